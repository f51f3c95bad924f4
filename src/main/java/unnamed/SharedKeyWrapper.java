/*
 * A key wrapper whose identity is its recipient. recipient must be set before equals or hashCode
 * is called.
 */
package unnamed;

public final class SharedKeyWrapper extends KeyWrapper {
    public KeyRecipient recipient;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // No subclass can match, because the class is final.
        if (!(obj instanceof SharedKeyWrapper)) {
            return false;
        }
        if (!this.recipient.equals(((SharedKeyWrapper) obj).recipient)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same recipient as equals, so equal wrappers hash equally.
        return this.recipient.hashCode();
    }
}
