/*
 * A key that pairs a Resources object with an optional Theme. equals and hashCode both use the
 * pair, so instances behave consistently as hash-map keys.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
    public Resources resources;
    public Resources.Theme theme;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Only the exact class matches; a subclass instance is never equal.
        if (ThemedResourcesKey.class != other.getClass()) {
            return false;
        }
        ThemedResourcesKey that = (ThemedResourcesKey) other;
        // resources is called directly, so it must be non-null on this instance. theme may be null
        // on either side because Objects.equals handles that.
        if (!this.resources.equals(that.resources)) {
            return false;
        }
        if (!Objects.equals(this.theme, that.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same two fields that equals compares, which keeps the two methods
        // consistent.
        return Objects.hash(this.resources, this.theme);
    }
}
