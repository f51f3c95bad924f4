/*
 * Dispatches on kind and runs one action on whatever object target holds, returning either a
 * computed value or Unit for side-effect actions. Values 0 to 28 each have their own branch, and
 * every other value, including negative bytes, runs the final playback-session branch. Each branch
 * casts target to the one type it expects, so the caller must pair kind and target; a mismatch
 * throws ClassCastException. Most branches are one-line lookups or calls. A few build larger
 * results: a device description string, a device-state message assembled from JSON providers, and
 * an image memory cache sized from the app's memory class.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.yandex.alice.model.VinsDirective
import com.yandex.alice.vins.dto.RequestDeviceStateJson
import com.yandex.fintechsdk.adapters.flex.sdk.impl.divkit.gallery.GalleryScrollPositionExtensionHandler

import java.io.Closeable
import java.io.InputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

import ru.yandex.alice.megamind.protos.common.TDeviceState
import ru.yandex.alice.megamind.protos.common.TNavigator
import ru.yandex.alice.protos.data.scenario.reminders.TDeviceRemindersState

// Runs one of several small actions on [target], selected by [kind].
class MultiAction @JvmOverloads constructor(val kind: Byte, var target: Any? = null) : () -> Any?
{
    /**
     * The instance is itself a zero-argument function, so it can be passed wherever a () -> Any?
     * callback is expected. Because target is a var, the same instance can be pointed at a new
     * object before the next call.
     */
    override fun invoke(): Any?
    {
        return when (kind.toInt())
        {
            0 ->
            {
                // Uses holder.iconSize as the view id passed to findViewById on the holder's
                // container, so the result is null when no child has that id.
                val holder = target as ToolbarIconHolder
                holder.container.findViewById<ImageView>(holder.iconSize)
            }
            1 ->
            {
                val constraintLayout = target as ConstraintLayout
                // Resolves a string resource through the layout's resources and returns it
                // wrapped, with the value 16, in a new ToastMessage2.
                val text = constraintLayout.resources.getString(2132093822)
                ToastMessage2(16, text)
            }
            // Asks the nested factory for a new object on each call.
            2 -> (target as UInt4).holder.factory.create()
            3 -> GalleryScrollPositionExtensionHandler.`$r8$lambda$tGFcaxG1QLftDzq_9jbwNeRRBHo`(
                target as GalleryScrollPositionExtensionHandler
            )
            4 ->
            {
                val host = target as ActionHost
                // Runs the controller's delegate synchronously on the calling thread.
                host.controller.delegate.run()
                Unit
            }
            5 ->
            {
                (target as ScreenController).close()
                Unit
            }
            6 ->
            {
                // The helper's first field must be an Activity; the telephony service is returned
                // as a nullable TelephonyManager.
                val appHelper = target as AppHelper3
                (appHelper.first as Activity).getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            }
            7 ->
            {
                // Reads the bundled bandwidth table; any failure yields null.
                val serviceLocator = target as ServiceLocator3
                runCatching {
                    // use closes the asset stream as soon as its bytes are read and before parsing
                    // starts, so the parser works on an in-memory array.
                    val bytes = ((serviceLocator.assetOpener as AssetOpener)
                        .invoke("yandex_video_player/geo_bandwidth.bin") as Closeable).use {
                        (it as InputStream).readBytes()
                    }
                    GeoBandwidthParser.parse(bytes)
                }.getOrNull() as GeoBandwidthTable?
            }
            8 ->
            {
                val request = target as MessageRequest
                // The presenter receives a string resource id together with the request payload.
                request.presenter.showMessage(2132083492, request.payload)
                Unit
            }
            9 ->
            {
                val launcher = target as ScopeLauncher
                // Default context and start mode.
                CoroutineBuilders.launch(launcher.scope, null, null, ResumableTask2(launcher, null, 25.toByte()), 3)
                Unit
            }
            10 ->
            {
                (target as SessionController2).finish()
                Unit
            }
            11 ->
            {
                // Loads a drawable resource with the builder's context and returns the loaded
                // result.
                val dialogBuilder = target as DialogBuilder
                DrawableLoader.load(dialogBuilder.context as Context, 2131232492)
            }
            12 ->
            {
                val contextHolder = target as ContextHolder
                // Reads Settings.Secure.ANDROID_ID from the context's content resolver and returns
                // whatever IdFormatter.format makes of it.
                IdFormatter.format(
                    Settings.Secure.getString(
                        (contextHolder.context as Context).contentResolver, Settings.Secure.ANDROID_ID
                    )
                )
            }
            13 ->
            {
                // Builds the device description: OS, hardware, screen and operator codes.
                val bridge = target as ComponentBridge
                // The result has the form "os=Android; os_version=...; manufacturer=...;
                // model=...; clid=0; uuid=...; display_size=...; dpi=...", with "; mcc=..." and ";
                // mnc=..." appended only when the SIM operator yields them.
                val builder = StringBuilder(128)
                val systemService = ((bridge.contextHolder as ContextHolder).context as Context)
                    .getSystemService(Context.TELEPHONY_SERVICE)
                // getSystemService can return null or another type; the type check then leaves
                // manager null, and no operator codes are appended.
                val manager = if (systemService is TelephonyManager) systemService else null
                var simOperator: String? = manager?.simOperator
                val operatorCodes: CodePair?
                if (simOperator != null)
                {
                    // Splits the operator code into MCC and MNC: "25001" gives mcc "250" and mnc
                    // "01". A three-character value gives an MCC but no MNC, and since both are
                    // required, neither is appended.
                    val length = simOperator.length
                    val mccSource = if (simOperator.length >= 3) simOperator else null
                    val mccPart = mccSource?.substring(0, 3)
                    // Clearing simOperator for values under four characters leaves mncPart null.
                    // Without it, a value shorter than three characters would make substring(3,
                    // length) throw, and a three-character value would give an empty MNC.
                    if (simOperator.length < 4)
                    {
                        simOperator = null
                    }
                    val mncPart = simOperator?.substring(3, length)
                    // An MNC longer than three characters, as from "2500123", rejects the whole
                    // pair.
                    if (mccPart != null && mncPart != null && mncPart.length <= 3)
                    {
                        operatorCodes = CodePair(3.toByte())
                        operatorCodes.first = mccPart
                        operatorCodes.second = mncPart
                        Instances.created()
                    }
                    else
                    {
                        operatorCodes = null
                    }
                }
                else
                {
                    operatorCodes = null
                }
                // A missing uuid is written as "0".
                val uuid = Identifiers.uuid ?: "0"
                val mcc = operatorCodes?.first
                val mnc = operatorCodes?.second
                builder.append("os=Android; os_version=")
                // Only the Build fields pass through HeaderValues.escape; uuid and the operator
                // codes are appended as they are.
                builder.append(HeaderValues.escape(Build.VERSION.RELEASE))
                builder.append("; manufacturer=")
                builder.append(HeaderValues.escape(Build.MANUFACTURER))
                builder.append("; model=")
                builder.append(HeaderValues.escape(Build.MODEL))
                builder.append("; clid=0; uuid=")
                builder.append(uuid)
                builder.append("; display_size=")
                // Locale.ENGLISH fixes '.' as the decimal separator whatever the device locale is,
                // and the "0.0" pattern keeps one decimal place.
                val format: Format = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                val context = bridge.context as Context
                val point = Point()
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
                val xdpi = context.resources.displayMetrics.xdpi.toDouble()
                val ydpi = context.resources.displayMetrics.ydpi.toDouble()
                // Diagonal in inches from each side's pixel count divided by its dpi. For example,
                // 1080x2400 px at 400 dpi gives 2.7 and 6.0 inches, hypot 6.58, written as "6.6".
                val diagonal = Math.hypot(point.x / xdpi, point.y / ydpi).toFloat()
                var displaySize: Float? = diagonal
                // Catches NaN and infinity, for example from a zero dpi. NaN fails every
                // comparison, so both cases are written as "0.0" below.
                if (!(Math.abs(diagonal) <= Float.MAX_VALUE))
                {
                    displaySize = null
                }
                builder.append(format.format(displaySize ?: 0.0f))
                builder.append("; dpi=")
                // densityDpi is the device's density bucket, which can differ from the measured
                // xdpi and ydpi used for the diagonal.
                builder.append(context.resources.displayMetrics.densityDpi)
                if (mcc != null)
                {
                    builder.append("; mcc=" + mcc)
                }
                if (mnc != null)
                {
                    builder.append("; mnc=" + mnc)
                }
                builder.toString()
            }
            14 ->
            {
                val call = target as DelegatingCall
                // The call's delegate must be a DialogSession, and its container a ViewGroup whose
                // resources supply the help text.
                val session = call.delegate as DialogSession
                // Resets the dialog in this order: show the help text, clear typed input, stop
                // speech, record the reset, then send the reset-session directive in help mode.
                session.showText((call.container as ViewGroup).resources.getString(2132083016))
                session.clearInput()
                session.speaker.stop()
                DialogMetrics.reportReset()
                session.send(VinsDirective.a(DirectiveName.ON_RESET_SESSION, "{\"mode\":\"help\"}"))
                Unit
            }
            15 ->
            {
                val owner = target as ListenerOwner
                // Pushes null to each observer in the registry, in the registry's iteration order.
                val iterable = owner.registry.observers.items as Iterable<ValueObserver>
                for (element in iterable)
                {
                    element.onValue(null)
                }
                Unit
            }
            16 ->
            {
                val holder = target as DialogReference
                // Dismisses only when the reference still yields a dialog; a null result is
                // skipped.
                val dialog = holder.dialog.get() as SheetDialog?
                dialog?.dismiss()
                Unit
            }
            // Returns whatever the delegate's next() returns.
            17 -> (target as RequestQueue2).delegate.next()
            // The current progress value must be a Number; it is returned as a Float.
            18 -> ((target as ProgressHolder).progress.value as Number).toFloat()
            // Returns the current app config value from the component's settings.
            19 -> (target as ConfigProvider).holder.component().settings().appConfig.value as AppConfig
            20 ->
            {
                val holder = target as CallbackHolder
                (holder.callback as SuccessCallback).onSuccess()
                Unit
            }
            21 ->
            {
                val notifier = target as PlaybackNotifier
                // Iterating a copy-on-write list walks a snapshot, so listeners that are added or
                // removed by a callback do not change this pass.
                val iterable = notifier.listeners.items as CopyOnWriteArrayList<ListenerEntry>
                for (entry in iterable)
                {
                    // Each entry's kind selects the listener type: 0 queue change, 1 refresh, 2
                    // session reset, 3 nothing. Any other value updates a PlaybackController.
                    when (entry.kind.toInt())
                    {
                        0 -> (entry.target as QueueListener).onChanged()
                        1 -> (entry.target as StateListener).refresh()
                        2 ->
                        {
                            val session = entry.target as PlayerSession
                            val playable = session.playable
                            // When a playable exists, calls b on it with the session's listener
                            // before the session is reset.
                            playable?.b(session.playableListener)
                            session.reset()
                        }
                        3 -> Unit
                        else -> (entry.target as PlaybackController).update()
                    }
                }
                Unit
            }
            22 ->
            {
                val controller = (target as EventSource2).controller as PlaybackController
                val position = controller.queuePosition
                // Analytics for the queue click are sent only when the controller has a queue
                // position. The position is reported as an index under the path queue/click/play,
                // together with the current track id.
                if (position != null)
                {
                    val index = position.toInt()
                    val trackId = controller.trackInfo.trackId
                    val reporter = PlayerAnalytics.reporter.value as EventReporter
                    val params = EventParams.builder(reporter)
                    params.put(arrayOf("queue", "click", "play"), index)
                    reporter.report(trackId, params.build())
                }
                // The overlay is hidden whether or not a position was reported.
                controller.overlay?.hide()
                val tracker = PlayerAnalytics.sessionTracker
                // Runs once per tracker. started is set before the host check, so later calls skip
                // this block even when start() was not called because the host was playing.
                if (SessionTracker.isEnabled(tracker) && !tracker.started)
                {
                    tracker.started = true
                    val host = tracker.host as PlayerHost?
                    if (host != null)
                    {
                        val state = host.currentState()
                        // Tracking starts when there is no host, no current state, or a state that
                        // is not playing.
                        if (state == null || !state.isPlaying)
                        {
                            tracker.start()
                        }
                    }
                    else
                    {
                        tracker.start()
                    }
                }
                Unit
            }
            23 ->
            {
                target as TypedObjectsRelatedItemData
                Unit
            }
            24 ->
            {
                val collector = target as DeviceStateCollector
                val registry = collector.registry
                // The JSON starts from the settings' initial state. Providers are copied into an
                // insertion-ordered map, so adding the reminders entry leaves the registry's own
                // map unchanged.
                val json = RequestDeviceStateJson((registry.settings as DeviceStateSettings).initialState)
                val providers = LinkedHashMap<String, Function0<*>>(registry.providers as Map<String, Function0<*>>)
                // A default StateProvider owned by the registry is added only when no provider is
                // registered under "device_reminders".
                if (!providers.containsKey("device_reminders"))
                {
                    val provider = StateProvider(5.toByte())
                    provider.owner = registry
                    Instances.created()
                    providers["device_reminders"] = provider
                }
                // Each provider is called exactly once, and its JSONObject becomes the value for
                // its key. The reminders state is edited in place before it is stored.
                json.deviceState = providers.mapValues { (key, provider) ->
                    val state = provider.invoke() as JSONObject
                    if (key == "device_reminders")
                    {
                        // Drops pending reminders already reported and appends the rest.
                        val missing = ArrayList<Reminder>()
                        val pending = registry.pendingReminders as PendingReminders
                        // Iterates a copy of the pending items, because pending.remove can change
                        // the underlying collection during the loop.
                        for (reminder in (pending.items as Iterable<Reminder>).toList())
                        {
                            // The "list" array is read again for each reminder, so entries
                            // appended earlier are also seen. Items that are not objects are
                            // ignored when matching.
                            val array = state.getJSONArray("list")
                            val length = array.length()
                            val objects = ArrayList<JSONObject>(length)
                            for (i in 0 until length)
                            {
                                val item = array.get(i) as? JSONObject
                                if (item != null)
                                {
                                    objects.add(item)
                                }
                            }
                            // Only the first object with an equal id is needed, so duplicate ids
                            // in the list change nothing.
                            val match = objects.firstOrNull { it.optString("id") == reminder.id }
                            if (match != null)
                            {
                                pending.remove(reminder)
                            }
                            else
                            {
                                missing.add(reminder)
                            }
                        }
                        for (reminder in missing)
                        {
                            val array = state.getJSONArray("list")
                            val entry = JSONObject()
                            entry.put("text", reminder.text)
                            entry.put("id", reminder.id)
                            // epochMillis is converted to whole seconds and stored as a string:
                            // 90500 ms becomes "90".
                            entry.put("epoch", (reminder.epochMillis / 1000L).toString())
                            entry.put("timezone", reminder.timezone)
                            entry.put("origin", reminder.origin)
                            val opaque = reminder.opaque
                            // opaque is written only when it is present, so the entry has no key
                            // at all rather than a null.
                            if (opaque != null)
                            {
                                entry.put("opaque", opaque)
                            }
                            array.put(entry)
                        }
                    }
                    state
                }
                // Interceptors run after the provider states are filled in, and they see json
                // before it is converted to TDeviceState below.
                for (listener in registry.interceptors as CopyOnWriteArrayList<(RequestDeviceStateJson) -> Any?>)
                {
                    listener.invoke(json)
                }
                val moshi = collector.moshi
                // A base music state exists only when both the sound level and the mute flag are
                // set.
                var music: TDeviceState.TMusic? = if (json.soundLevel != null && json.soundMuted != null)
                {
                    TDeviceState.TMusic(null, null, null, null, json.soundLevel, json.soundMuted)
                }
                else
                {
                    null
                }
                val musicState = json.deviceState?.get("music")
                // The provider's music JSON is decoded with Moshi; when a base state exists, the
                // two are first combined by JsonObjects.merge. If the adapter returns null, an
                // instance made by the no-argument constructor is used.
                if (musicState != null)
                {
                    music = if (music == null)
                    {
                        moshi.adapter(TDeviceState.TMusic::class.java).fromJson(musicState.toString())
                            ?: TDeviceState.TMusic::class.java.getDeclaredConstructor().newInstance()
                    }
                    else
                    {
                        val merged = JsonObjects.merge(
                            musicState,
                            JSONObject(moshi.adapter(TDeviceState.TMusic::class.java).toJson(music))
                        )
                        moshi.adapter(TDeviceState.TMusic::class.java).fromJson(merged.toString())
                            ?: TDeviceState.TMusic::class.java.getDeclaredConstructor().newInstance()
                    }
                }
                // Screen info follows the same rule, starting from the collector's stored
                // appScreenInfo instead of the sound fields.
                var screenInfo = collector.appScreenInfo as TDeviceState.TAppScreenInfo?
                val screenState = json.deviceState?.get("app_screen_info")
                if (screenState != null)
                {
                    screenInfo = if (screenInfo == null)
                    {
                        moshi.adapter(TDeviceState.TAppScreenInfo::class.java).fromJson(screenState.toString())
                            ?: TDeviceState.TAppScreenInfo::class.java.getDeclaredConstructor().newInstance()
                    }
                    else
                    {
                        val merged = JsonObjects.merge(
                            screenState,
                            JSONObject(moshi.adapter(TDeviceState.TAppScreenInfo::class.java).toJson(screenInfo))
                        )
                        moshi.adapter(TDeviceState.TAppScreenInfo::class.java).fromJson(merged.toString())
                            ?: TDeviceState.TAppScreenInfo::class.java.getDeclaredConstructor().newInstance()
                    }
                }
                // Reminders and navigator states come only from their provider JSON, with no base
                // value to merge; an absent key gives null.
                val remindersState = json.deviceState?.get("device_reminders")
                val reminders = if (remindersState != null)
                {
                    moshi.adapter(TDeviceRemindersState::class.java).fromJson(remindersState.toString())
                        ?: TDeviceRemindersState::class.java.getDeclaredConstructor().newInstance()
                }
                else
                {
                    null
                }
                val navigatorState = json.deviceState?.get("navigator")
                val navigator = if (navigatorState != null)
                {
                    moshi.adapter(TNavigator::class.java).fromJson(navigatorState.toString())
                        ?: TNavigator::class.java.getDeclaredConstructor().newInstance()
                }
                else
                {
                    null
                }
                // The fifth constructor argument is always null here.
                TDeviceState(
                    json.soundLevel, json.soundMuted, music, navigator, null, json.isDefaultAssistant,
                    reminders, screenInfo
                )
            }
            // Returns the inverse of the current feature flag, whose stored value must be a
            // Boolean.
            25 -> !((target as FeatureGate).flags.featureFlag.get() as Boolean)
            26 ->
            {
                val function = target as SwitchLambdaFunction
                // Logs the error first, then runs the given function and returns Unit.
                Log.e("[ImageCaptioningVocalizer]", "Error vocalizing")
                function.invoke()
                Unit
            }
            27 ->
            {
                // Sizes the image memory cache as a share of the app's memory class.
                val context = (target as AppCoordinator).context as Context
                // The cache gets 20% of the memory class, or 15% on low-RAM devices. If the
                // ActivityManager lookup throws, 20% stays.
                var percent = 0.2
                try
                {
                    if (context.getSystemService(ActivityManager::class.java).isLowRamDevice)
                    {
                        percent = 0.15
                    }
                }
                catch (e: Exception)
                {
                }
                var cache: ImageMemoryCache? = null
                if (0.0 <= percent && percent <= 1.0)
                {
                    val weakEntries = WeakEntries()
                    weakEntries.entries = LinkedHashMap()
                    Instances.created()
                    // 256 MB is used when the memory class cannot be read. Apps that declare a
                    // large heap use largeMemoryClass instead.
                    var memoryClass = 256
                    try
                    {
                        val activityManager = context.getSystemService(ActivityManager::class.java)
                        memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0)
                            activityManager.largeMemoryClass
                        else
                            activityManager.memoryClass
                    }
                    catch (e: Exception)
                    {
                    }
                    // The memory class is in megabytes: 0.2 × 256 × 1048576 = 53687091.2,
                    // truncated to 53687091 bytes.
                    val maxSize = (percent * (memoryClass * 1048576L)).toLong()
                    val strongCache = StrongCache()
                    strongCache.maxSize = maxSize
                    strongCache.weakEntries = weakEntries
                    val lruMap = LruMap()
                    lruMap.owner = strongCache
                    // An access-ordered LinkedHashMap (third argument true) iterates starting from
                    // the least recently accessed entry.
                    lruMap.map = LinkedHashMap(0, 0.75f, true)
                    lruMap.maxSize = maxSize
                    // A non-positive size calls Checks.fail and leaves cache null. Only a positive
                    // size builds the strong and weak layers, which share one lock object.
                    if (maxSize > 0L)
                    {
                        Instances.created()
                        strongCache.lru = lruMap
                        Instances.created()
                        cache = ImageMemoryCache()
                        cache.strongCache = strongCache
                        cache.weakEntries = weakEntries
                        cache.lock = Any()
                        Instances.created()
                    }
                    else
                    {
                        Checks.fail("maxSize <= 0")
                    }
                }
                else
                {
                    Checks.fail("percent must be in the range [0.0, 1.0].")
                }
                cache
            }
            28 -> (target as ReactiveHolder).current
            else ->
            {
                val handler = target as PlaybackSessionHandler
                // input and mode are captured before refresh(), so the checks below can tell
                // whether they were replaced in the meantime.
                val input = handler.input
                val mode = handler.mode
                handler.refresh()
                // Proceeds only when the handler is still attached and the player's current mode
                // and input are the very instances captured earlier; === compares identity, not
                // equality.
                if (handler.attached && mode != null)
                {
                    if (handler.player.modeState.flow.value === mode)
                    {
                        if (handler.player.inputState.flow.value === input)
                        {
                            val player = handler.player
                            // Without a request, any pending job is cancelled and cleared. With a
                            // paused request, playback resumes. Otherwise nothing happens.
                            if (player.request == null)
                            {
                                player.pendingJob?.cancel(null)
                                player.pendingJob = null
                            }
                            else if (player.paused)
                            {
                                player.resume()
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
