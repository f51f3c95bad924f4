/*
 * Writes paywall results, their offers and products, and experiment sets into Android parcels and
 * reads them back through each class's CREATOR. It checks that every field survives and that
 * optional values may be null. The experiments test builds its parcel by hand in the layout the
 * reader expects: a count, that many test ids, then a count and that many names.
 */
package com.yandex.iot.interfaces.div.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.yandex.iot.interfaces.div.paywall.DivPaywallResult.Success.SmartOffer.Product;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaywallParcelTest {

    @Test
    public void productTravelsThroughParcelWithPriceAndVendor() {
        Product.Price price = new Product.Price();
        price.amount = new BigDecimal("199.90");
        price.currency = "RUB";
        Product product = new Product();
        product.id = "plus";
        product.name = "Plus";
        product.brand = "brand";
        product.price = price;
        product.vendor = Product.Vendor.Yandex;

        Parcel parcel = Parcel.obtain();
        product.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before reading, and the same
        // holds in every round trip below.
        parcel.setDataPosition(0);
        Product read = Product.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("plus", read.id);
        assertEquals("Plus", read.name);
        assertEquals("brand", read.brand);
        // BigDecimal equality includes scale, so this also checks that 199.90 keeps its two
        // decimal places rather than coming back as 199.9.
        assertEquals(new BigDecimal("199.90"), read.price.amount);
        assertEquals("RUB", read.price.currency);
        assertEquals(Product.Vendor.Yandex, read.vendor);
    }

    @Test
    public void successTravelsWithItsOfferAndProductList() {
        Product.Price price = new Product.Price();
        price.amount = new BigDecimal("99");
        price.currency = "RUB";
        Product first = new Product();
        first.id = "a";
        first.price = price;
        first.vendor = Product.Vendor.Google;
        Product second = new Product();
        second.id = "b";
        second.price = price;
        second.vendor = Product.Vendor.Other;
        DivPaywallResult.Success.SmartOffer offer = new DivPaywallResult.Success.SmartOffer();
        offer.id = "offer";
        offer.title = "Title";
        offer.description = "text";
        offer.products = Arrays.asList(first, second);
        DivPaywallResult.Success success = new DivPaywallResult.Success();
        success.smartOffer = offer;

        Parcel parcel = Parcel.obtain();
        success.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DivPaywallResult.Success read = DivPaywallResult.Success.CREATOR.createFromParcel(parcel);
        // Reading must consume exactly the bytes written; a reader that skipped or over-read a
        // field would leave the position away from the data size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();

        assertEquals("offer", read.smartOffer.id);
        assertEquals("Title", read.smartOffer.title);
        assertNull(read.smartOffer.timestamp);
        assertEquals("text", read.smartOffer.description);
        assertNull(read.smartOffer.product);
        assertEquals(2, read.smartOffer.products.size());
        assertEquals("b", read.smartOffer.products.get(1).id);
        assertEquals(Product.Vendor.Other, read.smartOffer.products.get(1).vendor);

        // The second pass fills the two fields left null above, so the non-null form of each is
        // read too, and the description must still come back intact.
        offer.timestamp = 1700000000000L;
        offer.product = first;
        Parcel again = Parcel.obtain();
        offer.writeToParcel(again, 0);
        again.setDataPosition(0);
        DivPaywallResult.Success.SmartOffer readOffer = DivPaywallResult.Success.SmartOffer.CREATOR.createFromParcel(again);
        again.recycle();
        assertEquals(Long.valueOf(1700000000000L), readOffer.timestamp);
        assertEquals("a", readOffer.product.id);
        assertEquals("text", readOffer.description);
    }

    @Test
    public void experimentsKeepOrderAndCollapseDuplicates() {
        Parcel parcel = Parcel.obtain();
        // Three test ids are announced, and the pair (7, 1) appears twice.
        parcel.writeInt(3);
        new DivPaywallExperiments.TestId(7, 1).writeToParcel(parcel, 0);
        new DivPaywallExperiments.TestId(5, 2).writeToParcel(parcel, 0);
        new DivPaywallExperiments.TestId(7, 1).writeToParcel(parcel, 0);
        parcel.writeInt(2);
        parcel.writeString("b");
        parcel.writeString("a");
        parcel.setDataPosition(0);
        DivPaywallExperiments read = DivPaywallExperiments.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Only two ids remain, in first-seen order, so the reader drops the repeat of (7, 1). The
        // names keep their written order b, a rather than being sorted. Both comparisons rely on
        // TestId comparing by value.
        assertEquals(Arrays.asList(new DivPaywallExperiments.TestId(7, 1), new DivPaywallExperiments.TestId(5, 2)),
                Arrays.asList(read.testIds.toArray()));
        assertEquals(Arrays.asList("b", "a"), Arrays.asList(read.names.toArray()));

        Parcel again = Parcel.obtain();
        read.writeToParcel(again, 0);
        again.setDataPosition(0);
        // Comparing with a set ignores order. This checks that writing the collapsed set and
        // reading it again yields the same two ids.
        assertEquals(new LinkedHashSet<>(read.testIds), DivPaywallExperiments.CREATOR.createFromParcel(again).testIds);
        again.recycle();
    }

    @Test
    public void negativeCountIsRefused() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(-1);
        parcel.setDataPosition(0);
        // A negative count makes the reader throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> DivPaywallExperiments.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
