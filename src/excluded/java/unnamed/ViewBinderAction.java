/*
 * Holds a single BinderTarget and serves as both a value consumer and an action function. accept
 * passes the target to a NodeVisitor's visit method. invoke passes it to a NodeHandler's bind
 * method, whatever the opcode.
 */
package unnamed;

public final class ViewBinderAction implements ActionFunction, ValueConsumer {
    public BinderTarget target;
    public final byte opcode;

    public ViewBinderAction(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public void accept(Object handler) {
        NodeVisitor visitor = (NodeVisitor) handler;
        visitor.visit(target);
    }

    @Override
    public void invoke(Object handler) {
        NodeHandler handlerTyped = (NodeHandler) handler;
        switch (opcode) {
            case 0:
                handlerTyped.bind(target);
                return;
            default:
                handlerTyped.bind(target);
                return;
        }
    }
}
