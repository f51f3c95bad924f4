package unnamed;

/**
 * The input session that owns the statistics tasks.
 */
public interface StatsHost {
}
