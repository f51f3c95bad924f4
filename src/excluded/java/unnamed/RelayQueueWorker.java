/*
 * PlaybackQueue that drives a relay loop. start subscribes StartCallback to the shared state and
 * launches a RelayLoop job on the IO dispatcher, kept in the scope holder. stop sets that stored
 * job to null and subscribes a StopCallback. Both methods log at level 3 under the Relay:Queue
 * tag.
 */
package unnamed;

public final class RelayQueueWorker implements PlaybackQueue {
   public RelayProcessor processor;
   public ErrorNotifier state;
   public LazyHolder2 scope;

   @Override
   public final QueueDescriptor getDescriptor() {
      return QueueDescriptor.INSTANCE;
   }

   @Override
   public final HandleA getState() {
      return this.state;
   }

   @Override
   public final void start() {
      Logs.log(3, "Relay:Queue", null, "start()");
      this.state.subscribe(null, StartCallback.INSTANCE);
      LazyHolder2 scope = this.scope;
      DispatcherRef dispatcher = AppDispatchers.io;
      RelayLoop loop = new RelayLoop(this, null, (byte)28);
      scope.setJob(kotlinx.coroutines.BuildersKt.launch$default(ScopeHolder.INSTANCE, dispatcher, null, loop, 2, null));
   }

   @Override
   public final void stop(SharedUtils state) {
      Logs.log(3, "Relay:Queue", null, "stop()");
      this.scope.setJob(null);
      this.state.subscribe(null, new StopCallback(this));
   }
}
