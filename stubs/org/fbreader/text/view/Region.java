// Replaces the FBReader text engine (org.fbreader, not served): an area of a page that shows one element; Predicate picks areas.
package org.fbreader.text.view;

public class Region {
    public final Object soul;

    public Region(Object soul) {
        this.soul = soul;
    }

    /** True when the region shows an element of one of the classes. */
    public static boolean a(Class<?>[] classes, Region region) {
        for (Class<?> c : classes) {
            if (c.isInstance(region.soul)) {
                return true;
            }
        }
        return false;
    }

    public interface Predicate {
        boolean test(Region region);
    }
}
