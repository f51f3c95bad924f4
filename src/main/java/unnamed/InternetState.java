package unnamed;

/**
 * An internet state result, as ResultForwarder hands it to its receiver.
 */
public final class InternetState {
}
