package unnamed;

/**
 * Told when the content that an observer watches has changed.
 */
public interface ContentListener {
    void onContentChanged();
}
