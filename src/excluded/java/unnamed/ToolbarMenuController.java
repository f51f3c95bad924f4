/*
 * Connects four optional menu items and a lifecycle hook to a toolbar module. Each ActionHolder3
 * holds a value that may be null, and a null value leaves its item out of getEntries and unapplied
 * in init. The constructor hands itself to the lifecycle. onCreate then attaches one
 * ToolbarCallback to the lifecycle hook, and onDestroy detaches that same instance.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class ToolbarMenuController implements ModuleDefinition, LifecycleObserver4 {

    public final ToolbarCallback observer;
    public final ToolbarOwner owner;
    public final TaggedDelegate toolbar;
    public final ActionHolder3 primaryAction;
    public final ActionHolder3 secondaryAction;
    public final ActionHolder3 searchAction;
    public final ActionHolder3 moreAction;
    public final ActionHolder3 lifecycleAction;

    public ToolbarMenuController(final ToolbarOwner owner,
                                 final Lifecycle lifecycle,
                                 final TaggedDelegate toolbar,
                                 final ActionHolder3 primaryAction,
                                 final ActionHolder3 secondaryAction,
                                 final ActionHolder3 searchAction,
                                 final ActionHolder3 moreAction,
                                 final ActionHolder3 lifecycleAction)
    {
        super();
        this.owner = owner;
        this.toolbar = toolbar;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.searchAction = searchAction;
        this.moreAction = moreAction;
        this.lifecycleAction = lifecycleAction;
        // A single callback instance is kept in a field so that onDestroy removes exactly the
        // object that onCreate added.
        final ToolbarCallback callback = new ToolbarCallback((byte) 0);
        callback.owner = this;
        Logger8.a();
        this.observer = callback;
        // Called last, once every field that the lifecycle callbacks read has been set.
        lifecycle.a(this);
    }

    @Override
    public final ToolbarHost createSpec() {
        return this.owner;
    }

    @Override
    public final List getEntries() {
        // The order is search, more, primary, secondary, the same as in init, and null values are
        // skipped, so the list holds zero to four binders; with only search and secondary set, it
        // is [search, secondary].
        final ArrayList list = new ArrayList<PreferenceBinder>();
        final PreferenceBinder preferenceBinder = (PreferenceBinder)this.searchAction.value;
        if (preferenceBinder != null) {
            list.add(preferenceBinder);
        }
        final PreferenceBinder preferenceBinder2 = (PreferenceBinder)this.moreAction.value;
        if (preferenceBinder2 != null) {
            list.add(preferenceBinder2);
        }
        final PreferenceBinder preferenceBinder3 = (PreferenceBinder)this.primaryAction.value;
        if (preferenceBinder3 != null) {
            list.add(preferenceBinder3);
        }
        final PreferenceBinder preferenceBinder4 = (PreferenceBinder)this.secondaryAction.value;
        if (preferenceBinder4 != null) {
            list.add(preferenceBinder4);
        }
        return list;
    }

    @Override
    public final void init() {
        // The group visibility is updated for the owner as host even when every action value is
        // null.
        this.toolbar.updatePreferenceVisibility(R.id.bro_ui_module_id_menu_group, (ToolbarHost)this.owner);
        // Each non-null binder is applied under its fixed menu item id; the holder values are read
        // at this call, not captured at construction.
        final PreferenceBinder preferenceBinder = (PreferenceBinder)this.searchAction.value;
        if (preferenceBinder != null) {
            this.toolbar.applyPreference(R.id.bro_ui_module_id_menu_item_search, preferenceBinder);
        }
        final PreferenceBinder preferenceBinder2 = (PreferenceBinder)this.moreAction.value;
        if (preferenceBinder2 != null) {
            this.toolbar.applyPreference(R.id.bro_ui_module_id_menu_item_more, preferenceBinder2);
        }
        final PreferenceBinder preferenceBinder3 = (PreferenceBinder)this.primaryAction.value;
        if (preferenceBinder3 != null) {
            this.toolbar.applyPreference(R.id.bro_ui_module_id_menu_item_primary, preferenceBinder3);
        }
        final PreferenceBinder preferenceBinder4 = (PreferenceBinder)this.secondaryAction.value;
        if (preferenceBinder4 != null) {
            this.toolbar.applyPreference(R.id.bro_ui_module_id_menu_item_secondary, preferenceBinder4);
        }
    }

    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
        // A null hook skips registration; onDestroy reads the holder again rather than remembering
        // what happened here.
        final LifecycleHook lifecycleHook = (LifecycleHook)this.lifecycleAction.value;
        if (lifecycleHook != null) {
            lifecycleHook.addCallback(this.observer);
        }
    }

    @Override
    public final void onDestroy(final LifecycleOwner lifecycleOwner) {
        final LifecycleHook lifecycleHook = (LifecycleHook)this.lifecycleAction.value;
        if (lifecycleHook != null) {
            lifecycleHook.removeCallback(this.observer);
        }
    }
}
