/*
 * Holds the reply to ApiService.doSessionRequest: success and active flags, a message and the user
 * id.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Kept apart from success and, like it, false when the key is missing.
     */
    @Expose
    @SerializedName("active")
    private boolean active;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * A boxed Long, so it is null when the reply carries no userid.
     */
    @Expose
    @SerializedName("userid")
    private Long userId;

    public boolean isSuccess() {
        return success;
    }

    public boolean isActive() {
        return active;
    }

    public String getMessage() {
        return message;
    }

    public Long getUserId() {
        return userId;
    }
}
