/*
 * Two flags shared across threads through volatile fields. isReady returns done only while ready
 * is set, and true otherwise. For example, ready true and done false gives false.
 */
package unnamed;

public final class VolatileFlags {
    public volatile boolean done;
    public volatile boolean ready;

    public final boolean isReady() {
        if (this.ready) {
            return this.done;
        }
        return true;
    }
}
