package unnamed;

/**
 * The base of configs (EmptyConfig, ExtendedConfig); no member of it is called yet.
 */
public abstract class BaseConfig {
}
