/*
 * Defines the start_app boolean feature flag once at class load. It attaches default parameters,
 * tags the flag with a StartAppMode mode, registers it and sets its state to enabled-in-start-app
 * before publishing it as FEATURE_CONFIG.
 */
package unnamed;

public abstract class StartAppFeatureConfig
{
    public static final BooleanFlag FEATURE_CONFIG;
    
    static {
        final BooleanFlag feature = new BooleanFlag("start_app");
        // The preset string lists sites separated by '|'; each is a URL followed by '^'-separated
        // fields and a bracketed list of related hosts. The two same-tab strategy parameters
        // default to START_DOMAIN for presets and ALL for custom URLs, and any SameTabStrategy
        // value is allowed.
        AppUtils2.setEntries(feature,
                new FlagParam("start_sites_preset", "https://feed-site.example/^0^1^[login.accounts.portal-a.example,login.feed-site.example,login.vk.com,id.vk.com,mobile.feed-site.example,portal-a.example,accounts.portal-a.example]|https://portal-b.example/^0^0^[login.accounts.portal-a.example,login.portal-b.example]"),
                new FlagParam("start_sites_preset_tld_mapping", ""),
                new IntParam("start_sites_version", 1),
                new BoolParam("show_start_url_setting", true),
                new BoolParam("load_native_before_first_frame", false),
                new BoolParam("load_native_in_application", false),
                new BoolParam("custom_start_url_in_settings", true),
                new BoolParam("login_logout_preference_enabled", true),
                new BoolParam("refresh_morda_on_ptr", true),
                AppUtils2.buildEnumValues("preset_url_same_tab_strategy", SameTabStrategy.START_DOMAIN, SameTabStrategy.values()),
                AppUtils2.buildEnumValues("custom_url_same_tab_strategy", SameTabStrategy.ALL, SameTabStrategy.values()),
                new BoolParam("bottom_sheet_initialization_on_demand", true),
                new BoolParam("outdated_cards_error_enabled", false),
                new BoolParam("long_tap_menu_enabled", true),
                new BoolParam("fix_clid_in_search", false),
                new BoolParam("fix_ssl_error_handling", true));
        AppUtils2.setItems(feature, new ModeTag((byte)0, "StartAppMode"));
        feature.register();
        // The state is assigned after register and before the static field is published.
        feature.state = FeatureState2.ENABLED_IN_START_APP;
        FEATURE_CONFIG = feature;
    }
}
