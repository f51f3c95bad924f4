package unnamed;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.transition.FragmentTransitionSupport;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils6 {

    public static final NoOpPlaceholder placeholder = new NoOpPlaceholder();
    public static final FragmentTransitionImpl factory;

    static {
        // If reflective construction throws, the factory stays null, so readers of factory must
        // allow null.
        FragmentTransitionImpl newInstance = null;
        try {
            newInstance = (FragmentTransitionImpl)FragmentTransitionSupport.class.getDeclaredConstructor(null).newInstance(null);
        }
        catch (Exception ex) {
            // the optional implementation is unavailable, the factory stays null
        }
        factory = newInstance;
    }

    /**
     * Walks the indices from size - 1 down to 0. Each key is cast to String, so a non-string key
     * fails the cast.
     */
    public static final void removeMissingKeys(final ArrayMap map, final ArrayMap map2) {
        for (int i = map.size() - 1; -1 < i; i--) {
            if (!map2.containsKey((String)map.keyAt(i))) {
                map.removeAt(i);
            }
        }
    }

    public static final void setVisibilityForAll(final int n, final ArrayList<View> list) {
        final Iterator<View> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().setVisibility(n);
        }
    }
}
