package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Creates its lifecycle registry and saved-state controller on first access and reuses them
 * afterwards.
 */
public final class SavedStateLifecycleOwner implements StateStore, LifecycleHost {

    public PrefixRegistry registry;
    public LifecycleRegistry lifecycleRegistry;
    public SavedStateRegistryController controller;

    @Override
    public final Marker24 obtainStore(String key, Function0 function) {
        return registry.register(key, function);
    }

    @Override
    public final Map getStoreMap() {
        return registry.snapshot();
    }

    /**
     * Only the first call builds the controller and uses its bundle; later bundles are ignored.
     * getSavedStateRegistry passes null, so if it runs first nothing is restored.
     */
    public final SavedStateRegistryController ensureSavedStateController(final Bundle bundle) {
        SavedStateRegistryController current = this.controller;
        if (current == null) {
            final CaseDispatchFunction restoreFunction = new CaseDispatchFunction((byte) 4);
            restoreFunction.owner = this;
            Logger6.trace();
            final SavedStateAttacher attacher = new SavedStateAttacher();
            attacher.owner = this;
            attacher.restoreCallback = restoreFunction;
            attacher.registry = new SessionSource3((byte) 27);
            attacher.components = new LinkedHashMap<>();
            attacher.restartPending = true;
            Logger6.trace();
            SavedStateRegistryController created = new SavedStateRegistryController();
            created.a = attacher;
            SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
            savedStateRegistry.a = attacher;
            Logger6.trace();
            created.b = savedStateRegistry;
            Logger6.trace();
            // Stored before a(bundle) runs, so a nested call during restore gets this controller
            // instead of building a second one.
            this.controller = created;
            created.a(bundle);
            return created;
        }
        return current;
    }

    @Override
    public final boolean containsItem(Object value) {
        return registry.checkValue(value);
    }

    @Override
    public final Object fetch(String key) {
        return registry.lookupFirst(key);
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Created on first call; later calls return the same registry.
        LifecycleRegistry current = this.lifecycleRegistry;
        if (current == null) {
            current = new LifecycleRegistry(this, false);
            this.lifecycleRegistry = current;
        }
        return current;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return ensureSavedStateController(null).b;
    }
}
