package unnamed;

/** A value of a JSON-described element that may be given as an expression. */
public abstract class Expression {
    /** The value as it stands in the context. */
    public abstract Object get(RequestContext2 context);
}
