package unnamed;

/**
 * The contract of a source that ConfigurableSource extends: identities register with it.
 */
public interface SourceContract {
    void register(Object identity);
}
