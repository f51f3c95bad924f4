package unnamed;

/**
 * An entry that a holder keeps for its experiment settings; no member is called yet.
 */
public final class ExperimentEntry {
}
