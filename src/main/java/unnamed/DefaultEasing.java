package unnamed;

/**
 * The easing an AnimationSpec gets when none is given: progress unchanged.
 */
public final class DefaultEasing implements Easing {
    public static final DefaultEasing INSTANCE = new DefaultEasing();

    @Override
    public final float interpolate(float value) {
        return value;
    }
}
