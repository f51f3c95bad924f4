package unnamed;

/**
 * Feature flag for the client-side detection recheck, disabled by default.
 */
public abstract class SafeBrowsingFeatures {

    public static final BooleanFlag recheckFlag;

    static {
        // The recheck flag has an "after_delay" parameter defaulting to "10s".
        BooleanFlag flag =
                CommonUtils5.newWithSetting("safe_browsing_client_side_detection_recheck", "ClientSideDetectionRecheck");
        AppUtils2.setEntries(flag, new FlagParam("after_delay", "10s"));
        flag.register();
        // The default state is set after registration, so the flag starts disabled.
        flag.defaultState = FeatureState2.DISABLED;
        recheckFlag = flag;
    }
}
