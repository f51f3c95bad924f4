/*
 * Rebuilds a DivPaywallResult.Success by reading a single SmartOffer through that type's CREATOR.
 * The parcel layout is therefore exactly SmartOffer's, and nothing further is read after it.
 */
package com.yandex.iot.interfaces.div.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Logger8;

public final class SuccessCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final DivPaywallResult.Success.SmartOffer bilink = DivPaywallResult.Success.SmartOffer.CREATOR.createFromParcel(parcel);

        DivPaywallResult.Success result = new DivPaywallResult.Success();
        result.smartOffer = bilink;
        Logger8.trace();
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DivPaywallResult.Success[size];
    }
}
