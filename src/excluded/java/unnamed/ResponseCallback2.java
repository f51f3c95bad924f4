/*
 * Waits for a state event with active false, then completes stream on transport with the stored
 * code. It then removes itself from the transport's listeners so it acts once.
 */
package unnamed;

public final class ResponseCallback2 implements StateListener {
   public final StreamHandle stream;
   public final byte code;
   public final Transport transport;

   public ResponseCallback2(Transport transport, StreamHandle stream, int code) {
      this.transport = transport;
      this.stream = stream;
      // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 300 becomes
      // 44.
      this.code = (byte)code;
   }

   @Override
   public final void onEvent(int oldState, int newState, boolean active, boolean changed) {
      if (!active) {
         this.transport.complete(this.stream, this.code);
         ((ListenerGroup)this.transport.listeners).removeListener(this);
      }

   }
}
