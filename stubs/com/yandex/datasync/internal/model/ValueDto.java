// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): a field's value, as the server sends and takes it (JSON through Gson).
package com.yandex.datasync.internal.model;

import com.google.gson.annotations.SerializedName;
import com.yandex.datasync.Datatype;

public class ValueDto {
    @SerializedName("type")
    private Datatype type;
    @SerializedName("change_type")
    private FieldChangeType fieldChangeType;
    @SerializedName("string")
    private String stringValue;
    @SerializedName("boolean")
    private boolean booleanValue;
    @SerializedName("integer")
    private long integerValue;
    @SerializedName("datetime")
    private String datetimeValue;

    public Datatype getType() {
        return type;
    }

    public void setType(Datatype type) {
        this.type = type;
    }

    public FieldChangeType getFieldChangeType() {
        return fieldChangeType;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String value) {
        stringValue = value;
    }

    public boolean getBooleanValue() {
        return booleanValue;
    }

    public void setBooleanValue(boolean value) {
        booleanValue = value;
    }

    public void setIntegerValue(long value) {
        integerValue = value;
    }

    public String getDatetimeValue() {
        return datetimeValue;
    }

    public void setDatetimeValue(String value) {
        datetimeValue = value;
    }
}
