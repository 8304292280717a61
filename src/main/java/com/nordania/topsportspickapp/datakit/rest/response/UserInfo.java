/*
 * Holds the reply to ApiService.getUserInfo: a success flag, the credit total and a country id,
 * the last two kept as Strings.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * A String, so it must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("totalcredits")
    private String totalCredits;

    @Expose
    @SerializedName("countryid")
    private String countryId;

    public boolean isSuccess() {
        return success;
    }

    public String getTotalCredits() {
        return totalCredits;
    }

    public String getCountryId() {
        return countryId;
    }
}
