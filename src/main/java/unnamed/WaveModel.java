package unnamed;

/**
 * The type that WaveEntity2 holds. It has no member, as none is called so far.
 */
public class WaveModel {
}
