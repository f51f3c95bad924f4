/*
 * Maps ComplimentsResults according to the id byte, wrapping the configured source in a fresh
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OptionalWrapFunction implements Function1 {
   public ResultSource source;
   public final byte id;

   public OptionalWrapFunction(byte id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object input) {
      byte id = this.id;
      ResultSource source = this.source;
      ComplimentsResults results = (ComplimentsResults)input;
      switch(id) {
      // Id 0 replaces the input only when both the source and the input are non-null; if either is
      // null, the input is returned unchanged.
      case 0:
         if(source != null) {
            ComplimentsResults wrapped;
            if(results != null) {
               wrapped = new ComplimentsResults(source);
            } else {
               wrapped = null;
            }

            if(wrapped != null) {
               results = wrapped;
            }
         }

         return results;
      default:
         // Other ids ignore the input and always build from the source, even a null one.
         return new ComplimentsResults(source);
      }
   }
}
