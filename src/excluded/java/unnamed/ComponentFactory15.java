/*
 * Builds one service component per request by combining six long-lived dependencies held in fields
 * with the per-request sources passed in. Each call reuses a process-wide probe guard, which is
 * created once under a lock. It wraps the list source's items in a fresh identity cache. The sync
 * coordinator and the batch processor both receive that same cache, so within one component they
 * share its state.
 */
package unnamed;

import java.util.List;

public final class ComponentFactory15 {
    public final SessionRegistry2 sessionRegistry;
    public final ClockSource clockSource;
    public final EventLogger eventLogger;
    public final SdkUtils3 dataRepository;
    public final TemplateStore templateStore;
    public final NetworkSource networkSource;

    public ComponentFactory15(final NetworkSource networkSource, final SdkUtils3 dataRepository, final SessionRegistry2 sessionRegistry, final ClockSource clockSource, final EventLogger eventLogger, final TemplateStore templateStore) {
        this.networkSource = networkSource;
        this.dataRepository = dataRepository;
        this.sessionRegistry = sessionRegistry;
        this.clockSource = clockSource;
        this.eventLogger = eventLogger;
        this.templateStore = templateStore;
    }

    public ServiceComponent createComponent(final RequestMeta requestMeta, final ListSource2 listSource2, final ConfigSource2 configSource, final ProfileSource profileSource, final ScopeOwner errorCollector, final ItemBuffer itemBuffer, final ItemList2 itemList, final TaskQueue3 taskQueue3) {
        // lazily created shared instance
        ProbeGuard probeGuard = ProbeGuard.instance;
        // Double-checked creation: the unlocked read is the fast path, and the second read under
        // the lock stops two threads that both saw null from each building and publishing an
        // instance.
        if (probeGuard == null) {
            synchronized (ProbeGuard.lock) {
                probeGuard = ProbeGuard.instance;
                if (probeGuard == null) {
                    probeGuard = new ProbeGuard();
                    ProbeGuard.instance = probeGuard;
                }
            }
        }
        final IdentityCache identityCache = new IdentityCache((List)listSource2.items, probeGuard);
        final TabSpaceSyncCoordinator syncCoordinator = new TabSpaceSyncCoordinator(identityCache, requestMeta.scope);
        final ErrorCollector collector = new ErrorCollector(0);
        // The collector receives the caller's scope owner through a field after construction
        // rather than through its constructor.
        collector.scopeOwner = errorCollector;
        Logger8.a();
        final BatchProcessor batchProcessor = new BatchProcessor(identityCache, probeGuard, this.sessionRegistry, (byte)22);
        return new ServiceComponent(requestMeta, this.templateStore, syncCoordinator, listSource2, configSource, profileSource, collector, batchProcessor, this.networkSource, this.dataRepository, this.sessionRegistry, this.clockSource, this.eventLogger, itemBuffer, itemList, taskQueue3);
    }
}
