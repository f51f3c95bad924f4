package unnamed;

/**
 * How visual effects are shown: normally, without effect, or disabled.
 */
public enum EffectMode {
    NORMAL,
    NO_EFFECT,
    DISABLED
}
