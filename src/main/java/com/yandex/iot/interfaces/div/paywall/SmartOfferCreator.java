/*
 * Reads a SmartOffer in a fixed order: id and title, then an optional timestamp, the description,
 * an optional main product, and finally a counted product list filled through ParcelListReader.
 * Each optional field is preceded by an int flag, and a zero flag leaves that field null.
 */
package com.yandex.iot.interfaces.div.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ParcelListReader;
import unnamed.Logger8;

public final class SmartOfferCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String id = parcel.readString();
        String title = parcel.readString();
        Long timestamp = null;
        String description = null;
        DivPaywallResult.Success.SmartOffer.Product mainProduct =  null;
        // A flag of 0 reads no long and leaves timestamp null; any nonzero flag, such as 1, reads
        // the next long, which is boxed.
        if (parcel.readInt() != 0) {
            timestamp = parcel.readLong();
        }
        // The description is read unconditionally between the two flags, so it sits between the
        // timestamp and product in the parcel.
        description = parcel.readString();
        // Same flag rule as the timestamp: zero means no main product and no nested Product data
        // follows.
        if (parcel.readInt() != 0) {
            mainProduct = DivPaywallResult.Success.SmartOffer.Product.CREATOR.createFromParcel(parcel);
        }

        // A negative count makes the ArrayList constructor throw. Otherwise counter advances by
        // what readList returns until it equals offersCount.
        int offersCount = parcel.readInt();
        ArrayList offers = new ArrayList(offersCount);
        int counter = 0;

        while (counter != offersCount) {
            counter = ParcelListReader.readList(DivPaywallResult.Success.SmartOffer.Product.CREATOR, parcel, offers, counter, 1);
        }

        DivPaywallResult.Success.SmartOffer offer = new DivPaywallResult.Success.SmartOffer();
        offer.id = id;
        offer.title = title;
        offer.timestamp = timestamp;
        offer.description = description;
        offer.product = mainProduct;
        offer.products = offers;
        Logger8.trace();
        return offer;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DivPaywallResult.Success.SmartOffer[size];
    }
}
