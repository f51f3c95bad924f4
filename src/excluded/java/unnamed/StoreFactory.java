/*
 * Supplies a fresh store object on each get() call, with the store type chosen by the variant byte
 * fixed at construction. All three branches follow the same steps. They read one value from each
 * of the two providers and build an AppHelper3 holding two EventTasks. They then construct the
 * store from a kind constant, the first task and a new GmsCoreCredentialHelper, and attach the
 * provider values. Both provider fields must be assigned before get() is called.
 */
package unnamed;

public final class StoreFactory implements Provider3 {
    
    public final byte variant;
    public Provider5 settingsProvider;
    public ScopeProvider scopeProvider;

    public StoreFactory(byte variant) {
        this.variant = variant;
    }

    @Override 
    public final Object get() {
        // Variant 0 yields a DispatcherStore, variant 1 a WidgetStore, and any other value a
        // TrackStore.
        switch (this.variant) {
             case 0: {
                EmitterRegistryResult newTrackStore = (EmitterRegistryResult) this.settingsProvider.get();
                ExperimentsCoordinator remoteTrackResolver = (ExperimentsCoordinator) this.scopeProvider.get();
                AppHelper3 syncer = new AppHelper3((byte) 19);
                EventTask createTaskFn = new EventTask((byte) 7);
                syncer.first = createTaskFn;
                EventTask syncTasksFn = new EventTask((byte) 8);
                syncer.second = syncTasksFn;
                Logger6.trace();
                GmsCoreCredentialHelper keyProvider = new GmsCoreCredentialHelper(0);
                // Only syncer.first reaches the store constructor. emitterResult and experiments
                // are set after construction, so the constructor itself does not see them.
                DispatcherStore ctx = new DispatcherStore(ProviderDispatcher.TYPE_10, (EventTask) syncer.first, keyProvider);
                ctx.emitterResult = newTrackStore;
                ctx.experiments = remoteTrackResolver;
                Logger6.trace();
                return ctx;
            } case 1: {
                EmitterRegistryResult gson = (EmitterRegistryResult) this.settingsProvider.get();
                ExperimentsCoordinator widgetPermissionChecker = (ExperimentsCoordinator) this.scopeProvider.get();
                AppHelper3 sync = new AppHelper3((byte) 19);
                EventTask worker = new EventTask((byte) 7);
                sync.first = worker;
                EventTask resourcesProvider = new EventTask((byte) 8);
                sync.second = resourcesProvider;
                Logger6.trace();
                GmsCoreCredentialHelper taskCancellerProvider = new GmsCoreCredentialHelper(0);
                WidgetStore store = new WidgetStore(WidgetPromoter.TYPE_TEN, (EventTask) sync.first, taskCancellerProvider);
                store.emitterResult = gson;
                store.experiments = widgetPermissionChecker;
                Logger6.trace();
                return store;
            } default: {
                EmitterRegistryResult settingsProvider = (EmitterRegistryResult) this.settingsProvider.get();
                ExperimentsCoordinator scopeStore = (ExperimentsCoordinator) this.scopeProvider.get();
                AppHelper3 worker = new AppHelper3((byte) 19);
                EventTask defaultResolver = new EventTask((byte) 7);
                worker.first = defaultResolver;
                EventTask defaultSyncer = new EventTask((byte) 8);
                worker.second = defaultSyncer;
                Logger6.trace();
                GmsCoreCredentialHelper provider = new GmsCoreCredentialHelper(0);
                TrackStore gson = new TrackStore(StoreKinds.TRACK, (EventTask) worker.first, provider);
                gson.emitterResult = settingsProvider;
                gson.experiments = scopeStore;
                Logger6.trace();
                return gson;
            }
        }
    }
}
