/*
 * Builds one boolean feature flag, alice_ng_above_bottom_bar, when the class loads, with a native
 * param set to true, then registers it and assigns its state; isAboveBottomBarEnabled reads it.
 */
package unnamed;

public abstract class AliceFlags {
    public static final BooleanFlag aboveBottomBarFlag;

    static {
        BooleanFlag booleanFlag = new BooleanFlag("alice_ng_above_bottom_bar");
        AppUtils2.setEntries(booleanFlag, new BoolParam("native", true));
        booleanFlag.register();
        booleanFlag.state = FeatureState2.ENABLED_IN_ABRO_CANARY_BROTEAM;
        aboveBottomBarFlag = booleanFlag;
    }

    public static final boolean isAboveBottomBarEnabled() {
        return aboveBottomBarFlag.isEnabled();
    }
}
