/*
 * Defines a single boolean feature flag. It is created and registered when the class loads, is
 * disabled by default, and is given a feature name.
 */
package unnamed;

public abstract class ClientHintsFeatures {
    public static final BooleanFlag PARTS_IN_CLIENT_HINTS_FEATURE;

    static {
        final BooleanFlag flag = new BooleanFlag("yandex_parts_in_client_hints");
        flag.register();
        flag.defaultState = FeatureState2.DISABLED;
        flag.setFeatureName("YaPartsInClientHints");
        PARTS_IN_CLIENT_HINTS_FEATURE = flag;
    }
}
