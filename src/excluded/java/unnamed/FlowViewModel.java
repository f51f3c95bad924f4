/*
 * Exposes the source's state flow unchanged and a shared event flow of its own. onStart launches
 * EmitLambda kind 0 in the view-model scope, and onStop launches kind 1.
 */
package unnamed;

import java.util.List;

public final class FlowViewModel extends BaseFlowViewModel {
    public final ReadOnlyStateFlow state;
    public final MutableEventFlow events;

    public FlowViewModel(FlowSource source) {
        state = source.state;
        List list = FlowDefaults.ITEMS;
        events = AnnotationUtils.sharedFlow(0, 1, BufferOverflowMode.DROP_OLDEST, 1);
    }


    @Override
    public final HandleA getState() {
        return state;
    }

    @Override
    public final Flow2 getEvents() {
        return events;
    }

    @Override
    public final void onStart() {
        kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(this), null, null, new EmitLambda(this, null, (byte) 0), 3, null);
    }

    @Override
    public final void onStop() {
        kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(this), null, null, new EmitLambda(this, null, (byte) 1), 3, null);
    }
}
