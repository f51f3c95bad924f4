/*
 * Client side of a sync listener. Each setter packs the enabled flag into its own params type,
 * serializes it with the stream's core and a message header, and sends the frame over the stream's
 * connection. The plain and silent setters send one-way messages with headers 0 and 1. The async
 * and callback setters use headers 3 and 2 with a ResponseForwarder that carries the callback. A
 * SerializationException is logged, and nothing is sent.
 */
package unnamed;

public final class SyncSession extends AbstractStreamHolder implements SyncListener {
   public SyncSession(CoreHandle core, MessageConnection connection) {
      super(core, connection);
   }

   @Override
   public final void setEnabled(boolean enabled) {
      SetEnabledParams params = new SetEnabledParams(0);
      params.enabled = enabled;

      try {
         SessionWrapper stream = this.stream;
         stream.connection.accept(params.serializeWithHeader(stream.core, new MessageHeader(0)));
      } catch (SerializationException error) {
         Logger3.logError(error);
      }

   }

   @Override
   public final void setEnabledAsync(boolean enabled, ProxyChannel callback) {
      SetEnabledAsyncParams params = new SetEnabledAsyncParams(0);
      params.enabled = enabled;

      try {
         SessionWrapper stream = this.stream;
         MessageConnection connection = stream.connection;
         // Unlike the one-way setters, this header is built with three arguments and the frame
         // goes through acceptWithResponder, so the forwarder holding the callback is attached to
         // the message.
         Frame message = params.serializeWithHeader(stream.core, new MessageHeader(3, 1, 0L));
         ResponseForwarder forwarder = new ResponseForwarder((byte)4);
         forwarder.callback = callback;
         Logger6.logCall();
         connection.acceptWithResponder(message, forwarder);
      } catch (SerializationException error) {
         Logger3.logError(error);
      }

   }

   @Override
   public final void setEnabledSilently(boolean enabled) {
      SetEnabledSilentlyParams params = new SetEnabledSilentlyParams(0);
      params.enabled = enabled;

      try {
         SessionWrapper stream = this.stream;
         stream.connection.accept(params.serializeWithHeader(stream.core, new MessageHeader(1)));
      } catch (SerializationException error) {
         Logger3.logError(error);
      }

   }

   @Override
   public final void setEnabledWithCallback(boolean enabled, ProxyChannel callback) {
      SetEnabledWithCallbackParams params = new SetEnabledWithCallbackParams(0);
      params.enabled = enabled;

      try {
         SessionWrapper stream = this.stream;
         MessageConnection connection = stream.connection;
         Frame message = params.serializeWithHeader(stream.core, new MessageHeader(2, 1, 0L));
         ResponseForwarder forwarder = new ResponseForwarder((byte)5);
         forwarder.callback = callback;
         Logger6.logCall();
         connection.acceptWithResponder(message, forwarder);
      } catch (SerializationException error) {
         Logger3.logError(error);
      }

   }

   @Override
   public final SessionWrapper getStream() {
      return this.stream;
   }
}
