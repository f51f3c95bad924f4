package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The parcel list step of EnumHelpers (a grab-bag left out in src/excluded), for the Parcelable
 * creators that read a list one element at a time.
 */
public abstract class ParcelListReader {
    /**
     * Adds one object built by creator from parcel and returns unused + itemCount.
     */
    public static int readList(Parcelable.Creator creator, Parcel parcel, ArrayList list, int unused, int itemCount) {
        list.add(creator.createFromParcel(parcel));
        return unused + itemCount;
    }
}
