/*
 * The static key named DefaultRequest and the shared FeaturePlugin of kind 2 are created once at
 * class load, while configureBlock belongs to each instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RequestDefaults {
    public static final ConfigKey2 DEFAULT_REQUEST_KEY;
    public Function1 configureBlock;
    public static final FeaturePlugin DEFAULT_CONFIG_FACTORY = new FeaturePlugin((byte) 2);

    static {
        ConfigKey2 key = new ConfigKey2("DefaultRequest");
        DEFAULT_REQUEST_KEY = key;
    }
}
