/*
 * Exposes a listener as a CloudHost, kept in a final field.
 */
package unnamed;

public final class SourceWrapper3 implements CloudHost {
    public final Listener5 source;

    public SourceWrapper3(Listener5 bookmarkManager) {
        this.source = bookmarkManager;
    }
}
