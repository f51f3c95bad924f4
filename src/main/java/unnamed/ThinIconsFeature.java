/*
 * Holds one boolean feature flag, which is created, registered and given its default state once,
 * when the class initializes.
 */
package unnamed;

public abstract class ThinIconsFeature {
    public static final BooleanFlag THIN_ICONS_FLAG;

    static {
        BooleanFlag booleanFlag = new BooleanFlag("suggest_searchapp_thin_icons_2026");
        booleanFlag.register();
        booleanFlag.state = FeatureState2.ENABLED_IN_SEARCH_APP_CANARY;
        THIN_ICONS_FLAG = booleanFlag;
    }
}
