/*
 * Rebuilds a SinglePageLayoutStrategy from a Parcel. It reads an int and a float for the
 * constructor, then an int and a float for two fields, then two float arrays. The writer must use
 * exactly this order. readFloatArray fills arrays that already exist, and it throws if their
 * lengths differ from the parceled ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.view.layout.SinglePageLayoutStrategy;

public final class SinglePageLayoutStrategyCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        SinglePageLayoutStrategy strategy = new SinglePageLayoutStrategy(parcel.readInt(), parcel.readFloat());
        strategy.c = parcel.readInt();
        strategy.d = parcel.readFloat();
        parcel.readFloatArray(strategy.e);
        parcel.readFloatArray(strategy.f);
        return strategy;
    }

    @Override 
    public final Object[] newArray(int size) {
        return new SinglePageLayoutStrategy[size];
    }
}
