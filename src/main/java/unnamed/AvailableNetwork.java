/*
 * Value wrapper around an android.net.Network whose equality, hash code and string form all come
 * from the wrapped network, so wrappers of equal networks match as map or set keys.
 */
package unnamed;

import android.net.Network;

public final class AvailableNetwork {

    public Network network;

    @Override
    public final boolean equals(Object obj) {
        boolean same = true;
        if(this == obj) {
            return same;
        }

        if(obj instanceof AvailableNetwork) {
            AvailableNetwork available = (AvailableNetwork)obj;
            // A null network throws NullPointerException here, as it does in hashCode.
            return this.network.equals(available.network) ? same : false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.network.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(network=" + this.network + ")";
    }
}
