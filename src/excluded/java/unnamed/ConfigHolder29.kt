/*
 * Holds a one-byte kind tag and three untyped slots (primary, secondary, tertiary) that serve many
 * unrelated interfaces: image header probing, feedback upload callbacks, language events, URI
 * building, parameter filters, section timing, camera lookup, key building and emoji span
 * processing. Each constructor or setter fills the slots for one use, and the methods for that use
 * cast the slots back to the types they expect. A method called on a holder built for another use
 * fails with a ClassCastException or a null cast. Section methods share the list in secondary, and
 * the emoji scanner reads primary, secondary and tertiary together.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.MetaKeyKeyListener
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.ImageHeaderParser
import com.yandex.alicekit.core.views.TightTextView
import com.yandex.android.common.logger.Log
import com.yandex.auth.authenticator.library.deps.PassportLoginImplementationOwner
import com.yandex.auth.authenticator.library.deps.WindowFocusChangedEventOwner
import com.yandex.auth.authenticator.library.deps.YandexKeyEntryPointDeps
import com.yandex.auth.authenticator.library.deps.YandexKeyThemeProvider
import java.io.IOException
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import ru.yandex.aon.library.common.data.network.models.FeedbackResponse
import ru.yandex.aon.library.search.domain.models.feedback.Feedback

/**
 * Every interface method below reads only the slots, so the constructor that was used decides
 * which of these methods can work on a given instance.
 */
