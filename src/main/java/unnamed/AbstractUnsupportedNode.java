/*
 * Gives every TreeNode operation a body that throws UnsupportedOperationException. A subclass
 * overrides only the operations it supports, and a call to any other fails at once instead of
 * quietly returning a default value. Navigation through parent, siblings and children, child
 * insertion and removal, depth, weight, height, data and key all behave this way. The setters for
 * siblings, data, weight and height fail the same way.
 */
package unnamed;

public abstract class AbstractUnsupportedNode implements TreeNode {

    @Override
    public TreeNode getNextSibling() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addChild(TreeNode node) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TreeNode getParent() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPreviousSibling(TreeNode node) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getDepth() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getWeight() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setData(CacheReference reference) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setWeight(long value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TreeNode getLastChild() {
        throw new UnsupportedOperationException();
    }

    @Override
    public TreeNode getPreviousSibling() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CacheReference getData() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setHeight(long value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TreeNode getFirstChild() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getHeight() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeChild(TreeNode node) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setNextSibling(TreeNode node) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even the key accessor throws, so any subclass whose key is read must override it.
     */
    @Override
    public Object getKey() {
        throw new UnsupportedOperationException();
    }
}
