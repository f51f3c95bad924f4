/*
 * Abstract base that adds nothing to LifecycleComponent; its constructor passes the hook and
 * lifecycle straight to the superclass.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleBoundController extends LifecycleComponent {
    public LifecycleBoundController(LifecycleHook lifecycleHook, Lifecycle lifecycle) {
        super(lifecycleHook, lifecycle);
    }
}
