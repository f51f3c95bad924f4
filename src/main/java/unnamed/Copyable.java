package unnamed;

/**
 * Declares copy, which returns a Copyable, and assignFrom, which takes another one.
 */
public interface Copyable {
    Copyable copy();

    void assignFrom(Copyable other);
}
