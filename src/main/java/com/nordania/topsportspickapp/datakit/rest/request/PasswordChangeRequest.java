/*
 * Carries the JSON body that ApiService.changePassword posts, with both password setters padding
 * the text as it is stored.
 */
package com.nordania.topsportspickapp.datakit.rest.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nordania.topsportspickapp.utils.RandomUtil;

/**
 * Like login and sign-up, the passwords are stored and sent with 5 random characters before and
 * 3 after the typed text.
 */
public class PasswordChangeRequest {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("userid")
    private String userId;

    @Expose
    @SerializedName("oldpassword")
    private String oldPassword;

    @Expose
    @SerializedName("newpassword")
    private String newPassword;

    /**
     * Returns null or an empty string unchanged; any other text gains eight characters, so "abc"
     * becomes an 11-character string with "abc" at positions 5 to 7.
     */
    private static String wrap(String password) {
        return password == null || password.isEmpty() ? password
                : RandomUtil.generateSimpleRandomString(5) + password + RandomUtil.generateSimpleRandomString(3);
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the padded value, not the text that was passed to setOldPassword; getNewPassword
     * behaves the same way.
     */
    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = wrap(oldPassword);
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = wrap(newPassword);
    }
}
