/*
 * Value object for one availability flag. equals and hashCode both look only at isAvailable, so
 * two instances with the same flag are interchangeable as map keys. toString wraps the flag in the
 * class name.
 */
package unnamed;

public final class NetworkConnectivityIntent {
    public boolean isAvailable;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkConnectivityIntent)) return false;
        NetworkConnectivityIntent that = (NetworkConnectivityIntent) other;
        return isAvailable == that.isAvailable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isAvailable);
    }

    @Override
    public final String toString() {
        return CommonUtils5.concatWithBool("NetworkConnectivityIntent(isAvailable=", ")", isAvailable);
    }
}
