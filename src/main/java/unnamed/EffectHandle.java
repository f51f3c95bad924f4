package unnamed;

/**
 * A declared effect, as its users hold it.
 */
public interface EffectHandle {
}
