/*
 * Serves a lazily computed result held in a shared LazyResultState and caches it there after a
 * successful wait. Readers check the cached value without locking. On a miss, getResult takes the
 * owner's lock and checks again, and only then awaits the resolver, so a caller arriving after the
 * result is stored skips the wait.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public final class LazyResultHolder implements ResultProvider {
   /**
    * Must be set before either method runs; the no-argument constructor leaves it null.
    */
   public LazyResultState owner;

   public LazyResultHolder(LazyResultState owner) {
      this.owner = owner;
   }

   @Override
   public Object peekResult() {
      // Returns the cached result or null, without locking or waiting.
      ResultValue result = this.owner.result;
      if (result != null) {
         return result;
      }

      return null;
   }

   @Override
   public Object getResult() {
      LazyResultState owner = this.owner;
      ResultValue result = owner.result;
      if (result != null) {
         return result;
      }

      owner.lock.lock();
      try {
         owner.dispatcherProvider.get();
         // Mode 3 gets a longer wait.
         long timeout = owner.config.getMode() == 3 ? 15L : 10L;
         try {
            // Makes the checked exceptions below catchable.
            if (false) {
               throw (ExecutionException) null;
            }
            if (false) {
               throw (TimeoutException) null;
            }
            // Read again under the lock: another caller may have stored the result after the
            // unlocked check, and then await is skipped.
            result = owner.result;
            if (result == null) {
               // Waits up to the timeout, 15 in mode 3 and 10 otherwise, and caches the value on
               // the owner for later calls.
               result = owner.resolver.await(timeout);
               owner.result = result;
            }
         } catch (ExecutionException e) {
            new ResultFailure(e);
         } catch (TimeoutException e) {
         }
      } finally {
         owner.lock.unlock();
      }

      return result;
   }

   public LazyResultHolder() {
   }
}
