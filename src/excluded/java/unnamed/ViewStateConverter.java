/*
 * Converts a state source into a ViewState. A CachedState returns its stored ViewState, and a
 * SplitGroupState supplies its state data directly. Any other source has its holder's value
 * converted by StateDataFactory, which gives a ViewState with null data when the holder or its
 * value is missing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ViewStateConverter {
    public static ViewState toState(StateSource2 s) {
        StateData splitData;
        if (s instanceof CachedState) {
            return ((CachedState) s).viewState;
        }
        if (s instanceof SplitGroupState) {
            splitData = ((SplitGroupState) s).stateData;
        } else {
            StateHolder4 h = s.getHolder();
            splitData = null;
            StateValue sv = h != null ? h.getValue() : null;
            if (sv != null) {
                splitData = StateDataFactory.create(sv);
            }
        }
        return new ViewState(splitData);
    }

    public final KSerializer serializer() {
        return ViewStateSerializer.INSTANCE;
    }
}
