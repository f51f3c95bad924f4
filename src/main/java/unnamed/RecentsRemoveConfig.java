/*
 * Creates the "recents_remove" flag once, when the class loads, and sets its state to
 * ENABLED_IN_CANARY_BROTEAM after initialize() has run.
 */
package unnamed;

public abstract class RecentsRemoveConfig {
    public static final BooleanFlag recentsRemoveStorage;

    static {
        BooleanFlag config = new BooleanFlag("recents_remove");
        config.initialize();
        config.state = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        recentsRemoveStorage = config;
    }
}
