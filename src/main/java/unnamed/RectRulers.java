/*
 * Holds four SpecPart edges and a params value whose type depends on kind. The edge getters return
 * the same field for every kind. toString renders kind 0 as innermostOf(...) over an array of
 * RectRulers in params, and any other kind as RectRulers(...) around a String in params.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
    public SpecPart top;
    public SpecPart bottom;
    public SpecPart left;
    public SpecPart right;
    public Serializable params;
    public final byte kind;

    public RectRulers(byte b) {
        this.kind = b;
    }

    public final SpecPart getRight() {
        switch (kind) {
            case 0:
                return this.right;
            default:
                return this.right;
        }
    }

    public final SpecPart getTop() {
        switch (kind) {
            case 0:
                return this.top;
            default:
                return this.top;
        }
    }

    public final SpecPart getLeft() {
        switch (kind) {
            case 0:
                return this.left;
            default:
                return this.left;
        }
    }

    public final SpecPart getBottom() {
        switch (kind) {
            case 0:
                return this.bottom;
            default:
                return this.bottom;
        }
    }

    @Override
    public final String toString() {
        // params must match kind (an array for 0, a String otherwise), or the cast here throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return ArrayFactory2.joinToString((RectRulers[]) this.params, null, "innermostOf(", ")", null, 57);
            default:
                return HashUtils.concat(')', "RectRulers(", (String) this.params);
        }
    }
}
