/*
 * Defines the "ssdk_disable_local_samples" boolean flag, sealed, with default state
 * ENABLED_IN_SEARCH_APP_CANARY.
 */
package unnamed;

public abstract class SsdkDisableLocalSamplesFlags {
    public static final BooleanFlag FLAG;

    static {
        BooleanFlag flag = new BooleanFlag("ssdk_disable_local_samples");
        flag.seal();
        flag.defaultState = FeatureState2.ENABLED_IN_SEARCH_APP_CANARY;
        FLAG = flag;
    }
}
