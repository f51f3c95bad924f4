package unnamed;

/**
 * Maps an animation's linear progress (0 to 1) to its eased progress.
 */
public interface Easing {
    float interpolate(float value);
}
