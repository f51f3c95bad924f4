/*
 * Provides a Lifecycle stored in registry, where kind only chooses the cast used by getLifecycle.
 * The kind-only constructor creates a LifecycleRegistry bound to this whatever the kind. The
 * two-argument constructor leaves registry null until it is assigned.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleOwnerHolder implements LifecycleOwner {

    public final byte kind;
    public Lifecycle registry;

    public LifecycleOwnerHolder(byte kind, boolean internal) {
        this.kind = kind;
    }

    public LifecycleOwnerHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                registry = new LifecycleRegistry(this);
                break;
            default: {
                registry = new LifecycleRegistry(this);
                break;
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        // Kinds 0 to 6 return registry as a LifecycleRegistry and any other kind as a
        // CustomLifecycle; a registry of another type fails with ClassCastException.
        switch (kind) {
            case 0:
                return (LifecycleRegistry) registry;
            case 1:
                return (LifecycleRegistry) registry;
            case 2:
                return (LifecycleRegistry) registry;
            case 3:
                return (LifecycleRegistry) registry;
            case 4:
                return (LifecycleRegistry) registry;
            case 5:
                return (LifecycleRegistry) registry;
            case 6:
                return (LifecycleRegistry) registry;
            default:
                return (CustomLifecycle) registry;
        }
    }
}
