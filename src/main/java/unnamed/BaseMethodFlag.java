package unnamed;

/** Whether a method, named by its subclass, is turned on; the byte tells the subclasses apart. */
public abstract class BaseMethodFlag {
    public final byte kind;

    protected BaseMethodFlag(byte kind) {
        this.kind = kind;
    }

    public abstract String getMethodName();

    public abstract boolean isEnabled();
}
