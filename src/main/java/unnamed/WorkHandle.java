package unnamed;

/** The work that a suspended call of a SuspendOwner keeps across a suspension (ContinuationRunner.L$3). */
public interface WorkHandle {
}
