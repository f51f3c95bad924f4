package unnamed;

/**
 * A node of a weighted tree: its key, its cached data, its parent, children and siblings, and
 * its depth, weight and height.
 */
public interface TreeNode {
    Object getKey();

    CacheReference getData();

    void setData(CacheReference reference);

    TreeNode getParent();

    TreeNode getFirstChild();

    TreeNode getLastChild();

    void addChild(TreeNode node);

    void removeChild(TreeNode node);

    TreeNode getPreviousSibling();

    void setPreviousSibling(TreeNode node);

    TreeNode getNextSibling();

    void setNextSibling(TreeNode node);

    int getDepth();

    long getWeight();

    void setWeight(long value);

    long getHeight();

    void setHeight(long value);
}
