package unnamed;

/**
 * The result that ResultListener5 receives; no member of it is called yet.
 */
public interface TokenMomentumInstrument {
}
