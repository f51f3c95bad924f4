package unnamed;

/**
 * The interface that config interfaces such as MetricsConfig extend (BaseConfig is a class); it
 * declares no members.
 */
public interface BaseConfig2 {
}
