/*
 * Receives a web session result and hands it, cast to AuthPortalCallbacks, to a LaunchTask run as
 * a coroutine on the lifecycle scope of AppInfo2.lifecycleOwner with the background dispatcher;
 * resets do nothing.
 */
package unnamed;

import android.content.Context;

public final class CoroutineEventHandler implements ResultListener4 {

    public Context context;
    public ViewRef closeButton;
    public ViewRef headerLabel;
    public ViewRef footerLabel;
    public ViewRef iconView;
    public ViewRef contentView;
    public ViewRef progressView;
    public ViewRef errorView;
    public ViewRef emptyView;
    public ViewRef overlayView;
    public ViewRef badgeView;
    public ViewRef primaryButton;
    public ViewRef secondaryButton;

    @Override
    public final void onResult(WebSessionResult webSessionResult) {
        // A result that is not an AuthPortalCallbacks throws ClassCastException here, before
        // anything is launched.
        AuthPortalCallbacks portalCallbacks = (AuthPortalCallbacks) webSessionResult;
        kotlinx.coroutines.BuildersKt.launch$default(TypefaceLoader.getLifecycleScope(AppInfo2.lifecycleOwner), DispatcherProvider.background, null, new LaunchTask(this, portalCallbacks, null, (byte) 17), 2, null);
    }

    @Override
    public final void onReset() {
    }
}
