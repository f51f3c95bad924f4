/*
 * Defines a single static DirectiveKey named handleDirective. It is built once at class load from
 * a TaggedFunction with tag 13 and the standard kind.
 */
package unnamed;

public final class DirectiveHandleKey extends DirectiveBase {

    public static final DirectiveKey handleDirective;

    static {
        TaggedFunction handlerFactory = new TaggedFunction((byte) 13);
        DirectiveKey key = new DirectiveKey("handleDirective", handlerFactory, DirectiveKind.standard);
        handleDirective = key;
    }

    public DirectiveHandleKey(String name, Object handler) {
        super(name, handler);
    }
}
