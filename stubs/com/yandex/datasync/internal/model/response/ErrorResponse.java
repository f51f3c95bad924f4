// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): the server's error.
package com.yandex.datasync.internal.model.response;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("error")
    private String error;
    @SerializedName("description")
    private String description;

    public String getError() {
        return error;
    }

    public String getDescription() {
        return description;
    }
}
