/*
 * Shows a clipboard panel: a staggered grid of favourite and recent entries, a placeholder when
 * there is no content, an add button, snackbars and a viewer that expands a single entry. Once a
 * presenter is set, refreshItems reads its stored items, builds one flat list with a header per
 * category, records each category's index range and passes the list to the adapter. applyTheme
 * turns theme colours into ARGB values for the buttons and into the item and selection colour
 * fields. The last theme is replayed onto tabs and a viewer created later. show attaches the view
 * to the presenter and hide detaches it; the coroutine scope is cancelled on detach and rebuilt on
 * the next attach.
 */
package ru.yandex.androidkeyboard.clipboard.table

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Layout
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.SnackbarContentLayout

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import unnamed.ActionClickListener
import unnamed.ActionFunction
import unnamed.BackgroundTextPartial
import unnamed.CategoryRanges
import unnamed.ItemCategory
import unnamed.ClipboardEntry
import unnamed.ClipboardItemDecoration
import unnamed.ClipboardItemsAdapter
import unnamed.ClipboardListener
import unnamed.ClipboardMenuController
import unnamed.ClipboardPresenter
import unnamed.ClipboardPresenterImpl
import unnamed.ClipboardTabsView
import unnamed.ClipboardViewerView
import unnamed.ColorConverter
import unnamed.ColorPalette
import unnamed.ContainerTransform
import unnamed.ContentType
import unnamed.CurvedPathMotion
import unnamed.DefaultValueFactory
import unnamed.DismissCallback
import unnamed.DispatcherProvider
import unnamed.DisplayDensity
import unnamed.FavouriteItemEntry
import unnamed.FavouritesEmptyEntry
import unnamed.FavouritesHeaderEntry
import unnamed.ImagePartial
import unnamed.ItemClickListener
import unnamed.ItemColors
import unnamed.ItemDiffCallback
import unnamed.ItemPreview
import unnamed.ItemsPartial
import unnamed.Iterables
import unnamed.KeyboardTheme
import unnamed.Lazies
import unnamed.Lists
import unnamed.MainDispatchers
import unnamed.Maps
import unnamed.ObjectTracker
import unnamed.OpenSource
import unnamed.PostedScrollTask
import unnamed.RecentEmptyEntry
import unnamed.RecentHeaderEntry
import unnamed.RecentItemEntry
import unnamed.RecyclerScrollListener
import unnamed.SavedTextScroller
import unnamed.ScopeChecks
import unnamed.ScrollAttempts
import unnamed.SelectionColors
import unnamed.SingletonMaps
import unnamed.SnackbarFactory
import unnamed.SparseArrays
import unnamed.SyncLazy
import unnamed.TabsListener
import unnamed.TagButtonPartial
import unnamed.Themeable
import unnamed.ThreadSafetyMode
import unnamed.ViewBoundFunction
import unnamed.ViewClickListener
import unnamed.ViewLookup
import unnamed.ViewRegistry
import unnamed.ViewRunnable
import unnamed.ViewScope
import unnamed.ViewerCallback
import unnamed.ViewerTransitionListener

/**
 * Receives clipboard callbacks as a ClipboardListener and theme updates as a Themeable, and turns
 * each into a rebuild of the item list.
 */
class ClipboardTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ClipboardListener, Themeable {

    @JvmField
    var arePreviewsEnabled: Boolean = false

    /**
     * Every method that uses it casts it to ClipboardPresenterImpl, so any other implementation
     * fails with a ClassCastException.
     */
    @JvmField
    var presenter: ClipboardPresenter? = null

    @JvmField
    var theme: KeyboardTheme? = null

    @JvmField
    var tabsView: ClipboardTabsView? = null

    @JvmField
    var viewerView: ClipboardViewerView? = null

    /**
     * Kept so that a viewer or tabs view created after applyTheme can be themed at creation time.
     */
    @JvmField
    var lastTheme: KeyboardTheme? = null

