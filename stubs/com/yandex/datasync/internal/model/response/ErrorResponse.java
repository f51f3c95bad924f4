// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): the server's error.
package com.yandex.datasync.internal.model.response;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("error")
    private String error;
    @SerializedName("description")
    private String description;

    public ErrorResponse() {
    }

    /** An error of the given text, with no description. */
    public ErrorResponse(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "ErrorResponse{error='" + error + "', description='" + description + "'}";
    }
}
