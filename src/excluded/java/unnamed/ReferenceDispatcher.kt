/*
 * Dispatches a one-argument call to one of many behaviours chosen by kind, casting the bound
 * receiver and the argument to the types that branch needs. The three secondary constructors fix
 * the receiver, owner class, method name and JVM signature for kinds 16, 17 and 14; the other
 * kinds need the primary constructor. Most branches forward to a method or update state and return
 * Unit. Kinds 0, 8, 16, 18 and 26 and the final branch return a value. A receiver or argument of
 * the wrong type fails with ClassCastException at the cast.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.chromium.url.GURL
import org.json.JSONArray
import org.json.JSONException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.abs

/**
 * Bound function reference; [kind] selects which target is invoked.
 */
class ReferenceDispatcher(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    val kind: Byte,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Kind 16: compares the initializer's current main document with the argument's ids.
     */
    constructor(initializer: SearchAppInitializer) : this(
        1,
        initializer,
        SearchAppInitializer::class.java,
        "isMainDocument",
        "isMainDocument(Lflex/network/cache/model/RequestNetworkDataModel;)Z",
        0,
        16
    )

    /**
     * Kind 17: reports the argument as a scroll frame duration under the writer's metric prefix.
     */
    constructor(writer: FrameDurationWriter) : this(
        1,
        writer,
        FrameDurationWriter::class.java,
        "writeFrameDurationEvent",
        "writeFrameDurationEvent(I)V",
        0,
        17
    )

    /**
     * Kind 14: adds the argument's amount to the tracker's running total.
     */
    constructor(tracker: BandwidthTracker) : this(
        1,
        tracker,
        BandwidthTracker::class.java,
        "handleProgress",
        "handleProgress(Lru/yandex/videoplayer/multiplatform/fetcher/BandwidthInfo;)V",
        0,
        14
    )

    override fun invoke(p1: Any?): Any? {
        // Kinds without a branch of their own, 29 and above or negative, fall to the final branch.
        return when (kind.toInt()) {
            0 -> {
                val owner = p1 as LifecycleOwner
                val vm = receiver as TabManagerHost
                val area = ScreenArea.TAB_MANAGER
                val context: Context = vm.context
                val theme = vm.theme
                // && binds tighter than ||, so night mode is on when the theme is dark, or when it
                // follows the system and the system is dark; a light theme that does not follow
                // the system gives false.
                val configuration: Configuration = createNightModeConfiguration(
                    context,
                    theme.isDark() || theme.followsSystem() && isSystemDarkTheme(),
                    null
                )
                val wrapper = ContextThemeWrapper(context, 2132149006)
                // applyOverrideConfiguration must run before any resource is read through the
                // wrapper, so it comes straight after construction.
                wrapper.applyOverrideConfiguration(configuration)
                // The colour is read from the original context, not from the night-mode wrapper.
                val color = context.getColor(backgroundColorRes(theme))
                TabPanelEnvironment(owner, area, wrapper, color)
            }

            1 -> {
                val vm = receiver as RestrictionsController
                vm.handleCommand("internet restrictions popup close", p1 as RestrictionEvent)
                Unit
            }

            2 -> {
                val vm = receiver as RestrictionsController
                vm.handleCommand("internet restrictions popup close", p1 as RestrictionEvent)
                Unit
            }

            // Kinds 3 to 5 append the argument to the receiver's items with no check of their own.
            3 -> {
                val vm = receiver as ItemRegistry
                vm.items.add(p1 as RegisteredItem)
                Unit
            }

            4 -> {
                val vm = receiver as EntryRegistry
                vm.items.add(p1 as RegisteredEntry)
                Unit
            }

            5 -> {
                val vm = receiver as RecordRegistry
                vm.items.add(p1 as RegisteredRecord)
                Unit
            }

            // Kinds 6 and 7 each replace one half of the name pair with a new NameValues and then
            // notify. With values ("A", "B") and text "C", kind 6 gives ("C", "B") and kind 7
            // gives ("A", "C").
            6 -> {
                val text = p1 as String
                val vm = receiver as NameEditor
                val second = vm.values.second
                vm.values = NameValues(text, second)
                vm.notifyChanged()
                Unit
            }

            7 -> {
                val text = p1 as String
                val vm = receiver as NameEditor
                val first = vm.values.first
                vm.values = NameValues(first, text)
                vm.notifyChanged()
                Unit
            }

            8 -> {
                val text = p1 as String?
                receiver as FeatureListParser
                // Null or empty text gives the empty list. Text that is not a JSON array parses as
                // an empty array, and elements whose getString throws are skipped. For example,
                // ["a","b"] gives a, b, while "oops" gives an empty list.
                if (text != null && text.length != 0) {
                    val array = try {
                        JSONArray(text)
                    } catch (e: JSONException) {
                        JSONArray()
                    }
                    val length = array.length()
                    val list = ArrayList<String>(length)
                    for (i in 0 until length) {
                        try {
                            list.add(array.getString(i))
                        } catch (e: JSONException) {
                        }
                    }
                    toImmutableStringList(list)
                } else {
                    ImmutableStringList.EMPTY
                }
            }

            9 -> {
                val vm = receiver as ErrorHolder
                vm.lastError.value = p1 as String
                Unit
            }

            // Kinds 10 to 13 require the loaded state: check throws IllegalStateException before
            // any write. Each branch then publishes a copy with one field changed through
            // mutableState.
            10 -> {
                val enabled = p1 as Boolean
                val vm = receiver as OptionsStateHolder
                val value = vm.state.value as OptionsState
                check(value is LoadedOptionsState)
                vm.mutableState.value = value.copy(firstEnabled = enabled)
                Unit
            }

            11 -> {
                val enabled = p1 as Boolean
                val vm = receiver as OptionsStateHolder
                val value = vm.state.value as OptionsState
                check(value is LoadedOptionsState)
                vm.mutableState.value = value.copy(secondEnabled = enabled)
                Unit
            }

            12 -> {
                val enabled = p1 as Boolean
                val vm = receiver as OptionsStateHolder
                val value = vm.state.value as OptionsState
                check(value is LoadedOptionsState)
                vm.mutableState.value = value.copy(thirdEnabled = enabled)
                Unit
            }

            13 -> {
                val text = p1 as String
                val vm = receiver as OptionsStateHolder
                val value = vm.state.value as OptionsState
                check(value is LoadedOptionsState)
                // A blank note, whether empty or whitespace only, is stored as null.
                vm.mutableState.value = value.copy(note = if (text.isBlank()) null else text)
                Unit
            }

            14 -> {
                val sample = p1 as BandwidthSample
                val vm = receiver as BandwidthTracker
                val lockHolder = BandwidthTracker.lockHolder
                // Both paths add the same way; the monitor is taken only when the holder reports
                // more than one thread.
                if (LockHolder.isSingleThreaded) {
                    val amount = sample.amount
                    // abs(amount) <= Double.MAX_VALUE is false for NaN and for both infinities, so
                    // only finite amounts reach the total: 1.5 is added, while an infinite amount
                    // is dropped.
                    if (abs(amount) <= Double.MAX_VALUE) {
                        vm.totalBandwidth += amount
                    }
                } else {
                    synchronized(lockHolder.lock as MonitorLock) {
                        val amount = sample.amount
                        if (abs(amount) <= Double.MAX_VALUE) {
                            vm.totalBandwidth += amount
                        }
                    }
                }
                Unit
            }

            15 -> {
                val vm = receiver as PlayerEventRelay
                vm.onPlayerEvent(p1 as PlayerEvent)
                Unit
            }

            16 -> {
                val key = p1 as ParamsKey
                val main = (receiver as SearchAppInitializer).currentPage.mainDocument
                // True only when both the primary and the secondary id match the current page's
                // main document.
                main.primaryId == key.primaryId && main.secondaryId == key.secondaryId
            }

            17 -> {
                // Any Number is accepted and truncated toward zero, so 16.7 reports 16.
                val value = (p1 as Number).toInt()
                val vm = receiver as FrameDurationWriter
                vm.reporter.report(value, vm.metricPrefix + ".ScrollFrameDuration")
                Unit
            }

            18 -> {
                val vm = receiver as AssetManager
                // Opens the named asset; the caller owns the returned stream and must close it.
                vm.open(p1 as String)
            }

            19 -> {
                val enabled = p1 as Boolean
                val store = (receiver as SettingsViewModel).stores.preferences
                (store.scope as CoroutineScope).launch(store.context as CoroutineContext) {
                    store.updateEnabled(enabled)
                }
                Unit
            }

            20 -> {
                val value = (p1 as Number).toInt()
                val vm = receiver as SettingsViewModel
                vm.viewModelScope.launch {
                    vm.updateValue(value)
                }
                Unit
            }

            21 -> {
                val enabled = p1 as Boolean
                val store = (receiver as SettingsViewModel).stores.preferences
                (store.scope as CoroutineScope).launch(store.context as CoroutineContext) {
                    store.updateActive(enabled)
                }
                // Invalidation runs at once on disable, without waiting for the launched
                // updateActive.
                if (!enabled) {
                    store.invalidate(true)
                }
                Unit
            }

            22 -> {
                val enabled = p1 as Boolean
                val flags = (receiver as SettingsViewModel).stores.features
                (flags.scope as CoroutineScope).launch(flags.context as CoroutineContext) {
                    flags.updateEnabled(enabled)
                }
                Unit
            }

            23 -> {
                val enabled = p1 as Boolean
                val flags = (receiver as SettingsViewModel).stores.features
                (flags.scope as CoroutineScope).launch(flags.context as CoroutineContext) {
                    flags.updateVisible(enabled)
                }
                Unit
            }

            24 -> {
                val vm = receiver as ActionSink
                vm.handle(p1 as ActionEvent)
                Unit
            }

            25 -> {
                val vm = receiver as ActionSink
                vm.handle(p1 as ActionEvent)
                Unit
            }

            26 -> {
                val url = p1 as GURL
                receiver as UrlChecker
                val spec = url.spec
                // An empty spec is rejected first; after that the feature must be enabled and
                // urlPattern must accept the spec.
                spec.length != 0 && urlFilterFeature.isEnabled() && urlPattern.matches(spec)
            }

            27 -> {
                val tabKind = p1 as TabKind
                val vm = receiver as TabModel
                // By ordinal: 0, 1 and 3 map to STANDARD, 2 to ALTERNATE and 4 to COMPACT; any
                // other ordinal throws. modeController must be set, or !! throws.
                val mode = when (tabKind.ordinal) {
                    0, 1, 3 -> DisplayMode.STANDARD
                    2 -> DisplayMode.ALTERNATE
                    4 -> DisplayMode.COMPACT
                    else -> throw NoWhenBranchMatchedException()
                }
                vm.modeController!!.applyMode(mode)
                Unit
            }

            28 -> {
                val error = p1 as Throwable
                val vm = receiver as ErrorSink
                // The error is stored on a fresh ErrorState before the receiver's state is
                // replaced; the listener, if any, is told afterwards.
                val state = ErrorState()
                state.error = error
                ObjectHooks.afterInit()
                vm.state = state
                vm.errorListener?.onError(error)
                Unit
            }

            else -> {
                val vm = receiver as ConfigBundle
                // Gives null when no country resolver is set; otherwise gives the resolver's
                // result.
                vm.countryResolver?.invoke(p1 as Country) as CountryConfig?
            }
        }
    }
}
