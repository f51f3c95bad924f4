/*
 * Keeps the feature views and their horizontal containers inside a FlexibleOmniboxLayout in step
 * with a FlexibleOmniboxConfiguration and the current buttons state. applyConfiguration always
 * records the configuration as pending. If the layout cannot animate, it rebuilds views,
 * visibility and constraints at once; otherwise it registers a picture participant and hands the
 * configuration to the layout, with this renderer as the callback payload. Features, containers
 * and generated view ids are cached between calls, so unchanged features keep their views.
 * setButtonsState renders through OmniboxButtonsRenderer, which shares the features array, and
 * reset returns everything to an empty state.
 */
package com.yandex.suggest.omnibox.buttons

import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.yandex.suggest.OmniboxViewConfiguration
import com.yandex.suggest.R
import com.yandex.suggest.omnibox.BoundedScrollView
import com.yandex.suggest.omnibox.FlexibleOmniboxConfiguration
import com.yandex.suggest.omnibox.FlexibleOmniboxLayout
import com.yandex.suggest.omnibox.HeightChangeCallback
import com.yandex.suggest.omnibox.QueryTextPictureParticipant
import com.yandex.suggest.omnibox.animations.AnimatedFeaturesContainer
import com.yandex.suggest.omnibox.computePlacement
import com.yandex.suggest.omnibox.customfeatures.ActionButtonCustomFeature
import unnamed.ConstraintSet
import unnamed.ContainerLayoutParams
import unnamed.FeatureListener
import unnamed.TaggedFunction0
import unnamed.TransitionListener

/**
 * The constructor's configuration is only passed on to the buttons renderer. The class-level
 * configuration property is a separate, nullable value that starts empty.
 */
