/*
 * Builds a horizontally scrolling toolbar panel from an inflated layout, wrapping a chat button
 * and six feature buttons in a ButtonHolder and an array of AiFeaturesTab pairs. The
 * aliceChatPlacement setter shows or hides the chat button, moves it beside the anchor button in
 * tabContainer, and starts or stops its IconAnimationController. The restart, request, promo and
 * destroy methods drive that same controller and check its started flag. addTabViews reorders
 * buttons in tabContainer by a PanelTab list, and bindClickListeners attaches handlers to every
 * button. Keyboard style changes recolour the chat button and pass the colours to the subclass's
 * updateTabColors, while updatePadding adds system-bar and cutout insets to the padding captured
 * at construction.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton

/**
 * Contains the views for a panel that hosts Alice Chat and toggles for other functionalities
 */
internal abstract class AliceChatPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), StateBindable, Destroyable {

    /**
     * Holds the last style passed to onKeyboardStyleChanged; previews leave it unchanged, and it
     * stays null until the first change.
     */
    var keyboardStyle: ImageSource4? = null

    // Start and end padding may differ on various devices / layouts,
    // so we add the desired padding to the base padding
    private val basePaddingLeft = paddingLeft

    /**
     * Counterpart of basePaddingLeft, used for the end side in updatePadding.
     */
    private val basePaddingRight = paddingRight

    // This where is the panel attached to. Default is
    // AiPanelSource.PANEL
    var source = AiPanelSource.PANEL

    // === PUBLIC REFERENCES ============================================================================================

    /**
     * Buttons layout container
     */
    private val buttons: ButtonHolder

