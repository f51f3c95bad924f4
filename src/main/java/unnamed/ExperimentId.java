package unnamed;

/**
 * Identifies an experiment named by an ExperimentFlag.
 */
public enum ExperimentId {
}
