package unnamed;

/**
 * The shape of TextInputController that UriTagKey copies its key from: a uri (handler), a tag
 * (owner) and a flag.
 */
public final class TextInputController2 {
    public boolean enabled;
    public Object handler;
    public Object owner;
}
