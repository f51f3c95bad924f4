/*
 * Shows a popup panel of extra keys above an anchor point on the main keyboard and lets one finger
 * pick a key from it. setKeyboard prepares the key detector and, when accessibility is on, an
 * accessibility delegate. showMoreKeysPanel then places the parent container, stores the listener
 * and controller, and records the panel origin. Touches go through onDownEvent, onMoveEvent and
 * onUpEvent, which share activePointerId and pressedKeyState and use selectKeyAt to move the
 * pressed highlight. On release the chosen key's code or text goes to the listener and an
 * analytics event is reported.
 */
package ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys.v0

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView

import unnamed.MoreKeysPanelController
import unnamed.MoreKeysPanelControllers
import unnamed.DrawableUtils
import unnamed.KeyCodeUtils
import unnamed.ColorUtils
import unnamed.StringUtils
import unnamed.KeyboardTheme
import unnamed.BaseMoreKeysKeyboardView
import unnamed.DetectedKey
import unnamed.MapUtils
import unnamed.Key
import unnamed.Keyboard
import unnamed.Analytics
import unnamed.KeyboardActionListener
import unnamed.MoreKeysKeyDetector
import unnamed.KeyDrawParams
import unnamed.MoreKeysAccessibilityDelegate
import unnamed.AccessibilityUtils
import unnamed.MoreKeysKeyboard

class MoreKeysKeyboardViewV0(context: Context, attrs: AttributeSet, defStyle: Int = R.attr.moreKeysKeyboardViewStyle) : BaseMoreKeysKeyboardView(context, attrs, defStyle) {
    /**
     * Placing, showing and removing the panel all act on the parent container, so this getter
     * needs a parent; with none the cast fails.
     */
    private val containerView: View
        get() = parent as View

    /**
     * Id of the pointer that last went down; move and up events from any other pointer are
     * ignored.
     */
    private var activePointerId: Int = 0
    /**
     * Key shown as pressed, shared by the touch handlers and read by selectKeyAt;
     * DetectedKey.EMPTY means no key.
     */
    private var pressedKeyState: DetectedKey = DetectedKey.EMPTY
    private val analytics = Analytics.getReporter(context)
    private val location = IntArray(2)
    private val keyDetector = MoreKeysKeyDetector(verticalCorrection.toInt(), resources.getDimensionPixelSize(R.dimen.config_key_hysteresis_distance))
    /**
     * Replaced by showMoreKeysPanel; until then, cancel and dismiss calls go to
     * MoreKeysPanelControllers.EMPTY.
     */
    private var parentKeyboardView: MoreKeysPanelController = MoreKeysPanelControllers.EMPTY
    private var mainKeyboardView: MainKeyboardView? = null
    private var keyActionListener: KeyboardActionListener? = null

    private var sourceKey: Key? = null
    private var moreKeysPanel: MoreKeysAccessibilityDelegate? = null
    /**
     * Panel origin in the coordinates given to showMoreKeysPanel; translateX and translateY
     * subtract it.
     */
    private var originX: Int = 0
    private var originY: Int = 0
    /**
     * Yields 0 only when no keyboard is set; a keyboard that is not a MoreKeysKeyboard makes the
     * cast throw.
     */
    private val defaultCoordX: Int get() = (keyboard as MoreKeysKeyboard?)?.defaultCoordX ?: 0

    init {
        translationZ = resources.getDimension(R.dimen.more_key_container_translation_z)
        elevation = resources.getDimension(R.dimen.more_key_container_elevation)
    }

    /**
     * Detaches the container, not this view, from the group holding it; does nothing if the
     * container has no ViewGroup parent.
     */
    override fun removeFromParent() {
        (containerView.parent as? ViewGroup)?.removeView(containerView)
    }

    /**
     * Only the active pointer moves the selection. Sliding from a key onto empty space cancels the
     * panel, and only in mode 1; a move that starts on no key never cancels.
     */
    override fun onMoveEvent(x: Int, y: Int, pointerId: Int) {
        if (activePointerId != pointerId) return
        val hadKey = pressedKeyState.key != null
        pressedKeyState = selectKeyAt(x, y)
        // In mode 1, sliding off all keys cancels the panel
        val reachedEdge = hadKey && pressedKeyState.key == null && keyDetector.mode == 1
        if (reachedEdge) {
            parentKeyboardView.onCancelMoreKeysPanel()
        }
    }

    /**
     * Any down, including a second finger, takes over as the active pointer and presses the key
     * under it.
     */
    override fun onDownEvent(x: Int, y: Int, pointerId: Int) {
        activePointerId = pointerId
        pressedKeyState = selectKeyAt(x, y)
    }

