package unnamed;

/**
 * The result that ResultListener5 receives; TokenSuccess or TokenFailure.
 */
public interface TokenMomentumInstrument {
}
