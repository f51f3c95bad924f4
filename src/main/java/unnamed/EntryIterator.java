package unnamed;

import java.util.Iterator;

/** Walks SafeIterableMap from its first node to the last one it had when it began, and keeps its place when nodes are removed. */
public final class EntryIterator implements Iterator, SupportRemove {
    public Node expectedEnd;
    public Node nextNode;

    @Override
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public final Object next() {
        Node result = this.nextNode;
        this.nextNode = following(result);
        return result;
    }

    @Override
    public final void onNodeRemoved(Node node) {
        if (this.expectedEnd == node && node == this.nextNode) {
            this.nextNode = null;
            this.expectedEnd = null;
        }
        if (this.expectedEnd == node) {
            this.expectedEnd = node.prev;
        }
        if (this.nextNode == node) {
            this.nextNode = following(node);
        }
    }

    private Node following(Node node) {
        return node == this.expectedEnd || node == null ? null : node.next;
    }
}
