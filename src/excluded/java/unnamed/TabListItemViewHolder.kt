/*
 * Builds and styles one item of the tab list: the constructor inflates the layout, looks up its
 * child views and sets up an outline on the optional card view. onStart registers the shared
 * listener and applies the style, and onStop removes that listener again. onBind records which tab
 * the holder shows and restores visibilities when the tab changes, while onRecycle clears all
 * per-item state. updateStyle and getStrokeColor pick border, divider, elevation and overlay
 * colours from the theme and a feature flag. setExpanded and resetExpansion drive the two lazily
 * built animators, and updateAccessibilityActions rebuilds the per-tab custom accessibility
 * actions.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.yandex.browser.tablist.view.ThumbnailImageView

import java.util.UUID

/**
 * Base view holder for tab list items.
 */
abstract class TabListItemViewHolder(
    isExpanded: Boolean,
    inflater: LayoutInflater,
    resId: Int,
    parent: ViewGroup,
    controllerHolder: ControllerHolder2,
    val stateHolder: ValueHolder5,
    val eventBus: ListenerRegistry,
    val themeProvider: ThemeResolver2,
    val dataHolder: ResultStyle,
    val layoutState: ActionHolder3,
    val layoutParamsHolder: DelegatingCall
) : InflatedViewHolder(inflater, resId, parent, controllerHolder) {

    val isExpanded = isExpanded
    /**
     * UUID of the currently bound tab; null before the first bind, after recycle, or when the item
     * is neither of the two recognised types.
     */
    var itemId: UUID? = null
    /**
     * Resource released and cleared in onRecycle; whoever assigns it hands its disposal to this
     * holder.
     */
    var disposable: DisposableResource? = null

    /**
     * Added to eventBus in onStart and removed in onStop, so it is only registered while the
     * holder is started.
     */
    val listener = ListenerLambda(22.toByte()).also {
        it.owner = this
        Instrumentation.onLambdaCreated()
    }
    /**
     * Animator used by setExpanded, read through value and built by the factory from a
     * HolderAction bound to this holder.
     */
    val expandController: Lazy<*> = LazyFactory.create(
        LazyInitMode.NONE,
        HolderAction(1.toByte()).also {
            it.holder = this
            Instrumentation.onLambdaCreated()
        }
    )
    /**
     * Separate animator used only by resetExpansion, so collapsing does not reuse the expand
     * animator.
     */
    val collapseController: Lazy<*> = LazyFactory.create(
        LazyInitMode.NONE,
        HolderAction(2.toByte()).also {
            it.holder = this
            Instrumentation.onLambdaCreated()
        }
    )

    val iconSize = itemView.resources.getDimensionPixelSize(2131170839)
    val container = itemView.findViewById<ConstraintLayout>(2131433585)
    val titleView = itemView.findViewById<TextView>(2131433597)
    val subtitleIcon = itemView.findViewById<ImageView>(2131433589)
    val badgeView = itemView.findViewById<ImageView>(2131433588)
    val dividerView = itemView.findViewById<View>(2131433594)
    val borderView = itemView.findViewById<View>(2131433587)
    val overlayView = itemView.findViewById<View>(2131433586)
    val thumbnailView = itemView.findViewById<ThumbnailImageView>(2131433595)
    val cardView = itemView.findViewById<View>(2131433596)

    /**
     * The card view is optional in some layouts, so the outline provider is only installed when it
     * exists; the radius comes from a dimension resource and the bounds start as an empty Rect.
     */
    init {
        CommonUtils.checkThread()
        cardView?.let { view ->
            val cornerRadius = container.context.resources.getDimension(2131170834)
            view.outlineProvider = CornerOutlineProvider(1.toByte()).apply {
                radius = cornerRadius
                bounds = Rect()
                Instrumentation.onLambdaCreated()
            }
        }
        CommonUtils.checkThread()
    }

    /**
     * Sets the anchor view's height-based dimension ratio from posture and orientation. The ratio
     * is clamped to 0.5..2, scaled by 1000 and rounded, then joined with "H," and ":1000"; for
     * example a folded-open landscape screen gives 1.25 -> 1250, and the default portrait case
     * gives 0.75 -> 750.
     */
    fun updateThumbnailRatio() {
        val targetView = getAnchorView()
        val params = targetView.layoutParams as ConstraintLayout.LayoutParams
        val holder = layoutParamsHolder
        // Orientation value 2 is what this code treats as landscape.
        val isLandscape = (holder.screenState as ScreenState).orientation == 2
        val isOpenFlat = PostureResolver.resolve(holder.postureSource as ActionHolder3) == FoldPosture.OPEN_FLAT
        params.dimensionRatio = StringTemplates.concat(
            DimensionUtils.roundToInt(
                TextUtils2.coerceIn(
                    when {
                        isOpenFlat && isLandscape -> 1.25f
                        isOpenFlat -> 0.8f
                        isLandscape -> 2f
                        else -> 0.75f
                    }, 0.5f, 2f
                ) * 1000f
            ),
            "H,",
            ":1000"
        )
        // Layout params must be assigned back for the changed ratio to take effect on the next
        // layout.
        targetView.layoutParams = params
    }

    /**
     * Reapplies all theme-dependent styling; called from onStart and onBind, so it must be safe to
     * run repeatedly on the same views.
     */
    open fun updateStyle() {
        CommonUtils.checkThread()

        val isVisible = dividerView.visibility == View.VISIBLE
        // The border is shown only while the divider is hidden, so at most one of the two is
        // visible.
        borderView.visibility = if (isVisible) View.GONE else View.VISIBLE

        // With the flag on, the border keeps that visibility and only its stroke is restyled; with
        // it off, the border additionally needs the theme to allow it and the state not to be
        // suppressed.
        if (SessionManager2.featureFlag.isEnabled()) {
            (borderView.background as GradientDrawable).apply {
                // mutate() gives this view its own drawable state, so changing the stroke does not
                // alter other views built from the same drawable resource.
                mutate()
                setStroke(
                    JsonUtils.dimensionPixelSize(borderView.context, 2131170830),
                    JsonUtils.resolveColor(themeProvider.themedContext(), 2130969074)
                )
                borderView.background = this
            }
        } else {
            borderView.visibility =
                if (borderView.visibility == View.VISIBLE && themeProvider.isBorderShown() &&
                    !stateHolder.getValue().isSuppressed()
                ) View.VISIBLE else View.GONE
        }

        UiUtils.applyTextColor(titleView, ThemeResolver2.titleTextColor(themeProvider))

        // With the flag on the divider stroke lives on the foreground and its colour depends on
        // dark style; otherwise a fixed colour is stroked on the background.
        if (SessionManager2.featureFlag.isEnabled()) {
            CommonUtils.checkThread()
            CommonUtils.checkThread()
            val strokeColor = if (themeProvider.isDarkStyle()) 2131103393 else 2131103394
            CommonUtils.checkThread()

            (dividerView.foreground as GradientDrawable).apply {
                mutate()
                setStroke(
                    dividerView.resources.getDimensionPixelSize(2131170843),
                    UiUtils.colorOf(strokeColor, dividerView)
                )
                dividerView.foreground = this
            }
            UiUtils.applyBackgroundColor(ThemeResolver2.surfaceColorRes(themeProvider), dividerView)
        } else {
            (dividerView.background as GradientDrawable).apply {
                mutate()
                setStroke(
                    dividerView.resources.getDimensionPixelSize(2131170843),
                    UiUtils.colorOf(2131104902, dividerView)
                )
                dividerView.background = this
            }
        }

        CommonUtils.checkThread()

        // Dark style drops the card elevation to zero; light style takes it from a dimension
        // resource.
        if (themeProvider.isDarkStyle()) {
            cardView?.elevation = 0f
        } else {
            CommonUtils.checkThread()
            val elevation = container.context.resources.getDimension(2131170828)
            cardView?.elevation = elevation
        }

        // SRC_IN tints the overlay background to the stroke colour while keeping its shape.
        val mode = PorterDuff.Mode.SRC_IN
        val overlay = overlayView
        if (overlay != null) {
            val color = getStrokeColor()
            overlay.background?.colorFilter = PorterDuffColorFilter(color, mode)
        }
        if (overlay != null) {
            overlay.background?.let { background ->
                background.colorFilter = PorterDuffColorFilter(getStrokeColor(), mode)
            }
        }

        CommonUtils.checkThread()
    }

    /**
     * With the flag on, the result is the theme surface colour blended with a dark- or
     * light-specific colour; with it off, that dark- or light-specific colour is returned as is.
     */
    fun getStrokeColor(): Int {
        val context: Context = container.context
        CommonUtils.checkThread()

        return if (SessionManager2.featureFlag.isEnabled()) {
            ColorMath.blend(
                context.getColor(ThemeResolver2.surfaceColorRes(themeProvider)),
                context.getColor(if (themeProvider.isDarkStyle()) 2131101058 else 2131101061)
            )
        } else {
            context.getColor(if (themeProvider.isDarkStyle()) 2131101058 else 2131101061)
        }
    }

    /**
     * In thumbnail mode clicks go to the thumbnail when it exists; otherwise the whole item view
     * is the target.
     */
    open fun getClickTarget(): View {
        return if (TabListConfig.thumbnailMode && thumbnailView != null) thumbnailView else itemView
    }

    /**
     * The card view wins when present; the thumbnail is used only outside thumbnail mode, and the
     * divider is the final fallback.
     */
    open fun getAnchorView(): View {
        return when {
            cardView != null -> cardView
            !TabListConfig.thumbnailMode && thumbnailView != null -> thumbnailView
            else -> dividerView
        }
    }

    open fun getVisibility(expanded: Boolean): Int = if (expanded) View.VISIBLE else View.INVISIBLE

    /**
     * Expanding cancels any pending long press on the item view. Title and subtitle are hidden
     * while expanded only for holders built with isExpanded set.
     */
    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            (itemView as ViewGroup).cancelLongPress()
        }

        if (isExpanded) {
            titleView.visibility = if (expanded) View.INVISIBLE else View.VISIBLE
            subtitleIcon.visibility = if (expanded) View.INVISIBLE else View.VISIBLE
        }

        (expandController.value as ItemAnimator).animate(expanded, AnimationEndCallback(0.toByte()))
    }

    /**
     * Runs the collapse animator towards the collapsed state with a callback bound to this holder,
     * then shows the badge again for holders built with isExpanded.
     */
    fun resetExpansion() {
        val animator = collapseController.value as ItemAnimator
        animator.animate(false, HolderAction(0.toByte()).also {
            it.holder = this
            Instrumentation.onLambdaCreated()
        })

        if (isExpanded) {
            badgeView.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds this tab's custom accessibility actions: ids stored for the uuid are removed first,
     * then move and merge/group actions are added depending on the tab's position and the
     * available handlers. With three tabs, the tab at index 0 gets only "next" actions, index 2
     * only "previous" ones, and index 1 both.
     */
    fun updateAccessibilityActions(uuid: UUID, isGroup: Boolean) {
        layoutState.value?.let { holderValue ->
            val state = holderValue as TabActionsController
            val actionMap = state.actionIds
            val oldActionIds = actionMap.get(uuid)
            val view = itemView

            oldActionIds?.forEach { actionId ->
                AccessibilityHelper.removeAction(actionId.toInt(), view)
                AccessibilityHelper.notifyChanged(0, view)
            }

            // Dropping the stale list ensures ids from earlier calls are never removed twice or
            // mixed with the new ones.
            actionMap.remove(uuid)

            if (state.tabs().indexOfTab(uuid) < state.tabs().tabCount() - 1) {
                val moveNextLabel = view.resources.getString(2132086797)
                val command = MoveNextCommand(0).apply {
                    controller = state
                    tabId = uuid
                    Instrumentation.onLambdaCreated()
                }
                val actionId = AccessibilityHelper.addAction(view, moveNextLabel, command)

                // The list for the uuid is created on first use and shared by all later additions
                // in this call, so the next call can remove every id added here.
                val existingIds = actionMap.get(uuid) ?: ArrayList<Int>().also { actionMap.put(uuid, it) }
                existingIds.add(actionId)
            }

            if (state.tabs().indexOfTab(uuid) > 0) {
                val movePreviousLabel = view.resources.getString(2132086798)
                val command = MovePreviousCommand().apply {
                    controller = state
                    tabId = uuid
                    Instrumentation.onLambdaCreated()
                }
                val actionId = AccessibilityHelper.addAction(view, movePreviousLabel, command)

                val existingIds = actionMap.get(uuid) ?: ArrayList<Int>().also { actionMap.put(uuid, it) }
                existingIds.add(actionId)
            }

            // Groups get a single group action when group handlers exist; plain tabs get merge
            // actions instead, and only when tab handlers exist.
            if (isGroup) {
                if (state.groupHandlers.value != null) {
                    val groupActionLabel = view.resources.getString(2132086799)
                    val command = GroupCommand().apply {
                        controller = state
                        tabId = uuid
                        Instrumentation.onLambdaCreated()
                    }
                    val actionId = AccessibilityHelper.addAction(view, groupActionLabel, command)

                    val existingIds = actionMap.get(uuid) ?: ArrayList<Int>().also { actionMap.put(uuid, it) }
                    existingIds.add(actionId)
                }
            } else {
                if (state.tabHandlers.value != null) {
                    if (state.tabs().indexOfTab(uuid) < state.tabs().tabCount() - 1) {
                        val mergeNextLabel = view.resources.getString(2132086794)
                        val command = MergeNextCommand(0).apply {
                            controller = state
                            tabId = uuid
                            Instrumentation.onLambdaCreated()
                        }
                        val actionId = AccessibilityHelper.addAction(view, mergeNextLabel, command)

                        val existingIds = actionMap.get(uuid) ?: ArrayList<Int>().also { actionMap.put(uuid, it) }
                        existingIds.add(actionId)
                    }

                    if (state.tabs().indexOfTab(uuid) > 0) {
                        val mergePreviousLabel = view.resources.getString(2132086795)
                        val command = MergePreviousCommand(0).apply {
                            controller = state
                            tabId = uuid
                            Instrumentation.onLambdaCreated()
                        }
                        val actionId = AccessibilityHelper.addAction(view, mergePreviousLabel, command)

                        val existingIds = actionMap.get(uuid) ?: ArrayList<Int>().also { actionMap.put(uuid, it) }
                        existingIds.add(actionId)
                    }
                }
            }
        }
    }

    /**
     * Final so subclasses cannot skip registering the listener; the style is refreshed because the
     * theme may have changed while stopped.
     */
    final override fun onStart() {
        eventBus.addListener(listener)
        updateStyle()
    }

    /**
     * When the holder is rebound to a different tab, visibilities hidden by expansion are restored
     * before the new id is stored.
     */
    override fun onBind(position: Int, item: Any?) {
        val uuid = when (item) {
            is uoe0 -> item.a
            is sle0 -> item.a
            else -> null
        }

        // A first bind (itemId null) or a rebind to the same tab keeps the current visibilities.
        if (this.itemId != null && this.itemId != uuid) {
            badgeView.visibility = View.VISIBLE
            titleView.visibility = View.VISIBLE
            subtitleIcon.visibility = View.VISIBLE
        }

        this.itemId = uuid
        updateStyle()
    }

    final override fun onStop() {
        eventBus.removeListener(listener)
    }

    /**
     * Returns the holder to a neutral state: clears the id, shows hidden views, releases the
     * disposable, and cancels any pending thumbnail load before clearing the image so a late
     * result is not shown on a reused view.
     */
    override fun onRecycle() {
        itemId = null

        badgeView.visibility = View.VISIBLE
        titleView.visibility = View.VISIBLE
        subtitleIcon.visibility = View.VISIBLE

        disposable?.let {
            it.dispose()
            disposable = null
        }

        thumbnailView?.let { view ->
            view.pendingLoad?.let {
                it.task.cancel()
                view.pendingLoad = null
            }
            view.state = ThumbnailState.EMPTY
            view.setImageDrawable(null)
        }
    }
}
