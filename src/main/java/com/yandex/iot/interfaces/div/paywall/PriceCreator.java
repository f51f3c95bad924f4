/*
 * Reads a Price as a serialized amount followed by a currency string, in that fixed order.
 */
package com.yandex.iot.interfaces.div.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import unnamed.Logger8;

public final class PriceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // If the serialized object is not a BigDecimal, the cast throws ClassCastException; a null
        // value stays null.
        final BigDecimal amount = (BigDecimal) parcel.readSerializable();
        final String currency = parcel.readString();

        DivPaywallResult.Success.SmartOffer.Product.Price price = new DivPaywallResult.Success.SmartOffer.Product.Price();
        price.amount = amount;
        price.currency = currency;
        Logger8.trace();
        return price;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DivPaywallResult.Success.SmartOffer.Product.Price[size];
    }
}
