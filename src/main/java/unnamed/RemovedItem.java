/*
 * Wraps a removed list entry and prints it as Removed[entry], or Removed[null] when unset.
 */
package unnamed;

public final class RemovedItem {
    public ListEntry item;

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
