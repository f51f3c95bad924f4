package unnamed;

/**
 * Builds the default capture settings of a session.
 */
public final class CaptureDefaultsBuilder {
    public final CaptureDefaults build() {
        return new CaptureDefaults();
    }
}
