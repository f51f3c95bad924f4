package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The saved-state owner that ViewLifecycleHolder builds for its view: it answers with the
 * holder's lifecycle registry (owner) and the registry of its controller. attached and restored
 * record that the controller was attached and restored, each at most once.
 */
public final class SavedStateController implements SavedStateRegistryOwner {
    public Lifecycle owner;
    public SavedStateRegistryController registryController;
    public boolean attached;
    public boolean restored;

    @Override
    public Lifecycle getLifecycle() {
        return owner;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return registryController.getSavedStateRegistry();
    }
}