    @JvmField
    var isSingleColumn: Boolean = false

    @JvmField
    var areTagsEnabled: Boolean = false

    @JvmField
    var editItemContentEnabled: Boolean = false

    @JvmField
    var isAccessibilityEnabledFlow: Function0<Boolean>? = null

    /**
     * Filled by refreshItems: key 0 holds the inclusive index range of the favourites section, key
     * 1 the range of the recent section.
     */
    @JvmField
    val categoriesToItemsRangesLazy: Lazy<*>

    /**
     * Starts with the same placeholder value in all six slots and is replaced on every applyTheme.
     */
    @JvmField
    var itemColors: ItemColors

    @JvmField
    var selectionColors: SelectionColors

    @JvmField
    val menuControllerLazy: SyncLazy

    @JvmField
    val bgTextPartial: BackgroundTextPartial

    @JvmField
    val tagButtonPartial: TagButtonPartial

    @JvmField
    val itemsPartial: ItemsPartial

    /**
     * Recreated in onAttachedToWindow when the previous one was cancelled by onDetachedFromWindow.
     */
    @JvmField
    var scope: ViewScope

    @JvmField
    val itemsAdapter: ClipboardItemsAdapter

    @JvmField
    val itemDecorationLazy: Lazy<*>

    @JvmField
    val contentLayout: ConstraintLayout

    @JvmField
    val recyclerView: RecyclerView

    @JvmField
    val placeholderTitle: TextView

    @JvmField
    val placeholderText: TextView

    @JvmField
    val placeholderGroup: Group

    @JvmField
    val placeholderButton: Button

    @JvmField
    val addButton: FloatingActionButton

    @JvmField
    val snackbarAnchorView: View

