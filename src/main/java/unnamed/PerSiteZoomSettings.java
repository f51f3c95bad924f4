/*
 * Defines the per_site_zoom_setting boolean flag, registering it when the class loads and then
 * setting its state to ENABLED_IN_ABRO.
 */
package unnamed;

public abstract class PerSiteZoomSettings {
    public static final BooleanFlag PER_SITE_ZOOM_SETTING;

    static {
        BooleanFlag flag = new BooleanFlag("per_site_zoom_setting");
        flag.register();
        flag.state = FeatureState2.ENABLED_IN_ABRO;
        PER_SITE_ZOOM_SETTING = flag;
    }
}
