/*
 * Gives keyed access to saved state backed by a StateRegistry, and mirrors writes into any
 * matching MutableLiveData held in liveDataMap. Reads choose by key between a preference-backed
 * handle and registry live data. Writes are accepted only for value types that MediaUtils
 * recognizes.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

public final class SavedStateStore {
    public StateRegistry stateStore;
    public LinkedHashMap liveDataMap;

    public final ReadOnlyStateFlow getOrCreateWrapper(Object strategyHolder, String key) {
        StateRegistry storage = stateStore;
        // Keys already present in the prefs map get their handle wrapped read-only; any other key
        // falls through to registry live data.
        if (storage.getPrefsMap().containsKey(key)) {
            LiveStateHandle uuid = storage.getOrCreatePref(strategyHolder, key);
            return new ReadOnlyStateFlow(uuid);
        }
        return storage.getOrCreateLiveData(strategyHolder, key);
    }

    public final void setSavedValue(String key, Object value) {
        if (MediaUtils.isRegisteredClass(value)) {
            Object existing = liveDataMap.get(key);
            LiveData liveData = existing instanceof MutableLiveData ? (MutableLiveData) existing : null;
            // An entry that is missing or is not MutableLiveData is skipped, but the value is
            // still written to the registry below.
            if (liveData != null) {
                liveData.m(value);
            }
            stateStore.putValue(key, value);
            return;
        }

        // Values of unrecognized types reach this branch; they are only logged, and neither the
        // registry nor the live data changes.
        StringBuilder buildMsg = new StringBuilder();
        Class clsType = value.getClass();
        buildMsg.append("Can't put value with type ");
        buildMsg.append(clsType);
        buildMsg.append(" into saved state");
        Logger3.error(buildMsg.toString());
    }
}
