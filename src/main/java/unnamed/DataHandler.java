package unnamed;

/**
 * The type that DefaultHandler names; no member of it is called in the build yet.
 */
public interface DataHandler {
}
