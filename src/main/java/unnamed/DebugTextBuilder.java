package unnamed;

/**
 * The debug-text builder of DelegateHolder3 (its kind 3, the shape that the feed blocks' toString
 * uses): each field is appended as name=value; and delegate holds the text.
 */
public final class DebugTextBuilder {
    public final byte kind;
    public final Object delegate = new StringBuilder();

    public DebugTextBuilder(byte kind) {
        this.kind = kind;
    }

    public final void appendDebugField(Object value, String name) {
        ((StringBuilder) this.delegate).append(name).append("=").append(value).append("; ");
    }
}
