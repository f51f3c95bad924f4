package unnamed;

/**
 * Where an Effect comes from.
 */
public interface EffectSource {
}
