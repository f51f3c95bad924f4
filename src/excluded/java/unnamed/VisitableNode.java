/*
 * Block node that, when accepted, passes itself to the registry's dispatchEvent.
 */
package unnamed;

public final class VisitableNode extends BlockNode {
    public int index;

    @Override
    public final void accept(StateRegistry stateRegistry) {
        stateRegistry.dispatchEvent(this);
    }
}
