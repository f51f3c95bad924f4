package unnamed;

/** What DefaultProvider2, the stateless default, is; it declares no members. */
public interface ValueProvider8 {
}
