/*
 * Defines the Turbo2Client feature flag once at class load. The flag is created under the key
 * turbo2_client, configured, and given a default state and a feature name. It then receives a list
 * of typed parameters with their defaults. Duration parameters are strings with a unit suffix,
 * such as 5s, 4h or 1d, alongside integer, boolean and double parameters.
 */
package unnamed;

public abstract class TurboFlags {
    public static final BooleanFlag turboConfig;

    static {
        BooleanFlag flag = new BooleanFlag("turbo2_client");
        flag.configure();
        flag.defaultState = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        flag.setFeatureName("Turbo2Client");
        // The parameters fall into server polling, cache freshness, resource loading delays, site
        // visit intervals and resource cleanup; top_sites_count defaults to 100.
        AppUtils2.setEntries(flag, new IntParam("top_sites_count", 100),
                new FlagParam("min_polling_delay_at_start", "5s"),
                new FlagParam("max_polling_delay_at_start", "30s"),
                new FlagParam("server_polling_period", "1d"),
                new FlagParam("server_polling_after_error_period", "4h"),
                new BoolParam("always_poll_at_start", false),
                new BoolParam("send_experiments", false),
                new FlagParam("server_path", "/turbo-sites/get"),
                new FlagParam("cache_min_freshness", "24h"),
                new DoubleParam("cache_freshness_to_age_ratio", 0.8),
                new BoolParam("cache_consider_staleness", true),
                new FlagParam("resource_load_min_delay_after_resume", "15s"),
                new FlagParam("resource_load_delay_between_sites", "15s"),
                new FlagParam("resource_load_delay_between_resources", "0s"),
                new BoolParam("resource_load_consider_network_quality", true),
                new BoolParam("consider_site_visit_interval", false),
                new DoubleParam("site_visit_interval_scale_factor", 1.5),
                new FlagParam("site_visit_interval_bias", "1d"),
                new IntParam("add_prefetches_to_loading_predictor", 0),
                new BoolParam("local_cache_update", true),
                new BoolParam("resource_loading", true),
                new BoolParam("delete_obsolete_resources", true),
                new BoolParam("delete_on_hash_mismatch", true),
                new BoolParam("fetch_resource_list_in_roaming", true)
        );
        turboConfig = flag;
    }
}
