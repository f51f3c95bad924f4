/*
 * Immutable value holding an end padding in pixels; its equality, hash and text depend only on
 * that int.
 */
package unnamed;

public final class PreferenceViewParams {
    public final int paddingEndPx;

    public PreferenceViewParams(int paddingEndPx) {
        this.paddingEndPx = paddingEndPx;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreferenceViewParams)) {
            return false;
        }
        if (this.paddingEndPx != ((PreferenceViewParams)o).paddingEndPx) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a padding of 16 hashes to 16.
        return Integer.hashCode(this.paddingEndPx);
    }

    @Override
    public final String toString() {
        return TextUtils2.format(this.paddingEndPx, "PreferenceViewParams(paddingEndPx=", ")");
    }
}
