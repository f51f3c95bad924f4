/*
 * Runs one of 29 behaviors chosen by the `flag` byte fixed at construction: flags 0 to 28 each
 * have their own branch, and any other value takes the last branch. Each call reads `data` once as
 * the receiver and casts it, and usually `arg` too, to the types that flag expects. If a cast does
 * not match, the call throws instead of being ignored. Most branches act by side effect and return
 * Unit. Flags 5, 6, 10, 18, 21, 22, 25, 27 and 28 return a computed value. `data` is mutable, so
 * it can be set after construction but must hold the right type before `invoke` runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.google.gson.GsonBuilder
import com.yandex.browser.StandaloneTabActivity
import com.yandex.browser.turboapps.wow.ScalingRoundedCornersImageView
import com.yandex.music.shared.dto.track.TrackDto
import com.yandex.music.shared.radio.data.network.rotor.dto.VideoClipSequenceItemDto

import kotlinx.serialization.descriptors.SerialDescriptor

import org.chromium.chrome.browser.tab.Tab
import org.chromium.components.infobars.InfoBar

import ru.yandex.searchplugin.whocalls.preferences.WhoCallsPreferencesActivity
import ru.yandex.searchplugin.whocalls.promo.WhoCallsPromoActivity
import ru.yandex.video.m3.ott.data.dto.Ott
import ru.yandex.video.m3.ott.data.dto.OttPlaybackParams
import ru.yandex.video.m3.ott.data.dto.Vh
import ru.yandex.video.m3.ott.data.dto.drm.DrmProxy

class ActionCallback5 @JvmOverloads constructor(
    @JvmField val flag: Byte,
    @JvmField var data: Any? = null
) : Function1<Any?, Any?> {
    @Override
    override operator fun invoke(arg: Any?): Any? {
        // Every branch uses this local copy, so a reassignment of `data` during the call does not
        // change which object the branch works on.
        val payload = this.data
        when (flag.toInt()) {
            0 -> {
                val tab = payload as StandaloneTabActivity
                // Flags 15, 16 and 17 do the same back dispatch on other activity types.
                tab.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            1 -> {
                val response = payload as Vh.VhResponse
                val params = arg as OttPlaybackParams
                val drmProxy: DrmProxy? = params.drmProxy
                val watchSessionId: String? = drmProxy?.drmRequestParams?.watchSessionId
                // Copying into a new LinkedHashMap lets "licenses" be removed without touching the
                // response's own map, and keeps the remaining entries in their original order for
                // TrackingData.
                val ottParams: MutableMap<String, Any> = LinkedHashMap(response.content.ottParams)
                ottParams.remove("licenses")
                val fromBlock: Any? = ottParams["fromBlock"]
                // Only String values survive. A value stored as a number, for example a kpId of
                // 123, becomes null here rather than being converted.
                val fromBlock2: String? = if (fromBlock is String) fromBlock as String else null
                val kpId: Any? = ottParams["kpId"]
                val kpId2: String? = if (kpId is String) kpId as String else null
                val deviceType: Any? = ottParams["deviceType"]
                // A missing deviceType, or one of another type, falls back to Ott.DeviceType.App
                // in the constructor call below.
                val deviceType2: Ott.DeviceType? =
                    if (deviceType is Ott.DeviceType) deviceType as Ott.DeviceType else null
                // The DRM session id comes from `params`, not from the response, and is null when
                // there is no proxy or no request params.
                val trackingData: Ott.TrackingData = Ott.TrackingData(
                    ottParams,
                    false,
                    fromBlock2,
                    watchSessionId,
                    kpId2,
                    deviceType2 ?: Ott.DeviceType.App
                )
                // The result is delivered by mutating `params` in place, so the caller must keep
                // using the same OttPlaybackParams instance.
                params.trackingData = trackingData
                return Unit
            }
            2 -> {
                val config = payload as MusicGsonConfig
                val builder = arg as GsonBuilder
                val alice: Boolean = config.forAlice
                // The track adapter factory differs by `config.forAlice`, so two configs can
                // register differently behaving factories on otherwise identical builders.
                val adapterFactory = TrackDto.TrackDtoTypeAdapter.factory(alice)
                InitHooks.afterInit()
                builder.e.add(adapterFactory)
                builder.c(
                    VideoClipSequenceItem::class.java,
                    VideoClipSequenceItemDto.GsonDeserializer()
                )
                return Unit
            }
            3 -> {
                val holder = payload as CallbackHolder
                val callback = holder.callback as IntCallback
                // `arg` must be a non-null Int. A null fails the cast before the callback is
                // reached.
                val value = arg as Int
                callback.invoke(value)
                return Unit
            }
            4 -> {
                val controller = payload as ModeController
                val command = arg as ModeCommand
                // Each mode pair shares one setter, with false for the plain command and true for
                // its ALTERNATE twin. Any other command is reported through
                // Failures.unexpectedCase, and the branch then returns null instead of Unit.
                when (command) {
                    ModeCommand.RESET -> {
                        controller.reset()
                    }
                    ModeCommand.FIRST -> {
                        controller.setFirstMode(false)
                    }
                    ModeCommand.FIRST_ALTERNATE -> {
                        controller.setFirstMode(true)
                    }
                    ModeCommand.SECOND -> {
                        controller.setSecondMode(false)
                    }
                    ModeCommand.SECOND_ALTERNATE -> {
                        controller.setSecondMode(true)
                    }
                    else -> {
                        Failures.unexpectedCase()
                        return null
                    }
                }
                return Unit
            }
            5 -> {
                val exclusion = payload as ViewExclusion
                // The check is by identity (===), not equals. It yields false only for the exact
                // excludedView instance and true for every other view, which fits use as a filter
                // predicate.
                return if (arg as View === exclusion.excludedView) false else true
            }
            6 -> {
                val host = payload as PromptHost
                val texts = arg as VariantTexts
                val activity: FragmentActivity = host.activity
                // The first id and the text are both chosen by VariantFlags.isAlternative(), while
                // the two middle ids stay the same in either variant.
                return PromptBuilder.build(
                    activity,
                    if (VariantFlags.isAlternative()) 2132084416 else 2132084415,
                    2131234573,
                    2132084406,
                    if (VariantFlags.isAlternative()) texts.alternativeText() else texts.defaultText()
                )
            }
            7 -> {
                val dispatcher = payload as ItemDispatcher
                val item = arg as QueuedItem
                val queue = dispatcher.queue
                // The item is not handled here. It is wrapped in a new DeferredAction with flag 7,
                // carrying the item and this dispatcher, and only enqueued.
                val action = DeferredAction(7.toByte())
                action.payload = item
                action.owner = dispatcher
                InitHooks.afterInit()
                queue.enqueue(action)
                return Unit
            }
            8 -> {
                val observer = payload as TextLengthObserver
                val text = arg as String
                val listener = observer.target as ResolutionListener
                val length: Int = text.length
                // Only the length of the string is passed on, so "abc" produces
                // onResolutionChanged(1110, 3).
                listener.onResolutionChanged(1110, length)
                return Unit
            }
            9 -> {
                val consumer = payload as StateConsumer
                val update = arg as StateUpdate
                consumer.consume(update)
                return Unit
            }
            10 -> {
                val owner = payload as ResourceOwner
                val activity = arg as Activity
                // A new ResourceBinding is created on each call and returned, pairing the owner
                // with the activity's current resources.
                val binding = ResourceBinding()
                binding.owner = owner
                binding.resources = activity.resources
                InitHooks.afterInit()
                return binding
            }
            11 -> {
                val tracker = payload as PathTracker
                val navigator = tracker.navigator as Navigator
                val path = arg as String
                // The path is stored before any pending action runs, so that action already sees
                // the new path.
                tracker.currentPath = path
                val pending = tracker.pendingAction as PendingAction?
                if (pending != null) {
                    // The pending action is cleared before it is invoked, so a re-entrant call
                    // cannot run it a second time. Given a pending action and the path "/",
                    // refresh runs twice.
                    tracker.pendingAction = null
                    navigator.refresh()
                    pending.invoke()
                }
                if (path == "/") {
                    navigator.refresh()
                }
                return Unit
            }
            12 -> {
                val host = payload as ContentHost
                val view = arg as ContentView
                host.contentView = view
                // -1 is View.NO_ID. An id is generated only for a view that has none, so an id the
                // caller already set is kept.
                if (view.id == -1) {
                    view.id = View.generateViewId()
                }
                (host.binding().container as FrameLayout).addView(
                    view, 0,
                    ViewGroup.LayoutParams(-1, -1)
                )
                // The host is notified only after the view is its contentView and is attached to
                // the container.
                host.onContentAttached(view)
                return Unit
            }
            13 -> {
                val source = payload as JsDataSource
                val settings = arg as JsonSettings
                // These flags are set on `settings` directly, before the serializers module is
                // added.
                settings.ignoreUnknownKeys = true
                settings.encodeDefaults = true
                val moduleBuilder = ModuleBuilder()
                val serializer = JsDataSerializer()
                serializer.source = source
                val descriptors: Array<SerialDescriptor> = emptyArray()
                return if ("JsData".isBlank()) {
                    Failures.illegalArgument("Blank serial names are prohibited")
                    null
                } else {
                    // The descriptor is named "JsData" and has two string elements, "type" and
                    // "value", so the element count passed below is 2. The empty `descriptors`
                    // array means no type parameters.
                    val containerHolder: ContainerHolder = ContainerHolder("JsData")
                    containerHolder.element("type", PrimitiveDescriptors.STRING, EmptyItems.INSTANCE)
                    containerHolder.element("value", PrimitiveDescriptors.STRING, EmptyItems.INSTANCE)
                    val countingFallbackSerializer: CountingFallbackSerializer =
                        CountingFallbackSerializer(
                            "JsData",
                            DescriptorKind.CLASS,
                            containerHolder.elementNames.size,
                            ArrayUtils.toList(descriptors),
                            containerHolder
                        )
                    serializer.descriptor = countingFallbackSerializer
                    InitHooks.afterInit()
                    // The serializer is registered as contextual for JsData, and the built module
                    // replaces `settings.serializersModule`.
                    moduleBuilder.contextual(JsData::class, serializer)
                    settings.serializersModule = moduleBuilder.build()
                    Unit
                }
            }
            14 -> {
                val monitor = payload as ConnectionMonitor
                // `arg` is ignored, and CONNECTED is reported every time this runs.
                monitor.listener.onStateChanged(ConnectionState.CONNECTED)
                return Unit
            }
            15 -> {
                val preferencesActivity = payload as WhoCallsPreferencesActivity
                preferencesActivity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            16 -> {
                val activity = payload as WhoCallsPromoActivity
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            17 -> {
                val backActivity = payload as BackNavigationActivity
                backActivity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            18 -> {
                val entry = payload as KeyedReference
                val other = arg as KeyedReference
                // Returns true when the other entry's referent is gone or its key equals this
                // entry's key. A live referent with a different key gives false.
                return if (other.reference.get() == null || other.key == entry.key) true else false
            }
            19 -> {
                val launcher = payload as KeyedJobLauncher
                val key = arg as String
                val jobs = launcher.jobs
                val previous = jobs[key] as CancellableTask?
                previous?.cancel(null)
                val scope = launcher.scope
                // The launched work is a SuspendAction with flag 28 that carries the launcher and
                // the key. Its result replaces the map entry for the key.
                val action = SuspendAction(launcher, key, null, 28.toByte())
                jobs[key] = CoroutineLauncher.launch(scope, null, null, action, 3)
                return Unit
            }
            20 -> {
                val holder = payload as PreviewHolder
                // A null drawable leaves the image view as it was, and it does not force the lazy
                // view to be created.
                val drawable = arg as Drawable?
                if (drawable != null) {
                    (holder.imageViewLazy.value as ScalingRoundedCornersImageView).setImageDrawable(drawable)
                }
                return Unit
            }
            21 -> {
                val provider = payload as PreferencesProvider
                val name = arg as String?
                return (provider.context as Context).getSharedPreferences(name, 0)
            }
            22 -> {
                val factory = payload as SnapshotStoreFactory
                // Each call builds a new SnapshotStore from the factory's dispatchers, directory
                // and serializer, using the fixed "snapshot/" prefix.
                return SnapshotStore(
                    factory.dispatchers,
                    factory.directory,
                    "snapshot/",
                    factory.serializer,
                    1.toByte()
                )
            }
            23 -> {
                val infoBar = payload as InfoBar
                infoBar.p(arg as Boolean)
                return Unit
            }
            24 -> {
                val holder = payload as TabHolder
                (arg as TabConsumer).accept(holder.tabRef.get() as Tab)
                return Unit
            }
            25 -> {
                val kind = arg as PlayableKind
                // Mapping is by ordinal, not by name, so reordering PlayableKind constants changes
                // the output. Ordinal 2 gives "VIDEO_CLIP", and an ordinal above 3 is reported as
                // unexpected and returns null.
                val value: String? = when (kind.ordinal) {
                    0 -> "TRACK"
                    1 -> "INFINITE"
                    2 -> "VIDEO_CLIP"
                    3 -> "UNKNOWN"
                    else -> {
                        Failures.unexpectedCase()
                        null
                    }
                }
                return value
            }
            26 -> {
                val hub = payload as PlaybackEventHub
                val event = arg as PlaybackEvent
                (hub.dispatcherLazy.value as EventDispatcher).sink.emit(event)
                return Unit
            }
            27 -> {
                // Flags 27 and 28 call the same static name with different payload types, so the
                // payload's declared type picks the overload.
                return com.monetization.ads.mediation.appopenad.b.a(
                    payload as AppOpenAdCallbacks,
                    arg as MediationResult
                )
            }
            28 -> {
                return com.monetization.ads.mediation.appopenad.b.a(
                    payload as com.monetization.ads.mediation.appopenad.b,
                    arg as MediationResult
                )
            }
            else -> {
                // Reached for any flag outside 0 to 28, such as 29 or -1.
                val viewGroup = payload as ViewGroup
                val needClipping = arg as Boolean
                // setNeedClipping is applied only when the view group is a ClippableLayout. Other
                // groups change only through their parent below.
                val clippable: ClippableLayout? = if (viewGroup is ClippableLayout) viewGroup else null
                clippable?.setNeedClipping(needClipping)
                val maybeParentViewGroup: ViewParent? = viewGroup.parent
                // The parent's clipChildren is set only when clipping is turned off. Passing true
                // leaves the parent's setting as it is.
                if (!needClipping && maybeParentViewGroup is ViewGroup) {
                    maybeParentViewGroup.setClipChildren(false)
                }
                return Unit
            }
        }
    }
}
