/*
 * Visitor-style node: accept passes this node to ProtectPanel.dispatchEvent, which picks the
 * handling.
 */
package unnamed;

public final class AcceptingNode extends VisitableNode {
    @Override // unnamed.VisitableNode
    public final void accept(ProtectPanel protectPanel) {
        protectPanel.dispatchEvent(this);
    }
}
