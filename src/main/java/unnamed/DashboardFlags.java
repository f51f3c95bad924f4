/*
 * Declares the dashboard_draw_thumb_borders flag, registering it during static init and then
 * setting its state to ENABLED_IN_CANARY_BROTEAM.
 */
package unnamed;

public abstract class DashboardFlags {

    public static final BooleanFlag DRAW_THUMB_BORDERS;

    static {
        BooleanFlag flag = new BooleanFlag("dashboard_draw_thumb_borders");
        flag.register();
        flag.state = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        DRAW_THUMB_BORDERS = flag;
    }
}
