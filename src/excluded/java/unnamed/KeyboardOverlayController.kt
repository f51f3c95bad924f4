/*
 * Builds either the keyboard overlay's row of buttons or a pause/resume controller for Alice,
 * depending on which constructor runs, and keeps the objects of both roles in the same untyped
 * fields. The view constructor reads a comma-separated experiment list of item names, filters it
 * by feature flags, adds the matching views to the row container and keeps the created buttons for
 * the overlay getters. pause() and resume() cast the same fields to the service types, read a
 * config from the provider and apply each mode in a fixed order under the object's lock. Each
 * getter and each of pause() and resume() only works on an object built by the constructor of its
 * own role, since the casts expect that role's types.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import ru.yandex.alice.protos.endpoint.capabilities.quark.TAliceCapability
import ru.yandex.searchplugin.navigation.suggest.input.SuggestOverlayFabRowLayout

/**
 * Serves two roles: the keyboard overlay button row (view constructor) and the configured
 * pause/resume control for Alice (service constructor). Each constructor fills the shared fields
 * with the objects of its own role.
 */
class KeyboardOverlayController : KeyboardOverlay {
  /**
   * In the view role this is the constructor argument. In the service role it starts false,
   * becomes true only after a successful disconnect in pause(), and becomes false again after a
   * successful connect in resume().
   */
  var aliceDisconnected: Boolean = false
  /**
   * In the service role this records that pause() turned autocomplete on, so that resume() knows
   * to turn it off again.
   */
  var omniboxModeSwitcher: Boolean = false
  val rootOrStateHolder: Any
  val placeholderOrVoiceSession: Any
  val cameraItemOrDirectiveSender: Any
  val voiceItemOrSearchInput: Any
  /**
   * The nullable fields hold null in the view role when the row has no such button.
   */
  val qrItemOrAliceConnection: Any?
  val backItemOrConfigProvider: Any?
  val incognitoItemOrPausable: Any?
  val modeSwitcherOrLogger: Any?

  constructor(
      stateHolder: LifecycleStateHolder,
      voiceSession: AliceSession,
      directiveSender: AliceSession,
      searchInput: SearchInput,
      aliceConnection: AliceConnection,
      pausable: PausableComponent,
      configProvider: PauseResumeConfigProvider,
      logWriter: LogWriter
  ) {
    // In the service role both flags keep their default false.
    this.rootOrStateHolder = stateHolder
    this.placeholderOrVoiceSession = voiceSession
    this.cameraItemOrDirectiveSender = directiveSender
    this.voiceItemOrSearchInput = searchInput
    this.qrItemOrAliceConnection = aliceConnection
    this.incognitoItemOrPausable = pausable
    this.backItemOrConfigProvider = configProvider
    this.modeSwitcherOrLogger = logWriter
  }

