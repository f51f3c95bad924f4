package unnamed;

/** A base that its subclasses share; its callers call no member of it. */
public abstract class StateBase {
    protected StateBase() {
    }

    /** ToggleState4 passes a kind; nothing reads it. */
    protected StateBase(int kind) {
    }
}
