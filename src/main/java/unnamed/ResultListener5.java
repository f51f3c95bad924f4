package unnamed;

/**
 * Single-callback interface that receives a TokenMomentumInstrument in onResult.
 */
public interface ResultListener5 {
    void onResult(final TokenMomentumInstrument p0);
}
