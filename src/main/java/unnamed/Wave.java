package unnamed;

/**
 * The type that WaveData names: WaveData holds one. It has no member, as none is called so far.
 */
public class Wave {
}
