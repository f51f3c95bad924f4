/*
 * Value type that pairs a header count with an item list. Equality and hashing use both fields,
 * and toString always reports a footer count of 0.
 */
package unnamed;

import java.util.ArrayList;

public final class LibraryData {
    public int headersCount;
    public ArrayList items;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof LibraryData) {
            LibraryData local = (LibraryData) other;
            // items must not be null, or this call throws.
            return headersCount == local.headersCount && items.equals(local.items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(headersCount);
        int r = h * 31;
        int m = HashUtils.hashStep(items, r, 31);
        // Integer.hashCode(0) is 0, so the result equals the value from hashStep.
        return Integer.hashCode(0) + m;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryData(headersCount=");
        sb.append(headersCount);
        sb.append(", items=");
        sb.append(items);
        sb.append(", footersCount=0)");
        return sb.toString();
    }
}
