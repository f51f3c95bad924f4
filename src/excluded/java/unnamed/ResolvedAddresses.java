/*
 * Value object for a resolved address list with its attributes and service config; equality, hash
 * and text all use those three fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ResolvedAddresses {

    public List addresses;

    public ResolvedAttributes attributes;

    public ServiceConfig serviceConfig;

    @Override
    public final boolean equals(Object obj) {
        // Any other type, including null, is unequal; matching needs all three fields equal
        // through ObjectUtils.equal.
        if (!(obj instanceof ResolvedAddresses)) {
            return false;
        }
        ResolvedAddresses resolvedAddresses = (ResolvedAddresses) obj;
        if (!ObjectUtils.equal(this.addresses, resolvedAddresses.addresses)
                || !ObjectUtils.equal(this.attributes, resolvedAddresses.attributes)
                || !ObjectUtils.equal(this.serviceConfig, resolvedAddresses.serviceConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so unset fields still hash.
        return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.serviceConfig});
    }

    @Override
    public final String toString() {
        // Entries go in field order, each passed as value first and label second.
        NgramTracker stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.appendEntry(this.addresses, "addresses");
        stringHelper.appendEntry(this.attributes, "attributes");
        stringHelper.appendEntry(this.serviceConfig, "serviceConfig");
        return stringHelper.toString();
    }
}
