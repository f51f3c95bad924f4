/*
 * Gathers several unrelated jobs behind three untyped slots, owner, payload and cache, whose
 * meaning is set by whichever constructor or setter filled them. The jobs are: building a
 * multipart body, zipping feedback files, wiring a paged view, building weighted animations,
 * sending playback commands, parsing playback deep links, handling permission results, binding
 * download icons, choosing a speech language and assembling key material. Each method casts the
 * slots to the types its job needs. A method called on an instance prepared for another job
 * therefore fails at the cast with ClassCastException. Playback methods share one path: pick the
 * session, wrap it in a command, pass it to execute and return the suspension marker or Unit.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.yandex.div.core.view2.Div2View
import com.yandex.music.sdk.api.content.CompositeTrackId
import com.yandex.music.sdk.api.content.requests.RadioStationId
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.chromium.ui.base.WindowAndroid
import org.chromium.ui.permissions.PermissionCallback
import org.json.JSONObject
import ru.yandex.music.data.audio.TrackFade

class AppCoordinator : ChoiceListSource, PermissionCallback, PermissionRequestHandler, PlaybackCommands, ScopeProvider {

    /**
     * Role-dependent slot: the Activity, the boundary holder, the pager, the animation target, the
     * playback state holder, the request-header object, the scope, the permission group map or the
     * key parameters, depending on setup.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Role-dependent slot: the feedback directory path, the multipart type, the page adapter, the
     * animation step list, the icon loader, the custom permission handler map, the choice entries
     * or the key bytes.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Role-dependent slot: the archive path, the multipart part list, the page loader, the
     * animation listener list, the fallback playback session, the job map, the current icon
     * binding, the entry values or the key ID requirement.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Stores the three values as given, in order, into owner, payload and cache, with no casts or
     * checks.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.owner = first
        this.payload = second
        this.cache = third
    }

    /**
     * Delegates to the Int constructor, so a no-argument instance is set up as a multipart body
     * builder.
     */
    constructor() : this(0)

    /**
     * Sets up the feedback archive role: payload becomes the relative directory "/feedback/" and
     * cache becomes the zip path inside it, both resolved later against the cache directory in
     * createArchive.
     */
    constructor(activity: Activity) {
        this.owner = activity
        val separator = File.separator
        val directory = separator + "feedback" + separator
        this.payload = directory
        this.cache = directory + "perfInfoArchive.zip"
    }

    /**
     * Sets up the multipart role. A fresh random UUID string is the boundary; ot7 wraps its UTF-8
     * bytes and keeps the text in c. yfw.e is the default type and the empty list collects parts.
     * The mode argument is not read.
     */
    constructor(mode: Int) {
        val boundary = UUID.randomUUID().toString()
        val boundaryBytes = ot7(boundary.toByteArray(Charsets.UTF_8))
        boundaryBytes.c = boundary
        this.owner = boundaryBytes
        this.payload = yfw.e
        this.cache = ArrayList<Any?>()
    }

    /**
     * Wires a paged Div view. adapterHolder is created empty and handed to several callbacks
     * first. It only receives the adapter on the last lines, because the adapter needs pageLoader,
     * which needs those callbacks. The callbacks therefore reach the adapter through the holder,
     * not directly.
     */
    constructor(
        items: List<*>,
        pagerView: ltg,
        divView: Div2View,
        binder: tyf,
        resolver: jyh,
        pageStates: SparseArray<*>
    ) {
        this.owner = pagerView
        val adapterHolder = so50(0)
        val pagerCallback = cjz(0.toByte())
        pagerCallback.b = this
        SafePublication.publish()
        val bindingStep = zj(26.toByte())
        bindingStep.b_2 = divView
        bindingStep.c = pagerCallback
        bindingStep.d = binder
        bindingStep.e = resolver
        bindingStep.f = this
        SafePublication.publish()
        val holderStep = mc00(17.toByte())
        holderStep.b = adapterHolder
        SafePublication.publish()
        val pageBinder = u4l0(bindingStep, holderStep, false)
        val pageCallback = t6z(2.toByte())
        pageCallback.b = this
        pageCallback.c = adapterHolder
        SafePublication.publish()
        val firstHolderCallback = nd2(5.toByte())
        firstHolderCallback.b = adapterHolder
        SafePublication.publish()
        val secondHolderCallback = oa5(29.toByte())
        secondHolderCallback.b = adapterHolder
        SafePublication.publish()
        val pageFactory = z1s(17.toByte())
        val pageLoader = mmo(pageBinder, divView, pageCallback, firstHolderCallback, secondHolderCallback, pageFactory)
        this.cache = pageLoader
        val adapter = yrg(items)
        adapter.f = pageLoader
        adapter.g = pageStates
        adapter.h = pagerView
        adapter.i = ArrayList<Any?>()
        adapter.j = ArrayList<Any?>()
        val adapterCallback = r44(1.toByte())
        adapterCallback.b = adapter
        SafePublication.publish()
        adapter.k = adapterCallback
        SafePublication.publish()
        adapterHolder.a = adapter
        this.payload = adapter
    }

    constructor(first: Int, second: Int)

    /**
     * Hands registry.a a fixed key and a factory bound to this, then casts the result. The
     * registry comes from cache, so this only works when cache holds a tkp.
     */
    fun adConfiguration(): tgo0 {
        val registry = cache as tkp
        val factory = edq0(4.toByte())
        factory.b = this
        SafePublication.publish()
        return registry.a("com.monetization.ads.core.model.AdConfiguration", factory) as tgo0
    }

    /**
     * Sends an option change for the active session. A COROUTINE_SUSPENDED result is passed up
     * unchanged so the caller's coroutine suspends; any other result is reduced to Unit.
     */
    override fun applyOption(option: PlaybackOption, continuation: ApplyOptionContinuation): Any? {
        val session = activeSession()
        val command = ApplyOptionCommand()
        command.session = session
        command.option = option
        SafePublication.publish()
        val result = execute(command, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Seek with an explicit origin; the other seekTo overload uses DefaultSeekOrigin instead.
     */
    override fun seekTo(position: Long, origin: SeekOrigin, continuation: SeekContinuation): Any? {
        val result = execute(SeekCommand(activeSession(), position, origin), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun resume(continuation: ResumeContinuation): Any? {
        val session = activeSession()
        val command = ResumeCommand()
        command.session = session
        SafePublication.publish()
        val result = execute(command, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Same registry lookup pattern as adConfiguration, but this factory is not given a reference
     * to this.
     */
    fun adLoadingPhasesManager(): dwn0 {
        val registry = cache as tkp
        val factory = ezp0(29.toByte())
        SafePublication.publish()
        return registry.a("com.monetization.ads.base.time.AdLoadingPhasesManager", factory) as dwn0
    }

    /**
     * Every playback command ends here. It is wrapped in a CommandExecution with this and passed
     * to zdt.d0 with tsx.a. Only the suspension marker is kept; any other value becomes Unit.
     */
    fun execute(command: PlaybackCommand, continuation: CommandContinuation): Any? {
        val result = zdt.d0(tsx.a, CommandExecution(this, command, null, 23.toByte()), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Normalises step weights so they can drive one animation, then appends a zero-weight final
     * step for state. When every step has a non-negative duration, weights come from durations.
     * Otherwise any explicit weights are kept and the leftover of 1.0 is split among unweighted
     * steps. The valid flag records whether a usable set of weights was reached.
     */
    fun build(state: OknyxState): OknyxAnimation {
        val finalStep = AnimationStep(state)
        val steps = payload as ArrayList<AnimationStep>
        // A single step with a negative duration makes the whole total -1, so weights from
        // durations are used only when every duration is known.
        var total = 0L
        var unknownDurations = 0
        for (step in steps) {
            val duration = step.timing.duration
            if (duration >= 0L) {
                total += duration
                continue
            }
            unknownDurations++
        }
        if (unknownDurations != 0) {
            steps.size
            total = -1L
        }
        var valid: Boolean
        // A total of 0, for example all durations 0, also falls through to the weight branch
        // below.
        if (total > 0L) {
            // Known durations: each step's weight is its share of the total duration.
            for (step in steps) {
                val timing = step.timing
                // Worked example: durations 100 and 300 give a total of 400, so the weights are
                // 0.25 and 0.75.
                timing.weight = timing.duration.toFloat() / total
            }
            valid = true
        } else {
            // Valid only if at least one step already has a non-negative weight; with none, no
            // normalisation is done and valid stays false.
            valid = false
            for (step in steps) {
                if (step.timing.weight >= 0.0f) {
                    valid = true
                }
            }
            if (valid) {
                // A negative weight, as set by setTiming with -1, marks a step as unweighted.
                val count = steps.size
                val unweighted = BooleanArray(count)
                var unweightedCount = 0
                for (index in 0 until count) {
                    if (steps[index].timing.weight < 0.0f) {
                        unweighted[index] = true
                        unweightedCount++
                    }
                }
                if (unweightedCount > 0) {
                    // Steps without a weight share what is left of 1.0 equally.
                    var assigned = 0.0f
                    for (index in 0 until count) {
                        if (!unweighted[index]) {
                            assigned += steps[index].timing.weight
                        }
                    }
                    val remaining = 1.0f - assigned
                    // Worked example: weights 0.5, -1 and -1 leave 0.5, so each unweighted step
                    // gets 0.25. If the explicit weights already reach 1.0 or more, nothing is
                    // left and the result is invalid.
                    if (!(remaining <= 0.0f)) {
                        val share = remaining / unweightedCount
                        for (index in 0 until count) {
                            if (unweighted[index]) {
                                steps[index].timing.weight = share
                            }
                        }
                        valid = true
                    } else {
                        Log.e("OknyxAnimator", "Wrong weight usage")
                        valid = false
                    }
                } else {
                    // Every step carries a weight here, so the weights are summed and checked with
                    // wei0.Y against 1.0.
                    var sum = 0.0f
                    for (index in 0 until count) {
                        sum += steps[index].timing.weight
                    }
                    if (wei0.Y(sum, 1.0f)) {
                        valid = true
                    } else {
                        Log.e("OknyxAnimator", "Wrong weight usage")
                        valid = false
                    }
                }
            }
        }
        // The appended final step never takes part in the weight calculation and always has weight
        // 0.
        finalStep.timing.weight = 0.0f
        steps.add(finalStep)
        // The total passed on is the duration sum, or -1 when any duration is unknown.
        return OknyxAnimation(owner as OknyxAnimationTarget, steps, cache as ArrayList<*>, valid, total)
    }

    fun configurationProvider(): t4o0 {
        return mutableConfigurationProvider()
    }

    /**
     * Listeners go into the cache list and are passed as that same list into OknyxAnimation by
     * build.
     */
    fun addListener(listener: AnimationListener) {
        (cache as ArrayList<AnimationListener>).add(listener)
    }

    /**
     * Pairs the value from jen0.K() with a deferred value that z9s.a builds from a factory bound
     * to this.
     */
    fun environmentSnapshot(): kco0 {
        val environment = jen0.K()
        val factory = edq0(9.toByte())
        factory.b = this
        SafePublication.publish()
        val deferred = z9s.a(factory)
        return kco0(environment, deferred)
    }

    /**
     * Valid only for an instance built with the paged-view constructor, where payload is the yrg
     * adapter.
     */
    fun pagerAdapter(): yrg {
        return payload as yrg
    }

    /**
     * Picks which session commands target. The owner state is used only when it holds an
     * ActiveSession whose session has the same current value as the fallback session in cache. In
     * every other case the fallback is returned.
     */
    fun activeSession(): PlaybackSession? {
        val fallback = cache as PlaybackSession
        val value = (owner as ghc0).value
        val active = value as? ActiveSession
        val session = active?.session
        // If owner's value is not an ActiveSession, session is null. If the fallback's current is
        // also null, null equals null and this returns null, not the fallback.
        if (fallback.current == session?.current) {
            return session
        }
        return fallback
    }

    fun cacheBytes(): ByteArray {
        return cache as ByteArray
    }

    fun ownerBytes(): ByteArray {
        return owner as ByteArray
    }

    fun payloadBytes(): ByteArray {
        return payload as ByteArray
    }

    fun payloadUri(): Uri {
        return payload as Uri
    }

    /**
     * The registry here is reached through owner's z7q0 component (a.d), not through cache as in
     * adConfiguration.
     */
    fun lightBundleScriptStorage(): srn0 {
        val core = (owner as z7q0).a
        val registry = core.d
        val factory = edq0(2.toByte())
        factory.b = this
        SafePublication.publish()
        return registry.a("com.monetization.ads.base.webview.lightbundle.script.LightBundleScriptStorage", factory) as srn0
    }

    /**
     * Reaches a registry through owner (a.a.b) and casts it to tkp. configurationProvider
     * delegates here.
     */
    fun mutableConfigurationProvider(): t4o0 {
        val environment = (owner as z7q0).a.a
        val registry = environment.b as tkp
        val factory = edq0(6.toByte())
        factory.b = this
        SafePublication.publish()
        return registry.a("com.monetization.ads.core.configuration.MutableAdvertisingConfigurationProvider", factory) as t4o0
    }

    /**
     * Fetches an EnvironmentController from the registry and returns only its field a.
     */
    fun environment(): dao0 {
        val core = (owner as z7q0).a
        val registry = core.d
        val factory = edq0(8.toByte())
        factory.b = this
        SafePublication.publish()
        val controller = registry.a("com.monetization.ads.core.initializer.EnvironmentController", factory) as ifm0
        return controller.a
    }

    /**
     * Keeps at most one job per key in the concurrent map. Any previous job under the key is
     * removed and given d(null) before the new one is started in owner's scope and stored.
     */
    fun startPrimaryJob(key: String) {
        val jobs = cache as ConcurrentHashMap<String, kotlinx.coroutines.Job>
        val previous = jobs.remove(key)
        previous?.d(null)
        val scope = owner as iks
        // The byte passed to KeyedWork is 0 here and 1 in startSecondaryJob; that byte is the only
        // difference between the two methods.
        jobs[key] = zdt.S(scope, bzd.b, null, KeyedWork(this, key, null, 0.toByte()), 2)
    }

    fun startSecondaryJob(key: String) {
        val jobs = cache as ConcurrentHashMap<String, kotlinx.coroutines.Job>
        val previous = jobs.remove(key)
        previous?.d(null)
        val scope = owner as iks
        jobs[key] = zdt.S(scope, bzd.b, null, KeyedWork(this, key, null, 1.toByte()), 2)
    }

    /**
     * The results of the environment, configuration and e() calls are discarded. Only core.c
     * reaches the returned i7p0; the values() set is built and dropped.
     */
    fun buildInitializer(): i7p0 {
        val component = owner as z7q0
        val core = component.a
        val context = core.c
        environment()
        configurationProvider()
        core.e()
        component.e()
        component.e()
        component.e()
        jkn0.b(core.c)
        component.e()
        component.e()
        environment()
        val values = jnn0.values()
        HashSet(listOf(*values))
        return i7p0(context)
    }

    /**
     * Folds each step of the source into a chain started from input using the z1s combiner. It
     * then adds a source step, a completion step owned by this, and a result step that carries the
     * callback, the options and the input.
     */
    fun buildChain(input: ChainInput, callback: Function1<*, *>, options: ChainOptions): CompletedChain {
        val source = owner as ChainSource
        val steps = source.steps
        val combine = z1s(8.toByte())
        var chain: Any? = Chains.start(input)
        for (index in 0 until steps.size) {
            chain = combine.invoke(chain, steps[index])
        }
        val sourceStep = SourceStep(20.toByte())
        sourceStep.source = source
        SafePublication.publish()
        val extended = Chain.extend(chain as Chain, sourceStep, null, 5)
        val completion = CompletionStep(0.toByte())
        completion.owner = this
        SafePublication.publish()
        val completed = extended.finish(completion)
        val resultStep = ResultStep(2.toByte())
        resultStep.owner = this
        resultStep.callback = callback
        resultStep.options = options
        resultStep.input = input
        SafePublication.publish()
        return Chain.extend(completed, resultStep, null, 5)
    }

    /**
     * Turns a playback deep link into a launch request and dispatches it under the launcher lock.
     * The host "play-vibe" takes its own seed-based radio path. Every other host is classified by
     * which query parameters are present and parsed into one request object. Failures are reported
     * to listener as error codes, or the link falls back to a generic launch.
     */
    fun handleDeeplink(uri: Uri) {
        val listener = payload as umn
        listener.r(wwl(27.toByte()))
        val launcher = owner as jkw
        val context: Context = launcher.a
        // from and play are read for every link type; play defaults to false when absent.
        val from = uri.getQueryParameter("from")
        val play = uri.getBooleanQueryParameter("play", false)
        var type: hhw? = null
        var fullScreen = false
        var radio: r800? = null
        var station: su40? = null
        var videoWave: vl20? = null
        var content: oqm? = null
        if (uri.host != "play-vibe") {
            // The order sets priority. A link with both track and album counts as TRACKS, and
            // radioStation wins over all the rest.
            val requested: hhw? = when {
                uri.queryParameterNames.contains("radioStation") -> hhw.RADIO_STATION
                uri.queryParameterNames.contains("track") -> hhw.TRACKS
                uri.queryParameterNames.contains("album") -> hhw.ALBUM
                uri.queryParameterNames.contains("artist") -> hhw.ARTIST
                uri.queryParameterNames.contains("owner") && uri.queryParameterNames.contains("kind") -> hhw.PLAYLIST
                uri.queryParameterNames.contains("radio") && uri.queryParameterNames.contains("tag") -> hhw.RADIO
                uri.queryParameterNames.contains("videoWave") -> hhw.VIDEO_WAVE
                else -> null
            }
            when (requested) {
                hhw.RADIO -> {
                    fullScreen = uri.getBooleanQueryParameter("fullScreen", false)
                    val radioType = uri.getQueryParameter("radio")
                    val tag = uri.getQueryParameter("tag")
                    // radio, tag and from must all be present; missing any makes radio null.
                    radio = if (radioType != null && tag != null && from != null) {
                        uri.getQueryParameter("dashboard_id")
                        uri.getQueryParameter("aliceSessionId")
                        val playbackActionId = uri.getQueryParameter("playbackActionId")
                        r800(RadioStationId(radioType, tag), play, from, playbackActionId)
                    } else {
                        null
                    }
                    // A RADIO link with missing parameters ends up with type null, so it takes the
                    // generic launch path rather than reporting an error.
                    type = if (radio != null) hhw.RADIO else null
                }
                hhw.RADIO_STATION -> {
                    fullScreen = uri.getBooleanQueryParameter("fullScreen", false)
                    // from, radioStation and playbackActionId must each be present and not blank.
                    // radioStream is optional and a blank value counts as absent.
                    if (from != null) {
                        val source = from.takeIf { !it.isBlank() }
                        if (source != null) {
                            val stationId = uri.getQueryParameter("radioStation")?.takeIf { !it.isBlank() }
                            if (stationId != null) {
                                val playbackActionId = uri.getQueryParameter("playbackActionId")?.takeIf { !it.isBlank() }
                                if (playbackActionId != null) {
                                    val stream = uri.getQueryParameter("radioStream")
                                    val radioStream = if (stream == null || stream.isBlank()) null else stream
                                    val entry = ru40()
                                    entry.a = stationId
                                    entry.b = radioStream
                                    SafePublication.publish()
                                    val stations = Collections.singletonList(entry)
                                    val created = su40()
                                    created.a = stations
                                    created.b = source
                                    created.c = play
                                    created.d = playbackActionId
                                    created.e = zw40.a
                                    SafePublication.publish()
                                    station = created
                                }
                            }
                        }
                    }
                    // The type is set even when station stayed null, so an incomplete
                    // radio-station link is reported as DATA_ERROR at dispatch.
                    type = hhw.RADIO_STATION
                }
                hhw.VIDEO_WAVE -> {
                    fullScreen = uri.getBooleanQueryParameter("fullScreen", false)
                    if (from != null) {
                        uri.getQueryParameter("aliceSessionId")
                        val playbackActionId = uri.getQueryParameter("playbackActionId")
                        val created = vl20()
                        created.a = play
                        created.b = from
                        created.c = playbackActionId
                        SafePublication.publish()
                        videoWave = created
                    }
                    // As with radio stations, the type is kept when from is missing, so dispatch
                    // reports UNKNOWN for it.
                    type = hhw.VIDEO_WAVE
                }
                hhw.TRACKS, hhw.ALBUM, hhw.ARTIST, hhw.PLAYLIST -> {
                    fullScreen = uri.getBooleanQueryParameter("fullScreen", false)
                    val builder: j47? = when (requested) {
                        hhw.TRACKS -> {
                            // The track parameter is a comma list. For example, "1,2" gives two
                            // CompositeTrackId values, each with a null second part.
                            val trackIds = uri.getQueryParameter("track").split(",").map { CompositeTrackId(it, null) }
                            j47(mjb(trackIds, ljb.VARIOUS), ulb.Unknown)
                        }
                        hhw.ALBUM -> j47(ijb(uri.getQueryParameter("album")), rlb.Default)
                        hhw.ARTIST -> j47(jjb(uri.getQueryParameter("artist")), slb.Popular)
                        hhw.PLAYLIST -> j47(kjb(uri.getQueryParameter("owner"), uri.getQueryParameter("kind")), tlb.Default)
                        else -> null
                    }
                    // A blank or missing from leaves content null, and type then becomes null at
                    // the end of this branch.
                    if (builder != null && from != null && !from.isBlank()) {
                        // shuffle is applied only when the parameter is present, so an absent
                        // shuffle leaves the builder's own value.
                        val shuffleSource = if (uri.queryParameterNames.contains("shuffle")) uri else null
                        val shuffle = shuffleSource?.getBooleanQueryParameter("shuffle", false)
                        val repeat = uri.getQueryParameter("repeat")
                        val trackPosition = uri.getQueryParameter("trackpos")
                        val aliceSessionId = uri.getQueryParameter("aliceSessionId")
                        val playbackActionId = uri.getQueryParameter("playbackActionId")
                        builder.e = from
                        builder.d = play
                        if (shuffle != null) {
                            builder.g = shuffle
                        }
                        // Only these three exact strings set a repeat mode; any other value leaves
                        // builder.h as it was.
                        val repeatMode = when (repeat) {
                            "repeatOne" -> ig10.ONE
                            "repeatOff" -> ig10.NONE
                            "repeatAll" -> ig10.ALL
                            else -> null
                        }
                        if (repeatMode != null) {
                            builder.h = repeatMode
                        }
                        // A non-numeric trackpos such as "abc" is ignored instead of failing the
                        // whole link.
                        val position: Int? = if (trackPosition != null) {
                            try {
                                trackPosition.toInt()
                            } catch (e: NumberFormatException) {
                                null
                            }
                        } else {
                            null
                        }
                        if (position != null) {
                            builder.f = position
                        }
                        if (aliceSessionId != null) {
                            builder.i = aliceSessionId
                        }
                        if (playbackActionId != null) {
                            builder.j = playbackActionId
                        }
                        // Reports through Failures and returns without dispatching when from is
                        // missing or blank.
                        val builtFrom = builder.e as String?
                        if (builtFrom == null) {
                            Failures.illegalState("from must be set before build")
                            return
                        }
                        if (builtFrom.isBlank()) {
                            Failures.illegalState("from must be a non empty string")
                            return
                        }
                        // Copies every builder field into the request object; the casts require b
                        // and c to have been set to wei0 and vlb by the j47 constructor.
                        val created = oqm(13.toByte())
                        created.b = builder.b as wei0
                        created.c = builder.c as vlb
                        created.d = builtFrom
                        created.e = builder.d as Boolean?
                        created.f = builder.f as Int?
                        created.g = builder.g as Boolean?
                        created.h = builder.h as ig10?
                        created.i = builder.i as String?
                        created.j = builder.j as String?
                        SafePublication.publish()
                        content = created
                    }
                    // Without a built request the link falls back to the generic launch path
                    // instead of an error.
                    type = if (content == null) null else requested
                }
                else -> {
                    fullScreen = false
                    type = null
                }
            }
        } else {
            // play-vibe links build a radio request from seeds and an optional station id.
            fullScreen = uri.getBooleanQueryParameter("fullScreen", false)
            if (from != null) {
                var stationId = uri.getQueryParameter("stationId")
                if (stationId == null || stationId.isBlank()) {
                    stationId = null
                }
                val seedsParameter = uri.getQueryParameter("seeds")
                val seeds: List<String>? = if (seedsParameter != null) {
                    // Seeds are split on commas, trimmed and stripped of empty entries. For
                    // example, "genre:rock, ,mood:calm" gives two seeds.
                    seedsParameter.split(",").map { it.trim() }.filter { it.length > 0 }
                } else {
                    null
                }
                // The station id goes after the seeds. With none at all, a single built-in default
                // station entry is used.
                val stations = (seeds ?: emptyList()) + listOfNotNull(stationId)
                val resolved = if (stations.isEmpty()) Collections.singletonList("user:onyourwave") else stations
                val first = resolved.first()
                // Only the first entry is checked. It must have a colon that is neither first nor
                // last: "genre:rock" passes, while ":rock" or "genre:" leave radio null.
                val separator = first.indexOf(':')
                val id = if (separator > 0 && separator < first.length - 1) {
                    RadioStationId(first.substring(0, separator), first.substring(separator + 1))
                } else {
                    null
                }
                // The parsed id serves only as a check; r800 receives the whole resolved list.
                radio = if (id != null) {
                    uri.getQueryParameter("aliceSessionId")
                    val playbackActionId = uri.getQueryParameter("playbackActionId")
                    r800(from, play, playbackActionId, resolved)
                } else {
                    null
                }
            }
            type = if (radio != null) hhw.RADIO else null
        }
        val host = uri.host
        // Any host other than "play-vibe" is rejected.
        val invalidHost = host != null && host.length != 0 && uri.host != "play-vibe"
        // Dispatch runs while miw.d is locked, and miw.a() must report true inside the lock or
        // IllegalStateException is thrown. The finally block releases the lock on every path.
        val lock: ReentrantLock = miw.d
        lock.lock()
        try {
            if (!miw.a()) {
                throw IllegalStateException("Call without MusicLauncherActions")
            }
            if (invalidHost) {
                listener.c(xhb.DATA_ERROR)
            } else {
                when (type) {
                    // No recognised type, or a type dropped for missing data, becomes a generic
                    // launch action built from play, context, from and listener.
                    null -> {
                        val action = liw()
                        action.a = play
                        action.b = context
                        action.c = from
                        action.d = listener
                        SafePublication.publish()
                        olw.a.b(context, action)
                    }
                    // RADIO and the other content types report UNKNOWN when their request is
                    // missing; RADIO_STATION reports DATA_ERROR instead.
                    hhw.RADIO -> {
                        if (radio != null) {
                            miw.c(context, radio, fullScreen, listener)
                        } else {
                            listener.c(xhb.UNKNOWN)
                        }
                    }
                    hhw.RADIO_STATION -> {
                        if (station != null) {
                            miw.d(context, station, fullScreen, listener)
                        } else {
                            listener.c(xhb.DATA_ERROR)
                        }
                    }
                    hhw.VIDEO_WAVE -> {
                        if (videoWave != null) {
                            miw.e(context, videoWave, fullScreen, listener)
                        } else {
                            listener.c(xhb.UNKNOWN)
                        }
                    }
                    hhw.TRACKS, hhw.ALBUM, hhw.ARTIST, hhw.PLAYLIST -> {
                        if (content != null) {
                            miw.b(context, content, fullScreen, listener)
                        } else {
                            listener.c(xhb.UNKNOWN)
                        }
                    }
                }
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns early when the pager has no RecyclerView yet.
     */
    fun preloadAdjacentPages() {
        val pager = owner as ltg
        val recyclerView: RecyclerView = pager.recyclerView ?: return
        val current = pager.`getCurrentItem$div`()
        val pageLoader = cache as mmo
        // Passes the current page and both neighbours. On the first page this list contains -1,
        // which reaches mmo.p as it is.
        pageLoader.p(recyclerView, listOf(current, current - 1, current + 1))
    }

    /**
     * Builds a forward step by amount for the active session and runs it through execute.
     */
    override fun stepForward(amount: Long, continuation: StepContinuation): Any? {
        val session = activeSession()
        val command = StepForwardCommand()
        command.session = session
        command.amount = amount
        SafePublication.publish()
        val result = execute(command, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Valid only when owner is RequestHeaders; calling it again replaces the previous value of the
     * same header through set.
     */
    fun setExperiments(experiments: String) {
        (owner as RequestHeaders).set("Y-Browser-Experiments", experiments)
    }

    /**
     * A new ErrorReporter is created on every call; requestedPermissions calls this once per
     * permission name.
     */
    override fun errorReporter(): Function1<*, *> {
        val reporter = ErrorReporter(27.toByte())
        reporter.owner = this
        SafePublication.publish()
        return reporter
    }

    /**
     * A null ID requirement means the key carries no prefix; buildKey checks it against the
     * parameters' variant.
     */
    fun setIdRequirement(idRequirement: Int?) {
        this.cache = idRequirement
    }

    /**
     * Builds a state command for the active session and runs it through execute.
     */
    override fun applyState(state: PlaybackState, continuation: ApplyStateContinuation): Any? {
        val session = activeSession()
        val command = ApplyStateCommand()
        command.session = session
        command.state = state
        SafePublication.publish()
        val result = execute(command, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    fun setKeyBytes(keyBytes: nsp) {
        this.payload = keyBytes
    }

    /**
     * The fade offset may be null and is passed through unchanged along with the track fade.
     */
    override fun applyFade(fade: FadeSettings, continuation: ApplyFadeContinuation): Any? {
        val session = activeSession()
        val offset: Long? = fade.offset
        val trackFade: TrackFade = fade.trackFade
        val command = ApplyFadeCommand()
        command.session = session
        command.offset = offset
        command.trackFade = trackFade
        SafePublication.publish()
        val result = execute(command, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * The header value is the token after "OAuth " with a single space.
     */
    fun setOAuthToken(token: String) {
        (owner as RequestHeaders).set("Authorization", "OAuth $token")
    }

    /**
     * A custom handler applies only to a request naming exactly one permission. Zero or several
     * names, or a missing array, give null.
     */
    override fun customHandlerFor(request: JSONObject): CustomPermissionHandler? {
        val permissions = request.optJSONArray("permissions")
        if (permissions == null || permissions.length() != 1) {
            return null
        }
        val name = permissions.optString(0)
        return (payload as HashMap<*, *>)[name] as CustomPermissionHandler?
    }

    fun setParameters(parameters: xi0) {
        this.owner = parameters
    }

    /**
     * The previously stored language, or null when none was saved, is reported before the new
     * value is written. apply() saves the preference asynchronously.
     */
    override fun onChoiceSelected(language: String) {
        val settings = owner as SpeechLanguageSettings
        val reporter = settings.reporter
        val preferences = settings.preferences
        reporter.reportChange(8, preferences.storage.sharedPreferences.getString("speechkit_language", null), language)
        preferences.storage.edit().putString("speechkit_language", language).apply()
    }

    /**
     * Only a type whose b_2 equals "multipart" is accepted; anything else goes to
     * Failures.illegalArgument and payload is left unchanged.
     */
    fun setType(type: euu) {
        if (type.b_2 == "multipart") {
            this.payload = type
            return
        }
        Failures.illegalArgument(type, "multipart != ")
    }

    /**
     * Collects the known system permissions named in the request; unknown names are reported one
     * by one and skipped. A request whose names are all unknown returns an empty set, not null.
     */
    override fun requestedPermissions(request: JSONObject): PermissionSet? {
        val permissions = request.optJSONArray("permissions")
        if (permissions == null) {
            (errorReporter() as ErrorReporter).invoke("No 'permissions' array")
            return null
        }
        val result = PermissionSet()
        val length = permissions.length()
        for (index in 0 until length) {
            val name = permissions.optString(index)
            // Names with a custom handler are not in byName and are reported with their own
            // message, since they can only be requested alone via customHandlerFor.
            val permission = SystemPermissions.byName[name] as SystemPermission?
            val reporter = errorReporter()
            if (permission != null) {
                result.add(permission)
            } else {
                val message = if ((payload as HashMap<*, *>).containsKey(name)) {
                    "Permission $name has custom handler. It cannot be requested together with other permissions"
                } else {
                    "Invalid permission: $name"
                }
                (reporter as ErrorReporter).invoke(message)
            }
        }
        return result
    }

    /**
     * Shows a download icon and remembers how to cancel its loading. A remote non-SVG image is
     * loaded asynchronously over a placeholder background. Otherwise a local drawable is resolved,
     * tinted, cached and layered on the background at once.
     */
    fun bindDownloadIcon(icon: DownloadIcon) {
        val loader = payload as DownloadIconLoader
        val applier = IconApplier(15.toByte())
        applier.owner = this
        applier.icon = icon
        SafePublication.publish()
        val view = owner as DownloadIconView
        val setIcon: (Drawable) -> Unit = view::setIcon
        val resources = loader.resources
        val context = resources.context as ContextThemeWrapper
        val style = resources.style as IconStyle
        var drawableRes = icon.drawableRes
        val imageUrl = icon.imageUrl
        val cancel: Function0<*>
        // SVG URLs take the local drawable path, since only non-SVG URLs are sent to the image
        // loader.
        if (imageUrl != null && !imageUrl.endsWith(".svg")) {
            setIcon(IconBackgroundDrawable(context, style))
            val request = (loader.imageLoader as ImageLoaderProvider).get().load(imageUrl)
            val size = loader.iconSize
            val options = request.options
            options.width = size
            options.height = size
            // Each side is set to iconSize, so the image is requested square and center-cropped.
            // The applier receives the loaded image through target.onLoaded.
            options.priority = 5
            options.fadeIn = true
            options.keepAspect = true
            options.scaleType = ImageScaleType.CENTER_CROP
            val target = ImageTarget(3.toByte())
            target.onLoaded = applier
            target.loader = loader
            SafePublication.publish()
            request.into(null, target)
            val cancellation = RequestCancellation(0.toByte())
            cancel = cancellation
            cancellation.request = request
            SafePublication.publish()
        } else {
            val drawableCache = loader.drawableCache as HashMap<Int, Drawable>
            // The cache key is the drawable id as requested, before the substitution below, so a
            // substituted default drawable is cached under the original id.
            val key: Int = drawableRes
            var cached = drawableCache[key]
            if (cached == null) {
                // This one resource id is replaced by the style's default drawable before loading.
                if (drawableRes == 2131234722) {
                    drawableRes = style.defaultDrawableRes
                }
                val drawable = context.getDrawable(drawableRes)
                if (drawable == null) {
                    Failures.missingResource("Missing download icon drawable: $drawableRes")
                    return
                }
                val tint = style.tintColorRes as Number?
                if (tint != null) {
                    // mutate() is called before tinting so the tint does not affect other users of
                    // the same drawable state.
                    drawable.mutate().setTint(ContextCompat.getColor(context, tint.toInt()))
                }
                drawableCache[key] = drawable
                cached = drawable
            }
            // The local drawable is applied at once, so the cancellation handle does nothing.
            applier.invoke(LayerDrawable(arrayOf(IconBackgroundDrawable(context, style), cached)))
            cancel = NoOpCancellation(28.toByte())
        }
        // When the current binding already shows this icon it is kept, and the cancellation handle
        // just created is discarded.
        val binding = cache as IconBinding?
        if (binding is BoundIcon && binding.icon == icon) {
            return
        }
        val bound = BoundIconWithCancel()
        bound.icon = icon
        bound.cancel = cancel
        SafePublication.publish()
        this.cache = bound
    }

    override fun entries(): Array<CharSequence> {
        return payload as Array<CharSequence>
    }

    /**
     * New steps start with the default timing from AnimationStep; setTiming and setDuration then
     * change only the most recently added step.
     */
    fun addStep(state: OknyxState) {
        (payload as ArrayList<AnimationStep>).add(AnimationStep(state))
    }

    override fun requestType(): PermissionRequestType {
        return PermissionRequestType.LOCAL_REQUEST_PERMISSIONS
    }

    /**
     * Starts from OknyxAnimation's default timing and overrides only its duration.
     */
    fun setDuration(duration: Long) {
        val timing = OknyxAnimation.defaultTiming()
        timing.duration = duration
        setTiming(timing)
    }

    override fun requestCode(): Int {
        return 44550
    }

    /**
     * Does nothing when no step was added yet.
     */
    fun setTiming(spec: TimingSpec) {
        val steps = payload as ArrayList<AnimationStep>
        val step = if (!steps.isEmpty()) steps[steps.size - 1] else null
        if (step == null) {
            return
        }
        val timing = step.timing
        // Weight -1 marks the step as unweighted, so build derives its weight from the durations
        // or from what is left of 1.0.
        timing.weight = -1.0f
        timing.interpolator = spec.interpolator as LinearInterpolator
        timing.duration = spec.duration
    }

    /**
     * Returns -1 when either entries or values are empty. It returns 0 when the current language
     * is not listed, and otherwise the index of that language in the entries.
     */
    override fun selectedIndex(): Int {
        val entries = payload as Array<CharSequence>
        if (entries.size != 0 && (cache as Array<CharSequence>).size != 0) {
            val list = Arrays.asList(*entries)
            val settings = owner as SpeechLanguageSettings
            val current = SpeechLanguages.resolve(settings.preferences, settings.defaultLanguage)
            if (!list.contains(current)) {
                return 0
            }
            return list.indexOf(current)
        }
        return -1
    }

    /**
     * Replaces one item without locking. Each pass copies the current list, sets the index and
     * tries state.j with the old and new states, repeating until j returns true. An index outside
     * the list throws IndexOutOfBoundsException.
     */
    fun replaceItem(index: Int, item: ItemEntry) {
        val state = payload as ghc0
        var current: Any?
        do {
            current = state.value
            val items = (current as ItemsState).items
            val list = ArrayList(items)
            list[index] = item
        } while (!state.j(current, ItemsState(list)))
    }

    override fun scope(): ScopeHandle {
        return owner as PermissionScope
    }

    /**
     * Parts must not carry their own Content-Type or Content-Length header. Either one is reported
     * through ltk0.w and the part is dropped.
     */
    fun addPart(headers: hzn, body: p960) {
        if (headers.a("Content-Type") == null) {
            if (headers.a("Content-Length") == null) {
                val part = xfw()
                part.a = headers
                part.b = body
                SafePublication.publish()
                addPart(part)
                return
            }
            ltk0.w("Unexpected header: Content-Length")
            return
        }
        ltk0.w("Unexpected header: Content-Type")
    }

    /**
     * Parts are kept in order; buildBody copies them through afi0.x.
     */
    fun addPart(part: xfw) {
        (cache as ArrayList<Any?>).add(part)
    }

    /**
     * Builds a backward step by amount for the active session and runs it through execute.
     */
    override fun stepBackward(amount: Long, continuation: StepContinuation): Any? {
        val session = activeSession()
        val command = StepBackwardCommand()
        command.session = session
        command.amount = amount
        SafePublication.publish()
        val result = execute(command, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Zips the report's files and screenshots into one archive in the app cache directory and
     * returns it. It returns null when there is nothing to add or the file cannot be created.
     */
    @Throws(IOException::class)
    fun createArchive(report: PerfReport): File? {
        val context: Context = owner as Activity
        val files = report.files
        val noFiles = files.isEmpty()
        val screenshots = report.screenshots
        val noScreenshots = screenshots.isEmpty()
        if (noFiles && noScreenshots) {
            return null
        }
        // Both paths are resolved under the cache directory, giving feedback/ and
        // feedback/perfInfoArchive.zip.
        val directory = File(context.cacheDir, payload as String)
        val archive = File(context.cacheDir, cache as String)
        // Deleting the old archive first lets createNewFile succeed, so each call writes a fresh
        // archive.
        if (archive.exists()) {
            archive.delete()
        }
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // use closes the stream, and with it the underlying file, even when an entry throws
        // IOException.
        if (archive.createNewFile()) {
            ZipOutputStream(BufferedOutputStream(FileOutputStream(archive))).use { stream ->
                for (file in files as List<PerfFile>) {
                    addFileEntry(stream, file)
                }
                for (screenshot in screenshots) {
                    val pair = screenshot as Pair<*, *>
                    addBitmapEntry(stream, pair.first as String, pair.second as Bitmap)
                }
            }
            return archive
        }
        Failures.creationFailure("Failed to create perfInfoArchive.zip")
        return null
    }

    /**
     * Builds a play command for the item at the given position and runs it through execute.
     */
    override fun playItem(position: Long, item: QueueItem, continuation: PlayItemContinuation): Any? {
        val session = activeSession()
        val command = PlayItemCommand()
        command.session = session
        command.position = position
        command.item = item
        SafePublication.publish()
        val result = execute(command, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Handles permission prompt results. Each known permission records whether it was granted,
     * where 0 means granted as in Android's result codes. Then the listener hears onAllGranted
     * unless a denied permission belongs to one of the groups in owner.
     */
    override fun r(results: IntArray, permissions: Array<String>) {
        val deniedGroups = HashSet<Int>()
        for (i in results.indices) {
            val permission = permissions[i]
            // Only these four permissions are recorded; all others skip the histogram.
            val histogram = when (permission) {
                "android.permission.POST_NOTIFICATIONS" -> "Permissions.AndroidSystemLevel.Notification.Prompt.Shown"
                "android.permission.ACCESS_COARSE_LOCATION" -> "Permissions.AndroidSystemLevel.Location.Prompt.Shown"
                "android.permission.CAMERA" -> "Permissions.AndroidSystemLevel.Camera.Prompt.Shown"
                "android.permission.RECORD_AUDIO" -> "Permissions.AndroidSystemLevel.Mic.Prompt.Shown"
                else -> null
            }
            if (histogram != null) {
                xas.F(histogram, results[i] == 0)
            }
            // -1 is the denied result code; any other non-zero value is treated as neither granted
            // nor denied here.
            if (results[i] == -1) {
                val groups = owner as SparseArray<*>
                val name = permissions[i]
                // The first group whose set contains the name wins. A denied permission in no
                // group leaves groupKey at -1 and does not count as a denial.
                var groupKey = -1
                for (index in 0 until groups.size()) {
                    if ((groups.valueAt(index) as Set<*>).contains(name)) {
                        groupKey = groups.keyAt(index)
                        break
                    }
                }
                if (groupKey != -1) {
                    deniedGroups.add(groupKey)
                    (payload as WindowAndroid).canRequestPermission(permissions[i])
                }
            }
        }
        // Example: CAMERA denied but present in no group leaves deniedGroups empty, so
        // onAllGranted is still called.
        val noneDenied = deniedGroups.isEmpty()
        val listener = cache as PermissionRequestListener
        if (noneDenied) {
            listener.onAllGranted()
            return
        }
        listener.onDenied()
    }

    override fun entryValues(): Array<CharSequence> {
        return cache as Array<CharSequence>
    }

    /**
     * Each screenshot becomes name + ".jpeg". putNextEntry closes any previous open entry, as
     * ZipOutputStream does.
     */
    @Throws(IOException::class)
    fun addBitmapEntry(stream: ZipOutputStream, name: String, bitmap: Bitmap) {
        stream.putNextEntry(ZipEntry("$name.jpeg"))
        // The bitmap is compressed at quality 85 into memory first, then written to the entry in
        // one piece.
        ByteArrayOutputStream().use { output ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
            stream.write(output.toByteArray())
        }
    }

    /**
     * Builds a command with start and end bounds for the active session and runs it through
     * execute.
     */
    override fun setBounds(start: Long, end: Long, continuation: SetBoundsContinuation): Any? {
        val session = activeSession()
        val command = SetBoundsCommand()
        command.session = session
        command.start = start
        command.end = end
        SafePublication.publish()
        val result = execute(command, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Seek without an explicit origin; DefaultSeekOrigin is used.
     */
    override fun seekTo(position: Long, continuation: DefaultSeekContinuation): Any? {
        val result = execute(SeekCommand(activeSession(), position, DefaultSeekOrigin), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Builds a stop command for the active session and runs it through execute.
     */
    override fun stop(continuation: StopContinuation): Any? {
        val session = activeSession()
        val command = StopCommand()
        command.session = session
        SafePublication.publish()
        val result = execute(command, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Checks the parameters (owner), key bytes (payload) and ID requirement (cache) against each
     * other. It needs both parameters and bytes, a byte count equal to parameters.b, and a variant
     * that agrees with whether an ID is set. Every failed check goes to k9r.d and returns null.
     */
    fun buildKey(): ti0? {
        val parameters = owner as xi0?
        if (parameters != null) {
            val keyBytes = payload as nsp?
            if (keyBytes != null) {
                // The key length must match exactly; for example, parameters.b = 16 with 32 key
                // bytes fails.
                if (parameters.b == (keyBytes.a as rt7).a.size) {
                    val variant = parameters.e
                    val noPrefix = wi0.e
                    // Variant wi0.e means no ID requirement. Any other variant needs a non-null
                    // ID, and wi0.e must have none.
                    if (variant != noPrefix && (cache as Int?) == null) {
                        k9r.d("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    if (variant != noPrefix || (cache as Int?) == null) {
                        if (variant == noPrefix) {
                            rt7.a(ByteArray(0))
                        } else if (variant == wi0.d) {
                            // The prefix is 5 bytes: a tag byte, 0 for wi0.d and 1 for wi0.c, then
                            // the ID as a big-endian int. For example, ID 0x01020304 under wi0.d
                            // gives 00 01 02 03 04.
                            rt7.a(ByteBuffer.allocate(5).put(0.toByte()).putInt(cache as Int).array())
                        } else {
                            if (variant != wi0.c) {
                                ln20.u((owner as xi0).e, "Unknown AesEaxParameters.Variant: ")
                                return null
                            }
                            rt7.a(ByteBuffer.allocate(5).put(1.toByte()).putInt(cache as Int).array())
                        }
                        return ti0()
                    }
                    k9r.d("Cannot create key with ID requirement with parameters without ID requirement")
                    return null
                }
                k9r.d("Key size mismatch")
                return null
            }
        }
        k9r.d("Cannot build without parameters and/or key material")
        return null
    }

    /**
     * Needs at least one part; otherwise it reports through Failures and returns null.
     */
    fun buildBody(): yfw? {
        val parts = cache as ArrayList<*>
        if (!parts.isEmpty()) {
            val boundary = owner as ot7
            val type = payload as euu
            val immutableParts = afi0.x(parts)
            val body = yfw()
            body.a = boundary
            body.b = immutableParts
            val boundaryText = boundary.u()
            // The content type is the multipart type followed by "; boundary=" and the text of the
            // boundary from the constructor.
            body.c = ics.u("$type; boundary=$boundaryText")
            body.d = -1L
            SafePublication.publish()
            return body
        }
        Failures.illegalState("Multipart body must have at least one part.")
        return null
    }

    companion object {

        /**
         * Places each item at the position given by the index array. The result keeps the runtime
         * element type of items and is sized GridLayout.max2(indices, -1) + 1. Later items
         * overwrite earlier ones at a repeated index, and positions no index names stay null.
         */
        @JvmStatic
        fun scatterByIndex(items: Array<Any?>, indices: IntArray): Array<Any?> {
            val length = items.size
            val result = java.lang.reflect.Array.newInstance(
                items.javaClass.componentType,
                GridLayout.max2(indices, -1) + 1
            ) as Array<Any?>
            // For example, items [a, b, c] with indices [2, 0, 2] put b at 0 and c at 2,
            // overwriting a.
            for (i in 0 until length) {
                result[indices[i]] = items[i]
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun addFileEntry(stream: ZipOutputStream, info: PerfFile) {
            val file = File(info.path)
            // A missing path or a directory is skipped without an entry or an error; entries are
            // named by file name only, so two files with the same name in different directories
            // both keep that name.
            if (file.exists() && file.isFile) {
                stream.putNextEntry(ZipEntry(file.name))
                BufferedInputStream(FileInputStream(file)).use { input ->
                    StreamCopier.copy(input, stream)
                }
                return
            }
        }
    }
}
