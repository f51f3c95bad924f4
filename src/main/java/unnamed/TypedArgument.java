package unnamed;

/**
 * One declared argument of an expression function: its type, and whether it repeats (a variadic
 * last argument).
 */
public final class TypedArgument {
    public final ValueType2 type;
    public final boolean variadic;

    public TypedArgument(ValueType2 type, boolean variadic) {
        this.type = type;
        this.variadic = variadic;
    }

    /** The form whose flag is 0 for a plain argument and any other value for a variadic one. */
    public TypedArgument(ValueType2 type, int variadic) {
        this(type, variadic != 0);
    }
}
