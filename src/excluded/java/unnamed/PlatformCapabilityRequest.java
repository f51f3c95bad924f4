/*
 * Request named registerPlatformCapability whose payload is a Payload3 built from an id, an
 * initial state, a supported-directive list and a local flag. encodePayload writes the stored
 * payload through the caller's encoder using RequestSerializer.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class PlatformCapabilityRequest extends RequestBase {
    public PlatformCapabilityRequest(String str, InitialState initialState, List list, Boolean bool) {
        super("registerPlatformCapability", createPayload(str, initialState, list, bool));
    }

    private static Payload3 createPayload(String str, InitialState initialState, List list, Boolean bool) {
        Payload3 payload = new Payload3();
        payload.id = str;
        payload.initialState = initialState;
        payload.supportedDirectives = list;
        payload.isLocal = bool;
        Logger8.trace();
        return payload;
    }

    @Override
    public final String encodePayload(Encoder2 encoder2) {
        Payload3.Companion.serializer();
        RequestSerializer requestSerializer = RequestSerializer.INSTANCE;
        return encoder2.encode(requestSerializer, this.payload);
    }
}
