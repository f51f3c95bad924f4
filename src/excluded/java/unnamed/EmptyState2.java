/*
 * Activatable that holds no value: getValue always returns null, and isActive returns the flag
 * fixed at construction.
 */
package unnamed;

public final class EmptyState2 implements Activatable {
    public final boolean active;

    public EmptyState2(boolean active) {
        this.active = active;
    }

    @Override
    public Result getValue() {
        return null;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        // Prints Empty{Active} or Empty{New}.
        return new StringBuilder("Empty{").append(this.active ? "Active" : "New").append('}').toString();
    }
}
