/*
 * Rebuilds yads.ev4 from a Parcel: a zero byte means a null value, and any other byte is followed
 * by the long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Ev4Creator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel source) {
	Long eventValue = source.readByte() == 0 ? null : Long.valueOf(source.readLong());
	yads.ev4 event = new yads.ev4();
	event.a = eventValue;
	Logger6.trace();
	return event;
    }

    public final Object[] newArray(int size) {
	return new yads.ev4[size];
    }


}
