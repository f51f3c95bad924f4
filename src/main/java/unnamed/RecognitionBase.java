package unnamed;

/**
 * What recognition observers are added to and removed from.
 */
public interface RecognitionBase {
    void addObserver(Object observer);

    void removeObserver(Object observer);
}
