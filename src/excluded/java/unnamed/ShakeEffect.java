/*
 * Stateless singleton effect that builds a ShakeAnimation for the given config.
 */
package unnamed;

public final class ShakeEffect extends ResultUtils {
    public static final ShakeEffect INSTANCE = new ShakeEffect();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any ShakeEffect equals any other, which agrees with the constant hashCode.
        if (!(o instanceof ShakeEffect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 887057577;
    }

    @Override
    public final MixedUtils createAnimation(ShakeConfig shakeConfig) {
        return new ShakeAnimation(shakeConfig);
    }

    @Override
    public final String toString() {
        return "Shake";
    }
}
