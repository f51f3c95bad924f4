/*
 * Creates the "alice_div_state_storage" flag once, when the class loads, and sets it to ENABLED
 * after initialize() has run.
 */
package unnamed;

public abstract class DivStateStorageConfig {
    public static final BooleanFlag divStateStorage;

    static {
        BooleanFlag config = new BooleanFlag("alice_div_state_storage");
        config.initialize();
        config.state = FeatureState2.ENABLED;
        divStateStorage = config;
    }
}
