/*
 * Groups four publicly assignable service references and has no behavior of its own.
 */
package unnamed;

public final class ServiceBundle2 {
    public AppSettings settings;
    public SequentialExecutor sessionState;
    public FlashTask cacheStore;
    public DelegatingHandler eventSink;

}
