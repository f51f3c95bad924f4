/*
 * Focus event carrying one flag. Equality, hashing and the text form depend only on hasFocus.
 */
package unnamed;

public final class FocusChanged implements FocusEvent {
    public boolean hasFocus;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusChanged)) {
            return false;
        }
        FocusChanged other = (FocusChanged) obj;
        // Two events are equal whenever their flags match, so every instance with the same flag
        // compares equal.
        return this.hasFocus == other.hasFocus;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasFocus);
    }

    @Override
    public final String toString() {
        // The text form is FocusChanged(hasFocus=true) or FocusChanged(hasFocus=false).
        return CommonUtils5.concatWithBool("FocusChanged(hasFocus=", ")", this.hasFocus);
    }
}
