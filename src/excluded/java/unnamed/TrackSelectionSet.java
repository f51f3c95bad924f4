/*
 * Holds a set of selected track indices as SelectionFlags and converts it to and from a Bundle
 * that stores the indices as an integer list under FLAGS_KEY. fromBundle returns the shared EMPTY
 * set when that list is absent, otherwise rebuilds a SparseBooleanArray with every listed index
 * set to true; toBundle writes the keys back in array order, and toBuilder copies the flags into a
 * fresh builder.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

public final class TrackSelectionSet {

    public static final String FLAGS_KEY;
    public static final TrackSelectionSet EMPTY;
    public SelectionFlags flags;

    static {
        NavigationDelegate delegate = new NavigationDelegate((byte) 8);
        SelectionFlags flags = delegate.createSelection();

        TrackSelectionSet set = new TrackSelectionSet();
        set.flags = flags;

        Logger6.ensureInitialized();
        EMPTY = set;

        int constant = PlatformConstants.intValue;
        // Integer.toString(0, 36) gives "0", so the bundle key is the string "0".
        FLAGS_KEY = Integer.toString(0, 36);
    }

    public static TrackSelectionSet fromBundle(Bundle bundle) {

        ArrayList<Integer> list = bundle.getIntegerArrayList(FLAGS_KEY);
        if (list == null) {
            return EMPTY;
        }

        SparseBooleanArray originalArray = new SparseBooleanArray();
        // Duplicate indices collapse to one key; append is cheap for ascending input and falls
        // back to a normal put when a key is not larger than the last one.
        for (int i = 0; i < list.size(); i++) {
            int keyIndex = list.get(i);
            gt3.y(!false);
            originalArray.append(keyIndex, true);
        }

        gt3.y(!false);

        SelectionFlags originalFlags = new SelectionFlags();
        originalFlags.array = originalArray;

        Logger6.ensureInitialized();

        TrackSelectionSet result = new TrackSelectionSet();
        result.flags = originalFlags;

        Logger6.ensureInitialized();
        return result;
    }

    public final MultiTargetHandler toBuilder() {
        MultiTargetHandler builder = new MultiTargetHandler((byte) 0, false);

        NavigationDelegate delegate = new NavigationDelegate((byte) 8);

        builder.target = delegate;

        delegate.addAllSelections(this.flags);

        Logger6.ensureInitialized();
        return builder;
    }

    /**
     * Any index never stored reads as false.
     */
    public final boolean contains(int trackIndex) {
        return this.flags.array.get(trackIndex);
    }

    public final Bundle toBundle() {
        SelectionFlags flags = this.flags;

        Bundle bundle = new Bundle();

        ArrayList<Integer> list = new ArrayList<>();
        // SparseBooleanArray keeps keys sorted, so a list read in as [5, 2] is written back as [2,
        // 5].
        for (int i = 0; i < flags.array.size(); i++) {
            list.add(flags.keyAt(i));
        }

        bundle.putIntegerArrayList(FLAGS_KEY, list);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSelectionSet)) {
            return false;
        }
        TrackSelectionSet other = (TrackSelectionSet) obj;
        return this.flags.equals(other.flags);
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
