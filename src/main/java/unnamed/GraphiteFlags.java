/*
 * Declares one boolean feature flag. It is registered at class load and then given its
 * canary-enabled default state.
 */
package unnamed;

public abstract class GraphiteFlags {
    public static final BooleanFlag graphiteTranslationToggle;

    static {
        BooleanFlag flag = new BooleanFlag("graphite_toggles_in_video_translation_settings");
        flag.register();
        flag.state = FeatureState2.ENABLED_IN_CANARY;
        graphiteTranslationToggle = flag;
    }
}
