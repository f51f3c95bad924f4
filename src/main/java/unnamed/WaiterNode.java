/*
 * Linked node that records a waiting thread, with volatile owner and next fields so that writes
 * are visible across threads. NULL_NODE is built with the int constructor and has no owner.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode NULL_NODE = new WaiterNode(0);
    public volatile Thread owner;
    public volatile WaiterNode next;

    public WaiterNode(int unused) {}

    public WaiterNode() {
        Thread value = Thread.currentThread();
        this.owner = value;
    }
}
