package unnamed;

/** A type that its callers only hold, pass, implement or wrap; none calls a member of it. */
public interface PendingValue {
}
