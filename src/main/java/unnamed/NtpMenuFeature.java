/*
 * Defines the alicization_ntp_menu boolean flag and registers it before attaching a rollout of two
 * FeatureState2 values.
 */
package unnamed;

public abstract class NtpMenuFeature {

    public static final BooleanFlag ALICIZATION_NTP_MENU;

    static {
        BooleanFlag feature = new BooleanFlag("alicization_ntp_menu");
        RolloutSet rollout = RolloutFactory.of(
                FeatureState2.ENABLED_IN_ABRO,
                FeatureState2.ENABLED_IN_RUSSIA
        );
        feature.register();
        feature.rollout = rollout;
        ALICIZATION_NTP_MENU = feature;
    }
}
