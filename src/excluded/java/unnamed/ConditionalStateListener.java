/*
 * Runs an action once the first time a state passes a condition: each incoming state is tested,
 * and on a match the action gets that state before the listener unregisters itself from the host.
 */
package unnamed;

import ru.yandex.quasar.protobuf.AliceState;

public final class ConditionalStateListener implements AliceStateListener {
    public TaggedFunction1 condition;
    public MultiActionLambda action;
    public StateListenerHost host;

    @Override
    public final void onState(AliceState.State state) {
        if (((Boolean) this.condition.invoke(state)).booleanValue()) {
            this.action.invoke(state);
            this.host.registry.unregister(this);
        }
    }
}
