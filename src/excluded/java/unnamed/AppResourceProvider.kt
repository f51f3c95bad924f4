/*
 * One class implements many unrelated interfaces: item equality for list diffing, a reducer for a
 * two-flag toggle state, a "load" expression function that looks up a store by path, a file codec
 * that opens and closes input streams, widget descriptors made of fixed resource ids and the name
 * "4x1+", and logging hooks. Several lifecycle and request methods either do nothing or throw
 * UnsupportedOperationException. The no-argument constructor also makes sure the SharedState
 * singleton exists. The companion object builds domain objects: a rotor result filled in by
 * ContentBinder, a User with an id default, and an image model copied field by field.
 */
package unnamed

import android.text.TextUtils
import com.yandex.android.common.logger.Log
import com.yandex.browser.partnerproxy.PartnerProxyError
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import ru.yandex.music.data.user.User

class AppResourceProvider(
    @JvmField val type: Byte
) :
    FileCodec,
    ItemDiffer,
    EventHandler,
    ErrorListener2,
    RequestHandler,
    PartnerProxyError,
    Startable,
    WidgetType,
    StateSource,
    ExpressionFunction,
    SegmentProvider,
    StateReducer,
    Resettable {

    constructor() : this(26) {
        // Creates the shared instance once, with double-checked locking
        if (SharedState.instance == null) {
            synchronized(SharedState.lock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (SharedState.instance == null) {
                    SharedState.instance = SharedState()
                }
            }
        }
    }

    override fun areItemsSame(
        expected: Any?,
        actual: Any?
    ): Boolean {
        // A null argument casts without error, but a non-null value that is not an ItemSnapshot
        // throws ClassCastException.
        val expectedError = expected as ItemSnapshot?
        val actualError = actual as ItemSnapshot?

        return if (expectedError != null && actualError != null) {
            // All five fields must match, so two snapshots with the same id but different
            // positions are not the same item.
            expectedError.id == actualError.id &&
                expectedError.title == actualError.title &&
                expectedError.position == actualError.position &&
                expectedError.size == actualError.size &&
                expectedError.flags == actualError.flags
        } else {
            // Two nulls count as the same item; a single null never matches a snapshot.
            expectedError == null && actualError == null
        }
    }

    private fun onEventInternal(
        event: ReadabilityEvent,
        finish: ComponentPair
    ) {
    }

    override fun reset() {
        // Callers must not reset this instance, because the call always throws.
        throw UnsupportedOperationException()
    }

    override fun getTintColor(): Int? = null

    /**
     * Each call builds a new snapshot from the same fixed values.
     */
    override fun getState() = ChannelEvent(StateSnapshot(0, 0, 15))

    override fun getSegment(
        length: Int,
        timeMillis: Int
    ): Segment {
        throw UnsupportedOperationException()
    }

    override fun reduce(
        input: UiState,
        step: UiAction
    ): UiState? {
        // Inputs of any other type throw ClassCastException before any branch runs.
        val state = input as ToggleState

        // SetEnabled is matched by type, while the ToggleCommand entries are matched by equality.
        return when (val request = step as ToggleAction) {
            is SetEnabled ->
                state.copy(
                    enabled = request.enabled
                )

            ToggleCommand.ACTIVATE ->
                state.copy(
                    active = true
                )

            ToggleCommand.DEACTIVATE ->
                state.copy(
                    active = false
                )

            // RESET ignores the current state and returns a state with both flags false.
            ToggleCommand.RESET ->
                ToggleState(
                    false,
                    false
                )

            else -> {
                // An unmatched action is reported, and the reducer returns null instead of a
                // state.
                ErrorReporter3.unreachable()
                null
            }
        }
    }

    override fun onEvent(
        event: ReadabilityEvent,
        finish: ComponentPair
    ) {
    }

    override fun submit(request: CommandRequest) {
        throw UnsupportedOperationException()
    }

    override fun getLayoutRes(): Int? = 2131626344

    override fun getNameRes() = 2132096499

    override fun getBackgroundColor(): Int? = null

    // Implements the "load" function: reads the value stored under the given path
    override fun evaluate(
        context: EvaluationContext,
        call: CallArguments
    ): Any? {
        // Exactly one argument is allowed; any other count, including zero, throws an error built
        // from this prefix and the count.
        if (call.count != 1) {
            val builder = StringBuilder("Function \"load\" requires 1 argument but ")
            throw ErrorFactory.withCount(call.count, " arguments passed", builder)
        }

        val argument = call.values[0]
        System.nanoTime()
        // Only a list can be parsed as a path; any other value, including null, throws.
        if (argument !is List<*>) {
            throw ErrorFactory.withValue(argument, "Path should be list but actual value is ")
        }

        val path = PathParser.parse(argument)
        val file = StoreLookup.find(context.store, path)

        // A missing entry and an entry that cannot be converted both end in
        // ExpressionValues.EMPTY.
        if (file != null) {
            val value = ValueConverter.toSerializable(file)
            if (value != null) {
                return value
            }
        }

        return ExpressionValues.EMPTY
    }

    override fun read(file: File): Any? {
        // The opened stream is returned to the caller, which must pass it to write so that it gets
        // closed.
        return FileInputStream(file)
    }

    /**
     * Any value that is not an InputStream throws ClassCastException here instead of being closed.
     */
    override fun write(value: Any?) {
        (value as InputStream).close()
    }

    override fun getValueType() = InputStream::class.java

    override fun onOutOfMemory(error: OutOfMemoryError) {
        error.message
        if (Log.a()) {
            TextUtils.isEmpty(error.message)
        }
    }

    override fun onMessage(
        sign: String,
        input: MessagePayload
    ) {
        if (Log.a()) {
            input.toString()
        }
    }

    override fun start() {
        // NOP
    }

    override fun stop() {
        // NOP
    }

    override fun createUpdate(
        context: WidgetContext,
        streamInfo: WidgetSpec,
        flags: Int,
        metadata: ActionHolder3
    ): WidgetUpdate {
        // The same "4x1+" string that getName returns is passed along, and metadata is not
        // forwarded.
        return WidgetUpdates.build(context, streamInfo, flags, "4x1+", null)
    }

    override fun getTextColor(): Int? = -1

    override fun getTitleRes() = 2132096496

    override fun getDescriptionRes() = 2132086163

    override fun getHintRes() = 2132082926

    override fun getPreviewRes() = 2131238178

    override fun getSummaryRes() = 2132096639

    override fun getIconRes() = 2131238167

    override fun getBadgeRes() = 2131238181

    override fun getPlaceholderRes() = 2131238175

    override fun getColorRes() = 2131105050

    private fun onEventPrivate(
        event: ReadabilityEvent,
        finish: ComponentPair
    ) {
    }

    override fun getName(): String {
        // This has to stay equal to the name passed in createUpdate.
        return "4x1+"
    }

    fun now(): Long =
        System.currentTimeMillis()

    companion object {

        // Fills a request, lets the binder run it on the collection and returns what it stored
        @JvmStatic
        fun buildDomainRequest(
            trackCollection: Labelled,
            withinDays: Boolean,
            lngForSuperMix: Double,
            overridePermission: Long,
            discoverySource: Long,
            rotor: RotorSettings
        ): RotorResult {
            // The holder starts at 0, and ContentBinder.bind must replace it with a RotorResult,
            // or the cast on return throws.
            val trickStorage = ResultHolder(0)
            RotorRequest().also {
                it.lngForSuperMix = lngForSuperMix
                it.rotor = rotor
                it.withinDays = withinDays
                it.overridePermission = overridePermission
                it.discoverySource = discoverySource
                it.result = trickStorage
                // Initialization runs before bind, so the binder always sees an initialized
                // logger.
                Logger6.ensureInitialized()
                ContentBinder.bind(trackCollection, it)
            }
            return trickStorage.value as RotorResult
        }

        @JvmStatic
        fun createUser(
            id: String,
            login: String,
            fullName: String?
        ): User {
            // An empty id becomes "0". For example, id "" gives User("0", login, name, false),
            // while "42" gives true as the last argument; an explicit "0" also gives false.
            val finalId = id.ifEmpty { "0" }

            return User(
                finalId,
                login,
                fullName.orEmpty(),
                finalId != "0"
            )
        }

        @JvmStatic
        fun toDomainModel(source: ImageSource4): ImageDomainModel {
            val variant = source.variant
            val image = source.image
            // Without an image, imageData is null and no token is created.
            val imageData = if (image != null) {
                val token = TokenHolder2()
                token.value = image.url
                Logger6.ensureInitialized()
                ImageData(token, image.aspectRatio)
            } else {
                null
            }
            val palette = source.palette
            val title = variant.title
            val subtitle = variant.subtitle
            val body = variant.body
            val caption = variant.caption

            // Each text color is boxed only when it is present; a missing color stays null in the
            // model.
            return ImageDomainModel(
                source.type,
                imageData,
                source.shape,
                palette.primary.value,
                palette.secondary.value,
                title.style,
                title.size,
                title.color?.let { ColorValue.box(it.value) },
                subtitle.style,
                subtitle.color?.let { ColorValue.box(it.value) },
                body.style,
                body.color?.let { ColorValue.box(it.value) },
                caption.style,
                caption.color?.let { ColorValue.box(it.value) },
            )
        }
    }
}
