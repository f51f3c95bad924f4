package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.util.Pair;
import java.util.ArrayList;
import ru.yandex.androidkeyboard.data.model.AbtConfigParcelable;

/**
 * Reads an AbtConfigParcelable back as its writeToParcel wrote it: the experiment's name, then the
 * count of params and each key and value. The config isn't written, so it comes back null, and
 * null params come back as an empty list.
 */
public final class AbtConfigCreator implements Parcelable.Creator<AbtConfigParcelable> {
    /** Which parcelable the creator reads; 0, the experiments' config, is the only one. */
    public final byte kind;

    public AbtConfigCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public AbtConfigParcelable createFromParcel(Parcel parcel) {
        AbtConfigParcelable config = new AbtConfigParcelable();
        config.experimentName = parcel.readString();
        int count = parcel.readInt();
        config.params = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            config.params.add(new Pair<>(parcel.readString(), parcel.readString()));
        }
        return config;
    }

    @Override
    public AbtConfigParcelable[] newArray(int size) {
        return new AbtConfigParcelable[size];
    }
}
