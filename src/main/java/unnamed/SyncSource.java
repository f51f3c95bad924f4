package unnamed;

/**
 * A screen density: pixels per dp, and the user's font scale (that SyncTrigger and the
 * arrangements name).
 */
public interface SyncSource {
    float getDensity();

    float getFontScale();
}
