package unnamed;

import android.net.Uri;

import java.util.Comparator;

/**
 * The host ordering of OrderingComparator (its kind 23), cut off for UriComparator: the kind byte is
 * kept, subclasses supply compare and may refine compareHosts.
 */
public abstract class OrderingComparator2 implements Comparator<Object> {

    public final byte kind;

    public OrderingComparator2(final byte kind) {
        this.kind = kind;
    }

    public int compareHosts(final Uri h1, final Uri h2) {
        // A null host sorts before any non-null host; two null hosts are equal.
        if (h1.getHost() == null && h2.getHost() == null) {return 0;}
        if (h1.getHost() == null) {return -1;}
        if (h2.getHost() == null) {return 1;}
        return h1.getHost().compareTo(h2.getHost());
    }
}
