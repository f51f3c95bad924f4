package unnamed;

/**
 * The steps of generated hashCode code: a value is added to the running hash, which is then
 * multiplied.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
