package unnamed;

/** A measured startup timing; NONE stands for one that was not measured. */
public final class ExperimentSet {
    public static final ExperimentSet NONE = new ExperimentSet(0L);

    public final long durationMillis;

    public ExperimentSet(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final long durationMillis() {
        return durationMillis;
    }
}
