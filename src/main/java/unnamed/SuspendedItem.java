package unnamed;

/** An item that ResumeContinuation11 keeps; no member of it is called. */
public interface SuspendedItem {
}