    /**
     * The adapter and its collaborators are built before inflation; views are looked up only after
     * inflate has attached the layout to this view.
     */
    init {
        val rangesFactory = DefaultValueFactory(2)
        val threadSafetyMode = ThreadSafetyMode.NONE
        categoriesToItemsRangesLazy = Lazies.lazyWithMode(threadSafetyMode, rangesFactory)
        itemColors = ItemColors(-16777216, -16777216, -16777216, -16777216, -16777216, -16777216)
        selectionColors = SelectionColors(-16777216, -16777216, 6)
        val menuControllerFactory = ViewBoundFunction(1)
        menuControllerFactory.view = this
        ObjectTracker.track()
        menuControllerLazy = Lazies.synchronizedLazy(menuControllerFactory)
        val itemClickListener = ItemClickListener()
        itemClickListener.view = this
        ObjectTracker.track()
        val imagePartial = ImagePartial(15)
        imagePartial.view = this
        ObjectTracker.track()
        val bgTextPartial = BackgroundTextPartial(17)
        bgTextPartial.view = this
        ObjectTracker.track()
        this.bgTextPartial = bgTextPartial
        val tagButtonPartial = TagButtonPartial(13)
        tagButtonPartial.view = this
        ObjectTracker.track()
        this.tagButtonPartial = tagButtonPartial
        val itemsPartial = ItemsPartial()
        itemsPartial.view = this
        ObjectTracker.track()
        this.itemsPartial = itemsPartial
        val job = Job()
        DispatcherProvider.instance
        scope = CoroutineScope(job + MainDispatchers.main.immediate())
        val itemColorsProvider = ViewBoundFunction(2)
        itemColorsProvider.view = this
        ObjectTracker.track()
        val selectionColorsProvider = ViewBoundFunction(3)
        selectionColorsProvider.view = this
        ObjectTracker.track()
        // A bound property reference, so the adapter reads the current value of areTagsEnabled
        // each time it is called rather than a copy.
        val tagsEnabledProvider = this::areTagsEnabled
        val columnModeProvider = ViewBoundFunction(4)
        columnModeProvider.view = this
        ObjectTracker.track()
        val diffCallback = ItemDiffCallback(7)
        val adapter = ClipboardItemsAdapter(diffCallback)
        adapter.itemClickListener = itemClickListener
        adapter.imagePartial = imagePartial
        adapter.itemColorsProvider = itemColorsProvider
        adapter.selectionColorsProvider = selectionColorsProvider
        adapter.tagsEnabledProvider = tagsEnabledProvider
        adapter.columnModeProvider = columnModeProvider
        // -1 means no row is highlighted at start.
        adapter.highlightedPosition = -1
        adapter.previewFormatterLazy = Lazies.synchronizedLazy(DefaultValueFactory(1))
        ObjectTracker.track()
        itemsAdapter = adapter
        val itemDecorationFactory = ViewBoundFunction(5)
        itemDecorationFactory.view = this
        ObjectTracker.track()
        itemDecorationLazy = Lazies.lazyWithMode(threadSafetyMode, itemDecorationFactory)
        // Passing true as the last argument adds the inflated layout as a child of this view,
        // which is what lets the lookups below find their views.
        LayoutInflater.from(ContextThemeWrapper(context, 2132151095)).inflate(2131624966, this, true)
        ViewRegistry.views
        contentLayout = ViewLookup.requireView<ConstraintLayout>(this, 2131430889)
        val coordinatorLayout = ViewLookup.requireView<CoordinatorLayout>(this, 2131430896)
        val recycler = ViewLookup.requireView<RecyclerView>(this, 2131430874)
        // Starts with two columns in vertical orientation; setSingleColumn later swaps the manager
        // for one or two spans.
        recycler.layoutManager = StaggeredGridLayoutManager(2, 1)
        recycler.adapter = itemsAdapter
        val scrollListener = RecyclerScrollListener(3)
        scrollListener.view = this
        ObjectTracker.track()
        recycler.y(scrollListener)
        recycler.setWillNotDraw(false)
        recyclerView = recycler
        placeholderTitle = ViewLookup.requireView<TextView>(this, 2131430893)
        placeholderText = ViewLookup.requireView<TextView>(this, 2131430892)
        placeholderGroup = ViewLookup.requireView<Group>(this, 2131430890)
        placeholderButton = ViewLookup.requireView<Button>(this, 2131430878)
        val placeholderClickListener = ViewClickListener(0)
        placeholderClickListener.view = this
        ObjectTracker.track()
        placeholderButton.setOnClickListener(placeholderClickListener)
        addButton = ViewLookup.requireView<FloatingActionButton>(this, 2131430862)
        val addClickListener = ViewClickListener(1)
        addClickListener.view = this
        ObjectTracker.track()
        addButton.setOnClickListener(addClickListener)
        snackbarAnchorView = ViewLookup.requireView<View>(this, 2131430897)
    }

    /**
     * The range map is created on first read and is not synchronized (mode NONE), so it is meant
     * to be used from one thread only.
     */
    private val categoriesToItemsRanges: CategoryRanges
        get() = categoriesToItemsRangesLazy.value as CategoryRanges

    private val itemDecoration: ClipboardItemDecoration
        get() = itemDecorationLazy.value as ClipboardItemDecoration

    private val menuController: ClipboardMenuController
        get() = menuControllerLazy.value as ClipboardMenuController

    /**
     * Creates the viewer on first use, adds it as a child of this view, wires its callback back to
     * this view and applies the last theme if one has been set; later reads return the same
     * instance.
     */
    private val orCreateViewerView: ClipboardViewerView
        get() {
            val viewerView = this.viewerView
            if (viewerView == null) {
                val newViewer = ClipboardViewerView(context)
                addView(newViewer)
                val viewerCallback = ViewerCallback(14, false)
                viewerCallback.target = this
                ObjectTracker.track()
                newViewer.transitionRoot = this
                newViewer.callback = viewerCallback
                this.viewerView = newViewer
                val lastTheme = this.lastTheme
                if (lastTheme != null) {
                    newViewer.applyTheme(lastTheme)
                }
                return newViewer
            }
            return viewerView
        }

