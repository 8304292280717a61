/*
 * Holds the reply to ApiService.getUserPerformance: the user's name, credit total, city, email,
 * phone and country id. All are Strings filled by Gson, and each is null when its key is missing.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPerformance implements Serializable {

    @Expose
    @SerializedName("firstname")
    private String firstName;

    @Expose
    @SerializedName("lastname")
    private String lastName;

    /**
     * Shares the totalcredits and countryid keys with UserInfo, though this reply has no success
     * flag.
     */
    @Expose
    @SerializedName("totalcredits")
    private String totalCredits;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("countryid")
    private String countryId;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTotalCredits() {
        return totalCredits;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountryId() {
        return countryId;
    }
}
