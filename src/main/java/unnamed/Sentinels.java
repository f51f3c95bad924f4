package unnamed;

/**
 * Marker values that stand for "nothing set yet", so that a null can still be told apart.
 */
public final class Sentinels {
    public static final Object UNSET = new Object();

    private Sentinels() {
    }
}
