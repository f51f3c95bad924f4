package unnamed;

/** Follows the page scale: told the new scale and the one before it. */
public interface ScaleTracker {
    void onScaleChanged(float newScale, float oldScale);
}
