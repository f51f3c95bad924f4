package unnamed;

/**
 * The type that ConfigHolder2, ConfigurableComponent name: ConfigHolder2 holds one;
 * ConfigurableComponent holds one. It has no member, as none is called so far.
 */
public interface AppConfig {
}
