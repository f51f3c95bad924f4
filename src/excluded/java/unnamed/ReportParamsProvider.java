/*
 * Builds the report parameter map on demand as a Kotlin Function0. invoke fills a
 * ReportParamsBuilder from the configured source, the user identity and the app info, then
 * flattens it into one built map. The config, identity and appInfo fields must be assigned before
 * invoke, because config.source and appInfo.family are read without null checks.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class ReportParamsProvider implements Function0 {
    public ReportConfig config;
    public UserIdentity identity;
    public AppInfo appInfo;
    public final byte variant;

    public ReportParamsProvider(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default branch run identical steps, so every variant value yields the
        // same map.
        switch (this.variant) {
            default: {
                ReportConfig config = this.config;
                UserIdentity identity = this.identity;
                AppInfo appInfo = this.appInfo;
                ReportParamsBuilder builder = new ReportParamsBuilder();
                EmptyParamsMap emptyMap = EmptyParamsMap.INSTANCE;
                builder.extraParams = emptyMap;
                builder.baseParams = emptyMap;
                // The custom map is kept in a local so it can be merged last, after the builder's
                // base and extra maps.
                LinkedHashMap customParams = new LinkedHashMap();
                builder.customParams = customParams;
                ConfigSource source = config.source;
                ReportParamsBuilder.applyConfig(builder, source);
                builder.applyIdentity(identity, new ParamMapper((byte) 10));
                builder.put("uil", source.getUil());
                builder.family = appInfo.family;
                MapBuilder params = new MapBuilder();
                // Merge order sets precedence, since a later put replaces an earlier one for the
                // same key: extra entries override base, "family" and "platform" override both,
                // and custom entries override everything.
                params.putAll(builder.baseParams);
                params.putAll(builder.extraParams);
                DeviceFamily family = builder.family;
                // Without a device family the map has no "family" key; the previous value returned
                // by put is not used.
                if (family != null) {
                    String previous = (String) params.put("family", family.name);
                }
                params.put("platform", "android");
                params.putAll(customParams);
                return params.build();
            }
            case 0: {
                ReportConfig config = this.config;
                UserIdentity identity = this.identity;
                AppInfo appInfo = this.appInfo;
                ReportParamsBuilder builder = new ReportParamsBuilder();
                EmptyParamsMap emptyMap = EmptyParamsMap.INSTANCE;
                builder.extraParams = emptyMap;
                builder.baseParams = emptyMap;
                LinkedHashMap customParams = new LinkedHashMap();
                builder.customParams = customParams;
                ConfigSource source = config.source;
                ReportParamsBuilder.applyConfig(builder, source);
                builder.applyIdentity(identity, new ParamMapper((byte) 10));
                builder.put("uil", source.getUil());
                builder.family = appInfo.family;
                MapBuilder params = new MapBuilder();
                params.putAll(builder.baseParams);
                params.putAll(builder.extraParams);
                DeviceFamily family = builder.family;
                if (family != null) {
                    String previous = (String) params.put("family", family.name);
                }
                params.put("platform", "android");
                params.putAll(customParams);
                return params.build();
            }
        }
    }
}
