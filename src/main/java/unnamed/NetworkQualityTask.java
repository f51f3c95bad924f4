/*
 * Runnable that captures the arguments of a deferred call and, on each run, passes them unchanged
 * to the static method a of r. The map and the counter are the caller's own concurrent objects,
 * held by reference, so each run sees updates made elsewhere. The callback is stored under its
 * Function1 type.
 */
package unnamed;

import io.appmetrica.analytics.coreapi.internal.executors.IHandlerExecutor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class NetworkQualityTask implements Runnable {
   public final IHandlerExecutor executor;
   public final ConcurrentHashMap cache;
   public final long delay;
   public final AtomicInteger counter;
   public final io.appmetrica.analytics.networkquality.impl.t connectivity;
   public final Function1 callback;
   public final io.appmetrica.analytics.networkquality.impl.r owner;

   public NetworkQualityTask(io.appmetrica.analytics.networkquality.impl.r owner, io.appmetrica.analytics.networkquality.impl.t connectivity, ConcurrentHashMap cache, AtomicInteger counter, IHandlerExecutor executor, long delay, io.appmetrica.analytics.networkquality.impl.m callback) {
      this.owner = owner;
      this.connectivity = connectivity;
      this.cache = cache;
      this.counter = counter;
      this.executor = executor;
      this.delay = delay;
      this.callback = callback;
   }

   @Override
   public final void run() {
      long delay = this.delay;
      Function1 callback = this.callback;
      io.appmetrica.analytics.networkquality.impl.r.a(this.owner, this.connectivity, this.cache, this.counter, this.executor, delay, callback);
   }
}
