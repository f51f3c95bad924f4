/*
 * Gives a View a lifecycle and saved state of its own. performCreate restores the saved state and
 * then moves the lifecycle to CREATED. performDestroy clears two view tags, takes the lifecycle
 * through STOP and DESTROY, and then installs a fresh registry and controller so the holder can be
 * created again. lifecycleRegistry and savedStateController must be set before performCreate, and
 * rootView before performDestroy.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

import java.util.LinkedHashMap;

public final class ViewLifecycleHolder implements LifecycleOwner {
    public SavedStateController savedStateController;
    public boolean created;
    public LifecycleRegistry lifecycleRegistry;
    public View rootView;
    public int restoreFlags;

    /**
     * Binds the new controller to whatever lifecycleRegistry holds at call time and attaches it.
     * The registry must therefore be replaced before this is called.
     */
    public final SavedStateController createSavedStateController() {
        LifecycleRegistry registry = this.lifecycleRegistry;
        final var controller = new SavedStateController();
        controller.owner = registry;
        SavedStateRegistryController registryController = SavedStateRegistryController.create(controller);
        Logger6.log();
        controller.registryController = registryController;
        Logger6.log();
        if (controller.attached) {
            return controller;
        }
        controller.attached = true;
        registryController.performAttach();
        return controller;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void performCreate() {
        if (created) {
            return;
        }
        created = true;
        SavedStateController savedStateController1 = this.savedStateController;
        // Restores at most once per controller, with a null bundle, so a second create on the same
        // controller skips the restore.
        if (!savedStateController1.restored) {
            savedStateController1.restored = true;
            savedStateController1.registryController.performRestore(null);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public final void performDestroy() {
        var rootView1 = this.rootView;
        rootView1.setTag(2131434099, null);
        rootView1.setTag(2131434096, null);
        // ON_STOP is sent only when the state is STARTED or later, so observers see stop before
        // destroy, and a registry already DESTROYED gets no second ON_DESTROY.
        if (this.lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        LifecycleRegistry lifecycleRegistry1 = this.lifecycleRegistry;
        if (lifecycleRegistry1.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry1.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        // The order matters: the new registry has to exist before createSavedStateController reads
        // the field, and created is reset so the next performCreate runs again.
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.savedStateController = this.createSavedStateController();
        this.created = false;
    }
}
