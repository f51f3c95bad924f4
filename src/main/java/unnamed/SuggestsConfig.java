/*
 * Defines the hide-suggests flag once, in the static initializer. The flag gets a "config" entry
 * with an empty value and is registered, and its default state is set to disabled.
 */
package unnamed;

public abstract class SuggestsConfig {
    public static final BooleanFlag HIDE_SUGGESTS;

    static {
        BooleanFlag booleanFlag = new BooleanFlag("ssdk_hide_suggests");
        AppUtils2.setEntries(booleanFlag, new FlagParam("config", ""));
        booleanFlag.register();
        // The default is set after register(), on the same object now stored in HIDE_SUGGESTS.
        booleanFlag.defaultState = FeatureState2.DISABLED;
        HIDE_SUGGESTS = booleanFlag;
    }
}
