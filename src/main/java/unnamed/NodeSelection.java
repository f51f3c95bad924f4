/*
 * Holds one selected node and treats two holders as equal when their nodes are equal; the hash
 * uses only the node's id, and toString prints the node.
 */
package unnamed;

public final class NodeSelection implements NodeSelectionSource {
    public SelectionState2 selectedNode;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeSelection)) {
            return false;
        }
        NodeSelection nodeSelection = (NodeSelection) other;
        return this.selectedNode.equals(nodeSelection.selectedNode);
    }

    @Override
    public final int hashCode() {
        return this.selectedNode.id.hashCode();
    }

    @Override
    public final String toString() {
        return "Node(selectedNode=" + this.selectedNode + ")";
    }
}
