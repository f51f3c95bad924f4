/*
 * Tracks which interactions are in progress and publishes whether any are. Each mode pairs one
 * start event type with its end event types. A start event is added to `items`, and an end event
 * removes the start event it points to. After every emitted event, `hasItemsState` is set to
 * whether the list is non-empty, even for events of other types, which leave the list unchanged.
 * Both fields must be assigned before the first emit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class NonEmptyListTracker implements FlowCollector2 {
    /**
     * Holds start events that have not yet ended. ArrayList.remove(Object) drops the first equal
     * entry, and removing an absent one changes nothing.
     */
    public ArrayList items;
    public LiveDataHolder2 hasItemsState;
    public final byte mode;

    public NonEmptyListTracker(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object emit(Object _value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                InteractionEvent eventObj = (InteractionEvent) _value;

                ArrayList localItems = this.items;
                if (eventObj instanceof HoverEnterEvent) {
                    localItems.add(eventObj);
                } else if (eventObj instanceof HoverExitEvent) {
                    localItems.remove(((HoverExitEvent) eventObj).enter);
                }
                // Set on every event, even when the value does not change.
                hasItemsState.setValue(!localItems.isEmpty());
                return Unit.INSTANCE;
            case 1:
                InteractionEvent voEvt = (InteractionEvent) _value;

                ArrayList localItems2 = this.items;
                // Mode 1 removes the stored event on either a ReleaseEvent or a CancelEvent, each
                // through its press field.
                if (voEvt instanceof NoOpMarker) {
                    localItems2.add(voEvt);
                } else if (voEvt instanceof ReleaseEvent) {
                    localItems2.remove(((ReleaseEvent) voEvt).press);
                } else if (voEvt instanceof CancelEvent) {
                    localItems2.remove(((CancelEvent) voEvt).press);
                }
                hasItemsState.setValue(!localItems2.isEmpty());
                return Unit.INSTANCE;
            case 2:
                InteractionEvent evtRem = (InteractionEvent) _value;

                ArrayList localItems3 = this.items;
                if (evtRem instanceof FocusEvent) {
                    localItems3.add(evtRem);
                } else if (evtRem instanceof UnfocusEvent) {
                    localItems3.remove(((UnfocusEvent) evtRem).focus);
                }
                hasItemsState.setValue(!localItems3.isEmpty());
                return Unit.INSTANCE;
            default:
                InteractionEvent evtArmy = (InteractionEvent) _value;

                ArrayList localItems4 = this.items;
                if (evtArmy instanceof DragStartEvent) {
                    localItems4.add(evtArmy);
                } else if (evtArmy instanceof DragStopEvent) {
                    localItems4.remove(((DragStopEvent) evtArmy).start);
                }
                hasItemsState.setValue(!localItems4.isEmpty());
                return Unit.INSTANCE;
        }
    }
}
