package unnamed;

/**
 * A feature flag declared with its default value and a display name: a BooleanFlag that is on by
 * that default when no state or rollout is given.
 */
public class FeatureDescriptor extends BooleanFlag {
    public final boolean defaultValue;

    public FeatureDescriptor(String name, boolean defaultValue) {
        super(name);
        this.defaultValue = defaultValue;
    }

    public final void setDisplayName(String displayName) {
        setFeatureName(displayName);
    }

    @Override
    public boolean isEnabled() {
        boolean given = state != null || rollout != null || defaultState != null || rollouts != null;
        return given ? super.isEnabled() : defaultValue;
    }
}
