package unnamed;

/**
 * Adds no members to BaseConfig.
 */
public interface MetricsConfig extends BaseConfig {
}
