package unnamed;

/**
 * The base class that KeyWrapper2 extends. It has no member, as none is called so far.
 */
public abstract class KeyBase {
    protected KeyBase() {
    }

    /** DefaultKey passes its kind; nothing reads it. */
    protected KeyBase(int kind) {
    }
}
