package unnamed;

/**
 * The base of the holders that carry a source (SourceHolder4).
 */
public abstract class BaseSourceHolder {
}
