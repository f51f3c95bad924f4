package unnamed;

/**
 * An unchecked exception with only the default constructor.
 */
public final class FeatureFailureException extends RuntimeException {

  private static final long serialVersionUID = -785314021592982715L;
}
