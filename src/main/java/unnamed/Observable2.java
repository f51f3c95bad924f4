package unnamed;

/**
 * Something that observers subscribe to: the observer's type is the implementer's own.
 */
public interface Observable2 {
    void addObserver(Object observer);

    void removeObserver(Object observer);
}
