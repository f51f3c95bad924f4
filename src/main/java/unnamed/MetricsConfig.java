package unnamed;

/**
 * Adds no members to BaseConfig2.
 */
public interface MetricsConfig extends BaseConfig2 {
}
