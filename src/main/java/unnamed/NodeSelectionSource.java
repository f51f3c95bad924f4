package unnamed;

/**
 * What is selected in a tree of nodes; NodeSelection holds a selected node.
 */
public interface NodeSelectionSource {
}
