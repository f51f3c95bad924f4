package unnamed;

public final class TaggedNode extends TreeNode {
    public Integer index;
    public TreeNode parent;
}