    // Index of the first item of the second category, or -1 when it has no range yet.
    private fun getRecentCategoryStart(): Int {
        val categoriesToItemsRanges = categoriesToItemsRanges
        // Example: with two favourites, the list is header (0), two items (1, 2), recent header
        // (3), so this returns 3; with no favourites, the favourites empty entry takes index 1 and
        // this returns 2.
        val range = SparseArrays.getOrNull(categoriesToItemsRanges, 1) as Pair<*, *>?
        if (range != null) {
            return (range.first as Number).toInt()
        }
        return -1
    }

    /**
     * Does nothing for null; otherwise posts a task to the recycler so the scroll to the saved
     * text runs after pending layout instead of immediately.
     */
    private fun setupScrollToSavedText(savedText: String?) {
        if (savedText == null) {
            return
        }
        val scroller = SavedTextScroller(3)
        scroller.view = this
        scroller.savedText = savedText
        ObjectTracker.track()
        val attempts = ScrollAttempts(0)
        val scrollTask = PostedScrollTask(5)
        val recyclerView: View = this.recyclerView
        scrollTask.view = recyclerView
        scrollTask.attempts = attempts
        scrollTask.callback = scroller
        ObjectTracker.track()
        recyclerView.post(scrollTask)
    }

    /**
     * Stores the theme, forwards it to the tabs view, derives every colour as ARGB, and then
     * rebuilds the list with a full rebind so existing rows get the new colours.
     */
    override fun applyTheme(theme: KeyboardTheme) {
        val commonColors = theme.commonColors
        val clipboardStyle = theme.clipboardStyle
        this.theme = theme
        val tabsView = this.tabsView
        if (tabsView != null) {
            tabsView.applyTheme(theme)
        }
        lastTheme = theme
        val panelColors = clipboardStyle.panelColors
        val textColorValue = panelColors.textColor
        ColorPalette.defaults
        val textColor = ColorConverter.toArgb(textColorValue)
        val keyBackgroundColor = ColorConverter.toArgb(theme.keyStyle.colors.background)
        val buttonTextColor = ColorConverter.toArgb(panelColors.buttonTextColor)
        val buttonBackgroundColor = ColorConverter.toArgb(panelColors.buttonBackgroundColor)
        val hintColor = ColorConverter.toArgb(theme.textStyle.colors.hint)
        val viewContext = context
        val cardColor: Int
        // System themes take the card colour from one of two app colour resources chosen by
        // darkness; other themes read it from the clipboard card style.
        if (theme.isSystemTheme()) {
            cardColor = viewContext.getColor(if (theme.isDarkTheme()) 2131101845 else 2131101844)
        } else {
            val cardColorValue = clipboardStyle.cardStyle.background
            ColorPalette.defaults
            cardColor = ColorConverter.toArgb(cardColorValue)
        }
        val overlayColorValue = commonColors.surface.overlayColor
        ColorPalette.defaults
        val overlayColor = ColorConverter.toArgb(overlayColorValue)
        placeholderTitle.setTextColor(textColor)
        placeholderText.setTextColor(textColor)
        val placeholderButton = this.placeholderButton
        placeholderButton.setTextColor(buttonTextColor)
        placeholderButton.setBackgroundColor(buttonBackgroundColor)
        // A translucent button background gets no elevation
        val elevation = if (((buttonBackgroundColor shr 24) and 0xff) < 255) 0.0f else resources.getDimension(2131167323)
        val buttonTint = ColorStateList.valueOf(buttonTextColor)
        val addButton = this.addButton
        addButton.imageTintList = buttonTint
        addButton.backgroundTintList = ColorStateList.valueOf(buttonBackgroundColor)
        addButton.elevation = elevation
        // Overlay colour fills the first, second and sixth slots; key background, card colour and
        // hint colour fill the other three.
        itemColors = ItemColors(overlayColor, overlayColor, keyBackgroundColor, cardColor, hintColor, overlayColor)
        val selection = commonColors.selection
        selectionColors = SelectionColors(ColorConverter.toArgb(selection.backgroundColor), ColorConverter.toArgb(selection.textColor), 6)
        // True forces the adapter to rebind every row even when the entries themselves have not
        // changed.
        refreshItems(true)
    }

