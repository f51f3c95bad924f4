/*
 * Runs one of two deferred steps on a tracking session, chosen by the kind byte, and returns Unit
 * in both cases. Kind 0 starts the session's tracker and registers a listener with a registry. Any
 * other kind undoes this: it unregisters the listener, deactivates and stops the tracker, and
 * clears the session's pending action. The three fields must be set before invoke is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
   public RegistryListener argument;
   public ListenerRegistry target;
   public TrackingSession holder;
   public final byte kind;

   public DeferredAction2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            TrackingSession session = this.holder;
            ListenerRegistry registry = this.target;
            RegistryListener listener = this.argument;
            // Tracking starts before the listener is registered; the other kind unregisters first
            // and stops tracking afterwards.
            session.tracker.start();
            registry.register(listener);
            return Unit.INSTANCE;
         default:
            ListenerRegistry owningRegistry = this.target;
            RegistryListener removedListener = this.argument;
            TrackingSession owningSession = this.holder;
            owningRegistry.unregister(removedListener);
            AnalyticsTracker tracker = owningSession.tracker;
            tracker.active = false;
            tracker.delegate.stop();
            // Clearing the pending action marks the session as having nothing left to run.
            owningSession.pendingAction = null;
            return Unit.INSTANCE;
      }
   }
}
