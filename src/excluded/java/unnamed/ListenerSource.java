/*
 * A source that reports an int mode and accepts listeners; attachDefault does nothing unless an
 * implementer overrides it.
 */
package unnamed;

public interface ListenerSource {
    int getMode();

    void attach(SourceListener listener);

    default void attachDefault(SourceListener listener) {
    }
}
