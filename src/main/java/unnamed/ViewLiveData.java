package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Publishes a view, held weakly, to its observers.
 */
public final class ViewLiveData extends MutableLiveData {
}
