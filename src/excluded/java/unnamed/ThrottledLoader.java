/*
 * Ties a loader session to a channel flag, a broker observer and a 30-second timeout. The
 * constructor opens the channel and registers with the app scope, so onDestroy runs stop. start
 * sets the channel flag, registers a new session for the config's playlist, observes the broker
 * and posts the timeout task. stop clears the flag, unregisters and drops the session, detaches
 * stateObserver from disposable if set, removes the broker observer and cancels the timeout.
 */
package unnamed;

public class ThrottledLoader implements AppScopeObserver {
   public final FeatureState broker;
   public final ChannelTracker channel;
   public final TabEventDispatcher stateObserver;
   public final SessionRegistry registry;
   public LoaderSession session;
   public final DelayedAction timeoutTask;
   public final ActionDispatcher5 resultObserver;
   public final PlaylistValue config;
   public final HandlerProvider handlerHolder;
   public BrowserComponents disposable;
   public final int channelId;

   public ThrottledLoader(SessionRegistry registry, ChannelTracker channel, FeatureState broker, MainHandler2 handler, PlaylistValue config, AppScope scope, String name) {
      TabEventDispatcher dispatcher = new TabEventDispatcher((byte) 13);
      dispatcher.target = this;
      Logger8.log();
      this.stateObserver = dispatcher;
      ActionDispatcher5 actionDispatcher = new ActionDispatcher5((byte) 10);
      actionDispatcher.target = this;
      Logger8.log();
      this.resultObserver = actionDispatcher;
      DelayedAction timeout = new DelayedAction((byte) 26);
      timeout.target = this;
      Logger8.log();
      this.timeoutTask = timeout;
      this.registry = registry;
      this.channel = channel;
      this.broker = broker;
      this.handlerHolder = handler;
      this.config = config;
      // The id returned by openChannel is kept so that start and stop set and clear the same flag.
      this.channelId = channel.openChannel(1, name);
      scope.addLifecycleObserver(this);
   }

   @Override
   public final void onDestroy() {
      this.stop();
   }

   public final void start() {
      AliceUtils.setFlagIfAbsent(this.channel, this.channelId);
      LoaderSession newSession = new LoaderSession((byte) 0);
      newSession.owner = this;
      newSession.playlist = this.config.playlist;
      Logger8.log();
      this.session = newSession;
      this.registry.register(this.session, true);
      this.broker.addObserver(this.resultObserver);
      // postDelayed takes milliseconds, so the timeout task runs 30 seconds after start unless
      // stop removes it first.
      this.handlerHolder.getHandler().postDelayed(this.timeoutTask, 30000L);
   }

   public final void stop() {
      AliceUtils.clearFlagIfSet(this.channel, this.channelId);
      // The null checks release session and disposable at most once per assignment, and before any
      // start they leave both untouched.
      if (this.session != null) {
         this.registry.unregister(this.session);
         this.session = null;
      }

      if (this.disposable != null) {
         this.disposable.removeCallback(this.stateObserver);
         this.disposable = null;
      }

      this.broker.removeObserver(this.resultObserver);
      this.handlerHolder.getHandler().removeCallbacks(this.timeoutTask);
   }
}
