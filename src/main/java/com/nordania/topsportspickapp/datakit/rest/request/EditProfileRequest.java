/*
 * Carries the JSON body that ApiService.editProfile posts. The six profile fields have getters as
 * well as setters, so the object can be filled in and read back before sending, while action and
 * userId are set-only. Gson leaves out any null field, so an unset field is absent from the body
 * rather than sent as null.
 */
package com.nordania.topsportspickapp.datakit.rest.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileRequest {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("userid")
    private String userId;

    /**
     * Five of the six profile fields use the same JSON names as UserPerformance; country differs,
     * because there it is countryid.
     */
    @Expose
    @SerializedName("firstname")
    private String firstName;

    @Expose
    @SerializedName("lastname")
    private String lastName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("country")
    private String country;

    public void setAction(String action) {
        this.action = action;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
