package unnamed;

/** The input that a result handler is asked to handle. */
public interface HandlerInput {
}
