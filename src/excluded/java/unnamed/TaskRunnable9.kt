/*
 * Bundles many unrelated deferred actions into one Runnable. The kind byte picks a branch in run,
 * and payload carries the object that branch needs, cast to the type it expects. Most branches are
 * a single call, such as flushing an update, notifying an adapter or releasing a controller. A few
 * hold real logic: re-posting themselves while a page is busy, replaying queued keyboard commands,
 * or placing a card above a highlighted word. A payload of the wrong type for its kind fails with
 * a cast exception.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import com.yandex.payment.sdk.transportcards.ui.TransportCardsActivity
import java.util.function.IntConsumer
import org.chromium.content.browser.input.TextSuggestionPopupController

class TaskRunnable9(val kind: Byte, var payload: Any? = null) : Runnable {
 override fun run() {
  when (kind.toInt()) {
   0 -> {
    val param = payload as BrowserEventHandler
    val featureState = param.target as FeatureState
    // The pending tap opens the feature only when it is neither open nor opening, and the tap is
    // consumed before the feature opens.
    if (!featureState.isOpened() && !featureState.isOpening()) {
     val pendingTap = param.state as PendingTap
     if (pendingTap.pending) {
      pendingTap.consume()
      featureState.open(OpenTrigger.OMNIBAR_TAP, null)
     }
    }
   }
   1 -> {
    val store = payload as SettingsHelper
    val source = store.source as PanelState
    // An attached panel is closed if flag 3 is set, and on an unsupported platform the run stops
    // there without clearing the tab session. A detached panel always leads to the clear.
    if (source.isAttached()) {
     if (source.hasFlag(3)) {
      source.close()
     }
     if (!Platform.isSupported()) {
      return
     }
    }
    (store.store as TabSessionCleaner).clearTabSession()
   }
   2 -> {
    val adapter = (payload as SuggestionListHolder).adapter
    adapter.notifyItemRangeChanged(0, adapter.currentCount(), AdapterPayloads.REFRESH)
   }
   3 -> {
    val adapter = (payload as HistoryListHolder).adapter
    adapter.notifyItemRangeChanged(0, adapter.totalCount(), AdapterPayloads.REFRESH)
   }
   4 -> (payload as TabStripActionDispatcher).let {
    (it.delegate as TabStripController).pendingAction = null
   }
   5 -> (payload as DeferredTabTask).execute()
   6 -> {
    val staged = payload as AppDataHelper
    val task = staged.second as DeferredTabTask
    val tab = task.tab as TabScope? ?: return
    val currentWebContents = tab.currentHolder()?.webContents()?.takeIf { !it.isDestroyed }
    // If the tab's web contents are missing or destroyed, or n() is not true, the task runs at
    // once. Otherwise a fresh kind 6 runnable is posted to check again in 5000 ms.
    if (currentWebContents?.n() != true) {
     SystemClock.uptimeMillis()
     task.execute()
     return
    }
    (staged.first as ReleasableRef?)?.let {
     it.target = null
     staged.first = null
    }
    // Re-check after a delay while the page is still busy
    val retry = TaskRunnable9(6).apply { payload = staged }
    Logger6.mark()
    val ref = ReleasableRef(retry)
    staged.first = ref
    TaskPoster.postDelayed(7, ref, 5000L)
   }
   7 -> (payload as PendingUpdate).flush()
   8 -> (payload as DeferredCallback).onTimeout()
   9 -> {
    val missingIds = payload as LinkedHashMap<*, *>
    PainterRes.reportMismatch("tab groups two way sync tabs number mismatch", missingIds)
   }
   10 -> {
    val watchdogState = payload as CompositeAdapter
    val reporter = watchdogState.delegate as ErrorReporter
    reporter.report(
     "IMAGE_SEARCH_ERROR_CAMERA_CAPTURE",
     Exception("Watchdog timed out"),
    )
   }
   11 -> (payload as DispatchLambda4).invoke()
   12 -> {
    val layout = payload as TextInputLayout
    layout.e.requestLayout()
   }
   13 -> {
    val keyboardRunnable = payload as KeyboardCommandRunner
    val module = keyboardRunnable.controller
    keyboardRunnable.scheduledFrame = null
    val tracker = keyboardRunnable.pendingCommands
    val view = keyboardRunnable.view
    // If another text editor in the window already holds focus, the queued commands are dropped
    // rather than applied.
    if (!view.isFocused) {
     val focusView = view.rootView.findFocus()
     if (focusView != null && focusView.onCheckIsTextEditor()) {
      tracker.clear()
      return
     }
    }
    val openKeyboard = ValueRef(0)
    val focusEditor = ValueRef(0)
    val commands = tracker.content
    // Commands are replayed in order and only the final flag values count. Command 0 sets both
    // flags true and command 1 sets both false. Commands 2 and 3 set focusEditor to whether the
    // command is ShowKeyboard, unless openKeyboard is already false.
    for (i in 0 until tracker.size) {
     val action = commands[i] as KeyboardCommand
     when (action.ordinal) {
      0 -> {
       openKeyboard.value = true
       focusEditor.value = true
      }
      1 -> {
       openKeyboard.value = false
       focusEditor.value = false
      }
      2, 3 -> {
       if (openKeyboard.value != false) {
        focusEditor.value = action == KeyboardCommand.ShowKeyboard
       }
      }
      else -> {
       ErrorReporter3.unreachable()
       return
      }
     }
    }
    tracker.clear()
    // restartInput runs before the focus change when the keyboard is to open, and after it when
    // the keyboard is to close.
    if (openKeyboard.value == true) {
     ((module.dependency as Lazy<*>).value as InputMethodManager)
      .restartInput(module.state as EditorHostView)
    }
    (focusEditor.value as Boolean?)?.let { keepImeOpen ->
     val contentBridge = module.holder as ViewDelegate
     if (keepImeOpen) {
      (contentBridge.delegate as HostAdapter).focusContentView()
     } else {
      (contentBridge.delegate as HostAdapter).hideKeyboard()
     }
    }
    if (openKeyboard.value == false) {
     ((module.dependency as Lazy<*>).value as InputMethodManager)
      .restartInput(module.state as EditorHostView)
    }
   }
   14 -> {
    val controller = payload as TextSuggestionPopupController
    controller.h = null
    controller.i = null
   }
   15 -> (payload as IntConsumer).accept(2)
   16 -> (payload as ViewPositionWatcher).close()
   17 -> {
    val layout = payload as ToolbarLayoutHelper
    val adaptLayoutParams = layout.layoutParams
    val agendaContainer = layout.agendaContainer
    // Visibility 0 is View.VISIBLE. When the agenda is shown, the trailing space is marginEnd,
    // plus the interaction view's width if both it and the anchor are visible; for example,
    // marginEnd 16 and width 48 give 64.
    if (agendaContainer.visibility != 0) {
     layout.applyGravity(8388611, adaptLayoutParams.marginEnd)
    } else {
     val interactionView = layout.interactionView
     val trailingSpace = interactionView.let {
      if (layout.anchorView.visibility == 0 && it.visibility == 0) {
       adaptLayoutParams.marginEnd + it.width
      } else {
       adaptLayoutParams.marginEnd
      }
     }
     layout.applyGravity(8388613, trailingSpace)
     agendaContainer.accessibilityTraversalBefore = layout.anchorView.id
     layout.secondaryView.accessibilityTraversalBefore = layout.anchorView.id
    }
   }
   18 -> {
    val dispatcher = payload as CallbackDispatcher8
    if (dispatcher.isDeferred) {
     Coroutines.launch(
      scope = dispatcher.scope,
      context = dispatcher.dispatcherContext(),
      block = PlayerTrackingLambda(dispatcher, null, dispatcher, 3),
     )
    } else {
     val watchedState = dispatcher.stateSource.currentState()
     if (DebugFlags.enabled) {
      StringBuilder("on30SecHeartbeat watched=").append(watchedState.watchedTime)
     }
     dispatcher.listener.onHeartbeat(watchedState)
    }
   }
   19 -> {
    val actionContext = payload as DelayedAction
    actionContext.perform()
   }
   20 -> {
    val registry = payload as RecognitionHandle
    val bridge = registry.owner.bridge as SpeechRecognitionBridge
    bridge.stop()
   }
   21 -> {
    val store = payload as ToggleState
    val isInstalling2 = store.pendingEnabled
    // Does nothing when pendingEnabled already equals enabled. Turning it off also resets active
    // before listeners are notified.
    if (isInstalling2 == store.enabled) return
    store.enabled = isInstalling2
    if (!isInstalling2) {
     store.active = false
    }
    store.notifyChanged()
   }
   22 -> {
    val handler = (payload as TranslateScreen).request
    val textKey = handler.imageUri
    // Without an image URI nothing happens. A restriction on "translate" shows a long toast
    // instead of opening the translation.
    if (textKey == null) return
    val navigator = handler.navigatorProvider.get() as TranslateNavigator
    if ((navigator.deps.restrictions as AuthManager).isRestricted("translate")) {
     Toast.makeText(
      navigator.context,
      2_132_095_773,
      1,
     ).show()
    } else {
     navigator.openTranslation(textKey)
    }
   }
   23 -> {
    val sync = payload as TranslatorSessionTracker
    if (sync.inputText.isNotEmpty()) {
     sync.requestTranslation(sync.inputText)
    }
   }
   24 -> (
	 (payload as PlaybackHandle).owner.controller as PlaybackController
    ).release()
   25 -> {
    val presenter = payload as WordCardPresenter
    val bounds = presenter.bounds
    val host = presenter.host
    val location = presenter.location
    host.getLocationInWindow(location)
    val card = presenter.card
    // A card that has not been laid out yet is measured without constraints to get its size.
    val cardSize = if (card.width > 0 && card.height > 0) {
     Pair(card.width, card.height)
    } else {
     card.measure(
      View.MeasureSpec.makeMeasureSpec(0, 0),
      View.MeasureSpec.makeMeasureSpec(0, 0),
     )
     Pair(card.measuredWidth, card.measuredHeight)
    }
    val width = cardSize.component1()
    val height = cardSize.component2()
    val maxX = host.width - width
    // The card is centred over the bounds, clamped to the host's width, and placed above
    // bounds.top but not above 0. For example, bounds left 100 and width 60 with a card width of
    // 100 and a host width of 500 give idealX 80; x then adds the host's offset in the window.
    val idealX = bounds.left + (bounds.width() - width) / 2
    val clampedX = idealX.coerceAtLeast(0).coerceAtMost(maxX)
    val x = location[0] + clampedX
    val y = location[1] + (bounds.top - height).coerceAtLeast(0)
    card.translationX = x.toFloat()
    card.translationY = y.toFloat()
    ViewAnimations.fadeIn(card, 100L)
   }
   26 -> {
    val activity = payload as TransportCardsActivity
    val viewModel = activity.P()
    val group = activity.findViewById<ViewGroup>(2_131_430_364)
    val enabled = activity.N().getSettings().options.enabled
    val darkTheme = MiscUtils.isDarkTheme(activity)
    val deeplink = activity.intent.getStringExtra("com.yandex.payment.sdk.ui.network.extra.TRANSPORT_CARD_DEEPLINK") ?: ""
    val available = activity.l.isAvailable()
    val body = activity.intent.getStringExtra("com.yandex.payment.sdk.ui.network.extra.TRANSPORT_CARD_BODY") ?: ""
    val holderProvider = ViewHolderProvider()
    val binding = activity.i?.root
    // The launch runs only when the binding root exists; otherwise Logger2.fail is called with a
    // message.
    if (binding == null) {
     Logger2.fail("Error binding is null")
    } else {
     Coroutines.launch(
      scope = ComposeHelpers.getViewModelScope(viewModel),
      block = TransportCardsLaunchBlock(
       body,
       viewModel,
       activity,
       group,
       darkTheme,
       enabled,
       deeplink,
       available,
       holderProvider,
       null,
      ),
     )
    }
   }
   27 -> {
    val holder = payload as AnimationHolder
    // animator must be non-null here; it is cancelled and then cleared.
    holder.animator!!.cancel()
    holder.animator = null
   }
   28 -> (payload as MultiLambda3).invoke(true)
   else -> (payload as PositionSelector).select(0, true)
  }
 }
}
