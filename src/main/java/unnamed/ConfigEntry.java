package unnamed;

/**
 * The type that ConfigHolder13 names: ConfigHolder13 holds one. It has no member, as none is
 * called so far.
 */
public class ConfigEntry {
}
