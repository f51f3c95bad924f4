/*
 * Runs one of many single-argument callbacks through one function-reference class, choosing the
 * body by callbackId. The three secondary constructors bind ids 25, 21 and 27 to findPushService,
 * setBottomOffset and parseStatusLine. For every other id, the caller supplies receiver and id
 * through the primary constructor. invoke casts receiver and argument to whatever its branch
 * expects, then does a UI update, state change, coroutine launch or lookup. It returns Unit or a
 * computed value, and a few branches return null for input they cannot handle.
 */
package unnamed
import kotlin.coroutines.Continuation

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.view.View

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.utils.findServiceByAction

import com.yandex.fintechsdk.features.webview.internal.presentation.WebViewFragment
import com.yandex.fintechsdk.features.webview.payment.internal.presentation.WebViewPaymentFragment

/**
 * callbackId is fixed at construction and selects the branch in invoke; the other arguments go to
 * FunctionReferenceBase unchanged.
 */
class ReferenceInvoker2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val callbackId: Byte) : 
   FunctionReferenceBase(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

   /**
    * Bound to a PushServiceClient; id 25 selects the branch that resolves the push service
    * ComponentName for a package name.
    */
   constructor(fmm: PushServiceClient): this(1, fmm, PushServiceClient::class.java, "findPushService", "findPushService(Ljava/lang/String;)Landroid/content/ComponentName;", 0, 25)

   /**
    * Id 21 selects the branch that converts the argument to Int and calls setBottomOffset on this
    * controller.
    */
   constructor(lil: BottomOffsetController): this(1, lil, BottomOffsetController::class.java, "setBottomOffset", "setBottomOffset(I)V", 0, 21)

   /**
    * Needs no receiver argument because it binds the StatusLineParser.INSTANCE singleton; id 27
    * selects the status-line parsing branch.
    */
   constructor(): this(1, StatusLineParser.INSTANCE, StatusLineParser::class.java, "parseStatusLine", "parseStatusLine(Ljava/lang/String;)Lkotlin/Pair;", 0, 27)

   /**
    * Casts are unchecked, so an id paired with the wrong receiver, or an argument of the wrong
    * type, throws ClassCastException instead of being ignored.
    */
   override operator fun invoke(value: Any?): Any? {
      when (this.callbackId.toInt()) {
         0 -> {
            val p0: Boolean = value as Boolean
            val model: ToggleViewModel = (this.receiver as ToggleCallbacks).models.toggleModel
            // Cases 0 and 1 differ only in the trailing int given to ToggleUpdateTask (2 versus
            // 1); the update runs as a coroutine in the model's scope and context, not inline.
            CoroutineLauncher2.launch(model.scope, model.context, null, ToggleUpdateTask(model, p0, null, 2), 2)
            return Unit
         }
         1 -> {
            val p0: Boolean = value as Boolean
            val model: ToggleViewModel = (this.receiver as ToggleCallbacks).models.toggleModel
            CoroutineLauncher2.launch(model.scope, model.context, null, ToggleUpdateTask(model, p0, null, 1), 2)
            return Unit
         }
         2 -> {
            val p0: Boolean = value as Boolean
            val model: SwitchViewModel = (this.receiver as ToggleCallbacks).models.switchModel
            // Cases 2 and 3 mirror 0 and 1 for the switch model, passing 1 or 0 to
            // SwitchUpdateTask; scope and context are cast to the launcher's types.
            CoroutineLauncher2.launch(model.scope as TaskScope, model.context as TaskContext, null, SwitchUpdateTask(model, p0, null, 1), 2)
            return Unit
         }
         3 -> {
            val p0: Boolean = value as Boolean
            val model: SwitchViewModel = (this.receiver as ToggleCallbacks).models.switchModel
            CoroutineLauncher2.launch(model.scope as TaskScope, model.context as TaskContext, null, SwitchUpdateTask(model, p0, null, 0), 2)
            return Unit
         }
         4 -> {
            (this.receiver as UriHandler).handleUri(value as Uri)
            return Unit
         }
         5 -> {
            val p0: String? = value as String?
            val recv: TextFieldHolder = this.receiver as TextFieldHolder
            // A null string clears the target value instead of storing null.
            if (p0 == null) recv.target.clearValue() else recv.target.setValue(p0)
            return Unit
         }
         6 -> {
            // Cases 6 to 8 accept only null and then return Unit; any non-null argument is
            // reported and the result is null instead of Unit.
            if (value == null) {
               this.receiver as NoOpReceiver
               return Unit
            } else {
               Logger3.reportUnexpected()
               return null
            }
         }
         7 -> {
            if (value == null) {
               this.receiver as NoOpReceiver
               return Unit
            } else {
               Logger3.reportUnexpected()
               return null
            }
         }
         8 -> {
            if (value == null) {
               this.receiver as NoOpReceiver
               return Unit
            } else {
               Logger3.reportUnexpected()
               return null
            }
         }
         9 -> {
            val p0: ActionState = value as ActionState
            val binder: ActionViewBinder = this.receiver as ActionViewBinder
            val enabled: Boolean = p0.isEnabled
            val actionView: View = binder.actionView
            // The view's enabled flag and its alpha change together, so a disabled action is drawn
            // at half opacity (0.5) and an enabled one at full (1.0).
            if (enabled) {
               actionView.setEnabled(true)
               actionView.setAlpha(1.0F)
            } else {
               actionView.setEnabled(false)
               actionView.setAlpha(0.5F)
            }

            return Unit
         }
         10 -> {
            // Returns whatever lookup finds for the argument, cast to Int?, so a missing entry can
            // come back as null.
            return (this.receiver as RequiredFieldStore).lookup(value) as Int?
         }
         11 -> {
            val p0: List<*> = value as List<*>
            val panel: VariablesPanel = this.receiver as VariablesPanel
            val adapter: VariableListAdapter = panel.adapter
            val iterable: Iterable<*> = p0
            // Capacity comes from the list's size when it is a collection, with 10 as the
            // fallback; each element must be a Pair of name and VariableValue.
            val rows: ArrayList<Any> = ArrayList<Any>(IterableSizes.collectionSizeOrDefault(iterable, 10))
            for (pair in iterable as Iterable<Pair<*, *>>) {
               val name: String = pair.first as String
               val variable: VariableValue = pair.second as VariableValue
               val label: String = variable.label()
               val type: String
               // The first matching type check sets the type label; for example a NumberValue
               // yields type "number", with value set from value().toString().
               if (variable is ArrayValue) {
                  type = "array"
               } else if (variable is BooleanValue) {
                  type = "boolean"
               } else if (variable is ColorValue) {
                  type = "color"
               } else if (variable is DictValue) {
                  type = "dict"
               } else if (variable is NumberValue) {
                  type = "number"
               } else if (variable is IntegerValue) {
                  type = "integer"
               } else if (variable is StringValue) {
                  type = "string"
               } else if (variable is UrlValue) {
                  type = "url"
               } else {
                  // A variable of no listed kind ends the whole call with null, so rows built so
                  // far are dropped and nothing is submitted.
                  if (variable !is PropertyValue) {
                     ErrorReporter3.unreachable()
                     return null
                  }
                  type = "property"
               }
               val text: String = variable.value().toString()
               val row: VariableRow = VariableRow()
               row.label = label
               row.name = name
               row.type = type
               row.value = text
               ObjectInit.publish()
               rows.add(row)
            }
            // The runnable given to submitList holds the panel and is passed as the callback for
            // when the list is committed.
            val onCommitted: ReceiverRunnable = ReceiverRunnable(7)
            onCommitted.target = panel
            ObjectInit.publish()
            adapter.submitList(rows, onCommitted)
            return Unit
         }
         12 -> {
            val p0: Float = (value as Number).toFloat()
            ((this.receiver as ProgressListener) as ProgressIndicator).setProgress(p0)
            return Unit
         }
         13 -> {
            val p0: LifecycleOwner = value as LifecycleOwner
            val paywallController: PaywallController = this.receiver as PaywallController
            val backCallback: BackPressCallback = paywallController.backCallback
            var resultActivity: Activity? = null
            var context: Context? = (paywallController.rootView.value as View).getContext()

            // walk up the wrapper chain to the hosting activity
            while (context is ContextWrapper) {
               // The first ComponentActivity found ends the walk; a context that is not a
               // ContextWrapper ends it with no activity found.
               if (context is ComponentActivity) {
                  resultActivity = context
                  break
               }

               context = context.getBaseContext()
            }

            // Without a hosting activity, no back callback is registered; the branch only queries
            // the logger.
            val activity: ComponentActivity? = resultActivity as ComponentActivity?
            if (activity == null) {
               AudioLogger.isLoggable()
            } else {
               // Registering with the lifecycle owner passed in ties the callback to that owner,
               // so the dispatcher drops it when the owner is destroyed.
               activity.getOnBackPressedDispatcher().addCallback(p0, backCallback)
               // isInitialized is checked first so the state is not created just to read it; the
               // callback is enabled only when the state exists and is active.
               backCallback.updateEnabled(paywallController.stateLazy.isInitialized() && paywallController.getState().isActive())
            }

            return Unit
         }
         14 -> {
            // Cases 14 to 16 resume a suspended continuation with the argument as its result;
            // calling one of them twice for the same continuation is not allowed by the coroutine
            // contract.
            val p0: List<*> = value as List<*>
            (this.receiver as Continuation<Any?>).resumeWith(p0)
            return Unit
         }
         15 -> {
            val p0: List<*> = value as List<*>
            (this.receiver as Continuation<Any?>).resumeWith(p0)
            return Unit
         }
         16 -> {
            val p0: Boolean = value as Boolean
            (this.receiver as Continuation<Any?>).resumeWith(p0)
            return Unit
         }
         17 -> {
            val event: WebEvent = value as WebEvent
            val fragment: WebViewFragment = this.receiver as WebViewFragment
            val viewModel: WebViewModel = fragment.B()
            // Message and result events start SuspendLambdaSwitch tasks, which differ only by id
            // (22 or 23); close, load-URL and back each launch their own task in the view model.
            if (event is MessageEvent) {
               MediaUtils.launchIn(viewModel, SuspendLambdaSwitch(viewModel, event, null, 22))
            } else if (event is CloseEvent) {
               MediaUtils.launchIn(viewModel, ContinuationStep(2, null, 29))
            } else if (event is LoadUrlEvent) {
               MediaUtils.launchIn(viewModel, LoadUrlTask(event, null, 22))
            } else if (event !is JsErrorEvent) {
               if (event is ResultEvent) {
                  MediaUtils.launchIn(viewModel, SuspendLambdaSwitch(viewModel, event, null, 23))
               } else if (event is BackEvent) {
                  MediaUtils.launchIn(viewModel, ViewModelTask(viewModel, null, 8))
               } else if (event !is PaymentMessageEvent && event !is FormReadyEvent && event !is ReloadEvent) {
                  ErrorReporter3.unreachable()
                  return null
               }
            }

            return Unit
         }
         18 -> {
            val event: WebEvent = value as WebEvent
            val fragment: WebViewPaymentFragment = this.receiver as WebViewPaymentFragment
            val viewModel: PaymentViewModel = fragment.B()
            val analytics: AnalyticsTracker = viewModel.analytics
            val context: Context = fragment.requireContext()
            // The payment screen handles events differently from the plain web view: close runs
            // the navigation callback directly, and form ready is reported as "webview_form_ready"
            // with an "is_success" parameter.
            if (event is CloseEvent) {
               (viewModel.navigation.callback as CloseAction).perform()
            } else if (event is FormReadyEvent) {
               val params = com.appsflyer.internal.k.j("is_success", event.isSuccess.toString())
               val analyticsEvent: WebViewAppAnalyticsEvent = WebViewAppAnalyticsEvent("webview_form_ready", params, 18)
               (analytics as AnalyticsReporter).report(analyticsEvent)
            } else if (event is ReloadEvent) {
               MediaUtils.launchIn(viewModel, SuspendLambdaSwitch(viewModel, null, 20))
            } else if (event is LoadUrlEvent) {
               // The URL check task runs only for URLs the view model does not handle itself.
               if (!viewModel.handlesUrl(event.url)) {
                  MediaUtils.launchIn(viewModel, UrlCheckTask(viewModel, event, context, null, 22))
               }
            } else if (event is JsErrorEvent) {
               AnalyticsTracker.reportError(analytics, event.error, "webview_payment_javascript_message_error")
            } else if (event is PaymentMessageEvent) {
               MediaUtils.launchIn(viewModel, SuspendLambdaSwitch(viewModel, event, null, 19))
            }

            return Unit
         }
         19 -> {
            val p0: Boolean = value as Boolean
            val model: SettingsScreenModel = this.receiver as SettingsScreenModel
            val state: StateFlowBox = model.state
            // State is updated before the flag is written to preferences, so the UI sees the
            // change even if the write is slow.
            state.update(null, p0)
            model.deps.settings.preferences.setFlag(p0)
            return Unit
         }
         20 -> {
            val p0: Boolean = value as Boolean
            val settings: SpellcheckSettings = this.receiver as SpellcheckSettings
            val state: StateFlowBox = settings.state
            state.update(null, p0)
            // Same pattern as case 19, but the boolean is stored under the
            // "pref_spellcheck_use_contacts" preference key.
            Prefs.putBoolean(settings.storage.preferences, "pref_spellcheck_use_contacts", p0)
            return Unit
         }
         21 -> {
            val p0: Int = (value as Number).toInt()
            (this.receiver as BottomOffsetController).setBottomOffset(p0)
            return Unit
         }
         22 -> {
            val p0: ItemSource = value as ItemSource
            return (this.receiver as ItemMapper).map(p0)
         }
         23 -> {
            value as IgnoredEvent
            this.receiver as IgnoringHandler
            return null
         }
         24 -> {
            val p0: TypedWrapper = value as TypedWrapper
            // Compares only the runtime classes of the two wrapped objects, not their contents;
            // two wrappers around different strings compare equal.
            return (this.receiver as TypedWrapper).wrapped.javaClass == p0.wrapped.javaClass
         }
         25 -> {
            val p0: String = value as String
            val client: BaseIPCClient = this.receiver as PushServiceClient
            // The service is looked up by action within the package named by the argument.
            var componentName: ComponentName? = client.context.findServiceByAction(p0, "com.vk.push.PUSH_SERVICE")
            if (componentName == null) {
               val message: String = StringConcat.concat3("Unable to resolve service in ", p0, " by action com.vk.push.PUSH_SERVICE, try connect to com.vk.push.pushsdk.ipc.PushService")
               client.logger.warn(message)
               // If no service answers the action, the call logs a warning and falls back to the
               // fixed PushService class in that package. For "x.y" this gives
               // ComponentName("x.y", "com.vk.push.pushsdk.ipc.PushService").
               componentName = ComponentName(p0, "com.vk.push.pushsdk.ipc.PushService")
            }

            return componentName
         }
         26 -> {
            val p0: Long = (value as Number).toLong()
            (this.receiver as TimestampHandler).handle(p0)
            return Unit
         }
         27 -> {
            val p0: String = value as String
            this.receiver as StatusLineParser
            // The text before the first ':' is the lookup key, used exactly as given, with no
            // trimming and no case folding; with no colon at all, the whole string is the key.
            val key: String? = StatusLineParser.statusKeys.get(p0.substringBefore(':', p0)) as String?
            if (key != null) {
               val codeStr: String = p0.substringAfter(':').trim()
               // The code is the first space-separated token after the colon. If "Status" maps to
               // key k, then "Status: 404 Not Found" gives Pair(k, 404). A non-numeric code, or an
               // unknown key, gives null.
               val statusCode: Long? = codeStr.substringBefore(' ', codeStr).toLongOrNull(10)
               if (statusCode != null) {
                  return Pair(key, statusCode)
               }
            }
            return null
         }
         28 -> {
            val p0: WorkItem = value as WorkItem
            (this.receiver as WorkDispatcher).enqueue(p0)
            return Unit
         }
         else -> {
            // Any id above 28 lands here and behaves like case 26, passing the argument as a Long
            // to the timestamp handler.
            val p0: Long = (value as Number).toLong()
            (this.receiver as TimestampHandler).handle(p0)
            return Unit
         }
      }
   }
}
