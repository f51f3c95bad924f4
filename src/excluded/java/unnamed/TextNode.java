/*
 * A block node that carries a string and passes itself to the registry's dispatchEvent when
 * visited.
 */
package unnamed;

public final class TextNode extends BlockNode {
    public String string;

    @Override
    public final void accept(StateRegistry stateRegistry) {
        stateRegistry.dispatchEvent(this);
    }
}
