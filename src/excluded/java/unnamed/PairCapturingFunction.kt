/*
 * Implements a one-argument function whose behavior is picked by the kind byte given at
 * construction, using two captured values that the caller assigns to first and second before
 * invoking it. Each branch casts first, second and the argument to the types that kind expects, so
 * a wrong pairing fails with a cast exception at call time. Branches build and return an object,
 * forward the argument to a captured target, or update shared state and return Unit. Any kind
 * outside 0 to 14 runs the HTTP branch.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.collection.ArrayMap
import com.monetization.ads.network.core.Request
import com.monetization.ads.network.core.toolbox.HttpResponse
import com.yandex.alice.voice.ui.VoiceInputButton
import com.yandex.auth.browser.impl.PassportInAppPushesInitializerImpl
import com.yandex.suggest.features.ButtonShowConditionScope
import com.yandex.suggest.features.ButtonShowStrategy
import com.yandex.suggest.history.source.merge.HistoryDataMerger
import com.yandex.suggest.mvp.SuggestState
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID
import ru.yandex.searchplugin.lib.ntp.suggest.DefaultSuggestScreenType
import ru.yandex.searchplugin.navigation.suggest.SuggestView
import ru.yandex.searchplugin.navigation.suggest.sugsdk.SsdkSuggestViewEditText

class PairCapturingFunction(val kind: Byte) : (Any?) -> Any? {
    /**
     * Both slots stay null until the caller sets them, and invoke casts them to non-null types, so
     * invoking early throws.
     */
    var first: Any? = null
    var second: Any? = null

    override fun invoke(p1: Any?): Any? {
        // Only kind 7 assigns this.
        var newValue: Any? = null
        when (kind.toInt()) {
            0 -> {

            val presenterView = first as SsdkSuggestViewEditText
            val state = second as SuggestInputState
            val scope = p1 as ButtonShowConditionScope

            val strategyMatches = scope.strategyMatches
            val voiceInputButton: VoiceInputButton? = presenterView.voiceInputButton

                // The result is false only when no voice button is active and the strategy checks
                // pass; an active button always gives true. With the flag left at its false
                // default, the checks reduce to WithAttachments or not EmptyInput. For example, no
                // button and WithAttachments matching gives false.
                return !((voiceInputButton == null || !voiceInputButton.isActive) &&
              (
                (strategyMatches.invoke(ButtonShowStrategy.WithAttachments) as Boolean) ||
                     !(strategyMatches.invoke(ButtonShowStrategy.EmptyInput) as Boolean) && ((strategyMatches.invoke(ButtonShowStrategy.UserInput) as Boolean) ||
                             !AppUtils2.getBooleanWithDefault(SuggestExperiments.instance, "show_on_non_user_input", false)
                             || (state.screenTypeSource as ScreenTypeProvider).currentType() !is DefaultSuggestScreenType.Browsing))

             )
            }
            1 -> {
                val host = first as HistoryDataMerger.HistoryDataChecker
                val other = second as ActionHolder3
                val state = p1 as SuggestState

                // A new binding is built on every call from the three inputs, so nothing is shared
                // between calls.
                val binding = HistorySuggestBinding()
                binding.checker = host
                binding.holder = other
                binding.state = state
                Logger6.trace()

                return binding
            }
            2 -> {
                val presenter = first as SuggestViewPresenter
                val suggestView = second as SuggestView
                val event = p1 as VoiceInputState

                // This branch only ever turns low latency mode on and never turns it off.
                val low_latency_omnibox =
                    SuggestExperiments.instance.isLowLatencyOmniboxEnabled()
                if (low_latency_omnibox) {
                    suggestView.ssdkOmnibox.setLowLatencyMode(true)
                }
                // A null mode falls back to VOICE_SUGGEST, and the fallback also decides the
                // reported place below.
                var suggestMode = presenter.suggestMode
                if (suggestMode == null) {
                    suggestMode = VoiceSearchSource.VOICE_SUGGEST
                }
                // Active input stores the resolved mode on the presenter and marks the source as
                // voice. Any event other than Active or Idle restores focus to the attached view's
                // text field, if a view is attached. Idle does neither.
                if (event is VoiceInputActive) {
                    presenter.suggestMode = suggestMode
                    suggestView.ssdkOmnibox.setInputSource("voice")
                } else if (event !is VoiceInputIdle) {
                    val attachedView = presenter.viewHolder.view as SuggestView?
                    if (attachedView != null) {
                        (attachedView.textQueryView as SsdkSuggestViewEditText).restoreFocus()
                    }
                }
                // Reporting happens only when a reporter is present. The place is OMNIBOX only for
                // VOICE_OMNIBOX and SUGGEST for every other mode.
                val reporterRef = presenter.voiceReporter.value
                if (reporterRef != null) {
                    val reporter = reporterRef as VoiceInputReporter
                    VoiceInputReporter.report(
                        event,
                        if ((
                            suggestMode == VoiceSearchSource.VOICE_OMNIBOX
                        )
                        ) VoiceInputPlace.OMNIBOX else VoiceInputPlace.SUGGEST,
                        null
                    )
                }
                return Unit
            }
            3 -> {
                val map = first as LinkedHashMap<Any, Any>
                val holder = second as ValueRef
                val entry = p1 as TaskEntry
                val info = entry.info
                val uuid: UUID? = info.uuid
                val key = info.key
                // Short-circuiting means put runs only for entries without a UUID. A key is listed
                // only when put replaces an existing entry and no list exists yet. Two UUID-less
                // entries with key a give the list [a], and later duplicates are not added.
                if (uuid == null && map.put(key, entry) != null && holder.value == null) {
                    var list: MutableList<String> =
                        ArrayList()
                    holder.value = list
                    list.add(key.toString())
                }
            }
            // The captured function is applied to the argument, and its result is passed to the
            // host's m.
            4 -> {
                (first as ChannelHost).m((second as Function1<Any?, Any?>).invoke(p1))

                return Unit
            }
            5 -> {
                val channelHost = first as ChannelHost
                val state = second as ActionState
                val current = channelHost.value
                var shouldUpdate = false
                // The first call always forwards p1. After that, p1 is forwarded only when it
                // differs from the host value by equals, so null after null is dropped.
                if (state.isFirst || current == null && (p1 != null) ||
                            current != null && current != p1
                ) {
                    shouldUpdate = true
                }
                if (shouldUpdate) {
                    // Clearing the flag here limits the unconditional pass to once per state
                    // object.
                    state.isFirst = false
                    channelHost.m(p1)
                }
                return Unit
            }
            6 -> {
                val list = first as FeatureConfig
                second as BufferConfig
                p1 as PreferenceScope

                // The size is read once, and the key, content-type and content lambdas all capture
                // the same list before a single addItems call.
                val valueConverter = ValueConverter2(7)
                val size = list.size
                val keyLambda = ItemKeyLambda(9)
                keyLambda.first = valueConverter
                keyLambda.second = list
                Logger6.trace()

                val contentTypeLambda = ItemTypeLambda(5)
                contentTypeLambda.first = list
                Logger6.trace()

                val itemContent = ItemContentLambda()
                itemContent.items = list
                itemContent.config = second as BufferConfig
                Logger6.trace()

                val composableContent = CacheKey4(
                        802480018,
                        itemContent,
                        true
                    )
                (p1 as PreferenceScreenBuilder)
                    .addItems(size, keyLambda, contentTypeLambda, composableContent)
                return Unit
            }
            7 -> {
                val holder = first as ValueRef
                val listener = second as ValueListener
                val entry: Observable3 = p1 as Observable3
                val current = entry.value()
                var changed = false

                newValue = current
                // The listener fires only when the new value differs by equals from the stored
                // one; both paths end in Unit.
                if (holder.value != newValue) {
                    holder.value = newValue

                    listener.onValueChanged(newValue)
                    changed = true
                }
                if (changed) {
                    return Unit
                }
            }
            8 -> {
                val settings = first as SettingsHelper
                val key = second as SubscriberKey
                val subscription = p1 as SubscriptionState
                val lock = settings.lock as SessionSource3
                // Put and remove run under the settings lock, so updates from callers sharing that
                // lock do not interleave. Active subscriptions are stored under the key and
                // inactive ones remove it.
                synchronized(lock) {
                    if (subscription.isActive()) {
                        (settings.entries as StateMap).put(key, subscription)
                    } else {
                        (settings.entries as StateMap).remove(key)
                    }
                }
                return Unit
            }
            9 -> {
                val map = first as ObserverRegistry
                val callback = second as Function1<Observable3, Unit>
                val entry: Observable3 = p1 as Observable3
                // The callback runs only for entries whose key has no registered observer.
                if (map.observers.get(entry.key()) == null) {
                    callback.invoke(entry)
                }
                return Unit
            }
            10 -> {
                return PassportInAppPushesInitializerImpl.onInAppPush(
                    first as Provider6,
                    second as PassportInAppPushesInitializerImpl,
                    p1 as com.yandex.passport.api.PassportInAppPush
                )
            }
            // Both inserter branches pass the connection argument first and the captured entity
            // second, and they return the inserter's result.
            11 -> {
                return (first as com.yandex.passport.internal.database.diary.DiaryDao)
                    .attributeInserter.insert(
                    p1 as DbConnection,
                    second as com.yandex.passport.internal.database.diary.DiaryAttributeEntity
                )
            }
            12 -> {
                return (first as com.yandex.passport.internal.database.diary.DiaryDao)
                    .entryInserter.insert(p1 as DbConnection,
                        second as com.yandex.passport.internal.database.diary.DiaryEntryEntity)
            }
            13 -> {
                val host = first as com.yandex.passport.internal.sso.SsoSyncHelper
                val application = second as com.yandex.passport.internal.sso.SsoApplication
                val e = p1 as Exception

                val s = application.packageName()
                val reporter = host.analyticsReporter
                // The error is tracked only when a reporter is set, with the remote package name
                // and the full stack trace under error.
                if (reporter != null) {
                    val event = com.yandex.passport.internal.analytics.SsoEvent.REMOTE_ERROR
                    val map: ArrayMap<String, String> =
                        com.appsflyer.internal.k.b(0, "remote_package_name", s)

                    map.put("error", Log.getStackTraceString(e))
                    reporter.tracker.trackEvent(event, map)

                }
            }
            14 -> {
                val context = first as Context
                 val name = second as String
                val s = p1 as String
                val observer = PreferenceObserver()
                observer.name = name
                // The application context is used when it is non-null; otherwise the given context
                // is kept.
                observer.context = context?.applicationContext ?: context
                val factoryLambda = MultiLambda(21.toByte())
                factoryLambda.owner = observer
                Logger6.trace()

                observer.preferences = LazyFactory7
                    .create(factoryLambda)
                // Each new observer starts with its own empty listener set.
                observer.listeners =
                    LinkedHashSet() // create an empty mutable set
                Logger6.trace()

                return  observer
            }


            else -> {
                val host = first as Transformer5
                val headers = second as HashMap<String, String>
                val request = p1 as Request
                // The start time is taken before the request, so the duration covers both
                // execution and reading the body. A start of 1000 and an end of 1250 record 250
                // ms.
                val currentTimeMillis = System.currentTimeMillis()

                val response = host.executeRequest(request, headers)

                // `use` closes the stream. A missing body yields an empty array, and the call is
                // still recorded and returned. A failed read throws to the caller.
                val content = response.content
                val bytes: ByteArray = if (content != null) {
                    content.use { inputStream -> StreamUtils.readAllBytes(inputStream) }
                } else {
                    ByteArray(0)
                }
                // The body is buffered fully into memory, so the returned response does not rely
                // on the closed stream.
                val bufferedResponse = HttpResponse(response.statusCode,
                    response.headers,
                    bytes)
                val callRecord = HttpCallRecord(
                    bufferedResponse.statusCode,
                    bufferedResponse.contentBytes,
                    true,
                    System.currentTimeMillis() - currentTimeMillis,
                    bufferedResponse.headers
                )

                // The log timestamp is a fresh clock read taken after the duration is computed.
                HttpCallLog.record(System.currentTimeMillis(), request, callRecord)
                return  bufferedResponse
            }
        }
        // Reached by kind 3, by kind 13 and by kind 7 when the value is unchanged.
        return Unit
    }
}
