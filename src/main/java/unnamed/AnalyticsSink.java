package unnamed;

/**
 * The type that ConfigHolder14 names: ConfigHolder14 holds one. It has no member, as none is
 * called so far.
 */
public interface AnalyticsSink {
}
