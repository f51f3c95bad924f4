package unnamed;

import android.view.View;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils6 {

    public static final NoOpPlaceholder placeholder = new NoOpPlaceholder();
    public static final DynamicFactory factory;

    static {
        // If reflective construction throws, the factory stays null, so readers of factory must
        // allow null.
        DynamicFactory newInstance = null;
        try {
            newInstance = (DynamicFactory)DefaultFactory5.class.getDeclaredConstructor(null).newInstance(null);
        }
        catch (Exception ex) {
            // the optional implementation is unavailable, the factory stays null
        }
        factory = newInstance;
    }

    /**
     * Walks the indices from c - 1 down to 0. Each key is cast to String, so a non-string key
     * fails the cast.
     */
    public static final void removeMissingKeys(final ArrayMap map, final ArrayMap map2) {
        for (int i = map.c - 1; -1 < i; i--) {
            if (!map2.containsKey((String)map.j(i))) {
                map.h(i);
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
