/*
 * Holds a settings reference and a static set of the accepted progress units, PERCENTAGE and TIME.
 */
package unnamed;

import java.util.HashSet;

public final class UnitSettings {
    public static final HashSet allowedUnits =
            new HashSet<>(ListUtils.listOf(new ProgressUnit[]{ProgressUnit.PERCENTAGE, ProgressUnit.TIME}));
    public NativeBridge3 settings;
}
