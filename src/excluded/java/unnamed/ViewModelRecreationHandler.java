/*
 * When a component is recreated and owns a ViewModelStore, each stored BaseActivityState is
 * reattached to the owner's SavedStateRegistry and lifecycle through LogSink.attach. If the store
 * holds any keys, the registry's d() is then called. An owner without a store is passed to
 * ErrorReporter3.illegalState with the message below.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistry;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

public final class ViewModelRecreationHandler implements RecreationCallback {
    @Override
    public final void onRecreated(LifecycleHost owner) {
        if (owner instanceof ViewModelStoreProvider) {
            ViewModelStore viewModelStore = ((ViewModelStoreProvider) owner).getViewModelStore();
            SavedStateRegistry savedStateRegistry = owner.getSavedStateRegistry();
            LinkedHashMap keyMap = viewModelStore.a;
            // keyMap and linkedHashMap are the same map from the store, read under two names.
            LinkedHashMap linkedHashMap = viewModelStore.a;
            for (Object key : CollectionsKt.K0((Iterable) keyMap.keySet())) {
                // Null values are skipped; any other value is cast to BaseActivityState, so a
                // different type throws ClassCastException.
                BaseActivityState baseActivityState = (BaseActivityState) linkedHashMap.get(key);
                if (baseActivityState == null) {
                    continue;
                }
                LogSink.attach(baseActivityState, savedStateRegistry, owner.getLifecycle());
            }
            if (!((Collection) CollectionsKt.K0((Iterable) linkedHashMap.keySet())).isEmpty()) {
                savedStateRegistry.d();
            }
            return;
        }
        ErrorReporter3.illegalState(owner, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
    }
}
