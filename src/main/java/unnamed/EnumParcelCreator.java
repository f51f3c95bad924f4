package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.yandex.music.sdk.playback.conductor.RepeatMode;

/**
 * Parcelable.Creator of enums written as their constant's name; the kind picks the enum
 * (16: RepeatMode).
 */
@SuppressWarnings("unchecked")
public final class EnumParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public EnumParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final T createFromParcel(Parcel source) {
        return (T) RepeatMode.valueOf(source.readString());
    }

    @Override
    public final T[] newArray(int size) {
        return (T[]) new RepeatMode[size];
    }
}
