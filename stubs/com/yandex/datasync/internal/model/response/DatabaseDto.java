// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): a database's info.
package com.yandex.datasync.internal.model.response;

import com.google.gson.annotations.SerializedName;

public class DatabaseDto {
    @SerializedName("database_id")
    private String databaseId;
    @SerializedName("revision")
    private long revision;

    public String getDatabaseId() {
        return databaseId;
    }

    public long getRevision() {
        return revision;
    }
}
