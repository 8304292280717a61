/*
 * Backs the login layout. It holds the email and password bound from the view, builds the sign-up
 * prompt text, and turns the login and forgot-password actions into SessionRequest objects for the
 * presenter that LoginActivity installs. Login and sign-up taps are ignored while progress is
 * shown, and both request actions turn progress on before calling the presenter.
 */
package com.nordania.topsportspickapp.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.register.RegisterActivity;
import com.nordania.topsportspickapp.utils.RandomUtil;

public class LoginViewModel extends BaseViewModel {
    private LoginContract.Presenter presenter;
    /**
     * Set each time the forgot-password dialog opens and read when its confirm button is pressed.
     */
    private EditText forgotPasswordEmailInput;
    private String email;
    private String password;

    LoginContract.Presenter getPresenter() {
        return presenter;
    }

    void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The offsets cover "SIGN UP": in "Not yet a member? SIGN UP Now." characters 0–17 are the
     * lead-in, 18–24 are SIGN UP (end 25 exclusive), and 25–29 are " Now.". The middle range is
     * underlined, white and clickable, and the rest is light gray, so changing the text means
     * moving every offset.
     */
    public SpannableString getSignUpSpannable() {
        String text = "Not yet a member? SIGN UP Now.";
        SpannableString signUpSpannable = new SpannableString(text);
        signUpSpannable.setSpan(new UnderlineSpan(), 18, 25, 0);
        signUpSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens RegisterActivity. The slide animation is applied only when the context is
                // an Activity, because overridePendingTransition exists only there.
                if (isShowProgress()) return;
                Intent intent = new Intent(getContext(), RegisterActivity.class);
                getContext().startActivity(intent);
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                }
            }
        }, 18, 25, 0);
        signUpSpannable.setSpan(new ForegroundColorSpan(Color.WHITE), 18, 25, 0);
        signUpSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorLightGray)), 0, 18, 0);
        signUpSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorLightGray)), 25, 30, 0);
        return signUpSpannable;
    }

    /**
     * ClickableSpan ranges respond to taps only when the TextView uses a LinkMovementMethod; this
     * returns the shared instance.
     */
    public MovementMethod getMovementMethod() {
        return LinkMovementMethod.getInstance();
    }

    public void openWebVersion() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://www.tipsapp.example"));
        getContext().startActivity(i);
    }

    public void loginUser() {
        if (isShowProgress()) return;
        // Both fields must be non-empty; TextUtils.isEmpty treats null and "" alike, so untouched
        // fields show the empty-fields dialog.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            setShowProgress(true);
            SessionRequest request = new SessionRequest();
            request.setEmail(email);
            // The password is sent between generateRandomString(5) and generateRandomString(3), so
            // a 6-character password goes out as 5 + 6 + 3 = 14 characters.
            request.setPassword(RandomUtil.generateRandomString(5) + password + RandomUtil.generateRandomString(3));
            // The forgot-password request uses this same request type with action "forgotpassword"
            // instead.
            request.setAction("login");
            request.setNewVersion("3");
            presenter.loginUser(request);
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.title_login)
                    .setMessage(R.string.error_empty_fields)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    public void showForgotPasswordDialog() {
        LinearLayout forgotPasswordContainer = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_forgot_password, null, false);
        forgotPasswordEmailInput = forgotPasswordContainer.findViewById(R.id.forgot_password_email);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.forgot_password_title)
                .setView(forgotPasswordContainer)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The email is sent exactly as typed, even when empty; progress turns on
                        // and onForgotPasswordSuccess hides it when a successful response arrives.
                        dialog.dismiss();
                        setShowProgress(true);
                        SessionRequest request = new SessionRequest();
                        request.setEmail(forgotPasswordEmailInput.getText().toString());
                        request.setAction("forgotpassword");
                        presenter.sendForgotPasswordRequest(request);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