    /**
     * Set me to make me visible
     */
    var aliceChatPlacement = AliceChatPlacement.DISABLED
        set(value) {
            // Compared before assignment so the button is moved only when the placement really
            // changes.
            val positionChanged = field != value
            field = value
            val isActive = value != AliceChatPlacement.DISABLED
            aliceChatButton.visibility = if (isActive) View.VISIBLE else View.GONE
            aliceChatIconController.apply {
                when {
                    isActive -> {
                        if (positionChanged) {
                            (buttons.closeImage as MaterialButton).let { closeButton ->
                                (aliceChatButton.parent as? ViewGroup)?.removeView(aliceChatButton)
                                // The button is detached first, so the anchor's index is read from
                                // the container without it. For example, with the anchor at index
                                // 2, ordinal 1 puts the chat button at 2, before the anchor, and
                                // ordinal 2 puts it at 3, after the anchor.
                                tabContainer.run {
                                    when (val index = indexOfChild(closeButton)) {
                                        -1 -> {
                                            // If the anchor button is not a direct child of
                                            // tabContainer, the chat button becomes the first
                                            // child.
                                            addView(aliceChatButton, 0)
                                        }
                                        // Placed before or after the anchor button, depending on the placement
                                        else -> when (value.ordinal) {
                                            0 -> Unit
                                            1 -> addView(aliceChatButton, index)
                                            2 -> addView(aliceChatButton, index + 1)
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                }
                            }
                        }

                        // Runs on every active assignment, including a repeat of the same
                        // placement.
                        start()
                    }
                    else -> {
                        // Disabling clears started, which the restart, request and promo methods
                        // check before calling start(), and it also freezes the icon as static.
                        started = false
                        mode = IconMode.STATIC
                        animator?.stop()
                    }
                }
            }
        }

    /**
     * Available Ai Features tabs
     */
    var aiFeaturesTabs: Array<AiFeaturesTab>

    /**
     * The scroll view containing Ai Features tabs
     */
    val panelScrollView: HorizontalScrollView

    /**
     * Read from buttons on each access, so it returns whatever ButtonHolder.inputLayoutOne holds,
     * cast to MaterialButton.
     */
    val aliceChatButton: MaterialButton
        get() = buttons.inputLayoutOne as MaterialButton

    /**
     * Container to which Ai Features tabs (if we have any) are attached
     */
    private val tabContainer: LinearLayout

    /**
     * This [IconAnimationController] manages the icon animation of the Alice Chat button.
     */
    private val aliceChatIconController: IconAnimationController

    /**
     * The layout is inflated into this view under a themed context before any lookup. findRequired
     * throws if an ID is absent, so a layout missing one of these children fails at construction.
     */
    init {
        LayoutInflater.from(ContextThemeWrapper(context, 2132151095)).inflate(2131624934, this)
        val chatButton = findRequired<MaterialButton>(2131430817)
        val layout = findRequired<LinearLayout>(2131430821)
        val scrollView = findRequired<HorizontalScrollView>(2131430822)
        val congratulateButton = findRequired<MaterialButton>(2131430824)
        val drawImageButton = findRequired<MaterialButton>(2131430825)
        val editTabButton = findRequired<MaterialButton>(2131430826)
        val extendTextButton = findRequired<MaterialButton>(2131430828)
        val anchorTabButton = findRequired<MaterialButton>(2131430829)
        val submitTabButton = findRequired<MaterialButton>(2131430839)

        // ButtonHolder's field names differ from the buttons they hold. bindClickListeners and the
        // visibility setters reach buttons through these names, so swapping an assignment here
        // changes which button each handler and setter affects.
        buttons = ButtonHolder(1).apply {
            root = this@AliceChatPanelView
            inputLayoutOne = chatButton
            inputLayoutTwo = congratulateButton
            inputEditOne = drawImageButton
            inputEditTwo = editTabButton
            iconImage = extendTextButton
            closeImage = anchorTabButton
            submitButton = submitTabButton
        }
        panelScrollView = scrollView
        tabContainer = layout

        // Must come after buttons is assigned, because aliceChatButton reads from it.
        aliceChatIconController = IconAnimationController().apply {
            button = aliceChatButton
            mode = IconMode.STATIC
            enabled = true
        }

        // addTabViews looks buttons up here by feature, and it skips a feature that has no entry.
        aiFeaturesTabs = arrayOf(
            AiFeaturesTab(CongratulateFeature, congratulateButton),
            AiFeaturesTab(AnchorTabFeature, anchorTabButton),
            AiFeaturesTab(ExtendTextFeature, extendTextButton),
            AiFeaturesTab(SubmitTabFeature, submitTabButton),
            AiFeaturesTab(EditTabFeature, editTabButton),
            AiFeaturesTab(DrawImageFeature, drawImageButton),
        )

        // The same string resource serves as both the label and the accessibility description.
        aliceChatButton.apply {
            setText(2132088550)
            contentDescription = this.context.getString(2132088550)
        }
    }

    /**
     * Searches the whole subtree with MediaUtils.findViewByIdDeep. A null result raises
     * IllegalStateException, and the message names the resource.
     */
    private fun <T : View> findRequired(viewId: Int): T = MediaUtils.findViewByIdDeep<T>(viewId, this)
        ?: error("Missing required view with ID: ${resources.getResourceName(viewId)}")

    override fun supportsAliceChat() = true

    /**
     * Previews are ignored; only onKeyboardStyleChanged recolours the panel.
     */
    override fun onKeyboardStylePreview(imageSource: ImageSource4) {}

    override fun onKeyboardStyleChanged(imageSource: ImageSource4) {
        keyboardStyle = imageSource

        val style = imageSource.palette

        // The accent content colour drives the text and icon tint, and the accent container colour
        // drives the background. ChannelKeys.toArgb converts both to ARGB ints.
        val textColor = ChannelKeys.toArgb(style.accent.content)
        val buttonBackgroundColor = ChannelKeys.toArgb(style.accent.container)

        aliceChatButton.run {
            setBackgroundColor(buttonBackgroundColor)
            setTextColor(textColor)
            iconTint = ColorStateList.valueOf(textColor)
        }

        // Subclasses receive the same pair of colours, so feature tabs can match the chat button.
        updateTabColors(textColor, buttonBackgroundColor)
    }

    /**
     * Updates the color of the sliding tabs
     */
    protected abstract fun updateTabColors(textColor: Int, buttonBackgroundColor: Int)

    /**
     * When shouldBeUsed is false, both insets become 0, which resets the padding to the base
     * values. For example, a base start of 16, a system-bar start of 0 and a cutout start of 24
     * give a start padding of 40. Top and bottom padding stay as they are.
     */
    internal fun updatePadding(safeDrawingInsets: SafeDrawingInsets, shouldBeUsed: Boolean) {
        val safeDrawingInsetStart =
            safeDrawingInsets
                .takeIf { shouldBeUsed }
                ?.run { systemBarsStart() + cutoutStart() } ?: 0

        val paddingStart = basePaddingLeft + safeDrawingInsetStart

        val safeDrawingInsetEnd =
            safeDrawingInsets
                .takeIf { shouldBeUsed }
                ?.run { systemBarsEnd() + cutoutEnd() } ?: 0

        val paddingEnd = basePaddingRight + safeDrawingInsetEnd

        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    /**
     * Update the list of tabs and add them to the Panel
     */
    fun addTabViews(tabPlacements: ArrayList<PanelTab>) {
        // All of the ordered tabs in the toolbar's scrollable panel
        tabPlacements.fold(0) { index, tabEntry ->
            val newTabView = when (tabEntry) {
                // The chat entry maps directly to its button. Other entries map through feature()
                // to the matching AiFeaturesTab. An entry with no feature, or with no matching
                // tab, is skipped without advancing the index.
                PanelTab.ALICE_CHAT -> aliceChatButton
                else -> tabEntry.feature()?.let { placement ->
                    aiFeaturesTabs.find { it.feature == placement }?.button
                }
            } ?: return@fold index

            // Removes tabs' View from their previous parent, if it has one
            (newTabView.parent as? ViewGroup)?.removeView(newTabView)
            // Each found view is inserted at the next index counting from 0, so the listed tabs
            // come first and in list order, ahead of children not in the list. For example,
            // [ALICE_CHAT, an entry without a button, X] puts the chat button at 0 and X's button
            // at 1.
            tabContainer.addView(newTabView, index)
            index + 1
        }
        // Resets the scroll so the first tab is visible after reordering.
        panelScrollView.scrollTo(0, 0)
    }

    /**
     * Clears the animated-once flag and restarts the Alice Chat icon animation if it has been started.
     */
    fun restartAliceChatIconAnimation() {
        // Clearing animatedOnce lets the icon animate again. Nothing starts unless the controller
        // is already started.
        aliceChatIconController.run {
            animatedOnce = false
            if (started) {
                start()
            }
        }
    }

    /**
     * Stops and detaches the animator, increments animationGeneration, clears started and
     * animatedOnce, and removes the button icon, leaving the controller static.
     */
    override fun destroy() {
        aliceChatIconController.run {
            started = false
            animationGeneration++
            animating = false
            mode = IconMode.STATIC
            animator?.run {
                stop()
                setCallback(null)
            }
            animator = null
            animatedOnce = false
            button.setIcon(null)
        }
    }

    /**
     * Each feature button gets a ToolbarClickListener with its own integer, and all of them share
     * clickHandler and this panel. The chat button instead gets an ItemClickListener that forwards
     * clicks to aliceChatClickListener. Calling this again replaces all seven listeners.
     */
    fun bindClickListeners(
        clickHandler: PanelClickHandler,
        aliceChatClickListener: (View?) -> Unit,
    ) {
        (buttons.closeImage as MaterialButton).setOnClickListener(
            ToolbarClickListener(0).apply {
                handler = clickHandler
                panel = this@AliceChatPanelView
            }
        )
        (buttons.iconImage as MaterialButton).setOnClickListener(
            ToolbarClickListener(1).apply {
                handler = clickHandler
                panel = this@AliceChatPanelView
            }
        )
        (buttons.submitButton as MaterialButton).setOnClickListener(
            ToolbarClickListener(2).apply {
                handler = clickHandler
                panel = this@AliceChatPanelView
            }
        )
        (buttons.inputEditTwo as MaterialButton).setOnClickListener(
            ToolbarClickListener(3).apply {
                handler = clickHandler
                panel = this@AliceChatPanelView
            }
        )
        (buttons.inputEditOne as MaterialButton).setOnClickListener(
            ToolbarClickListener(4).apply {
                handler = clickHandler
                panel = this@AliceChatPanelView
            }
        )
        (buttons.inputLayoutTwo as MaterialButton).setOnClickListener(
            ToolbarClickListener(5).apply {
                handler = clickHandler
                panel = this@AliceChatPanelView
            }
        )
        (buttons.inputLayoutOne as MaterialButton).setOnClickListener(
            ItemClickListener(8).apply {
                callback = aliceChatClickListener
                owner = this@AliceChatPanelView
            }
        )
    }

    /**
     * The condition is stored on the controller. If the controller is started, start() runs again
     * so the condition is evaluated now rather than at a later start.
     */
    internal fun setAliceChatIconAnimationRequest(request: () -> Boolean) {
        aliceChatIconController.animationCondition = request

        // Restarts the animation to make the condition take effect immediately
        if (aliceChatIconController.started) {
            aliceChatIconController.start()
        }
    }

    /**
     * Acts only when the value actually changes. Disabling makes the icon static and resets the
     * animator if one exists; enabling restarts the animation only for a started controller.
     */
    internal fun setAliceChatIconPromoEnabled(isEnabled: Boolean) {
        aliceChatIconController.run {
            if (enabled != isEnabled) {
                enabled = isEnabled
                if (!isEnabled) {
                    mode = IconMode.STATIC

                    animator?.let { resetAnimator(it) }
                } else if (started) {
                    start()
                }
            }
        }
    }

    /**
     * Uses GONE so a hidden button takes no space in the scrolling row; inputLayoutTwo holds the
     * congratulate button.
     */
    fun setCongratulateOptionVisibility(visible: Boolean) {
        (buttons.inputLayoutTwo as MaterialButton).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * inputEditOne holds the draw-image button, and GONE removes it from the row's layout.
     */
    fun setDrawImageButtonVisibility(visible: Boolean) {
        (buttons.inputEditOne as MaterialButton).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * iconImage holds the extend-text button, and GONE removes it from the row's layout.
     */
    fun setExtendTextButtonVisibility(visible: Boolean) {
        (buttons.iconImage as MaterialButton).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
