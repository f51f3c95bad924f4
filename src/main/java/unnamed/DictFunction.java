package unnamed;

/**
 * A function of the expression language that reads a value from a dictionary; kind tells which
 * value type it reads.
 */
public abstract class DictFunction {
    public final byte kind;

    public DictFunction(byte kind) {
        this.kind = kind;
    }

    public abstract String getFunctionName();
}
