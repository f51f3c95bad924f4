/*
 * Value holder for a list of debug panel adapters whose equality, hash and string form all come
 * from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class DebugPanelAdaptersData {
    public ArrayList adapters;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DebugPanelAdaptersData) {
                DebugPanelAdaptersData them = (DebugPanelAdaptersData) obj;
                // Calling equals on this list means a null list throws NullPointerException here,
                // and hashCode has the same requirement.
                if (this.adapters.equals(them.adapters)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return adapters.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.format(adapters, "DebugPanelAdaptersData(adapters=", ")");
    }
}
