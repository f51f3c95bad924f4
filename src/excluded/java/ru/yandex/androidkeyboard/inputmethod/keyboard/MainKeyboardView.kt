/*
 * Renders the main keyboard and routes all of its input. Touches pass a long-press guard first,
 * then go to one of three places: the emulator for screens without distinct multi-touch, the
 * cursor-swipe detector, or the per-pointer trackers. Hover events go to the accessibility handler
 * or to an open more-keys panel. setKeyboard pushes each new layout into the key detector,
 * trackers, dictionary state, preview bounds and announcer. Key previews and the gesture trail are
 * drawn in an overlay container added to the window content view. More-keys layouts are built once
 * per key and cached weakly, and touchSequence lets delayed dismissals detect newer input.
 */
package ru.yandex.androidkeyboard.inputmethod.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.rint
import ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys.MoreKeysKeyboardView
import unnamed.AnimationConfig
import unnamed.AppContext
import unnamed.BackspaceActionListener
import unnamed.ConfigurationUtils
import unnamed.CursorMovementHandler
import unnamed.DictionaryState
import unnamed.FeatureFlagsHolder
import unnamed.GestureDetectionParams
import unnamed.GestureModes
import unnamed.GestureStrokeParams
import unnamed.HoverLongPressHandler
import unnamed.ImageSource
import unnamed.Key
import unnamed.KeyDetectionLogic
import unnamed.KeyDetector
import unnamed.KeyHit
import unnamed.KeyIcons
import unnamed.KeyVisualAttributes
import unnamed.KeyboardAnnouncer
import unnamed.KeyboardLayoutView
import unnamed.KeyboardLocale
import unnamed.KeyboardProximityLayout
import unnamed.KeyboardSettingsState
import unnamed.KeyboardSwitcher
import unnamed.KeyboardUiHandler
import unnamed.KeyboardViewListener
import unnamed.KeyboardViewTracker
import unnamed.LocaleNames
import unnamed.MathUtils
import unnamed.MoreKeysKeyboard
import unnamed.MoreKeysLayoutBuilder
import unnamed.MoreKeysLayoutParams
import unnamed.MultiTouchHandler
import unnamed.MultiTouchState
import unnamed.OverlayLayer
import unnamed.OverlayLayerView
import unnamed.PlayerControls
import unnamed.PointerTrackerManager
import unnamed.PointerTrackerQueue
import unnamed.PreferenceValue
import unnamed.PressTimingConfig
import unnamed.PreviewBounds
import unnamed.PreviewState2
import unnamed.SettingsHolder
import unnamed.SolidColorSpec
import unnamed.SpacerKey
import unnamed.StringUtils
import unnamed.StyleableAttributes
import unnamed.SwipeGestureDetector
import unnamed.TextColorSpec
import unnamed.TextMeasurer
import unnamed.TouchConfig
import unnamed.TouchInteractionHandler
import unnamed.TouchQuirks
import unnamed.TrailCache
import unnamed.TrailParams
import unnamed.WindowUtils

/**
 * A view that renders a virtual keyboard. It handles rendering of keys and detecting
 * key presses and touch movements.
 */
