/*
 * A base camera view for realtime text recognition. initViews builds a RealtimePresenter with its
 * interactor and language-selection component, inflates the layout, and caches child views and
 * dialogs in nullable fields that onDestroyView releases and nulls. Subclasses supply the states,
 * tracker factory, analytics and result drawer, and the source flag decides whether the source or
 * target variants are returned. onAttach and onUnbind add and remove this view as listener of the
 * result view, popup and dialog. Opening and choosing a language send analytics events that need
 * an implicit location parameter.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.collection.ArrayMap

import java.util.concurrent.atomic.AtomicReference

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.AllTextResultViewImpl
import ru.yandex.mt.translate.realtime.ocr.impl.widgets.RealtimeOcrErrorViewImpl
import ru.yandex.mt.translate.realtime.ocr.popup.RealtimeOcrPopupViewImpl

abstract class RealtimeOcrBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseView(context, attrs, defStyle), ResultViewHost2,
    PopupHost, ResultHost, ViewHost {

    /**
     * Assigned only at the end of the presenter setup in initViews and cleared in onDestroyView;
     * getLanguagePresenter goes to Logger2.report while it is null.
     */
    private var presenter: RealtimePresenter? = null

    /**
     * An atomic holder, so initViews installs the camera view only when it is empty and
     * onDestroyView can take and clear it in one step.
     */
    private val cameraViewRef = AtomicReference<CameraView?>()

    private var cameraContainer: CameraContainer? = null
    private var cameraOverlay: View? = null
    private var loadingView: View? = null
    private var cameraPreview: CameraPreview? = null

    /**
     * True when the side being chosen is the source; it drives getRealtimeState,
     * getActiveTextState, getCameraHint and the type value sent to analytics.
     */
    private var source = false

    /**
     * Passed to the download popup in initViews; subclasses may override it, and it is null by
     * default.
     */
    open val popupTheme: PopupTheme?
        get() = null

    private var errorView: ErrorViewHost? = null
    private var hintView: HintViewContract? = null
    private var languageBar: LanguageBar? = null
    private var resultView: ResultViewHost? = null

    // ------------------------------------------------------------------------
    // Popups
    // ------------------------------------------------------------------------
    private var downloadPopup: DownloadPopup? = null
    /**
     * Built on first use without locking; the same drawable is given to the popup in initViews and
     * gets new text in onLanguageChanged.
     */
    private val downloadPopupIcon = lazy(LazyThreadSafetyMode.NONE) { DownloadIconDrawable(context) }

    private var popup: PopupDialog? = null
    private var dialog: OcrDialog? = null

    private fun getDownloadPopupIconDrawable(): DownloadIconDrawable {
        return downloadPopupIcon.value
    }

    private fun getLayoutResId(): Int {
        return 2131625197
    }

    abstract fun getResultDrawer(): ResultDrawer
    abstract fun getTrackerFactory(): TrackerFactory

    abstract fun onCameraStart()

    abstract fun onCameraStop(shouldResetResult: Boolean)

    abstract fun getPresenterConfig(): PresenterConfig

    abstract fun getCameraControls(): CameraControls

    abstract fun getLanguageRepository(): LanguageRepository

    abstract fun getAnalytics(): OcrAnalytics

    abstract fun getSourceTextState(): ResultState

    abstract fun getSourceState(): RealtimeState

    abstract fun createResultView(): ResultPanelView

    abstract fun getTargetTextState(): ResultState

    abstract fun getTargetState(): RealtimeState

    /**
     * source is false until openLanguageSelect sets it, so the target state is returned before any
     * selection.
     */
    final override fun getRealtimeState(): RealtimeState {
        if (source) {
            return getSourceState()
        }
        return getTargetState()
    }

    final override fun getActiveTextState(): ResultState {
        if (source) {
            return getSourceTextState()
        }
        return getTargetTextState()
    }

    /**
     * Requires this object to also be an OcrScreenHost whose controller is an
     * OcrLangControllerImpl; otherwise the casts throw ClassCastException.
     */
    final override fun getOcrLanguageCode(): String {
        return ((this as OcrScreenHost).ocrLangController as OcrLangControllerImpl).getLanguagePair().source.code
    }

    final override fun getSelectedLanguage(): String {
        // Unlike getOcrLanguageCode, this returns the code of the whole pair, not only the source
        // code.
        return ((this as OcrScreenHost).ocrLangController as OcrLangControllerImpl).getLanguagePair().getPairCode()
    }

    final override fun getLanguagePresenter(): RealtimePresenter {
        return presenter ?: Logger2.report("Presenter is not initialized!")
    }

    final override fun getCameraHint(): String {
        val hintResId = if (this.source) R.string.ocr_camera_placeholder_source
        else R.string.ocr_camera_placeholder_target
        return context.getString(hintResId)
    }

    final override fun isSource(): Boolean {
        return source
    }

    /**
     * Each call makes a new session from the subclass's factory and attaches it to the presenter,
     * so it depends on initViews having stored one.
     */
    final override fun createTrackerSession(): OcrTracker {
        val trackerSession = getTrackerFactory().create() as TrackerSession
        trackerSession.attach(getLanguagePresenter())
        return trackerSession
    }

    override fun getDownloadText(): Int {
        return R.string.ocr_result_language_offline_3
    }

    override fun getTextureView(): TextureView {
        return ViewLookup.requireView(this, R.id.surface) as TextureView
    }

    final override fun getPresenter(): PlaybackListener {
        return getLanguagePresenter()
    }

    override fun getErrorView(): ErrorViewHost? {
        return errorView
    }

    override fun getLanguageBar(): LanguageBar? {
        return languageBar
    }

    override fun getDownloadPopup(): DownloadPopup? {
        return downloadPopup
    }

    override fun getCameraView(): CameraView? {
        return cameraViewRef.get()
    }

    /**
     * The presenter is fully built and stored before inflation, and createHintView and
     * createResultView run only after the layout is inflated, because they depend on the inflated
     * views.
     */
    override fun initViews() {
        val config = getPresenterConfig()
        val analytics = getAnalytics()
        val host = this as OcrScreenHost
        val lifecycle = host.lifecycle
        val settings = host.ocrSettings
        val converter = host.cameraImageConverter
        val controller = host.ocrLangController
        val verifier = host.componentUpdateVerifier
        val provider = host.translateOfflineProvider
        val repository = getLanguageRepository()
        val selectRepository = host.languageSelectRepository
        val origin = ScreenOrigin.OTHER

        val presenter = RealtimePresenter()
        // Through this back-reference the presenter reaches the result view, tracker session and
        // dialog, as onStepChanged shows.
        presenter.view = this
        presenter.lifecycle = lifecycle
        presenter.isSource = config.isSource
        val interactor = RealtimeOcrInteractor(presenter, converter, settings, controller, verifier, provider)
        interactor.analytics = analytics
        interactor.langController = controller
        interactor.languageRepository = repository
        interactor.origin = origin
        Assertions.check()
        presenter.interactor = interactor
        val selection = selectRepository.observeSelection()
        // The callback holds the presenter, so selections observed from the repository reach it
        // through the ComponentBridge tied to the host lifecycle.
        val callback = SelectCallback(0)
        callback.presenter = presenter
        Assertions.check()
        presenter.languageComponent = ComponentBridge(lifecycle, selection, callback)
        Assertions.check()
        this.presenter = presenter

        val context = context
        // The layout is inflated with a Material3 DayNight themed context, and the same context
        // later builds the popup and the OCR dialog.
        host.beforeInflate()
        val themedContext = ContextThemeWrapper(context, R.style.Base_V2_Theme_Material3_DayNight)
        View.inflate(themedContext, getLayoutResId(), this)

        val overlayView = findViewById<View>(R.id.hint_overlay_view)
        hintView = createHintView()
        // The overlay is looked up first because the error view needs it; the cast requires
        // error_view in the layout to be a RealtimeOcrErrorViewImpl.
        val errorViewImpl = findViewById<View>(R.id.error_view) as RealtimeOcrErrorViewImpl
        errorViewImpl.setOverlayView(overlayView)
        errorView = errorViewImpl as ErrorViewHost
        languageBar = findViewById<View>(R.id.action_bar) as LanguageBar?
        this.languageBar?.setActionButtonInfo(
            ActionButtonInfo(
                R.drawable.arrow_reverse,
                R.string.ocr_swap_languages_button_description
            )
        )
        resultView = createResultView()

        // The same preview object is given to the camera view here and to the all-text view in
        // getAllTextResultView.
        cameraPreview = host.cameraPreviewFactory.create() as CameraPreview
        val cameraView = ViewLookup.requireView(this, R.id.camera_view) as CameraView
        cameraView.setCameraManager(host.cameraManagerFactory.create() as CameraManager)
        cameraView.setCameraPreview(cameraPreview)

        // The camera view may only be installed once.
        val sdkRef = cameraViewRef
        // A successful compareAndSet finishes setup and returns. A failed one while another view
        // is held is reported as a failed check, which skips the remaining setup. The loop repeats
        // only if the holder is cleared between the two reads.
        do {
            if (sdkRef.compareAndSet(null, cameraView)) {
                val popupView = findViewById<View>(R.id.ocr_download_popup_view) as RealtimeOcrPopupViewImpl
                popupView.setIcon(getDownloadPopupIconDrawable())
                popupView.setAppearance(3)
                popupView.setPopupTheme(popupTheme)
                downloadPopup = popupView as DownloadPopup
                loadingView = findViewById<View?>(R.id.loading_view)
                cameraOverlay = findViewById<View?>(R.id.camera_overlay)
                cameraContainer = findViewById<View>(R.id.camera_container) as CameraContainer?
                popup = PopupDialog(themedContext, this)
                val ocrDialog = OcrDialog(themedContext, 2132149388)
                // Clearing FLAG_DIM_BEHIND stops the window behind the dialog from being dimmed.
                ocrDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog = ocrDialog
                return
            }
            if (sdkRef.get() != null) {
                return Logger2.report("Check failed.")
            }
        } while (true)
    }

    /**
     * Views with listeners or resources get destroy or setListener(null) before their field is
     * nulled, so they stop calling back. Afterwards getLanguagePresenter fails until initViews
     * runs again.
     */
    final override fun onDestroyView() {
        hintView = null
        errorView?.let {
            it.destroy()
            errorView = null
        }
        languageBar?.let {
            it.destroy()
            languageBar = null
        }
        loadingView = null

        resultView?.let {
            it.destroy()
            resultView = null
        }

        // Emptying the holder lets a later initViews pass its compareAndSet.
        var x = cameraViewRef.getAndSet(null)
        x?.destroy()
        cameraPreview = null

        downloadPopup?.let {
            it.setListener(null)
            downloadPopup = null
        }
        cameraOverlay = null

        cameraContainer?.let {
            it.setListener(null)
            cameraContainer = null
        }

        popup?.let {
            it.destroy()
            popup = null
        }
        dialog?.let {
            it.destroy()
            dialog = null
        }
        presenter = null
    }

    final override fun isCameraRestricted(): Boolean {
        return false
    }

    open fun setActionEnabled(enabled: Boolean) {
        // Enabled maps to button state 1 and disabled to 3; enableLanguageSelect uses 2 and
        // disableLanguageSelect uses 1.
        this.languageBar?.setActionButtonState(if (enabled) 1 else 3)
    }

    final override fun enableLanguageSelect(): Boolean {
        // The button and presenter are updated only when the base class returns true.
        val result: Boolean = super.enableLanguageSelect()

        if (result) {
            languageBar?.setActionButtonState(2)
            getLanguagePresenter().setLanguageSelectEnabled(true)
        }

        return result
    }

    final override fun disableLanguageSelect(): Boolean {
        val result: Boolean = super.disableLanguageSelect()

        if (result) {
            languageBar?.setActionButtonState(1)
            getLanguagePresenter().setLanguageSelectEnabled(false)
        }

        return result
    }

    final override fun dismissPopup() {
        popup?.dismiss()
    }

    /**
     * Step 4 makes the result visible and resets the results. Step 2 shows the tracker's current
     * results in the dialog. Any other step does nothing. Step 2 also does nothing without a
     * tracker session, a result list or a dialog.
     */
    final override fun onStepChanged(step: Int) {
        if (step != 2) {
            if (step == 4) {
                val view = getLanguagePresenter().view
                view.resultView?.setResultVisible(true)
                view.resetResults()
                return
            }
        } else {
            val view = getLanguagePresenter().view
            val trackerSession = view.trackerSession as TrackerSession?
            if (trackerSession != null) {
                val list = trackerSession.results
                // The dialog gets its own list, so later changes to the tracker's list do not
                // change it.
                val copy = if (list != null) ArrayList(list) else null
                if (copy != null) {
                    view.dialog?.let {
                        it.items = copy
                        it.show()
                    }
                }
            }
        }
    }

    /**
     * This pairs with onUnbind: listeners are set here and cleared there, so the result view,
     * popup and dialog call back only while this view is attached.
     */
    final override fun onAttach() {
        super.onAttach()

        resultView?.setListener(this)
        popup?.listener = this
        dialog?.listener = this
    }

    final override fun onUnbind() {
        super.onUnbind()

        resultView?.setListener(null)
        popup?.listener = null
        dialog?.listener = null
    }

    /**
     * The side is stored before any check, but the event is sent and the popup shown only when the
     * implicit parameters contain location; otherwise ParamChecks.fail runs.
     */
    final override fun openLanguageSelect(source: Boolean) {
        this.source = source
        val events = (getLanguagePresenter().interactor.analytics as AnalyticsSource).getEvents()
        // For a target-side open, params end up holding sid from the session, type = "target", the
        // copied location, and then the common params.
        val params = ArrayMap<String, Any?>(0)
        params["sid"] = (events.session as SessionId).id
        params["type"] = if (source) "source" else "target"
        val location = (events.implicitParams as ArrayMap<*, *>)["location"]
        if (location != null) {
            params["location"] = location
            events.addCommonParams(params)
            (events.reporter as EventReporter).report("ocr_langselect_open", params)
            popup?.show()
            return
        }
        return ParamChecks.fail("value for implicit parameter location is not present")
    }

    final override fun onLanguageSelected(selection: String, languageCode: String) {
        val component = getLanguagePresenter()
        val isSource = this.source
        // Example: with source false, onLanguageSelected("a", "b") selects "b" for the target
        // side; with source true it selects "a".
        val code = if (isSource) selection else languageCode
        val interactor = component.interactor
        val controller = interactor.langController

        val changed = if (isSource) {
            code.indexOf("-")
            (controller as OcrLangControllerImpl).selectLanguage(code, true)
        } else {
            code.indexOf("-")
            (controller as OcrLangControllerImpl).selectLanguage(code, false)
        }

        // If selectLanguage reports no change, there is no refresh and no ocr_langselect_select
        // event.
        if (!changed) return

        component.refresh()

        val events = (interactor.analytics as AnalyticsSource).getEvents()
        val params = ArrayMap<String, Any?>(0)
        params["sid"] = (events.session as SessionId).id
        params["type"] = if (isSource) "source" else "target"
        params["language"] = code
        val location = (events.implicitParams as ArrayMap<*, *>)["location"]
        if (location != null) {
            params["location"] = location
            events.addCommonParams(params)
            (events.reporter as EventReporter).report("ocr_langselect_select", params)
            return
        }
        return ParamChecks.fail("value for implicit parameter location is not present")
    }

    override fun onLanguageChanged(languagesId: Int, languageChange: LanguageChange) {
        super.onLanguageChanged(languagesId, languageChange)

        val downloadPopupIconDrawable = getDownloadPopupIconDrawable()
        val code: String = languageChange.language.code
        // A language missing from FlagEmoji.codes sets the text to null, so the old flag is not
        // kept.
        val letters = FlagEmoji.codes[code] as String?
        val text: String?
        if (letters == null) {
            text = null
        } else {
            // Shifts each letter into the regional indicator range to form a flag emoji.
            val sb = StringBuilder()
            var i = 0
            while (i < letters.length) {
                // For the letters "AB", the code points are 65 + 127397 = 127462 and 66 + 127397 =
                // 127463, one per letter.
                sb.appendCodePoint(letters[i].code + 127397)
                ++i
            }
            text = sb.toString()
        }
        downloadPopupIconDrawable.text = text
        // The drawable redraws with the new text.
        downloadPopupIconDrawable.invalidateSelf()
    }

    /**
     * Each call sets the drawer and the current preview again, so after onDestroyView the preview
     * passed here is null.
     */
    override fun getAllTextResultView(): ResultView {
        val allTextView = ViewLookup.requireView(this, R.id.all_text_view) as AllTextResultViewImpl
        allTextView.setResultDrawer(getResultDrawer())
        allTextView.setCameraPreview(cameraPreview)
        return allTextView
    }

    /**
     * The matrix is ignored.
     */
    final override fun setCameraMatrix(matrix: Matrix) {}

    override fun getCameraContainer(): CameraContainer? {
        return cameraContainer
    }

    /**
     * The hint view is added to a container from the inflated layout, so it must be created after
     * inflation, as initViews does; subclasses may return a different hint view.
     */
    open fun createHintView(): HintViewContract {
        val hintView = DescriptionHintView(context)
        hintView.setHint(2132090323)
        hintView.setDescription(2132090440)
        ViewUtils4.setUp(hintView)

        (findViewById<View>(2131431732) as ViewGroup).addView(hintView)
        return hintView
    }
}
