/*
 * Runnable that shows its key, cast to StackEntry, on the ViewStackManager. Equality and hash
 * depend only on the exact class and the key, so tasks for equal keys compare equal whatever their
 * manager.
 */
package unnamed;

public final class KeyedTask implements Runnable {
    public final TaskKey key;
    public final ViewStackManager task;

    public KeyedTask(ViewStackManager task, TaskKey key) {
        this.task = task;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (KeyedTask.class == other.getClass()) {
            return ((KeyedTask) other).key.equals(this.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return KeyedTask.class.getName().hashCode() * 31 + key.hashCode();
    }

    @Override
    public final void run() {
        // The key must be a StackEntry, or the cast throws ClassCastException.
        task.show((StackEntry) key);
    }
}