open class MainKeyboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 2130969891
) : KeyboardLayoutView(context, attrs, defStyle),
    KeyboardViewListener {
    companion object {
        const val NO_FLAGS = 0
    }

    private var switchHandler: KeyboardSwitcher? = null
    /**
     * Last settings passed to setSettings; until it is set, updateNavigationBarColor leaves the
     * bar untouched unless useTransparentNavigationBar is true.
     */
    private var keyboardSettings: KeyboardSettingsState? = null
    /**
     * Bottom padding recorded at the previous setKeyboard; a change in it, or in keyboard height,
     * invalidates the preview choreographer.
     */
    private var lastBottomPadding = 0
    /**
     * Window whose navigation bar updateNavigationBarColor recolours; it is only stored by
     * setWindow.
     */
    private var window: Window? = null
    /**
     * Backing field for keyPreviewChoreographer, built on first access and never reset by this
     * class, so its controller keeps the keyboard style current at that moment.
     */
    private var cachedKeyPreviewChoreographer: KeyboardViewTracker? = null

    /**
     * Each assignment reapplies the bar colour at once; true forces a transparent bar whatever
     * keyboardSettings say.
     */
    var useTransparentNavigationBar = false
        set(value) {
            field = value
            updateNavigationBarColor()
        }

    // The panel currently shown in the parent.
    private var keyboardView: MoreKeysKeyboardView? = null

    // The panel opened by the first pointer.
    private var activeMoreKeysView: MoreKeysKeyboardView? = null
    /**
     * Generation counter: bumped on dismissals, resets and hover moves over a panel, so a posted
     * dismissal that captured an older value does nothing.
     */
    private var touchSequence = 0
    /**
     * Only set to false in this class; dispatchHoverEvent treats HOVER_EXIT as an exit only while
     * it is true.
     */
    private var hoverEntered = false
    /**
     * Uptime deadline of the long-press guard; zero means no guard, and while it has not passed a
     * fresh ACTION_DOWN is swallowed by onTouchEvent.
     */
    private var longPressStartTime = 0L
    /**
     * downTime of the swallowed gesture; every event sharing it is consumed until its UP or CANCEL
     * clears the guard.
     */
    private var pendingDownTime: Long? = null
    /**
     * True when the bar colour's luminance exceeds 0.5; chooses light or dark navigation bar
     * icons.
     */
    private var isLightBackground = false
    private var cursorMovementHandler: CursorMovementHandler? = null
    /**
     * Bar colour taken from the last applied style, used only when coloured navigation bars are
     * enabled.
     */
    private var navigationBarColor: Int? = 0
    /**
     * Kept here as well as in the manager so createMoreKeysPanel can hand the same listener to the
     * panel.
     */
    private var keyboardActionListener: PlayerControls = PlayerControls.DEFAULT_CONFIG

    /**
     * Scratch array filled by getLocationInWindow in updatePreviewBounds, avoiding an allocation
     * on each call.
     */
    private val windowLocation = IntArray(2)
    private val tempLocation = IntArray(2)

    /**
     * Built panel layouts keyed by their source key; weak keys let layouts of discarded keys be
     * collected, and setKeyboard empties it because layouts depend on the parent keyboard's gaps
     * and templates.
     */
    private val moreKeysKeyboardCache = WeakHashMap<Key, MoreKeysKeyboard>()

    /**
     * resetState removes messages 1, 2, 3, 5 and 7 from this handler; onTouchEvent and setKeyboard
     * remove individual ones.
     */
    private val uiHandler = KeyboardUiHandler(this, 2)
    /**
     * resetState removes message 0 from this handler and refreshes previews on the view it
     * references.
     */
    private val delayedHandler = KeyboardUiHandler(this, 0)

    /**
     * Accessibility delegate of this view; also holds the hover key, hover long-press timer and
     * announcer.
     */
    private val touchInteractionHandler: TouchInteractionHandler
    /**
     * Starts true and is replaced by setSettings; false makes showKeyPreviewForPress skip and
     * showKeyPreview add a hidden preview.
     */
    private var keyPreviewEnabled: Boolean
    /**
     * Queried each time a panel layout is built to choose between the floating and normal
     * more-keys template.
     */
    private var isFloatingModeActiveProvider: () -> Boolean
    /**
     * Overlay view forced to LTR and attached to the window content view; it holds the preview
     * views and the overlay layers.
     */
    private val previewContainer: OverlayLayerView
    private var keyPreviewDelay: Long

    /**
     * Maps touch coordinates to keys; setKeyboard updates its keyboard and coordinate corrections.
     */
    val keyDetector: KeyDetector

    /**
     * Owns the per-pointer trackers and the shared touch, gesture and dictionary configuration
     * built in init.
     */
    val pointerTrackerManager: PointerTrackerManager

    private val isTablet: Boolean
    /**
     * Overlay layer for the gesture trail; setGesturePreviewMode toggles it and
     * updatePreviewBounds sizes it.
     */
    private val previewRenderState: OverlayLayer
    /**
     * Non-null only on devices without distinct multi-touch, where onTouchEvent emulates pointers
     * through it.
     */
    private val multiTouchHandler: MultiTouchHandler?

    init {
        // modeNames maps keyboard mode values to string resources; SparseIntArray.get returns 0
        // for a missing mode, which setKeyboard treats as nothing to announce.
        val announcer = KeyboardAnnouncer()
        announcer.view = this
        val modeNames = SparseIntArray(9)
        modeNames.put(6, 2132089426)
        modeNames.put(8, 2132089427)
        modeNames.put(2, 2132089428)
        modeNames.put(3, 2132089429)
        modeNames.put(5, 2132089430)
        modeNames.put(4, 2132089431)
        modeNames.put(0, 2132089432)
        modeNames.put(7, 2132089433)
        modeNames.put(1, 2132089434)
        announcer.modeNames = modeNames
        // The bound method references let the accessibility handler query and open this view's
        // panels without holding other state.
        val delegate = TouchInteractionHandler(this)
        delegate.announcer = announcer
        delegate.isShowingMoreKeys = this::isShowingMoreKeysPanel
        delegate.longPressCallback = this::onAccessibilityLongPress
        val hoverHandler = HoverLongPressHandler()
        // After the configured delay the hovered key goes to longPressCallback, which is
        // onAccessibilityLongPress, so the panel opens through createMoreKeysPanel.
        hoverHandler.callback = { key: Key -> delegate.longPressCallback.invoke(key) }
        hoverHandler.delay = context.resources.getInteger(2131492900)
        delegate.hoverHandler = hoverHandler
        touchInteractionHandler = delegate
        keyPreviewEnabled = true
        isFloatingModeActiveProvider = { false }
        // The typed array is read for the trail parameters below and must be recycled, which
        // happens after the overlay is set up.
        val attributes = context.obtainStyledAttributes(
            attrs, StyleableAttributes.mainKeyboardView, defStyle, 2132149260
        )
        val resources = context.resources
        previewContainer = OverlayLayerView(context, null)
        // Fixed LTR so preview placement uses the same left-based coordinates as the keyboard in
        // RTL locales.
        previewContainer.layoutDirection = View.LAYOUT_DIRECTION_LTR
        keyPreviewDelay = resources.getInteger(2131492914).toLong()
        val hysteresisDistance = resources.getDimension(2131166575)
        val slidingHysteresisDistance = resources.getDimension(2131166576)
        // Normal and sliding hysteresis distances go to the detector.
        keyDetector = KeyDetector(hysteresisDistance, slidingHysteresisDistance)
        setDynamicLayoutDescriptionProvider(keyDetector)

        // The manager is assembled field by field: no trackers yet, a queue with capacity 10, and
        // gestures disabled until setKeyboard enables them.
        val manager = PointerTrackerManager()
        manager.dictionaryState = DictionaryState()
        manager.gestureEnabled = false
        manager.batchInputActive = false
        manager.keyboardActionListener = keyboardActionListener
        manager.backspaceActionListener = BackspaceActionListener.EMPTY
        manager.trackers = ArrayList()
        val trackerQueue = PointerTrackerQueue()
        trackerQueue.trackers = ArrayList(10)
        trackerQueue.size = 0
        manager.trackerQueue = trackerQueue
        manager.gestureInProgress = false
        // A weak reference, so the manager alone does not keep the context alive.
        manager.contextRef = WeakReference(context)
        val managerResources = context.resources
        val touchConfig = TouchConfig()
        touchConfig.noiseFilterEnabled = managerResources.getBoolean(2131034121)
        touchConfig.noiseThreshold = managerResources.getInteger(2131492925)
        touchConfig.noiseDistance = managerResources.getDimensionPixelSize(2131166586)
        // Read now but stored in timingConfig further down, next to the shared static time.
        val pressDelay = managerResources.getInteger(2131492923)
        touchConfig.minInterval = managerResources.getInteger(2131492916)
        touchConfig.maxInterval = managerResources.getInteger(2131492915)
        touchConfig.suppressDuration = managerResources.getInteger(2131492917)
        manager.touchConfig = touchConfig
        val multiTouchState = MultiTouchState()
        multiTouchState.handler = uiHandler
        // When the multi-touch state fires its callback, every pointer tracker is cancelled.
        multiTouchState.callback = { manager.cancelAllPointerTrackers() }
        manager.multiTouchState = multiTouchState
        val gestureParams = GestureDetectionParams()
        // The same static-time value feeds both gesture detection and press timing.
        val staticTime = managerResources.getInteger(2131492906)
        gestureParams.staticTimeThreshold = staticTime
        // getFraction with base and pbase 1 yields the resource's raw ratio.
        gestureParams.minMoveRatio = managerResources.getFraction(2131361813, 1, 1)
        gestureParams.dynamicThresholdDecay = managerResources.getInteger(2131492902)
        gestureParams.dynamicTimeFrom = managerResources.getInteger(2131492903)
        gestureParams.dynamicTimeTo = managerResources.getInteger(2131492904)
        gestureParams.dynamicDistanceFrom = managerResources.getFraction(2131361814, 1, 1)
        gestureParams.dynamicDistanceTo = managerResources.getFraction(2131361815, 1, 1)
        gestureParams.samplingDistanceRatio = managerResources.getFraction(2131361816, 1, 1)
        gestureParams.recognitionTimeThreshold = managerResources.getInteger(2131492905)
        manager.gestureParams = gestureParams
        val strokeParams = GestureStrokeParams()
        val maxAngleDegrees = managerResources.getInteger(2131492910)
        strokeParams.minSegmentLength = managerResources.getDimension(2131166571)
        strokeParams.minSegmentCount = managerResources.getInteger(2131492911)
        strokeParams.maxDeviation = managerResources.getDimension(2131166572)
        // Non-positive configured angles fall back to 15 degrees; 0 gives about 0.2618 radians and
        // 30 gives about 0.5236.
        strokeParams.maxAngle =
            if (maxAngleDegrees <= 0) Math.toRadians(15.0) else Math.toRadians(maxAngleDegrees.toDouble())
        manager.gestureStrokeParams = strokeParams
        val timingConfig = PressTimingConfig()
        timingConfig.gestureStaticTime = staticTime
        timingConfig.pressDelay = pressDelay
        manager.timingConfig = timingConfig
        // Mode 2 always enables the sudden-jump fix and mode 3 only below 240 dpi; other values
        // disable it. The flag is a global set by each construction.
        val suddenJumpMode = managerResources.getInteger(2131492922)
        val alwaysFixJumps = suddenJumpMode == 2
        val fixJumpsOnLowDensity = suddenJumpMode == 3
        val isLowDensity = managerResources.displayMetrics.densityDpi < 240
        TouchQuirks.suddenJumpFixEnabled = alwaysFixJumps || fixJumpsOnLowDensity && isLowDensity
        manager.uiHandler = uiHandler
        manager.keyboardView = this
        pointerTrackerManager = manager
        // The inherited settings object must be a SettingsHolder, otherwise construction throws
        // ClassCastException.
        pointerTrackerManager.settings = settings as SettingsHolder
        isTablet = context.resources.getBoolean(2131034123)

        val overlay = OverlayLayer()
        overlay.trailCache = TrailCache(null)
        val trailParams = TrailParams()
        // Trail values come from styled attribute indexes. Percentages divide by 100, so the
        // default body of 100 becomes 1.0, and a shadow percent of 0 disables the shadow.
        // lingerDuration adds delay and fade, so 100 and 200 give 300.
        trailParams.startWidth = attributes.getDimension(6, 0.0f)
        trailParams.endWidth = attributes.getDimension(2, 0.0f)
        trailParams.bodyRatio = attributes.getInt(0, 100) / 100.0f
        val shadowPercent = attributes.getInt(5, 0)
        trailParams.hasShadow = shadowPercent > 0
        trailParams.shadowRatio = shadowPercent / 100.0f
        trailParams.fadeoutStartDelay = attributes.getInt(4, 0)
        trailParams.fadeoutDuration = attributes.getInt(3, 0)
        trailParams.lingerDuration = trailParams.fadeoutStartDelay + trailParams.fadeoutDuration
        trailParams.updateInterval = attributes.getInt(7, 0)
        overlay.trailParams = trailParams
        // SRC transfer mode makes drawing replace destination pixels, alpha included, instead of
        // blending over them.
        val clearPaint = Paint()
        clearPaint.isAntiAlias = true
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        overlay.clearPaint = clearPaint
        overlay.offscreenCanvas = Canvas()
        overlay.dirtyRect = Rect()
        overlay.srcRect = Rect()
        overlay.dstRect = Rect()
        // Draw callbacks run on the main looper, where the view's drawing happens.
        overlay.drawHandler = Handler(Looper.getMainLooper())
        previewRenderState = overlay
        previewRenderState.parentView = previewContainer
        // The contains check prevents a double registration; onAttachedToWindow repeats it because
        // detaching clears the layer list.
        val layers = previewContainer.layers
        if (!layers.contains(previewRenderState)) {
            layers.add(previewRenderState)
        }
        attributes.recycle()
        // Makes the touch interaction handler the view's accessibility delegate.
        ViewCompat.setAccessibilityDelegate(this, touchInteractionHandler)
        var nonDistinctHandler: MultiTouchHandler? = null
        // Only devices lacking distinct multi-touch get the emulating handler; it starts from one
        // pointer and tracks the last lifted coordinates.
        if (!context.packageManager.hasSystemFeature("android.hardware.touchscreen.multitouch.distinct")) {
            nonDistinctHandler = MultiTouchHandler()
            nonDistinctHandler.lastPointerCount = 1
            nonDistinctHandler.lastCoords = IntArray(2)
            nonDistinctHandler.keyboardView = this
        }
        multiTouchHandler = nonDistinctHandler
    }

    /**
     * One shared container with one MoreKeysKeyboardView found by id; every panel reuses that
     * view, so only one panel's content exists at a time. NONE mode assumes access from the UI
     * thread only.
     */
    private val moreKeysKeyboardContainer: View by lazy(LazyThreadSafetyMode.NONE) {
        FrameLayout(context).apply {
            addView(MoreKeysKeyboardView(context, null).apply { id = 2131431500 })
        }
    }

    /**
     * Uses the landscape or portrait preference for the current orientation. Returns 0 when that
     * orientation's padding-off preference is true, otherwise its configured padding.
     */
    private val bottomPadding: Int
        get() {
            val layoutSettings = (settings as SettingsHolder).layoutSettings
            if (ConfigurationUtils.isLandscape(context.resources.configuration)) {
                if (!((layoutSettings.landscapePaddingOff.delegate.value as PreferenceValue).get() as Boolean)) {
                    return ((layoutSettings.landscapeBottomPadding.delegate.value as PreferenceValue).get() as Number).toInt()
                }
            } else if (!((layoutSettings.portraitPaddingOff.delegate.value as PreferenceValue).get() as Boolean)) {
                return ((layoutSettings.portraitBottomPadding.delegate.value as PreferenceValue).get() as Number).toInt()
            }
            return 0
        }

    /**
     * On first access the current style is captured into a lazily built PreviewState2, while the
     * gap is read through a lambda so later layouts supply their own gap.
     */
    private val keyPreviewChoreographer: KeyboardViewTracker
        get() {
            var choreographer = cachedKeyPreviewChoreographer
            if (choreographer == null) {
                val style = currentKeyboardStyle
                val gapProvider = { keysHorizontalGap }
                choreographer = KeyboardViewTracker()
                choreographer.keyboardView = this
                choreographer.controllerLazy = lazy(LazyThreadSafetyMode.NONE) { PreviewState2(style, gapProvider) }
                choreographer.viewLocation = IntArray(2)
                val bounds = PreviewBounds()
                bounds.rect = Rect()
                choreographer.bounds = bounds
                cachedKeyPreviewChoreographer = choreographer
            }
            return choreographer
        }

    /**
     * Gap of the current keyboard, or 0 when none is set.
     */
    private val keysHorizontalGap: Int
        get() {
            val keyboard = keyboard
            return keyboard?.getHorizontalGap() ?: 0
        }

    /**
     * The content frame of the root view; null before the view has a root, in which case callers
     * skip adding the container.
     */
    private val windowContentView: ViewGroup?
        get() {
            val rootView = this.rootView ?: return null
            return rootView.findViewById(android.R.id.content)
        }

    /**
     * Enables or disables gesture-based preview mode.
     *
     * @param visible Whether or not to show the preview.
     */
    private fun setGesturePreviewMode(visible: Boolean) {
        // Applied to the trail overlay only; setSettings enables it when both gesture input and
        // trail are on.
        previewRenderState.previewEnabled = visible
    }

    /**
     * Applies a new style: bar colour and its luminance, the trail overlay, preview colours, then
     * the base class. White has luminance 1.0 and counts as light; black has 0.
     */
    final override fun applyKeyboardStyle(imageSource: ImageSource) {
        val barColor = imageSource.systemBarColors.color.toArgb()
        navigationBarColor = barColor
        isLightBackground = ColorUtils.calculateLuminance(barColor) > 0.5
        updateNavigationBarColor()
        previewRenderState.applyKeyboardStyle(imageSource)
        val choreographer = keyPreviewChoreographer
        val previewParams = choreographer.getController()
        previewParams.textColor = imageSource.previewStyle.text.color.toArgb()
        val bg = imageSource.background
        // Both spec kinds carry a colour; only its RGB is kept below, with the alpha replaced.
        val backgroundColor = when (bg) {
            is TextColorSpec -> bg.color
            is SolidColorSpec -> bg.color
        }
        val c = backgroundColor.toArgb()
        previewParams.backgroundColor = Color.argb(
            205 /* opacity 80% */,
            c shr 16 and 0xff,
            c shr 8 and 0xff,
            c and 0xff
        )
        // Dropping the cached background and text paint makes the next preview rebuild them with
        // the new colours.
        previewParams.cachedBackground = null
        previewParams.cachedTextPaint = null
        choreographer.invalidate()
        super.applyKeyboardStyle(imageSource)
    }

    /**
     * A panel opened by the first pointer is dismissed on its own; without one, every pointer
     * tracker is cancelled.
     */
    final override fun onCancelMoreKeysPanel() {
        if (activeMoreKeysView != null) {
            dismissMoreKeysPanel()
            return
        }
        pointerTrackerManager.cancelAllPointerTrackers()
    }

    /**
     * Clears the first-pointer reference only if it names the panel being dismissed. Bumping the
     * sequence voids pending hover dismissals. Removal and the layout notification happen only if
     * the panel was still shown, and removal errors are swallowed.
     */
    final override fun onDismissMoreKeysPanel() {
        val keyboardView = keyboardView
        if (keyboardView === activeMoreKeysView) {
            activeMoreKeysView = null
        }
        bumpTouchSequence()
        if (keyboardView != null && keyboardView.isShowingInParent()) {
            this.keyboardView = null
            try {
                keyboardView.removeFromParent()
            } catch (e: Exception) {
                // Failures while removing the panel are ignored.
            }
            touchInteractionHandler.notifyLayoutChanged()
        }
        // Remove any hover listener when all popups are dismissed.
        previewContainer.setExclusiveHoverEventListener(null)
    }

    /**
     * While a panel is shown, every hover event except a counted exit goes to the panel, and the
     * exit is simply consumed. With no panel, the event feeds the accessibility hover logic and
     * falls back to super when that does not handle it.
     */
    final override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        val isExitEvent = event.actionMasked == MotionEvent.ACTION_HOVER_EXIT && hoverEntered
        if (isShowingMoreKeysPanel()) {
            if (!isExitEvent) {
                handleMoreKeysHover(event.x.toInt(), event.y.toInt(), event)
                return true
            }
        } else {
            if (isExitEvent) {
                hoverEntered = false
                return true
            }
            // A new hover entry starts from a clean state and drops any long-press guard left from
            // touch input.
            if (event.actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                hoverEntered = false
                clearLongPressState()
            }
            val tih = touchInteractionHandler
            // Only touchscreen hover during touch exploration drives key hover; any other hover
            // clears it.
            if (tih.accessibilityUtils.isTouchExplorationEnabled() &&
                event.isFromSource(InputDevice.SOURCE_TOUCHSCREEN)
            ) {
                val actionMasked = event.actionMasked
                if (actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER) {
                    if (actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                        tih.clearHover()
                    }
                } else {
                    val virtualViewId = tih.getVirtualViewIdAt(event.x, event.y)
                    val keys = tih.keyboard?.keys
                    val hitKey = keys?.getOrNull(virtualViewId)
                    val y = tih.hoverHandler
                    // The long-press timer is rescheduled only when the hovered key changes.
                    // Message 1 is posted after the handler's delay only for a key that has more
                    // keys, code other than 32, the listed flag bits set or clear, and no open
                    // panel.
                    if (hitKey !== tih.lastHoverKey) {
                        y.removeMessages(1)
                        tih.lastHoverKey = hitKey
                        if (hitKey != null
                            && (hitKey.actionFlags and 8) != 0
                            && (hitKey.labelFlags and 0x20000) == 0
                            && hitKey.moreKeys != null
                            && (hitKey.moreKeysFlags and 0x10000000) == 0
                            && hitKey.code != 32
                            && !tih.isShowingMoreKeys.invoke()
                        ) {
                            y.removeMessages(1)
                            y.sendMessageDelayed(y.obtainMessage(1, hitKey), y.delay.toLong())
                        }
                    }
                }
            } else {
                tih.clearHover()
            }
            // Unhandled hover events go to the default view dispatch; handled ones are consumed.
            if (!tih.handleHoverEvent(event)) {
                return super.dispatchHoverEvent(event)
            }
        }
        return true
    }

    /**
     * Returns the view to idle: hover, panel, long-press guard, pending messages, previews and
     * trackers, in that order. Trackers are reset last so that refreshing previews still sees the
     * pressed keys.
     */
    fun resetState() {
        touchInteractionHandler.clearHover()
        dismissMoreKeysPanel()
        bumpTouchSequence()
        clearLongPressState()

        // Clear all pending messages.
        val handler: Handler = uiHandler
        handler.removeMessages(1)
        handler.removeMessages(2)
        handler.removeMessages(3)
        handler.removeMessages(7)
        handler.removeMessages(5)
        val delayedHandler = delayedHandler
        delayedHandler.removeMessages(0)
        (delayedHandler.viewRef.get() as MainKeyboardView?)?.refreshKeyPreviews()
        refreshKeyPreviews()
        val pointerTrackerManager = pointerTrackerManager
        pointerTrackerManager.multiTouchState.reset()
        pointerTrackerManager.cancelAllPointerTrackers()
        pointerTrackerManager.clearTrackers()
    }

    fun bumpTouchSequence() {
        touchSequence++
    }

    fun clearLongPressState() {
        longPressStartTime = 0L
        pendingDownTime = null
    }

    /**
     * Cancels pending rendering, detaches the container and frees every layer's offscreen bitmap.
     * The canvas is detached from the bitmap before it is recycled, so it never draws into a
     * recycled bitmap. Unlike onDetachedFromWindow, the layers stay registered.
     */
    fun releasePreviewBitmaps() {
        renderScheduler.pendingTask?.cancel()
        val previewContainer2 = previewContainer
        if (previewContainer2.parent != null) {
            val contentView = windowContentView
            contentView?.removeView(previewContainer2)
        }
        val overlays = previewContainer2.layers
        val size = overlays.size
        var i = 0
        while (i < size) {
            val p = overlays[i] as OverlayLayer
            i++
            val canvas = p.offscreenCanvas
            canvas.setBitmap(null)
            canvas.setMatrix(null)
            p.offscreenBitmap?.recycle()
            p.offscreenBitmap = null
        }
    }

    /**
     * Does nothing besides clearing hover when no first-pointer panel exists. A panel not shown in
     * its parent is cleared here directly; a shown panel is asked to dismiss itself, and its
     * fields are left for onDismissMoreKeysPanel to clear.
     */
    fun dismissMoreKeysPanel() {
        touchInteractionHandler.clearHover()
        val activeView = activeMoreKeysView ?: return
        bumpTouchSequence()
        val isShowing = activeView.isShowingInParent()
        val emptyHit = KeyHit.EMPTY
        if (!isShowing) {
            activeView.setHoverKeyHit(emptyHit)
            activeView.setPressedKeyHit(emptyHit)
            activeMoreKeysView = null
            if (keyboardView === activeView) {
                keyboardView = null
            }
            previewContainer.setExclusiveHoverEventListener(null)
            return
        }
        activeView.setHoverKeyHit(emptyHit)
        activeView.setPressedKeyHit(emptyHit)
        // Rechecked after resetting the hit state, so dismissPanel runs only for a panel still in
        // its parent.
        if (activeView.isShowingInParent()) {
            activeView.panelController.dismissPanel()
        }
    }

    /**
     * Refresh the preview of each key which includes more keys.
     */
    fun refreshKeyPreviews() {
        // Dismisses every preview, then has each tracker show one again for the key it currently
        // holds.
        keyPreviewChoreographer.dismissAllPreviews()
        val trackers = pointerTrackerManager.trackers
        val size = trackers.size
        for (trackerIdx in 0 until size) {
            val tracker = trackers[trackerIdx]
            tracker.updatePreview(tracker.keyState.key)
        }
    }

    /**
     * Null keys and keys without an active preview are ignored; an active preview is hidden and
     * returned to the free pool for reuse.
     */
    fun dismissKeyPreview(key: Key?) {
        val h = keyPreviewChoreographer
        if (key != null) {
            val previewController = h.getController()
            val previewView = previewController.activePreviews.remove(key)
            if (previewView != null) {
                previewView.visibility = View.GONE
                previewController.freeViews.add(previewView)
            }
        }
    }

    /**
     * Coordinates become panel-relative by subtracting the panel origin; a hover at (300, 120)
     * over a panel at (250, 40) becomes (50, 80). Moves and entries bump the sequence, so an
     * earlier exit's posted dismissal no longer fires.
     */
    fun handleMoreKeysHover(x: Int, y: Int, event: MotionEvent) {
        val keyboardView2 = activeMoreKeysView
        if (keyboardView2 != null && keyboardView2.isShowingInParent()) {
            val relativeX = x - keyboardView2.originX
            val relativeY = y - keyboardView2.originY
            val actionMasked = event.actionMasked
            if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                bumpTouchSequence()
                keyboardView2.processHover(relativeX, relativeY)
                return
            }
            // On exit the final position is still processed, then the bumped value is captured for
            // the posted check.
            if (actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                keyboardView2.processHover(relativeX, relativeY)
                val currentSequence = ++touchSequence
                post {
                    // Dismiss only if no newer touch or hover happened meanwhile.
                    if (touchSequence == currentSequence && keyboardView2.isShowingInParent()) {
                        dismissMoreKeysPanel()
                    }
                }
                return
            }
        }
    }

    /**
     * Background types 2, 5 and 6 have dedicated backgrounds; every other type uses the normal key
     * background.
     */
    fun getKeyBackground(key: Key): AnimationConfig {
        return when (key.backgroundType) {
            2 -> getFunctionalKeyBackground()
            5 -> getActionKeyBackground()
            6 -> getSpaceKeyBackground()
            else -> getNormalKeyBackground()
        }
    }

    /**
     * Attaches the overlay container if it has no parent, and re-registers the trail layer that
     * detaching removed.
     */
    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val previewContainer2 = previewContainer
        if (previewContainer2.parent == null) {
            val windowContentView = windowContentView
            windowContentView?.addView(previewContainer2)
        }
        val layers = previewContainer2.layers
        if (!layers.contains(previewRenderState)) {
            layers.add(previewRenderState)
        }
    }

    /**
     * Clears hover, panel and long-press state before super, then frees each layer's offscreen
     * bitmap.
     */
    public final override fun onDetachedFromWindow() {
        touchInteractionHandler.clearHover()
        dismissMoreKeysPanel()
        bumpTouchSequence()
        clearLongPressState()
        val previewContainer2 = previewContainer
        previewContainer2.setExclusiveHoverEventListener(null)
        super.onDetachedFromWindow()
        val overlayLayers = previewContainer2.layers
        val size = overlayLayers.size
        var i = 0
        while (i < size) {
            val p = overlayLayers[i] as OverlayLayer
            i++
            val canvas = p.offscreenCanvas
            canvas.setBitmap(null)
            canvas.setMatrix(null)
            p.offscreenBitmap?.recycle()
            p.offscreenBitmap = null
        }
        // Detaching also empties the layer list, so until the view is attached again
        // updatePreviewBounds and releasePreviewBitmaps loop over nothing.
        overlayLayers.clear()
    }

    /**
     * Returns false with no keyboard, so the event stays unhandled; otherwise every event is
     * consumed.
     */
    final override fun onTouchEvent(me: MotionEvent): Boolean {
        keyboard ?: return false
        var isCursorMoving = false

        // Example guard: with longPressStartTime 1000, a DOWN at uptime 900 with downTime 900 is
        // stored and swallowed, and MOVE events with downTime 900 are swallowed too. The matching
        // UP clears the guard. Any other gesture, or a DOWN after 1000, clears the guard and is
        // processed normally.
        val pending = pendingDownTime
        if (pending != null) {
            if (me.downTime == pending) {
                if (me.actionMasked != MotionEvent.ACTION_UP && me.actionMasked != MotionEvent.ACTION_CANCEL) {
                    return true
                }
                clearLongPressState()
                return true
            }
            clearLongPressState()
        } else if (longPressStartTime != 0L) {
            if (SystemClock.uptimeMillis() > longPressStartTime) {
                clearLongPressState()
            } else if (me.actionMasked == MotionEvent.ACTION_DOWN) {
                pendingDownTime = me.downTime
                return true
            }
        }

        // While the first-pointer panel is shown, events are consumed here, and only CANCEL acts,
        // by dismissing it.
        val activeKeyboardView = activeMoreKeysView
        if (activeKeyboardView == null || !activeKeyboardView.isShowingInParent()) {
            val detector = keyDetector
            val a = multiTouchHandler
            // Emulation path: with more than one pointer down, pending message 1 is dropped from
            // the UI handler.
            if (a != null) {
                if (me.pointerCount > 1) {
                    val handler: Handler = uiHandler
                    if (handler.hasMessages(1)) {
                        handler.removeMessages(1)
                    }
                }
                val lastCoords = a.lastCoords
                val pointerCount = me.pointerCount
                val oldPointerCount = a.lastPointerCount
                a.lastPointerCount = pointerCount
                // Only transitions with at most one pointer before or after are emulated, always
                // through tracker 0; two or more fingers throughout are just consumed.
                if (pointerCount <= 1 || oldPointerCount <= 1) {
                    val tracker = a.keyboardView.pointerTrackerManager.getTracker(0)
                    val actionMasked = me.actionMasked
                    val actionIndex = me.actionIndex
                    val eventTime = me.eventTime
                    val downTime = me.downTime
                    // Steady single touch: the tracker's own pointer is processed directly;
                    // otherwise the action is synthesized at that pointer's coordinates.
                    if (oldPointerCount == 1 && pointerCount == 1) {
                        if (me.getPointerId(actionIndex) == tracker.pointerId) {
                            tracker.processMotionEvent(me, detector)
                            return true
                        }
                        MultiTouchHandler.sendMotionEvent(
                            actionMasked, me.getX(actionIndex), me.getY(actionIndex),
                            downTime, eventTime, tracker, detector
                        )
                        return true
                    }
                    // A second finger lifts the first at its last tracked position, and the key
                    // under it is remembered in oldKey.
                    if (oldPointerCount == 1 && pointerCount == 2) {
                        val lastX = tracker.lastX
                        val lastY = tracker.lastY
                        lastCoords[0] = lastX
                        lastCoords[1] = lastY
                        a.oldKey = tracker.keyDetector.detectHitKey(lastX, lastY).key
                        MultiTouchHandler.sendMotionEvent(
                            MotionEvent.ACTION_UP, lastX.toFloat(), lastY.toFloat(),
                            downTime, eventTime, tracker, detector
                        )
                        return true
                    }
                    // When back to one finger, a new press starts only if the remaining finger is
                    // on a different key from the lifted one. If this event is the final UP, the
                    // press is released immediately; on the same key nothing is sent.
                    if (oldPointerCount == 2 && pointerCount == 1) {
                        val x = me.getX(actionIndex).toInt()
                        val y = me.getY(actionIndex).toInt()
                        val newKey = tracker.keyDetector.detectHitKey(x, y).key
                        if (a.oldKey !== newKey) {
                            val fx = x.toFloat()
                            val fy = y.toFloat()
                            MultiTouchHandler.sendMotionEvent(
                                MotionEvent.ACTION_DOWN, fx, fy, downTime, eventTime, tracker, detector
                            )
                            if (actionMasked == MotionEvent.ACTION_UP) {
                                MultiTouchHandler.sendMotionEvent(
                                    MotionEvent.ACTION_UP, fx, fy, downTime, eventTime, tracker, detector
                                )
                                return true
                            }
                        }
                    }
                }
            } else {
                val pointerId = me.getPointerId(me.actionIndex)
                val gesture = cursorMovementHandler
                if (gesture != null) {
                    // A non-null cursor handler must be a SwipeGestureDetector, else this cast
                    // throws; it acts only when already active and for single-pointer events.
                    val a3 = gesture as SwipeGestureDetector
                    if (a3.isActive) {
                        if (me.pointerCount == 1) {
                            val edgeScroll = a3.edgeScrollRunnable
                            when (me.actionMasked) {
                                MotionEvent.ACTION_DOWN -> {
                                    a3.startX = me.x
                                    a3.startY = me.y
                                }

                                MotionEvent.ACTION_MOVE -> {
                                    val step = a3.stepDistance
                                    val bounds = a3.activeBounds
                                    val right = bounds.right
                                    val left = bounds.left
                                    // A start of exactly (0, 0) means unset, so the first move
                                    // sets the anchor.
                                    if (a3.startX == 0.0f && a3.startY == 0.0f) {
                                        a3.startX = me.x
                                        a3.startY = me.y
                                    }
                                    val currentX = me.x
                                    // Leaving the active bounds horizontally posts the edge-scroll
                                    // runnable once after 200 ms; coming back inside cancels it.
                                    if (a3.isOutOfBounds && !(currentX < left) && !(currentX > right)) {
                                        a3.isOutOfBounds = false
                                        a3.handler?.removeCallbacks(edgeScroll)
                                    } else if (!a3.isOutOfBounds) {
                                        val x1 = me.x
                                        if (x1 < left || x1 > right) {
                                            a3.isOutOfBounds = true
                                            a3.handler?.postDelayed(edgeScroll, 200L)
                                        }
                                    }
                                    // Example with step 20 and startX 100: x 155 gives dx 55,
                                    // direction 1, rint(2.75) = 3 capped at 2, and the anchor
                                    // moves to 155. x 45 gives direction 0 with 2 steps. If dx
                                    // equals step exactly, direction is -1 and nothing moves.
                                    if (abs(me.x - a3.startX) >= step) {
                                        val x1 = me.x
                                        val y1 = me.y
                                        val dx = abs(x1 - a3.startX)
                                        val dy = abs(y1 - a3.startY)
                                        var direction = 0
                                        if (dx <= step) {
                                            direction = -1
                                        } else if (x1 > a3.startX) {
                                            direction = 1
                                        }
                                        val steps = if (direction != 0 && direction != 1) {
                                            rint(dy / step).toInt()
                                        } else {
                                            min(rint(dx / step).toInt(), 2)
                                        }
                                        if (direction != -1) {
                                            a3.isActive = true
                                            a3.startX = x1
                                            a3.startY = y1
                                            a3.moveCursor(direction, steps)
                                        }
                                    }
                                }

                                MotionEvent.ACTION_UP,
                                MotionEvent.ACTION_CANCEL,
                                MotionEvent.ACTION_POINTER_UP -> {
                                    // Ending the pointer resets the anchor and edge state and
                                    // tells the listener that movement finished.
                                    if (a3.isActive) {
                                        a3.isActive = false
                                        a3.isOutOfBounds = false
                                        a3.handler?.removeCallbacks(edgeScroll)
                                        a3.startX = 0.0f
                                        a3.startY = 0.0f
                                        a3.listener.onMovementFinished()
                                    }
                                }
                            }
                        }
                        // Read after processing, so an UP that ends the swipe leaves this false
                        // and the UP also reaches the pointer tracker.
                        isCursorMoving = a3.isActive
                    }
                }
                if (!isCursorMoving) {
                    val b2 = pointerTrackerManager
                    val tracker2 = b2.getTracker(pointerId)
                    // The tracker gets the event unless a panel is shown and this is the only
                    // active tracker and is not sliding.
                    if (!isShowingMoreKeysPanel() || tracker2.isInSlidingKeyInput() || b2.activeTrackerCount() != 1) {
                        tracker2.processMotionEvent(me, detector)
                        return true
                    }
                }
            }
        } else if (me.actionMasked == MotionEvent.ACTION_CANCEL) {
            dismissMoreKeysPanel()
        }
        return true
    }

    /**
     * Adds a hidden preview for [key] while key previews are disabled. Keys flagged with the
     * popup-panel flag are redrawn instead.
     * @param key the pressed key
     */
    fun showKeyPreview(key: Key?) {
        if (key != null) {
            // Keys with action flag bit 2 are only redrawn, with no preview.
            if ((key.actionFlags and 2) != 0) {
                invalidateKey(key)
                return
            }

            if (!keyPreviewEnabled) {
                val kb = getKeyBackground(key)
                val h = keyPreviewChoreographer
                val params = keyDrawParams
                val style = h.getController()
                val previewContainer2 = previewContainer
                val previewView = style.obtainPreviewView(
                    previewContainer2.context, key, params, kb
                )
                previewView.setKey(key)
                previewView.setPreviewVisible(false)
                previewView.setParanjaPaint(
                    style.createParanjaPaint(
                        previewView.context,
                        key,
                        params
                    )
                )
                previewView.setKeyBackgroundRadius(kb.cornerRadius)

                // A reused preview view may still belong to another parent; it is removed first
                // because a view can have only one parent, then added with zero-size params until
                // placePreview positions it.
                val parent = previewView.parent
                if (parent !== previewContainer2) {
                    val oldContainer = parent as? ViewGroup
                    oldContainer?.removeView(previewView)
                    previewContainer2.addView(
                        previewView,
                        FrameLayout.LayoutParams(0, 0)
                    )
                }

                h.updateViewLocation()
                PreviewState2.placePreview(
                    previewView,
                    h.viewLocation
                )
                previewView.visibility = View.VISIBLE

                // Registered under its key so dismissKeyPreview can find and recycle it.
                style.activePreviews[previewView.key] = previewView
            }
        }
    }

    fun clearKeyPreviews() {
        // Invalidates the shared choreographer only; active previews are not removed here.
        keyPreviewChoreographer.invalidate()
    }

    /**
     * Checks the panel currently shown in the parent, not the one opened by the first pointer.
     */
    fun isShowingMoreKeysPanel(): Boolean {
        val view = keyboardView
        return view != null && view.isShowingInParent()
    }

    private fun onAccessibilityLongPress(key: Key) {
        // Opens with pointer index 0 as first pointer, so the panel becomes the active one.
        createMoreKeysPanel(key, 0, true)
    }

    fun setBackspaceActionListener(k: BackspaceActionListener) {
        pointerTrackerManager.backspaceActionListener = k
    }

    fun setCursorMovementHandler(handler: CursorMovementHandler?) {
        cursorMovementHandler = handler
    }

    fun setEditorInfoProvider(inputConnectionProvider: KeyboardLocale) {
        // Stored in the manager only.
        pointerTrackerManager.editorInfoProvider = inputConnectionProvider
    }

    fun setIsFloatingModeActiveProvider(provider: () -> Boolean) {
        // Read when a panel layout is built, so cached layouts keep the template chosen when they
        // were first built.
        isFloatingModeActiveProvider = provider
    }

    fun setKeyDetectionLogic(f: KeyDetectionLogic) {
        keyDetector.logic = f
    }

    /**
     * Attaches a keyboard to this view.
     *
     * @param newKeyboard the keyboard layout to display in this view
     */
    override fun setKeyboard(newKeyboard: KeyboardProximityLayout) {
        val keyboardId = newKeyboard.id
        // Remembered so that a panel open across the switch can be retargeted or dismissed at the
        // end.
        val oldKeyboardView = activeMoreKeysView
        val oldKeyboard = keyboard
        // The first keyboard always invalidates the previews; later ones do so only when height or
        // bottom padding changes, and lastBottomPadding is refreshed only in that branch.
        if (oldKeyboard != null) {
            val oldBottomPadding = lastBottomPadding
            val newBottomPadding = bottomPadding
            lastBottomPadding = newBottomPadding
            if (oldKeyboard.height != newKeyboard.height || newBottomPadding != oldBottomPadding) {
                keyPreviewChoreographer.invalidate()
            }
        } else {
            keyPreviewChoreographer.invalidate()
        }
        // Drops pending messages 2 and 3 from the previous layout.
        val handler: Handler = uiHandler
        handler.removeMessages(2)
        handler.removeMessages(3)

        // Gestures need both the layout flag and an alphabet keyboard; each tracker then resolves
        // its own mode from its gesture flags.
        val gestureEnabled = newKeyboard.isGestureEnabled && keyboardId.isAlphabetKeyboard()
        val pointerTrackerManager = pointerTrackerManager
        pointerTrackerManager.gestureEnabled = gestureEnabled
        val trackers = pointerTrackerManager.trackers
        val trackerCount = trackers.size
        for (i in 0 until trackerCount) {
            val pt = trackers[i]
            pt.gestureMode = GestureModes.resolve(pt.params.gestureFlags, gestureEnabled)
        }
        super.setKeyboard(newKeyboard)
        // Corrections negate the view padding: paddingLeft 12, paddingTop 8 and verticalCorrection
        // 4 give correctionX -12 and correctionY -4.
        val mainKeyboardX = -paddingLeft.toFloat()
        val verticalPadding = (-paddingTop).toFloat()
        val mainKeyboardY = verticalCorrection + verticalPadding
        val detector = keyDetector
        detector.correctionX = mainKeyboardX.toInt()
        detector.correctionY = mainKeyboardY.toInt()
        detector.keyboard = newKeyboard

        val isMultiTouchEnabled = keyboardId.isMultiTouchMode
        val multiTouchState = pointerTrackerManager.multiTouchState
        // The multi-touch state is reset only on a switch into multi-touch mode.
        if (isMultiTouchEnabled != multiTouchState.enabled) {
            multiTouchState.enabled = isMultiTouchEnabled
            if (isMultiTouchEnabled) {
                multiTouchState.reset()
            }
        }
        val detectorKeyboard = detector.keyboard
        if (detectorKeyboard != null) {
            val count = trackers.size
            for (i in 0 until count) {
                trackers[i].setKeyDetector(detector)
            }
            val detectorKeyboardId = detectorKeyboard.id
            val dictionaryState = pointerTrackerManager.dictionaryState
            // Password input never allows gestures. A text-class field whose flag bits equal
            // 524288 alone also disallows them unless gestures are forced. A missing editor info
            // allows them.
            val gestureAllowed: Boolean = if (!detectorKeyboardId.isPasswordInput()) {
                val editorInfo = detectorKeyboardId.editorInfo
                if (editorInfo != null) {
                    val inputType = editorInfo.inputType
                    !((inputType and 0xf) == 1 && (inputType and 0xfff000) == 524288 && !detectorKeyboardId.isGestureForced)
                } else {
                    true
                }
            } else {
                false
            }
            dictionaryState.gestureAllowedForInput = gestureAllowed
            dictionaryState.update()
        }
        // Cached panel layouts belong to the old keyboard's geometry, so the cache is emptied.
        moreKeysKeyboardCache.clear()
        updatePreviewBounds()

        // The hover key survives only if an equivalent key exists in the new layout; otherwise
        // hover is cleared before the layout is swapped.
        val tih = touchInteractionHandler
        val hoverKey = tih.lastHoverKey
        val sameKey: Key? = if (hoverKey != null) {
            newKeyboard.keys.firstOrNull { TouchInteractionHandler.isSameKey(it, hoverKey) }
        } else {
            null
        }
        if (sameKey == null) {
            tih.clearHover()
        }
        tih.keyboard = newKeyboard
        tih.invalidateVirtualViews()
        tih.lastHoverKey = sameKey
        // Int.MIN_VALUE marks no focused virtual view; the layout change is reported only for a
        // focused view with no panel open.
        if (tih.getFocusedVirtualViewId() != Int.MIN_VALUE && !tih.isShowingMoreKeys.invoke()) {
            tih.notifyLayoutChanged()
        }

        // A subtype change announces the locale names. Same mode with a changed element announces
        // the transition from the table below. Any other change announces the mode name.
        val announcer = tih.announcer
        val announceView = announcer.view
        val previousId = announcer.lastKeyboardId
        val currentId = newKeyboard.id
        announcer.lastKeyboardId = currentId
        if (FeatureFlagsHolder.accessibilityFlags.announceLayoutChanges.value as Boolean) {
            val mode = currentId.mode
            if (currentId.subtype != previousId?.subtype) {
                val displayLocale = AppContext.resources.configuration.locale
                val locales = currentId.subtype.localeList.locales
                val names: List<String> = if (locales == null) {
                    Collections.emptyList()
                } else {
                    val displayNames = ArrayList<String>(locales.size)
                    val size = locales.size
                    for (i in 0 until size) {
                        displayNames.add((locales[i] as Locale).getDisplayName(displayLocale))
                    }
                    displayNames
                }
                announceView.announceForAccessibility(LocaleNames.join(names))
            } else if (previousId != null && mode == previousId.mode) {
                val element = currentId.elementId.toInt()
                val previousElement = previousId.elementId.toInt()
                if (element != previousElement) {
                    // 0 means that nothing is announced.
                    val announcementRes = when (element) {
                        // Going from element 1 to 0 or 2 uses one resource, from 0 or 2 to 1
                        // another, and switching between 0 and 2 says nothing.
                        0, 2 -> when (previousElement) {
                            0, 2 -> 0
                            1 -> 2132094267
                            else -> 2132094255
                        }

                        1 -> if (previousElement == 2) 0 else 2132094268
                        3 -> 2132094266
                        5 -> 2132094259
                        6 -> 2132094260
                        7 -> 2132094257
                        8 -> 2132094258
                        99 -> 2132094256
                        else -> 0
                    }
                    if (announcementRes != 0) {
                        announceView.announceForAccessibility(announceView.context.getString(announcementRes))
                    }
                }
            } else {
                // A mode missing from modeNames reads as 0 and is not announced.
                val modeName = announcer.modeNames.get(mode)
                if (modeName != 0) {
                    announceView.announceForAccessibility(
                        announceView.context.getString(2132083126, announceView.context.getString(modeName))
                    )
                }
            }
        }

        // Runs only if the first-pointer panel from before the switch is still active. With a
        // surviving hover key it is retargeted and kept; otherwise a dismissal is posted and
        // rechecked when it runs.
        if (oldKeyboardView != null && activeMoreKeysView === oldKeyboardView) {
            val lastHoverKey = tih.lastHoverKey
            if (lastHoverKey != null) {
                oldKeyboardView.setSourceKey(lastHoverKey)
                return
            }
            post {
                if (activeMoreKeysView === oldKeyboardView) {
                    dismissMoreKeysPanel()
                }
            }
        }
    }

    /**
     * Attaches and initializes a keyboard action listener.
     *
     * @param listener the [PlayerControls] that will handle the events triggered by the various
     *                 keys on the keyboard
     */
    fun setKeyboardActionListener(listener: PlayerControls) {
        // Panels created later receive this listener through the field; the manager gets it
        // immediately.
        this.keyboardActionListener = listener
        pointerTrackerManager.keyboardActionListener = listener
    }

    /**
     * Updates main dictionary availability.
     *
     * @param mainDictionaryAvailability true if the main dictionary is available.
     */
    fun setMainDictionaryAvailability(mainDictionaryAvailability: Boolean) {
        // Besides updating the dictionary state, availability toggles proximity correction in the
        // detector and redraws every key.
        val dictionaryState = pointerTrackerManager.dictionaryState
        dictionaryState.mainDictionaryAvailable = mainDictionaryAvailability
        dictionaryState.update()
        keyDetector.proximityCorrectionEnabled = mainDictionaryAvailability
        invalidateAllKeys()
    }

    /**
     * Dictionary availability is applied first, then preview settings, gesture input, trail
     * visibility and the bar colour. Bounds are recomputed only when previews are enabled, and the
     * trail shows only when both gesture input and trail are on.
     */
    internal fun setSettings(settings: KeyboardSettingsState) {
        keyboardSettings = settings
        setMainDictionaryAvailability(settings.hasMainDictionary)

        val keyPreviewPopupEnabled: Boolean = settings.keyPreviewPopupEnabled
        val keyPreviewPopupDelay: Int = settings.keyPreviewPopupDismissDelay
        keyPreviewEnabled = keyPreviewPopupEnabled
        keyPreviewDelay = keyPreviewPopupDelay.toLong()

        if (keyPreviewPopupEnabled) {
            updatePreviewBounds()
        }

        val gestureInputEnabled: Boolean = settings.gestureInputEnabled
        val gestureTrailEnabled: Boolean = settings.gestureTrailEnabled
        val dictionaryState = pointerTrackerManager.dictionaryState
        dictionaryState.gestureInputEnabled = gestureInputEnabled
        dictionaryState.update()

        setGesturePreviewMode(gestureInputEnabled && gestureTrailEnabled)

        updateNavigationBarColor()
    }

    fun setSwitchHandler(wwd: KeyboardSwitcher?) {
        this.switchHandler = wwd
    }

    fun setWindow(window: Window?) {
        this.window = window
    }

    /**
     * Attaches the container if needed, records this view's window position as its origin and
     * sizes every layer. Each layer gets a quarter of the height as extra top room: 1080×600 gives
     * topPadding 150 and a 1080×750 buffer. Before layout the zero size marks layers invalid.
     */
    fun updatePreviewBounds() {
        val previewContainer2 = previewContainer
        if (previewContainer2.parent == null) {
            val contentView = windowContentView
            contentView?.addView(previewContainer2)
        }
        val location = windowLocation
        getLocationInWindow(location)
        val viewWidth = width
        val viewHeight = height
        val origin = previewContainer2.originInWindow
        origin[0] = location[0]
        origin[1] = location[1]
        val layers = previewContainer2.layers
        val size = layers.size
        var i = 0
        while (i < size) {
            val layer = layers[i] as OverlayLayer
            i++
            layer.isValid = viewWidth > 0 && viewHeight > 0
            val topPadding = (viewHeight * 0.25f).toInt()
            layer.topPadding = topPadding
            layer.bufferWidth = viewWidth
            layer.bufferHeight = topPadding + viewHeight
        }
    }

    /**
     * Visible counterpart of showKeyPreview: skips null keys and keys with action flag bit 2, and
     * needs a keyboard with previews enabled.
     */
    fun showKeyPreviewForPress(key: Key?) {
        if (key == null) {
            return
        }
        if ((key.actionFlags and 2) != 0) {
            return
        }
        if (keyboard != null && keyPreviewEnabled) {
            val h = keyPreviewChoreographer
            val params = keyDrawParams
            val kb = getKeyBackground(key)

            val style = h.getController()
            val previewContainer2 = previewContainer
            val previewView = style.obtainPreviewView(
                previewContainer2.context, key, params, kb
            )
            previewView.setKey(key)
            previewView.setPreviewVisible(true)
            previewView.setParanjaPaint(
                style.createParanjaPaint(
                    previewView.context,
                    key,
                    params
                )
            )
            previewView.setKeyBackgroundRadius(kb.cornerRadius)

            val parent = previewView.parent
            // Same reparenting as in showKeyPreview: detach from any other parent before adding
            // with zero-size params.
            if (parent !== previewContainer2) {
                val oldContainer = parent as? ViewGroup
                oldContainer?.removeView(previewView)
                previewContainer2.addView(
                    previewView,
                    FrameLayout.LayoutParams(0, 0)
                )
            }

            h.updateViewLocation()
            PreviewState2.placePreview(
                previewView,
                h.viewLocation
            )
            previewView.visibility = View.VISIBLE

            style.activePreviews[previewView.key] = previewView
        }
    }

    /**
     * Creates the more keys keyboard view for the specified [Key].
     *
     * @param key        the key that defines the more keys keyboard to be displayed.
     * @param pointIndex  the id of the pointer that requested the more keys keyboard.
     * @param isFirstPointer  the flag to tell if this is the first pointer.
     * @return the more keys keyboard view, or null if it is not shown.
     */
    fun createMoreKeysPanel(
        key: Key,
        pointIndex: Int,
        isFirstPointer: Boolean
    ): MoreKeysKeyboardView? {
        // Keys without more keys yield null. Otherwise the layout comes from the cache or is built
        // once, then loaded into the shared panel view.
        val moreKeys = key.moreKeys
        val moreKeysKeyboardView: MoreKeysKeyboardView?
        if (moreKeys == null) {
            moreKeysKeyboardView = null
        } else {
            val context = context
            val parentKeyboard = keyboard
            val cache = moreKeysKeyboardCache
            var cached = cache[key]
            if (cached == null) {
                val keyboard = checkNotNull(keyboard)
                // This paint only measures labels, using the source key's colour, typeface and
                // size.
                val labelPaint = Paint()
                labelPaint.isAntiAlias = true
                val params = drawParams
                labelPaint.color = key.selectTextColor(params)
                labelPaint.typeface = key.selectTypeface(getContext(), params)
                labelPaint.textSize = key.selectTextSize(params)
                val isFloatingModeActive = isFloatingModeActiveProvider.invoke()
                val keyboardId = keyboard.id
                val builder = MoreKeysLayoutBuilder(context, MoreKeysLayoutParams())
                val layoutParams = builder.params as MoreKeysLayoutParams
                builder.parentKey = key
                builder.load(
                    if (isFloatingModeActive) keyboard.floatingMoreKeysTemplate else keyboard.moreKeysTemplate,
                    keyboardId
                )
                // Every gap and padding derives from the keyboard's horizontal gap; side padding
                // is half of it, so a gap of 10 gives 5 on each side.
                val gap = keyboard.getHorizontalGap()
                layoutParams.verticalGap = gap
                layoutParams.horizontalGap = gap
                layoutParams.topPadding = gap
                layoutParams.bottomPadding = gap
                layoutParams.leftPadding = gap shr 1
                layoutParams.rightPadding = layoutParams.leftPadding
                // Single-code-point labels use keyWidth; longer labels use their measured width;
                // the widest wins. With keyWidth 80 and labels "a", "ab" measuring 95 and "c",
                // maxWidth is 95.
                val keyWidth = min(layoutParams.defaultKeyWidth, key.getDrawWidth())
                val firstLabel = moreKeys.first().label
                var maxWidth = if (firstLabel == null || StringUtils.codePointCount(firstLabel) <= 1) {
                    keyWidth
                } else {
                    TextMeasurer.measureWidth(firstLabel, labelPaint).toInt()
                }
                for (index in 1 until moreKeys.size) {
                    val label = moreKeys[index].label
                    val labelWidth = if (label != null && StringUtils.codePointCount(label) > 1) {
                        TextMeasurer.measureWidth(label, labelPaint).toInt()
                    } else {
                        keyWidth
                    }
                    if (maxWidth < labelWidth) {
                        maxWidth = labelWidth
                    }
                }
                // Column width adds the gap, so 95 with gap 10 gives 105; row height is the key's
                // height outside its hit box plus the gap.
                val columnWidth = maxWidth + gap
                val rowHeight = key.totalHeight - key.hitBox.height() + gap
                val moreKeysFlags = key.moreKeysFlags
                // A set flag bit adds dividers a fifth of the column wide, so 105 gives 21.
                val dividerWidth = if ((0x20000000 and moreKeysFlags) != 0) (columnWidth * 0.2f).toInt() else 0
                val count = moreKeys.size
                val maxColumns = moreKeysFlags and 0xff
                val keyX = key.x
                val coordXInParent = key.width / 2 + keyX
                val parentWidth = keyboardId.width
                val isFixedColumnOrder = (moreKeysFlags and 0x100) != 0
                val hasFixedOrder = (moreKeysFlags and 0x200) != 0
                layoutParams.hasFixedOrder = hasFixedOrder
                // Throws when the parent width cannot hold the needed columns: width 1000 and
                // column 120 fit 8, so 10 keys with at most 9 columns throw.
                if (parentWidth / columnWidth < min(count, maxColumns)) {
                    throw IllegalArgumentException(
                        "Keyboard is too small to hold more keys: $parentWidth $columnWidth $count $maxColumns"
                    )
                }
                layoutParams.defaultKeyWidth = columnWidth
                layoutParams.defaultRowHeight = rowHeight
                // Ceiling division: 7 keys with at most 5 columns give 2 rows.
                layoutParams.numRows = (count + maxColumns - 1) / maxColumns
                var numColumns: Int
                if (!isFixedColumnOrder) {
                    numColumns = min(count, maxColumns)
                    // Columns shrink while the last row's empty slots reach the row count. For 7
                    // keys, 5 columns leave 3 empty, which is at least 2, so 4 columns remain,
                    // leaving 1 empty and stopping.
                    while (true) {
                        val remainder = count % numColumns
                        if ((if (remainder == 0) 0 else numColumns - remainder) < layoutParams.numRows) {
                            break
                        }
                        numColumns--
                    }
                } else {
                    numColumns = min(count, maxColumns)
                }
                layoutParams.numColumns = numColumns
                // Keys in the top row: 7 keys in 4 columns leave 3; an exact fit fills the top
                // row.
                var topRowKeys = count % numColumns
                if (topRowKeys == 0) {
                    topRowKeys = numColumns
                }
                layoutParams.topRowKeys = topRowKeys
                // Columns split around the source key, with the key's own column counted on the
                // right: 4 columns give 1 left and 3 right. The split is then limited by the room
                // on each side measured from the key's centre in column widths.
                var leftKeys = (numColumns - 1) / 2
                var rightKeys = numColumns - leftKeys
                val maxLeftKeys = coordXInParent / columnWidth
                val maxRightKeys = (parentWidth - coordXInParent) / columnWidth
                // A key centred at 60 with 105-wide columns has no room on the left, so left
                // becomes 0 and right becomes 4.
                if (leftKeys > maxLeftKeys) {
                    rightKeys = numColumns - maxLeftKeys
                    leftKeys = maxLeftKeys
                } else {
                    val rightLimit = maxRightKeys + 1
                    if (rightKeys > rightLimit) {
                        leftKeys = numColumns - rightLimit
                        rightKeys = rightLimit
                    }
                }
                // When a side exactly fills its room, one column moves to the other side, which
                // keeps the panel off that edge.
                if (maxLeftKeys == leftKeys && leftKeys > 0) {
                    leftKeys--
                    rightKeys++
                }
                if (maxRightKeys == rightKeys - 1 && rightKeys > 1) {
                    leftKeys++
                    rightKeys--
                }
                layoutParams.leftKeys = leftKeys
                layoutParams.rightKeys = rightKeys
                val numRows = layoutParams.numRows
                // A top row that cannot sit centred under the key shifts half a column, giving
                // topRowAdjustment -1.
                val isCentered = if (hasFixedOrder) {
                    numRows == 1 || topRowKeys % 2 == 1 || topRowKeys == numColumns || leftKeys == 0 || rightKeys == 1
                } else {
                    numRows == 1 || topRowKeys == 1 || numColumns % 2 == topRowKeys % 2 || leftKeys == 0 || rightKeys == 1
                }
                layoutParams.topRowAdjustment = if (isCentered) 0 else -1
                layoutParams.dividerWidth = dividerWidth
                // Column pitch includes the divider, and the last divider is removed from the
                // total width: 4 columns of 105 with no divider and 5 + 5 padding occupy 430.
                layoutParams.columnWidth = layoutParams.defaultKeyWidth + dividerWidth
                layoutParams.occupiedWidth = numColumns * layoutParams.columnWidth - dividerWidth +
                    layoutParams.leftPadding + layoutParams.rightPadding
                // Two rows of 90 with vertical gap 10 and 10 top and bottom padding occupy 190.
                layoutParams.occupiedHeight = numRows * layoutParams.defaultRowHeight - layoutParams.verticalGap +
                    layoutParams.topPadding + layoutParams.bottomPadding

                val sourceKey = builder.parentKey
                // Every built key gets 128 or 192 depending on a source flag bit, plus 0x4000.
                val labelFlags = (if ((sourceKey.moreKeysFlags and 0x40000000) != 0) 192 else 128) or 0x4000
                var index = 0
                // Keys fill rows from the source key outward. Row 0 is placed at the bottom
                // because y counts rows from numRows-1 downward, and the top row may be shifted by
                // the centring adjustment.
                for (spec in sourceKey.moreKeys!!) {
                    val row = index / layoutParams.numColumns
                    val column = layoutParams.getColumnPos(index)
                    val rowColumnWidth = layoutParams.columnWidth
                    var x = layoutParams.leftKeys * rowColumnWidth + layoutParams.leftPadding + column * rowColumnWidth
                    if (layoutParams.isTopRow(row)) {
                        x = MathUtils.scaleAndAdd(layoutParams.columnWidth, 2, layoutParams.topRowAdjustment, x)
                    }
                    val y = (layoutParams.numRows - 1 - row) * layoutParams.defaultRowHeight + layoutParams.topPadding
                    val label = spec.label
                    val outputText = spec.outputText
                    val code = spec.code
                    val iconName = spec.iconName
                    val moreKeyWidth = layoutParams.defaultKeyWidth
                    val moreKeyRowHeight = layoutParams.defaultRowHeight
                    val horizontalGap = layoutParams.horizontalGap
                    val moreKey = Key()
                    val hitBox = Rect()
                    moreKey.hitBox = hitBox
                    moreKey.highlightState = 0
                    moreKey.pressed = false
                    moreKey.enabled = true
                    moreKey.labelFlags = labelFlags
                    moreKey.hintLabel = null
                    moreKey.outputText = outputText
                    moreKey.label = label
                    moreKey.code = code
                    // The drawn key is one gap narrower and shorter than its cell and offset by
                    // half the gap; its hit box spans the full cell plus one pixel.
                    moreKey.width = moreKeyWidth - horizontalGap
                    moreKey.height = moreKeyRowHeight - horizontalGap
                    moreKey.totalHeight = moreKeyRowHeight * 2 + horizontalGap
                    moreKey.x = horizontalGap / 2 + x
                    moreKey.y = y
                    hitBox.set(x, y, x + moreKeyWidth + 1, y + moreKeyRowHeight)
                    moreKey.icon = KeyIcons.resolve(0, 0, iconName)
                    // Code -15 marks a disabled key; the dividers below use that code.
                    moreKey.enabled = code != -15
                    moreKey.popupAlignment = 1
                    moreKey.backgroundType = 7
                    moreKey.actionFlags = 2
                    moreKey.moreKeysFlags = 0
                    moreKey.moreKeys = null
                    moreKey.pressedState = 0
                    moreKey.visualAttributes = KeyVisualAttributes(
                        -1, 0.57f, -1, -1.0f, 0, -1.0f, 0, -1.0f, -1.0f, -1.0f, -1.0f, -1.0f, 0.0f, 0.0f, 0.0f
                    )
                    moreKey.hashCodeValue = Key.computeHashCode(moreKey)
                    // The top row's hit box reaches up to the top padding and row 0's reaches past
                    // the bottom padding, so touches on the panel edges still hit a key.
                    if (layoutParams.isTopRow(row)) {
                        hitBox.top = layoutParams.topPadding
                    }
                    if (row == 0) {
                        hitBox.bottom = layoutParams.occupiedHeight + layoutParams.bottomPadding
                    }
                    layoutParams.addKey(moreKey)
                    val columnPos = layoutParams.getColumnPos(index)
                    val dividerW = layoutParams.dividerWidth
                    // Dividers go left of keys at positive column positions and right of keys at
                    // negative ones; the key at column position 0 has none.
                    if (dividerW > 0 && columnPos != 0) {
                        val dividerX = if (columnPos > 0) x - dividerW else x + layoutParams.defaultKeyWidth
                        val dividerRowHeight = layoutParams.defaultRowHeight
                        val dividerHorizontalGap = layoutParams.horizontalGap
                        val dividerVerticalGap = layoutParams.verticalGap
                        val divider: Key = SpacerKey()
                        val dividerHitBox = Rect()
                        divider.hitBox = dividerHitBox
                        divider.highlightState = 0
                        divider.pressed = false
                        divider.enabled = true
                        divider.pressedState = 0
                        divider.popupAlignment = 1
                        divider.height = dividerRowHeight - dividerVerticalGap
                        divider.totalHeight = dividerRowHeight * 2 + dividerVerticalGap
                        divider.width = dividerW - dividerHorizontalGap
                        divider.hintLabel = null
                        divider.labelFlags = 0
                        divider.backgroundType = 0
                        divider.actionFlags = 2
                        divider.moreKeys = null
                        divider.moreKeysFlags = 0
                        divider.label = null
                        divider.icon = KeyIcons.resolve(0, 0, null)
                        divider.code = -15
                        divider.enabled = false
                        divider.outputText = null
                        divider.x = dividerHorizontalGap / 2 + dividerX
                        divider.y = y
                        dividerHitBox.set(dividerX, y, dividerW + dividerX + 1, dividerRowHeight + y)
                        divider.visualAttributes = null
                        divider.hashCodeValue = Key.computeHashCode(divider)
                        layoutParams.addKey(divider)
                    }
                    index++
                }
                // The default coordinate is the centre of column 0: 1 left key, 105-wide columns,
                // 5 padding and 95-wide keys give 105 + 5 + 47 = 157.
                val moreKeysKeyboard = MoreKeysKeyboard(layoutParams, null)
                val leftEdge = layoutParams.leftKeys * layoutParams.columnWidth + layoutParams.leftPadding
                moreKeysKeyboard.defaultKeyCoordX = layoutParams.defaultKeyWidth / 2 + leftEdge
                cached = moreKeysKeyboard
                cache[key] = moreKeysKeyboard
            }
            // Scale is copied from the parent on each show rather than stored with the cached
            // layout; without a parent keyboard it is 1.
            cached.scale = parentKeyboard?.scale ?: 1.0f
            // The shared view has its hover and press state reset and the current style applied
            // before it takes the new layout.
            val mkv = moreKeysKeyboardContainer.findViewById<MoreKeysKeyboardView>(2131431500)
            val emptyHit = KeyHit.EMPTY
            mkv.setHoverKeyHit(emptyHit)
            mkv.setPressedKeyHit(emptyHit)
            val style = currentKeyboardStyle
            if (style != null) {
                mkv.applyKeyboardStyle(style)
            }
            mkv.setSourceKey(key)
            mkv.setKeyboard(cached)
            moreKeysKeyboardContainer.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            moreKeysKeyboardView = mkv
        }

        // Only the first pointer's panel becomes active. If showing leaves it outside the parent,
        // that reference is cleared again and null is returned.
        if (moreKeysKeyboardView != null) {
            if (isFirstPointer) {
                activeMoreKeysView = moreKeysKeyboardView
            }
            val keyY = key.y
            val background = getKeyBackground(key)
            moreKeysKeyboardView.showMoreKeysPanel(
                this,
                this,
                pointIndex,
                keyY,
                keyboardActionListener,
                key.popupAlignment,
                keysHorizontalGap,
                background
            )
            if (moreKeysKeyboardView.isShowingInParent()) {
                return moreKeysKeyboardView
            }
            if (activeMoreKeysView === moreKeysKeyboardView) {
                activeMoreKeysView = null
            }
        }
        return null
    }

    fun updateNavigationBarColor() {
        // Transparent mode wins regardless of settings; otherwise nothing changes until settings
        // exist. Coloured bars need both the setting and a colour; every other case gets black
        // with dark-background icons.
        if (useTransparentNavigationBar) {
            WindowUtils.setLightNavigationBar(window, isLightBackground)
            window?.navigationBarColor = Color.TRANSPARENT
        } else {
            val settings = keyboardSettings
            if (settings != null) {
                if (settings.coloredNavigationBar) {
                    val color = navigationBarColor
                    if (color != null) {
                        window?.navigationBarColor = color
                        WindowUtils.setLightNavigationBar(window, isLightBackground)
                        return
                    }
                }
                window?.navigationBarColor = Color.BLACK
                WindowUtils.setLightNavigationBar(window, false)
            }
        }
    }
}
