/*
 * Holds layout limits and mutable layout state, filled with fixed defaults by the no-argument
 * constructor. The width, height, line and item limits and the current width and height all start
 * at Integer.MAX_VALUE. Offsets, spacing, count and index start at zero, and every flag but
 * measured starts false.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class LayoutConfig {
    public final boolean isEnabled;
    public final boolean isVisible;
    public boolean measured;
    public final boolean isFocusable;
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;
    public final int offset;
    public final int spacing;

    public int currentWidth;
    public int currentHeight;

    public final Placement defaultAlignment;
    public final Placement defaultSlot;
    public final Placement alignment;

    public Placement slot;

    public int count;
    public final int index;

    public final HashMap cache;
    public final HashSet seen;

    public final int maxLines;
    public final int maxItems;

    public LayoutConfig() {
        minWidth = Integer.MAX_VALUE;
        minHeight = Integer.MAX_VALUE;
        maxWidth = Integer.MAX_VALUE;
        maxHeight = Integer.MAX_VALUE;
        currentWidth = Integer.MAX_VALUE;
        currentHeight = Integer.MAX_VALUE;
        measured = true;
        ExpConfig defaultCharsAndMaxBurst = ConfigDefaults.DEFAULT;
        defaultAlignment = Placement.DEFAULT;
        offset = 0;
        alignment = defaultAlignment;
        spacing = 0;
        maxLines = Integer.MAX_VALUE;
        maxItems = Integer.MAX_VALUE;
        // defaultSlot and slot both come from alignment, which equals defaultAlignment, so all
        // four placement fields start as Placement.DEFAULT. Only slot can be reassigned later.
        defaultSlot = alignment;
        slot = defaultSlot;
        count = 0;
        index = 0;
        isEnabled = false;
        isVisible = false;
        isFocusable = false;
        // cache and seen start empty; the references are final, but their contents can change.
        cache = new HashMap();
        seen = new HashSet();
    }
}
