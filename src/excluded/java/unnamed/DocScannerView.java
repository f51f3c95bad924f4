/*
 * Camera scanner screen for documents that adds three things to the base CameraScannerView: a QR
 * processor, a realtime OCR button with a timed hint, and an animated dots overlay. Its
 * dependencies arrive through the setters after construction and are read back through getters
 * that return null when unset, so the ones used by setupViews, createCameraSetup,
 * createCaptureBehavior and getModeId must be set before those run. Mode changes drive the paused
 * flag, which decides whether the next camera setup gets the QR processor. The lazily built dots
 * animator is resized in onSizeChanged, drawn over the children in dispatchDraw and cancelled on
 * detach, while listeners hear about deactivation and disabling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import kotlin.Lazy;

public final class DocScannerView extends CameraScannerView {
    /**
     * Mode index treated as the default; any other mode sets paused.
     */
    public static final int DEFAULT_STATE = 0;
    public DocScannerPopupTheme popupTheme;
    public DocScannerLogger logger;
    public OfflineProvider offlineProvider;
    public ComponentFactory cameraManagerFactory;
    public DocScannerController controller;
    public SmartViewfinderController smartCameraViewfinderController;
    public CameraControlsController docScannerCameraControlsController;
    public CameraPermissionManager permissionManager;
    public ComponentFactory trackerSessionFactory;
    public Lifecycle lifecycle;
    public BottomSpaceProvider rootViewBottomSpaceProvider;
    public DocScannerConfig config;
    public ImageConverter imageConverter;
    public RealtimeOcrButton realtimeOcrButton;
    public QrScannerController qrScannerController;
    /**
     * True while the view is in a mode other than DEFAULT_STATE, and createCameraSetup then leaves
     * out the QR processor.
     */
    public boolean paused;
    /**
     * Holds VisibilityListener instances, which deactivate and disable notify in insertion order.
     */
    public final ArrayList listeners = new ArrayList();
    public OcrHintController ocrController;
    /**
     * Kotlin Lazy wrapping the DotsAnimator, read through getDotsAnimator so every caller shares
     * one instance.
     */
    public final Lazy dotsAnimator;

    public DocScannerView(Context context) {
        super(context, null, 0, 6, null);
        ScopedLambda initializer = new ScopedLambda((byte) 3);
        initializer.receiver = this;
        Logger6.trace();
        // The dots animator is created on first use.
        dotsAnimator = z9s.b(kes.NONE, initializer);
    }

    /**
     * Each call goes through Lazy.getValue, so the first of createCaptureBehavior, onSizeChanged,
     * dispatchDraw or onDetachedFromWindow to run builds the animator, and later calls reuse it.
     */
    private DotsAnimator getDotsAnimator() {
        return (DotsAnimator) dotsAnimator.getValue();
    }

    /**
     * Hands the base class the injected permission manager, which is null if setPermissionManager
     * was never called.
     */
    @Override
    public final CameraPermissionManager providePermissionManager() {
        return getPermissionManager();
    }

    /**
     * Runs the base setup first so bottomSpaceView exists, then sizes that spacer, wires the OCR
     * button listener and reports the screen as opened.
     */
    @Override
    public final void setupViews() {
        super.setupViews();
        // Throws NullPointerException if no bottom space provider was injected.
        int bottomSpace = getRootViewBottomSpaceProvider().getBottomSpace();
        View view = bottomSpaceView;
        // The bottom spacer may be missing or may have no layout params, and in either case its
        // height is left unchanged.
        ViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;
        if (layoutParams != null) {
            // For example, a provider returning 120 sets the spacer's layout height to 120.
            layoutParams.height = bottomSpace;
        }
        ListenableView realtimeOcrButton = getRealtimeOcrButton();
        ScopedCallback listener = new ScopedCallback((byte) 8);
        listener.receiver = this;
        Logger6.trace();
        // The next step casts the controller to DocScannerControllerImpl to reach its analytics
        // reporter, so any other controller type throws ClassCastException.
        realtimeOcrButton.setListener(listener);
        ((DocScannerControllerImpl) getController()).dependencies.analytics.reporter.reportOpened();
    }

    @Override
    public final CameraSetup createCameraSetup() {
        // Reads paused once, at the moment the setup is built.
        CameraSetup result = super.createCameraSetup();
        if (!paused) {
            result.processors.add(getQrScannerController());
        }
        return result;
    }

    @Override
    public final void onModeChanged(int i) {
        super.onModeChanged(i);
        boolean nonDefault = i == DEFAULT_STATE ? false : true;
        paused = nonDefault;
    }

    @Override
    public final Integer getDefaultModeIndex() {
        // Matches DEFAULT_STATE, so starting in the default mode leaves paused false.
        return 0;
    }

    @Override
    public final PopupTheme providePopupTheme() {
        return getPopupTheme();
    }

    @Override
    public final CaptureBehavior createCaptureBehavior() {
        Context context = getContext();
        SmartViewfinderController viewfinder = getSmartCameraViewfinderController();
        RealtimeOcrButton realtimeOcrButton = getRealtimeOcrButton();
        OcrHintController otacController = new OcrHintController();
        otacController.button = realtimeOcrButton;
        // The title and subtitle come from this context's string resources.
        String title = context.getResources().getString(2132093836);
        String subtitle = context.getResources().getString(2132093829);
        // Bound reference to the hint controller's pulseCapture method, passed to TimedHint as its
        // action.
        BoundMethodReference methodRef = new BoundMethodReference(0, otacController, OcrHintController.class, "pulseCapture", "pulseCapture()V", 0, (byte) 22);
        // The hint is tied to the viewfinder and gets the two strings, the value 4000L and the
        // pulseCapture reference.
        otacController.hint = new TimedHint(viewfinder, title, subtitle, 4000L, methodRef);
        Logger6.trace();
        ocrController = otacController;
        // This getter call builds the lazy animator if it has not been built yet.
        DotsAnimator dotsAnimator = getDotsAnimator();
        PairLambda splitBehavior = new PairLambda((byte) 5);
        splitBehavior.first = otacController;
        splitBehavior.second = dotsAnimator;
        Logger6.trace();
        return splitBehavior;
    }

    @Override
    public final int getModeId() {
        // The getClass call only dereferences config and throws NullPointerException when none was
        // injected; the returned id is always the fixed 86.
        getConfig().getClass();
        return 86;
    }

    @Override
    public final void onDetachedFromWindow() {
        // The base detach runs first, then the dots animation is cancelled.
        super.onDetachedFromWindow();
        getDotsAnimator().cancel();
    }

    @Override
    public final void deactivate() {
        // After the base class deactivates, each listener is told onActiveChanged(false).
        super.deactivate();
        ArrayList list = listeners;
        // The size is read once, so listeners added during a callback are not notified in this
        // pass.
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ((VisibilityListener) list.get(index)).onActiveChanged(false);
        }
    }

    @Override
    public final void disable() {
        // Unlike deactivate, this does not call a base implementation; it only tells each listener
        // onEnabledChanged(false).
        ArrayList list = listeners;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ((VisibilityListener) list.get(index)).onEnabledChanged(false);
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Geometry is updated before the restart so that the restarted animation uses the new
        // size.
        getDotsAnimator().updateGeometry();
        getDotsAnimator().restartAnimation();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The dots are drawn after super.dispatchDraw, so they appear on top of the child views.
        getDotsAnimator().draw(canvas);
    }

    /**
     * Each getter from here on returns its field as is, yielding null when the matching setter has
     * not been called; callers in this class dereference most results directly.
     */
    public final ComponentFactory getCameraManagerFactory() {
        ComponentFactory factory = cameraManagerFactory;
        if (factory == null) {
            return null;
        }
        return factory;
    }

    public final DocScannerConfig getConfig() {
        DocScannerConfig config = this.config;
        if (config == null) {
            return null;
        }
        return config;
    }

    public final DocScannerController getController() {
        DocScannerController controller = this.controller;
        if (controller == null) {
            return null;
        }
        return controller;
    }

    public final CameraControlsController getDocScannerCameraControlsController() {
        CameraControlsController cameraControls = docScannerCameraControlsController;
        if (cameraControls == null) {
            return null;
        }
        return cameraControls;
    }

    public final ImageConverter getImageConverter() {
        ImageConverter converter = imageConverter;
        if (converter == null) {
            return null;
        }
        return converter;
    }

    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle == null) {
            return null;
        }
        return lifecycle;
    }

    public final DocScannerLogger getLogger() {
        DocScannerLogger logger = this.logger;
        if (logger == null) {
            return null;
        }
        return logger;
    }

    public final OfflineProvider getOfflineProvider() {
        OfflineProvider provider = offlineProvider;
        if (provider == null) {
            return null;
        }
        return provider;
    }

    public final CameraPermissionManager getPermissionManager() {
        CameraPermissionManager permissionManager = this.permissionManager;
        if (permissionManager == null) {
            return null;
        }
        return permissionManager;
    }

    public final DocScannerPopupTheme getPopupTheme() {
        DocScannerPopupTheme theme = popupTheme;
        if (theme == null) {
            return null;
        }
        return theme;
    }

    public final QrScannerController getQrScannerController() {
        QrScannerController qrController = qrScannerController;
        if (qrController == null) {
            return null;
        }
        return qrController;
    }

    public final RealtimeOcrButton getRealtimeOcrButton() {
        RealtimeOcrButton button = realtimeOcrButton;
        if (button == null) {
            return null;
        }
        return button;
    }

    public final BottomSpaceProvider getRootViewBottomSpaceProvider() {
        BottomSpaceProvider provider = rootViewBottomSpaceProvider;
        if (provider == null) {
            return null;
        }
        return provider;
    }

    public final SmartViewfinderController getSmartCameraViewfinderController() {
        SmartViewfinderController viewfinder = smartCameraViewfinderController;
        if (viewfinder == null) {
            return null;
        }
        return viewfinder;
    }

    public final ComponentFactory getTrackerSessionFactory() {
        ComponentFactory factory = trackerSessionFactory;
        if (factory == null) {
            return null;
        }
        return factory;
    }

    /**
     * These setters are the only way the dependencies arrive, since the constructor sets none of
     * them.
     */
    public final void setCameraManagerFactory(ComponentFactory cameraManagerFactory) {
        this.cameraManagerFactory = cameraManagerFactory;
    }

    public final void setConfig(DocScannerConfig config) {
        this.config = config;
    }

    public final void setController(DocScannerController controller) {
        this.controller = controller;
    }

    public final void setDocScannerCameraControlsController(CameraControlsController cameraControlsController) {
        this.docScannerCameraControlsController = cameraControlsController;
    }

    public final void setImageConverter(ImageConverter imageConverter) {
        this.imageConverter = imageConverter;
    }

    public final void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final void setLogger(DocScannerLogger logger) {
        this.logger = logger;
    }

    public final void setOfflineProvider(OfflineProvider offlineProvider) {
        this.offlineProvider = offlineProvider;
    }

    public final void setPermissionManager(CameraPermissionManager permissionManager) {
        this.permissionManager = permissionManager;
    }

    public final void setPopupTheme(DocScannerPopupTheme popupTheme) {
        this.popupTheme = popupTheme;
    }

    public final void setQrScannerController(QrScannerController qrScannerController) {
        this.qrScannerController = qrScannerController;
    }

    public final void setRealtimeOcrButton(RealtimeOcrButton realtimeOcrButton) {
        this.realtimeOcrButton = realtimeOcrButton;
    }

    public final void setRootViewBottomSpaceProvider(BottomSpaceProvider rootViewBottomSpaceProvider) {
        this.rootViewBottomSpaceProvider = rootViewBottomSpaceProvider;
    }

    public final void setSmartCameraViewfinderController(SmartViewfinderController smartCameraViewfinderController) {
        this.smartCameraViewfinderController = smartCameraViewfinderController;
    }

    public final void setTrackerSessionFactory(ComponentFactory trackerSessionFactory) {
        this.trackerSessionFactory = trackerSessionFactory;
    }
}
