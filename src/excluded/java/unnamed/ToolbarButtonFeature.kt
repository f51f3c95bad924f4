/*
 * Renders an omnibox toolbar button in one of four states (default, loading, image or label)
 * inside a container that holds one child per state. `h` is the entry point: it makes the
 * container itself non-clickable and calls `applyState`, which hides every child, picks the child
 * for the current `state`, inflates it on first use and attaches its click listener, then applies
 * the colour fields and, for image states, the picture. The public fields are plain configuration
 * read on every `applyState` call, so set them before calling and call again after changing
 * `state` or any colour.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.yandex.suggest.omnibox.OmniboxButtonConfiguration
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature

class ToolbarButtonFeature(
    position: Int,
    buttonConfig: OmniboxButtonConfiguration,
    orderPosition: Int,
    isVisible: Boolean
) : OmniboxCustomFeature(position, buttonConfig, orderPosition, isVisible) {

    @JvmField
    var stateHelper: StateHelper? = null

    /**
     * When true, the default and label states inflate smaller layouts, and the default and loading
     * states use reduced styling.
     */
    @JvmField
    var compact: Boolean = false

    /**
     * Chooses which child is shown; null or an unrecognised value is reported and leaves every
     * child hidden.
     */
    @JvmField
    var state: ButtonState? = null

    @JvmField
    var rippleColor: ColorStateList? = null

    @JvmField
    var backgroundTint: ColorStateList? = null

    /**
     * Colour int for the default button's text and drawables and the loading label; 0 is fully
     * transparent.
     */
    @JvmField
    var tintColor: Int = 0

    @JvmField
    var progressTint: ColorStateList? = null

    /**
     * Used for the label text, or for the icon tint when compact.
     */
    @JvmField
    var textTint: Int = 0

    /**
     * This and `iconTint` are applied by `tintButton` in every state except default.
     */
    @JvmField
    var buttonTint: ColorStateList? = null

    @JvmField
    var iconTint: ColorStateList? = null

    /**
     * This and `imageBackgroundTint` are applied only for `IconImageState`; other image states get
     * null tints.
     */
    @JvmField
    var imageTint: ColorStateList? = null

    @JvmField
    var imageBackgroundTint: ColorStateList? = null

    @JvmField
    var eventListener: ButtonEventListener? = null

    /**
     * If null, URL images are never loaded and the image view stays blank.
     */
    @JvmField
    var imageLoader: ImageLoader? = null

    /**
     * Clicks are handled by the inner views, so the container must not take them.
     */
    override fun h(view: View) {
        view.isClickable = false
        applyState(view)
    }

    /**
     * The view must contain this ImageButton, because the lookup result is used without a null
     * check.
     */
    fun tintButton(view: View) {
        val button = view.findViewById<ImageButton>(2131433241)
        button.backgroundTintList = buttonTint
        button.imageTintList = iconTint
    }

    fun applyState(view: View) {
        val compact = this.compact
        val group = view as ViewGroup
        // Hide every child before showing the one for the current state
        val iterator = ViewGroupUtils.childIterator(group)
        while (iterator.hasNext()) {
            (iterator.next() as View).visibility = View.GONE
        }

        var buttonView: View
        val currentState = this.state
        // Singleton states are matched by equality, while image states are matched by type so that
        // every `ImageState` subclass shares one child.
        if (currentState == DefaultState) {
            buttonView = group.findViewById(VIEW_BTN)
        } else if (currentState == LoadingState) {
            buttonView = group.findViewById(VIEW_BTN_ICON_DESIGN_V2)
        } else if (currentState is ImageState) {
            buttonView = group.findViewById(VIEW_BTN_ICON)
        } else {
            // Reached for null or unknown states after every child is already hidden, so nothing
            // is shown.
            if (currentState != LabelState) {
                ErrorReporter.reportUnexpectedState()
                return
            }
            buttonView = group.findViewById(VIEW_BTN_TEXT)
        }

        // Read once so that the stub layout choice and the later styling agree.
        val experiment = ToolbarExperiments.alternativeButton
        // The view is inflated lazily on first use
        if (buttonView is ViewStub) {
            // Default with compact uses `LAYOUT_BTN` at a square size; default without compact
            // uses the design-v2 layout only when the experiment is on; label with compact uses
            // `LAYOUT_BTN_ICON`; otherwise the stub keeps its own layout.
            val stubState = this.state
            if (stubState is DefaultState) {
                if (compact) {
                    val stub = buttonView
                    stub.layoutResource = LAYOUT_BTN
                    // The same dimension is used for width and height, so the compact button is
                    // square.
                    val dimensionPixelSize = stub.resources.getDimensionPixelSize(2131170462)
                    val layoutParams = stub.layoutParams
                    layoutParams.width = dimensionPixelSize
                    layoutParams.height = dimensionPixelSize
                    stub.layoutParams = layoutParams
                } else if (experiment.isEnabled()) {
                    buttonView.layoutResource = LAYOUT_BTN_ICON_DESIGN_V2
                }
            } else if (stubState is LabelState && compact) {
                buttonView.layoutResource = LAYOUT_BTN_ICON
            }
            // Listeners are attached only here, at inflation, so a child that is already inflated
            // keeps the listener it got the first time.
            buttonView = buttonView.inflate()

            val inflatedState = this.state
            if (inflatedState == DefaultState) {
                // In the default state the whole inflated view is clickable; the other states
                // attach a `ToolbarButtonClickListener` with codes 0, 1 or 2 to the inner
                // ImageButton instead.
                val clickAction = ButtonClickAction(2)
                clickAction.feature = this
                clickAction.view = buttonView
                ClickTracking.prepare()
                buttonView.setOnClickListener(LazyKeys.wrapClickListener(clickAction))
            } else if (inflatedState == LoadingState) {
                buttonView.findViewById<ImageButton>(2131433241)
                    .setOnClickListener(LazyKeys.wrapClickListener(ToolbarButtonClickListener(this, 0)))
            } else if (inflatedState is ImageState) {
                buttonView.findViewById<ImageButton>(2131433241)
                    .setOnClickListener(LazyKeys.wrapClickListener(ToolbarButtonClickListener(this, 1)))
            } else {
                if (inflatedState != LabelState) {
                    ErrorReporter.reportUnexpectedState()
                    return
                }
                buttonView.findViewById<ImageButton>(2131433241)
                    .setOnClickListener(LazyKeys.wrapClickListener(ToolbarButtonClickListener(this, 2)))
            }
        }

        // Shown only after the hide-all pass, so exactly one child is visible on success.
        buttonView.visibility = View.VISIBLE
        val styledState = this.state
        val settings = OmniboxConfig.settings
        if (styledState == DefaultState) {
            if (compact) {
                // The compact default layout's root must be an ImageView with a RippleDrawable
                // background, otherwise these casts throw; with the experiment on and compact off,
                // no styling is applied.
                val imageView = buttonView as ImageView
                imageView.imageTintList = ColorStateList.valueOf(tintColor)
                (imageView.background as RippleDrawable).setColor(rippleColor)
            } else if (!experiment.isEnabled()) {
                val button = buttonView.findViewById<Button>(VIEW_BTN)
                // The design_v2 flag turns the button icon-only by clearing its text and padding
                // and giving it a content description instead.
                if (Flags.getBoolean(settings, "design_v2", false)) {
                    button.setBackgroundResource(2131237654)
                    button.text = ""
                    button.compoundDrawablePadding = 0
                    UiUtils.setContentDescriptionRes(2132095193, button)
                }
                val rippleDrawable = button.background as RippleDrawable
                rippleDrawable.setColor(rippleColor)
                rippleDrawable.setTintList(backgroundTint)
                // `compoundDrawables` can hold null entries for unused sides, hence the safe call.
                for (drawable in button.compoundDrawables) {
                    drawable?.setTint(tintColor)
                }
                button.setTextColor(tintColor)
            }
        } else if (styledState == LoadingState) {
            val buttonLayout = buttonView.findViewById<View>(2131433247)
            val textView = buttonLayout.findViewById<TextView>(2131433249)
            // In compact or design-v2 mode the text is hidden, leaving only the spinner on the
            // alternative background.
            if (compact || Flags.getBoolean(settings, "design_v2", false)) {
                buttonLayout.setBackgroundResource(2131237662)
                textView.visibility = View.GONE
                UiUtils.setContentDescriptionRes(2132095197, buttonLayout)
            }
            buttonLayout.findViewById<ProgressBar>(2131433248).indeterminateTintList = progressTint
            buttonLayout.backgroundTintList = backgroundTint
            textView.setTextColor(tintColor)
            tintButton(buttonView)
        } else if (styledState is ImageState) {
            val imageView = buttonView.findViewById<ImageView>(2131433251)
            val imageBackground = imageBackgroundTint
            // Only the static icon is tinted; loaded images keep their own colors
            val isIcon = styledState is IconImageState
            // For a URL image both tints become null, so loaded pictures keep their own colours.
            imageView.backgroundTintList = if (!isIcon) null else imageBackground
            val imageTintColors = imageTint
            imageView.imageTintList = if (!isIcon) null else imageTintColors
            tintButton(buttonView)
        } else {
            if (styledState != LabelState) {
                ErrorReporter.reportUnexpectedState()
                return
            }
            if (compact) {
                val imageView = buttonView.findViewById<ImageView>(2131433243)
                imageView.backgroundTintList = backgroundTint
                imageView.imageTintList = ColorStateList.valueOf(textTint)
            } else {
                val textView = buttonView.findViewById<TextView>(2131433244)
                textView.backgroundTintList = backgroundTint
                textView.setTextColor(textTint)
            }
            tintButton(buttonView)
        }

        // This final pass handles only image states and is equivalent to checking for any
        // `ImageState`.
        val imageState = this.state
        if (imageState != DefaultState && imageState != LoadingState && imageState != LabelState) {
            if (imageState is UrlImageState) {
                val imageView = buttonView.findViewById<ImageView>(2131433251)
                val dimensionPixelSize = buttonView.resources.getDimensionPixelSize(2131170458)
                // The old background and drawable are cleared first, so a previous image does not
                // show while the new one loads.
                imageView.setBackgroundResource(0)
                imageView.setImageDrawable(null)
                val imageLoader = this.imageLoader
                if (imageLoader != null) {
                    val request = imageLoader.load(imageState.url.toString())
                    val options = request.options
                    // The image is requested as a square of the dimension size, centre-cropped.
                    options.width = dimensionPixelSize
                    options.height = dimensionPixelSize
                    options.scaleType = ImageScaleType.CENTER_CROP
                    options.resourcesProvider = ResourcesProvider(group.resources)
                    request.into(imageView, null)
                    return
                }
            } else {
                // The icon variant uses a fixed background and image, centred without scaling.
                if (imageState is IconImageState) {
                    val imageView = buttonView.findViewById<ImageView>(2131433251)
                    imageView.setBackgroundResource(2131237658)
                    UiUtils.setImageRes(2131237659, imageView)
                    imageView.scaleType = ImageView.ScaleType.CENTER
                    return
                }
                // Any other `ImageState` subclass is reported here, after its tints have already
                // been applied.
                ErrorReporter.reportUnexpectedState()
            }
        }
    }

    /**
     * Layout resources swapped into stubs and the view ids of each state's child in the container.
     */
    companion object {
        private const val LAYOUT_BTN = 2131626030
        private const val LAYOUT_BTN_ICON = 2131626033
        private const val LAYOUT_BTN_ICON_DESIGN_V2 = 2131626037
        private const val VIEW_BTN = 2131433240
        private const val VIEW_BTN_ICON = 2131433250
        private const val VIEW_BTN_ICON_DESIGN_V2 = 2131433246
        private const val VIEW_BTN_TEXT = 2131433242
    }
}
