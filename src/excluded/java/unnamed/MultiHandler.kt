/*
 * A single object that stands in for many unrelated listeners and helpers, keeping all of its
 * state in the two untyped slots `first` and `second`. Each constructor fills the slots with what
 * one group of methods expects, and those methods cast the slots back to concrete types. A method
 * called on an instance built by a non-matching constructor fails with a ClassCastException or
 * NullPointerException. Some methods also write back into `second`, such as the last Toast shown
 * or an acquired Disposable, so later calls depend on earlier ones.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.animation.BaseInterpolator
import android.webkit.SslErrorHandler
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.preference.Preference

import com.yandex.div.core.view2.Div2View
import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexAdapter
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.music.sdk.authorizer.AuthorizerEventListener
import com.yandex.quark.utils.Disposable

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared handler whose two slots hold different objects depending on the constructor used.
 */
class MultiHandler : NativeAdEventListener, AuthorizerListener, ErrorMessageListener, HostLookup,
    KeyValueStorage, SslDecisionListener, FlexEventHandler, SessionStateListener, ValueObserver,
    PayloadListener, ResultCallback, StatusListener {

    /**
     * Primary slot, read by cast in most methods; only the constructors write it.
     */
    var first: Any? = null
    /**
     * Secondary slot; onError(String), showMessage, acquire and reset overwrite it after
     * construction.
     */
    var second: Any? = null

    /**
     * The TokenStore placed in second is what obtainScope reads, so createPreloadController only
     * works on instances built here.
     */
    constructor(component: AdsComponent) {
        first = component
        second = TokenStore()
    }

    /**
     * Only item is stored; second stays null.
     */
    constructor(host: ComponentHost, item: ComponentItem) {
        first = item
    }

    /**
     * second starts as DISABLED so observers have a value before the first onStateChanged call.
     */
    constructor(holder: SessionHolder) {
        first = holder
        second = MutableLiveData(SessionIndicator.DISABLED)
    }

    /**
     * second stays null until a Toast method or acquire fills it.
     */
    constructor(value: Any?) {
        first = value
    }

    /**
     * Used by EMPTY and copy.
     */
    constructor(source: DataSource?, options: DataOptions?) {
        first = source
        second = options
    }

    /**
     * The argument order is the reverse of the slot order: state goes into first and callback into
     * second.
     */
    constructor(callback: AuthorizerCallback?, state: AuthorizerState?) {
        second = callback
        first = state
    }

    /**
     * Only controller and definition are kept, for dispatchEvent and onChanged.
     */
    constructor(controller: DivValueController, definition: DivValueSource, view: Div2View) {
        first = controller
        second = definition
    }

    public constructor() {
    }

    /**
     * second is a two-element [start, end] array, both 0 at first, which animateTo rewrites before
     * each run; the duration is 200 ms.
     */
    public constructor(animatorUpdateListener: ValueAnimator.AnimatorUpdateListener) {
        first = ValueAnimator()
        val fl = FloatArray(2)
        second = fl
        val animator = (first as ValueAnimator)
        animator.setDuration(200)
        animator.addUpdateListener(animatorUpdateListener)
    }

    /**
     * The previous Toast kept in second is cancelled before a new one is shown and stored, so
     * rapid errors show only the latest message.
     */
    override fun onError(message: String?) {
        var toast: Toast? = second as Toast?
        if (toast != null) {
            toast.cancel()
        }
        toast = Toast.makeText(first as Context?, message, Toast.LENGTH_LONG)
        toast.show()
        second = toast
    }

    /**
     * Pairs the payload with the stored definition in a holder and posts it to the controller's
     * event stream.
     */
    override fun dispatchEvent(payload: DivValuePayload) {
        val controller: DivController = first as DivValueController
        val definition = second as DivValueSource
        val holder = ModuleDefinitionHolder()
        holder.definition = definition
        holder.event = payload
        ActivityCallbacks.notifyCreated()
        controller.events.post(holder)
    }

    /**
     * Acts only on state events, and only when the provider in second reports no current activity.
     */
    override fun handleEvent(event: FlexEvent, context: FlexContext) {
        if (event is FlexStateEvent && (second as ActivityProvider).currentActivity() as FragmentActivity? == null) {
            val updates = event.stateUpdates
            // State updates are skipped if the list is null or empty, or if there is no adapter or
            // state manager.
            if (updates != null && !updates.isEmpty()) {
                val adapter = first as FlexAdapter?
                if (adapter != null) {
                    val stateManager = adapter.stateManager
                    if (stateManager != null) {
                        FlexStateUpdates.applyStates(stateManager, updates, false)
                    }
                }
            }
            // The action is dispatched even when the update step was skipped.
            val action = event.action
            if (action != null) {
                context.store.dispatch(action)
            }
        }
    }

    /**
     * Resolves exactly one hostname, the one held in first, to the address list in second; any
     * other name throws with both names in the message.
     */
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        val expected = first as String?
        if (expected != hostname) {
            throw UnknownHostException("BootstrapDns called for $hostname instead of $expected")
        }
        return second as List<InetAddress>
    }

    /**
     * Marks listeners FAILED only when no user is signed in, then always forwards the error to the
     * optional callback.
     */
    override fun onError(type: AuthorizerEventListener.ErrorType) {
        val session = first as AuthSession
        if (session.userState.user.value == null) {
            for (listener in session.listeners.items as CopyOnWriteArrayList<AuthStateListener>) {
                listener.onStateChanged(AuthStatus.FAILED)
            }
        }
        val callback = second as AuthorizerListener?
        callback?.onError(type)
    }

    /**
     * Runs on the IO dispatcher; put and replace differ only in the last task argument, 0 versus
     * 1.
     */
    override suspend fun put(key: String, value: String): Result<Any?> =
        withContext(Dispatchers.IO, StorageWriteTask(key, this, value, null, 0))

    override fun onPlaybackState(state: PlaybackState) {}

    /**
     * Same cancel-then-show Toast cycle as onError(String).
     */
    override fun showMessage(message: String?) {
        var toast: Toast? = second as Toast?
        if (toast != null) {
            toast.cancel()
        }
        toast = Toast.makeText(first as Context?, message, Toast.LENGTH_LONG)
        toast.show()
        second = toast
    }

    /**
     * Passes null through unchanged; otherwise converts, e.g. 1500L becomes 1500.0f.
     */
    override fun onChanged(value: Any?) {
        val millis = value as Long?
        (first as DivValueController).setValue(if (millis != null) millis.toFloat() else null, false, true)
    }

    /**
     * getAll and clear share StorageBulkTask, told apart by the last argument, 0 versus 1.
     */
    override suspend fun getAll(): Result<Any?> =
        withContext(Dispatchers.IO, StorageBulkTask(this, null, 0))

    override fun proceedSsl() {
        val handler = first as SslErrorHandler
        handler.proceed()
    }

    /**
     * get and remove share StorageKeyTask, with 1 for get and 0 for remove.
     */
    override suspend fun get(key: String): Result<Any?> =
        withContext(Dispatchers.IO, StorageKeyTask(key, this, null, 1))

    /**
     * No session or state 0 gives DISABLED, state 2 gives INACTIVE, and any other nonzero state
     * gives ACTIVE, e.g. state 1 with a session gives ACTIVE.
     */
    override fun onStateChanged(state: Int) {
        val session = (first as SessionProvider).currentSession()
        (second as MutableLiveData<SessionIndicator>).m(
            if (session != null && state != 0) {
                if (state == 2) SessionIndicator.INACTIVE else SessionIndicator.ACTIVE
            } else {
                SessionIndicator.DISABLED
            }
        )
    }

    /**
     * Does nothing if target nearly equals the last target. If an animation is running, it starts
     * from the current animated value to avoid a jump. For example, with values [0, 1] and the run
     * at 0.7, animateTo(0.5) sets [0.7, 0.5].
     */
    fun animateTo(target: Float, interpolator: BaseInterpolator) {
        val animator = first as ValueAnimator
        val values = second as FloatArray
        if (FloatCompare.nearlyEqual(target, values[1])) {
            return
        }
        val start: Float
        if (animator.isRunning) {
            animator.cancel()
            start = animator.animatedValue as Float
        } else {
            start = values[1]
        }
        values[0] = start
        values[1] = target
        animator.setFloatValues(*values)
        animator.interpolator = interpolator
        animator.setDuration(200)
        animator.start()
    }

    /**
     * Fetches the scope from the TokenStore under the CoroutineScope key, passing a factory whose
     * owner is this handler.
     */
    fun obtainScope(): CoroutineScope {
        val store = second as TokenStore
        val factory = ComponentFactory(2)
        factory.owner = this
        ActivityCallbacks.notifyCreated()
        return store.getOrCreate("kotlinx.coroutines.CoroutineScope", factory) as CoroutineScope
    }

    fun createBinding(): Binding {
        val source = first as BindingSource
        val target = second as BindingTarget
        val binding = Binding(25)
        binding.source = source
        binding.target = target
        ActivityCallbacks.notifyCreated()
        return binding
    }

    override suspend fun clear(): Any? =
        withContext(Dispatchers.IO, StorageBulkTask(this, null, 1))

    override suspend fun replace(key: String, value: String): Result<Any?> =
        withContext(Dispatchers.IO, StorageWriteTask(key, this, value, null, 1))

    override fun onAdClicked() {}

    /**
     * Exactly one of proceed or cancel is called, chosen by the flag in the SslErrorState.
     */
    override fun onCanceled() {
        val proceed = (second as SslErrorState).proceedOnCancel
        val handler = first as SslErrorHandler
        if (proceed) {
            handler.proceed()
            return
        }
        handler.cancel()
    }

    /**
     * Reports the error and then, if the fragment has a selection preference, sets the fallback
     * string from resources as its summary.
     */
    override fun onError(error: Throwable) {
        Logger2.instance.report(error)
        val fragment = (second as SettingsPresenter).fragment
        if (fragment.selectionPreference == null) return
        val empty = TextUtils.isEmpty(null)
        val preference: Preference = fragment.selectionPreference!!
        if (empty) {
            preference.H(preference.a.getString(R.string.okhttp_cookie_store_impl_bug))
        } else {
            preference.H(null)
        }
    }

    /**
     * Forwards the native ad from second to each impression listener, walking the list up to the
     * size read before the loop.
     */
    override fun onImpression(impressionData: ImpressionData?) {
        val listeners = (first as NativeAdController).impressionListeners
        val nativeAd = (second as NativeAdHolder).nativeAd
        val items = listeners.items
        val size = items.size
        var index = 0
        while (index < size) {
            val item = items[index]
            index++
            (item as ImpressionListener).onImpression(nativeAd)
        }
    }

    /**
     * A mode label wins: AutoMode gives a string only when the capability is supported, ManualMode
     * always gives one, and NoMode gives none. Without a label, the titles of the selected items
     * are joined, lowercased and given a title-case first letter in the source locale, e.g.
     * "Wi-Fi" and "BLUETOOTH" become "Wi-fi, bluetooth".
     */
    override fun onResult(result: Any?) {
        val selection = result as SelectionResult
        val source = first as SummarySource
        val context = source.context
        val mode = source.modeProvider.current()
        var summary: String? = null
        var label: String? = when (mode) {
            is AutoMode -> if (Capabilities.isSupported(context)) context.getString(2132083137) else null
            is ManualMode -> context.getString(2132083139)
            is NoMode -> null
        }
        // A blank label counts as no label.
        if (label == null || label.isBlank()) {
            label = null
        }
        if (label == null) {
            val items = selection.items
            val selected = ArrayList<Any?>()
            val size = items.size
            var index = 0
            while (index < size) {
                val item = items[index]
                index++
                if ((item as SelectionItem).selected) {
                    selected.add(item)
                }
            }
            // With no selected items, joinToString yields an empty string, which becomes null
            // here.
            var joined: String? = selected.joinToString(", ", transform = ItemTitle(0))
            if (joined!!.isBlank()) {
                joined = null
            }
            if (joined != null) {
                val locale = source.locale
                summary = joined.lowercase(locale).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(locale) else it.toString()
                }
            }
        } else {
            summary = label
        }
        val fragment = (second as SettingsPresenter).fragment
        if (fragment.selectionPreference == null) return
        // An empty or null summary falls back to the string resource instead.
        val empty = TextUtils.isEmpty(summary)
        val preference: Preference = fragment.selectionPreference!!
        if (empty) {
            preference.H(preference.a.getString(R.string.okhttp_cookie_store_impl_bug))
            return
        }
        preference.H(summary)
    }

    /**
     * Starts a SessionTask in the session's scope before forwarding success to the optional
     * callback.
     */
    override fun onSuccess() {
        val session = first as AuthSession
        (session.scope as CoroutineScope).launch(block = SessionTask(session, null, 9))
        val callback = second as AuthorizerListener?
        callback?.onSuccess()
    }

    /**
     * Always throws. The message text is built from the error message and the scope string in
     * second, e.g. "denied" and "read" give "denied;scope = read". The cause is the error's own
     * cause when present, otherwise the error itself.
     */
    fun buildScopedError() {
        val builder = StringBuilder()
        val error = first as Exception
        val message = error.message
        if (message != null) {
            builder.append(message)
            builder.append(';')
        }
        if (second as String? != null) {
            builder.append("scope = ")
            builder.append(second as String?)
            builder.append(';')
        }
        // Drops the trailing ';'; if neither part is present, the text stays empty.
        if (builder.length > 0) {
            builder.setLength(builder.length - 1)
        }
        val text = builder.toString()
        val cause = if (error.cause != null) error.cause else error
        throw ScopedException(text, cause, 0)
    }

    override suspend fun remove(key: String): Any? =
        withContext(Dispatchers.IO, StorageKeyTask(key, this, null, 0))

    /**
     * Needs the AdsComponent constructor: the guard comes from the parent registry, the
     * configuration provider from the component registry, and the scope from obtainScope.
     */
    fun createPreloadController(): PreloadController {
        val component = first as AdsComponent
        val guard = (component.parent.registry as TokenStore)
            .getOrCreate("com.monetization.ads.core.initializer.SmartPreloadStartGuard", SdkFactory(5))
            as SmartPreloadStartGuard
        val registry = component.registry
        val providerFactory = ComponentFactory(0)
        providerFactory.owner = this
        ActivityCallbacks.notifyCreated()
        val provider = registry.getOrCreate(
            "com.monetization.ads.core.configuration.SdkConfigurationProvider",
            providerFactory
        ) as SdkConfigurationProvider
        val factory = ComponentFactory(1)
        factory.owner = this
        ActivityCallbacks.notifyCreated()
        val scope = obtainScope()
        val controller = PreloadController()
        controller.guard = guard
        controller.configurationProvider = provider
        controller.factory = factory
        controller.scope = scope
        ActivityCallbacks.notifyCreated()
        return controller
    }

    fun execute(): Any? {
        // The first call flips the flag from false to true and returns second; any later call
        // throws IllegalStateException.
        if ((first as AtomicBoolean).compareAndSet(false, true)) {
            try {
                return second
            } catch (e: Exception) {
                throw StoreException("Failed to perform store operation", e)
            }
        }
        throw IllegalStateException("Already Executed")
    }

    /**
     * Synchronized so that two callers cannot both acquire. While a Disposable is held in second,
     * the result is Failure(AlreadyAcquired). A Success is stored and rewrapped as a subscription;
     * a Failure is returned unchanged.
     */
    @Synchronized
    fun acquire(): Outcome {
        if (second as Disposable? != null) {
            return Failure(AlreadyAcquired)
        }
        var outcome = (first as DisposableSource).obtain()
        val success = if (outcome is Success) outcome else null
        if (success != null) {
            val value = success.value
            if (value != null) {
                second = value as Disposable
            }
        }
        outcome = when (outcome) {
            is Success -> {
                val callback = DisposeCallback(0)
                callback.owner = this
                ActivityCallbacks.notifyCreated()
                val subscription = SummaryMode.wrap(callback, this)
                Success(subscription)
            }
            is Failure -> outcome
        }
        return outcome
    }

    /**
     * Locks on second, which must be non-null, while appending to the list in first; duplicate
     * names are added as separate entries.
     */
    fun register(name: String, handler: (Any?) -> Any?) {
        synchronized(second!!) {
            val handlers = first as ArrayList<Any?>
            val entry = NamedHandler()
            entry.name = name
            entry.handler = handler
            ActivityCallbacks.notifyCreated()
            handlers.add(entry)
        }
    }

    /**
     * Replaces second with a fixed string constant.
     */
    fun reset() {
        second = "MORDA"
    }

    /**
     * Stores the four values on the card and calls e with each added to the matching side of c,
     * e.g. left 8 plus c.left 4 passes 12.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = second as CardView
        cardView.d.set(left, top, right, bottom)
        val rect = (cardView).c
        CardView.e(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom)
    }

    companion object {
        /**
         * Both slots are null.
         */
        @JvmField
        val EMPTY = MultiHandler(null as DataSource?, null as DataOptions?)

        /**
         * Bit 1 of mask keeps the handler's source and bit 2 keeps its options; otherwise the
         * arguments are used, e.g. mask 1 takes the source from handler and options from the
         * argument.
         */
        @JvmStatic
        fun copy(handler: MultiHandler, source: LocalDataSource?, options: DataOptions?, mask: Int): MultiHandler {
            val newSource = if ((mask and 1) != 0) handler.first as DataSource? else source
            val newOptions = if ((mask and 2) != 0) handler.second as DataOptions? else options
            return MultiHandler(newSource, newOptions)
        }
    }
}
