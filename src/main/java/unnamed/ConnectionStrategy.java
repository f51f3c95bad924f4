package unnamed;

/** The connection a stream holder's stream sends through and closes. */
public interface ConnectionStrategy extends ConnectionHandle {
}
