/*
 * Tears down a bound service connection in one of two ways chosen by type: 0 unlinks the death
 * recipient and forgets the binder, any other value releases one reference under the holder's lock
 * and unbinds when none remain.
 */
package unnamed;

public final class ServiceUnbindTask extends RunnableBase {
   public final byte type;
   public final Object connection;

   public ServiceUnbindTask(byte type, Object connection) {
      this.type = type;
      this.connection = connection;
   }

   @Override
   public final void execute() {
      switch (this.type) {
         case 0:
            ServiceConnectionHolder holder = (ServiceConnectionHolder)((ConnectionWrapper)this.connection).holder;
            holder.logger.debug("unlinkToDeath");
            // Requires a non-null binder; it and bound are cleared after unlinking so later code
            // sees no live link.
            holder.binder.asBinder().unlinkToDeath(holder.deathRecipient, 0);
            holder.binder = null;
            holder.bound = false;
            break;
         default:
            Object lock = ((ServiceConnectionHolder)this.connection).lock;
            synchronized (lock) {
               // The binding stays open while other calls still hold a reference
               if (((ServiceConnectionHolder)this.connection).refCount.get() <= 0
                  || ((ServiceConnectionHolder)this.connection).refCount.decrementAndGet() <= 0) {
                  ServiceConnectionHolder current = (ServiceConnectionHolder)this.connection;
                  if (current.binder != null) {
                     current.logger.debug("Unbind from service.");
                     current = (ServiceConnectionHolder)this.connection;
                     current.context.unbindService(current.serviceConnection);
                     current = (ServiceConnectionHolder)this.connection;
                     current.bound = false;
                     current.binder = null;
                     current.serviceConnection = null;
                  }

                  current.release();
               } else {
                  ((ServiceConnectionHolder)this.connection).logger.debug("Leaving the connection open for other ongoing calls.");
               }
            }
      }
   }
}
