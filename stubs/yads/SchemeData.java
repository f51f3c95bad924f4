// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; one DRM scheme's data (its UUID,
// licence server, MIME type and bytes), parcelled in that order.
package yads;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.UUID;

public class SchemeData implements Parcelable {
    public UUID uuid;
    public String licenseServerUrl;
    public String mimeType;
    public byte[] data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(uuid.getMostSignificantBits());
        out.writeLong(uuid.getLeastSignificantBits());
        out.writeString(licenseServerUrl);
        out.writeString(mimeType);
        out.writeByteArray(data);
    }

    public static final Parcelable.Creator<SchemeData> CREATOR = new Parcelable.Creator<SchemeData>() {
        @Override
        public SchemeData createFromParcel(Parcel in) {
            SchemeData schemeData = new SchemeData();
            schemeData.uuid = new UUID(in.readLong(), in.readLong());
            schemeData.licenseServerUrl = in.readString();
            schemeData.mimeType = in.readString();
            schemeData.data = in.createByteArray();
            return schemeData;
        }

        @Override
        public SchemeData[] newArray(int size) {
            return new SchemeData[size];
        }
    };
}
