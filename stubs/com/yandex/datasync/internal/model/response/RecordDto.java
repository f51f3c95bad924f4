// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): one record of a snapshot.
package com.yandex.datasync.internal.model.response;

import com.google.gson.annotations.SerializedName;

public class RecordDto {
    @SerializedName("collection_id")
    private String collectionId;
    @SerializedName("record_id")
    private String recordId;

    public String getCollectionId() {
        return collectionId;
    }

    public String getRecordId() {
        return recordId;
    }
}
