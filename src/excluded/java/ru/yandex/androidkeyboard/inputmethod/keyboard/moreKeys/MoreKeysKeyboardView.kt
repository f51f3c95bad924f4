/*
 * Shows a panel of extra keys above a key of the main keyboard, follows one pointer across it and
 * sends the chosen key's code when that pointer lifts. setKeyboard gives the touch mapper and the
 * accessibility helper the same key layout and padding offsets. showAt places the container over
 * the parent keyboard, stores the listeners and attaches the container. Each touch is mapped to a
 * KeyHit, then passed to updateHighlight and updateAccessibilityFocus; the second call stores it
 * in currentHit, which the lift handler reads. Lift, cancel, or sliding off every key in mode 1
 * calls the listener's cancelPendingInput.
 */
package ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView
import unnamed.AnalyticsProvider
import unnamed.AnalyticsSink
import unnamed.AnimationConfig
import unnamed.ComposeUiUtils
import unnamed.HoverProcessorFactory
import unnamed.ImageSource4
import unnamed.IntUtils
import unnamed.Key
import unnamed.KeyHit
import unnamed.KeyboardLayoutView
import unnamed.KeyboardProximityLayout
import unnamed.KeyboardViewListener
import unnamed.LazyFactory
import unnamed.LazyValue
import unnamed.MoreKeysAccessibilityHelper
import unnamed.MoreKeysKeyboard
import unnamed.MoreKeysListener
import unnamed.MoreKeysTouchMapper
import unnamed.PlayerControls2
import unnamed.SelectionPainter
import unnamed.SwitchLambda8
import unnamed.ViewCompatCache
import unnamed.toCodePointArray

/**
 * updateHighlight compares the new hit against currentHit but never writes it, so every caller
 * must follow it with updateAccessibilityFocus, which stores the hit; reversing the order would
 * make updateHighlight see the new key as already selected and skip it.
 */
class MoreKeysKeyboardView : KeyboardLayoutView, MoreKeysListener {
    /**
     * Null when the background is not a GradientDrawable; the colour and corner-radius updates are
     * then skipped.
     */
    private val gradientBackground: GradientDrawable?
        get() = background as? GradientDrawable

    private val accessibilityHelper: MoreKeysAccessibilityHelper

    /**
     * Only read for the analytics label in handleLongTap; a null key logs a null label.
     */
    var sourceKey: Key? = null

    /**
     * Notified when input on this view ends or the pointer leaves the keys.
     */
    @JvmField
    var moreKeysListener: KeyboardViewListener = MoreKeysListener.EMPTY_LISTENER

    @JvmField
    var keyboardActionListener: PlayerControls2? = null

    /**
     * @return the gap between a parent key top edge and more keys keyboard
     * bottom edge in pixel size.
     */
    private val gapBetweenKeyAndPanel: Int
        get() = (gapValue.value as Number).toInt()

    /**
     * Throws if this view has no parent, so showAt and isShowing assume the view already sits
     * inside its container.
     */
    private val containerView: View
        get() = parent as View
    /**
     * Zero when no keyboard is set.
     */
    private val defaultCoordX: Int
        get() = (keyboard as MoreKeysKeyboard?)?.defaultKeyCoordX ?: 0

    /**
     * Reused buffer filled by getLocationInWindow on each showAt call.
     */
    @JvmField
    val locationInWindow = IntArray(2)
    /**
     * Panel origin relative to the parent keyboard, including the container's left padding; set by
     * showAt.
     */
    @JvmField
    var containerX = 0
    @JvmField
    var containerY = 0

    private val gapValue: LazyValue
    private val touchMapper: MoreKeysTouchMapper

    /**
     * Last mapped hit; KeyHit.NONE means no key is selected.
     */
    @JvmField
    var currentHit: KeyHit

