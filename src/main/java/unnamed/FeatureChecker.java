/*
 * True only when the feature is enabled and its flags include 32768; the flags aren't read
 * otherwise.
 */
package unnamed;

public final class FeatureChecker {
    public final FeatureState state;

    public FeatureChecker(FeatureState state) {
        this.state = state;
    }

    public final boolean isFlagSet() {
        return this.state.isEnabled() && this.state.getFlags().has(32768L);
    }
}
