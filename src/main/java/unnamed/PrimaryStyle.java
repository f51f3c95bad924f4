package unnamed;

/**
 * Provides the stats holder that response timings are recorded into; a chip also uses one as its
 * leading edge.
 */
public interface PrimaryStyle extends Provider6 {
    @Override
    StatsHolder get();
}
