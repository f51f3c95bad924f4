/*
 * Dispatches a link request with a callback; the static helper supplies a fresh LambdaDispatcher2
 * as that callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Dispatchable {

   static void dispatchTo(Dispatchable target, LinkRequest request) {
      target.dispatch(request, new LambdaDispatcher2((byte)7));
   }

   void dispatch(LinkRequest request, Function1 callback);
}
