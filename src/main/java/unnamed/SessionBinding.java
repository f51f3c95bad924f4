package unnamed;

/** The binding that a session delivers with its connection, or later alone. */
public interface SessionBinding {
}
