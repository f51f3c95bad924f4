package unnamed;

/**
 * The type that ConfigHolder4 names: ConfigHolder4 holds one. It has no member, as none is called
 * so far.
 */
public class ConfigState {
}
