/*
 * An ObservableSetting that reacts to each set passed to onSetUpdated by running it through
 * CollectionsKt.K0 and storing the result with updateValue.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

final public class SetToListUpdater extends ObservableSetting implements SetUpdateListener {
    public SetToListUpdater(String str, Function2 function2, EventDispatcher7 eventDispatcher7, SettingStore settingStore) {
        super(str, function2, eventDispatcher7, settingStore);
    }

    @Override
    public final void onSetUpdated(Set set) {
        updateValue(CollectionsKt.K0(set));
    }
}
