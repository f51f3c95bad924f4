/*
 * Keeps a sink in step with screen parameters from a source, gated by feature settings, a network
 * driver and the owner's closed flag. Unless the source is an EmptyValueSource, the constructor
 * syncs once, then on the main thread subscribes an observer to the source's live data and a
 * listener to the settings, and registers a disposer holding both with the lifecycle.
 * updateIfNeeded picks between applying the current value and clearing; subscribed records whether
 * the sink holds a value, so clearPending resets it only once.
 */
package unnamed;

public final class SubscriptionController implements Releasable {
   public final BrowserComponents owner;
   public final ValueSource source;
   public final ValueSink sink;
   public final FeatureState settings;
   public final AnimationDriver network;
   public boolean subscribed;

   public SubscriptionController(BrowserComponents owner, ValueSource source, ValueSink sink, LifecycleRegistry2 lifecycle, FeatureState settings, AnimationDriver network) {
            this.owner = owner;
            this.source = source;
            this.sink = sink;
            this.settings = settings;
            this.network = network;
           if (!(source instanceof EmptyValueSource)) {
         this.updateIfNeeded();
         SourceObserver sourceObserver = new SourceObserver((byte)19);
         sourceObserver.controller = this;
         ThreadAssertions.assertMainThread();
         UiUtils.copyLiveData(source.provide()).subscribe(sourceObserver);
         SettingsListener settingsListener = new SettingsListener((byte)19);
         settingsListener.controller = this;
         ThreadAssertions.assertMainThread();
         settings.addListener(settingsListener);
         ListenerDisposer task = new ListenerDisposer((byte)1);
         task.controller = this;
         task.settingsListener = settingsListener;
         task.sourceObserver = sourceObserver;
         ThreadAssertions.assertMainThread();
         lifecycle.register(task);
      }

   }

   @Override
   public final void release() {
   }

   public final void applyCurrentValue() {
         ScreenParams params = (ScreenParams)this.source.provide().current();
      // A null value or mode 0 counts as nothing to show and clears instead.
      if (params != null && params.mode != 0) {
               this.sink.target.update(null, params);
          this.subscribed = true;
      } else {
         this.clearPending();
      }

   }

   public final void clearPending() {
          if (this.subscribed) {
          this.sink.target.reset(null);
         this.subscribed = false;
      }

   }

   public final void updateIfNeeded() {
      // While the network driver is active and settings are locked, nothing changes and the sink
      // keeps what it had.
      if (this.network.state.isActive()) {
         if (this.settings.locked) {
            return;
         }
      }

      if (this.settings.isEnabled() && !this.settings.locked) {
         this.clearPending();
      } else if (this.owner.closed) {
         this.clearPending();
      } else {
         this.applyCurrentValue();
      }
   }
}
