package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds a completer weakly, so a future does not keep it alive.
 */
public final class CompleterRef {
    public final WeakReference reference;

    public CompleterRef(TaggedCompleter completer) {
        this.reference = new WeakReference(completer);
    }
}
