/*
 * Builds one BooleanFlag from the shown key, registers it, then sets its state before publishing
 * it.
 */
package unnamed;

public abstract class FeatureFlags3 {
    public static final BooleanFlag SESSIONNESS_SUPPRESS_FLAG;
    static {
        BooleanFlag tmp = new BooleanFlag("suppress_sessionness_on_alice_tab");
        tmp.register();
        tmp.state = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        SESSIONNESS_SUPPRESS_FLAG = tmp;
    }
}
