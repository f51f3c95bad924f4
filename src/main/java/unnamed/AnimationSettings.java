package unnamed;

/**
 * The animation setting and the feature store it is read from.
 */
public final class AnimationSettings {
    public final FeatureStore store = new FeatureStore();
    public boolean animationsEnabled;

    public final void setAnimationsEnabled(boolean enabled) {
        this.animationsEnabled = enabled;
    }
}
