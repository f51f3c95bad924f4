/*
 * Binds up to six optional preference binders to a settings panel and ties a toolbar session to a
 * lifecycle. Each ActionHolder3 hook may hold a PreferenceBinder. getEntries lists the present
 * binders, and init pushes them into the panel after updating its visibility with the store.
 * onCreate registers the session with observerRegistry and onDestroy unregisters it, so the two
 * calls must pair up.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class ModuleLifecycleObserver implements ModuleDefinition, mzd {
    public DelegatingHandler store;
    public ActionHolder3 audioHook;
    public ActionHolder3 videoHook;
    public ActionHolder3 primaryHook;
    public ActionHolder3 secondaryHook;
    public ActionHolder3 tertiaryHook;
    public ActionHolder3 quaternaryHook;
    public LifecycleHook observerRegistry;
    public ToolbarCallback session;
    public TaggedDelegate panel;

    @Override
    public final ToolbarHost createSpec() {
        // Returns the store itself as the spec.
        return store;
    }

    @Override
    public final List getEntries() {
        // Binders are collected in the order audio, video, primary, secondary, tertiary,
        // quaternary, and hooks with a null value are skipped, so the list holds zero to six
        // entries. The hook holders themselves must be non-null.
        ArrayList list = new ArrayList();
        Object obj = audioHook.value;
        if (obj != null) {
            list.add((PreferenceBinder) obj);
        }
        Object obj2 = videoHook.value;
        if (obj2 != null) {
            list.add((PreferenceBinder) obj2);
        }
        Object obj3 = primaryHook.value;
        if (obj3 != null) {
            list.add((PreferenceBinder) obj3);
        }
        Object obj4 = secondaryHook.value;
        if (obj4 != null) {
            list.add((PreferenceBinder) obj4);
        }
        Object obj5 = tertiaryHook.value;
        if (obj5 != null) {
            list.add((PreferenceBinder) obj5);
        }
        Object obj6 = quaternaryHook.value;
        if (obj6 != null) {
            list.add((PreferenceBinder) obj6);
        }
        return list;
    }

    @Override
    public final void init() {
        // The panel's visibility update runs first. Each present binder is then applied under its
        // preference key in the order video, audio, primary, secondary, quaternary, tertiary,
        // which differs from the getEntries order.
        TaggedDelegate service = panel;
        service.updatePreferenceVisibility(2132083425, store);
        Object obj = videoHook.value;
        if (obj != null) {
            service.applyPreference(((PreferenceBinder) obj).preference.getKey(), (PreferenceBinder) obj);
        }
        Object obj2 = audioHook.value;
        if (obj2 != null) {
            service.applyPreference(((PreferenceBinder) obj2).preference.getKey(), (PreferenceBinder) obj2);
        }
        Object obj3 = primaryHook.value;
        if (obj3 != null) {
            service.applyPreference(((PreferenceBinder) obj3).preference.getKey(), (PreferenceBinder) obj3);
        }
        Object obj4 = secondaryHook.value;
        if (obj4 != null) {
            service.applyPreference(((PreferenceBinder) obj4).preference.getKey(), (PreferenceBinder) obj4);
        }
        Object obj5 = quaternaryHook.value;
        if (obj5 != null) {
            service.applyPreference(((PreferenceBinder) obj5).preference.getKey(), (PreferenceBinder) obj5);
        }
        Object obj6 = tertiaryHook.value;
        if (obj6 != null) {
            service.applyPreference(((PreferenceBinder) obj6).preference.getKey(), (PreferenceBinder) obj6);
        }
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        // Registers the session when the lifecycle owner is created; onDestroy removes the same
        // session object.
        observerRegistry.register(session);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        observerRegistry.unregister(session);
    }
}
