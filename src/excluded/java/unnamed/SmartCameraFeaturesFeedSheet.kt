/*
 * A bottom-sheet dialog fragment shows a feature feed as a two-column grid. onCreateView stacks
 * the content layout inside the sheet layout. onActivityCreated then hands the list, adapter,
 * button and progress views to stateHolder, builds a store whose reducer chain wraps reduce and
 * logAction, and starts observing state in the lifecycle scope. It also tints views from the theme
 * and finally dispatches a load action for the feed url. stateHolder must be set before the
 * activity is created. onDismiss updates a shared count of open sheets.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.smartcam.view.SmartCameraBottomSheetContainer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SmartCameraFeaturesFeedSheet : SheetDialogFragment() {

    /**
     * This must be assigned before onActivityCreated, which dereferences it with !!. It also
     * supplies the lifecycle, dependencies, theme and feed url used there.
     */
    var stateHolder: ThemeCache? = null
    /**
     * This is optional: when it is null, dismissing the sheet leaves the open-sheet counter
     * untouched.
     */
    var dismissTracker: DismissTracker? = null

    /**
     * This is passed as-is to the container's applyTheme and may still be null at that point.
     */
    var sheetTheme: SheetTheme? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment reads it when it builds the dialog
        // afterwards.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CameraFeaturesFeedBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The root built in onCreateView must be a SmartCameraBottomSheetContainer; any other root
        // throws ClassCastException here.
        val view = requireView() as SmartCameraBottomSheetContainer
        view.applyTheme(sheetTheme)
        val stateHolder = stateHolder!!
        val lifecycle = stateHolder.lifecycle as Lifecycle

        val list = view.findViewById<RecyclerView>(R.id.cf_feed_list)
        stateHolder.list = list
        WindowInsetsUtils.applyInsets(list, InsetType.PADDING, 7)
        // Each row has two spans, and FeedSpanSizeLookup, given the state holder, decides how many
        // spans each item takes.
        list.layoutManager = GridLayoutManager(list.context, 2).apply {
            spanSizeLookup = FeedSpanSizeLookup(1.toByte(), stateHolder)
        }
        // Both gaps are resolved to pixels from dimension resources before the decoration is
        // built.
        val horizontalSpacing = Dimens.pixelSize(list.context, R.dimen.cf_feed_grid_gap_horizontal)
        val verticalSpacing = Dimens.pixelSize(list.context, R.dimen.cf_feed_grid_gap_vertical)
        list.addItemDecoration(
            GridSpacingDecoration(3.toByte()).apply {
                this.horizontalSpacing = horizontalSpacing
                this.verticalSpacing = verticalSpacing
            }
        )
        // The adapter is built from two delegates that stateHolder creates with true and false.
        // The same instance is stored on the holder and set on the list, so both refer to one
        // adapter.
        val adapter = ListAdapterState(
            ItemDelegates(arrayOf(stateHolder.createDelegate(true), stateHolder.createDelegate(false))),
            null
        )
        stateHolder.adapter = adapter
        list.adapter = adapter


        stateHolder.btn = view.findViewById<View>(R.id.cf_feed_btn)
        stateHolder.progress = view.findViewById<View>(R.id.cf_feed_progress)

        val scopeContext = lifecycle.coroutineScope.coroutineContext
        val dependencies = stateHolder.dependencies as FeaturesFeedDependencies
        val storeHolder = FeedStoreHolder(16.toByte())
        // The new SupervisorJob is a child of the lifecycle job, so the store stops with the
        // lifecycle, while a failing child does not cancel the others. The dispatcher and other
        // elements still come from the lifecycle scope.
        val storeScope = CoroutineScope(scopeContext + SupervisorJob(scopeContext[Job]))
        storeHolder.scope = storeScope
        val initialState = FeedState()
        val reducer = FeaturesFeedReducer()
        reducer.repository = dependencies.repository
        reducer.config = dependencies.config
        reducer.logger = ActionLogger(EventReporter(dependencies.analytics))
        reducer.router = dependencies.router
        reducer.callback = dependencies.callback
        // Both steps are given to the composite reducer in this order: reduce first, then
        // logAction.
        val steps = arrayOf(
            ReducerStep(25.toByte(), reducer::reduce),
            ReducerStep(25.toByte(), reducer::logAction),
        )
        val combined = CompositeReducer(24.toByte())
        combined.steps = steps
        val chain = ReducerChain(13.toByte())
        chain.step = ReducerStep(25.toByte(), combined)
        // The store starts from an empty FeedState, runs actions through the chain, and lives in
        // storeScope with StoreDefaults.dispatcher.
        val store = FeatureStore(initialState, chain, storeScope, StoreDefaults.dispatcher)
        storeHolder.store = store
        storeHolder.stateView = StateView(25.toByte()).apply { source = store.state }
        stateHolder.feedReducer = storeHolder

        // Observation runs in the lifecycle scope rather than storeScope, and it is launched
        // before the load action below is dispatched.
        lifecycle.coroutineScope.launch {
            stateHolder.observeState()
        }

        // The theme must be a SheetTheme. Its text colors go to the title, reset, subtitle and
        // close views, and the close button also takes its background tint from buttonColor.
        val theme = stateHolder.theme as SheetTheme
        view.findViewById<TextView>(R.id.cf_feed_title_edit_mode).setTextColor(theme.primaryTextColor())
        view.findViewById<TextView>(R.id.cf_feed_btn_reset).setTextColor(theme.primaryTextColor())
        view.findViewById<TextView>(R.id.cf_feed_subtitle).setTextColor(theme.secondaryTextColor())
        view.findViewById<TextView>(R.id.cf_feed_btn_close).apply {
            setTextColor(theme.primaryTextColor())
            backgroundTintList = ColorStateList.valueOf(theme.buttonColor())
        }

        view.findViewById<ProgressBar>(R.id.smart_camera_features_feed_progress).indeterminateTintList = ColorStateList.valueOf(theme.primaryTextColor())

        ((stateHolder.feedReducer as FeedStoreHolder).store as FeatureStore).dispatch(
            LoadFeedAction().apply {
                // The feed url must be a non-null String, since the cast throws otherwise.
                // Dispatching is the last step, after the list, store and observer are in place.
                feedArtifactUrl = stateHolder.feedUrl as String
            }
        )

    }

    /**
     * The dialog from super must be a SheetDialog. Its behavior is given STATE_EXPANDED, and a
     * show listener that holds the dialog is attached before the dialog is returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = super.onCreateDialog(savedInstanceState) as SheetDialog
        sheetDialog.sheetBehavior().run {
            Y(BottomSheetBehavior.STATE_EXPANDED)
            K = true
        }
        sheetDialog.setOnShowListener(ExpandOnShowListener(0.toByte()).apply { this.dialog = sheetDialog })
        return sheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The content layout is inflated into the sheet root and attached to it, so the returned
        // view contains both. The root must be a ViewGroup for this to work.
        val view = inflater.inflate(R.layout.smart_camera_features_feed_sheet, container, false) as ViewGroup
        inflater.inflate(R.layout.smart_camera_features_feed_bottomsheet_content, view)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Each dismissal decrements the shared counter and reports whether any sheets remain open.
        // For example, a count of 1 drops to 0 and passes false.
        val tracker = dismissTracker
        if (tracker != null) {
            val counter = tracker.openSheets
            counter.count--
            SheetStateUpdater.update(counter.count > 0, counter.state, null)
        }
    }
}
