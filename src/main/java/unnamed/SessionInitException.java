package unnamed;

/** Thrown when a search session can't be set up as asked. */
public class SessionInitException extends RuntimeException {
}
