package unnamed;

/** A message that arrives on a session. */
public interface SessionMessage {
}
