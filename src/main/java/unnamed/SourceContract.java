package unnamed;

/**
 * The contract of a source that ConfigurableSource extends.
 */
public interface SourceContract {
}
