package unnamed;

/**
 * What an operation resolves to by default; PolicyBase resolves to none.
 */
public interface vzm {
}
