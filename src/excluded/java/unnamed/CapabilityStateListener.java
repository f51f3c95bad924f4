/*
 * Decodes each capability state change and sends the outcome to one of two callbacks. Every field
 * must be set before onStateChanged runs: the adapter, decoder and capability type feed
 * TokenResolver, and the capability supplies the id for error text. A success with a non-null
 * value goes to onSuccess, and a failure with a non-null DecodeError goes to onError.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;
import com.yandex.quark.capability.CapabilityListener;

import ru.yandex.alice.protos.endpoint.platform.utils.TCapability;

public final class CapabilityStateListener implements CapabilityListener {

    public TCapability.ECapabilityType capabilityType;
    public DatagramBufferHolder capabilityDecoder;
    public CapabilityCallback onSuccess;
    public CapabilityCallback onError;
    public ProtoAdapter adapter;

    public Capability capability;

    @Override
    public final void onStateChanged(CapabilityStatePayload platforms) {
        TokenSubscription s = TokenResolver.resolve(platforms, this.adapter, this.capabilityDecoder, this.capabilityType);
        var onSample = this.onSuccess;
        TokenSuccess m;
        // The success check and the failure check below each run on the same result; any other
        // result type calls neither callback.
        if (s instanceof TokenSuccess) {
            m = (TokenSuccess) s;
        } else {
            m = null;
        }
        if (m != null) {
            var data = m.value;
            // A success carrying a null value is dropped without calling either callback.
            if (data != null) {
                onSample.invoke(data);
            }
        }
        var onError = this.onError;
        var capability = this.capability;
        TokenFailure failure;
        if (s instanceof TokenFailure) {
            failure = (TokenFailure) s;
        } else {
            failure = null;
        }
        if (failure != null) {
            var data = failure.value;
            if (data != null) {
                // The failure value must be a DecodeError, or this cast throws ClassCastException.
                var error = (DecodeError) data;
                onError.invoke("Failed to decode capability '" + capability.getId_BChDJ4A() + "': " + error.message);
            }
        }
    }

    /**
     * Events are ignored; only state changes are decoded.
     */
    @Override
    public final void onEvent(CapabilityStatePayload platforms) {}
}
