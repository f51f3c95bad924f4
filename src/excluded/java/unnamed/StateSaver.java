/*
 * Writes a copy of the app preferences to storage as serialized text of at most 2000 characters
 * when possible. Entries are removed in the order the loop builds until the text fits.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class StateSaver {

    public MultiTypeHolder4 holder;
    public CallbackSet callbacks;
    public AppDataHelper state;
    public OnBackPressedDispatcher backPressedDispatcher;

    /**
     * The preference snapshot itself is never changed; only the copy loses entries.
     */
    public final void saveLimitedState() {
        final AppDataHelper state = this.state;
        final StateStorage saveImplementation = (StateStorage) state.storage;

        final LinkedHashMap stateMap = ((AppStateHolder) state.stateHolder).preferences.snapshot();

        // Copy preferences to separate modifiable map
        final LinkedHashMap modifiable = new LinkedHashMap<>(stateMap);

        // Serialize the current state
        String text = AppStateHolder.serialize(modifiable);
        final Set keys = modifiable.keySet();
        final Iterable priorityKeys = (Iterable) AppStateHolder.priorityKeys;

        // Remove entries one by one until the serialized state fits the limit
        for (final String key : (LinkedHashSet<String>) KindFormatter.append(KindFormatter.exclude(keys, (Iterable) CollectionsKt.K0(priorityKeys)), priorityKeys)) {
            // The limit is checked before each removal. If every listed key is removed and the
            // text is still over 2000 characters, that text is written anyway. For example, 2500
            // characters dropping to 1900 after one removal stops the loop at the next check.
            if (text.length() <= 2000) {
                break;
            }
            modifiable.remove(key);
            text = AppStateHolder.serialize(modifiable);
        }

        saveImplementation.write(text, true);
    }
}
