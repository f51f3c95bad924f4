package unnamed;

/** A node of a tree: it holds its parent, which a root leaves null. */
public abstract class AbstractNode {
    public final Object parent;

    protected AbstractNode(Object parent) {
        this.parent = parent;
    }
}
