package unnamed;

/**
 * The base class of tree nodes that link to their parent (TaggedNode); TreeNode is the weighted
 * tree's interface. No member of it is called in the build yet.
 */
public abstract class TreeNode2 {
}
