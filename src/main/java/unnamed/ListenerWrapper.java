/*
 * Node type that carries a single ListenerEntry, fixed at construction.
 */
package unnamed;

public final class ListenerWrapper extends NodeType {
    public final ListenerEntry delegate;

    public ListenerWrapper(ListenerEntry delegate) {
        this.delegate = delegate;
    }
}
