package unnamed;

import java.util.List;

/**
 * A node of the markup tree that holds children, in document order.
 */
public interface ParentNode {
    List getChildren();
}
