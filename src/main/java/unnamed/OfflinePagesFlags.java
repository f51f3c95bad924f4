package unnamed;

/**
 * Defines app flags for the OfflinePages feature.
 */
public abstract class OfflinePagesFlags {
    public static final BooleanFlag disableOfflinePages;

    static {
        BooleanFlag flag = ModeUtils.createFlag("disable_offline_pages", "DisableOfflinePages");
        RawValue rollout = new RawValue((byte) 5);
        // Because the flag is named for disabling, isDisabled() returns true exactly when
        // disable_offline_pages is enabled.
        flag.ensureMutable();
        flag.rollout = rollout;
        disableOfflinePages = flag;
    }

    /**
     * Whether feature is disabled
     */
    public static final boolean isDisabled() {
        // Enabled here means the feature is off.
        return disableOfflinePages.isEnabled();
    }
}
