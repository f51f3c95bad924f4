/*
 * Events built on EventBase from a name, a parameter map and a flag. Most constructors fix the
 * event name and build the map: one for a notes sync failure, and others for web socket send
 * start, message receipt, send success and send failure. The last two pass their arguments through
 * unchanged.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class WebSocketEvent extends EventBase {
    public WebSocketEvent(String str) {
        super("Notes.Sync.Failed", kotlin.collections.MapsKt.mapOf(new Pair<>("message", str)), true);
    }

    public WebSocketEvent(String str, long j, byte b) {
        // b == 6 selects SendStarted with a message_size key; any other byte selects
        // MessageReceived with a message_size_bytes key.
        super((b == 6) ? "Network.WebSocket.SendStarted" : "Network.WebSocket.MessageReceived",
                MapUtils.mapOf(new Pair<>("message_type", str), (b == 6) ? new Pair<>("message_size", j) : new Pair<>("message_size_bytes", j)), false);
    }

    public WebSocketEvent(long size, long sendTime, String str) {
        super("Network.WebSocket.SendSucceeded", MapUtils.mapOf(new Pair<>("message_type", str),
                new Pair<>("message_size", size),
                new Pair<>("send_time_ms", sendTime)), false);
    }

    public WebSocketEvent(String str, String str2) {
        super("Network.WebSocket.SendFailed", MapUtils.mapOf(new Pair<>("message_type", str), new Pair<>("error_reason", str2)), false);
    }

    public WebSocketEvent(String str, Map map, boolean z) {
        super(str, map, z);
    }

    public WebSocketEvent(String str, Map map, boolean z, int i) {
        super(str, map, z, i);
    }
}
