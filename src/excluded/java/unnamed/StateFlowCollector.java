/*
 * Collects flow values and, by the mode byte fixed at construction, casts each one to Repeater,
 * BackStackState or RepeaterConfig and loops over the host's callback listeners for it. Only mode
 * 1 does work per listener: it turns the back stack's entries and pending entries into item lists
 * and builds a BackStackSnapshot from them. host must be set before the first emit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

public final class StateFlowCollector implements FlowCollector2 {
    public final byte mode;
    public CallbackHost host;

    public StateFlowCollector(byte b) {
        this.mode = b;
    }

    @Override
    public final Object emit(Object message, kotlin.coroutines.Continuation continuation) {
        // Modes 0 and 1 have their own cases; every other byte takes the default branch and
        // expects a RepeaterConfig.
        switch (this.mode) {
            case 0:
                Repeater repeater = (Repeater) message;
                for (FlowCallback callback : (CopyOnWriteArrayList<FlowCallback>) this.host.callbacks.listeners) {
                }
                break;
            case 1:
                final BackStackState popState = (BackStackState) message;
                for (FlowCallback callback : (CopyOnWriteArrayList<FlowCallback>) this.host.callbacks.listeners) {
                    Iterable entries = (Iterable) popState.entries;
                    // sizeOrDefault only sets the starting capacity. It does not limit how many
                    // entries are added.
                    final ArrayList arrayList = new ArrayList<Object>(CollectionsUtil.sizeOrDefault(entries, 10));
                    for (BackStackEntry entry : (Iterable<BackStackEntry>) entries) {
                        // The current entry is matched by key equality, so every entry sharing the
                        // current key is flagged.
                        arrayList.add(ViewUtils3.toItem(entry, entry.key.equals(popState.current.key)));
                    }
                    Iterable pendingEntries = (Iterable) popState.pendingEntries;
                    final ArrayList list2 = new ArrayList<Object>(CollectionsUtil.sizeOrDefault(pendingEntries, 10));
                    for (BackStackEntry entry : (Iterable<BackStackEntry>) pendingEntries) {
                        // Pending entries are never flagged as current.
                        list2.add(ViewUtils3.toItem(entry, false));
                    }
                    // Both lists and the snapshot are built once per listener, so three listeners
                    // build them three times, and with no listeners nothing is built.
                    new BackStackSnapshot(arrayList, list2);
                }
                break;
            default:
                RepeaterConfig repeaterConfig = (RepeaterConfig) message;
                for (FlowCallback callback : (CopyOnWriteArrayList<FlowCallback>) this.host.callbacks.listeners) {
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
