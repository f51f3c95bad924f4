/*
 * Sends three kinds of request over the stream session held by the base class. Each method builds
 * a message, serializes it with a MessageHeader through the session's sink, and wraps the caller's
 * callback in a ResponseCallbackAdapter. The adapter's byte tag identifies the request kind. The
 * message and the adapter are then passed together to the session's transport.
 */
package unnamed;

public final class SerializedRequestSender extends AbstractStreamHolder implements RequestService {
    public SerializedRequestSender(ServiceContext serviceContext, ServiceOptions serviceOptions) {
        super(serviceContext, serviceOptions);
    }

    @Override
    public final void sendStatusRequest(StatusCallback callback) {
        // Across the three methods the header's first value is 2, 0 and 1, and the adapter tag is
        // 0, 1 and 2; the other header values are always 1 and 0L.
        HeaderSerializable request = new StatusRequest(8, 0);
        try {
            SessionWrapper sessionWrapper = this.stream;
            MessageTransport transport = sessionWrapper.transport;
            // Serialization happens before the adapter exists, so an encoding failure stops the
            // method before the callback is attached to anything.
            SerializedMessage message = request.serializeWithHeader(sessionWrapper.sink, new MessageHeader(2, 1, 0L));
            ResponseCallbackAdapter adapter = new ResponseCallbackAdapter((byte) 0);
            adapter.callback = callback;
            Logger6.log();
            transport.send(message, adapter);
        } catch (MessageEncodingException e) {
            Logger3.logError(e);
        }
    }

    @Override
    public final void sendDefaultRequest(ProxyChannel channel) {
        HeaderSerializable encodedFlagsMessage = new EncodedFlagsMessage(8, 0);
        try {
            SessionWrapper sessionWrapper = this.stream;
            MessageTransport transport = sessionWrapper.transport;
            SerializedMessage message = encodedFlagsMessage.serializeWithHeader(sessionWrapper.sink, new MessageHeader(0, 1, 0L));
            ResponseCallbackAdapter adapter = new ResponseCallbackAdapter((byte) 1);
            adapter.callback = channel;
            Logger6.log();
            transport.send(message, adapter);
        } catch (MessageEncodingException e) {
            Logger3.logError(e);
        }
    }

    @Override
    public final void sendNamedRequest(String str, ProxyChannel channel) {
        // The caller's string is stored on the Descriptor before serialization, so it travels
        // inside the encoded message.
        Descriptor descriptor = new Descriptor(0);
        descriptor.text = str;
        try {
            SessionWrapper sessionWrapper = this.stream;
            MessageTransport transport = sessionWrapper.transport;
            SerializedMessage message = descriptor.serializeWithHeader(sessionWrapper.sink, new MessageHeader(1, 1, 0L));
            ResponseCallbackAdapter adapter = new ResponseCallbackAdapter((byte) 2);
            adapter.callback = channel;
            Logger6.log();
            transport.send(message, adapter);
        } catch (MessageEncodingException e) {
            Logger3.logError(e);
        }
    }
}
