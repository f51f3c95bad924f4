/*
 * Runs one of three cache jobs as a suspend lambda, picked by the type byte: type 0 starts a
 * background sync, type 1 reads the cached cells from the store's file, and type 2 writes the
 * cache's pending cells to it. create copies the type and cache into a new instance bound to a
 * fresh completion, and invoke calls create and then runs invokeSuspend once with Unit. No branch
 * suspends; each returns its result directly.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultCellsCacheCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
   public final byte type;
   public final DefaultCellsCache cache;

   public DefaultCellsCacheCoroutine(byte type, kotlin.coroutines.Continuation completion, DefaultCellsCache cache) {
      super(2, completion);
      this.type = type;
      this.cache = cache;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Any type other than 0 or 1 yields type 2, so an unknown type becomes the write job.
      switch(this.type) {
      case 0:
         return new DefaultCellsCacheCoroutine((byte)0, completion, this.cache);
      case 1:
         return new DefaultCellsCacheCoroutine((byte)1, completion, this.cache);
      default:
         return new DefaultCellsCacheCoroutine((byte)2, completion, this.cache);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      switch(this.type) {
      case 0: {
         // The Boolean is unboxed only to force the cast; create ignores the value, so true and
         // false start the same sync.
         Boolean flag = (Boolean) value;
         flag.booleanValue();
         return ((DefaultCellsCacheCoroutine)this.create(flag, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
      case 1:
         return ((DefaultCellsCacheCoroutine)this.create((LaunchScope) value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((DefaultCellsCacheCoroutine)this.create((LaunchScope) value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ArrayList cells = null;
      DefaultCellsCache cache = this.cache;
      switch(this.type) {
      case 0: {
         SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         // Launches type 2 of CellsSyncLambda in the cache's own scope and returns without waiting
         // for it; the mask 3 leaves context and start at their defaults.
         kotlinx.coroutines.BuildersKt.launch$default(cache.scope, null, null, new CellsSyncLambda((byte)2, null, cache), 3, null);
         return Unit.INSTANCE;
      }
      case 1: {
         SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         CellsCacheStore store = cache.store;
         // A missing file and a read that throws IOException both leave cells null, so the caller
         // gets null rather than an empty list; the error is logged and reported, not rethrown.
         if (((CellsCacheFile) store.file.getValue()).exists()) {
            try {
               cells = ((CellsCacheFile) store.file.getValue()).read().cells;
            } catch (IOException e) {
               store.logger.getClass();
               CacheLog.error(e, "Failed to read default cells cache: " + e.getMessage());
               Diagnostics.report();
            }
         }
         return cells;
      }
      default: {
         SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         CellsCacheStore store = cache.store;
         // The cache's current list goes to CellsCacheFile.write; an IOException is logged as a
         // warning and reported, and the job still returns Unit.
         ArrayList pendingCells = cache.cells;
         store.getClass();
         try {
            // keeps the IOException catch valid for the compiler
            if (false) {
               throw (IOException) null;
            }
            ((CellsCacheFile) store.file.getValue()).write(pendingCells);
         } catch (IOException e) {
            store.logger.getClass();
            CacheLog.warn(e, "Failed to write default cells cache: " + e.getMessage());
            Diagnostics.report();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
