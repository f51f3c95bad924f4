/*
 * Defines the "dashboard_internal_cells" boolean flag, sealed and given a default state. isEnabled
 * reports the flag's current state.
 */
package unnamed;

public abstract class DashboardInternalCellsFlags {
    public static final BooleanFlag FLAG;

    static {
        BooleanFlag flag = new BooleanFlag("dashboard_internal_cells");
        flag.seal();
        flag.defaultState = FeatureState2.ENABLED_IN_ABRO_CANARY_BROTEAM;
        FLAG = flag;
    }

    public static final boolean isEnabled() {
        return FLAG.isEnabled();
    }
}
