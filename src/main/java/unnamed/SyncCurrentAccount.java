/*
 * A sync state for the current account, compared, hashed and printed by its display name and
 * email.
 */
package unnamed;

public final class SyncCurrentAccount implements SyncState2 {
    public String primaryDisplayName;
    public String email;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncCurrentAccount)) {
            return false;
        }
        SyncCurrentAccount syncCurrentAccount = (SyncCurrentAccount) obj;
        // Both fields must be non-null, otherwise equals throws NullPointerException.
        if (!this.primaryDisplayName.equals(syncCurrentAccount.primaryDisplayName) || !this.email.equals(syncCurrentAccount.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 × the name hash plus the email hash, over the same fields equals uses.
        return this.email.hashCode() + (this.primaryDisplayName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.concat("SyncCurrent(primaryDisplayName=", this.primaryDisplayName, ", email=", this.email, ")");
    }
}
