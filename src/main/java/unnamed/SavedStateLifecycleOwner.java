/*
 * Acts as both a SaveableStateRegistry and a SavedStateRegistryOwner. The four registry methods
 * forward to the registry field, which must be assigned before any of them is called. The
 * lifecycle and the saved-state controller are each created on first request. Because
 * getSavedStateRegistry calls ensureSavedStateController(null), calling it first means a Bundle
 * passed to a later ensureSavedStateController is never restored.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateLifecycleOwner implements SaveableStateRegistry, SavedStateRegistryOwner {

    public SaveableStateRegistry registry;
    public LifecycleRegistry lifecycleRegistry;
    public SavedStateRegistryController controller;

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String key, Function0 function) {
        return registry.registerProvider(key, function);
    }

    @Override
    public final Map performSave() {
        return registry.performSave();
    }

    /**
     * The first call creates the controller and restores it from bundle; later calls return that
     * controller and ignore their bundle.
     */
    public final SavedStateRegistryController ensureSavedStateController(final Bundle bundle) {
        SavedStateRegistryController current = this.controller;
        if (current == null) {
            SavedStateRegistryController created = SavedStateRegistryController.create(this);
            Logger6.trace();
            // Stored before performRestore(bundle) runs, so a nested call during restore gets this controller
            // instead of building a second one.
            this.controller = created;
            created.performRestore(bundle);
            return created;
        }
        return current;
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public final Object consumeRestored(String key) {
        return registry.consumeRestored(key);
    }

    @Override
    public final Lifecycle getLifecycle() {
        LifecycleRegistry current = this.lifecycleRegistry;
        if (current == null) {
            // createUnsafe skips the main-thread checks of a normal LifecycleRegistry. The
            // registry starts in the INITIALIZED state.
            current = LifecycleRegistry.createUnsafe(this);
            this.lifecycleRegistry = current;
        }
        return current;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        // With a null bundle, a controller created here restores no state.
        return ensureSavedStateController(null).getSavedStateRegistry();
    }
}
