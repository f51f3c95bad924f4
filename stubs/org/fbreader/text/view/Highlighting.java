// Replaces the FBReader text engine (org.fbreader, not served): a highlighted range of text; ranges order by their start, then their end.
package org.fbreader.text.view;

import org.fbreader.text.Position;

public abstract class Highlighting implements Comparable<Highlighting> {
    public abstract Position getStartPosition();

    public abstract Position getEndPosition();

    /** The background colour as 0xAARRGGBB, or -1 for none. */
    public abstract long getBackgroundColor();

    /** The outline colour as 0xAARRGGBB, or -1 for none. */
    public abstract long getOutlineColor();

    @Override
    public int compareTo(Highlighting other) {
        int diff = getStartPosition().compareTo(other.getStartPosition());
        return diff != 0 ? diff : getEndPosition().compareTo(other.getEndPosition());
    }
}
