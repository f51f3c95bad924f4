/*
 * Reacts to fullscreen changes in one of five ways, chosen by the kind byte fixed at construction.
 * Each way casts the mutable target field to the type it expects, so target must be set to a
 * matching object before the first callback.
 */
package unnamed;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;

public final class FullscreenCallback implements FullscreenObserver {
    public final byte $kind;
    public Object target;


    public FullscreenCallback(byte kind) {
	this.$kind = kind;
    }

    public final void onFullscreenChanged(boolean isFullscreen, FullscreenOptions options) {
	switch ($kind) {
	// Kind 0 hides system UI flag 32 when entering fullscreen and shows it again when leaving.
	case 0:SystemUiController systemUiController = ((SystemUiController)(target));
		if (isFullscreen) systemUiController.hideFlags(32);
		else systemUiController.showFlags(32);
		return;
				    
	case 1:BrowserController browserController = ((BrowserController)(target));
		browserController.setEnabled(false);
		return;

	case 2:StateSource stateSource = ((StateSource)(target));
		Snapshot snapshot = stateSource.snapshot();
		ErrorNotifier errorNotifier = stateSource.notifier;
		// Calling getClass() on a null notifier throws NullPointerException before report runs.
		errorNotifier.getClass();
		errorNotifier.report(null, snapshot);
		return;

	case 3:ToolbarVisibilityController toolbarVisibilityController = ((ToolbarVisibilityController)(target));
		toolbarVisibilityController.updateVisibility(false);
		return;

	// Any kind other than 0 to 3 lands here.
	default:FullscreenState fullscreenState = ((FullscreenState)(target));

		if (isFullscreen) {
		    ((ExitHandler)(fullscreenState.exitHandler)).onExit(null);
		} else {
		    if (!((ActiveChecker)(fullscreenState.activeChecker)).isActive()) return;
		    ComponentLambdaFactory componentLambdaFactory = ((ComponentLambdaFactory)(fullscreenState.provider));
		    ((Sink)(componentLambdaFactory.get())).handle(0);
		}
		return;
	}
    }
}
