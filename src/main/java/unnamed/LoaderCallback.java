package unnamed;

import androidx.loader.content.Loader;

/**
 * Told when a loader that a LoaderLiveData holds has delivered its data.
 */
public interface LoaderCallback {
    void onLoadFinished(Loader loader, Object data);
}