    /**
     * The changed flag is ignored; any change triggers a rebuild without a forced rebind.
     */
    override fun onClipboardChanged(changed: Boolean) {
        refreshItems(false)
    }

    override fun onPreviewChanged(preview: ItemPreview) {
    }

    override fun onClipboardCleared() {
        refreshItems(false)
    }

    /**
     * Resets the panel to its closed state: updates the placeholder, returns the tabs to the first
     * tab, hides the viewer, hides this view and detaches it from the presenter.
     */
    fun hide() {
        updatePlaceholder()
        val tabsView = this.tabsView
        if (tabsView != null) {
            val tabLayout = tabsView.tabLayout
            val tabSelectedListener = tabsView.tabSelectedListener
            // Select the first tab without notifying the listener
            tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            // The listener is removed first so that returning to tab 0 here does not run the
            // tab-change handling.
            tabLayout.selectTab(tabLayout.getTabAt(0), true)
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
        }
        val viewerView = this.viewerView
        if (viewerView != null) {
            viewerView.hide()
        }
        visibility = 8
        // Clearing attachedView stops the presenter from addressing this view until show or
        // setPresenter attaches it again.
        val presenter = this.presenter
        if (presenter != null) {
            (presenter as ClipboardPresenterImpl).attachedView = null
        }
    }

    /**
     * Fills the viewer with the item's text and tag, animates it open from the tapped item with a
     * container transform, and reports the opening to the presenter's analytics.
     */
    fun openViewer(itemView: View, itemTextView: TextView, text: String, tag: String?, isFavourite: Boolean, fromLongTap: Boolean) {
        val viewer = orCreateViewerView
        // The edit action is offered only for favourites, and only when editing item content is
        // enabled.
        val showEditAction = isFavourite && editItemContentEnabled
        val viewerTextView = viewer.textView
        viewerTextView.scrollTo(0, 0)
        viewer.sourceView = itemView
        viewer.itemText = text
        viewer.itemTag = tag
        viewer.isFavourite = isFavourite
        val transform = ContainerTransform()
        val containerView = viewer.containerView
        transform.endViewId = containerView.id
        transform.startView = itemView
        transform.endView = containerView
        transform.addTarget(containerView)
        transform.setPathMotion(CurvedPathMotion())
        transform.scrimColor = 0
        transform.setDuration(300L)
        val transitionListener = ViewerTransitionListener()
        ObjectTracker.track()
        transform.addListener(transitionListener)
        val viewerCallback = viewer.callback
        if (viewerCallback != null) {
            // The callback's target is this view, so this hides this view's own list while the
            // viewer covers it.
            val recyclerView: View = (viewerCallback.target as ClipboardTableView).recyclerView
            recyclerView.alpha = 0.0f
            recyclerView.visibility = 8
        }
        // Copy and delete are always shown; favourite is added only for non-favourite items, and
        // edit only under the rule above.
        viewer.showAction(viewer.copyAction)
        if (!isFavourite) {
            viewer.showAction(viewer.favouriteAction)
        }
        if (showEditAction) {
            viewer.showAction(viewer.editAction)
        }
        viewer.showAction(viewer.deleteAction)
        // The transition must begin before the visibility change below, so the change is captured
        // and animated rather than applied instantly.
        TransitionManager.beginDelayedTransition(viewer.transitionRoot, transform)
        viewer.visibility = 0
        viewerTextView.text = text
        val viewerTheme = viewer.theme
        if (viewerTheme != null) {
            viewer.applyTheme(viewerTheme)
        }
        val presenter = this.presenter
        if (presenter != null) {
            val type = ContentType.TEXT
            val category = if (isFavourite) ItemCategory.FAVOURITES else ItemCategory.RECENT
            val source = if (fromLongTap) OpenSource.LONGTAP else OpenSource.MENU
            // A null layout counts as truncated. Otherwise the item is truncated when its last
            // line has ellipsized characters, so is_fit is true only when the whole text fit in
            // the row.
            val layout: Layout? = itemTextView.layout
            val isTruncated: Boolean
            if (layout != null) {
                val lineCount = layout.lineCount
                isTruncated = lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
            } else {
                isTruncated = true
            }
            val isFit = !isTruncated
            val isTagged = tag != null
            val presenterImpl = presenter as ClipboardPresenterImpl
            // The presenter is marked as having the viewer open, and its viewer state is reset
            // before the event is reported.
            presenterImpl.isViewerOpened = true
            val viewerState = presenterImpl.viewerState
            viewerState.update(null, false)
            val analytics = presenterImpl.interactor.analytics
            val locale = Locale.ROOT
            // Enum names are lowercased with Locale.ROOT so the reported values do not depend on
            // the device locale.
            val params = arrayOf<Pair<String, Any>>(
                Pair("type", type.name.lowercase(locale)),
                Pair("category", category.name.lowercase(locale)),
                Pair("from", source.name.lowercase(locale)),
                Pair("is_fit", isFit),
                Pair("tagged", isTagged)
            )
            val paramsMap = Maps.of(*params)
            analytics.report(SingletonMaps.of(Pair("expanded_view_opened", paramsMap)))
            presenterImpl.onViewerOpened()
        }
    }

