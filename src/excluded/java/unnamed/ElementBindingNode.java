/*
 * Binding node whose getBinding returns the elementBinding field, which stays null until it is
 * set; the four constructor values go straight to BindingNodeBase.
 */
package unnamed;

public final class ElementBindingNode extends BindingNodeBase {
    public IntFlag elementBinding;

    @Override
    public final Binding getBinding() {
        return elementBinding;
    }

    public ElementBindingNode(Object first, Object second, Object third, Object fourth) {
        super(first, second, third, fourth);
    }
}
