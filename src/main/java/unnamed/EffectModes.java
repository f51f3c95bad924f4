package unnamed;

/**
 * Holds the effect mode now in force; NORMAL until it is set.
 */
public final class EffectModes {
    public static volatile EffectMode mode = EffectMode.NORMAL;

    private EffectModes() {
    }

    public static EffectMode current() {
        return mode;
    }
}
