/*
 * Drives a camera screen for text recognition by turning view, camera, lifecycle and
 * offline-component callbacks into calls on the view, the interactor, analytics reporters and the
 * flow controller. Realtime recognition is gated in startRecognition, which needs synced offline
 * components, an enabled mode preference, a suitable offline state and an available OCR package
 * before it shows the realtime UI. resetOcrUi is the shared teardown of popup, error, results,
 * bottom bar, shutter, hint and card container. The empty constructor sets nothing, so the four
 * object fields must be assigned before any callback arrives.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.ByWordsResultViewImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.OcrBottomBarImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.RealtimeOcrErrorViewImpl;
import ru.yandex.mt.translate.realtime.ocr.popup.RealtimeOcrPopupViewImpl;

public final class CameraOpenPresenter implements PlaybackListener, OcrSessionListener
{
    /**
     * Its pending job is cancelled on pause, disappearance and destroy, and language observation
     * is started again on appear and resume.
     */
    public ComponentBridge flowController;
    /**
     * The presenter registers itself here in onViewDidAppear and unregisters in onViewDidDisappear
     * and onDestroy; onPause and onResume receive the lifecycle owner.
     */
    public Lifecycle lifecycle;
    /**
     * Supplies language pairs, offline state, preferences, component handlers and analytics;
     * several of its fields are cast to concrete classes, so a different implementation throws
     * ClassCastException.
     */
    public CameraOpenInteractor interactor;
    /**
     * Also cast to ResultPresenter in the permission and image paths, so the view must implement
     * that type as well.
     */
    public AbstractOcrCameraView view;
    /**
     * Set to true by onRealtimeOcrStarted and back to false by onPauseFocus and onRefresh.
     */
    public boolean paused;

    /**
     * Acts only while realtime mode is active: resetOcrUi(true) clears the UI and also reports the
     * realtime UI as not visible, then the offline components are synced again.
     */
    @Override
    public final void onOfflineComponentUninstallationComplete()
    {
        AppLog.log("CameraOpenPresenterImpl", "onOfflineComponentUninstallationComplete");
        if (!view.isRealtimeOcrActive()) {
            return;
        }
        resetOcrUi(true);
        CameraOpenInteractor interactor = this.interactor;
        interactor.syncOfflineComponents();
    }

    /**
     * Zero progress is shown before the download starts so the popup reflects the new state at
     * once.
     */
    @Override
    public final void onOfflineComponentDownloadStart()
    {
        AppLog.log("CameraOpenPresenterImpl", "onOfflineComponentDownloadStart");
        view.showDownloadProgress(0);
        CameraOpenInteractor interactor = this.interactor;
        OfflineComponentHandler componentHandler = interactor.ocrComponents;
        // The download is keyed by the OCR language pair, while the analytics below use
        // interactor.getLanguagePair().
        LanguagePair requestKey = interactor.getOcrLanguagePair();
        PremiumController useCaseImpl = (PremiumController) componentHandler;
        useCaseImpl.startDownload(requestKey);
        OcrAnalytics resultProvider = interactor.analytics;
        LanguagePair requestKey2 = interactor.getLanguagePair();
        ((OcrAnalyticsReporter) resultProvider).reportDownloadStarted(requestKey2);
    }

    /**
     * Clears any earlier error and re-enables capture that handleCameraReady or onCameraError may
     * have turned off; the progress indicator is hidden only when a bottom bar exists.
     */
    @Override
    public final void onCameraOpen()
    {
        AppLog.log("CameraOpenPresenterImpl", "onCameraOpen");
        AbstractOcrCameraView view = this.view;
        view.clearError();
        view.setCapturingEnabled(true);
        OcrBottomBarImpl bottomBar = view.bottomBar;
        if (bottomBar != null) {
            bottomBar.setProgressVisible(false);
        }
    }

    /**
     * With camera permission already granted it goes straight to handleCameraReady; otherwise it
     * shows a tooltip whose action object holds the view's presenter.
     */
    @Override
    public final void onCameraPermissionCheck()
    {
        AbstractOcrCameraView view = this.view;
        if (((PermissionHelper) ((ResultPresenter) view).getPermissions()).hasPermission("android.permission.CAMERA")) {
            handleCameraReady();
            return;
        }
        CameraOpenPresenter presenter = view.requirePresenter();
        PresenterAction builder = new PresenterAction((byte) 1);
        builder.presenter = presenter;
        Logger6.notifyCreated();
        view.showTooltip(builder, 2132090094);
    }

    @Override
    public final void onCameraReady()
    {
        AppLog.log("CameraOpenPresenterImpl", "onCameraReady");
        handleCameraReady();
    }

    /**
     * Tap-to-focus is ignored while the realtime OCR overlay is visible, and also when the view
     * has no camera preview.
     */
    @Override
    public final void onFocusRequested(float x, float y)
    {
        AbstractOcrCameraView view = this.view;
        if (view.isRealtimeOcrVisible()) {
            return;
        }
        CameraPreview cameraView = view.getCameraView();
        if (cameraView != null) {
            cameraView.focusAt(x, y);
        }
    }

    /**
     * Marks realtime OCR active on the view; onResumeFocus clears the same flag.
     */
    @Override
    public final void onDestroyFocus()
    {
        AppLog.log("CameraOpenPresenterImpl", "onProcessingStart");
        AbstractOcrCameraView view = this.view;
        view.setRealtimeOcrActive(true);
    }

    /**
     * Stops the download for the OCR language pair, the same key onOfflineComponentDownloadStart
     * used to start it.
     */
    @Override
    public final void onSeek()
    {
        AppLog.log("CameraOpenPresenterImpl", "onOfflineComponentDownloadStop");
        OcrInteractor interactor = this.interactor;
        OfflineComponentHandler componentHandler = interactor.ocrComponents;
        LanguagePair requestKey = interactor.getOcrLanguagePair();
        PremiumController useCaseImpl = (PremiumController) componentHandler;
        useCaseImpl.stopDownload(requestKey);
    }

    /**
     * Same teardown as onPause, plus removal of the lifecycle observer so lifecycle callbacks stop
     * arriving after the view is gone.
     */
    @Override
    public final void onViewDidDisappear()
    {
        AppLog.log("CameraOpenPresenterImpl", "onViewDidDisappear");
        CameraOpenInteractor interactor = this.interactor;
        // The interactor is stopped before the UI and camera are reset.
        interactor.stop();
        resetOcrUi(false);
        AbstractOcrCameraView abstractOcrCameraView = this.view;
        abstractOcrCameraView.resetCamera();
        abstractOcrCameraView.clearListeners();
        this.flowController.cancelPendingJob();
        this.lifecycle.removeObserver(this);
    }

    /**
     * Availability is refreshed before retrying, because startRecognition returns false until the
     * components report synced.
     */
    @Override
    public final void onOfflineSynced()
    {
        AppLog.log("CameraOpenPresenterImpl", "onOfflineSynced");
        updateRealtimeOcrEnabled();
        if (view.isRealtimeOcrActive()) {
            startRecognition();
        }
    }

    /**
     * After relayout, an active realtime session with a visible overlay has its preview paused;
     * the overlay is refreshed whether or not the pause happened.
     */
    @Override
    public final void onViewSizeChanged()
    {
        AppLog.log("CameraOpenPresenterImpl", "onViewSizeChanged");
        AbstractOcrCameraView abstractOcrCameraView = this.view;
        abstractOcrCameraView.updateLayout();
        if (!abstractOcrCameraView.isRealtimeOcrActive()) {
            return;
        }
        if (abstractOcrCameraView.isRealtimeOcrVisible()) {
            pauseCapture();
        }
        abstractOcrCameraView.refreshOverlay();
    }

    @Override
    public final void onConnectionError()
    {
        AppLog.log("CameraOpenPresenterImpl", "onConnectionError");
        view.showConnectionError();
    }

    /**
     * The installation error is shown only when the download popup is shown and present; that
     * popup must be a RealtimeOcrPopupViewImpl for the cast.
     */
    @Override
    public final void onShuffle()
    {
        AppLog.log("CameraOpenPresenterImpl", "onOfflineComponentInstallationError");
        AbstractOcrCameraView abstractOcrCameraView = this.view;
        if (!abstractOcrCameraView.isDownloadPopupShown()) {
            return;
        }
        DownloadPopup popupView = abstractOcrCameraView.getDownloadPopup();
        if (popupView != null) {
            ((RealtimeOcrPopupViewImpl) popupView).showInstallationError();
        }
    }

    @Override
    public final void onResumeFocus()
    {
        AbstractOcrCameraView abstractOcrCameraView = view;
        abstractOcrCameraView.setRealtimeOcrActive(false);
    }

    /**
     * The view is prepared before the camera permission request is issued.
     */
    @Override
    public final void onNext()
    {
        ResultPresenter resultPresenter = (ResultPresenter) view;
        PermissionChecker permissionProxy = resultPresenter.getPermissions();
        resultPresenter.prepareForPermissionRequest();
        ((PermissionHelper) permissionProxy).requestPermissions(86, new String[]{"android.permission.CAMERA"});
    }

    @Override
    public final void onMute()
    {
        AbstractOcrCameraView abstractOcrCameraView = view;
        abstractOcrCameraView.clearError();
        abstractOcrCameraView.refreshOverlay();
    }

    /**
     * Clears the paused flag set by onRealtimeOcrStarted and hides the error and hint; onRefresh
     * does exactly the same.
     */
    @Override
    public final void onPauseFocus()
    {
        paused = false;
        AbstractOcrCameraView abstractOcrCameraView = view;
        abstractOcrCameraView.clearError();
        abstractOcrCameraView.setHintVisible(false);
    }

    /**
     * Captured bytes and both rectangles go to the interactor unchanged.
     */
    @Override
    public final void onImageTaken(byte[] bytes, Rect imageRect, Rect boundingRect)
    {
        AppLog.log("CameraOpenPresenterImpl", "onImageTaken");
        interactor.processImage(bytes, imageRect, boundingRect);
    }

    /**
     * A non-null URI is handed to the image handler and reported to analytics; a null URI only
     * shows one of two tooltips, chosen by fromCamera.
     */
    @Override
    public final void onImageReceived(boolean fromCamera, Uri imageUri)
    {
        AppLog.log("CameraOpenPresenterImpl", "onImageReceived = " + imageUri);
        AbstractOcrCameraView abstractOcrCameraView = view;

        if (imageUri != null) {
            PresenterHolder holder = abstractOcrCameraView.getPresenterHolder();
            OcrBottomBarImpl bottomBar = abstractOcrCameraView.bottomBar;
            if (bottomBar != null && bottomBar.realtimeModeAvailable) {
                View toggleView = bottomBar.modeToggle;
                if (toggleView.isActivated()) {
                }
            }

            // The presenter holder must be a BindingCallbackHolder whose target is an
            // ImageHandler.
            ImageHandler imageHandler = (ImageHandler) ((BindingCallbackHolder) holder).target;
            imageHandler.handleImage(imageUri);

            CameraOpenInteractor interactor = this.interactor;
            // Realtime state is read after the image is handed over, so the report reflects the
            // state at that moment.
            boolean realtimeOcrActive = abstractOcrCameraView.isRealtimeOcrActive();
            ((OcrAnalyticsReporter) interactor.analytics).reportImageReceived(fromCamera, realtimeOcrActive);

        } else {
            if (fromCamera) {
                abstractOcrCameraView.showTooltip(null, 2132090093);
            } else {
                abstractOcrCameraView.showTooltip(null, 2132090075);
            }
        }
    }

    /**
     * Uses the same tooltip as a null camera URI in onImageReceived.
     */
    @Override
    public final void onImageError()
    {
        AppLog.log("CameraOpenPresenterImpl", "onImageError");
        view.showTooltip(null, 2132090093);
    }

    /**
     * Mirrors onViewDidDisappear but keeps the lifecycle observer, so onResume can rebuild the
     * screen later.
     */
    @Override
    public final void onPause(LifecycleOwner owner)
    {
        AppLog.log("CameraOpenPresenterImpl", "onPause");
        interactor.stop();
        resetOcrUi(false);
        AbstractOcrCameraView view = this.view;
        view.resetCamera();
        view.clearListeners();
        flowController.cancelPendingJob();
    }

    /**
     * Rebuilds what onPause tore down: listeners, the interactor's registration with the OCR
     * component model, and the camera when it is available.
     */
    @Override
    public final void onResume(LifecycleOwner owner)
    {
        AppLog.log("CameraOpenPresenterImpl", "onResume");
        AbstractOcrCameraView view = this.view;
        view.updateActionButton();
        view.attachListeners();
        CameraOpenInteractor interactor = this.interactor;
        ((BaseViewModel) interactor.ocrComponents).addListener(interactor);
        // The mock camera preference defaults to false when it was never stored.
        view.setMockCameraVideoEnabled(
            ((OcrPreferences) interactor.preferences).preferences.getBoolean("realtime_ocr_mock_camera_enabled", false)
        );
        if (view.isCameraAvailable()) {
            handleCameraReady();
        }
        // The current realtime state is pushed to the view even when the camera is unavailable and
        // handleCameraReady did not run.
        view.onRealtimeStateChanged(view.isRealtimeOcrActive());
        flowController.observeLanguage();
    }

    /**
     * Without a camera preview or flash a tooltip is shown; otherwise the flash is toggled and
     * ocr_flash_tap is emitted, for example type=on when toggleFlash returns true.
     */
    @Override
    public final void onActionClicked()
    {
        AppLog.log("CameraOpenPresenterImpl", "onActionClicked");
        AbstractOcrCameraView view = this.view;
        CameraPreview cameraView = view.getCameraView();
        if (cameraView == null || !cameraView.hasFlash()) {
            view.showTooltip(null, 2132090065);

        } else {
            CameraOpenInteractor interactor = this.interactor;
            boolean status = view.toggleFlash();
            AnalyticsContext analyticsContext = ((CameraOcrAnalytics) interactor.analytics).context;
            ArrayMap data = new ArrayMap(0);
            data.put("sid", ((SessionInfo) analyticsContext.session).id);
            data.put("type", status ? "on" : "off");
            ((AnalyticsEmitter) analyticsContext.emitter).emit("ocr_flash_tap", data);
        }
    }

    @Override
    public final void onZoomStarted()
    {
        AppLog.log("CameraOpenPresenterImpl", "onZoomStarted");
        ((OcrAnalyticsReporter) interactor.analytics).reportZoomStarted();
    }

    /**
     * Languages are swapped and the event sent before refreshCameraState, so the refresh sees the
     * swapped pair and can restart recognition.
     */
    @Override
    public final void onSwapClick()
    {
        AppLog.log("CameraOpenPresenterImpl", "onSwapClick");
        CameraOpenInteractor interactor = this.interactor;
        ((RendererHolder) interactor.languageProvider).swapLanguages();
        ((OcrAnalyticsReporter) interactor.analytics).swapEvent().send(null);
        refreshCameraState();
    }

    /**
     * Resets the UI without reporting visibility, then shows error type 3 and disables capture;
     * only onCameraOpen in this class turns capture back on.
     */
    @Override
    public final void onCameraError()
    {
        AppLog.log("CameraOpenPresenterImpl", "onCameraError");
        resetOcrUi(false);
        AbstractOcrCameraView abstractOcrCameraView = view;
        abstractOcrCameraView.showCameraError(3);
        abstractOcrCameraView.setCapturingEnabled(false);
    }

    /**
     * Progress is forwarded only while the download popup is shown, so updates after dismissal are
     * dropped.
     */
    @Override
    public final void onOfflineComponentInstallationProgress(int transaction)
    {
        AppLog.log("CameraOpenPresenterImpl", "onOfflineComponentInstallationProgress = " + transaction);
        OcrCameraView downloadPopup = this.view;
        if (downloadPopup.isDownloadPopupShown()) {
            downloadPopup.showDownloadProgress(transaction);
        }
    }

    /**
     * Declining the download hides the popup, disables realtime mode in the bottom bar, reports
     * the realtime UI as not visible and logs the dismissal with the language pair.
     */
    @Override
    public final void onDownloadPopupDismiss()
    {
        AppLog.log("CameraOpenPresenterImpl", "onDownloadPopupDismiss");
        AbstractOcrCameraView abstractOcrCameraView = this.view;
        abstractOcrCameraView.hideDownloadPopup();
        OcrBottomBarImpl bottomBar = abstractOcrCameraView.bottomBar;
        if (bottomBar != null) {
            bottomBar.disableRealtimeMode();
        }
        abstractOcrCameraView.onVisibilityChanged(false);
        CameraOpenInteractor interactor = this.interactor;
        ((OcrAnalyticsReporter) interactor.analytics).reportDownloadPopupDismissed(interactor.getLanguagePair());
    }

    /**
     * Re-evaluates which popup state to show, but only while realtime mode is active.
     */
    @Override
    public final void onOfflineComponentInstallationAbort()
    {
        AppLog.log("CameraOpenPresenterImpl", "onOfflineComponentInstallationAbort");
        if (view.isRealtimeOcrActive()) {
            handleOfflineComponentState();
        }
    }

    /**
     * Runs the full onViewDidAppear setup, including lifecycle registration.
     */
    @Override
    public final void onViewReady()
    {
        AppLog.log("CameraOpenPresenterImpl", "onViewReady");
        onViewDidAppear();
    }

    @Override
    public final void onDownloadPopupShow()
    {
        AppLog.log("CameraOpenPresenterImpl", "onDownloadPopupShow");
        CameraOpenInteractor interactor = this.interactor;
        OcrAnalytics analytics = interactor.analytics;
        LanguagePair requestKey = interactor.getLanguagePair();
        ((OcrAnalyticsReporter) analytics).reportDownloadPopupShown(requestKey);
    }

    /**
     * Hides the download popup and, in realtime mode, syncs the offline components again.
     */
    @Override
    public final void onPrevious()
    {
        AppLog.log("CameraOpenPresenterImpl", "onOfflineComponentInstallationComplete");
        AbstractOcrCameraView abstractOcrCameraView = this.view;
        abstractOcrCameraView.hideDownloadPopup();
        if (abstractOcrCameraView.isRealtimeOcrActive()) {
            CameraOpenInteractor interactor = this.interactor;
            interactor.syncOfflineComponents();
        }
    }

    @Override
    public final void onRefresh()
    {
        paused = false;
        AbstractOcrCameraView abstractOcrCameraView = view;
        abstractOcrCameraView.clearError();
        abstractOcrCameraView.setHintVisible(false);
    }

    /**
     * Order matters: listeners first, then mode, availability, languages, analytics, interactor
     * registration, lifecycle observation, and the camera check last so startRecognition sees a
     * fully prepared view.
     */
    @Override
    public final void onViewDidAppear()
    {
        AppLog.log("CameraOpenPresenterImpl", "onViewDidAppear");
        AbstractOcrCameraView view = this.view;
        view.attachListeners();
        CameraOpenInteractor interactor = this.interactor;
        // The initial mode comes from realtime_ocr_mode_enabled, which defaults to true when
        // unset.
        view.setInitialOcrMode(
            ((OcrPreferences) interactor.preferences).preferences.getBoolean("realtime_ocr_mode_enabled", true)
        );
        updateRealtimeOcrEnabled();
        LanguagePair requestKey = interactor.getLanguagePair();
        LanguageProvider languageProvider = interactor.languageProvider;
        Language info = interactor.getLanguagePair().target;
        // The target language code is looked up in the catalog and passed with the pair so the
        // view can show both.
        view.updateLanguages(requestKey, ((LanguageCatalog) ((RendererHolder) languageProvider).catalog).find(info.code));
        OcrAnalytics analytics = interactor.analytics;
        OcrEntryPoint entryPoint = interactor.entryPoint;
        ((OcrAnalyticsReporter) analytics).reportViewShown(entryPoint);
        BaseViewModel baseViewModel = (BaseViewModel) interactor.ocrComponents;
        baseViewModel.addListener(interactor);
        ((MultipartFormWriter) interactor.viewState).active = true;
        lifecycle.addObserver(this);
        if (view.isCameraAvailable()) {
            handleCameraReady();
        }
        flowController.observeLanguage();
    }

    /**
     * Cancels the flow job first, then clears results and bottom bar, resets the camera, destroys
     * the interactor and unregisters; unlike resetOcrUi it does not touch popup, error, hint or
     * card container.
     */
    @Override
    public final void onDestroy()
    {
        AppLog.log("CameraOpenPresenterImpl", "onDestroy");
        flowController.cancelPendingJob();
        AbstractOcrCameraView abstractOcrCameraView = view;
        abstractOcrCameraView.resetResults();
        OcrBottomBarImpl bottomBar = abstractOcrCameraView.bottomBar;
        if (bottomBar != null) {
            bottomBar.setRealtimeActive(false);
            abstractOcrCameraView.bottomBar.reset();
        }
        abstractOcrCameraView.resetCamera();
        CameraOpenInteractor interactor = this.interactor;
        interactor.destroy();
        lifecycle.removeObserver(this);
    }

    /**
     * Sets the paused flag and marks realtime active; the hint appears only when no error is
     * shown, a missing error view counting as hidden, and the card container is not visible.
     */
    @Override
    public final void onRealtimeOcrStarted()
    {
        paused = true;
        AbstractOcrCameraView view = this.view;
        view.setRealtimeOcrActive(true);
        OcrErrorView errorView = view.getErrorView();
        boolean errorHidden = errorView != null ? !((RealtimeOcrErrorViewImpl) errorView).shown : true;

        if (errorHidden) {
            if (!ViewUtils.isVisible(view.cardContainer)) {
                view.setHintVisible(true);
            }
        }
    }

    /**
     * Only camera status 1 continues; for example status 5 falls to the default, shows error 3 and
     * disables capture.
     */
    public final void handleCameraReady()
    {
        AbstractOcrCameraView abstractOcrCameraView = this.view;
        int cameraStatus = abstractOcrCameraView.getCameraStatus();

        if (cameraStatus != 1) {
            // Camera status 2 is shown as error 1, status 3 as error 2, anything else as error 3
            int errorType;
            switch (cameraStatus) {
                case 2:
                    errorType = 1;
                    break;
                case 3:
                    errorType = 2;
                    break;
                default:
                    errorType = 3;
                    break;
            }
            abstractOcrCameraView.showCameraError(errorType);
            abstractOcrCameraView.setCapturingEnabled(false);
            return;
        }

        // If realtime mode is inactive or startRecognition returns false, the realtime UI is
        // reported as not visible.
        if (abstractOcrCameraView.isRealtimeOcrActive() && startRecognition()) {
            return;
        }
        abstractOcrCameraView.onVisibilityChanged(false);
    }

    /**
     * Switches between word and full-text recognition and emits ocr_realtime_mode_changed with
     * type word or full; startRecognition reads realtime_ocr_word_mode_enabled when it restores
     * the mode.
     */
    public final void setWordMode(boolean enabled)
    {
        final String KEY = "realtime_ocr_word_mode_enabled";

        AbstractOcrCameraView abstractOcrCameraView = this.view;
        abstractOcrCameraView.clearError();
        abstractOcrCameraView.updateLayout();
        abstractOcrCameraView.setOcrModeActive(enabled);

        CameraOpenInteractor interactor = this.interactor;
        com.appsflyer.internal.k.n(((OcrPreferences) interactor.preferences).preferences, KEY, enabled);

        CameraOcrAnalytics provider = (CameraOcrAnalytics) interactor.analytics;
        String type = enabled ? "word" : "full";
        AnalyticsContext analyticsContext = provider.context;
        ArrayMap data = new ArrayMap(0);
        data.put("sid", ((SessionInfo) analyticsContext.session).id);
        data.put("type", type);

        ((AnalyticsEmitter) analyticsContext.emitter).emit("ocr_realtime_mode_changed", data);

        // Entering word mode with realtime_ocr_word_placeholder_enabled, default true, swaps the
        // hint for the card container; leaving word mode changes neither.
        if (enabled && ((OcrPreferences) interactor.preferences).preferences.getBoolean("realtime_ocr_word_placeholder_enabled", true)) {
            abstractOcrCameraView.setHintVisible(false);
            ViewUtils.show(abstractOcrCameraView.cardContainer);
        }
    }

    /**
     * Refreshes availability and pushes current languages; only when updateLanguages reports a
     * change during an active realtime session does it pause a visible preview, reset the UI and
     * start recognition again.
     */
    public final void refreshCameraState()
    {
        AbstractOcrCameraView view = this.view;
        updateRealtimeOcrEnabled();
        OcrInteractor interactor = this.interactor;
        LanguagePair requestKey = interactor.getLanguagePair();
        LanguageProvider languageProvider = interactor.languageProvider;
        Language info = interactor.getLanguagePair().target;
        boolean hasChanged = view.updateLanguages(requestKey, ((LanguageCatalog) ((RendererHolder) languageProvider).catalog).find(info.code));
        if (hasChanged && view.isRealtimeOcrActive()) {
            if (view.isRealtimeOcrVisible()) {
                pauseCapture();
            }
            resetOcrUi(false);
            startRecognition();
        }
    }

    /**
     * Returns true when recognition is already running or was just started, false when it must
     * wait for a sync or cannot run in the current state.
     */
    public final boolean startRecognition()
    {
        CameraOpenInteractor interactor = this.interactor;
        AbstractOcrCameraView view = this.view;

        // A running session returns true at once without re-checking components or preferences.
        if (!view.isRealtimeOcrRunning()) {
            // Unsynced components trigger a sync and a false result; onOfflineSynced calls this
            // method again.
            if (!((PremiumController) interactor.ocrComponents).synced) {
                interactor.syncOfflineComponents();
                return false;
            }
            // The popup is updated before the checks below, so a state that stops here still
            // leaves the matching popup or progress on screen.
            handleOfflineComponentState();
            // The mode preference defaults to true; a false value or offline state 4 turns
            // realtime off in the bottom bar.
            if (!((OcrPreferences) interactor.preferences).preferences.getBoolean("realtime_ocr_mode_enabled", true)
                    || interactor.getOfflineState() == 4) {
                OcrBottomBarImpl bottomBar = view.bottomBar;
                if (bottomBar != null) {
                    bottomBar.disableRealtimeMode();
                }
                view.onVisibilityChanged(false);
                return false;
            }
            int state = interactor.getOfflineState();
            // For example state 2, 3 or 5 returns false with the download popup or progress from
            // handleOfflineComponentState still shown.
            if (state != 1 && state != 6 && state != 7) {
                return false;
            }
            OfflineComponentHandler componentHandler = interactor.ocrComponents;
            LanguagePair requestKey = interactor.getOcrLanguagePair();
            boolean componentsReady;
            // Only the OCR package check decides componentsReady; the translation check is
            // requested for the general language pair.
            if (!((PremiumController) componentHandler).ensureAvailable(1, requestKey)) {
                componentsReady = false;
            } else {
                OfflineComponentHandler translationHandler = interactor.translationComponents;
                LanguagePair requestKey2 = interactor.getLanguagePair();
                ((PremiumController) translationHandler).ensureAvailable(5, requestKey2);
                componentsReady = true;
            }
            if (!componentsReady) {
                resetOcrUi(false);
                view.showCameraError(3);
                view.setCapturingEnabled(false);
                return false;
            }
            AbstractOcrCameraView view2 = this.view;
            // The realtime UI is shown before the bottom bar and mode are updated.
            view2.onVisibilityChanged(true);
            if (view2.isBottomBarEnabled()) {
                OcrBottomBarImpl bottomBar2 = view2.bottomBar;
                if (bottomBar2 != null) {
                    bottomBar2.setRealtimeActive(true);
                }
            }
            // Restores the saved word mode, defaulting to full text when unset.
            view2.setOcrModeActive(((OcrPreferences) this.interactor.preferences).preferences.getBoolean("realtime_ocr_word_mode_enabled", false));
            view2.setHintVisible(true);
            // In state 6, with flag 1 set in the config, a download for the OCR pair starts after
            // the realtime UI is already shown.
            if (interactor.getOfflineState() == 6 && FlagUtils.isSet(((OcrConfig) interactor.config).flags, 1)) {
                OfflineComponentHandler componentHandler2 = interactor.ocrComponents;
                LanguagePair requestKey3 = interactor.getOcrLanguagePair();
                ((PremiumController) componentHandler2).startDownload(requestKey3);
            }
        }

        return true;
    }

    /**
     * States 1, 4, 6 and 7 hide the popup, 2 and 5 offer the download with its size, 3 shows zero
     * progress, and any other value changes nothing.
     */
    public final void handleOfflineComponentState()
    {
        OcrCameraView view = this.view;
        OcrInteractor interactor = this.interactor;

        switch (interactor.getOfflineState()) {
            case 1:
            case 4:
            case 6:
            case 7:
                view.hideDownloadPopup();
                return;
            case 2:
            case 5:
            {
                LanguagePair requestKey = interactor.getLanguagePair();
                OfflineComponentHandler componentHandler = interactor.ocrComponents;
                LanguagePair requestKey2 = interactor.getOcrLanguagePair();
                PackageSize sizeInfo = ((PremiumController) componentHandler).getPackageSize(1, requestKey2);
                // The size is integer-divided into whole mebibytes, so 5,500,000 bytes shows as 5,
                // and a missing size shows as 0.
                view.showDownloadPopup((int) ((sizeInfo != null ? sizeInfo.bytes : 0L) / 1048576L), requestKey);
                return;
            }
            case 3:
                view.showDownloadProgress(0);
                return;
            default:
                return;
        }
    }

    /**
     * Stops the preview, hides the shutter overlay, re-enables the shutter button and clears any
     * word selection before refreshing the overlay.
     */
    public final void pauseCapture()
    {
        AbstractOcrCameraView view = this.view;
        CameraPreview cameraView = view.getCameraView();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        ViewUtils.hide(view.shutterView);
        OcrBottomBarImpl bottomBar = view.bottomBar;
        if (bottomBar != null) {
            bottomBar.setShutterEnabled(true);
        }
        ResultScreen resultScreen = (ResultScreen) view.getTrackerSession();
        // Mode 2 is the only result mode whose view is cast to ByWordsResultViewImpl and has its
        // selection cleared.
        if (resultScreen != null && resultScreen.mode == 2) {
            ByWordsResultViewImpl byWords = (ByWordsResultViewImpl) resultScreen.resultView;
            byWords.clearSelection();
        }
        view.refreshOverlay();
    }

    /**
     * Passing true also calls onVisibilityChanged(false); callers that restart recognition or show
     * another state right afterwards pass false.
     */
    public final void resetOcrUi(boolean visible)
    {
        AbstractOcrCameraView view = this.view;
        view.hideDownloadPopup();
        view.clearError();

        view.resetResults();

        OcrBottomBarImpl bottomBar = view.bottomBar;
        if (bottomBar != null) {
            bottomBar.setRealtimeActive(false);
            view.bottomBar.reset();
        }

        bottomBar = view.bottomBar;
        if (bottomBar != null) {
            bottomBar.setShutterEnabled(true);
        }

        ViewUtils.hide(view.shutterView);
        view.setHintVisible(false);

        ViewUtils.hide(view.cardContainer);

        if (visible) {
            view.onVisibilityChanged(false);
        }

    }


    public CameraOpenPresenter() {

    }

    /**
     * Offline state 4 is the only state that disables realtime mode, the same value
     * startRecognition rejects.
     */
    public final void updateRealtimeOcrEnabled()
    {
        OcrInteractor interactor = this.interactor;
        view.setRealtimeOcrEnabled(interactor.getOfflineState() != 4);
    }

}
