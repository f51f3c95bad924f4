package unnamed;

/** A function of the expression language, known by the name that its subclass gives; the byte tells the subclasses apart. */
public abstract class NamedFunction {
    public final byte kind;

    protected NamedFunction(byte kind) {
        this.kind = kind;
    }

    public abstract String getMethodName();
}