  constructor(
      root: ViewGroup,
      aliceDisconnected: Boolean,
      omniboxModeSwitcher: Boolean
  ) {
    this.aliceDisconnected = aliceDisconnected
    this.omniboxModeSwitcher = omniboxModeSwitcher
    // With a non-null root, inflate attaches the layout to root and returns root itself, so this
    // field holds the passed ViewGroup and the container lookup below searches from it.
    this.rootOrStateHolder =
        LayoutInflater.from(root.context).inflate(R.layout.content_keyboard_overlay, root)
    // The camera and voice buttons default to this placeholder, so cameraButton() and
    // voiceInputButton() still return a button when the list has neither item.
    val placeholder = PlaceholderItem
    this.placeholderOrVoiceSession = placeholder
    // The default list is used when Alice is disconnected, and the list without incognito
    // otherwise. A missing key yields an empty list.
    val experiments = Experiments.config
    val items =
        if (aliceDisconnected)
            ExperimentValues.getString(experiments, "keyboard_overlay_configuration_default", "")
        else
          ExperimentValues.getString(
              experiments, "keyboard_overlay_configuration_no_incognito", ""
          )
    // For example " camera, ,qr" becomes [camera, qr].
    var rawItems = items.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    if (OmniboxDesignSystem.isEnabled()) {
      // Subtracting a set removes every occurrence of its elements, so this drops all back and
      // spacer entries and appends only omnibox_mode_switcher. For example, [camera, spacer,
      // microphone] becomes [camera, microphone, omnibox_mode_switcher].
      rawItems =
          rawItems + listOf("back", "spacer", "omnibox_mode_switcher") - setOf("back", "spacer")
    }
    // Spacer and switcher entries both become the switcher when this.omniboxModeSwitcher is true,
    // and both become a spacer otherwise. That flag is assigned earlier in this constructor, so
    // the assignment must stay before this step. Camera, microphone and qr entries are dropped by
    // their feature flags, and all other names pass unchanged.
    val availableItems = rawItems.mapNotNull { item ->
      when (item) {
        "spacer", "omnibox_mode_switcher" ->
            if (this.omniboxModeSwitcher) "omnibox_mode_switcher" else "spacer"
        "camera" ->
            if (CameraFeatures.isCameraSupported() &&
                !VoiceFeatures.restrictedInputToggle.isEnabled()) item
            else null
        "microphone" ->
            if (CameraFeatures.unifiedInputToggle.isEnabled() ||
                VoiceFeatures.restrictedInputToggle.isEnabled()) null
            else item
        "qr" -> if (CameraFeatures.unifiedInputToggle.isEnabled()) null else item
        else -> item
      }
    }
    val container =
        (rootOrStateHolder as View).findViewById<SuggestOverlayFabRowLayout>(
            R.id.suggest_overlay_fab_row
        )
    val context = root.context
    val fabSize = context.resources.getDimensionPixelSize(R.dimen.fab_normal_size)
    val fabSpacerSize =
        context.resources.getDimensionPixelSize(R.dimen.suggest_overlay_fab_spacer_size)
    var cameraItem: OverlayButton = placeholder
    var voiceItem: OverlayButton = placeholder
    var qrItem: OverlayItem? = null
    var backItem: OverlayItem? = null
    var incognitoItem: OverlayItem? = null
    var modeSwitcherView: LinearLayout? = null
    // This is true after a button was added, so the next button gets a fixed fabSpacerSize gap
    // before it. Spacers and the switcher reset it, so no gap sits beside them and none comes
    // before the first button. For example, [camera, microphone, spacer, qr] yields camera, gap,
    // microphone, flexible space, qr.
    var isPlaceholderPresent = false
    for (item in availableItems) {
      if (item == "spacer") {
        Space(context).apply {
          // Width 0 with weight 1 makes the spacers, and the switcher below, share the row width
          // left over by the fixed-size buttons.
          layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
          setTag(R.id.is_spacer, SuggestOverlayFabRowLayout.SPACE_ITEM_TAG_VALUE)
          container.addView(this)
        }
        isPlaceholderPresent = false
        continue
      }
      if (item == "omnibox_mode_switcher") {
        modeSwitcherView = LinearLayout(context).apply {
          layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
          gravity = Gravity.CENTER
          clipChildren = false
          LayoutInflater.from(context).inflate(R.layout.mode_switcher_view, this, true)
          container.addView(this)
        }
        isPlaceholderPresent = false
        continue
      }
      if (isPlaceholderPresent) {
        Space(context).apply {
          layoutParams = LinearLayout.LayoutParams(fabSpacerSize, LinearLayout.LayoutParams.MATCH_PARENT)
          container.addView(this)
        }
      }
      val overlayItem = OverlayItem()
      val layout =
          FrameLayout(context).apply {
            clipChildren = false
            overlayItem.container = this
          }
      val isVoiceInput = item == "microphone"
      overlayItem.isVoiceInput = isVoiceInput
      // The voice input icon fills the whole button, other icons use the smaller icon size
      val iconSize =
          if (isVoiceInput) {
            context.resources.getDimensionPixelSize(R.dimen.fab_normal_size)
          } else {
            context.resources.getDimensionPixelSize(R.dimen.fab_normal_icon_size)
          }
      val icon: ImageView =
          if (isVoiceInput) {
                // Passing false for attachToRoot returns the icon unattached, so it can be added
                // below with an explicit centered size.
                LayoutInflater.from(context).inflate(
                    R.layout.suggest_panel_fab_item_voice_input_icon, layout, false
                ) as ImageView
              } else {
                AppCompatImageView(context)
              }
              .apply { overlayItem.icon = this }
      ViewTweaks.setHapticFeedback(layout, false)
      layout.addView(
          icon,
          FrameLayout.LayoutParams(
              iconSize, iconSize, Gravity.CENTER
          )
      )
      ThreadChecks.verify()
      container.addView(
          layout,
          LinearLayout.LayoutParams(fabSize, fabSize)
      )
      // A name outside these five still adds an unlabeled button to the row, but the button is not
      // kept in any field, so no getter returns it.
      when (item) {
        "incognito" -> {
          layout.contentDescription =
              context.getString(
                  R.string.suggest_panel_overlay_incognito_button_content_description
              )
          layout.id = R.id.incognito_button
          incognitoItem = overlayItem
        }
        "camera" -> {
          layout.contentDescription = context.getString(R.string.omnibox_input_register)
          layout.id = R.id.fab_button_register
          cameraItem = overlayItem
        }
        "qr" -> {
          layout.contentDescription = context.getString(R.string.omnibox_qr_search_description)
          layout.id = R.id.btn_qr
          qrItem = overlayItem
        }
        "back" -> {
          layout.contentDescription = context.getString(R.string.suggest_panel_overlay_back)
          layout.id = R.id.btn_back
          backItem = overlayItem
        }
        "microphone" -> {
          layout.contentDescription =
              context.getString(R.string.omnibox_voice_search_description)
          layout.id = R.id.btn_voice_input
          voiceItem = overlayItem
        }
      }
      isPlaceholderPresent = true
    }
    // If a name appears twice, the later button overwrites the earlier one in its variable, so the
    // getter returns only the last one.
    this.cameraItemOrDirectiveSender = cameraItem
    this.voiceItemOrSearchInput = voiceItem
    this.qrItemOrAliceConnection = qrItem
    this.backItemOrConfigProvider = backItem
    this.incognitoItemOrPausable = incognitoItem
    this.modeSwitcherOrLogger = modeSwitcherView
  }

