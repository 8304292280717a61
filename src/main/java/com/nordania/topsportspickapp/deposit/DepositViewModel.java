/*
 * Holds the deposit screen's bindable state: the formatted credit text, the selected pack label,
 * the chosen payment method, and the pack list with its selected index. The fragment supplies the
 * pack list and attaches the spinner listener, which keeps the index and the label up to date.
 * selectPaymentMethod opens PaymentMethodActivity, and the fragment turns that screen's result
 * into a payment method.
 */
package com.nordania.topsportspickapp.deposit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.Bindable;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.CreditPack;

import java.util.List;
import java.util.Locale;

public class DepositViewModel extends BaseViewModel {

    private String credits;
    private String selectedCredit;
    private List<CreditPack> creditPacks;
    /**
     * Both this and paymentMethod start at -1, and the Pay button refuses to proceed while either
     * is still -1.
     */
    private int selectedPackPosition = -1;
    private int paymentMethod = -1;

    @Bindable
    public String getCredits() {
        return credits;
    }

    void setCredits(String credits) {
        this.credits = credits;
        // generated binding id of "credits"
        notifyPropertyChanged(BR.credits);
    }

    @Bindable
    public String getSelectedCredit() {
        return selectedCredit;
    }

    void setSelectedCredit(String selectedCredit) {
        this.selectedCredit = selectedCredit;
        // generated binding id of "selectedCredit"
        notifyPropertyChanged(BR.selectedCredit);
    }

    @Bindable
    public int getPaymentMethod() {
        return paymentMethod;
    }

    void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
        // generated binding id of "paymentMethod"
        notifyPropertyChanged(BR.paymentMethod);
    }

    DepositViewModel(String credits) {
        if (credits == null) {
            return;
        }
        // Credits "25" become "$ 25"; a null argument returns early and leaves credits null.
        this.credits = String.format(Locale.getDefault(), "$ %s", credits);
    }

    AdapterView.OnItemSelectedListener getOnItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes creditPacks directly, so the list must be the one backing the
                // spinner's adapter.
                selectedPackPosition = position;
                setSelectedCredit("$ " + creditPacks.get(selectedPackPosition).getAmount());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    List<CreditPack> getCreditPacks() {
        return creditPacks;
    }

    void setCreditPacks(List<CreditPack> creditPacks) {
        this.creditPacks = creditPacks;
    }

    int getSelectedPackPosition() {
        return selectedPackPosition;
    }

    public void selectPaymentMethod() {
        Intent payment = new Intent(getContext(), PaymentMethodActivity.class);
        // Nothing starts when the context is not an Activity; otherwise the result returns to that
        // activity under REQUEST_PAYMENT_METHOD.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(payment, PaymentMethodActivity.REQUEST_PAYMENT_METHOD);
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }
}
