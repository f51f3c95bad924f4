/*
 * Compares the value reported by N.Z(11) with whether the owner is enabled and a boolean
 * preference is true. When the two differ, it passes the new value to N.VZ(10, ...) and calls
 * onStateChanged on every registered observer. The constructor runs this check once, then
 * subscribes to the owner, the preference and the task queue. onDestroy removes the preference and
 * queue listeners.
 */
package unnamed;

import J.N;

import java.util.Iterator;

public final class FeatureStateTracker implements FeatureComponent, AppScopeObserver, Observable2 {
    public final FeatureOwner owner;
    public final TaskQueue featureFlags;
    public final LifecycleHook preferenceFlag;
    public final PreferenceCallback preferenceListener;
    public final LoadHandle featureListener;
    public final ResumableList observers;

    public FeatureStateTracker(FeatureOwner owner, TaskQueue futureHolder, SettingsStorage settingsStorage, AppScope lifecycleRegistry) {
        this.owner = owner;
        this.featureFlags = futureHolder;
        this.preferenceFlag = settingsStorage.getPreferenceFlag();
        PreferenceCallback preferenceCallback = new PreferenceCallback((byte) 4);
        preferenceCallback.target = this;
        Logger6.trace();
        this.preferenceListener = preferenceCallback;
        LoadHandle loadHandle = new LoadHandle((byte) 14);
        loadHandle.target = this;
        Logger6.trace();
        this.featureListener = loadHandle;
        // Must exist before updateState runs below, because that call iterates it; the list is
        // still empty then, so the first update notifies nobody.
        this.observers = new ResumableList();
        this.updateState();
        DeferredActionRunner2 runner = new DeferredActionRunner2((byte) 10);
        runner.target = this;
        Logger6.trace();
        owner.addCallback(runner);
        this.preferenceFlag.addListener(this.preferenceListener);
        futureHolder.addListener(loadHandle);
        lifecycleRegistry.register(this);
    }

    @Override
    public void addObserver(Object o) {
        FeatureStateObserver observer = (FeatureStateObserver)o;
        this.observers.add(observer);
    }

    @Override
    public void onStart() {
    }

    /**
     * Reports false until the task queue is ready, without consulting N in that case.
     */
    public boolean isFeatureAvailable() {
        return this.featureFlags.isReady() && N.Z(11);
    }

    public void updateState() {
        // Nothing is compared or sent until the queue is ready.
        if(!this.featureFlags.isReady()) {
            return;
        }
        boolean available = this.isFeatureAvailable();
        // The preference value is unboxed, so a null value throws NullPointerException; it is read
        // only when the owner is enabled.
        boolean enabled = this.owner.isEnabled() && (Boolean)this.preferenceFlag.getValue();
        // Example: N reports true but the preference is now false, so false is sent and every
        // observer is told; when both sides agree, nothing happens.
        if(available != enabled) {
            N.VZ(10, enabled);
            Iterator iterator = this.observers.iterator();
            while(true) {
                ItemIterator i = (ItemIterator) iterator;
                if(!i.hasNext()) {
                    return;
                }
                ((FeatureStateObserver) i.next()).onStateChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        this.preferenceFlag.removeListener(this.preferenceListener);
        this.featureFlags.removeListener(this.featureListener);
    }

    @Override
    public void removeObserver(Object p0) {
        FeatureStateObserver observer = (FeatureStateObserver)p0;
        this.observers.remove(observer);
    }
}
