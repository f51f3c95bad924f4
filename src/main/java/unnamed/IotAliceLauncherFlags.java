/*
 * Declares one boolean feature flag that is built, sealed and set to ENABLED once, when the class
 * is first loaded.
 */
package unnamed;

public abstract class IotAliceLauncherFlags {
    public static final BooleanFlag dedupFlag;

    static {
        BooleanFlag group = new BooleanFlag("iot_alice_launcher_dedup");
        group.seal();
        group.state = FeatureState2.ENABLED;
        dedupFlag = group;
    }
}
