/*
 * Parcelable holder for an experiment name and its string key/value params. CREATOR is the factory
 * the platform requires for reading it back.
 */
package ru.yandex.androidkeyboard.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import java.util.ArrayList;

import unnamed.AbtConfigCreator;
import unnamed.ConfigValue;

public class AbtConfigParcelable implements Parcelable {
    public String experimentName;
    public ArrayList<Pair<String, String>> params;
    public ConfigValue config;

    public static final Creator<AbtConfigParcelable> CREATOR = new AbtConfigCreator((byte) 0);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.experimentName);
        // Null params are written as a count of 0, the same as an empty list. Otherwise the count
        // is followed by each pair's first and second string in order.
        if (this.params == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(this.params.size());
        for (Pair<String, String> pair : this.params) {
            parcel.writeString(pair.first);
            parcel.writeString(pair.second);
        }
    }
}
