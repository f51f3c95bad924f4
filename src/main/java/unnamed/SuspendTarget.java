package unnamed;

/**
 * The pending argument of ArkanoidSuspendContinuation, and the player whose jobs
 * PlayerStateSuspendLambda runs: the primary one for mode 0, the secondary one otherwise.
 */
public interface SuspendTarget {
    void runPrimaryJob();

    void runSecondaryJob();
}
