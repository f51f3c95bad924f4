package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of the markup tree: its node name, its parent (null at the root) and its children.
 */
public final class MarkupElement implements MarkupNode, ParentNode {
    public final String name;
    public ParentNode parent;
    public final List<MarkupNode> children = new ArrayList<>();

    public MarkupElement(String name) {
        this.name = name;
    }

    public final String nodeName() {
        return name;
    }

    @Override
    public final List getChildren() {
        return children;
    }
}
