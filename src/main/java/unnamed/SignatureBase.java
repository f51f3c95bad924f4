package unnamed;

/**
 * Base of the outcomes of a signature check.
 */
public abstract class SignatureBase {
}
