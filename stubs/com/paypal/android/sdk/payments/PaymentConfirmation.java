// Stand-in for the PayPal Android SDK's PaymentConfirmation, the result extra of a paid payment.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only a transaction id through the parcel, unlike the SDK's confirmation, which also
 * holds the payment and environment.
 */
public class PaymentConfirmation implements Parcelable {

    public static final Creator<PaymentConfirmation> CREATOR = new Creator<PaymentConfirmation>() {
        @Override
        public PaymentConfirmation createFromParcel(Parcel in) {
            return new PaymentConfirmation(in.readString());
        }

        @Override
        public PaymentConfirmation[] newArray(int size) {
            return new PaymentConfirmation[size];
        }
    };

    private final ProofOfPayment proofOfPayment;

    public PaymentConfirmation(String transactionId) {
        proofOfPayment = new ProofOfPayment(transactionId);
    }

    public ProofOfPayment getProofOfPayment() {
        return proofOfPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(proofOfPayment.getTransactionId());
    }
}
