package unnamed;

/**
 * The (kind, state) shape of MultiStateHolder that the passport reporters and the plain holders
 * extend: it keeps the kind byte and the state object handed in, as MultiStateHolder(kind, value)
 * does.
 */
public abstract class MultiStateHolder2 {
    public final byte kind;
    public Object state;

    public MultiStateHolder2(byte kind, Object value) {
        this.kind = kind;
        this.state = value;
    }
}
