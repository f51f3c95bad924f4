/*
 * ViewModel that keeps LoaderLiveData entries in an int-keyed map; when cleared it cancels each
 * entry's loader with true and then empties the map.
 */
package unnamed;

public class CallbackHolderViewModel extends androidx.lifecycle.ViewModel {
    public static final LogSink DEFAULT_LOG = new LogSink((byte) 1);

    public final IntObjectMap listeners = new IntObjectMap(null);
    public boolean destroyed = false;

    @Override
    public final void onCleared() {
        IntObjectMap listeners = this.listeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
            LoaderLiveData liveData = (LoaderLiveData) listeners.valueAt(i);
            liveData.cancelLoader(true);
        }
        listeners.clear();
    }
}
