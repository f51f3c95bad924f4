/*
 * Backs two separate jobs with the same untyped fields. Built with the six-argument constructor,
 * it acts as a property delegate: load and save cache one value and keep it as a string in
 * SharedPreferences. Built with the three-argument constructor, it wires a FeatureSwitch, a
 * TrackerBase and a lifecycle, so that unregister attaches listeners once and publishes prefetch
 * items. toDiagnostics reads the same fields as warmup and launch states plus optional millisecond
 * counts. Each method casts the fields to the types its own role expects, so it only works on an
 * instance built or filled in to match.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class NativeWarmupTracker implements Lifecycle3, Disposable4 {
    public Object source;
    public Object lifecycle;
    public Object key;
    /**
     * In the delegate role this chooses commit over apply in save; in the listener role it is the
     * once-only guard for unregister; toDiagnostics reports it as native readiness at launch.
     */
    public boolean enabled;
    public Object sinceWarmup;
    public Object sinceMayLaunch;
    public Object sinceNativeReady;

    public NativeWarmupTracker(
            SharedPreferences source,
            EmptyList lifecycle,
            String key,
            boolean enabled,
            Function1 sinceWarmup,
            Function1 sinceMayLaunch
    ) {
        this.source = source;
        this.lifecycle = lifecycle;
        this.key = key;
        this.enabled = enabled;
        this.sinceWarmup = sinceWarmup;
        this.sinceMayLaunch = sinceMayLaunch;
    }

    public NativeWarmupTracker(ContextHolder7 contextHolder, TrackerBase tracker, FeatureSwitch registry) {
        this.key = tracker;
        this.source = registry;

        this.lifecycle = contextHolder.getLifecycle();

        // With NONE the lazy value has no locking, so concurrent first reads are not guarded. Its
        // initializer runs on the first getValue in dispatchPrefetch.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        SwitchCallable switchable = new SwitchCallable((byte) 29);
        switchable.payload = contextHolder;
        Logger6.trace();
        this.sinceWarmup = kotlin.LazyKt.lazy(mode, switchable);

        DeferredActionRunner2 runner = new DeferredActionRunner2((byte) 18);
        runner.target = this;
        Logger6.trace();
        this.sinceMayLaunch = runner;

        DestroyObserver3 observer = new DestroyObserver3((byte) 11);
        observer.payload = this;
        Logger6.trace();
        this.sinceNativeReady = observer;
    }

    @Override
    public Object load(Object defaultValue, KProperty descriptor) {
        // A non-null cached value skips the preferences read entirely. A null mapping is not
        // remembered, so a missing entry is read again on every call.
        Object cached = this.sinceNativeReady;
        if (cached != null) {
            return cached;
        }

        String key = (String) this.key;
        String stored = ((SharedPreferences) this.source).getString(key, null);
        Object mapped = null;
        if (stored != null) {
            mapped = ((Function1) this.sinceWarmup).invoke(stored);
        }

        this.sinceNativeReady = mapped;
        // Example: a stored "7" that sinceWarmup maps to 7 is cached and returned. With no stored
        // string the cache stays null and the default held in lifecycle is returned.
        return mapped == null ? this.lifecycle : mapped;
    }

    @Override
    public void unregister() {
        // The first call sets enabled before attaching, so any later call returns without
        // attaching the runner and observer a second time.
        if (this.enabled) {
            return;
        }
        this.enabled = true;
        ((FeatureSwitch) this.source).attach((DeferredActionRunner2) this.sinceMayLaunch);
        ((Lifecycle) this.lifecycle).a((DestroyObserver3) this.sinceNativeReady);
        dispatchPrefetch();
    }

    public DiagnosticsMap toDiagnostics() {
        DiagnosticsMap map = new DiagnosticsMap();

        String key = (String) this.key;
        if (key != null) {
            map.put("package", key);
        }

        map.put("native ready at launch", String.valueOf(this.enabled));
        map.put("warmup state", ((WarmupState) this.source).label);
        map.put("may launch url", ((LaunchUrlState) this.lifecycle).label);

        Long warmupMs = (Long) this.sinceWarmup;
        if (warmupMs != null) {
            map.put("ms since warmup", String.valueOf(warmupMs.longValue()));
        }

        Long mayLaunchMs = (Long) this.sinceMayLaunch;
        if (mayLaunchMs != null) {
            map.put("ms since may launch url", String.valueOf(mayLaunchMs.longValue()));
        }

        Long nativeReadyMs = (Long) this.sinceNativeReady;
        if (nativeReadyMs != null) {
            map.put("ms since native ready", String.valueOf(nativeReadyMs.longValue()));
        }

        return map.build();
    }

    public void save(KProperty descriptor, Object oldValue, Object value) {
        // The cache is set before the write, so a later load returns value without reading
        // preferences. A null value removes the key and leaves the cache null, so the next load
        // reads again.
        this.sinceNativeReady = value;

        String key = (String) this.key;
        SharedPreferences prefs = (SharedPreferences) this.source;
        boolean enabled = this.enabled;

        SharedPreferences.Editor editor = prefs.edit();
        if (value != null) {
            String serialized = (String) ((Function1) this.sinceMayLaunch).invoke(value);
            editor.putString(key, serialized);
        } else {
            editor.remove(key);
        }

        // synchronous write when requested, otherwise asynchronous
        if (enabled) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void dispatchPrefetch() {
        List items;
        // The switch's current state decides which SourceFlags list is published. Reading the lazy
        // value here triggers its initializer on the first call.
        if (((EnabledState) ((FeatureSwitch) this.source).state).isEnabled()) {
            items = ((SourceFlags) ((Lazy) this.sinceWarmup).getValue()).enabledItems;
        } else {
            items = ((SourceFlags) ((Lazy) this.sinceWarmup).getValue()).defaultItems;
        }

        // An empty list means publish is never called, rather than being called with an empty
        // array.
        if (items.isEmpty()) {
            return;
        }

        Iterable iterable = (Iterable) items;
        ArrayList list = new ArrayList<>(CollectionsUtil.sizeOrDefault(iterable, 10));
        for (SourceItem item : (Iterable<SourceItem>) iterable) {
            list.add(new NamedObservableValue(item.name, item.value));
        }

        TrackerBase tracker = (TrackerBase) this.key;
        NamedObservableValue[] array = (NamedObservableValue[]) list.toArray(new NamedObservableValue[0]);
        tracker.publish(Arrays.copyOf(array, array.length));
    }

    public NativeWarmupTracker() {}
}
