/*
 * At class initialization, registers the boolean flag that controls the webstore deeplinks tab and
 * sets its default state to disabled.
 */
package unnamed;

public abstract class WebstoreFlags {
    static {
        BooleanFlag booleanFlag = new BooleanFlag("webstore_with_deeplinks_tab");
        booleanFlag.register();
        booleanFlag.defaultState = FeatureState2.DISABLED;
        WEBSTORE_DEEPLINKS_TAB = booleanFlag;
    }

    public static final BooleanFlag WEBSTORE_DEEPLINKS_TAB;
}
