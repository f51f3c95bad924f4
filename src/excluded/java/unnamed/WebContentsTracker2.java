/*
 * Tracks the current page (web contents plus URL) in a nullable state holder that update writes
 * and getUrl reads. Loading and error states begin as null. The constructor builds an IO-scoped
 * context from the app scope and launches three coroutines on the app scope, one of them on the IO
 * context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class WebContentsTracker2 {
  public final Binding dispatcher;
  public final tob urlFlow;
  public final ErrorNotifier currentState;
  public final ChainedFlowStage stateUpdater;
  public final NavigationSource navigation;
  public final ErrorNotifier loadingState;
  public final ErrorNotifier errorState;

  public WebContentsTracker2(
      Binding scope,
      TabCloseHelper appScope,
      DataSource innerFlow,
      PlaylistValue analytics) {
    this.dispatcher = scope;
    this.navigation = analytics;
    eff feedConfig = eff.a;
    CoroutineContext2 ioContext = ext.a;
    // The IO context is added to the app scope, so work in urlFlow runs on it while keeping the
    // app scope's lifetime.
    this.urlFlow = CoroutineScopeKt.plus(appScope, ioContext);
    this.currentState = ApplicationUtils.wrapNullable(null);
    // The chained stage reads from currentState, so it must be built after currentState is
    // created.
    ChainedFlowStage stage =
        new ChainedFlowStage((byte) 0);
    stage.upstream = this.currentState;
    Logger6.trace();
    this.stateUpdater = stage;
    this.loadingState = ApplicationUtils.wrapNullable(null);
    this.errorState = ApplicationUtils.wrapNullable(null);
    // All state holders are created before these launches, so the coroutines never see a null
    // field.
    kotlinx.coroutines.BuildersKt.launch$default(appScope, null, null, new TrackerCoroutine(
            this, null, (byte) 1), 3, null);
    kotlinx.coroutines.BuildersKt.launch$default(appScope, ioContext, null, new CoroutineTask(this, null, (byte) 1), 2, null);
    kotlinx.coroutines.BuildersKt.launch$default(appScope, null, null, new TrackerCoroutine(
            this, null, (byte) 0), 3, null);
  }

  public final String getUrl() {
    TrackedPage holder = (TrackedPage) this.currentState.getValue();
    if (holder != null) {
      return holder.url;
    }
    return null;
  }

  public final void update(WebContents currentWc, GURL gurl) {
    // No web contents clears the tracked page, and getUrl then returns null.
    if (currentWc == null) {
      this.currentState.set(null);
      return;
    }

    String url;
    // When gurl is null or the string read from it is empty, the current page is left as it was
    // and not cleared.
    if (gurl == null || (url = gurl.c()).length() <= 0) {
      url = null;
    }
    if (url != null) {

      TrackedPage item =
          new TrackedPage();
      item.webContents = currentWc;
      item.url = url;
      Logger6.trace();
      ErrorNotifier liveData = this.currentState;
      liveData.getClass();
      // A fresh TrackedPage is written on each call, even if the URL matches the current one.
      liveData.update(null, item);
    }
  }
}
