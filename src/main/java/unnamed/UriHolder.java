/*
 * Wraps one Uri and delegates equality, hashing and the string form to it, so two holders are
 * equal exactly when their Uris are; uri must be non-null for all three.
 */
package unnamed;

import android.net.Uri;

public final class UriHolder {

    public Uri uri;

    @Override
    public final boolean equals(final Object object) {
        if (this == object) return true;

        if (!(object instanceof UriHolder)) return false;

        return this.uri.equals(((UriHolder) object).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return this.uri.toString();
    }

}