    /**
     * Treats dp as density-independent pixels, scales by the display density and truncates toward
     * zero: 3 dp at density 1.5 gives 4.5, returned as 4.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        DisplayDensity.token
        return TypedValue.applyDimension(1, dp.toFloat(), displayMetrics).toInt()
    }

    /**
     * Reading menuController creates the controller on first access even when no menu has ever
     * been shown.
     */
    fun dismissMenu() {
        val popup = menuController.popup
        if (popup != null) {
            popup.dismiss()
        }
    }

    /**
     * Rebuilds the list, posts a task to the recycler that runs after pending layout, optionally
     * scrolls to the saved text, makes this view visible and attaches it to the presenter.
     */
    fun show(savedText: String?) {
        refreshItems(false)
        val showTask = ViewRunnable(22)
        showTask.view = this
        ObjectTracker.track()
        recyclerView.post(showTask)
        setupScrollToSavedText(savedText)
        visibility = 0
        val presenter = this.presenter
        if (presenter != null) {
            (presenter as ClipboardPresenterImpl).attachedView = this
        }
    }

    /**
     * Scrolls to the saved text and passes it on to the interactor, tagged as coming from the menu
     * or from the expanded viewer.
     */
    fun onTextSaved(savedText: String?, fromMenu: Boolean) {
        setupScrollToSavedText(savedText)
        val presenter = this.presenter
        if (presenter != null) {
            val source = if (fromMenu) OpenSource.MENU else OpenSource.EXPANDED
            (presenter as ClipboardPresenterImpl).interactor.handleSavedText(savedText, source, null)
        }
    }