  override fun voiceInputButton(): OverlayButton = voiceItemOrSearchInput as OverlayButton

  override fun modeSwitcherView(): View? = modeSwitcherOrLogger as LinearLayout?

  /**
   * Pauses voice search. Disables incoming transcript. If voice search is in progress, it's also
   * stopped.
   */
  @Synchronized
  fun pause() {
    // In the service role the field that holds the mode switcher view in the view role holds the
    // log writer.
    val logger = modeSwitcherOrLogger as Logger
    // Any exception from the provider is logged and the default PauseConfig() is used, so the
    // pause always goes ahead.
    val config =
        try {
          (backItemOrConfigProvider as PauseResumeConfigProvider).pauseConfig()
        } catch (e: Exception) {
          logger.error(
              TAG,
              "Failed to resolve pause configuration, using default",
              e
          )
          PauseConfig()
        }

    when (config.lifecycleMode) {
      PauseLifecycle -> {
        val state = (rootOrStateHolder as LifecycleStateHolder).state
        // compareAndSet fails if another writer changed the state after the read, so the loop
        // reads again and retries. Disposed is kept as it is, and every other state becomes
        // Paused.
        do {
          val current = state.value
          val next =
              if (current != LifecycleState.Disposed) LifecycleState.Paused else current
        } while (!state.compareAndSet(current, next))
      }
      KeepLifecycle -> Unit
    }

    when (config.voiceMode) {
      StopConversation -> {
        // A failed stop is only logged, and the later modes still run.
        val result = (placeholderOrVoiceSession as AliceSession).stopConversation()
        (result as? Failure<*>)?.error?.let { error ->
          logger.warn(
              TAG,
              "Failed to stop Alice voice conversation: " + (error as AliceError).describe()
          )
        }
      }
      KeepConversation -> Unit
      InvalidateAutoListen -> {
        // The encoded directive goes through the session passed as directiveSender, not through
        // the voice session used for stopConversation.
        val message =
            DirectiveFactory.build(
                "invalidate_auto_listen_directive",
                TAliceCapability.TInvalidateAutoListenDirective()
            )
        val result =
            (cameraItemOrDirectiveSender as AliceSession).sendDirective(
                EvalContext(message.encode())
            )
        (result as? Failure<*>)?.error?.let { error ->
          logger.warn(
              TAG,
              "Failed to invalidate Alice auto listen: " + (error as AliceError).describe()
          )
        }
      }
    }

    when (config.autoCompleteMode) {
      // This is undone in resume() through the omniboxModeSwitcher flag set here.
      ToggleAutoComplete -> {
        (voiceItemOrSearchInput as DefaultSearchInput).input.setAutoComplete(true)
        omniboxModeSwitcher = true
      }
      KeepAutoComplete -> Unit
    }

    when (config.connectionMode) {
      DisconnectAlice -> {
        // The flag is set only on a Success with a non-null value. A Failure leaves the flag
        // unchanged and is logged.
        val result = (qrItemOrAliceConnection as AliceConnection).disconnect()
        (result as? Success<*>)?.value?.let { aliceDisconnected = true }
        (result as? Failure<*>)?.error?.let { error ->
          logger.warn(
              TAG,
              "Failed to disconnect Alice: " + (error as ConnectionError).message
          )
        }
      }
      KeepConnection -> Unit
    }
  }

