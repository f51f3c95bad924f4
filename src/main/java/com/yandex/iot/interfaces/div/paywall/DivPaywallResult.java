/*
 * Models the paywall's result as a class hierarchy whose Success case carries one SmartOffer.
 * Parcelling goes depth first. Success writes the offer, and the offer writes its strings, its
 * optional timestamp and product, and its product list. Each Product writes its strings, then its
 * Price and Vendor inline. No nested part writes a type tag, so each matching creator must read
 * the same fields in the same order.
 */
package com.yandex.iot.interfaces.div.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * What the paywall screen hands back. Each Parcelable part writes its fields in the order that its
 * creator reads them.
 */
public abstract class DivPaywallResult {

    public static final class Success extends DivPaywallResult implements Parcelable {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<Success> CREATOR = new SuccessCreator();

        public SmartOffer smartOffer;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The offer is written inline with no presence flag, so smartOffer must be non-null
            // here.
            smartOffer.writeToParcel(dest, flags);
        }

        public static final class SmartOffer implements Parcelable {
            @SuppressWarnings("unchecked")
            public static final Parcelable.Creator<SmartOffer> CREATOR = new SmartOfferCreator();

            public String id;
            public String title;
            /**
             * The type is boxed so that a missing timestamp can be null, which writeToParcel marks
             * with a flag.
             */
            public Long timestamp;
            public String description;
            public Product product;
            public List<Product> products;

            @Override
            public int describeContents() {
                return 0;
            }

            /** A nullable timestamp or product is preceded by a presence flag, the list by its size. */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(title);
                // Flag 0 means null and nothing follows, while flag 1 is followed by the long. A
                // reader that skipped the flag would misread every later field.
                if (timestamp == null) {
                    dest.writeInt(0);
                } else {
                    dest.writeInt(1);
                    dest.writeLong(timestamp);
                }
                dest.writeString(description);
                if (product == null) {
                    dest.writeInt(0);
                } else {
                    dest.writeInt(1);
                    product.writeToParcel(dest, flags);
                }
                // products must be non-null, and an empty list writes 0 and no entries. Unlike
                // product above, each entry is written without a presence flag.
                dest.writeInt(products.size());
                for (Product item : products) {
                    item.writeToParcel(dest, flags);
                }
            }

            public static final class Product implements Parcelable {
                @SuppressWarnings("unchecked")
                public static final Parcelable.Creator<Product> CREATOR = new ProductCreator();

                public String id;
                public String name;
                public String brand;
                public Price price;
                public Vendor vendor;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id);
                    dest.writeString(name);
                    dest.writeString(brand);
                    // price and vendor are written with no presence flag, so both must be
                    // non-null.
                    price.writeToParcel(dest, flags);
                    vendor.writeToParcel(dest, flags);
                }

                public static final class Price implements Parcelable {
                    @SuppressWarnings("unchecked")
                    public static final Parcelable.Creator<Price> CREATOR = new PriceCreator();

                    public BigDecimal amount;
                    public String currency;

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // The BigDecimal goes through Java serialization, which keeps its exact
                        // scale, e.g. 199.00 rather than 199.
                        dest.writeSerializable(amount);
                        dest.writeString(currency);
                    }
                }

                /**
                 * The store that sells the product, written by name.
                 */
                public enum Vendor implements Parcelable {
                    Google,
                    Yandex,
                    Other;

                    public static final Parcelable.Creator<Vendor> CREATOR = new Parcelable.Creator<Vendor>() {
                        @Override
                        public Vendor createFromParcel(Parcel source) {
                            // An unknown name makes valueOf throw IllegalArgumentException, and a
                            // null one makes it throw NullPointerException.
                            return Vendor.valueOf(source.readString());
                        }

                        @Override
                        public Vendor[] newArray(int size) {
                            return new Vendor[size];
                        }
                    };

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // name() is the constant's declared name, so renaming a constant changes
                        // the string that createFromParcel must match.
                        dest.writeString(name());
                    }
                }
            }
        }
    }
}
