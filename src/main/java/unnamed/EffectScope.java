package unnamed;

/**
 * The scope that an Effect is prepared, attached, committed and discarded in.
 */
public interface EffectScope {
}
