/*
 * Resolver for CallbackToFutureAdapter. It stores the completer in completerRef so the future can
 * be finished later, and returns name plus a suffix chosen by kind as the debug tag: 0 gives
 * cancellation, 1 gives status, and any other value gives Surface. completerRef and name must be
 * set before the adapter calls it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SuffixedNameFunction implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
   public AtomicReference completerRef;
   public String name;
   public final byte kind;

   public SuffixedNameFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
      switch(this.kind) {
         case 0:
            this.completerRef.set(completer);
            return this.name.concat("-cancellation");
         case 1:
            this.completerRef.set(completer);
            return this.name.concat("-status");
         default:
            this.completerRef.set(completer);
            return this.name.concat("-Surface");
      }
   }
}
