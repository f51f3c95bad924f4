/*
 * Orders Uris first by the superclass's host comparison, and only on a tie by path. Between two
 * paths, a null path sorts before any non-null path, and two null paths are equal.
 */
package unnamed;

import android.net.Uri;

public final class UriComparator extends OrderingComparator2 {

    @Override
    public final int compare(final Object o, final Object o2) {
        return this.compareHosts((Uri) o, (Uri) o2);
    }

    @Override
    public final int compareHosts(final Uri uri, final Uri uri2) {
        final int compareHosts = super.compareHosts(uri, uri2);
        if (compareHosts != 0) {return compareHosts;}
        // For example, same-host Uris with paths null and "/a" compare as -1, and "/a" against
        // "/b" uses plain string order.
        if (uri.getPath() == null && uri2.getPath() == null) {return 0;}
        if (uri.getPath() == null) {return -1;}
        if (uri2.getPath() == null) {return 1;}
        return uri.getPath().compareTo(uri2.getPath());
    }

    public UriComparator(final byte b) {
        super(b);
    }
}
