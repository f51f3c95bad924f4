package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.attachments.chooser.camera.CaptureConfig;

/**
 * The Parcelable creator of the class that its kind names.
 */
@SuppressWarnings("rawtypes")
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 23:
                return new CaptureConfig(parcel);
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 23:
                return new CaptureConfig[size];
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }
}
