// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): a database snapshot.
package com.yandex.datasync.internal.model.response;

import com.google.gson.annotations.SerializedName;

public class SnapshotResponse {
    @SerializedName("revision")
    private long revision;
    @SerializedName("records")
    private RecordsDto records = new RecordsDto();

    public long getRevision() {
        return revision;
    }

    public RecordsDto getRecords() {
        return records;
    }
}
