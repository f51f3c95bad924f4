package unnamed;

/** The options that come with an input to a result handler. */
public interface HandlerOptions {
}
