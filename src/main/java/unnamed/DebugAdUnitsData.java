/*
 * Value holder for a list of ad units; its text, hash and equality all come from the list, so
 * adUnits must be non-null for hashCode and equals.
 */
package unnamed;

import java.util.ArrayList;

public final class DebugAdUnitsData {
    public ArrayList adUnits;

    @Override
    public final String toString() {
        return TextUtils2.format(this.adUnits, "DebugPanelAdUnitsData(adUnits=", ")");
    }

    @Override
    public final int hashCode() {
        return this.adUnits.hashCode();
    }

    @Override
    public final boolean equals(Object that) {
        return this == that || (that instanceof DebugAdUnitsData && this.adUnits.equals(((DebugAdUnitsData) that).adUnits));
    }
}
