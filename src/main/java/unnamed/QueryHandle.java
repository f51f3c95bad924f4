package unnamed;

/** The query that a suspended call of a SuspendOwner keeps across a suspension (ContinuationRunner.L$2). */
public interface QueryHandle {
}