    /**
     * Only this pointer's moves and lifts are acted on; every down event overwrites it, so a new
     * finger takes over.
     */
    private var activePointerId = 0
    private val logger: AnalyticsSink

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet?, int: Int = R.attr.moreKeysKeyboardViewStyle) : super(context, attributeSet, int) {
        val fromDimensionResource = verticalCorrection.toInt()
        val sizeFromDimensionResource = resources.getDimensionPixelSize(R.dimen.dp20)
        // With 40 px for dp20, radiusSquared is 1600 and extendedRadiusSquared 3200, a radius
        // about 1.41 times larger.
        val size = MoreKeysTouchMapper().let {
            // 1: pick the nearest key instead of the key under the pointer
            it.mode = 1
            it.verticalCorrection = fromDimensionResource
            it.radiusSquared = sizeFromDimensionResource * sizeFromDimensionResource
            it.extendedRadiusSquared = it.radiusSquared * 2

            it
        }
        touchMapper = size
        moreKeysListener = MoreKeysListener.EMPTY_LISTENER
        currentHit = KeyHit.NONE

        accessibilityHelper = MoreKeysAccessibilityHelper(this)

        logger = AnalyticsProvider.get(context)

        gapValue = LazyFactory.create(SwitchLambda8(4.toByte()).also { it.receiver = this })
        // A fresh GradientDrawable keeps gradientBackground non-null until someone replaces the
        // background.
        this.background = GradientDrawable()
        val keyBackgroundDrawer = SelectionPainter()
        this.keyBackgroundDrawer = keyBackgroundDrawer
        keyTopVisualsView.setSelectedKeyScaleFactor(1.2f)
        ViewCompatCache.setAccessibilityDelegate(this, accessibilityHelper)
    }

    override fun applyKeyboardStyle(style: ImageSource4) {
        super.applyKeyboardStyle(style)
        // Keys are invalidated so they redraw with the new style.
        gradientBackground?.setColor(ComposeUiUtils.toArgb(style.colors.moreKeysBackground.value))
        invalidateKeyViews()
    }

    /**
     * Called when the active pointer lifts. The hit is copied to a local first because
     * updateAccessibilityFocus(KeyHit.NONE) below resets currentHit. Returns without sending
     * anything when no key is selected.
     */
    fun handleLongTap(touchX: Int, touchY: Int) {
        val hit = currentHit
        val pressedKey = hit.key as Key? ?: return

        val code = pressedKey.code
        keyboardActionListener?.setVisibilityFlag(code, false)
        pressedKey.highlighted = false
        setKeyVisuals(pressedKey)
        updateAccessibilityFocus(KeyHit.NONE)

        val key = requireNotNull(hit.key as Key?)
        when (key.code) {
            -4 -> {
                val codePoints: IntArray = key.text.toCodePointArray()
                for (codePoint in codePoints.indices) {
                    val codePoint1 = codePoints[codePoint]
                    requireNotNull(keyboardActionListener).setLayoutBounds(codePoint1, -1, -1, 1, hit.fromTouch)
                }
            }

            -15 -> Unit

            else -> {
                val keyboard = keyboard
                // Touch coordinates are forwarded only when gestures are enabled and the config
                // mode is 0 or 2, or the code is a letter; otherwise -1, -1 is sent.
                if (keyboard != null && keyboard.isGestureEnabled &&
                        (keyboard.keyboardConfig.mode == 0.toByte()
                                || keyboard.keyboardConfig.mode == 2.toByte()
                                || Character.isLetter(key.code))) {
                    requireNotNull(keyboardActionListener).setLayoutBounds(key.code, touchX, touchY, 1, hit.fromTouch)
                } else {
                    requireNotNull(keyboardActionListener).setLayoutBounds(key.code, -1, -1, 1, hit.fromTouch)
                }
            }
        }

        // Logged symbol is the label when it is non-empty, otherwise the code converted to a
        // string.
        val keySymbol = pressedKey.label?.takeIf { it.isNotEmpty() } ?: IntUtils.keyCodeToString(code)

        logger.log("Additional symbols on long tap",
            arrayMapOf(
                "v" to keySymbol,
                "s" to sourceKey?.label
            )
        )
    }

    /**
     * Does nothing when the same key stays selected, which avoids repeated seekTo and visibility
     * calls during moves. The old key gets its visibility flag set back to true and loses the
     * highlight; the new key is highlighted.
     */
    fun updateHighlight(hit: KeyHit) {
        val old = currentHit.key as Key?
        val new = hit.key as Key?

        if (new === old) return

        old?.let { o ->
            keyboardActionListener?.setVisibilityFlag(o.code, true)
            o.highlighted = false
            setKeyVisuals(o)
        }

        new?.let { n ->
            keyboardActionListener?.seekTo(n.code, 0, true)
            n.highlighted = true
            setKeyVisuals(n)
        }

    }

    /**
     * True while a key is selected.
     */
    internal val hasAccessibilitySelection: Boolean
        get() = currentHit.key as Key? != null

    /**
     * True while the container is attached to a parent.
     */
    fun isShowing(): Boolean = containerView.parent != null

    fun onPointerMove(pointerX: Int, pointerY: Int, pointerId: Int) {

        // Moves of any other pointer are ignored.
        if (activePointerId == pointerId) {

            val hadHit = currentHit.key as Key? != null
            val hit = touchMapper.mapTouch(pointerX, pointerY)
            updateHighlight(hit)
            updateAccessibilityFocus(hit)

            // Only the change from a selected key to none cancels input, and only in mode 1.
            if (hadHit && currentHit.key as Key? == null && touchMapper.mode == 1)
                moreKeysListener.cancelPendingInput()
        }
    }

    /**
     * No-op when the container has no ViewGroup parent.
     */
    fun detachContainer() {
        (containerView.parent as? ViewGroup)?.removeView(containerView)
    }

    /**
     * lookaheadRadius and elapsedTime act as the x and y of the anchor point. The panel is placed
     * so its default key lines up with that x, and its bottom sits the gap above that y.
     */
    fun showAt(parentView: MainKeyboardView, listener: MainKeyboardView, lookaheadRadius: Int, elapsedTime: Int,
               keyboardActionListener: PlayerControls2, moreKeysTouchMapperMode: Int, dimension: Int, playerButtons: AnimationConfig) {
        val hit = KeyHit.NONE
        updateHighlight(hit)
        updateAccessibilityFocus(hit)

        touchMapper.mode = moreKeysTouchMapperMode
        this.moreKeysListener = listener
        this.keyboardActionListener = keyboardActionListener

        // Example: lookaheadRadius 300, defaultCoordX 50 and paddings 10 and 5 give x = 235, which
        // is then kept within 0..maxX so the panel stays inside the parent's width.
        val x = lookaheadRadius - defaultCoordX - containerView.paddingLeft - paddingLeft
        // Example: elapsedTime 400, container height 150 and gap 20 give y = 230.
        val y = elapsedTime - containerView.measuredHeight - gapBetweenKeyAndPanel
        val location = locationInWindow
        parentView.getLocationInWindow(location)
        val maxX: Int = parentView.measuredWidth - containerView.measuredWidth
        val newX = x.coerceIn(0, maxX)
        containerView.translationX = (location[0] + newX).toFloat()
        containerView.y = (location[1] + y).toFloat()
        // In right-to-left layout the translation is shifted left by maxX.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            containerView.translationX = (containerView.translationX - maxX).toFloat()
        }
        containerX = newX + containerView.paddingLeft
        containerY = y + containerView.paddingTop

        listener.clearLongPressState()
        listener.apply {
            hoverEntered = false
            updatePreviewBounds()
        }
        val container = listener.previewContainer
        // A view can have only one parent, so the container is detached before addView, which
        // would otherwise throw.
        detachContainer()
        container.addView(containerView)
        listener.moreKeysLayer = this
        // Hover events go to this panel only when it is the listener's exclusive hover layer;
        // otherwise any previous hover listener is cleared.
        if (this == listener.exclusiveHoverLayer) {
            container.setExclusiveHoverEventListener(HoverProcessorFactory(19).also { factory ->
                factory.receiver = listener
            })
        } else {
            container.setExclusiveHoverEventListener(null)
        }

        // Corner radius is the sum of iterations and dimension, e.g. 8 + 4 gives 12.
        gradientBackground?.cornerRadius = playerButtons.iterations.toFloat() + dimension
    }

    /**
     * Mode 1 picks the key with the smallest distanceTo, after adding verticalCorrection to y;
     * because the comparison is strict, the first of several equally near keys wins. Other modes
     * pick the first key whose box holds the point, with right and bottom edges excluded: a key at
     * x 0 with width 50 does not hold x = 50. No keyboard, or no match, yields a null key.
     */
    fun updateHitAt(pointerX: Int, pointerY: Int) {
        val hit = touchMapper.run {
            if (this.mode == 1) {
                val keyboard = keyboard ?: return@run KeyHit(null, false)
                val x = pointerX + this.offsetX
                val y = pointerY + this.offsetY + this.verticalCorrection
                var nearestKey: Key? = null
                var nearestDistance = Integer.MAX_VALUE
                val sortedKeys = keyboard.keys
                for (key in sortedKeys) {
                    val distance = key.distanceTo(x, y)
                    if (distance < nearestDistance) {
                        nearestKey = key
                        nearestDistance = distance
                    }
                }
                KeyHit(nearestKey, false)
            } else {
                val keyboard = keyboard ?: return@run KeyHit(null, false)
                val x = pointerX + this.offsetX
                val y = pointerY + this.offsetY
                var fastKey: Key? = null
                for (key in keyboard.keys) {
                    val keyX = key.x
                    val keyY = key.y
                    if (x >= keyX && x < keyX + key.width && y >= keyY && y < keyY + key.height) {
                        fastKey = key
                        break
                    }
                }
                KeyHit(fastKey, false)
            }
        }

        updateHighlight(hit)
        updateAccessibilityFocus(hit)
    }

    /**
     * The virtual view id is the key's index in the helper's key list; a key missing from that
     * list counts as no selection. Returns early when that id already has focus, so repeated moves
     * send no accessibility actions.
     */
    fun updateAccessibilityFocus(hit: KeyHit) {
        currentHit = hit
        val key = hit.key as Key?
        val helper = accessibilityHelper
        val index: Int? = if (key != null) {
            helper.keyboard?.keys?.indexOf(key)?.takeIf { it >= 0 }
        } else {
            null
        }
        // Int.MIN_VALUE means no virtual view
        val virtualViewId = index ?: Int.MIN_VALUE
        val focusedId = helper.focusedVirtualViewId
        if (virtualViewId == focusedId) return
        val provider = helper.getNodeProvider(helper.hostView)
        if (virtualViewId == Int.MIN_VALUE) {
            // clear accessibility focus
            provider.performAction(focusedId, 128, null)
            return
        }
        // set accessibility focus
        provider.performAction(virtualViewId, 64, null)
    }

    /**
     * Without a keyboard the default measuring runs; otherwise this view and every child are
     * measured exactly to the keyboard's columns and rows values.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val keyboard = keyboard

        if (keyboard == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val width = keyboard.columns
        val height = keyboard.rows
        setMeasuredDimension(width, height)

        val childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        measureChildren(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    /**
     * Always returns true, so this view keeps receiving the rest of the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val action = motionEvent.actionMasked
        val eventTime = motionEvent.eventTime
        val index = motionEvent.actionIndex
        val x = motionEvent.getX(index).toInt()
        val y = motionEvent.getY(index).toInt()
        val id = motionEvent.getPointerId(index)
        when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                activePointerId = id
                val hit = touchMapper.mapTouch(x, y)
                updateHighlight(hit)
                updateAccessibilityFocus(hit)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves use the active pointer's index, because actionIndex does not identify the
                // moving pointer for ACTION_MOVE.
                val activeIndex = motionEvent.findPointerIndex(activePointerId)
                if (activeIndex >= 0) {
                    onPointerMove(motionEvent.getX(activeIndex).toInt(), motionEvent.getY(activeIndex).toInt(), activePointerId)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                moreKeysListener.cancelPendingInput()
            }
            // Lifting the active pointer sends its key and then cancels pending input; lifting any
            // other pointer does nothing.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                val onlyOneKey = (activePointerId == id)
                if (activePointerId == id) {
                    handleLongTap(x, y)
                }
                if (onlyOneKey)
                    moreKeysListener.cancelPendingInput()
            }
        }
        return true
    }

    /**
     * The negated padding turns view coordinates into keyboard coordinates: with paddingLeft 8, a
     * touch at x 20 maps to 12.
     */
    override fun setKeyboard(keyboard: KeyboardProximityLayout?) {
        super.setKeyboard(keyboard)
        val offsetX = -paddingLeft.toFloat()
        val offsetY = -paddingTop.toFloat()
        touchMapper.offsetX = offsetX.toInt()
        touchMapper.offsetY = offsetY.toInt()
        touchMapper.keyboard = keyboard
        accessibilityHelper.keyboard = keyboard
        accessibilityHelper.onKeyboardChanged()
    }

    companion object {

        const val DEFAULT_MORE_KEY_INDEX = 0
    }
}
