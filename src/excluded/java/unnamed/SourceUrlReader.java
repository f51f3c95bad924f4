/*
 * Returns the URL of the loaded source held in the store's current state. It returns null unless
 * that state is a SourceLoadedState whose info is non-null.
 */
package unnamed;

public final class SourceUrlReader {

    public final SourceStore store;

    public SourceUrlReader(SourceStore store) {
        this.store = store;
    }

    public final String getUrl() {
        Object value = this.store.model.state.getValue();
        SourceLoadedState loadedState = null;
        if (value instanceof SourceLoadedState) {
            loadedState = (SourceLoadedState) value;
        }
        if (loadedState != null) {
            SourceInfo info = loadedState.info;
            if (info != null) {
                return info.url;
            }
        }
        return null;
    }
}
