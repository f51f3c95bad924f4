package unnamed;

/** The type of a PendingRequest; no member of it is called. */
public interface OperationType {
}
