package unnamed;

/**
 * The delegate that a SupportedDelegate holds; no member is called yet.
 */
public interface DelegateImpl {
}
