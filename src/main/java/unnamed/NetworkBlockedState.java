/*
 * A value object pairing a Network with its blocked flag, with equality, hashing and a readable
 * string all built from both fields.
 */
package unnamed;

import android.net.Network;

public final class NetworkBlockedState {
    public Network network;
    public boolean blocked;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetworkBlockedState) {
                NetworkBlockedState networkBlockedState = (NetworkBlockedState) obj;
                // network must be non-null here and in hashCode, since both call methods on it
                // directly; equal objects have equal networks and flags, so their hashes match.
                return this.network.equals(networkBlockedState.network) && this.blocked == networkBlockedState.blocked;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.blocked) + (this.network.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Network network = this.network;
        boolean blocked = this.blocked;
        return "BlockedStatusChanged(network=" + network + ", blocked=" + blocked + ")";
    }
}
