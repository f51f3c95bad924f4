package unnamed;

/**
 * How a database opens its connections (MultipleConnectionConfig: four readers and one writer). It
 * has no member, as none is called so far.
 */
public interface ConnectionConfig {
}
