/*
 * A Compose modifier node that publishes its state as its traversal key, and disables focus on
 * itself when an ancestor node carries the blocking lookup key.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

public final class StateBearer extends Modifier.Node implements FocusPropertiesModifierNode, TraversableNode {
    /**
     * Returned as the traverse key, so descendant ancestor lookups using this same key value stop
     * at this node.
     */
    public NodeKey state;

    @Override
    public final Object getTraverseKey() {return state;}

    @Override
    public final void applyFocusProperties(FocusProperties nodeProperties) {
        // The node becomes non-focusable whenever a lookup for the blocking key succeeds.
        if (TraversableNodeKt.findNearestAncestor(this, LookupKeys.blocking) != null) {
            nodeProperties.setCanFocus(false);
        }
    }
}
