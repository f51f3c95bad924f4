package unnamed;

/**
 * The type that ConfigHolder38, ConfigHolder6, ConfigSnapshot name: ConfigHolder6 holds one;
 * ConfigHolder38 holds one; ConfigSnapshot holds one. It has no member, as none is called so far.
 */
public class ConfigData {
}
