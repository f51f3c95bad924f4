package unnamed;

/**
 * The type that ConfigHolder3 names: ConfigHolder3 holds one. It has no member, as none is called
 * so far.
 */
public class HolderConfig {
}
