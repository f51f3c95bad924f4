package unnamed;

/** The failure of a connection, handed to the handlers that watch it. */
public class ContentsEvent extends RuntimeException {
}
