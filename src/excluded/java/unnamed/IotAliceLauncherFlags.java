package unnamed;

/**
 * Group with no options. Sealed, then enabled by default.
 */
public abstract class IotAliceLauncherFlags {
    public static final ConfigGroup dedupFlag;

    static {
        ConfigGroup group = new ConfigGroup("iot_alice_launcher_dedup");
        group.seal();
        group.enabled = FeatureState.ENABLED;
        dedupFlag = group;
    }
}
