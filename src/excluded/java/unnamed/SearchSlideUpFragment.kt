/*
 * Builds the sliding search sheet from the inflated layout and keeps its parts in three fields:
 * viewHolder wraps the ViewLayout, sheetHolder wraps the SheetBinding and its SlidingBehavior, and
 * presenter owns five callbacks plus a Tracker registered with Analytics. onCreateView must run
 * before the other methods can do anything. getPosition and onResume reach the sheet only through
 * sheetHolder. onDestroyView detaches the callbacks, clears the holders' contents and unregisters
 * the tracker.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.yandex.music.sdk.helper.ui.searchapp.slideup.SlidingBehavior

class SearchSlideUpFragment : Fragment() {
    @JvmField
    var viewHolder: MultiTypeHolder? = null

    @JvmField
    var sheetHolder: SheetHolder? = null

    @JvmField
    var presenter: Presenter? = null

    /**
     * With z true, returns the result of sheet.moveTo(2) when a sheet is bound; with z false,
     * finishes the host activity. It returns 0L after finishing, and also when no sheet was ever
     * stored or onDestroyView has cleared it.
     */
    fun getPosition(z: Boolean): Long {
        val holder = this.sheetHolder
        if (z) {
            val sheet = holder?.sheet as SheetBinding?
            if (sheet != null) {
                return sheet.moveTo(2)
            }
        } else {
            activity?.finish()
        }
        return 0L
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val viewInflate = inflater.inflate(R.layout.maps_search_sliding_fragment, viewGroup, false)
        // Without a context the bare layout is returned and no field is set, so getPosition
        // returns 0L, while onResume and onDestroyView find nothing to do.
        val context = this.context ?: return viewInflate
        val multiTypeHolder = MultiTypeHolder(15.toByte())
        val lambdaDispatcher = LambdaDispatcher(14.toByte())
        lambdaDispatcher.target = multiTypeHolder
        Tracking.onInstanceCreated()
        Tracking.onInstanceCreated()
        val viewLayout = ViewLayout()
        val scrollListener = ScrollListener(4.toByte())
        scrollListener.layout = viewLayout
        Tracking.onInstanceCreated()
        LazyView.sentinel
        val backgroundLookup = ViewLookup(0.toByte())
        backgroundLookup.root = viewInflate
        Tracking.onInstanceCreated()
        viewLayout.background = LazyView(backgroundLookup)
        val scrollLookup = ViewLookup(1.toByte())
        scrollLookup.root = viewInflate
        Tracking.onInstanceCreated()
        viewLayout.scrollView = LazyView(scrollLookup)
        val contentView = viewLayout.contentView()
        val outline = RoundedOutline(0.toByte())
        outline.radius = context.resources.getDimensionPixelSize(R.dimen.map_search_sliding_corner_radius)
        Tracking.onInstanceCreated()
        contentView.outlineProvider = outline
        // clipToOutline only cuts the view to the shape its outlineProvider gives, so the rounded
        // outline with the resource corner radius must be in place for the corners to be clipped.
        viewLayout.contentView().clipToOutline = true
        viewLayout.contentView().addScrollListener(scrollListener)
        Tracking.onInstanceCreated()
        multiTypeHolder.value = viewLayout
        viewLayout.callbacks = lambdaDispatcher
        this.viewHolder = multiTypeHolder

        val holder = SheetHolder()
        val sheetListener = SheetListener(9.toByte())
        sheetListener.holder = holder
        Tracking.onInstanceCreated()
        holder.pendingOpen = bundle == null
        Tracking.onInstanceCreated()
        val sheetBinding = SheetBinding()
        sheetBinding.view = viewInflate
        val property = SheetBinding.delegatedProperties[0]
        val button: View
        try {
            button = viewInflate.findViewById<View>(2131430359) as View
        } catch (e: ClassCastException) {
            // On a bad cast the error is reported and onCreateView returns null; viewHolder is
            // already set by then, but sheetHolder and presenter are not.
            BindingErrors.fail(TextUtil.concat("Invalid view binding (see cause) for ", property), e)
            return null
        }
        val clickListener = SheetClickListener(4.toByte())
        clickListener.sheet = sheetBinding
        Tracking.onInstanceCreated()
        button.setOnClickListener(clickListener)
        Tracking.onInstanceCreated()
        // Example: a null bundle gives pendingOpen true and i = 2, while a restored fragment gives
        // 0; this value is assigned to the behavior's e below.
        val i = if (holder.pendingOpen) 2 else 0
        val layoutParams = viewInflate.layoutParams
        // Inflating with attachToRoot false still takes layout params from viewGroup, so a null
        // viewGroup or a parent with other params attaches no behavior and leaves
        // sheetBinding.behavior unset.
        val slidingParams = if (layoutParams is SlidingLayoutParams) layoutParams else null
        if (slidingParams != null) {
            val slidingBehavior = SlidingBehavior(context)
            // If the new behavior's r is already set, onCreateView reports the error and returns
            // null before the sheet is stored.
            if (slidingBehavior.r != null) {
                BehaviorErrors.alreadyInitialized()
                return null
            }
            slidingBehavior.e = i
            slidingBehavior.s = viewInflate
            slidingParams.attachBehavior(slidingBehavior)
            sheetBinding.behavior = slidingBehavior
        }
        sheetBinding.listener = sheetListener
        holder.sheet = sheetBinding
        this.sheetHolder = holder

        // Both ClickHandlers and both SearchLayoutFactory objects get the same fragment, context
        // and view and differ only in their tag byte.
        val clickHandler = ClickHandler(0.toByte())
        clickHandler.fragment = this
        clickHandler.context = context
        clickHandler.view = viewInflate
        Tracking.onInstanceCreated()
        val clickHandler2 = ClickHandler(1.toByte())
        clickHandler2.fragment = this
        clickHandler2.context = context
        clickHandler2.view = viewInflate
        Tracking.onInstanceCreated()
        val searchLayoutFactory = SearchLayoutFactory(0.toByte())
        searchLayoutFactory.context = context
        searchLayoutFactory.view = viewInflate
        Tracking.onInstanceCreated()
        val idleAction = IdleAction(7.toByte())
        val searchLayoutFactory2 = SearchLayoutFactory(1.toByte())
        searchLayoutFactory2.context = context
        searchLayoutFactory2.view = viewInflate
        Tracking.onInstanceCreated()
        val presenter = Presenter()
        presenter.openCallback = clickHandler
        presenter.closeCallback = clickHandler2
        presenter.attachCallback = searchLayoutFactory
        presenter.defaultCallback = idleAction
        presenter.detachCallback = searchLayoutFactory2
        val tracker = Tracker(2.toByte())
        tracker.presenter = presenter
        Tracking.onInstanceCreated()
        presenter.observer = tracker
        val presenterListener = PresenterListener(2.toByte())
        presenterListener.presenter = presenter
        Tracking.onInstanceCreated()
        presenter.listener = presenterListener
        // The tracker registered here must stay presenter.observer, because onDestroyView
        // unregisters whatever observer the presenter holds at that time.
        Analytics.instance.register(context, tracker)
        Tracking.onInstanceCreated()
        this.presenter = presenter
        return viewInflate
    }

    /**
     * Teardown runs in this order: layout callbacks before the holder's value, the sheet listener
     * before the sheet, and presenter release before unregistering its tracker; the three fields
     * themselves stay set.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val multiTypeHolder = this.viewHolder
        if (multiTypeHolder != null) {
            val viewLayout = multiTypeHolder.value as ViewLayout?
            if (viewLayout != null) {
                viewLayout.callbacks = null
            }
            multiTypeHolder.value = null
        }
        val holder = this.sheetHolder
        if (holder != null) {
            val sheet = holder.sheet as SheetBinding?
            if (sheet != null) {
                sheet.listener = null
            }
            holder.sheet = null
        }
        val presenter = this.presenter
        if (presenter != null) {
            presenter.release()
            val tracker = presenter.observer
            Analytics.instance.unregister(tracker)
        }
    }

    override fun onResume() {
        super.onResume()
        val holder = this.sheetHolder
        // pendingOpen is cleared before moving, so only the first resume after a fresh creation
        // calls moveTo(0).
        if (holder != null && holder.pendingOpen) {
            holder.pendingOpen = false
            val sheet = holder.sheet as SheetBinding?
            sheet?.moveTo(0)
        }
    }
}
