/*
 * Ties tooltip dismissal to a screen's lifecycle. The constructor creates six listeners, each
 * pointing back to this controller. onStart registers them with the host view, the tooltip source,
 * the event dispatcher, the settings and the current session, and onStop removes those same
 * instances, so calls to start and stop must be paired. closeTooltip dismisses the presenter of
 * whatever tooltip the screen state currently holds.
 */
package unnamed;

public final class TooltipController implements LifecycleAware, ScreenListener {
   public final DivOwner hostView;
   public final ActionHolder3 screenState;
   public final TooltipSource tooltipSource;
   public final EventDispatcher dispatcher;
   public final FeatureState settings;
   public final ActionHolder3 sessionState;
   public final CancelListener cancelListener;
   public final PointerListener pointerListener;
   public final ScrollListener scrollListener;
   public final VisibilityListener visibilityListener;
   public final Dispatcher2 closeHandler;
   public final TaskDispatcher6 closeListener;

   public TooltipController(DivOwner hostView, ActionHolder3 screenState, TooltipSource tooltipSource, EventDispatcher dispatcher, FeatureState settings, ActionHolder3 sessionState) {
      this.hostView = hostView;
      this.screenState = screenState;
      this.tooltipSource = tooltipSource;
      this.dispatcher = dispatcher;
      this.settings = settings;
      this.sessionState = sessionState;
      // The listeners are created once here rather than on each start, because removal in onStop
      // needs the very instances that onStart added.
      CancelListener cancelListener1 = new CancelListener();
      cancelListener1.controller = this;
      Logger6.trace();
      cancelListener = cancelListener1;
      PointerListener pointerListener1 = new PointerListener();
      pointerListener1.controller = this;
      Logger6.trace();
      pointerListener = pointerListener1;
      ScrollListener scrollListener1 = new ScrollListener((byte) 1);
      scrollListener1.owner = this;
      Logger6.trace();
      scrollListener = scrollListener1;
      VisibilityListener visibilityListener1 = new VisibilityListener();
      visibilityListener1.controller = this;
      Logger6.trace();
      visibilityListener = visibilityListener1;
      Dispatcher2 dispatcher2 = new Dispatcher2((byte) 7);
      dispatcher2.owner = this;
      Logger6.trace();
      closeHandler = dispatcher2;
      TaskDispatcher6 taskDispatcher = new TaskDispatcher6((byte) 13);
      taskDispatcher.owner = this;
      Logger6.trace();
      closeListener = taskDispatcher;
   }

   public final void closeTooltip() {
      // With no tooltip in the screen state the call does nothing.
      TooltipState state = (TooltipState)this.screenState.value;
      if (state != null) {
         ((TeaserPresenter)state.presenter.get()).dismiss();
      }
   }

   @Override
   public final void onStop() {
      ((ListHolder) this.hostView.observers).removeObserver(this.cancelListener);
      this.tooltipSource.pointerListeners.remove(this.pointerListener);
      this.tooltipSource.scrollObservers.removeObserver(this.scrollListener);
      this.dispatcher.observers.removeObserver(this.visibilityListener);
      this.settings.removeHandler(this.closeHandler);
      // The session is read again at stop time, so if it changed after onStart, the close listener
      // is removed from the newer session; with no session, nothing is removed.
      SessionHolder session = (SessionHolder)this.sessionState.value;
      if (session != null) {
         session.closeListeners.remove(this.closeListener);
      }
   }

   @Override
   public final void onStart() {
      ((ListHolder) this.hostView.observers).addObserver(this.cancelListener);
      this.tooltipSource.pointerListeners.add(this.pointerListener);
      // The scroll and visibility listeners are added through helper methods but are removed
      // directly from the observer lists in onStop.
      this.tooltipSource.addScrollListener(this.scrollListener);
      this.dispatcher.addObserver(this.visibilityListener);
      this.settings.addHandler(this.closeHandler);
      // The close listener is added only if a session exists at start.
      SessionHolder session = (SessionHolder)this.sessionState.value;
      if (session != null) {
         session.closeListeners.add(this.closeListener);
      }
   }
}
