package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.yandex.music.data.wizard.Genre;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 1: Genre.
 */
@SuppressWarnings("unchecked")
public final class MerchantIdCreatorFactory<T> implements Parcelable.Creator<T> {
    private final int mode;

    public MerchantIdCreatorFactory(int mode) {
        this.mode = mode;
    }

    /** Reads a map that was written as a 1 flag, the size and key/value pairs; a 0 flag is null. */
    static Map<String, String> readStringMap(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        int size = parcel.readInt();
        Map<String, String> map = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            map.put(parcel.readString(), parcel.readString());
        }
        return map;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        switch (mode) {
            default:
                return (T) new Genre(parcel.readString(), readStringMap(parcel), readStringMap(parcel),
                        parcel.readString(), parcel.readString());
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (mode) {
            default:
                return (T[]) new Genre[size];
        }
    }
}
