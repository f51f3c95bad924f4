/*
 * Single-connection WebSocket client built on a four-state machine (idle, connecting, connected,
 * failed). The state lives in one volatile field and is replaced only inside synchronized(lock).
 * open() checks and replaces the state inside the lock, then connects outside it. close() resets
 * the state to idle first and tears the old connection down afterwards, so a new open() can be
 * accepted while the old socket is still closing. sendText and sendData first ask getSendTarget
 * for the open connection and its listener; failures are logged, passed to the event queue as
 * events and reported to the WebSocketListener when the state carries one.
 */
package unnamed;

import android.os.SystemClock;

import com.yandex.quark.network.WebSocketClient;
import com.yandex.quark.network.WebSocketListener;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class DefaultWebSocketClient implements WebSocketClient, EventSource {

    public final SettingsStore2 logger;
    public final RealtimeEventQueue eventDispatcher = new RealtimeEventQueue();

    /**
     * All writes to this field happen inside synchronized(lock); volatile lets reads outside the
     * lock see the latest value. Connecting, connected and failed states each carry a connection
     * and a WebSocketListener, while IdleState.INSTANCE carries neither.
     */
    public volatile ItemLookup2 state = IdleState.INSTANCE;

    /**
     * Timestamps come from SystemClock.elapsedRealtime(), which counts from boot and does not jump
     * when the wall clock changes. connectStartMillis is the base for the latency reported when
     * connect() throws.
     */
    public volatile long connectStartMillis;
    public volatile long openedMillis;
    public volatile long lastMessageMillis;
    public SSLSocketFactory sslSocketFactory;
    /**
     * Makes each check-and-replace of state atomic, so two callers cannot both see idle and each
     * start a connection.
     */
    public final Object lock = new Object();

    public DefaultWebSocketClient(SettingsStore2 logger, WebSocketConfig config) {
        this.logger = logger;
        logger.info("DefaultWebSocketClient", "DefaultWebSocketClient initialized with ping interval: 5s");
    }

    public final void dispatchEvent(ClientEvent event) {
        this.eventDispatcher.dispatch(event);
    }

    @Override
    public void setListener(RealtimeListener listener) {
        this.eventDispatcher.register(listener);
    }

    /**
     * Returns (connection, listener) only when the state is ConnectedState and its protocol
     * reports open. Every other case returns null after logging and dispatching a WebSocketEvent
     * that names the operation. The listener's onFailure calls in this method run while lock is
     * still held. Idle has no listener, so that case only logs and dispatches.
     */
    public final Pair getSendTarget(String operation) {
        Pair result = null;
        synchronized (lock) {
            if (state instanceof ConnectedState) {
                WebSocketConnection conn = ((ConnectedState) state).connection;
                // A connected state whose protocol is not open is not used as a send target. The
                // diagnostics string records the state and the open flag, and the same text goes
                // into the log, the event and the callback.
                if (conn.protocol.isOpen()) {
                    result = new Pair(conn, ((ConnectedState) state).listener);
                } else {
                    String diag = "state=" + state + ", isOpen=" + conn.protocol.isOpen();
                    logger.error("DefaultWebSocketClient", "Cannot send " + operation + ": unknown connection state detected, diagnostics: " + diag);
                    String errMsg = "Unknown state: " + diag;
                    dispatchEvent(new WebSocketEvent(operation, errMsg));
                    String callbackMsg = "Send failed: unknown state, diagnostics: " + diag;
                    ((ConnectedState) state).listener.onFailure(callbackMsg);
                }
            } else if (state instanceof ConnectingState) {
                logger.error("DefaultWebSocketClient", "Cannot send " + operation + ": connection not yet established");
                String errMsg = "Connection not yet established";
                dispatchEvent(new WebSocketEvent(operation, errMsg));
                String callbackMsg = "Send failed: connection not yet established";
                ((ConnectingState) state).listener.onFailure(callbackMsg);
            } else if (state instanceof FailedState) {
                logger.error("DefaultWebSocketClient", "Cannot send " + operation + ": connection in failed state");
                String errMsg = "Connection in failed state";
                dispatchEvent(new WebSocketEvent(operation, errMsg));
                String callbackMsg = "Send failed: connection in failed state";
                ((FailedState) state).listener.onFailure(callbackMsg);
            } else if (state.equals(IdleState.INSTANCE)) {
                logger.error("DefaultWebSocketClient", "Cannot send " + operation + ": no active connection");
                String errMsg = "No active connection";
                dispatchEvent(new WebSocketEvent(operation, errMsg));
            } else {
                // A state outside the four handled kinds is not mapped to null; it throws
                // UnexpectedStateException.
                throw new UnexpectedStateException(0);
            }
        }
        return result;
    }

    /**
     * Supports one connection at a time. While connecting or connected, the request is rejected
     * and the listener gets onFailure once the lock is released. From idle or failed, a fresh
     * connection is created and the state becomes ConnectingState before connect() runs, so a
     * concurrent open() sees the slot taken. Headers are logged before any state check.
     */
    @Override
    public void open(String url, Map<String, String> headers, WebSocketListener listener) {
        logger.info("DefaultWebSocketClient", "Opening WebSocket connection to: " + url);
        int headerCount = headers.size();
        Set headerKeys = DefaultWebSocketClientKt.headerKeys;
        String headersStr = CollectionsKt.Z(headers.entrySet(), ", ", null, null, new SwitchingLambda((byte) 29), 30);
        logger.info("DefaultWebSocketClient", StringConcat.withNumber(headerCount, "Headers count: ", ", Headers: ", headersStr));
        // URI.create throws IllegalArgumentException on a malformed url before any state is
        // touched, so a bad url leaves the client as it was.
        URI uri = URI.create(url);

        WebSocketConnection conn;
        String errorMessage;
        synchronized (lock) {
            if ((state instanceof ConnectedState) || (state instanceof ConnectingState)) {
                logger.error("DefaultWebSocketClient", "Another connection is already active; rejecting new request");
                // A Kotlin simple name can be null, for example for an anonymous class, hence the
                // Unknown fallback.
                String stateStr = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(state.getClass()).getSimpleName();
                new WebSocketEvent("Network.WebSocket.OpenRejected",
                        SingletonMaps.of(new Pair<>("current_state", stateStr != null ? stateStr : "Unknown")), false);
                conn = null;
                errorMessage = "Another connection is already active; only one connection is supported by this client.";
            } else if ((state instanceof FailedState) || state.equals(IdleState.INSTANCE)) {
                // The failed connection's socket is closed and its protocol dropped without a
                // handshake before it is replaced. NotConnectedException and IllegalStateException
                // are only logged, so either one still lets the new connection be created.
                if (state instanceof FailedState) {
                    logger.error("DefaultWebSocketClient", "Previous connection in failed state, cleaning up");
                    WebSocketConnection oldConn = ((FailedState) state).connection;
                    try {
                        closeSocket(oldConn);
                        oldConn.protocol.closeWithoutHandshake(-1, "Normal closure", false);
                    } catch (NotConnectedException e) {
                        logger.error("DefaultWebSocketClient", "Connection not active: " + e.getMessage());
                    } catch (IllegalStateException e) {
                        logger.error("DefaultWebSocketClient", "Connection in invalid state: " + e.getMessage());
                    }
                }
                // The connection object is built inside the lock so the state can point at it at
                // once; the network connect happens later, outside the lock.
                conn = createConnection(uri, headers);
                ConnectingState connecting = new ConnectingState();
                connecting.connection = conn;
                connecting.listener = listener;
                Logger6.trace();
                state = connecting;
                logger.info("DefaultWebSocketClient", "WebSocket client created, ready to connect");
                new WebSocketEvent("Network.WebSocket.OpenStarted",
                        MapUtils.mapOf(new Pair<>("url_host", uri.getHost()), new Pair<>("headers_count", Long.valueOf(headers.size()))), false);
                errorMessage = null;
            } else {
                throw new UnexpectedStateException(0);
            }
        }

        // The rejection callback runs after the synchronized block, so on this path listener code
        // does not execute while lock is held.
        if (errorMessage != null) {
            listener.onFailure(errorMessage);
            return;
        }

        logger.info("DefaultWebSocketClient", "Starting WebSocket connection");
        // Both timestamps start at connect time: an elapsedRealtime of 10000 ms sets
        // connectStartMillis and lastMessageMillis to 10000.
        connectStartMillis = SystemClock.elapsedRealtime();
        lastMessageMillis = connectStartMillis;
        new CoreFailureEvent("Network.WebSocket.ConnectStarted",
                com.appsflyer.internal.k.j("url_host", uri.getHost()), false);

        if (conn != null) {
            WebSocketConnection conn2 = conn;
            try {
                // connect() runs without the lock, and only IllegalStateException is handled here.
                conn2.connect();
            } catch (IllegalStateException e) {
                logger.error("DefaultWebSocketClient", "Connection failed: " + e.getMessage());
                WebSocketListener failureListener = null;
                synchronized (this.lock) {
                    ItemLookup2 current = state;
                    // The state goes back to idle only if it still holds this very connection. If
                    // close() or another open() replaced it meanwhile, the newer state is kept and
                    // no listener is told, though the event below is still dispatched.
                    if ((current instanceof ConnectingState) && ((ConnectingState) current).connection == conn2) {
                        state = IdleState.INSTANCE;
                        failureListener = ((ConnectingState) current).listener;
                    }
                }
                String errorMsg = e.getMessage();
                if (errorMsg == null) {
                    errorMsg = "Unknown error";
                }
                // Time from connect start to failure: started at 10000 ms and failed at 10250 ms
                // gives 250.
                long elapsed = SystemClock.elapsedRealtime() - connectStartMillis;
                dispatchEvent(new CoreFailureEvent("IllegalStateException", errorMsg, elapsed));
                if (failureListener != null) {
                    failureListener.onFailure("Connection failed: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Closes the raw socket if there is one. An IOException is only logged, so callers go on to
     * the protocol-level close.
     */
    public final void closeSocket(WebSocketConnection connection) {
        try {
            Socket socket = connection.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            String errorMsg = "Failed to close WebSocket socket: " + e.getMessage();
            logger.error("DefaultWebSocketClient", errorMsg);
        }
    }

    /**
     * Resets the state to idle inside the lock first, so later sends fail fast and a new open() is
     * accepted. It then shuts down the captured previous connection outside the lock. A connected
     * socket gets a close handshake with 1000, the WebSocket normal-closure code. Connecting or
     * failed sockets have their socket closed and are then dropped without a handshake. Closing
     * while idle only logs.
     */
    @Override
    public void close() {
        String reason;
        ItemLookup2 previousState = null;
        synchronized (lock) {
            previousState = state;
            String logMessage = "Closing WebSocket (state: " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(previousState.getClass()).getSimpleName() + ")";
            logger.info("DefaultWebSocketClient", logMessage);

            reason = "Normal closure";
            String stateName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(previousState.getClass()).getSimpleName();
            if (stateName == null) {
                stateName = "Unknown";
            }
            Map mapData = MapUtils.mapOf(
                new Pair<>("close_reason", reason),
                new Pair<>("connection_state", stateName)
            );
            String eventName = "Network.WebSocket.CloseStarted";
            new CoreFailureEvent(eventName, mapData, false);

            state = IdleState.INSTANCE;
        }

        WebSocketConnection conn;
        if (previousState instanceof ConnectedState) {
            conn = ((ConnectedState) previousState).connection;
        } else if (previousState instanceof ConnectingState) {
            conn = ((ConnectingState) previousState).connection;
        } else if (previousState instanceof FailedState) {
            conn = ((FailedState) previousState).connection;
        } else if (previousState.equals(IdleState.INSTANCE)) {
            return;
        } else {
            // A state outside the handled kinds is reported and the close stops here, with the
            // state already reset to idle.
            ErrorReporter3.reportUnreachable();
            return;
        }

        try {
            if (previousState instanceof ConnectedState) {
                conn.protocol.close(1000, reason, false);
            } else {
                closeSocket(conn);
                conn.protocol.closeWithoutHandshake(-1, reason, false);
            }
        } catch (NotConnectedException e) {
            String msg = "Connection not active: " + e.getMessage();
            logger.error("DefaultWebSocketClient", msg);
        } catch (IllegalStateException e) {
            String msg = "Connection in invalid state: " + e.getMessage();
            logger.error("DefaultWebSocketClient", msg);
        }
    }

    /**
     * A null target means getSendTarget has already reported the failure, so nothing is sent.
     * Latency covers only the sendBinary call: a start of 5000 ms and a finish at 5002 ms gives 2.
     */
    @Override
    public void sendData(byte[] data) {
        Pair target = getSendTarget("binary");
        if (target != null) {
            WebSocketConnection connection = (WebSocketConnection) target.a;
            WebSocketListener listener = (WebSocketListener) target.b;

            String dataSize = "Sending binary data (size: " + data.length + " bytes)";
            logger.debug("DefaultWebSocketClient", dataSize);
            new WebSocketEvent("binary", data.length, (byte) 6);
            long sendStart = SystemClock.elapsedRealtime();

            try {
                connection.sendBinary(data);
                logger.debug("DefaultWebSocketClient", "Binary data sent successfully");
                long latency = SystemClock.elapsedRealtime() - sendStart;
                new WebSocketEvent(data.length, latency, "binary");
            } catch (NotConnectedException e) {
                String errorMsg = "Cannot send binary data: not connected: " + e;
                logger.error("DefaultWebSocketClient", errorMsg);
                String eventMsg = e.getMessage();
                if (eventMsg == null) {
                    eventMsg = "Not connected";
                }
                dispatchEvent(new WebSocketEvent("binary", eventMsg));
                String callbackMsg = e.getMessage();
                if (callbackMsg == null) {
                    callbackMsg = "Send failed: not connected";
                }
                listener.onFailure(callbackMsg);
            }
        }
    }

    /**
     * Same flow as sendData, plus a log preview. The preview gets "..." appended only when the
     * text exceeds 100 characters, so 150 characters adds the suffix and exactly 100 does not. The
     * full text, not the preview, goes to connection.sendText.
     */
    @Override
    public void sendText(String text) {
        Pair target = getSendTarget("text");
        if (target != null) {
            WebSocketConnection connection = (WebSocketConnection) target.a;
            WebSocketListener listener = (WebSocketListener) target.b;

            String preview = TextTruncator.truncate(100, text);
            if (text.length() > 100) {
                preview = preview + "...";
            }
            String logMessage = StringConcat.withNumber(text.length(), "Sending text (length: ", "): ", preview);
            logger.debug("DefaultWebSocketClient", logMessage);
            new WebSocketEvent("text", text.length(), (byte) 6);
            long sendStart = SystemClock.elapsedRealtime();

            try {
                connection.sendText(text);
                logger.debug("DefaultWebSocketClient", "Text message sent successfully");
                long latency = SystemClock.elapsedRealtime() - sendStart;
                new WebSocketEvent(text.length(), latency, "text");
            } catch (NotConnectedException e) {
                String errorMsg = "Cannot send text: not connected: " + e;
                logger.error("DefaultWebSocketClient", errorMsg);
                String msg = e.getMessage();
                if (msg == null) msg = "Not connected";
                dispatchEvent(new WebSocketEvent("text", msg));
                String failMsg = e.getMessage();
                if (failMsg == null) failMsg = "Send failed: not connected";
                listener.onFailure(failMsg);
            }
        }
    }

    /**
     * Builds a connection bound to this client and sets up its connection-lost timer before
     * anything connects. The returned object is already marked configured.
     */
    public final WebSocketConnection createConnection(URI uri, Map headers) {
        WebSocketConnection conn = new WebSocketConnection(uri, headers, this);
        // Set a 5 s connection-lost timeout and reset the timer if it is already running
        synchronized (conn.timerLock) {
            conn.connectionLostTimeoutNanos = 5000000000L;
            if (conn.running) {
                conn.log.trace("Connection lost timer restarted");
                try {
                    // Each WebSocketPeerImpl in this one-element list holding the connection's
                    // protocol gets its last-activity time set to now before the timer restarts,
                    // so the timeout counts from this moment. An exception here is reported, and
                    // restartLostTimer still runs.
                    ArrayList peers = new ArrayList<>(Collections.singletonList(conn.protocol));
                    int size = peers.size();
                    int i = 0;
                    while (i < size) {
                        Object peer = peers.get(i);
                        i++;
                        WebSocketPeer webSocketPeer = (WebSocketPeer) peer;
                        if (webSocketPeer instanceof WebSocketPeerImpl) {
                            ((WebSocketPeerImpl) webSocketPeer).lastActivityNanos = System.nanoTime();
                        }
                    }
                } catch (Exception e) {
                    conn.log.reportException("Exception during connection lost restart", e);
                }
                conn.restartLostTimer();
            }
        }
        conn.configured = true;
        return conn;
    }
}
