package unnamed;

import androidx.lifecycle.Lifecycle;

/** A lifecycle of the app's own making, other than a LifecycleRegistry, that a LifecycleOwnerHolder can hold. */
public abstract class CustomLifecycle extends Lifecycle {
}
