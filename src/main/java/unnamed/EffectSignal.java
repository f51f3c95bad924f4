package unnamed;

/**
 * The signal that a declared effect emits its output on.
 */
public interface EffectSignal {
}
