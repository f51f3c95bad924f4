// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): the records of a snapshot.
package com.yandex.datasync.internal.model.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class RecordsDto {
    @SerializedName("items")
    private List<RecordDto> items = new ArrayList<>();

    public List<RecordDto> getItems() {
        return items;
    }
}
