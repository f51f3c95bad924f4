package unnamed;

/**
 * Something that runs each of its observers when it changes.
 */
public interface RunnableObservable {
    void addObserver(Runnable observer);

    void removeObserver(Runnable observer);
}
