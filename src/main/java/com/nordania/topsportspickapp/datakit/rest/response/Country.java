/*
 * Holds a country's name and its isoOneCode value as parsed by Gson; each is null when its key is
 * absent from the JSON.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("isoOneCode")
    private String isoOneCode;

    public String getName() {
        return name;
    }

    public String getIsoOneCode() {
        return isoOneCode;
    }
}
