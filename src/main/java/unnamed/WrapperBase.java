package unnamed;

/**
 * The base of the small wrapper classes (DelegatingWrapper, Wrapper5, ...); no member of it is called yet.
 */
public abstract class WrapperBase {
}
