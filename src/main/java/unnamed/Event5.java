package unnamed;

/** An event that a ValueResolver resolves. */
public interface Event5 {
}
