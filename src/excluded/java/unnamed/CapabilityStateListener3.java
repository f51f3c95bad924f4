/*
 * Listens for capability state changes and resolves each payload with the stored adapter,
 * serializer and capability type. A non-null success value is sent to the sink as a
 * CapabilityStateEvent holding it as a Wire protobuf Message. A non-null failure error is sent as
 * a CapabilityErrorEvent. onEvent ignores its input.
 */
package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.yandex.quark.capability.CapabilityListener;

import ru.yandex.alice.protos.endpoint.platform.utils.TCapability;

public final class CapabilityStateListener3 implements CapabilityListener {
    public ProtoAdapter adapter;
    public CapabilitySerializer serializer;
    public EventSink sink;
    public TCapability.ECapabilityType capabilityType;

    @Override
    public final void onStateChanged(CapabilityStatePayload platformInfo) {
        // The result is tested against TokenSuccess and TokenFailure in turn. A result of neither
        // type, or one whose value or error is null, sends nothing.
        TokenSubscription result = CapabilityStates.resolve(platformInfo, this.adapter, serializer, capabilityType);
        EventSink sink = this.sink;

        TokenSuccess tokenSuccess = result instanceof TokenSuccess ? (TokenSuccess) result : null;
        if (tokenSuccess != null) {
            Object token = tokenSuccess.value;
            if (token != null) {
                // The success value must be a Wire Message, because it is cast before it is
                // wrapped in the event.
                Message message = (Message) token;
                CapabilityStateEvent update = new CapabilityStateEvent();
                update.message = message;
                Logger6.onAllocated();
                ((EventChannel) sink).send(update);
            }
        }

        // The failure check runs independently of the success branch above.
        TokenFailure tokenFailure = result instanceof TokenFailure ? (TokenFailure) result : null;
        if (tokenFailure != null) {
            Object error = tokenFailure.error;
            if (error != null) {
                CapabilityError capabilityError = (CapabilityError) error;
                CapabilityErrorEvent errorEvent = new CapabilityErrorEvent();
                ((EventChannel) sink).send(errorEvent);
            }
        }
    }

    @Override
    public final void onEvent(CapabilityStatePayload event) {
    }
}
