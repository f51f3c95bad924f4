package unnamed;

public abstract class RecentsRemoveConfig {
    public static final ConfigGroup recentsRemoveStorage;

    static {
        // Feature group under the key "recents_remove"; it is initialized before its state is set
        // to ENABLED_IN_CANARY_BROTEAM.
        ConfigGroup config = new ConfigGroup("recents_remove");
        config.initialize();
        config.state = FeatureState.ENABLED_IN_CANARY_BROTEAM;
        recentsRemoveStorage = config;
    }
}
