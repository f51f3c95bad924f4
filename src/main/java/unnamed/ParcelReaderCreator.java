/*
 * Rebuilds a ParcelPayload by reading two strings and then a byte, an order the writing side must
 * match. getClass makes a null string fail at once, and any nonzero byte becomes true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import yads.ParcelPayload;

public final class ParcelReaderCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    var payload = new ParcelPayload();
    String value = parcel.readString();
    value.getClass();
    payload.first = value;

    value = parcel.readString();
    value.getClass();
    payload.second = value;

    var z = parcel.readByte() != 0;
    payload.flag = z;

    Logger6.logCreated();
    return payload;
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelPayload[size];
  }
}
