/*
 * Value object holding network availability, a decision and a contacts snapshot, with equality,
 * hashing and a readable form built from all three.
 */
package unnamed;

public final class SynchronizationUpdate {
    public boolean networkAvailable;
    public BrowserUtils decision;
    public ContactsSnapshot contactsSnapshot;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SynchronizationUpdate) {
                SynchronizationUpdate that = (SynchronizationUpdate) other;
                // All three fields must match. Because equals is called on this object's decision
                // and snapshot, those two must be non-null.
                return this.contactsSnapshot.equals(that.contactsSnapshot) &&
                        this.decision.equals(that.decision) &&
                        this.networkAvailable == that.networkAvailable;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Works out to (snapshot * 31 + decision) * 31 + Boolean.hashCode, which is 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.networkAvailable) +
                (this.decision.hashCode() + this.contactsSnapshot.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SynchronizationUpdate(contactsSnapshot=");
        sb.append(this.contactsSnapshot);
        sb.append(", decision=");
        sb.append(this.decision);
        sb.append(", isNetworkAvailable=");
        return ToStringHelper.appendTail(sb, this.networkAvailable, ")");
    }
}
