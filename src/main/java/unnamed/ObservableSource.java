package unnamed;

/**
 * A source that observers can join and leave.
 */
public interface ObservableSource {
    void addObserver(Object observer);

    void removeObserver(Object observer);
}