class ConfigHolder29 : NetworkInfoProvider,
    Updatable,
    YandexKeyEntryPointDeps,
    UriFactory,
    TypeProvider,
    Presenter,
    ParameterCondition,
    ImageDataReader,
    ResultCallback24,
    ConfigFactory
{
    // Kind tag set by the constructors (11, 15, 17, 24 or 26, or any value through the general
    // constructor). Only toString reads it, and only tag 22 changes its output.
    @JvmField
    var type: Byte = 0

    // Meaning depends on the constructor or setter that filled it; the methods cast it without
    // checks.
    @JvmField
    var primary: Any? = null

    // Holds the parser list, the section list, the emoji trie, the key material and so on,
    // depending on the use; several methods mutate the list stored here in place.
    @JvmField
    var secondary: Any? = null

    // Holds the upload collector, the hidden-reason set, the modifier list, the camera cache, the
    // glyph checker or the ID requirement, depending on the use.
    @JvmField
    var tertiary: Any? = null

    // Stores all four values exactly as given, with no defaults or validation. Tag 22 needs three
    // Strings here for toString to work.
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, type: Byte) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    // Bit 4 of the flags marks the second value as absent.
    constructor(flags: Int, first: Int?, second: Int?, text: String?) :
        this(text, first, if ((flags and 4) != 0) null else second, 15.toByte())

    // Leaves all three slots null. The key builder path then fills them through setParameters,
    // setKeyMaterial and setIdRequirement before build is called.
    constructor(type: Byte) {
        this.type = type
    }

    // Tag 11 stores only the theme. The other two slots stay null.
    constructor(theme: ThemeConfig?) {
        this.type = 11
        this.primary = theme
    }

    // Tag 17. The fresh set in tertiary is the set of reasons the container is hidden, and
    // setSuggestVisible shows the container only while that set is empty.
    constructor(container: ViewGroup?, deps: LayoutDeps?) {
        this.type = 17
        this.primary = container
        this.secondary = deps
        this.tertiary = HashSet<Any?>()
    }

    // The slot order differs from the parameter order: source goes to primary, options to
    // secondary and target to tertiary.
    constructor(target: SyncTarget?, source: SyncSource?, options: SyncOptions?) {
        this.type = 24
        this.tertiary = target
        this.primary = source
        this.secondary = options
    }

    // Tag 26. The same mutable flag, starting false, sits in secondary and, wrapped read-only, in
    // tertiary, so a change through secondary is seen through tertiary.
    constructor(owner: StateOwner?) {
        this.type = 26
        this.primary = owner
        val flag = Flags.mutableOf(false)
        this.secondary = flag
        this.tertiary = ReadOnlyFlag(flag)
    }

    // Shares the completed counter with onSuccess. Failure listeners fire only when this
    // completion makes the count equal the number of queued items. For 3 items, a failure that is
    // the third completion notifies, while an earlier one only increments the counter.
    override fun onError(e: Exception) {
        val collector = tertiary as FeedbackUploader
        if (collector.completed.incrementAndGet() == (secondary as ArrayList<*>).size) {
            for (subscriber in collector.listeners as Set<UploadListener>) {
                subscriber.callback.onFailure(e)
            }
        }
    }

    // Dispatches on the ordinal of the event's target widget. secondary is the language controller
    // and primary/tertiary serve only ordinal 2.
    override fun onEvent(uiEvent: UiEvent) {
        val viewModel = secondary as LanguageController
        // Any other event type is reported as unsupported and ignored.
        if (uiEvent !is LanguageEvent) {
            EventErrors.unsupported()
            return
        }
        val event = uiEvent
        val locale = event.locale
        val widget = event.target

        when (widget.ordinal) {
            // Ordinal 0 only forwards the locale's full language tag to the controller.
            0 -> {
                viewModel.selectLanguage(locale.toLanguageTag())
            }
            // Ordinal 1 validates the bare language code and then requires the controller's
            // listener list to be empty. If it has any element, the iterator's element is turned
            // into a thrown error.
            1 -> {
                LanguageTags.validate(locale.language)
                val iterator = (viewModel.listeners as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    throw InlineHelpers.unexpectedElement(iterator)
                }
            }
            // Ordinal 2 dismisses the screen first, then stores the chosen tag under
            // "manual_language_selection" in the preferences for the controller's context, and
            // then pushes the tag into the selection.
            2 -> {
                (tertiary as LanguageScreen).dismiss()
                val controller = primary as LanguageSettings

                val language = locale.toLanguageTag()
                val options: SharedPreferences = RuntimeHelpers.preferencesFor(controller.context)
                if (language == null) {
                    com.appsflyer.internal.k.k(options, "manual_language_selection")
                } else {
                    com.appsflyer.internal.k.m(options, "manual_language_selection", language)
                }

                controller.selection.update(language)
            }
            // Ordinal 3 is accepted and does nothing.
            3 -> {
            }
            else -> {
                // Any ordinal above 3 is reported as an unexpected branch.
                Failures.unexpectedBranch()
            }
        }
    }

    // Asks each header parser in list order and returns true at the first that reports the
    // multi-picture format. A null buffer from rewind or an empty list gives false.
    @Throws(IOException::class)
    override fun hasMultiPictureFormat(): Boolean {
        val options = secondary as ArrayList<*>
        val bytes = BufferUtils.rewind(primary as ByteBuffer)
        val data = tertiary as BytePool

        if (bytes != null) {
            val size = options.size
            for (index in 0 until size) {
                val option = options[index] as HeaderParser
                val found = try {
                    // The finally block resets the position even when a parser throws, so no
                    // parser sees a buffer left half-read by a previous one.
                    option.hasMultiPictureFormat(bytes, data)
                } finally {
                    // Rewind for the next parser.
                    (bytes as Buffer).position(0)
                }
                if (found) {
                    return true
                }
            }
        }
        return false
    }

    // Reads the target URL string from the remote config on the owner in tertiary, parses it and
    // opens it with a request tagged by the host screen's source tag.
    override fun openLink() {
        val refer = Uri.parse(((tertiary as ConfigOwner).config as RemoteConfig).stringFor(ConfigKey.TARGET_URL))
        (secondary as LinkOpener).open(refer, OpenRequest((primary as ScreenHost).sourceTag()))
    }

    // Intentionally does nothing for this holder.
    override fun stopGrowingBuffers() {

    }

    // Same probing loop as hasMultiPictureFormat. -1 means the parser could not tell, so the first
    // value other than -1 wins. For example, parsers returning -1 and then 6 give 6. If every
    // parser returns -1, the result is -1.
    @Throws(IOException::class)
    override fun readOrientation(): Int {
        val options = secondary as ArrayList<*>
        val bytes = BufferUtils.rewind(primary as ByteBuffer)
        val data = tertiary as BytePool

        if (bytes != null) {
            val size = options.size
            for (index in 0 until size) {
                val option = options[index] as HeaderParser
                val orientation = try {
                    option.readOrientation(bytes, data)
                } finally {
                    // Rewind for the next parser.
                    (bytes as Buffer).position(0)
                }
                if (orientation != -1) {
                    return orientation
                }
            }
        }
        return -1
    }

    // Forces the lazy in primary on each call and casts its value to a reflection Type.
    override fun resolveType(): Type {
        return (primary as Lazy<*>).value as Type
    }

    // primary is the application context, secondary the client config and tertiary the core
    // services bundle the executors come from.
    override fun createConfig(): ExecutorConfig {
        val appContext = primary as Context
        val catalog = secondary as ClientConfig
        val options = tertiary as CoreServices
        val executorSource = options.background.executorSource
        val schedulers = options.schedulers

        // Copies the shared services into a new config. The scheduled executor is obtained from
        // the pool keyed by the schedulers' source, and the background executor comes from the
        // background executor source, so both follow whatever those sources hand out.
        val config = ExecutorConfigImpl().apply {
            this.context = appContext
            this.clientConfig = catalog

            this.executor = options.executor
            this.schedulers = schedulers

            this.executorSource = executorSource

            this.tracer = options.tracer
            this.callbacks = options.callbacks
            this.logger = options.logger

            this.scheduledExecutor = SchedulerPool.obtain(schedulers.source as SchedulerSource) as ScheduledExecutorService
            this.backgroundExecutor = executorSource.executor() as Executor
        }
        Logger6.onInitialized()
        return config
    }

    // primary is the parameter name, secondary its raw value and tertiary a description. The
    // filter must declare a type for the name, otherwise the method reports a failure and returns
    // false.
    override fun evaluate(
        filter: ParameterSet
    ): Boolean {
        val permission = primary as String
        val spec = filter.types.get(permission) as ParameterType?
        if (spec == null) {
            Failures.fail(InlineHelpers.concat("Parameter type for `", permission, "` wasn't specified"))
            return false
        }
        val type = spec.kind

        // Maps the declared kind onto a parser tag in reverse: kind 0 uses tag 2, kind 1 tag 1,
        // kind 2 tag 0. Any other kind is reported as not implemented and yields false.
        val parser: ParameterParser = when (type.toInt()) {
            0 -> TypedParameterParser(2.toByte())
            1 -> TypedParameterParser(1.toByte())
            2 -> TypedParameterParser(0.toByte())
            else -> {
                Failures.fail("Parser for type `" + type + "` isn't implemented")
                return false
            }
        }

        val description = tertiary as String
        // The parsed condition is checked against the same filter that supplied the type.
        return parser.parse(permission, secondary as String, description).evaluate(filter)
    }

    // primary is the submitted feedback, secondary the full batch list and tertiary the upload
    // collector shared with onError.
    override fun onSuccess(o: Any?) {
        val response = o as FeedbackResponse

        val collector = tertiary as FeedbackUploader
        val data = primary as Feedback
        val gate = secondary as ArrayList<*>

        val status = response.status
        // The counter is incremented for every response, whatever its status, so the batch size is
        // compared against successes and failures together.
        val iteration = collector.completed.incrementAndGet()
        // Only an "ok" status deletes the local backup row whose number matches the feedback. Only
        // then is completion announced if this was the last item; a non-ok last response announces
        // nothing.
        if ("ok" == status) {
            collector.dbHelper.writableDatabase.delete("feedback_backup", "number = ?", arrayOf(data.number.asText()))
            if (iteration == gate.size) {
                for (subscriber in collector.listeners as Set<UploadListener>) {
                    subscriber.callback.onComplete(null)
                }
            }
        }
    }

    // These three getters expose the slots filled for the entry-point dependencies: login owner,
    // theme provider and focus-event owner.
    override fun getPassportLoginImplementationOwner(): PassportLoginImplementationOwner {
        return primary as PassportLoginOwner
    }

    override fun getThemeProvider(): YandexKeyThemeProvider {
        return secondary as KeyThemeProvider
    }

    override fun getWindowFocusChangedEventOwner(): WindowFocusChangedEventOwner {
        return tertiary as FocusEventOwner
    }

    // Wraps the rewound buffer in a stream with no mark set (-1) and passes this holder along to
    // the decoder together with the caller's options.
    override fun decodeBitmap(ucg: BitmapFactory.Options): Bitmap {
        val stream = ByteBufferStream(2.toByte())
        val buffer = BufferUtils.rewind(primary as ByteBuffer)
        stream.mark = -1
        stream.buffer = buffer
        Logger6.onInitialized()
        return BitmapDecoder.decode(stream, ucg, this)
    }

    // secondary supplies the region domain, primary the input model to render and tertiary the
    // client info for the common query parameters.
    override fun buildUri(url: String): Uri {
        val host = secondary as RegionInfo
        val domain = host.domain()
        val uri = Uri.parse(url)
        val host1 = uri.authority

        // Only the two listed hosts get a rebuilt authority: the part derived from the host
        // through w0 followed by a dot and the region domain. Any other URL keeps its authority.
        val refer = if (host1 == "portal.example" || host1 == "short.example") {
            val authority = host1.w0(".ru")
            uri.buildUpon().authority("$authority.$domain").build()
        } else uri
        val path = refer.toString()
        val slug = primary as InputModel
        // The model is rendered with mode tag 4, and the result becomes both the plain text
        // parameter and, encoded, the math_input parameter.
        val query = slug.render(RenderMode(4.toByte())).C0().toString()
        val uri2 = Uri.parse(path)
            .buildUpon()
            .appendQueryParameter("text", query)
            .appendQueryParameter("sc_mode", "neurosolver")
            .appendQueryParameter(
                "math_input",
                Base64.encode(query.toByteArray(Charsets.UTF_8), Base64.NO_WRAP or Base64.URL_SAFE).toString(Charsets.UTF_8)
            )
        // Common parameters are appended last, after text, sc_mode and math_input.
        val uri1 = QueryParams.appendCommon(uri2, host, tertiary as ClientInfo).build()
        return uri1
    }

    // Delegates to the shared helper with the parser list and a rewound copy of the position of
    // the buffer in primary.
    @Throws(IOException::class)
    override fun readImageType(): ImageHeaderParser.ImageType {
        val method = secondary as ArrayList<*>
        val bytes = BufferUtils.rewind(primary as ByteBuffer)
        return (HeaderParserUtils.imageType(method, bytes))
    }

    // Tag 22 joins the three slots with single spaces and needs all three to be non-null Strings.
    // Every other tag uses the default Object representation.
    override fun toString(): String {
        return when (type) {
            22.toByte() -> {
                "${primary as String} ${secondary as String} ${tertiary as String}"
            }
            else -> super.toString()
        }
    }

    // secondary holds the call's annotations and tertiary the converter dependencies. The
    // converter is built as nullable when any annotation is a MarkerAnnotation.
    override fun create(call: RequestCall): Any {
        val annotations = (secondary as Array<Annotation>)
        val bundle = tertiary as ConverterDeps
        val nullability = annotations.any { it is MarkerAnnotation }

        return ResponseConverter(
            call,
            annotations,
            nullability,
            bundle.gson,
            bundle.registry
        )
    }


    // One of the three setters build needs, together with setParameters and setIdRequirement.
    fun setKeyMaterial(sq: KeyMaterial?) {
        this.secondary = sq
    }

    // Wraps the given state in a section without a handler and closes the sequence with it through
    // finish.
    fun finishWith(yandexKeyColors: SectionState): SectionSequence {
        return finish(Section(yandexKeyColors, null))
    }

    // Takes the state of the last section, builds a new SectionState from it, lets the modifier
    // change that new state and appends it as a new section. With no sections, it reports a
    // missing state and appends nothing.
    fun addModifiedCopy(background: StateModifier) {
        val collection = secondary as ArrayList<Section>
        val stop = if (!collection.isEmpty()) {
            (ListAccess.fromEnd(1, collection) as Section).state
        } else {
            null
        }
        if (stop != null) {
            val item = SectionState(stop)
            background.modify(item)
            collection.add(Section(item, null))
            return
        }
        Failures.missingState()
    }

    // Appends without timing changes. Timing for it can be set afterwards through setDuration or
    // applyTiming, which touch only the last section.
    fun addSection(background: SectionState) {
        val collection = secondary as ArrayList<Section>
        collection.add(Section(background, null))
    }

    // Uses three separate bindings to the same dependency context with tag 7: one stands alone,
    // one feeds the wrapped provider and one feeds the plain provider. sdkConfigProvider is called
    // once for each provider.
    fun buildProviderChain(): ProviderChain {
        val deps = (primary as DependencyScope).dependencies as AdsDependencies
        val binding = ContextBinding(deps.context, 7.toByte())
        val sdkConfig = sdkConfigProvider()
        val binding1 = ContextBinding(deps.context, 7.toByte())
        val wrapper = ProviderWrapper(SdkBoundProvider(sdkConfig, binding1))
        val sdkConfig1 = sdkConfigProvider()
        val binding2 = ContextBinding(deps.context, 7.toByte())
        val provider = SdkBoundProvider(sdkConfig1, binding2)
        return ProviderChain(binding, wrapper, provider, 29.toByte())
    }

    // The factory with tag 3 and this holder as owner is wrapped in a lazy, so it runs only when
    // the bundle's value is first read.
    fun buildComponent(): ComponentBundle {
        val handle = BaseDependencies.createHandle()
        val factory = DependencyFactory(3.toByte())
        factory.owner = this
        Logger6.onInitialized()
        val lazyValue = Lazies.of(factory)
        return ComponentBundle(handle, lazyValue)
    }

    // Looks the controller up in the dependency instance cache under its class-name key. The
    // factory with tag 4, owned by this holder, is passed for the case where the cache creates it.
    fun environmentController(): AdsEnvironment {
        val instances = ((primary as DependencyScope).dependencies as AdsDependencies).instances
        val factory = DependencyFactory(4.toByte())
        factory.owner = this
        Logger6.onInitialized()
        return instances.getOrCreate("com.monetization.ads.core.initializer.EnvironmentController", factory) as AdsEnvironment
    }

    // Unlike the other dependency lookups, this uses the cache of the dependencies' base rather
    // than the dependencies' own cache.
    fun advertisingConfigProvider(): AdvertisingConfigSource {
        val base = ((primary as DependencyScope).dependencies as AdsDependencies).base
        val instances = base.instances as InstanceCache
        val factory = DependencyFactory(1.toByte())
        factory.owner = this
        Logger6.onInitialized()
        return instances.getOrCreate(
            "com.monetization.ads.core.configuration.MutableAdvertisingConfigurationProvider",
            factory
        ) as AdvertisingConfigSource
    }

    fun setIdRequirement(adapter: Int?) {
        this.tertiary = adapter
    }

    // Here tertiary is an instance cache. The model factories carry only a tag (1 here, 2 in
    // adConfiguration) and no owner.
    fun loadingPhasesManager(): LoadingPhases {
        val kings = tertiary as InstanceCache
        val factory = ModelFactory(1.toByte())
        Logger6.onInitialized()
        return kings.getOrCreate("com.monetization.ads.base.time.AdLoadingPhasesManager", factory) as LoadingPhases
    }

    fun adConfiguration(): AdConfigModel {
        val parallel = tertiary as InstanceCache
        val factory = ModelFactory(2.toByte())
        Logger6.onInitialized()
        return parallel.getOrCreate("com.monetization.ads.core.model.AdConfiguration", factory) as AdConfigModel
    }

    // First overwrites the timing of the current last section with the given duration, then
    // appends a new section built from that section's state. With no sections, the timing step
    // does nothing and a missing state is reported.
    fun pushCopy(
        nextStartTime: Long
    ) {
        setDuration(nextStartTime)
        val position = secondary as ArrayList<Section>
        val current = if (!position.isEmpty()) {
            (ListAccess.fromEnd(1, position) as Section).state
        } else {
            null
        }
        if (current != null) {
            position.add(Section(SectionState(current), null))
            return
        }
        Failures.missingState()
    }

    // Starts from a fresh timing and sets only the duration. Because applyTiming copies fraction
    // and offset too, the last section's fraction and offset are replaced with the fresh timing's
    // values.
    fun setDuration(duration: Long) {
        val timing = SectionSequence.newTiming()
        timing.duration = duration
        applyTiming(timing)
    }

    // Only the last section is changed. An empty list makes this a no-op rather than a failure.
    fun applyTiming(timing: SectionTiming) {
        val collection = secondary as ArrayList<Section>
        val last = if (!collection.isEmpty()) {
            ListAccess.fromEnd(1, collection) as Section
        } else {
            null
        }
        if (last == null) {
            return
        }
        val current = last.timing
        current.fraction = timing.fraction
        current.offset = timing.offset
        current.duration = timing.duration
    }

    // Computes each section's share of the whole, appends the handler section and builds the
    // sequence. The section list in secondary is mutated in place, so the handler stays in it
    // afterwards.
    fun finish(handler: Section): SectionSequence {
        val collection = secondary as ArrayList<Section>

        // Sums the non-negative durations and counts sections whose duration is negative, which
        // means unknown.
        var denominator = 0L
        var noDenominatorCount = 0
        for (section in collection) {
            val denominator1 = section.timing.duration
            if (denominator1 >= 0) {
                denominator += denominator1
            } else {
                noDenominatorCount++
            }
        }

        var isNormalized = false

        // A single unknown duration discards the sum, and -1 then forces the fraction-based path
        // below.
        if (noDenominatorCount != 0) {
            collection.size
            denominator = -1
        }

        // Durations 100 and 300 give a total of 400 and fractions 0.25 and 0.75. A total of
        // exactly 0, from all-zero durations or an empty list, also takes the fraction-based path.
        if (denominator > 0) {
            // All sections have denominators -> create proportional parts.
            for (section in collection) {
                val timing = section.timing
                timing.fraction = timing.duration.toFloat() / denominator
            }
            isNormalized = true
        } else {
            // If no section has a non-negative fraction, fractions stay untouched and the sequence
            // is not normalized.
            var hasProportionalParts = false
            for (section in collection) {
                if (section.timing.fraction >= 0) {
                    hasProportionalParts = true
                    break
                }
            }

            if (hasProportionalParts) {
                // Some sections have proportional parts, fill proportional parts in which they are missing.

                // Find out which proportional parts are missing.
                var parts = 0
                // Marks sections with a negative fraction and counts them in parts while the array
                // is filled.
                val missingParts = BooleanArray(collection.size) {
                    if (collection[it].timing.fraction < 0) {
                        parts++
                        true
                    } else {
                        false
                    }
                }

                if (parts > 0) {
                    // Some proportional parts were missing we need to calculate what proportional part is remaining and
                    // fit the remaining part evenly in missing parts.
                    var fixedTotal = 0f
                    for (i in collection.indices) {
                        if (!missingParts[i]) {
                            val value = collection[i]
                            fixedTotal += value.timing.fraction
                        }
                    }

                    // Fractions 0.5, missing and missing leave 0.5 for the two missing sections,
                    // so each gets 0.25.
                    val remaining = 1.0f - fixedTotal

                    // When the given fractions already reach or exceed 1, the missing ones stay
                    // negative.
                    if (remaining <= 0.0f) {
                        // Not enough space left for missing proportional parts.
                        isNormalized = false
                    } else {
                        // We can proceed with normalization, distribute remaining area between missing proportional parts.
                        val value = remaining / parts
                        for (i in collection.indices) {
                            if (missingParts[i]) {
                                val section = collection[i]
                                section.timing.fraction = value
                            }
                        }
                        isNormalized = true
                    }
                } else {
                    // All proportional parts were specified, make sure everything adds up to 1
                    var fixedTotal = 0f
                    for (i in collection.indices) {
                        fixedTotal += collection[i].timing.fraction
                    }
                    // Every fraction was given, so the result is normalized only if they sum to 1
                    // within the comparer's tolerance.
                    isNormalized = FloatCompare.nearlyEquals(fixedTotal, 1.0f)
                }
            }
        }

        // The handler is appended after the computation with a zero fraction, so its timing never
        // affects the other sections' shares.
        handler.timing.fraction = 0f
        collection.add(handler)
        // The total duration passed on is the sum of durations, or -1 if any was unknown.
        return SectionSequence(primary as SequenceOwner, collection, tertiary as ArrayList<StateModifier>, isNormalized, denominator)
    }

    // Modifiers go into the list in tertiary, which finish hands to the sequence.
    fun addModifier(item: StateModifier) {
        val liveData = tertiary as ArrayList<StateModifier>
        liveData.add(item)
    }

    fun advertisingConfig(): AdvertisingConfigSource {
        return advertisingConfigProvider()
    }

    // Walks the camera ids in order and returns the first whose facing code equals the argument
    // and that has a stream configuration map. The argument is compared against the facing codes 1
    // and 2 set below. Returns null if none matches.
    @Throws(CameraAccessException::class)
    fun findCamera(requestEmail: Int): CameraInfo? {
        val ids = (secondary as LazyValue).value as Array<String>
        for (id in ids) {
            // tertiary caches one CameraInfo per id, so characteristics are queried once per id
            // per holder. An id whose query throws is not cached and is tried again on the next
            // call.
            val data = tertiary as LinkedHashMap<String, Any?>
            var record = data[id]
            if (record == null) {
                val info = primary as CameraManager
                // Null-pointer and other runtime failures from the characteristics query are
                // rethrown as CameraAccessException, so callers handle a single exception type.
                val detail: CameraCharacteristics = try {
                    info.getCameraCharacteristics(id)
                } catch (e: NullPointerException) {
                    throw CameraAccessException(3, e)
                } catch (e: RuntimeException) {
                    throw CameraAccessException(3, e)
                }

                val camera = CameraInfo()
                record = camera
                camera.id = id
                val number = detail.get(CameraCharacteristics.LENS_FACING)
                // A LENS_FACING of 0 (front in camera2) becomes 2. Any other value, or none,
                // becomes 1.
                camera.facing = if (number == null || number != 0) 1 else 2

                // Devices in the quirk list always report no flash, whatever the characteristics
                // say.
                camera.hasFlash = if (FlashQuirks.affectedDevices.contains(FlashQuirks.currentDevice)) false else {
                    detail.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                }

                val details = detail.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)
                camera.hasAfRegions = details != null && details >= 1

                val flags = detail.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                // Autofocus counts as present unless the mode list is missing, empty or holds only
                // mode 0 (off).
                camera.hasAutofocus = !(flags == null || flags.isEmpty() || flags.size == 1 && flags[0] == 0)

                camera.streamMap = detail.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                detail.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                val sensors = detail.get(CameraCharacteristics.SENSOR_ORIENTATION)
                // A missing sensor orientation is treated as 0 degrees.
                camera.sensorOrientation = sensors ?: 0

                camera.activeArray = detail.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
                Logger6.onInitialized()
                // The record is cached before the match test, so non-matching cameras are not
                // queried again either.
                data[id] = record
            }
            val camera = record as CameraInfo
            if (camera.facing == requestEmail && camera.streamMap != null) {
                return camera
            }
        }
        return null
    }

    fun setParameters(
        component: SivParameters?
    ) {
        this.primary = component
    }

    // Same cache lookup pattern as environmentController, with factory tag 5 and the SDK
    // configuration key.
    fun sdkConfigProvider(): SdkConfigSource {
        val instances = ((primary as DependencyScope).dependencies as AdsDependencies).instances
        val factory = DependencyFactory(5.toByte())
        factory.owner = this
        Logger6.onInitialized()
        return instances.getOrCreate("com.monetization.ads.core.configuration.SdkConfigurationProvider", factory) as SdkConfigSource
    }

    // Goes through the environment controller, advertising config and SDK config lookups,
    // initializes the storage and prepares its context before returning a snapshot built from the
    // dependencies' context.
    fun buildEnvironmentSnapshot(): EnvironmentSnapshot {
        val storage = (primary as DependencyScope).dependencies as AdsDependencies
        val dependencies = storage.context
        environmentController().state
        advertisingConfig()
        storage.initialize()
        sdkConfigProvider()
        sdkConfigProvider()
        sdkConfigProvider()
        AdsDependencies.prepare(storage.context)
        sdkConfigProvider()
        sdkConfigProvider()
        environmentController().state
        val capabilities = AdCapability.values()
        val list = CollectionsCompat.asList(*capabilities)
        HashSet<Any?>(list)
        return EnvironmentSnapshot(dependencies)
    }

    // tertiary is an optional text view and secondary an optional spacing config. Either may be
    // null and is then skipped.
    fun applyStyle(
        context: Context,
        target: Boolean,
        sources: Boolean
    ): SpacingConfig? {
        val dimens = context.resources
        val options = tertiary as TightTextView?
        if (options != null) {
            val style = dimens.getDimensionPixelSize(2131166820)
            val root = dimens.getDimensionPixelSize(2131166822)
            val extra = dimens.getDimension(2131166812)

            options.setTextColor(ContextCompat.getColor(context, 2131099803))

            // Uses the same horizontal value on both sides and the same vertical value on top and
            // bottom. Line spacing adds a fixed extra amount with a multiplier of 1.
            options.setPadding(style, root, style, root)
            options.setLineSpacing(extra, 1.0f)
        }
        val name = secondary as SpacingConfig?
        if (name != null) {
            val results = dimens.getDimensionPixelSize(2131166802)
            val derivation = dimens.getDimensionPixelSize(2131166803)
            name.horizontal = results
            name.vertical = derivation
            // When both flags are true, sources is applied last, so mode ends as 0. When both are
            // false, mode keeps its previous value.
            if (target) {
                name.mode = 2
            }
            if (sources) {
                name.mode = 0
            }
        }
        // Returns the same spacing config it adjusted, or null when there was none.
        return secondary as SpacingConfig?
    }

    // Scans cs from start to end for emoji sequences in the trie held in secondary. handler caps
    // the number of spans added. When selection is true, sequences are handled even if the font
    // has the glyph. number picks the mode: 1 returns the range containing offset max, 2 marks the
    // glyph whose text equals s as text-only, and any other value adds spans through the factory
    // in primary.
    fun process(
        cs: CharSequence,
        start: Int,
        end: Int,
        handler: Int,
        selection: Boolean,
        number: Int,
        max: Int,
        s: String?,
        drawable: EmojiSpannable?
    ): Any? {
        var position = start
        var codePoint: Int
        var charCount: Int
        // An empty range (start >= end) uses code point 0 with length 0, so the loop exits at
        // once.
        if (position < end) {
            codePoint = Character.codePointAt(cs, position)
            charCount = Character.charCount(codePoint)
        } else {
            codePoint = 0
            charCount = 0
        }
        var currentCount = charCount
        var spanCount = 0
        var remapping: EmojiMatcher? = null
        var reuses = true
        var result = drawable
        var sequenceStart = start
        var lastStart = start
        loop@ while (true) {
            // The scan stops at the range end, once the span budget is used or when a mode has
            // asked to stop through reuses.
            if (position >= end || spanCount >= handler || !reuses) {
                lastStart = sequenceStart
                sequenceStart = position
                break@loop
            }
            // Skipping runs only when no match is in progress. chars below the surrogate range are
            // checked one by one, and everything else is read as a full code point so surrogate
            // pairs are skipped whole.
            if (remapping == null || remapping.state == 1) {
                // Skip ahead to the next code point that may start an emoji.
                if (!EmojiTrie.isCandidate(codePoint)) {
                    position += charCount
                    while (position < end) {
                        val ch = cs[position]
                        if (ch < '\ud800') {
                            if (!EmojiTrie.isCandidate(ch.code)) {
                                position++
                                continue
                            }
                            codePoint = ch.code
                            charCount = 1
                            break
                        }
                        val next = Character.codePointAt(cs, position)
                        if (EmojiTrie.isCandidate(next)) {
                            charCount = Character.charCount(next)
                            codePoint = next
                            break
                        }
                        position += Character.charCount(next)
                    }
                }
                // sequenceStart now marks where a possible emoji begins.
                sequenceStart = position
                if (position >= end) {
                    lastStart = sequenceStart
                    break@loop
                }
                currentCount = charCount
            }
            var active = remapping
            // The matcher is created lazily at the first candidate, starting in state 1 (idle) at
            // the root node -1.
            if (active == null) {
                val trie = secondary as EmojiTrie
                active = EmojiMatcher()
                active.state = 1
                active.node = -1
                active.trie = trie
                Logger6.onInitialized()
                remapping = active
            }
            val node = active.node
            val trie = active.trie
            // Each node entry keeps the code point in the high 32 bits and the target index in the low bits;
            // a parent entry keeps its child count in the low 16 bits.
            val next = run lookup@{
                // At the root, the code point minus a fixed offset indexes one of two dense root
                // tables. Code points outside both are found by binary search in a sorted extra
                // list. A miss in all three gives -1.
                if (node == -1) {
                    val upperIndex = codePoint - 127744
                    if (upperIndex >= 0) {
                        val roots = trie.upperRoots as IntArray
                        if (upperIndex < roots.size) {
                            return@lookup roots[upperIndex]
                        }
                    }
                    val lowerIndex = codePoint - 9728
                    if (lowerIndex >= 0) {
                        val roots = trie.lowerRoots as IntArray
                        if (lowerIndex < roots.size) {
                            return@lookup roots[lowerIndex]
                        }
                    }
                    val found = Arrays.binarySearch(trie.extraCodePoints as IntArray, codePoint)
                    if (found >= 0) {
                        return@lookup (trie.extraRoots as IntArray)[found]
                    }
                } else {
                    val nodes = trie.nodes as LongArray
                    // A parent's low 16 bits give its child count, and the children follow it
                    // directly in ascending key order. An entry with key 65 in the high word and
                    // 12 in the low word leads from code point 65 to node 12.
                    val childCount = (nodes[node] and 0xffffL).toInt()
                    if (childCount != 0) {
                        var first = node + 1
                        // More than 8 children are searched by binary search. Fewer are scanned
                        // linearly, and the scan stops early once a key passes the code point.
                        if (childCount > 8) {
                            var high = childCount - 1
                            var low = 0
                            while (low <= high) {
                                val mid = (low + high) ushr 1
                                val entry = nodes[first + mid]
                                val key = (entry ushr 32).toInt()
                                if (key < codePoint) {
                                    low = mid + 1
                                } else {
                                    if (key <= codePoint) {
                                        return@lookup entry.toInt()
                                    }
                                    high = mid - 1
                                }
                            }
                            return@lookup -1
                        }
                        val limit = childCount + first
                        while (first < limit) {
                            val entry = nodes[first]
                            val key = (entry ushr 32).toInt()
                            if (key == codePoint) {
                                return@lookup entry.toInt()
                            }
                            if (key > codePoint) {
                                return@lookup -1
                            }
                            first++
                        }
                        return@lookup -1
                    }
                }
                -1
            }
            val action: Int
            // State 2 means a sequence is being matched. A matching child moves to that node,
            // keeps its data and counts one more code point.
            if (active.state == 2) {
                if (next != -1) {
                    active.node = next
                    active.nodeData = (trie.nodes as LongArray)[next]
                    active.matchCount++
                    action = 2
                } else if (codePoint == 65038) {
                    // Text variation selector ends the match.
                    active.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    // The sequence cannot continue, so it is emitted only if the current node ends
                    // a sequence. A single code point is emitted only if it prefers emoji style,
                    // otherwise it is left as text.
                    if (active.isFlushable()) {
                        if (active.matchCount == 1) {
                            if (!active.prefersEmojiStyle()) {
                                active.reset()
                                action = 1
                            } else {
                                // The glyph index sits one-based in bits 16 to 31 of the node
                                // data. Data 0x30000 gives (3 and 0xffff) - 1, which is glyph 2.
                                active.glyph = trie.glyphAt(((active.nodeData ushr 16).toInt() and 0xffff) - 1)
                                active.reset()
                                action = 3
                            }
                        } else {
                            active.glyph = trie.glyphAt(((active.nodeData ushr 16).toInt() and 0xffff) - 1)
                            active.reset()
                            action = 3
                        }
                    } else {
                        active.reset()
                        action = 1
                    }
                } else {
                    // Emoji variation selector continues the match.
                    action = 2
                }
            } else if (next != -1) {
                active.state = 2
                active.node = next
                active.nodeData = (trie.nodes as LongArray)[next]
                active.matchCount = 1
                action = 2
            } else {
                active.reset()
                action = 1
            }
            active.lastCodePoint = codePoint
            // Action 1 means no emoji starts at sequenceStart, action 2 means the code point was
            // consumed and matching goes on, and action 3 means an emoji spans sequenceStart to
            // position.
            if (action != 1) {
                if (action != 2) {
                    if (action == 3) {
                        // Sequences the font can already draw are left alone unless selection
                        // forces handling.
                        if (selection || !hasGlyph(cs, sequenceStart, position, active.glyph)) {
                            if (number == 1) {
                                // Mode 1 returns the first emoji range that contains max. Once a
                                // range starts past max, no later range can contain it, so
                                // scanning stops.
                                if (sequenceStart <= max && max < position) {
                                    return EmojiRange(sequenceStart, position)
                                }
                                if (sequenceStart > max) {
                                    reuses = false
                                    continue@loop
                                }
                            } else if (number != 2) {
                                result = applyEmojiSpan(result, cs, sequenceStart, position, active.glyph, primary as EmojiSpanFactory)
                                spanCount++
                            } else if (TextUtils.equals(cs.subSequence(sequenceStart, position), s)) {
                                val glyph = active.glyph
                                glyph.flags = (glyph.flags and 3) or 4
                                reuses = false
                                continue@loop
                            }
                        }
                        // The code point that ended the match is not consumed. The next pass
                        // re-examines it as the possible start of a new sequence with the matcher
                        // reset.
                        sequenceStart = position
                        charCount = currentCount
                    }
                } else {
                    // Moves past the consumed code point and reads the next one, if any, for the
                    // following pass.
                    position += currentCount
                    if (position < end) {
                        codePoint = Character.codePointAt(cs, position)
                        currentCount = Character.charCount(codePoint)
                    }
                }
            } else {
                // Restarts one code point after the failed start. For example, a partial match of
                // two code points that fails on the third resumes at the second code point.
                sequenceStart += charCount
                if (sequenceStart < end) {
                    codePoint = Character.codePointAt(cs, sequenceStart)
                    charCount = Character.charCount(codePoint)
                    position = sequenceStart
                    currentCount = charCount
                } else {
                    position = sequenceStart
                }
            }
        }
        // Handles a match still in progress when the text ends. It needs the same conditions as a
        // normal flush: a terminal node, more than one code point or emoji style, budget left and
        // no stop requested.
        val finalMatcher = remapping
        if (finalMatcher != null && finalMatcher.state == 2 && finalMatcher.node != -1 && finalMatcher.isFlushable()
            && (finalMatcher.matchCount > 1 || finalMatcher.prefersEmojiStyle()) && spanCount < handler && reuses
        ) {
            val glyphIndex = ((finalMatcher.nodeData ushr 16).toInt() and 0xffff) - 1
            // lastStart and sequenceStart were set on loop exit to the start and end of that
            // trailing sequence.
            if (selection || !hasGlyph(
                    cs, lastStart, sequenceStart,
                    (if (glyphIndex == -1) null else finalMatcher.trie.glyphAt(glyphIndex))!!
                )
            ) {
                if (number == 1) {
                    if (lastStart <= max && max < sequenceStart) {
                        return EmojiRange(lastStart, sequenceStart)
                    }
                } else if (number == 2) {
                    if (TextUtils.equals(cs.subSequence(lastStart, sequenceStart), s)) {
                        val glyph = if (glyphIndex == -1) null else finalMatcher.trie.glyphAt(glyphIndex)
                        glyph!!.flags = (glyph.flags and 3) or 4
                    }
                } else {
                    result = applyEmojiSpan(
                        result, cs, lastStart, sequenceStart,
                        (if (glyphIndex == -1) null else finalMatcher.trie.glyphAt(glyphIndex))!!,
                        primary as EmojiSpanFactory
                    )
                }
            }
        }
        // Mode 1 returns null when no emoji range contains max. Other modes return the spannable,
        // which stays as passed in, possibly null, when no span was added.
        if (number == 1) {
            return null
        } else return result
    }

    // The low two flag bits cache the font check: 0 means not checked yet, 1 means the glyph is
    // missing and 2 means present. Bit 4 is preserved when the result is written, so the paint is
    // asked at most once per glyph.
    fun hasGlyph(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // The low two flag bits cache whether the font can draw the glyph.
        if ((glyph.flags and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val metadata = glyph.metadata()
            val offset = metadata.fieldOffset(8)
            if (offset != 0) {
                metadata.buffer.getShort(offset + metadata.position)
            }
            // The shared builder is created on first use and cleared before each check, so text
            // from an earlier call never leaks in.
            val cache = GlyphChecker.builderCache
            if (cache.get() == null) {
                cache.set(StringBuilder())
            }
            val builder = cache.get() as StringBuilder
            builder.setLength(0)
            for (index in start until end) {
                builder.append(text[index])
            }
            // The paint in the checker decides whether the exact text of the range can be drawn as
            // a single glyph.
            val found = checker.paint.hasGlyph(builder.toString())
            val keep = glyph.flags and 4
            glyph.flags = if (found) keep or 2 else keep or 1
        }
        return (glyph.flags and 3) == 2
    }

    // true removes the suggest reason and false adds it. Adding or removing twice has no further
    // effect because the reasons are kept in a set.
    fun setSuggestVisible(boolean: Boolean, provider: Boolean) {
        val instance = HiddenReason.SUGGEST
        val hidden = tertiary as HashSet<HiddenReason>
        if (boolean) {
            hidden.remove(instance)
        } else {
            hidden.add(instance)
        }
        if (Log.a()) {
            instance.toString()
            Objects.toString(hidden)
        }
        val empty = hidden.isEmpty()
        val view: View = primary as ViewGroup
        // The container is View.VISIBLE (0) only when no reason is left, otherwise View.INVISIBLE
        // (4), which keeps its layout space.
        val visibility = if (empty) 0 else 4
        val changed = view.visibility != visibility
        view.visibility = visibility
        // The suggest panel is refreshed only when the visibility actually changed or the caller
        // forces it through provider.
        if (!changed && !provider) {
            return
        }
        ((secondary as LayoutDeps).controller.get() as SuggestController).panel().refresh()
    }

    // Checks run in order: parameters and material present, key size equal to the material length,
    // then the ID requirement. Every failure is reported and returns null.
    fun build(): SivKey? {
        val slug = primary as SivParameters?
        if (slug != null) {
            val segment = secondary as KeyMaterial?
            if (segment != null) {
                if (slug.keySizeBytes == (segment.bytes as ByteSequence).array.size) {
                    val variant = slug.variant
                    val noPrefix = SivVariant.NO_PREFIX
                    // Any variant other than NO_PREFIX needs an ID requirement set through
                    // setIdRequirement.
                    if (variant != noPrefix && (tertiary as Int?) == null) {
                        KeyErrors.fail("Cannot create key without ID requirement with parameters with ID requirement")
                        return null
                    }
                    // Reached with a prefixed variant that has an ID, or with NO_PREFIX and no ID.
                    // NO_PREFIX with an ID falls through to the error below.
                    if (variant != noPrefix || (tertiary as Int?) == null) {
                        if (variant == noPrefix) {
                            ByteSequence.copyFrom(ByteArray(0))
                        } else if (variant == SivVariant.CRUNCHY) {
                            ByteSequence.copyFrom(ByteBuffer.allocate(5).put(0.toByte()).putInt(tertiary as Int).array())
                        } else {
                            if (variant != SivVariant.TINK) {
                                VariantErrors.failUnknown((primary as SivParameters).variant, "Unknown AesGcmSivParameters.Variant: ")
                                return null
                            }
                            ByteSequence.copyFrom(ByteBuffer.allocate(5).put(1.toByte()).putInt(tertiary as Int).array())
                        }
                        return SivKey()
                    }
                    KeyErrors.fail("Cannot create key with ID requirement with parameters without ID requirement")
                    return null
                }
                KeyErrors.fail("Key size mismatch")
                return null
            }
        }
        KeyErrors.fail("Cannot build without parameters and/or key material")
        return null
    }

    // Reads the lazy in secondary each time and casts its value.
    fun lazyValue(): StateValue {
        return (secondary as LazyValue).value as StateValue
    }

    companion object {

        /**
         * Wraps text in an EmojiSpannable on first use. A text that is already Spannable is
         * reused, otherwise it is copied into a SpannableString. Later calls reuse the same
         * spannable. The new span starts with width -1 and scale ratio 1 and carries the glyph.
         */
        @JvmStatic
        fun applyEmojiSpan(
            spannable: EmojiSpannable?,
            text: CharSequence,
            start: Int,
            end: Int,
            glyph: EmojiGlyph,
            factory: EmojiSpanFactory
        ): EmojiSpannable? {
            // Bit 4 marks a glyph that must be left as text.
            if ((glyph.flags and 4) > 0) {
                return spannable
            }
            var result = spannable
            if (result == null) {
                result = EmojiSpannable(if (text is Spannable) text else SpannableString(text))
            }
            val span = EmojiReplacementSpan()
            span.fontMetrics = Paint.FontMetricsInt()
            span.width = -1
            span.ratio = 1.0f
            span.glyph = glyph
            Logger6.onInitialized()
            result.setSpan(span, start, end, 33)
            return result
        }

        /**
         * Returns true only when a whole emoji span was deleted, and then resets transient meta
         * key state as a key listener does after a keypress. Other keys and non-emoji deletes
         * return false.
         */
        @JvmStatic
        fun handleDeleteKey(editable: Editable, keyCode: Int, event: KeyEvent): Boolean {
            // 67 is the delete key, 112 the forward delete key.
            val handled = if (keyCode != 67) {
                if (keyCode != 112) false else deleteEmojiAtCursor(editable, event, true)
            } else {
                deleteEmojiAtCursor(editable, event, false)
            }
            if (handled) {
                MetaKeyKeyListener.adjustMetaAfterKeypress(editable)
                return true
            }
            return false
        }

        /**
         * Starts the block in the scope and context taken from the holder's primary and secondary
         * slots, with the holder itself passed into the task.
         */
        @JvmStatic
        fun launchWith(holder: ConfigHolder29, block: Function2<*, *, *>) {
            RuntimeHelpers.launch(
                holder.primary as TaskScope,
                holder.secondary as TaskContext,
                null,
                TaskBlock(holder, block, false, null, 6.toByte()),
                2
            )
        }

        /**
         * Acts only with no modifier keys and a collapsed cursor. It deletes the whole span that
         * starts at the cursor for forward delete, ends at it for backspace, or strictly contains
         * it. With a span over 4 to 6 and the cursor at 6, backspace deletes 4 to 6.
         */
        @JvmStatic
        fun deleteEmojiAtCursor(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, EmojiReplacementSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * start and amount are the lengths to delete before and after a collapsed cursor. target
         * means they count code points, not chars. Returns true, after deleting, only when the
         * range touches an emoji span. Otherwise the text is left unchanged.
         */
        @JvmStatic
        fun deleteSurroundingText(
            builder: BatchEditor,
            s: Editable?,
            start: Int,
            amount: Int,
            target: Boolean
        ): Boolean {
            if (s != null && start >= 0 && amount >= 0) {
                var pies = Selection.getSelectionStart(s)
                val limit = Selection.getSelectionEnd(s)
                if (pies != -1 && limit != -1 && pies == limit) {
                    var house: Int
                    if (target) {
                        // Walk back over whole code points; a broken surrogate pair gives -1.
                        var percentage = Math.max(start, 0)
                        val seconds = s.length
                        pies = run walk@{
                            var position = pies
                            if (position >= 0 && seconds >= position && percentage >= 0) {
                                var pendingLow = false
                                while (true) {
                                    if (percentage == 0) {
                                        return@walk position
                                    }
                                    position--
                                    if (position < 0) {
                                        if (pendingLow) {
                                            return@walk -1
                                        }
                                        return@walk 0
                                    }
                                    val hexCharacter = s[position]
                                    if (pendingLow) {
                                        if (!Character.isHighSurrogate(hexCharacter)) {
                                            return@walk -1
                                        }
                                        percentage--
                                        pendingLow = false
                                    } else if (!Character.isSurrogate(hexCharacter)) {
                                        percentage--
                                    } else if (Character.isHighSurrogate(hexCharacter)) {
                                        return@walk -1
                                    } else {
                                        pendingLow = true
                                    }
                                }
                            }
                            -1
                        }

                        // Walk forward over whole code points; a broken surrogate pair gives -1.
                        var within = Math.max(amount, 0)
                        // Mirror of the backward walk. A high surrogate must be followed by a low
                        // one, and reaching the end mid-pair gives -1.
                        val length = s.length
                        house = run walk@{
                            var position = limit
                            if (position >= 0 && length >= position && within >= 0) {
                                var pendingHigh = false
                                while (true) {
                                    if (within == 0) {
                                        return@walk position
                                    }
                                    if (position >= length) {
                                        if (pendingHigh) {
                                            return@walk -1
                                        }
                                        return@walk length
                                    }
                                    val hexCharacter = s[position]
                                    if (pendingHigh) {
                                        if (!Character.isLowSurrogate(hexCharacter)) {
                                            return@walk -1
                                        }
                                        within--
                                        position++
                                        pendingHigh = false
                                    } else if (!Character.isSurrogate(hexCharacter)) {
                                        within--
                                        position++
                                    } else if (Character.isLowSurrogate(hexCharacter)) {
                                        return@walk -1
                                    } else {
                                        position++
                                        pendingHigh = true
                                    }
                                }
                            }
                            -1
                        }
                        // A broken surrogate pair on either side cancels the whole operation.
                        if (pies == -1 || house == -1) {
                            return false
                        }
                    } else {
                        // Char counts are clamped to the text bounds.
                        pies = Math.max(pies - start, 0)
                        house = Math.min(limit + amount, s.length)
                    }
                    val settings = s.getSpans(pies, house, EmojiReplacementSpan::class.java)
                    if (settings != null && settings.isNotEmpty()) {
                        for (items in settings) {
                            val properties = s.getSpanStart(items)
                            val position = s.getSpanEnd(items)
                            // The range is widened to cover every emoji span it overlaps, so no
                            // span is cut in half.
                            pies = Math.min(properties, pies)
                            house = Math.max(position, house)
                        }
                        val deleteStart = Math.max(pies, 0)
                        val deleteEnd = Math.min(house, s.length)
                        // The delete is bracketed by a batch edit, so the editor gets the change
                        // as one edit.
                        builder.beginBatchEdit()
                        s.delete(deleteStart, deleteEnd)
                        builder.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }
    }
}
