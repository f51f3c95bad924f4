package unnamed;

/**
 * The type that ExtendedConfig holds as its settings. It has no member, as none is called so far.
 */
public class ConfigSettings {
}