internal class FlexibleOmniboxRenderer(
    private val inflater: LayoutInflater,
    private val layout: FlexibleOmniboxLayout,
    configuration: OmniboxViewConfiguration,
    buttonWidth: Int,
    buttonHeight: Int,
    private val heightChangeListener: HeightChangeCallback
) {
    /**
     * Assigned only at the end of the non-animated path of applyConfiguration, and cleared by
     * reset. pendingConfiguration is set at the start of every applyConfiguration and is what
     * updateContainerVisibility reads.
     */
    var configuration: FlexibleOmniboxConfiguration? = null
    var pendingConfiguration: FlexibleOmniboxConfiguration? = null
    /**
     * Compared in setButtonsState so that an equal state is not rendered twice unless the caller
     * asks for an immediate render.
     */
    var buttonsState: OmniboxButtonsState? = null
    var animating = false
    /**
     * Keyed by the feature id converted to Int. The same array instance is handed to the buttons
     * renderer, so adding or removing entries here changes what it sees.
     */
    private val features = SparseArray<ConfiguredFeature>()
    /**
     * Insertion order is kept, so visibility updates and reset walk the containers in the order
     * they were first created.
     */
    private val containers = LinkedHashMap<String, LinearLayout>()
    private val buttonsRenderer = OmniboxButtonsRenderer(
        configuration,
        features,
        buttonWidth,
        buttonHeight
    )
    /**
     * Pre-seeded so constraints may target the parent as id 0 and the query field as
     * R.id.editText. Every other name gets an id generated on first use.
     */
    private val viewIds = mutableMapOf(PARENT to 0, EDIT_TEXT to R.id.editText)
    /**
     * A single instance is used so that every listeners.remove call matches the earlier add.
     */
    private val featureListener = FeatureListener(this)
    private var participant: QueryTextPictureParticipant? = null

    /**
     * The duration starts at zero. The height and transition callbacks are attached only when the
     * layout supports animations; applyConfiguration attaches them again on its animated path.
     */
    init {
        layout.animationDurationMs = 0L
        if (layout.supportsAnimations()) {
            layout.onHeightCouldHaveChanged = heightChangeListener
            layout.onTransitionFinished = TransitionListener(this)
        }
    }

    /**
     * Styles the clear button, then for each configured container creates or reuses a container
     * view, applies gravity and padding, and makes its children exactly the configured feature
     * views in configured order.
     */
    private fun applyFeatures(configuration: FlexibleOmniboxConfiguration) {
        val clearButton = layout.findViewById<View>(R.id.clear_btn)
        if (clearButton != null) {
            val clearButtonConfig = configuration.header.clearButton
            val margins = clearButtonConfig.margins
            val params =
                clearButton.layoutParams as ViewGroup.MarginLayoutParams
            // Only the top and end margins come from the configuration; start and bottom are
            // always reset to zero.
            params.marginStart = 0
            params.topMargin = margins.top
            params.marginEnd = margins.end
            params.bottomMargin = 0
            clearButton.layoutParams = params
            // Gravity is applied only when the clear button sits in a LinearLayout. Other parent
            // types keep just the margins.
            val layoutParams =
                clearButton.layoutParams as? LinearLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.gravity = clearButtonConfig.gravity
                clearButton.layoutParams = layoutParams
            }
        }
        val containers = configuration.containers
        for (container in containers) {
            val containerId = container.id
            var layout = this@FlexibleOmniboxRenderer.containers[containerId]
            val animated = this@FlexibleOmniboxRenderer.layout.supportsAnimations()
            // Recreate the container when its kind no longer matches the animation support
            if (layout == null || (layout is AnimatedFeaturesContainer) != animated) {
                // The replaced container is detached from the omnibox layout. Its feature views
                // are moved into the new container further down, by removing them from whatever
                // parent they still have.
                layout?.let {
                    this@FlexibleOmniboxRenderer.layout.removeView(it)
                }
                if (animated) {
                    layout = AnimatedFeaturesContainer(this@FlexibleOmniboxRenderer.layout.context)
                } else {
                    layout = LinearLayout(this@FlexibleOmniboxRenderer.layout.context)
                }

                // The id comes from getViewId, so buildConstraintSet later resolves the same
                // container name to this view.
                layout.id = getViewId(containerId)
                layout.orientation = LinearLayout.HORIZONTAL
                layout.layoutParams = ContainerLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                this@FlexibleOmniboxRenderer.layout.addView(layout)
                this@FlexibleOmniboxRenderer.containers[containerId] = layout
            }
            val containerConfig = container.layout
            // CENTER_VERTICAL is always OR'd in, so the configured gravity can only add horizontal
            // or other bits on top of vertical centring.
            layout.gravity = container.gravity or Gravity.CENTER_VERTICAL
            val contentPadding = containerConfig.padding
            val start = contentPadding.start
            val top = contentPadding.top
            val end = contentPadding.end
            val bottom = contentPadding.bottom
            layout.setPaddingRelative(start, top, end, bottom)
            layout.dividerDrawable = null
            layout.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            val containerFeatures = container.features
            // A cached entry is reused only when it holds the very same feature instance. Example:
            // if feature id 5 now maps to a new object, the old view is removed and unbound, and a
            // fresh view is inflated and bound for the new one.
            val currentFeatures = containerFeatures.map { feature ->
                val featureId = feature.id.toInt()
                var configured = this@FlexibleOmniboxRenderer.features[featureId]
                if (configured == null || configured.feature !== feature) {
                    if (configured != null) {
                        removeFeature(featureId, configured)
                    }
                    // Inflated without attaching; the ordering loop below inserts the view at its
                    // configured index.
                    val view = inflater.inflate(feature.layoutRes, layout, false)
                    feature.initView(view)
                    feature.bindView(view)
                    val actionButton = feature as? ActionButtonCustomFeature
                    if (actionButton != null) {
                        val animationLayout =
                            if (this@FlexibleOmniboxRenderer.layout.supportsAnimations()) this@FlexibleOmniboxRenderer.layout else null
                        actionButton.animationController.bind(view, animationLayout)
                    }
                    feature.listeners.add(featureListener)
                    configured = ConfiguredFeature(feature, view)
                    this@FlexibleOmniboxRenderer.features.put(featureId, configured)
                }
                configured
            }
            // Walks backwards so that removeViewAt does not shift the indexes that are still to be
            // visited.
            for (index in (layout.childCount - 1) downTo 0) {
                val view = layout.getChildAt(index)
                val stale = currentFeatures.all { item -> item.view !== view }
                if (stale) {
                    layout.removeViewAt(index)
                }
            }
            // Example: features [a, b] with current children [b]. At index 0, b is not a, so a is
            // inserted, giving [a, b]; at index 1, b already matches. A view still held by another
            // parent is detached first, because a view can have only one parent.
            for ((index, item) in currentFeatures.withIndex()) {
                val view = item.view
                if (layout.getChildAt(index) !== view) {
                    (view.parent as? ViewGroup)?.removeView(view)
                    layout.addView(view, index)
                }
                (layout as? AnimatedFeaturesContainer)?.features?.put(view, item.feature)
            }
        }
    }

    /**
     * All four sides are cleared before the new connections are made, so no constraint from a
     * previous configuration survives on this id.
     */
    private fun applyConstraints(
        constraints: ConstraintSet,
        id: Int,
        configuration: FlexibleOmniboxConfiguration.Constraints
    ) {
        for (side in FlexibleOmniboxConfiguration.ConstraintSide.entries) {
            constraints.clear(id, side.toConstraintId())
        }
        for (item in configuration.constraints) {
            constraints.connect(id, item.start.toConstraintId(),
                getViewId(item.target), item.end.toConstraintId())
        }
    }

    /**
     * Padding is taken from the header layout config. The scroll view's maximum height is set only
     * when scroll_layout exists, and nothing happens if it is absent.
     */
    private fun applyScrollLayout(configuration: FlexibleOmniboxConfiguration) {
        val scrollLayout = layout.findViewById<View>(R.id.scroll_layout)
        if (scrollLayout != null) {
            val headerConfig = configuration.header.layout
            val padding = headerConfig.padding
            scrollLayout.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
            val scrollView = layout.findViewById<BoundedScrollView>(R.id.scroll_view)
            scrollView?.setMaxHeight(headerConfig.maxHeight)
        }
    }

    /**
     * Маппинг параметров из конфигурации в констрейнты
     */
    private fun buildConstraintSet(configuration: FlexibleOmniboxConfiguration): ConstraintSet {
        val constraints = ConstraintSet()
        // Cloning the live layout keeps the existing constraints of views that this configuration
        // does not mention.
        constraints.clone(layout)
        for (container in configuration.containers) {
            val id = getViewId(container.id)
            val layoutConfig = container.layout
            applyConstraints(constraints, id, layoutConfig.constraints)
            val params = constraints.getConstraint(id)
            // Each container gets its configured maximum height. Containers marked matchParent get
            // height 0, and all others get WRAP_CONTENT.
            params.layout.heightMax = layoutConfig.maxHeight
            constraints.constrainHeight(id, if (container.matchParent) 0 else ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val headerConfig = configuration.header.layout
        applyConstraints(constraints, getViewId(EDIT_TEXT), headerConfig.constraints)
        return constraints
    }

    /**
     * Callbacks are cleared before cancelAnimations, so nothing of this renderer stays attached
     * while the layout cancels and drops its scheduled, pending and queued work.
     */
    fun reset() {
        animating = false
        layout.onHeightCouldHaveChanged = null
        layout.onTransitionFinished = null
        layout.cancelAnimations()
        layout.animationDurationMs = 0L
        layout.disconnectParticipants()
        layout.removeHintDrawer()
        layout.scheduledFrame = null
        layout.appliedUpdate = null
        layout.pendingUpdate = null
        layout.activeTransition = null
        layout.queuedTransition = null
        for (index in 0 until features.size()) {
            val configuredFeature = features.valueAt(index)
            configuredFeature.feature.listeners.remove(featureListener)
            val feature = configuredFeature.feature
            val view = configuredFeature.view
            // Unbinding happens only when the feature's viewRef still points at the view this
            // renderer created. Here features are not detached and bound is not changed, unlike in
            // removeFeature.
            if (feature.viewRef?.get() === view) {
                feature.viewRef = null
                feature.unbindView(view)
            }
        }
        features.clear()
        for (container in containers.values) {
            layout.removeView(container)
        }
        containers.clear()
        pendingConfiguration = null
        buttonsState = null
        configuration = null
    }

    /**
     * Lazily generates and caches an id. The same name maps to the same id until
     * removeStaleContainers drops it.
     */
    private fun getViewId(name: String): Int {
        return viewIds[name] ?: run {
            val value = View.generateViewId()
            viewIds[name] = value
            value
        }
    }

    /**
     * Removing a feature detaches its view, stops listening, sets bound to false, calls detach,
     * and unbinds only if the feature still references this view. Finally it drops the entry from
     * the shared array.
     */
    private fun removeFeature(id: Int, configuredFeature: ConfiguredFeature) {
        val view = configuredFeature.view
        val feature = configuredFeature.feature
        (view.parent as? ViewGroup)?.removeView(view)
        feature.listeners.remove(featureListener)
        feature.bound = false
        feature.detach()
        if (feature.viewRef?.get() === view) {
            feature.viewRef = null
            feature.unbindView(view)
        }
        features.remove(id)
    }

    /**
     * Stale names are also dropped from viewIds, so a container that comes back later gets a newly
     * generated id.
     */
    private fun removeStaleContainers(configuration: FlexibleOmniboxConfiguration) {
        val containerIds = configuration.containers.map { container -> container.id }
        val staleIds = containers.keys.filter { id -> id !in containerIds }
        for (id in staleIds) {
            viewIds.remove(id)
            val view = containers.remove(id) ?: continue
            layout.removeView(view)
        }
    }

    /**
     * Staleness is judged against configuration.features, not container membership. A feature
     * listed there but placed in no container keeps its cached entry.
     */
    private fun removeStaleFeatures(configuration: FlexibleOmniboxConfiguration) {
        val feats = configuration.features.map { feature -> feature.id.toInt() }.toSet()
        // The keys are copied before any removal, because removing from a SparseArray invalidates
        // index-based iteration.
        val ids = (0 until features.size()).map { index -> features.keyAt(index) }
        val stale = ids.filter { id -> id !in feats }
        for (id in stale) {
            features.get(id)?.let {
                removeFeature(id, it)
            }
        }
    }

    /**
     * When immediate is true, an equal state is re-rendered anyway. A transition is scheduled only
     * while the layout's state is Running.
     */
    fun setButtonsState(buttonsState: OmniboxButtonsState, immediate: Boolean) {
        if (!immediate && buttonsState == this.buttonsState) {
            return
        }
        this.buttonsState = buttonsState
        buttonsRenderer.render(buttonsState)
        updateContainerVisibility()
        if (layout.state is FlexibleOmniboxLayout.State.Running) {
            layout.scheduleTransition()
        }
    }

    /**
     * The stored buttons state and the animation duration are set before anything else, so later
     * callbacks observe the new values.
     */
    fun applyConfiguration(
        configuration: FlexibleOmniboxConfiguration,
        transitionDuration: Int,
        updatedButtonsState: OmniboxButtonsState
    ) {
        this.pendingConfiguration = configuration
        this.buttonsState = updatedButtonsState
        layout.animationDurationMs = transitionDuration.toLong()
        if (!layout.supportsAnimations()) {
            layout.cancelAnimations()
        }
        // Every cached action button's animation controller is rebound to the layout when it can
        // animate, or to null when it cannot.
        for (index in 0 until features.size()) {
            val configuredFeature = features.valueAt(index)
            val feature = configuredFeature.feature
            val view = configuredFeature.view
            (feature as? ActionButtonCustomFeature)?.animationController?.bind(
                view,
                layout.takeIf { it.supportsAnimations() }
            )
        }
        val canAnimate = layout.supportsAnimations()
        // The order matters. Views are created before stale ones are removed, and buttons are
        // rendered before visibility is computed, which depends on child visibility. Constraints
        // are built while every container still has its id, and stale containers are removed only
        // after the constraints are applied.
        if (!canAnimate) {
            applyFeatures(configuration)
            removeStaleFeatures(configuration)
            applyScrollLayout(configuration)
            buttonsState = updatedButtonsState
            buttonsRenderer.render(updatedButtonsState)
            updateContainerVisibility()
            val constraints = buildConstraintSet(configuration)
            constraints.applyTo(layout)
            layout.requestLayout()
            removeStaleContainers(configuration)
            this.configuration = configuration
            heightChangeListener.run()
        } else {
            layout.onHeightCouldHaveChanged = heightChangeListener
            layout.onTransitionFinished = TransitionListener(this)
            val scrollView = layout.findViewById<BoundedScrollView>(R.id.scroll_view)
            if (scrollView != null) {
                val editText = layout.findViewById<ViewGroup>(R.id.editText)
                if (editText != null) {
                    // The existing participant is reused only while the layout still reports it as
                    // registered for this scroll view. Otherwise a new one is wired to the edit
                    // text and scroll view, then registered.
                    val currentParticipant =
                        if (participant != null && layout.isRegistered(scrollView, participant!!)) {
                            participant!!
                        } else {
                            val newParticipant = QueryTextPictureParticipant()
                            newParticipant.container = editText
                            newParticipant.view = scrollView
                            participant = newParticipant
                            layout.register(scrollView, newParticipant)
                            newParticipant
                        }
                    // Placement is recomputed from the new configuration on every call, including
                    // when the participant is reused.
                    currentParticipant.placement = configuration.computePlacement()
                }
            }
            // Views are not rebuilt on this path. The configuration goes to the layout along with
            // a TaggedFunction0 whose payload is this renderer.
            layout.setConfiguration(configuration, TaggedFunction0(22).apply { payload = this@FlexibleOmniboxRenderer })
        }
    }

    companion object {
        private const val PARENT = "parent"
        private const val EDIT_TEXT = "edit_text"

        // Maps a side to a ConstraintSet anchor: START, END, TOP, BOTTOM
        private fun FlexibleOmniboxConfiguration.ConstraintSide.toConstraintId(): Int {
            // Any ordinal beyond the four listed sides throws.
            return when (ordinal) {
                0 -> 6
                1 -> 7
                2 -> 3
                3 -> 4
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * A container is shown only if the pending configuration lists it and at least one of its
     * children is VISIBLE. Example: a container whose two children are both GONE becomes GONE.
     * With no pending configuration, every container becomes GONE.
     */
    fun updateContainerVisibility() {
        val configuration = pendingConfiguration
        val containerIds = configuration?.containers?.map { container -> container.id }.orEmpty()
        for ((id, container) in containers) {
            val containerVisible =
                id in containerIds && (0 until container.childCount).any { index ->
                    container.getChildAt(index).visibility == View.VISIBLE
                }
            container.visibility = if (containerVisible) View.VISIBLE else View.GONE
        }
    }

}
