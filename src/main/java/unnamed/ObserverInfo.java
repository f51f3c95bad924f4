package unnamed;

import androidx.lifecycle.Observer;
import androidx.loader.content.Loader;

/**
 * The observer that LoaderLiveData subscribes for a callback: it hands each value to the callback
 * with its loader, and is active once it has delivered one.
 */
public final class ObserverInfo implements Observer<Object> {
    public Loader loader;
    public LoaderCallback callback;
    public boolean active;

    @Override
    public void onChanged(Object data) {
        callback.onLoadFinished(loader, data);
        active = true;
    }
}
