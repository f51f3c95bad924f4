/*
 * At construction, looks up the capability named "BackendStatusCapability" on the client, pairs it
 * with the protobuf adapter, the capability type and a codec, and starts collecting the resulting
 * flow in the given scope. No state is kept in fields.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import ru.yandex.alice.protos.endpoint.capabilities.quark.TBackendStatusCapability;
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability;

public final class BackendStatusRequester {

    public BackendStatusRequester(CapabilityClient capabilityClient, CoroutineScope5 scope) {
        TCapability.ECapabilityType type = TCapability.ECapabilityType.BackendStatusCapabilityType;
        ProtoAdapter<TBackendStatusCapability> adapter = TBackendStatusCapability.ADAPTER;
        Codec codec = CodecFactory.create(3, null);
        CapabilityHandler capability = FlowBuilder.build(
                ((CapabilityClient) capabilityClient.client).capability("BackendStatusCapability"),
                new ProtoConfig(null, adapter, type, codec, (byte) 5));
        // The handler must be assigned to the collector before collectIn starts collecting.
        StatusCollector handler = new StatusCollector((byte) 0);
        handler.capability = capability;
        Logger6.record();
        CoroutineHelpers.collectIn(handler, scope, HostServices.DEFAULT, PriorityTag.Unknown);
    }
}
