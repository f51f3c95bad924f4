/*
 * Builds the delete button used by the speech-recognizer UI. It inflates a layout holding an icon
 * image and a background image, then gives both the same square size and padding from styled
 * attributes, with dp defaults. A FillRouter draws the background and a TouchHelper serves
 * accessibility. A redraw needs both a KeyboardState, stored by applyTheme, and a radius provider,
 * stored by setKeyBackgroundRadiusProvider. Whichever of the two arrives second triggers
 * updateBackground, so they may be called in either order. Touch and hover events go on to
 * touchListener.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.delete

import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.content.Context

import unnamed.FillRouter
import unnamed.KeyBackgroundRadiusProvider
import unnamed.KeyboardBindable
import unnamed.KeyboardState
import unnamed.Logger
import unnamed.ModelSwitchSupplier
import unnamed.StyleableAttrs
import unnamed.TaskDispatcher
import unnamed.TouchHelper
import unnamed.TouchListener
import unnamed.ViewTagStore

class SpeechRecognizerDeleteButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KeyboardBindable {

    /**
     * Gets enabled touch events and all hover events; while it is null, both handlers return
     * false.
     */
    var touchListener: TouchListener? = null
    private val deleteImage: ImageView
    private val backgroundImage: ImageView
    private val backgroundDrawer: FillRouter
    private val touchHelper: TouchHelper

    init {
        LayoutInflater.from(context).inflate(2131625028, this, true)
        isClickable = true
        deleteImage = findViewById(2131431040)
        backgroundImage = findViewById(2131431041)
        val arr = context.obtainStyledAttributes(attrs, StyleableAttrs.deleteButton, 0, 0)
        val res = arr.resources
        val dm = res.displayMetrics
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so on a screen with density 2.0 the 52dp default
        // is 104 px; toInt truncates any fraction.
        val sizeDefault = TypedValue.applyDimension(1, 52f, dm).toInt()
        val size = arr.getDimensionPixelSize(1, sizeDefault)
        val paddingDefault = TypedValue.applyDimension(
            1,
            12f,
            arr.resources.displayMetrics
        ).toInt()
        val padding = arr.getDimensionPixelSize(0, paddingDefault)
        // Icon and background get identical square bounds and padding, for example 104 px with 24
        // px padding at density 2.0.
        backgroundImage.layoutParams = LayoutParams(size, size)
        backgroundImage.setPadding(padding, padding, padding, padding)
        deleteImage.layoutParams = LayoutParams(size, size)
        deleteImage.setPadding(padding, padding, padding, padding)
        // Recycled only after the last read, because a recycled TypedArray must not be read again.
        arr.recycle()
        // Each lazy with LazyThreadSafetyMode.NONE is built on first access without locking, so
        // these colors and the ripple must be first read from a single thread.
        backgroundDrawer = FillRouter(9).apply drawer@{
            iconView = deleteImage
            this.backgroundView = backgroundImage
            backgroundColor = lazy(
                LazyThreadSafetyMode.NONE,
                ModelSwitchSupplier(3)
            )
            pressedBackgroundColor = lazy(
                LazyThreadSafetyMode.NONE,
                ModelSwitchSupplier(4)
            )
            ripple = lazy(
                LazyThreadSafetyMode.NONE,
                TaskDispatcher(24).apply {
                    // Gives the ripple dispatcher a back-reference to the router that owns it.
                    router = this@drawer
                    Logger.trace()
                }
            )
            backgroundTintColor = lazy(
                LazyThreadSafetyMode.NONE,
                ModelSwitchSupplier(5)
            )
            Logger.trace()
        }
        touchHelper = TouchHelper(this, 0).apply {
            layout = this@SpeechRecognizerDeleteButtonView
            iconView = deleteImage
            this.backgroundView = backgroundImage
            Logger.trace()
        }
        // The same helper gets hover events in onHoverEvent, so the accessibility delegate and
        // hover routing share one object.
        ViewTagStore.setAccessibilityDelegate(this, touchHelper)
    }

    /**
     * Stores the provider, then redraws at once only if applyTheme has already stored a state;
     * otherwise the redraw waits for applyTheme.
     */
    fun setKeyBackgroundRadiusProvider(provider: KeyBackgroundRadiusProvider) {
        backgroundDrawer.radiusProvider = provider
        backgroundDrawer.state?.let { state ->
            backgroundDrawer.updateBackground(state, provider)
        }
    }

    /**
     * Does nothing; all theming happens in applyTheme.
     */
    override fun onThemeChanged(state: KeyboardState?) = Unit

    override fun applyTheme(state: KeyboardState) {
        // The state is stored even when no provider is set yet, so a later
        // setKeyBackgroundRadiusProvider can redraw with it.
        backgroundDrawer.state = state
        val provider = backgroundDrawer.radiusProvider
        if (provider != null) {
            backgroundDrawer.updateBackground(state, provider)
        }
    }

    override fun isThemeLocked(): Boolean = false

    override fun onHoverEvent(event: MotionEvent): Boolean {
        // The accessibility helper sees each hover event first, but only the listener's answer is
        // returned.
        touchHelper.dispatchHoverEvent(event)
        return touchListener?.onTouchEvent(event) ?: false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While disabled, LinearLayout's own handling applies and the listener is skipped; while
        // enabled, a null event or a null listener gives false.
        if (!isEnabled) return super.onTouchEvent(event)
        return touchListener?.let { listener -> event?.let { listener.onTouchEvent(it) } } ?: false
    }
}
