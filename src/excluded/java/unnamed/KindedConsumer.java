/*
 * Routes values from an androidx Consumer to a ClientBuilder, with kind choosing the route: kind 0
 * passes a request on, kind 1 passes it on and records it as the single pending request, and any
 * other kind forwards a status update. target must be set before accept is called.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class KindedConsumer implements Consumer {
   public final byte kind;
   public ClientBuilder target;

   public KindedConsumer(byte kind) {
            this.kind = kind;
   }

   @Override
   public final void accept(Object value) {
      byte kind = this.kind;
      ClientBuilder target = this.target;
      switch (kind) {
         case 0:
            target.onRequest((ClientRequest)value);
            return;
         case 1: {
            ClientRequest request = (ClientRequest)value;
            target.onRequest(request);
            RequestState state = (RequestState)target.state;
            // Fails if a request is already pending, so kind 1 never overwrites an earlier one.
            Checks.require("Pending request should be null", (ClientRequest)state.pendingRequest == null);
            state.pendingRequest = request;
            return;
         }
         default:
            target.onStatus((StatusUpdate)value);
            return;
      }
   }
}
