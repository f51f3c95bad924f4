package unnamed;

/**
 * The steps of generated hashCode code for float values: the float's hash is added to the
 * running hash, which is then multiplied.
 */
public final class BlurHashKey {
    private BlurHashKey() {
    }

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
