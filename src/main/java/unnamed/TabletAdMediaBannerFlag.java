/*
 * Holds one static BooleanFlag keyed "ntp_tablet_ad_media_banner"; its rollout set of two feature
 * states is assigned after configure runs.
 */
package unnamed;

public abstract class TabletAdMediaBannerFlag {

    public static final BooleanFlag flag;

    static {
        final BooleanFlag booleanFlag = new BooleanFlag("ntp_tablet_ad_media_banner");
        final RolloutSet r = RolloutFactory.of(FeatureState2.ENABLED_IN_CANARY, FeatureState2.ENABLED_ON_TABLETS_ONLY);
        booleanFlag.configure();
        booleanFlag.rollouts = r;
        flag = booleanFlag;
    }
}
