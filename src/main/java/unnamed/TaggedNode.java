/*
 * Tree node adding a nullable Integer index and a parent link.
 */
package unnamed;

public final class TaggedNode extends TreeNode2 {
    public Integer index;
    public TreeNode2 parent;
}