    /**
     * Detects the key at (x, y). Only when it differs from the pressed key does this release and
     * redraw the old one and press and redraw the new one; moving from key A onto empty space
     * releases A and presses nothing. The result is returned rather than stored, so callers must
     * assign it to pressedKeyState.
     */
    fun selectKeyAt(x: Int, y: Int): DetectedKey {
        val oldKey = pressedKeyState.key as Key?
        val newKeyState = keyDetector.detectKey(x, y)
        val newKey = newKeyState.key as Key?
        if (newKey !== oldKey) {
            oldKey?.also {
                keyActionListener?.onReleaseKey(it.code, true)
                it.pressed = false
                invalidateKey(it)
            }
            newKey?.also {
                keyActionListener?.onPressKey(it.code, 0, true)
                it.pressed = true
                invalidateKey(it)
            }
        }
        return newKeyState
    }

    /**
     * For the active pointer, releases the pressed key and sends its output. If no key is pressed
     * it returns before clearing any state.
     */
    override fun onUpEvent(x: Int, y: Int, pointerId: Int) {
        if (activePointerId != pointerId) return
        val currentKey = pressedKeyState.key as Key? ?: return
        keyActionListener?.onReleaseKey(currentKey.code, false)
        currentKey.pressed = false
        invalidateKey(currentKey)
        val keyState = pressedKeyState
        val outputKey = requireNotNull(keyState.key as Key?)
        // Code -4 sends each code point of the key's output text, code -15 sends nothing
        when (val code = outputKey.code) {
            -4 -> StringUtils.toCodePointArray(outputKey.getOutputText()).forEach {
                requireNotNull(keyActionListener).onCodeInput(pressedKeyState.inputInfo, it, -1, -1, 1)
            }
            -15 -> {
            }
            else -> {
                val keyboard = this.keyboard
                // Touch coordinates are passed only when this keyboard holds a key with that code;
                // otherwise -1, -1 is sent.
                if (keyboard != null && keyboard.hasKey(code)) {
                    requireNotNull(keyActionListener).onCodeInput(keyState.inputInfo, code, x, y, 1)
                } else {
                    requireNotNull(keyActionListener).onCodeInput(keyState.inputInfo, code, -1, -1, 1)
                }
            }
        }

        (pressedKeyState.key as Key?)?.also {
            // Reports the chosen key by its label, or by its code as text when the label is null
            // or empty, along with the label of the key that opened the panel.
            val value = if (it.label.isNullOrEmpty()) KeyCodeUtils.codeToString(it.code) else it.label
            analytics.reportEvent("Additional symbols on long tap", MapUtils.arrayMapOf("v" to value, "s" to sourceKey?.label))
        }

        // After this, an up event with no new down in between returns early.
        pressedKeyState = DetectedKey.EMPTY
    }

    /**
     * Does nothing unless the container is attached. The close announcement is made before the
     * controller is told to dismiss.
     */
    override fun dismissMoreKeysPanel() {
        if (!isShowingInParent()) return
        moreKeysPanel?.takeIf { AccessibilityUtils.instance.isAccessibilityEnabled() }?.let { it.announce(it.closeAnnouncementResId) }
        parentKeyboardView.onDismissMoreKeysPanel()
    }

    /**
     * Must run before touches arrive, since it sets the detector mode, controller and listener the
     * handlers use.
     */
    override fun showMoreKeysPanel(view: MainKeyboardView, parentKeyboardView: MainKeyboardView, anchorX: Int, anchorY: Int, listener: KeyboardActionListener,
                   mode: Int, extra: Int, vnoParams: KeyDrawParams) {
        keyDetector.mode = mode
        this.parentKeyboardView = parentKeyboardView
        this.keyActionListener = listener
        val container = containerView

        // Example: anchorX 300, defaultCoordX 40, container paddingLeft 8 and own paddingLeft 4
        // give x = 248; anchorY 500 and container height 120 give y = 380, putting the panel above
        // the anchor.
        val x = anchorX - defaultCoordX - container.paddingLeft - this.paddingLeft
        val y = anchorY - container.measuredHeight

        view.getLocationInWindow(location)
        val maxX = view.measuredWidth - container.measuredWidth
        // Clamped to 0..maxX so the panel stays within the view's width: a view width of 1080 and
        // container width of 400 give maxX 680, so 248 stays and -30 would become 0. The window
        // offset is then added.
        val containerX = x.coerceIn(0, maxX) + location[0]
        val containerY = y + location[1]

        container.run {
            // In right-to-left layout the translation is shifted by -maxX, e.g. 248 - 680 = -432.
            translationX = (if (this@MoreKeysKeyboardViewV0.layoutDirection == View.LAYOUT_DIRECTION_RTL) containerX - maxX else containerX).toFloat()
            setY(containerY.toFloat())
        }
        // The origin is built from x before clamping plus the container padding, e.g. 248 + 8 =
        // 256.
        originX = x + container.paddingLeft
        originY = y + container.paddingTop

        parentKeyboardView.onShowMoreKeysPanel(this)

        moreKeysPanel?.takeIf { AccessibilityUtils.instance.isAccessibilityEnabled() }?.let { it.announce(it.openAnnouncementResId) }
    }

