package unnamed;

/**
 * Declares the feature flags of the experiments.
 */
public final class ConfigGroups {
    private ConfigGroups() {
    }

    /** A flag of the given name, shown in the settings under the feature name. */
    public static BooleanFlag create(String name, String featureName) {
        BooleanFlag flag = new BooleanFlag(name);
        flag.setFeatureName(featureName);
        return flag;
    }
}