  /**
   * Undoes pause() in this order: resume the component, turn off autocomplete if pause turned it
   * on, reconnect if disconnected, and move the lifecycle state to Started last.
   */
  @Synchronized
  fun resume() {
    val logger = modeSwitcherOrLogger as Logger
    val config =
        try {
          (backItemOrConfigProvider as PauseResumeConfigProvider).resumeConfig()
        } catch (e: Exception) {
          logger.error(
              TAG,
              "Failed to resolve resume configuration, using default",
              e
          )
          ResumeConfig()
        }

    when (config.componentMode) {
      ResumeComponent -> (incognitoItemOrPausable as PausableComponent).resume()
      KeepComponentPaused -> Unit
    }

    // The flag is cleared after turning autocomplete off, so a second resume() does nothing here.
    if (omniboxModeSwitcher) {
      (voiceItemOrSearchInput as DefaultSearchInput).input.setAutoComplete(false)
      omniboxModeSwitcher = false
    }

    // Reconnect Alice
    if (aliceDisconnected) {
      // On a Failure the flag stays true, so the next resume() tries to connect again.
      val result = (qrItemOrAliceConnection as AliceConnection).connect()
      (result as? Success<*>)?.value?.let { aliceDisconnected = false }
      (result as? Failure<*>)?.error?.let { error ->
        logger.warn(TAG, "Failed to connect Alice: " + (error as ConnectionError).message)
      }
    }

    val state = (rootOrStateHolder as LifecycleStateHolder).state
    // The same retry loop as in pause(): every state except Disposed becomes Started.
    do {
      val current = state.value
      val next = if (current != LifecycleState.Disposed) LifecycleState.Started else current
    } while (!state.compareAndSet(current, next))
  }

  override fun incognitoButton(): OverlayButton? = incognitoItemOrPausable as OverlayItem?

  override fun cameraButton(): OverlayButton = cameraItemOrDirectiveSender as OverlayButton

  override fun placeholderButton(): OverlayButton = placeholderOrVoiceSession as PlaceholderItem

  override fun getRoot(): View = rootOrStateHolder as View

  /**
   * The row never exposes a separate spacer view, because spacers are plain Space views inside the
   * container.
   */
  override fun spacerItem(): View? = null

  /**
   * In the view role this reflects the constructor argument, and in the service role the outcome
   * of the last disconnect or connect.
   */
  override fun isAliceDisconnected(): Boolean = aliceDisconnected

  override fun backButton(): OverlayButton? = backItemOrConfigProvider as OverlayItem?

  override fun qrButton(): OverlayButton? = qrItemOrAliceConnection as OverlayItem?

  companion object {
    // Used as the log tag for every message from pause() and resume().
    private const val TAG = "ConfiguredPauseResumeControl"
  }
}
