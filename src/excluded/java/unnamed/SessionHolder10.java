/*
 * Keeps the session settings and builds the BrowserModule session lazily on the first getSession
 * call, using a LazyInitializer that holds the runtime helper, this holder, the fullscreen
 * controller and the tab hider.
 */
package unnamed;

import kotlin.Lazy;

public final class SessionHolder10 {
  public final SessionSettings settings;
  public final Lazy lazySession;

  public SessionHolder10(
      AdRuntimeHelper activity,
      SessionSettings settings,
      ActionHolder3 fullscreenController,
      TabHider tabHider,
      ActionHolder3 optionsMenuAction,
      ActionHolder3 topControlsHider,
      ActionHolder3 arrowsInTab,
      LogFileController craneFullscreen) {
    this.settings = settings;
    LazyInitializer extra =
        new LazyInitializer((byte) 20);
    extra.runtimeHelper = activity;
    extra.owner = this;
    extra.fullscreenController = fullscreenController;
    extra.tabHider = tabHider;
    Logger6.trace();
    // LazyThreadSafetyMode.NONE takes no lock, so the first getSession must happen on one thread,
    // or the initializer may run more than once.
    this.lazySession = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, extra);
  }

  public final BrowserModule getSession() {
    // The first call runs the initializer. Later calls return the same cached instance.
    return (BrowserModule) this.lazySession.getValue();
  }
}
