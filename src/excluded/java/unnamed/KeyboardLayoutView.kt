/*
 * Hosts four child views inflated from a layout resource (background, top visuals, dynamic and
 * tap-model views) and passes keyboard model, style and visual updates on to them. Construction
 * reads theme attributes into a parsed key style and installs one background drawer shared by the
 * background and dynamic views. applyKeyboardStyle turns theme colors into that style, rebuilds
 * the five key backgrounds and pushes them to the children before invalidating. setKeyboard hands
 * the model to three children and requests layout when its size changes. onLayout asks the
 * listener's controller to rebuild the current layout when the measured width changes.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyBackgroundView
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyDynamicView
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyTopVisualsView
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardTapModelView
import java.lang.ref.WeakReference

/**
 * JvmOverloads generates the two-argument constructor used by XML inflation, which then falls back
 * to the default style attribute given here.
 */
open class KeyboardLayoutView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 2130969891,
) : FrameLayout(context, attrs, defStyleAttr), BaseKeyboardLayoutView {
  /**
   * Width recorded at the last layout that reached the update listener; onLayout compares against
   * it to detect width changes.
   */
  private var lastMeasuredWidth = 0
  /**
   * Model last passed to setKeyboard; while it is null, applyKeyboardStyle uses a key height of 0.
   */
  private var keyboard: KeyboardModel? = null
  private var updateListener: InputKeyboardController? = null
  var currentKeyboardStyle: KeyboardState? = null
    private set
  /**
   * Size of the last model; setKeyboard requests a new layout only when width or height differs
   * from these.
   */
  private var keyboardWidth: Int = 0
  private var keyboardHeight: Int = 0
  val keyDrawParams: KeyDrawParams = KeyDrawParams()
  val keyboardInputStats: FeatureFlags3
  private val settings: KeyboardSettingsImpl

  private val keyBackgroundView: KeyBackgroundView
  val keyTopVisualsView: KeyTopVisualsView
  private val keyDynamicView: KeyDynamicView
  private val keyboardTapModelView: KeyboardTapModelView

  /**
   * These start empty and are replaced on every applyKeyboardStyle; the same instances are handed
   * to both the background and dynamic child views.
   */
  var normalKeyBackground: ImageSource4
  var functionalKeyBackground: ImageSource4
  var spaceKeyBackground: ImageSource4
  var actionKeyBackground: ImageSource4
  private var specialKeyBackground: ImageSource4

  /**
   * Read once at construction from the view attributes, defaulting to 0 when the attribute is
   * unset.
   */
  val verticalCorrection: Float
  /**
   * Parsed once from theme attributes; applyKeyboardStyle mutates this object in place and passes
   * it to the top visuals view.
   */
  private var keyBackgroundStyle: KeyboardProximityLayout

  init {
    // Inflation must come first, because the child views looked up below exist only once the
    // layout is attached to this view.
    LayoutInflater.from(context).inflate(2131625007, this, true)
    keyboardInputStats = KeyboardDependencies.inputStats(context)
    settings = KeyboardDependencies.settings(context)
    val iconCache = KeyboardDependencies.component(context).iconCache.value
    keyBackgroundView = findViewById(2131431143)
    keyTopVisualsView = findViewById(2131431146)
    keyDynamicView = findViewById(2131431144)
    keyboardTapModelView = findViewById(2131431145)
    normalKeyBackground = KeyBackgrounds.empty()
    functionalKeyBackground = KeyBackgrounds.empty()
    spaceKeyBackground = KeyBackgrounds.empty()
    actionKeyBackground = KeyBackgrounds.empty()
    specialKeyBackground = KeyBackgrounds.empty()
    // Both attribute sets resolve against the same default style attribute and style resource, and
    // both are recycled once the needed values are read.
    val viewAttributes = context.obtainStyledAttributes(attrs, KeyboardAttrs.KEYBOARD_VIEW, defStyleAttr, 2132149260)
    val keyAttributes = context.obtainStyledAttributes(attrs, KeyboardAttrs.KEY_VISUALS, defStyleAttr, 2132149260)
    verticalCorrection = viewAttributes.getDimension(16, 0.0f)
    // requireNotNull makes construction throw IllegalArgumentException if the parser returns null.
    keyBackgroundStyle = requireNotNull(KeyVisualsParser.parse(keyAttributes))
    keyboardTapModelView.setDebugSettings(settings.debugSettings)
    keyTopVisualsView.setIconCache(iconCache)
    viewAttributes.recycle()
    keyAttributes.recycle()
    // The drawer keeps only a weak reference to this view.
    val viewReference = WeakReference(this)
    setKeyBackgroundDrawer(
      DefaultKeyBackgroundDrawer(
        context,
        ViewInvalidator(viewReference),
        ContextProvider(context),
        DefaultKeyBackgroundDrawer.EXECUTOR,
        BackgroundLoadCallback(),
      )
    )
  }

  /**
   * Fetched from the dependency component on every access, not cached in a field.
   */
  private val keyBackgroundRadiusProvider: KeyBackgroundRadiusProvider
    get() = KeyboardDependencies.component(context).keyBackgroundRadiusProvider.value

  /**
   * The old drawer content is cleared first. The theme colors are then converted to ARGB and
   * written into the shared style, so label and pressed-label colors get one value, as do
   * functional icon and pressed-icon colors.
   */
  override fun applyKeyboardStyle(keyboardStyle: KeyboardState) {
    val theme = keyboardStyle.theme
    keyBackgroundView.keyBackgroundDrawer?.clear()
    currentKeyboardStyle = keyboardStyle
    val style = keyBackgroundStyle
    val labelColors = theme.labelColors
    val accentColors = theme.accentColors
    val labelColor = ColorConversions.toArgb(labelColors.primary)
    style.pressedLabelColor = labelColor
    style.labelColor = labelColor
    style.secondaryLabelColor = ColorConversions.toArgb(labelColors.secondary)
    val functionalColors = theme.functionalColors
    val functionalLabelColor = ColorConversions.toArgb(functionalColors.label)
    val functionalIconColor = ColorConversions.toArgb(functionalColors.icon)
    style.functionalLabelColor = functionalLabelColor
    style.functionalPressedLabelColor = functionalLabelColor
    style.functionalPressedIconColor = functionalIconColor
    style.functionalIconColor = functionalIconColor
    style.functionalHintColor = ColorConversions.toArgb(functionalColors.hint)
    style.accentLabelColor = ColorConversions.toArgb(accentColors.label)
    style.accentHintColor = ColorConversions.toArgb(accentColors.hint)
    val hintColors = theme.hintColors
    style.hintLabelColor = ColorConversions.toArgb(hintColors.label)
    ColorConversions.toArgb(hintColors.shadow)
    style.previewLabelColor = ColorConversions.toArgb(theme.previewColors.label)
    style.labelTypeface = theme.fonts.typeface
    keyBackgroundStyle = style

    val currentKeyboard = keyboard
    // Key height is the occupied height minus the top padding, e.g. 300 - 20 = 280; it is 0 when
    // no keyboard is set yet.
    val keyHeight = if (currentKeyboard != null) currentKeyboard.occupiedHeight - currentKeyboard.topPadding else 0
    keyDrawParams.update(keyHeight, style)

    // Each background is built from the same style and radius provider; the integer selects the
    // kind, and the same integers key the radius map below.
    normalKeyBackground = KeyBackgrounds.create(context, keyboardStyle, 1, keyBackgroundRadiusProvider)
    functionalKeyBackground = KeyBackgrounds.create(context, keyboardStyle, 2, keyBackgroundRadiusProvider)
    spaceKeyBackground = KeyBackgrounds.create(context, keyboardStyle, 6, keyBackgroundRadiusProvider)
    actionKeyBackground = KeyBackgrounds.create(context, keyboardStyle, 5, keyBackgroundRadiusProvider)
    specialKeyBackground = KeyBackgrounds.create(context, keyboardStyle, 7, keyBackgroundRadiusProvider)

    // Only backgrounds with a custom corner radius are passed on.
    keyTopVisualsView.setCustomKeyCornerRadii(
      listOf((1 to normalKeyBackground), (2 to functionalKeyBackground), (6 to spaceKeyBackground),
        (5 to actionKeyBackground))
        .mapNotNull {
          (k, v) ->
          val radius = if (v.hasCustomCornerRadius) v.cornerRadius else null
          // The radius is truncated to Int, so 6.7 becomes 6; the special background is not part
          // of this map.
          radius?.let { k to it.toInt() }
        }
        .toMap()
    )

    // updateDrawers is called only after all five backgrounds are assigned, so it sees the
    // complete new set.
    keyBackgroundView.normalKeyBackground = normalKeyBackground
    keyBackgroundView.functionalKeyBackground = functionalKeyBackground
    keyBackgroundView.spaceKeyBackground = spaceKeyBackground
    keyBackgroundView.actionKeyBackground = actionKeyBackground
    keyBackgroundView.specialKeyBackground = specialKeyBackground
    keyBackgroundView.updateDrawers()

    keyDynamicView.normalKeyBackground = normalKeyBackground
    keyDynamicView.functionalKeyBackground = functionalKeyBackground
    keyDynamicView.spaceKeyBackground = spaceKeyBackground
    keyDynamicView.actionKeyBackground = actionKeyBackground
    keyDynamicView.specialKeyBackground = specialKeyBackground

    keyTopVisualsView.drawParams = keyDrawParams
    keyTopVisualsView.style = keyBackgroundStyle
    // Cleared so that no label entry built with the previous style is reused.
    keyTopVisualsView.labelCache.evictAll()
    keyTopVisualsView.setNotificationPointColor(accentColors.notificationPoint)

    invalidateKeyViews()
  }

  /**
   * Redraws only the background and top visuals views; the dynamic and tap-model views are not
   * invalidated here.
   */
  fun invalidateKeyViews() {
    keyBackgroundView.invalidate()
    keyTopVisualsView.invalidate()
  }

  /**
   * A null argument is ignored, leaving the previous visuals in both views.
   */
  fun setKeyVisuals(visuals: KeyVisuals?) {
    if (visuals == null) {
      return
    }
    keyTopVisualsView.visuals = visuals
    keyTopVisualsView.invalidate()
    keyDynamicView.visuals = visuals
    keyDynamicView.invalidate()
  }

  /**
   * When the tap-model setting is on, pending main-thread work on the tap-model view is dropped,
   * and a layout descriptor, chunked by the two size settings, is built under the view's lock and
   * run on its executor. When it is off, any held bitmap is recycled and cleared, a clear task is
   * posted after 1 ms and the view is hidden; without a bitmap nothing happens.
   */
  fun refreshTapModel() {
    val tapModelView = keyboardTapModelView
    val isKeyboardTapModelEnabled =
      ((tapModelView.settings as TapModelSettingsImpl).isKeyboardTapModelEnabled as LazySetting).setting.value as SettingValue
    if (isKeyboardTapModelEnabled.get() as Boolean) {
      synchronized(tapModelView) {
        // Passing null removes every pending callback and message on this handler, so earlier
        // scheduled updates are dropped before the new one is queued.
        tapModelView.mainHandler.removeCallbacksAndMessages(null)
        val layoutDescriptionProvider = tapModelView.layoutDescriptionProvider
        val chunkSize =
          ((((tapModelView.settings as TapModelSettingsImpl).keysDescriptorJsonChunkSize as LazySetting)
            .setting.value as SettingValue).get() as Number).toInt()
        val minTotalSizeToChunk =
          ((((tapModelView.settings as TapModelSettingsImpl).keysDescriptorMinTotalSizeToChunk as LazySetting)
            .setting.value as SettingValue).get() as Number).toInt()
        val descriptor = (layoutDescriptionProvider as DynamicLayoutDescriptionProvider)
          .createDescription(chunkSize, minTotalSizeToChunk)
        tapModelView.executor.execute(TapModelUpdateTask(tapModelView, descriptor))
      }
      return
    }
    val bitmap = tapModelView.bitmap
    if (bitmap != null) {
      bitmap.recycle()
      tapModelView.bitmap = null
      tapModelView.mainHandler.postDelayed(TapModelClearTask(tapModelView), 1L)
      tapModelView.visibility = View.GONE
    }
  }

  fun getKeyboard(): KeyboardModel? = keyboard

  fun getSettings(): KeyboardSettings = settings

  /**
   * The controller re-applies its current layout only when the width changed and it has an input
   * view. The width is recorded only while a listener is set, so a layout that runs after
   * setUpdateListener still sees the change.
   */
  final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    val currentWidth = measuredWidth
    if (lastMeasuredWidth != currentWidth) {
      val listener = updateListener
      if (listener != null) {
        val controller = listener as InputKeyboardControllerImpl
        if (controller.inputView as InputView? != null) {
          controller.updateLayout((controller.layoutState as LayoutState).currentLayout())
        }
        lastMeasuredWidth = currentWidth
      }
    }
  }

  /**
   * Left empty, matching isStylePreviewSupported returning false.
   */
  final override fun previewKeyboardStyle(keyboardStyle: KeyboardState) {}

  fun setDynamicLayoutDescriptionProvider(provider: LayoutDescriptionProvider) {
    keyboardTapModelView.setLayoutDescriptionProvider(provider)
  }

  /**
   * One drawer instance is shared by the background and dynamic views.
   */
  fun setKeyBackgroundDrawer(drawer: KeyBackgroundDrawer) {
    keyBackgroundView.setKeyBackgroundDrawer(drawer)
    keyDynamicView.setKeyBackgroundDrawer(drawer)
  }

  /**
   * Passes the model to the background, top visuals and tap-model views, but not to the dynamic
   * view. requestLayout runs only on a size change, e.g. 1080x600 to 1080x640.
   */
  open fun setKeyboard(keyboard: KeyboardModel) {
    val height = keyboard.height
    this.keyboard = keyboard
    val width = keyboard.width
    if (width != keyboardWidth || height != keyboardHeight) {
      keyboardWidth = width
      keyboardHeight = height
      requestLayout()
    }
    keyBackgroundView.setKeyboard(keyboard)
    keyTopVisualsView.setKeyboard(keyboard)
    keyboardTapModelView.setKeyboard(keyboard)
  }

  fun setUpdateListener(listener: InputKeyboardController?) {
    updateListener = listener
  }

  final override fun isStylePreviewSupported(): Boolean = false
}
