/*
 * Reads a Product as three strings, then a nested Price and a Vendor through their own CREATORs.
 * Each read advances the parcel position, so this order must match how the product was written.
 */
package com.yandex.iot.interfaces.div.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Logger8;

public final class ProductCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final String productId = parcel.readString();
        // The second string is stored as product.name, not under a title field.
        final String title = parcel.readString();
        final String brand = parcel.readString();
        // No int flag comes before Price or Vendor, unlike SmartOffer's optional main product, so
        // both are always read.
        final DivPaywallResult.Success.SmartOffer.Product.Price price = DivPaywallResult.Success.SmartOffer.Product.Price.CREATOR.createFromParcel(parcel);
        final DivPaywallResult.Success.SmartOffer.Product.Vendor vendor = DivPaywallResult.Success.SmartOffer.Product.Vendor.CREATOR.createFromParcel(parcel);

        final DivPaywallResult.Success.SmartOffer.Product product = new DivPaywallResult.Success.SmartOffer.Product();
        product.id = productId;
        product.name = title;
        product.brand = brand;
        product.price = price;
        product.vendor = vendor;
        Logger8.trace();
        return product;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DivPaywallResult.Success.SmartOffer.Product[size];
    }
}
