package unnamed;

/** Receives the startup timings as they are measured. */
public interface StartupTimingSink {
    void setStudiesActivationTime(ExperimentSet experimentSet);
}
