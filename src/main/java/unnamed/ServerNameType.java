package unnamed;

/**
 * How a server name is matched.
 */
public interface ServerNameType {
}
