/*
 * Exposes the current playlist as a value source. getUngroupedValue returns it only when its group
 * id is non-empty, otherwise null.
 */
package unnamed;

public final class PlaylistValue extends ObserverRegistry3 implements ValueSource {

    public TabScope playlist;

    @Override
    public final OfflinePage getValue() {
        return playlist;
    }

    public TabScope getUngroupedValue() {
        TabScope playlist = this.playlist;
        if (playlist == null || playlist.getGroupId().isEmpty()) {
            return null;
        }
        return playlist;
    }
}
