/*
 * Hosts the OCR camera screen: initViews builds the camera-open presenter and its interactor,
 * inflates the themed layout, registers a single camera view in an atomic reference and looks up
 * the bars, buttons, popups and result views that the other methods drive. attachListeners and
 * clearListeners wire and unwire the bottom bar, shutter button and card action. destroy releases
 * the components and nulls the fields, and the null checks elsewhere turn later calls into no-ops.
 * Flash, realtime OCR, OCR mode and tooltip methods turn presenter decisions into state on the
 * language bar, bottom bar and tracker session. The concrete subclass must also implement
 * ResultPresenter, because several methods cast this to it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import ru.yandex.mt.translate.realtime.ocr.button.RealtimeOcrButtonImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraOpenContainer;
import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.OcrBottomBarImpl;

public abstract class AbstractOcrCameraView extends BaseOcrCameraView
        implements OcrCameraView, ResultViewHost2 {

    public static final int MODE_NONE = 0;

    public View hintView;
    /**
     * Holds at most one camera view. compareAndSet in initViews and getAndSet in destroy make
     * registration and teardown atomic, and getCameraView returns null until a view is registered.
     */
    public final AtomicReference<CameraViewImpl> cameraViewRef = new AtomicReference<>();
    /**
     * API level 33 and later use the granular READ_MEDIA_IMAGES permission for image access, and
     * older levels use READ_EXTERNAL_STORAGE; hasStoragePermission checks whichever one is chosen
     * here.
     */
    public final String storagePermission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
            : "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * The shutter-button listener is created once in the constructor with a back-reference to this
     * view, and attachListeners reattaches it on every call.
     */
    public final ViewListenerImpl viewListener;
    public ErrorView errorView;
    public OcrBottomBarImpl bottomBar;
    public LanguageBarView languageBar;
    public ShutterButton shutterButton;
    public View shutterView;
    public CameraOpenContainer cameraContainer;
    public CameraPreview cameraPreview;
    public DownloadPopup downloadPopup;
    public TooltipPopupWindow tooltipPopup;
    public View cardActionView;
    public View cardContainer;
    /**
     * Set by initViews and cleared by destroy; while it is unset, requirePresenter logs an error
     * and returns null.
     */
    public CameraOpenPresenter presenter;
    public long timestamp = 0;

    public AbstractOcrCameraView(final Context context) {
        this(context, null);
    }

    public AbstractOcrCameraView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        final ViewListenerImpl listener = new ViewListenerImpl((byte) 0);
        listener.view = this;
        Logger6.ensureInit();
        viewListener = listener;
    }

    @Override
    public final void clearListeners() {
        // Base listeners are removed first, and each child is checked for null because destroy may
        // already have released it.
        super.clearListeners();
        if (bottomBar != null) {
            bottomBar.setListener(null);
        }
        if (shutterButton != null) {
            shutterButton.setListener(null);
        }
        if (cardActionView != null) {
            cardActionView.setOnClickListener(null);
        }
    }

    @Override
    public final void attachListeners() {
        // The bottom bar reports to this view directly, while the shutter goes through
        // viewListener. The card action gets a new click listener targeting this view on each
        // call, which replaces any earlier one.
        super.attachListeners();
        if (bottomBar != null) {
            bottomBar.setListener(this);
        }
        if (shutterButton != null) {
            shutterButton.setListener(viewListener);
        }
        if (cardActionView != null) {
            final ActionClickListener3 clickListener = new ActionClickListener3((byte) 2);
            clickListener.target = this;
            Logger6.ensureInit();
            cardActionView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void destroy() {
        if (errorView != null) {
            errorView.destroy();
            errorView = null;
        }
        if (bottomBar != null) {
            bottomBar.destroy();
            bottomBar = null;
        }
        if (languageBar != null) {
            languageBar.destroy();
            languageBar = null;
        }
        if (shutterButton != null) {
            shutterButton.destroy();
            shutterButton = null;
        }
        shutterView = null;
        if (downloadPopup != null) {
            downloadPopup.setListener(null);
            downloadPopup = null;
        }
        // getAndSet clears the reference atomically, so only one destroy call receives the camera
        // view to destroy, and a later initViews can register a new one.
        final CameraViewImpl cameraView = (CameraViewImpl) cameraViewRef.getAndSet(null);
        if (cameraView != null) {
            cameraView.destroy();
        }
        cameraPreview = null;
        if (cameraContainer != null) {
            cameraContainer.setListener(null);
            cameraContainer = null;
        }
        if (tooltipPopup != null) {
            tooltipPopup.destroy();
            tooltipPopup = null;
        }
        hintView = null;
        cardContainer = null;
        if (cardActionView != null) {
            cardActionView.setOnClickListener(null);
            cardActionView = null;
        }
        // Once the presenter is cleared, requirePresenter logs an error and returns null until
        // initViews runs again.
        presenter = null;
    }

    @Override
    public final void initViews() {
        // getClass() only forces a NullPointerException when the resource config is null; the
        // value itself is not used.
        getResourceConfig().getClass();
        // This cast requires the concrete subclass to implement ResultPresenter, which supplies
        // the lifecycle, settings, providers and factories used below.
        final ResultPresenter resultPresenter = (ResultPresenter) this;
        final Lifecycle availableComponentLifecycle = resultPresenter.getLifecycle();
        final OcrSettings ocrSettings = resultPresenter.getOcrSettings();
        this.injectDependencies();
        final TranslationOrigin translation_ORIGIN = TranslationOrigin.OTHER;
        final ExecutorProvider2 ocrLangController = resultPresenter.getOcrLangController();
        final SourceLanguageProvider sourceLanguageProvider = this.getSourceLanguageProvider();
        final TargetLanguageProvider targetLanguageProvider = this.getTargetLanguageProvider();
        final CameraImageConverter cameraImageConverter = resultPresenter.getCameraImageConverter();
        final PreferenceStore translateOfflineProvider = resultPresenter.getTranslateOfflineProvider();
        final LanguageSelectRepository languageSelectRepository = resultPresenter.getLanguageSelectRepository();
        final ComponentUpdateVerifier componentUpdateVerifier = resultPresenter.getComponentUpdateVerifier();
        final CameraOpenPresenter cameraOpenPresenter = new CameraOpenPresenter();
        cameraOpenPresenter.view = this;
        cameraOpenPresenter.lifecycle = availableComponentLifecycle;
        // The interactor reports back to cameraOpenPresenter. Beyond its constructor arguments it
        // receives both language providers, the offline provider a second time as a field, and the
        // OTHER translation origin.
        final CameraOpenInteractor interactor = new CameraOpenInteractor(cameraOpenPresenter, cameraImageConverter, ocrSettings, ocrLangController, componentUpdateVerifier, translateOfflineProvider);
        interactor.sourceLanguageProvider = sourceLanguageProvider;
        interactor.targetLanguageProvider = targetLanguageProvider;
        interactor.translateOfflineProvider = translateOfflineProvider;
        interactor.origin = translation_ORIGIN;
        Logger6.ensureInit();
        cameraOpenPresenter.interactor = interactor;
        final LanguageHandle languageHandle = languageSelectRepository.getLanguageHandle();
        // The callback points back at the presenter, so the flow controller, bound to the same
        // lifecycle and language handle, can call into it.
        final FlowControllerCallback flowControllerCallback = new FlowControllerCallback((byte) 1);
        flowControllerCallback.presenter = cameraOpenPresenter;
        Logger6.ensureInit();
        cameraOpenPresenter.flowController = new ComponentBridge(availableComponentLifecycle, languageHandle, flowControllerCallback);
        Logger6.ensureInit();
        // The presenter is assigned before camera view registration, so requirePresenter works
        // after initViews even when registration below fails.
        presenter = cameraOpenPresenter;
        this.getPresenterHolder().getClass();
        final Context context = this.getContext();
        resultPresenter.getTranslateThemeProvider().getClass();
        // The main layout is inflated with this themed context and attached directly to this view;
        // the tooltip layout below is inflated with the same context.
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, 2132152162);
        View.inflate(contextThemeWrapper, this.getLayoutResId(), this);
        languageBar = ViewFinder3.findView(this, R.id.language_bar);
        languageBar.setActionButtonInfo(new ActionButtonInfo(R.drawable.cameraview_vector_flash_action_btn, R.string.ocr_camera_content_desc_flash_on));
        // The camera view gets its manager and preview from the presenter's factories before
        // registration. cameraPreview is kept for getAllTextResultView.
        final CameraViewImpl cameraView = (CameraViewImpl) ViewFinder3.findView(this, R.id.camera_view);
        final CameraManager cameraManager = (CameraManager) resultPresenter.getCameraManagerFactory().create();
        cameraView.setCameraManager(cameraManager);
        cameraPreview = (CameraPreview) resultPresenter.getCameraPreviewFactory().create();
        cameraView.setCameraPreview(cameraPreview);
        // Only one camera view may be registered; a second one is reported as an error
        do {
            final AtomicReference<CameraViewImpl> cameraViewRef = this.cameraViewRef;
            // On success the rest of the screen is wired and the method returns. If the reference
            // is already held, the loop retries only if it has become null in the meantime;
            // otherwise control falls through to the error log, and none of the views below are
            // looked up.
            if (cameraViewRef.compareAndSet(null, cameraView)) {
                getTrackerDebugView().setCameraManagerName(cameraManager.getName());
                (errorView = ViewFinder3.findView((View) this, R.id.camera_error_view)).setOverlayView(this.findViewById(R.id.camera_blocked_processing));
                final ViewStub viewStub = ViewFinder3.findView((View) this, R.id.camera_bottom_bar_stub);
                // A ViewStub needs its layout resource set before inflate(), which replaces the
                // stub and returns the bottom bar.
                viewStub.setLayoutResource(this.getBottomBarLayoutResId());
                bottomBar = (OcrBottomBarImpl) viewStub.inflate();
                shutterButton = ViewFinder3.findView((View) this, R.id.camerashutterbutton);
                shutterView = (View) shutterButton;
                shutterButton.setAppearance(3);
                hintView = this.findViewById(R.id.center_hint);
                // -2 is WRAP_CONTENT for both width and height; showTooltip measures the real size
                // each time it shows the popup.
                final TooltipPopupWindow tooltipPopup = new TooltipPopupWindow(-2, -2);
                tooltipPopup.pinned = true;
                tooltipPopup.location = new int[2];
                // With clipping disabled, the popup can be placed past the window edges above the
                // capture button. The popup serves as its own touch interceptor and receives
                // outside touches, and it has no background drawable.
                tooltipPopup.setClippingEnabled(false);
                tooltipPopup.setTouchInterceptor(tooltipPopup);
                tooltipPopup.setOutsideTouchable(true);
                tooltipPopup.setBackgroundDrawable(null);
                final View inflate = View.inflate(contextThemeWrapper, R.layout.ocr_cameraview_tooltip, null);
                tooltipPopup.titleView = (TextView) inflate.findViewById(R.id.title);
                tooltipPopup.arrowView = inflate.findViewById(R.id.tooltip_arrow);
                tooltipPopup.setContentView(inflate);
                // The dismiss action holds the popup and is wrapped in autoDismiss with a delay
                // value of 5000; showTooltip restarts it on every display.
                final DismissTimerAction dismissTimerAction = new DismissTimerAction((byte) 13);
                dismissTimerAction.popup = tooltipPopup;
                Logger6.ensureInit();
                tooltipPopup.autoDismiss = new LruCacheConfig(dismissTimerAction, 5000L);
                tooltipPopup.setAnimationStyle(android.R.style.Animation_Dialog);
                Logger6.ensureInit();
                this.tooltipPopup = tooltipPopup;
                cameraContainer = (CameraOpenContainer) this.findViewById(R.id.camera_container);
                cardContainer = ViewFinder3.findView((View) this, R.id.word_card);
                // cardActionView is looked up inside cardContainer, so the word_card view must
                // contain action_text_view.
                cardActionView = cardContainer.findViewById(R.id.action_text_view);
                (downloadPopup = ViewFinder3.findView((View) this, R.id.download_popup)).setAppearance(this.getDownloadPopupAppearance());
                return;
            }
        } while (cameraViewRef.get() == null);
        Logger3.logError("CameraView is present!");
    }

    /**
     * Asks the presenter's permission manager about the permission chosen by API level in
     * storagePermission.
     */
    public boolean hasStoragePermission() {
        return ((PermissionChecker) ((ResultPresenter) this).getPermissionManager()).hasPermission(this.storagePermission);
    }

    public final boolean isRealtimeOcrActive() {
        final OcrBottomBarImpl bottomBar = this.bottomBar;
        // False when the bottom bar has not yet been inflated or has already been destroyed.
        return bottomBar != null && bottomBar.realtimeOcrActive;
    }

    public final boolean isRealtimeOcrVisible() {
        // Visible whenever the shutter view is displayed. Otherwise it is visible only when the
        // bottom bar exists and its realtime button has appearance 3.
        if (!ViewUtils4.isDisplayed(this.shutterView)) {
            final OcrBottomBarImpl bottomBar = this.bottomBar;
            if (bottomBar == null || (bottomBar.realtimeButton == null ? null : bottomBar.realtimeButton).getAppearance() != 3) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
    }

    @Override
    public final void onResume() {
        // presenter.view is this view, set in initViews, so this starts the preview through the
        // presenter and needs initViews to have run.
        requirePresenter().view.startPreview();
    }

    @Override
    public final void onStart() {
        // The flash action button state is refreshed on both start and stop, before the base class
        // handles the lifecycle event.
        this.updateActionButton();
        super.onStart();
    }

    @Override
    public final void onStop() {
        this.updateActionButton();
        super.onStop();
    }

    @Override
    public final void onVisibilityChanged(final boolean b) {
        super.onVisibilityChanged(b);
        this.onRealtimeStateChanged(b);
    }

    public final void onRealtimeStateChanged(final boolean b) {
    }

    @Override
    public final void setCameraEnabled(final boolean enabled) {
        // The camera-enabled flag lives in the dispatcher state reached through the presenter
        // holder; refresh() makes the dispatcher act on the new value.
        final ResultDispatcher dispatcher = ((PresenterHolder) ((BindingCallbackHolder) this.getPresenterHolder()).target).dispatcher;
        final DispatcherState state = dispatcher.state;
        (state == null ? null : state).cameraEnabled = enabled;
        dispatcher.refresh();
    }

    /**
     * Like the other bottom-bar setters, this is forwarded only when the bar exists, so the call
     * is dropped before initViews or after destroy.
     */
    public void setCapturingEnabled(final boolean capturingEnabled) {
        final OcrBottomBarImpl bottomBar = this.bottomBar;
        if (bottomBar != null) {
            bottomBar.setCapturingEnabled(capturingEnabled);
        }
    }

    public void setInitialOcrMode(final boolean b) {
    }

    public void setMockCameraVideoEnabled(final boolean mockCameraVideoEnabled) {
        final OcrBottomBarImpl bottomBar = this.bottomBar;
        if (bottomBar != null) {
            bottomBar.setMockCameraVideoEnabled(mockCameraVideoEnabled);
        }
    }

    /**
     * True means OCR mode is active: the bottom bar's camera controls are disabled and the tracker
     * session's ocrMode becomes 2; false enables the controls and sets 1. For example, true while
     * the session holds 1 stores 2, calls applyOcrMode and sets needsRefresh, while an unchanged
     * mode skips all three steps.
     */
    public final void setOcrModeActive(final boolean cameraControlsEnabled) {
        final OcrBottomBarImpl bottomBar = this.bottomBar;
        if (bottomBar != null) {
            bottomBar.setCameraControlsEnabled(!cameraControlsEnabled);
        }
        final ResultScreen resultScreen = (ResultScreen) this.getTrackerSession();
        if (resultScreen != null) {
            final int ocrMode = cameraControlsEnabled ? 2 : 1;
            if (ocrMode != resultScreen.ocrMode) {
                resultScreen.ocrMode = ocrMode;
                resultScreen.applyOcrMode();
                resultScreen.needsRefresh = true;
            }
        }
    }

    public final void setRealtimeOcrActive(final boolean realtimeOcrActive) {
        final OcrBottomBarImpl bottomBar = this.bottomBar;
        if (bottomBar == null) {
            return;
        }
        // Turning realtime on shows the realtime button, and if the bar already reports realtime
        // active, the button is first set to appearance 5 and marked active. Turning it off only
        // hides the button.
        if (realtimeOcrActive) {
            if (bottomBar.realtimeOcrActive) {
                RealtimeOcrButtonImpl realtimeOcrButtonImpl;
                if ((realtimeOcrButtonImpl = bottomBar.realtimeButton) == null) {
                    realtimeOcrButtonImpl = null;
                }
                realtimeOcrButtonImpl.setAppearance(5);
                realtimeOcrButtonImpl.setRealtimeActive(true);
            }
            bottomBar.showRealtimeButton(true);
            return;
        }
        bottomBar.hideRealtimeButton();
    }

    public void setRealtimeOcrEnabled(final boolean realtimeOcrEnabled) {
        final OcrBottomBarImpl bottomBar = this.bottomBar;
        if (bottomBar != null) {
            bottomBar.setRealtimeOcrEnabled(realtimeOcrEnabled);
        }
    }

    /**
     * Copies the camera's reported flash state into the language bar without changing the camera
     * itself. With no camera view it shows and returns false.
     */
    public final boolean toggleFlash() {
        final CameraView cameraView = this.getCameraView();
        final boolean b = cameraView != null && cameraView.isFlashEnabled();
        this.setFlashUiState(b);
        return b;
    }

    public final void setHintVisible(final boolean b) {
        final View hintView = this.hintView;
        if (b) {
            ViewUtils4.show(hintView);
        } else {
            ViewUtils4.hide(hintView);
        }
    }

    @Override
    public final void setZoomMatrix(final Matrix matrix) {
        // Zoom is applied through the tracker session's zoom view; with no session the matrix is
        // ignored.
        final ResultScreen resultScreen = (ResultScreen) this.getTrackerSession();
        if (resultScreen != null) {
            resultScreen.zoomView.setZoomMatrix(matrix);
        }
    }

    @Override
    public ResultView getAllTextResultView() {
        // Each call looks up the result view again and reattaches the drawer and the camera
        // preview saved in initViews.
        final ResultView resultView = ViewFinder3.findView((View) this, R.id.result_view);
        resultView.setResultDrawer(this.getResultDrawer());
        resultView.setCameraPreview(cameraPreview);
        return resultView;
    }

    public ByWordsResultView getByWordsResultView() {
        return ViewFinder3.findView((View) this, R.id.translate_buttons_results_view);
    }

    @Override
    public CameraView getCameraView() {
        return (CameraView) cameraViewRef.get();
    }

    @Override
    public DownloadPopup getDownloadPopup() {
        return downloadPopup;
    }

    @Override
    public int getDownloadText() {
        return R.string.camera_download_language;
    }

    @Override
    public ErrorView getErrorView() {
        return errorView;
    }

    @Override
    public LanguageBarView getLanguageBar() {
        return languageBar;
    }

    public View getMainView() {
        // getClass() makes this throw a NullPointerException when no camera view is registered,
        // unlike getCameraView, which returns null.
        final CameraViewImpl cameraView = cameraViewRef.get();
        cameraView.getClass();
        return cameraView;
    }

    @Override
    public TextureView getTextureView() {
        return ViewFinder3.findView((View) this, R.id.texture_view);
    }

    public TrackerDebugView getTrackerDebugView() {
        return ViewFinder3.findView((View) this, R.id.tracker_debug_view);
    }

    public View getWordCardView() {
        return ViewFinder3.findView((View) this, R.id.word_card_container);
    }

    @Override
    public final PresenterContract getPresenter() {
        return requirePresenter();
    }

    @Override
    public final CameraOpenPresenter requirePresenter() {
        // Before initViews or after destroy this logs an error and callers receive null.
        if (presenter == null) {
            Logger3.logError("Presenter is not initialized!");
            return null;
        }
        return this.presenter;
    }

    public final void resetCamera() {
        // The preview is hidden and the flash button reset to off before the camera is reopened.
        final CameraView cameraView = this.getCameraView();
        if (cameraView != null) {
            cameraView.setPreviewVisible(false);
        }
        this.setFlashUiState(false);
        final CameraView cameraView2 = this.getCameraView();
        if (cameraView2 != null) {
            cameraView2.reopenCamera();
        }
    }

    /**
     * Runs the same sequence as resetCamera but ends with closeCamera instead of reopenCamera.
     */
    public final void stopCamera() {
        final CameraView cameraView = this.getCameraView();
        if (cameraView != null) {
            cameraView.setPreviewVisible(false);
        }
        this.setFlashUiState(false);
        final CameraView cameraView2 = this.getCameraView();
        if (cameraView2 != null) {
            cameraView2.closeCamera();
        }
    }

    public final void updateActionButton() {
        final LanguageBarView languageBar = this.languageBar;
        if (languageBar != null) {
            final CameraView cameraView = this.getCameraView();
            // The action button gets state 1 when a camera view exists and reports ready,
            // otherwise 3; setFlashUiState uses 2 and 1 on the same button.
            languageBar.setActionButtonState(cameraView != null && cameraView.isReady() ? 1 : 3);
        }
    }

    @Override
    public final TrackerSession createTrackerSession() {
        // The new session is bound to the current presenter, so initViews must already have set
        // it.
        final ResultScreen resultScreen = (ResultScreen) getTrackerSessionFactory().create();
        resultScreen.attachPresenter(this.requirePresenter());
        return resultScreen;
    }

    /**
     * Each resource helper null-checks the resource config through getClass() but returns a fixed
     * value.
     */
    private int getBottomBarLayoutResId() {
        this.getResourceConfig().getClass();
        return R.layout.ocr_cameraview_bottom_bar;
    }

    private int getDownloadPopupAppearance() {
        this.getResourceConfig().getClass();
        return 2;
    }

    private int getLayoutResId() {
        this.getResourceConfig().getClass();
        return R.layout.ocr_cameraview_main_layout;
    }

    public abstract PresenterContainer getPresenterHolder();

    public abstract ResourceConfig getResourceConfig();

    public abstract ResultDrawer getResultDrawer();

    public abstract void injectDependencies();

    public abstract SourceLanguageProvider getSourceLanguageProvider();

    public abstract TargetLanguageProvider getTargetLanguageProvider();

    public abstract TrackerSessionFactory getTrackerSessionFactory();

    @Override
    public final void onCloseClicked() {
        // Tracks an ocr_close event with the session id from the analytics context of the
        // interactor's source language provider, then closes the dispatcher reached through the
        // presenter holder.
        final CameraOpenPresenter presenter = requirePresenter();
        final AnalyticsContext context = ((AnalyticsContextOwner) presenter.interactor.sourceLanguageProvider).getAnalyticsContext();
        context.getClass();
        final ArrayMap<Object, Object> arrayMap = new ArrayMap<Object, Object>(0);
        arrayMap.put("sid", ((SessionInfo) context.session).sessionId);
        ((AnalyticsEmitter) context.emitter).track("ocr_close", arrayMap);
        ((PresenterHolder) ((BindingCallbackHolder) presenter.view.getPresenterHolder()).target).dispatcher.close();
    }

    public final void onRealtimeOcrToggled(final boolean b) {
        // The steps run in this order: log, refresh the camera UI, persist the mode if it changed,
        // track the change, then start recognition or reset the OCR UI.
        final CameraOpenPresenter presenter = requirePresenter();
        presenter.getClass();
        Log.i("CameraOpenPresenterImpl", "onRealtimeOcrToggled = " + b);
        presenter.view.refreshCameraUi();
        final CameraOpenInteractor interactor = presenter.interactor;
        // The interactor's target language provider must also be a SharedPreferencesSource, and
        // its source language provider an OcrModeTracker, or these casts fail.
        final SharedPreferencesSource preferencesStore2 = (SharedPreferencesSource) interactor.targetLanguageProvider;
        preferencesStore2.getClass();
        final SharedPreferences preferences = preferencesStore2.preferences;
        // The stored flag defaults to true, so the helper is called only when b differs from it;
        // for example, b=false with no stored entry triggers the call.
        if (b != preferences.getBoolean("realtime_ocr_mode_enabled", true)) {
            com.appsflyer.internal.k.n(preferences, "realtime_ocr_mode_enabled", b);
        }
        final OcrModeTracker ocrModeTracker = (OcrModeTracker) interactor.sourceLanguageProvider;
        ocrModeTracker.getClass();
        String s;
        if (b) {
            s = "realtime";
        } else {
            s = "photo";
        }
        final AnalyticsContext context = ocrModeTracker.context;
        final ArrayMap<Object, Object> arrayMap = new ArrayMap<Object, Object>(0);
        arrayMap.put("sid", ((SessionInfo) context.session).sessionId);
        arrayMap.put("type", s);
        ((AnalyticsEmitter) context.emitter).track("ocr_mode_changed", arrayMap);
        // Enabling starts recognition at once; disabling resets the OCR UI with true and then
        // updates the realtime-enabled state.
        if (b) {
            presenter.startRecognition();
        }
        else {
            presenter.resetOcrUi(true);
            presenter.updateRealtimeOcrEnabled();
        }
    }

    @Override
    public CameraOpenContainer getCameraContainer() {
        return cameraContainer;
    }

    /**
     * Does nothing when the language bar is absent; otherwise state 2 means flash on and 1 means
     * flash off.
     */
    private void setFlashUiState(final boolean b) {
        if (languageBar == null) {
            return;
        }
        int n;
        if (b) {
            n = 2;
        }
        else {
            n = 1;
        }
        languageBar.setActionButtonState(n);
    }

    @Override
    public final boolean onMenuItemSelected(final int n) {
        // The base class handles the item first, and an item it handles stops here.
        if (super.onMenuItemSelected(n)) {
            return true;
        }
        if (n == this.getMenuItemId()) {
            final AbstractOcrCameraView view = requirePresenter().view;
            // With storage permission, the card presenter is bound to the presenter holder and
            // shown. Without it, a tooltip with ocr_card_key_btn_tooltip text is shown, with a
            // runnable holding the presenter as its click action. A matching id returns true
            // either way.
            if (view.hasStoragePermission()) {
                final PresenterHolder presenterHolder = (PresenterHolder) ((BindingCallbackHolder) view.getPresenterHolder()).target;
                final CardPresenter cardPresenter = presenterHolder.cardPresenter;
                cardPresenter.bind(presenterHolder);
                cardPresenter.show();
            }
            else {
                final CameraOpenPresenter requirePresenter = view.requirePresenter();
                Objects.requireNonNull(requirePresenter);
                final PresenterRunnable presenterRunnable = new PresenterRunnable((byte) 0);
                presenterRunnable.presenter = requirePresenter;
                Logger6.ensureInit();
                view.showTooltip(presenterRunnable, R.string.ocr_card_key_btn_tooltip);
            }
            return true;
        }
        return false;
    }

    public abstract int getMenuItemId();

    public final void showTooltip(final Runnable runnable, final int text) {
        // Needs both the bottom bar and the tooltip, so before initViews or after destroy nothing
        // is shown.
        if (bottomBar == null) {
            return;
        }
        final TooltipPopupWindow tooltipPopup = this.tooltipPopup;
        if (tooltipPopup == null) {
            return;
        }
        ((tooltipPopup.titleView == null) ? null : tooltipPopup.titleView).setText(text);
        final View arrowView = tooltipPopup.arrowView;
        View arrowView2;
        if (arrowView != null) {
            arrowView2 = arrowView;
        }
        else {
            arrowView2 = null;
        }
        // Clicking the arrow runs this listener, with the popup as its target and the given
        // runnable as its argument.
        final ClickActionListener clickActionListener = new ClickActionListener((byte) 9);
        clickActionListener.target = tooltipPopup;
        clickActionListener.argument = runnable;
        Logger6.ensureInit();
        arrowView2.setOnClickListener(clickActionListener);
        final TooltipPopupWindow tooltipPopup2 = this.tooltipPopup;
        final View captureButton = bottomBar.getCaptureButton();
        // Centres the tooltip above the capture button. The content is measured with UNSPECIFIED
        // specs, then x is the button centre minus half the popup width and y is the button top
        // minus the popup height. For example, a 60-wide button at (100, 800) and a 200x90 popup
        // give x = 130 - 100 = 30 and y = 710.
        tooltipPopup2.autoDismiss.restart();
        final int[] location = tooltipPopup2.location;
        captureButton.getLocationInWindow(location);
        final int n = location[0] + captureButton.getWidth() / 2;
        final View view = (View) captureButton.getParent();
        tooltipPopup2.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        tooltipPopup2.setWidth(tooltipPopup2.getContentView().getMeasuredWidth());
        tooltipPopup2.setHeight(tooltipPopup2.getContentView().getMeasuredHeight());
        final int n2 = n - tooltipPopup2.getWidth() / 2;
        final int n3 = location[1] + -tooltipPopup2.getHeight();
        // A popup that is already visible is moved with update, where -1 keeps its current size.
        // Otherwise it is shown at those coordinates in the window of the capture button's parent.
        if (tooltipPopup2.isShowing()) {
            tooltipPopup2.update(n2, n3, -1, -1);
        }
        else {
            tooltipPopup2.showAtLocation(view, 0, n2, n3);
        }
    }
}
