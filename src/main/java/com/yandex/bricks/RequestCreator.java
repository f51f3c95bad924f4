/*
 * Parcelable creator for HookResultFragment.Request: createFromParcel hands the parcel to the
 * Request constructor, which reads the fields back, and newArray makes an array of nulls of the
 * given size.
 */
package com.yandex.bricks;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a pending HookResultFragment request back from its parcel. */
public final class RequestCreator implements Parcelable.Creator<HookResultFragment.Request> {
    @Override
    public HookResultFragment.Request createFromParcel(Parcel parcel) {
        return new HookResultFragment.Request(parcel);
    }

    @Override
    public HookResultFragment.Request[] newArray(int size) {
        return new HookResultFragment.Request[size];
    }
}