    /**
     * Builds a themed snackbar over the content layout, fills in its message and action, and
     * registers onDismissed to run when it closes.
     */
    fun showSnackbar(messageResId: Int, anchorRect: Rect, onActionClick: Function0<Unit>, onDismissed: Function0<Unit>) {
        val snackbar = SnackbarFactory.make(contentLayout, theme, anchorRect)
        val snackbarView: ViewGroup = snackbar.view
        val snackbarContext: Context = snackbar.context
        var visibleAddButton: View? = addButton
        // The snackbar anchors to the add button only while the button is visible (visibility 0);
        // otherwise it anchors to the fixed anchor view.
        if (addButton.visibility != 0) {
            visibleAddButton = null
        }
        snackbar.setAnchor(visibleAddButton ?: snackbarAnchorView)
        val message = snackbarContext.getText(messageResId)
        (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.text = message
        val actionFunction = ActionFunction(6)
        actionFunction.callback = onActionClick
        ObjectTracker.track()
        val actionText = snackbarContext.getText(2132088665)
        val actionView = (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
        // An empty action text hides the action view and removes its click listener, so the
        // snackbar then shows only the message.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.hasAction = true
            actionView.visibility = 0
            actionView.text = actionText
            val actionClickListener = ActionClickListener(23)
            actionClickListener.snackbar = snackbar
            actionClickListener.action = actionFunction
            ObjectTracker.track()
            actionView.setOnClickListener(actionClickListener)
        } else {
            actionView.visibility = 8
            actionView.setOnClickListener(null)
            snackbar.hasAction = false
        }
        val dismissCallback = DismissCallback(0)
        dismissCallback.onDismissed = onDismissed
        ObjectTracker.track()
        snackbar.addCallback(dismissCallback)
        snackbar.show()
    }

    /**
     * Replaces the layout manager with one or two vertical spans, then swaps the first item
     * decoration for the shared decoration, which is created on first use.
     */
    fun setSingleColumn(singleColumn: Boolean) {
        val spanCount = if (singleColumn) 1 else 2
        this.isSingleColumn = singleColumn
        val layoutManager = StaggeredGridLayoutManager(spanCount, 1)
        val recyclerView = this.recyclerView
        recyclerView.layoutManager = layoutManager
        // Only the decoration at index 0 is removed, so repeated calls keep a single decoration as
        // long as no other code adds one.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * Shows the placeholder group when the presenter reports no visible content, with no presenter
     * counting as no content, and picks one of two placeholder texts from the presenter's hint
     * flag.
     */
    fun updatePlaceholder() {
        val presenter = this.presenter
        val isContentVisible = presenter != null && (presenter as ClipboardPresenterImpl).isContentVisible()
        val currentPresenter = this.presenter
        val showAlternativeHint = currentPresenter != null && (currentPresenter as ClipboardPresenterImpl).shouldShowAlternativeHint()
        placeholderGroup.visibility = if (!isContentVisible) 0 else 8
        val placeholderText = this.placeholderText
        if (showAlternativeHint) {
            placeholderText.setText(2132088708)
        } else {
            placeholderText.setText(2132088691)
        }
        // The list stays hidden while the viewer is open
        var showList = isContentVisible
        if (isContentVisible) {
            val viewerView: View? = this.viewerView
            if (viewerView != null && viewerView.visibility == 0) {
                showList = false
            }
        }
        val recyclerView: View = this.recyclerView
        recyclerView.visibility = if (!showList) 8 else 0
        // Alpha is reset here because openViewer sets the list's alpha to 0.
        if (showList) {
            recyclerView.alpha = 1.0f
        }
    }

    /**
     * A scope cancelled on an earlier detach cannot launch new work, so a fresh job and scope are
     * created when the view is attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!ScopeChecks.isActive(scope.context as CoroutineContext)) {
            val job = Job()
            DispatcherProvider.instance
            scope = CoroutineScope(job + MainDispatchers.main.immediate())
        }
    }

    override fun onDetachedFromWindow() {
        scope.cancel(null)
        super.onDetachedFromWindow()
    }

    /**
     * Does nothing until a presenter is set. Otherwise it hides any open viewer and rebuilds the
     * entry list from the storage's favourite and recent items; when notifyChanged is true it also
     * forces a full rebind.
     */
    fun refreshItems(notifyChanged: Boolean) {
        val presenter = this.presenter
        if (presenter == null) {
            return
        }
        val viewerView = this.viewerView
        if (viewerView != null) {
            viewerView.hide()
        }
        val interactor = (presenter as ClipboardPresenterImpl).interactor
        val favouriteItems = interactor.storage.getFavouriteItems()
        val recentItems = interactor.storage.getRecentItems()
        // The list always begins with the favourites header, so the favourites section is never
        // empty.
        val entries = Lists.newArrayList(*arrayOf<ClipboardEntry>(FavouritesHeaderEntry))
        if (favouriteItems.isEmpty()) {
            entries.add(FavouritesEmptyEntry)
        } else {
            val favouriteEntries = ArrayList<FavouriteItemEntry>(Iterables.sizeOrDefault(favouriteItems, 10))
            for (item in favouriteItems) {
                val itemText = item.text
                val preview = item.preview
                val entry = FavouriteItemEntry()
                entry.text = itemText
                entry.preview = preview
                ObjectTracker.track()
                favouriteEntries.add(entry)
            }
            entries.addAll(favouriteEntries)
        }
        // Category 0 spans the favourites header and its items
        val favouritesEnd = entries.size
        // Worked example: two favourites and three recents give header, two items, so
        // favouritesEnd is 3 and range 0 is (0, 2); the recent header then sits at 3 with items at
        // 4 to 6, so range 1 is (3, 6).
        categoriesToItemsRanges.put(0, Pair(0, favouritesEnd - 1))
        entries.add(RecentHeaderEntry)
        if (recentItems.isEmpty()) {
            entries.add(RecentEmptyEntry)
        } else {
            val recentEntries = ArrayList<RecentItemEntry>(Iterables.sizeOrDefault(recentItems, 10))
            // The count is read once before the loop, so the loop covers the items present at that
            // moment.
            val recentCount = recentItems.size
            var index = 0
            while (index < recentCount) {
                val item = recentItems[index]
                index++
                val itemText = item.text
                val itemTag = item.tag
                val entry = RecentItemEntry()
                entry.text = itemText
                entry.tag = itemTag
                ObjectTracker.track()
                recentEntries.add(entry)
            }
            entries.addAll(recentEntries)
        }
        categoriesToItemsRanges.put(1, Pair(favouritesEnd, entries.size - 1))
        val adapter = this.itemsAdapter
        adapter.submitList(entries)
        // submitList alone applies only the list differences; the extra notify redraws unchanged
        // rows, which applyTheme needs after a colour change.
        if (notifyChanged) {
            adapter.notifyDataSetChanged()
        }
        // Runs after the list is submitted so the placeholder and list visibility match the new
        // content.
        updatePlaceholder()
    }

    override fun onThemePreview(theme: KeyboardTheme) {
    }

    fun setAreTagsEnabled(areTagsEnabled: Boolean) {
        this.areTagsEnabled = areTagsEnabled
    }

    fun setEditItemContentEnabled(editItemContentEnabled: Boolean) {
        this.editItemContentEnabled = editItemContentEnabled
    }

    fun setIsAccessibilityEnabledFlow(isAccessibilityEnabledFlow: Function0<Boolean>) {
        this.isAccessibilityEnabledFlow = isAccessibilityEnabledFlow
    }

    /**
     * Stores the presenter, takes its tabs view, wires a tabs listener to this view, themes the
     * tabs if a theme is already known, attaches this view and fills the list.
     */
    fun setPresenter(presenter: ClipboardPresenter) {
        this.presenter = presenter
        val presenterImpl = presenter as ClipboardPresenterImpl
        // The tabs view comes from the presenter's lazy value, so it is created by this call if it
        // did not exist yet.
        val tabs = presenterImpl.tabsViewLazy.value as ClipboardTabsView
        val tabsListener = TabsListener()
        tabsListener.view = this
        ObjectTracker.track()
        tabs.setListener(tabsListener)
        val lastTheme = this.lastTheme
        if (lastTheme != null) {
            tabs.applyTheme(lastTheme)
        }
        tabsView = tabs
        presenterImpl.attachedView = this
        refreshItems(false)
    }

    /**
     * Always true, so this view accepts every theme passed to applyTheme.
     */
    override fun supportsTheme(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val NO_VALUE: Int = 0
    }
}
