/*
 * Defines the "shared_preferences_histograms" boolean flag, sealed, with default state
 * ENABLED_IN_CANARY_BROTEAM.
 */
package unnamed;

public abstract class SharedPreferencesHistogramsFlags {
    public static final BooleanFlag FLAG;

    static {
        BooleanFlag flag = new BooleanFlag("shared_preferences_histograms");
        flag.seal();
        flag.defaultState = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        FLAG = flag;
    }
}
