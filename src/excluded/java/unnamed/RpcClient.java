/*
 * Registers or removes state listeners, and sets the state, over one stream connection. Each of
 * the three operations builds a request record, serializes it onto the stream's sink behind a
 * MessageHeader, and sends the frame with a ResponseCallback that holds the caller's listener or
 * client. All three share the inherited stream field, whose connection and sink are read on every
 * call.
 */
package unnamed;

/**
 * Each call sends one request frame on the stream's connection. The reply goes to a
 * ResponseCallback tagged for that operation.
 */
public final class RpcClient extends AbstractStreamHolder implements ListenerRegistry2 {
    public RpcClient(ChannelConfig channelConfig, Connection connection) {
        super(channelConfig, connection);
    }

    @Override
    public final void addListener(StateListener listener) {
        BaseRecord2 basePacket = new AddListenerRequest(8, 0);
        try {
            Connection connection = this.stream.connection;
            SessionWrapper sessionWrapper = this.stream;
            // Only the first MessageHeader argument differs between the requests: 2 here, 0 for
            // removal and 1 for setState.
            Frame frame = basePacket.serializeWithHeader(sessionWrapper.sink, new MessageHeader(2, 1, 0L));
            // The byte picks how the reply is handled: 2 here, 3 for removal and 1 for setState.
            ResponseCallback callback = new ResponseCallback((byte) 2);
            callback.listener = listener;
            Logger6.log();
            connection.send(frame, callback);
        } catch (SerializationException e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final SessionWrapper getStream() {
        // Hands out the shared stream reference, not a copy.
        return this.stream;
    }

    @Override
    public final void removeListener(StateListener listener) {
        BaseRecord2 basePacket = new RemoveListenerRequest(8, 0);
        try {
            Connection connection = this.stream.connection;
            SessionWrapper sessionWrapper = this.stream;
            Frame frame = basePacket.serializeWithHeader(sessionWrapper.sink, new MessageHeader(0, 1, 0L));
            ResponseCallback callback = new ResponseCallback((byte) 3);
            callback.listener = listener;
            Logger6.log();
            connection.send(frame, callback);
        } catch (SerializationException e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void setState(ChannelClient client) {
        // Unlike the two listener calls, the callback's listener here is the ChannelClient itself.
        BaseRecord2 basePacket = new TypeTagEncoder(8, 0);
        try {
            Connection connection = this.stream.connection;
            SessionWrapper sessionWrapper = this.stream;
            Frame frame = basePacket.serializeWithHeader(sessionWrapper.sink, new MessageHeader(1, 1, 0L));
            ResponseCallback callback = new ResponseCallback((byte) 1);
            callback.listener = client;
            Logger6.log();
            connection.send(frame, callback);
        } catch (SerializationException e) {
            ErrorReporter.report(e);
        }
    }
}
