/*
 * Pairs a suggests logger with a new MutableLiveData that is created empty and owned by this
 * holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder {

    public final SuggestsLogger source;
    public final MutableLiveData liveData;

    public LiveDataHolder(SuggestsLogger source) {
        this.source = source;
        liveData = new MutableLiveData();
    }

}
