package unnamed;

/**
 * An error of the RuStore app's services.
 */
public class RuStoreException extends RuntimeException {
    public RuStoreException(String message) {
        super(message);
    }
}
