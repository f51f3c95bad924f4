/*
 * Sends a tap event to native code. A NativeEvent with source OKNYX and action TAP is encoded to
 * JSON with the default serializer. The JSON is passed to the bridge under "client_action" and
 * "on_native_event", so the bridge field must be set before sendTapEvent runs.
 */
package unnamed;

import com.yandex.browser.quark.capability.QuarkCapabilityJniBridge;

public final class NativeEventSender {
    public CapabilityBridge bridge;

    public final void sendTapEvent() {
        QuarkCapabilityJniBridge jniBridge = this.bridge;
        EventSource source = EventSource.OKNYX;
        EventAction action = EventAction.TAP;
        AbstractJsonSerializer json = AbstractJsonSerializer.DEFAULT_JSON;
        NativeEvent.Companion.serializer();
        NativeEventSerializer serializer = NativeEventSerializer.INSTANCE;
        NativeEvent event = new NativeEvent();
        event.source = source;
        event.action = action;
        Logger6.log();
        jniBridge.send("client_action", "on_native_event", json.encodeToString(serializer, event));
    }
}