    /**
     * With originX 256, x = 300 becomes 44 in panel space.
     */
    override fun translateX(x: Int): Int {
        return x - originX
    }

    override fun translateY(y: Int): Int {
        return y - originY
    }

    /**
     * The panel colour is read before super.applyTheme runs and is then used to tint the panel
     * background drawable.
     */
    override fun applyTheme(state: KeyboardTheme) {
        val panelBackground = state.palette.panelBackground
        super.applyTheme(state)
        background = DrawableUtils.getTintedDrawable(context, R.drawable.more_key_panel_background, ColorUtils.toArgb(panelBackground.color))
        invalidateAllKeys()
    }

    /**
     * Removing first keeps the container from having two parents, which addView does not allow.
     */
    override fun showInParent(group: ViewGroup) {
        removeFromParent()
        group.addView(containerView)
    }

    override fun isShowingInParent(): Boolean {
        return containerView.parent != null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        event.eventTime
        val actionIndex = event.actionIndex
        val x = event.getX(actionIndex).toInt()
        val y = event.getY(actionIndex).toInt()
        val pointerId = event.getPointerId(actionIndex)
        // Consumes every event. A down or up uses the pointer at the action index; a move reads
        // the active pointer's own position by id and is dropped if that pointer is not in the
        // event.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> onDownEvent(x, y, pointerId)
            MotionEvent.ACTION_MOVE -> {
                val activeIndex = event.findPointerIndex(activePointerId)
                if (activeIndex >= 0) {
                    onMoveEvent(event.getX(activeIndex).toInt(), event.getY(activeIndex).toInt(), activePointerId)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> onUpEvent(x, y, pointerId)
        }

        return true
    }

    /**
     * With touch exploration on and a delegate present, hover goes to the delegate and is
     * consumed; otherwise default handling applies.
     */
    override fun onHoverEvent(event: MotionEvent): Boolean {
        moreKeysPanel?.takeIf { AccessibilityUtils.instance.isTouchExplorationEnabled() }?.let {
            it.onHoverEvent(event)
            return true
        }
        return super.onHoverEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val keyboard = keyboard ?: run {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Size is the keyboard's occupied area plus padding, so 400 x 120 with 4 px padding on
        // every side gives 408 x 128. Children are measured to exactly that size. With no
        // keyboard, default measuring applies.
        val width = keyboard.occupiedWidth + paddingLeft + paddingRight
        val height = keyboard.occupiedHeight + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
        measureChildren(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }

    override fun setKeyboard(keyboard: Keyboard) {
        super.setKeyboard(keyboard)
        keyDetector.apply {
            // Negative padding offsets let the detector accept view coordinates that include the
            // padding.
            correctionX = -this@MoreKeysKeyboardViewV0.paddingLeft.toFloat().toInt()
            correctionY = -this@MoreKeysKeyboardViewV0.paddingTop.toFloat().toInt()
            attachedKeyboard = keyboard
        }
        // The delegate is made once and reused with each new keyboard. It is dropped when
        // accessibility is off, which also turns off the open and close announcements.
        if (AccessibilityUtils.instance.isAccessibilityEnabled()) {
            if (moreKeysPanel == null) {
                moreKeysPanel = MoreKeysAccessibilityDelegate(this, keyDetector, mainKeyboardView).apply {
                    openAnnouncementResId = R.id.more_key_more_characters
                    closeAnnouncementResId = R.id.more_key_fraction_character
                }
            }
            requireNotNull(moreKeysPanel).nodeProvider?.keyboard = keyboard
        } else {
            moreKeysPanel = null
        }
    }

    override fun setSourceKey(key: Key) {
        sourceKey = key
    }

    override fun setMainKeyboardView(mainKeyboardView: MainKeyboardView) {
        this.mainKeyboardView = mainKeyboardView
    }
}
