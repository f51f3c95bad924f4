/*
 * Handles the outcome of camera operations for a shared controller, with the behaviour picked by
 * the byte kind fixed at construction. Kind 0 only marks the capture state ready on success. Kinds
 * 1 and 2 report failures to the preview state under one error key. On success, kind 2 also sets
 * up the preview screen: the flash button, the photo-mode switch and touch handling, and then it
 * shows the root container. The controller field must be assigned before any callback fires,
 * because every handled branch reads through it.
 */
package unnamed;

import android.view.ViewGroup;

import com.yandex.imagesearch.components.FlashButton;
import com.yandex.imagesearch.components.SwitchPhotoModeView;

import java.util.Objects;

public final class CameraPreviewCallback2 extends CameraCallbackBase {
    /**
     * Chooses the branch in both callbacks. Any value other than 0, 1 or 2 makes both methods do
     * nothing, and kind 1 does nothing on success.
     */
    public final byte kind;
    /**
     * Holds previewState, captureState and the camera holder; it is set after construction, not by
     * the constructor.
     */
    public CameraController2 controller;

    public CameraPreviewCallback2(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void onError(Exception e2) {
        switch (kind) {
            // Kinds 1 and 2 report with the same key, so that key alone cannot tell their errors
            // apart; kind 0 ignores errors.
            case 1:
                controller.previewState.reportError("IMAGE_SEARCH_ERROR_CAMERA_PREVIEW", e2);
                return;
            case 2:
                controller.previewState.reportError("IMAGE_SEARCH_ERROR_CAMERA_PREVIEW", e2);
                return;
        }
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            case 0:
                controller.captureState.ready = true;
                return;
            case 2:
                onSuccess2();
                return;
            default:
                return;
        }
    }

    // Sets up the flash button, photo mode switches and touch handling, then shows the preview
    private void onSuccess2() {
        // Stays null when the camera config has no flash; that null later decides between hiding
        // and showing the flash button.
        ClickListener4 flashClick = null;
        if (((CameraConfig) ((CameraHolder2) controller.camera.holder).config).hasFlash) {
            flashClick = new ClickListener4((byte) 18);
            flashClick.callback = this;
            Logger6.trace();
        }
        PreviewState state = controller.previewState;
        PreviewContext ctx = (PreviewContext) state.context;
        // When the preview is disabled or the mode is QR_SCANNER_ONLY, the whole setup is skipped
        // and the views are left as they were.
        if (state.enabled && ctx.mode != SearchMode.QR_SCANNER_ONLY) {
            state.shown = true;
            state.update();
            Objects.toString(ctx.mode);
            PreviewViews views = ctx.views;
            // With no flash, the button gets visibility 8 (View.GONE) and its listener is cleared;
            // otherwise it gets 0 (View.VISIBLE) and a listener that links the context to the
            // flash click handler.
            if (flashClick == null) {
                FlashButton fb = (FlashButton) views.flashButton;
                fb.setVisibility(8);
                fb.setFlashStateChangeListener(null);
            } else {
                ExperimentEntry stateListener = new ExperimentEntry((byte) 12);
                stateListener.context = ctx;
                stateListener.listener = flashClick;
                Logger6.trace();
                FlashButton fb = (FlashButton) views.flashButton;
                fb.setVisibility(0);
                fb.setFlashStateChangeListener(stateListener);
            }
            views = ctx.views;
            // A single mode-change handler is built here and later attached to both switch views.
            CallbackDispatcher7 modeChange = new CallbackDispatcher7((byte) 29);
            modeChange.context = ctx;
            Logger6.trace();
            views.reset();
            ViewGroup container = (ViewGroup) views.root;
            ClientOptions opts = (ClientOptions) views.modeSwitches;
            LazyValue lazyFirst = (LazyValue) opts.firstSwitch;
            LazyValue lazySecond = (LazyValue) opts.secondSwitch;
            LifecycleDelegate visible = (LifecycleDelegate) opts.delegate;
            // The switches are configured only when alwaysShow is set or the delegate reports
            // multiple tracks. Layout 1 keeps the first switch and hides the second; any other
            // layout does the reverse, and the kept view becomes activeSwitch.
            if (opts.alwaysShow || visible.hasMultipleTracks()) {
                if (((ModeConfig) visible.listeners).layout == 1) {
                    ((SwitchPhotoModeView) lazySecond.getValue()).setVisibility(8);
                    opts.activeSwitch = (SwitchPhotoModeView) lazyFirst.getValue();
                } else {
                    ((SwitchPhotoModeView) lazyFirst.getValue()).setVisibility(8);
                    opts.activeSwitch = (SwitchPhotoModeView) lazySecond.getValue();
                }
                // With multiple tracks, the active switch receives the configured mode and is made
                // visible. When only alwaysShow let us in (for example alwaysShow true and a
                // single track), the chosen switch is hidden instead.
                if (visible.hasMultipleTracks()) {
                    SwitchPhotoModeView v = (SwitchPhotoModeView) opts.activeSwitch;
                    if (v == null) {
                        v = null;
                    }
                    v.setModeSilently(((ModeConfig) visible.listeners).mode);
                    v = (SwitchPhotoModeView) opts.activeSwitch;
                    (v == null ? null : v).setVisibility(0);
                } else {
                    SwitchPhotoModeView v = (SwitchPhotoModeView) opts.activeSwitch;
                    (v == null ? null : v).setVisibility(8);
                }
            }
            // Touch handling is decided by views.delegate, which is read apart from the
            // opts.delegate checked above. When it reports multiple tracks, a touch listener goes
            // on the container and both switches, not only the active one, get the shared mode
            // handler. Otherwise the container's touch listener is cleared.
            if (((LifecycleDelegate) views.delegate).hasMultipleTracks()) {
                TouchListenerFactory touch = new TouchListenerFactory((byte) 6);
                touch.views = views;
                Logger6.trace();
                container.setOnTouchListener(touch);
                if (opts.alwaysShow || visible.hasMultipleTracks()) {
                    ((SwitchPhotoModeView) lazyFirst.getValue()).setOnModeChange(modeChange);
                    ((SwitchPhotoModeView) lazySecond.getValue()).setOnModeChange(modeChange);
                }
            } else {
                container.setOnTouchListener(null);
            }
            // The container is made visible (0) only after every listener above has been wired.
            ctx.status.shown = true;
            views.setActive(true);
            container.setVisibility(0);
        }
    }
}
