package unnamed;

/** An item of a batch that SuspendCallState3 keeps; no member of it is called. */
public interface BatchItem {
}
