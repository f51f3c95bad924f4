/*
 * Implements many small interfaces in one class, mostly with fixed return values, empty callbacks
 * or thin forwarding to Android APIs for bitmaps, camcorder profiles, view animation and window
 * bounds. Instances differ only by a byte tag, and deserialize is the one method shown that reads
 * it. The companion keeps one shared instance per tag value, plus a few constant arrays. It also
 * has buildSyncComponent, which creates the notes database, its storage and a NotesSyncComponent,
 * attaches a capability module, directive handler, coroutine scope, host-app settings and a
 * package-change receiver to that component, and returns a registrar that holds it.
 */
package unnamed
import kotlin.coroutines.Continuation

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.CamcorderProfile
import android.os.PersistableBundle
import android.view.ViewPropertyAnimator

import androidx.core.content.ContextCompat

import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.quark.notes.sync.internal.storage.NoteDatabase

import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.LinkedHashSet

import kotlinx.coroutines.CoroutineScope
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

import ru.yandex.alice.protos.endpoint.capabilities.notes.TNotesCapability
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability

class MultiTagStub(
    @JvmField val tag: Byte,
) : BitmapStore, WindowBoundsProvider, TypeArg, PlaybackStatusProvider, WebViewProviderBoundary, CamcorderProfileSource, DisplayRuleProvider, PostMigrationStep, ScaleAnimationSpec, SerializationProvider, SettingsStateMapper, ConsentFeature, NetworkStackDescriptor, BundleStateRestorer, MemoryTrimListener, ItemFlagMapper {
    override fun recycleBitmap(
        bitmap: Bitmap,
    ) {
        // Frees the bitmap's pixel memory at once, so the caller must not draw or read this bitmap
        // afterwards.
        bitmap.recycle()
    }

    /**
     * Low-memory and trim signals are accepted but cause no work here.
     */
    override fun onLowMemory() {
    }

    override fun getName(): String = "volley"

    /**
     * Use hasCamcorderProfile first to check that the camera and quality pair has a profile.
     */
    override fun getCamcorderProfile(
        cameraId: Int,
        quality: Int,
    ): CamcorderProfile = CamcorderProfile.get(cameraId, quality)

    /**
     * Ignores both the bundle and the continuation and returns a finished RestoreResult(false)
     * directly.
     */
    override fun createState(
        persistentAttributes: PersistableBundle,
        type: Continuation<Any?>,
    ): Any = RestoreResult(false)

    override fun getId(): String = "gdpr"

    /**
     * Allocates a new, blank bitmap of the given size and pixel config.
     */
    override fun createBitmap(
        width: Int,
        height: Int,
        type: Bitmap.Config,
    ): Bitmap = Bitmap.createBitmap(width, height, type)

    override fun getWindowBounds(
        activity: Activity,
    ): Rect {
        // The configuration is read from the activity's resources, so the bounds follow the
        // activity's current configuration.
        val configuration: Configuration = activity.resources.configuration

        return try {
            // windowConfiguration is a hidden field, so it is reached by reflection and made
            // accessible before it is read.
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true

            val windowConfiguration = field.get(configuration)!!
            val windowConfigurationClass: Class<out Any> = windowConfiguration.javaClass
            val method = windowConfigurationClass.getDeclaredMethod("getBounds")

            // The returned Rect is copied, so a caller can change its result without changing the
            // object held by the configuration.
            Rect(method.invoke(windowConfiguration) as Rect)
        } catch (e: Exception) {
            // Only the four reflection failures lead to the fallback. Anything else is rethrown,
            // for example a NullPointerException from the !! above or a ClassCastException if
            // getBounds returns something other than a Rect.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            // The hidden window configuration is not reachable, use the older lookup instead.
            WindowBoundsFallback.DEFAULT

            LegacyWindowBounds.INSTANCE.getWindowBounds(activity)
        }
    }

    override fun isEnabled(): Boolean = true

    override fun hasCamcorderProfile(
        cameraId: Int,
        quality: Int,
    ): Boolean = CamcorderProfile.hasProfile(cameraId, quality)

    override fun onTrimMemory(level: Int) {
    }

    override fun animateScale(
        animator: ViewPropertyAnimator,
        factor: Float,
    ) {
        // Animates both axes to the same factor over 500 ms. With getScaleFactor's 0.90, a 200 px
        // wide view ends at 180 px.
        animator
            .setDuration(500L)
            .scaleX(factor)
            .scaleY(factor)
            .start()
    }

    override fun getScaleFactor(): Float = 0.90F

    /**
     * The count is accepted and not used.
     */
    override fun onCount(
        count: Int,
    ) {
    }

    /**
     * Same as createBitmap: it makes a new blank bitmap of the given size and config, and no
     * pixels are copied into it.
     */
    override fun createBitmapCopy(
        width: Int,
        height: Int,
        type: Bitmap.Config,
    ): Bitmap = Bitmap.createBitmap(width, height, type)

    /**
     * Only toggle entries can yield true, and only when their state is an EnabledToggle. Header,
     * link and text entries always give false. Any other entry type or toggle state calls
     * ErrorReporter3.unexpected() and yields null.
     */
    override fun checkStateFlag(
        deepify: SettingsEntry,
    ): Any? =
        when (deepify) {
            is ToggleSettingsEntry ->
                when (deepify.toggleState()) {
                    is EnabledToggle -> true
                    // EnabledToggle is matched by type, while the disabled case is matched by
                    // equality with the single DisabledToggle.INSTANCE.
                    DisabledToggle.INSTANCE -> false

                    else -> {
                        ErrorReporter3.unexpected()
                        null
                    }
                }
            is HeaderSettingsEntry -> false
            is LinkSettingsEntry -> false
            is TextSettingsEntry -> false

            else -> {
                ErrorReporter3.unexpected()
                null
            }
        }

    /**
     * Ignores both arguments and throws on every call, so this instance can only be used where
     * configure is never reached.
     */
    override fun configure(
        config: StartUpConfig,
        inputNetworkCode: StartUpCallback,
    ) {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. " +
                "This most likely means the current method is being called too early, or is being called on start-up rather than lazily",
        )
    }

    /**
     * The toggle state is read through row.item.controller. The cast to ToggleState throws a
     * ClassCastException before the else branch if the value is not a ToggleState.
     */
    override fun checkStateValue(
        row: SettingsRow,
    ): Any? =
        when (row) {
            is ToggleSettingsRow ->
                when (row.item.controller.toggleState.value as ToggleState) {
                    is EnabledToggle -> true
                    DisabledToggle.INSTANCE -> false

                    else -> {
                        ErrorReporter3.unexpected()
                        null
                    }
                }
            is PlainSettingsRow -> false

            else -> {
                ErrorReporter3.unexpected()
                null
            }
        }

    /**
     * Encodes the value with the notes Json format and Millis.INSTANCE, normalizes the text, and
     * wraps the result as a JsonValue through the default serializer.
     */
    override fun serialize(
        value: Any?,
    ): JsonValue {
        val defaultSerializer = AbstractJsonSerializer.Default
        val format = NotesJson.format
        MillisValue.Companion.serializer()

        return defaultSerializer.encodeToJson(
            JsonText.normalize(JsonEncoding.encode(format, value, Millis.INSTANCE)),
        )
    }

    /**
     * The tag picks the decoder: TAG_THREE decodes a CapabilityState, and every other tag, for
     * example TAG_ONE, decodes a CapabilityConfig.
     */
    override fun deserialize(
        json: JsonValue,
    ): Any? =
        when (tag) {
            3.toByte() -> {
                val format = NotesJson.format
                CapabilityState.Companion.serializer()
                format.decodeElement(CapabilityStateSerializer.INSTANCE, json)
            }

            else -> {
                val format = NotesJson.format
                CapabilityConfig.Companion.serializer()
                format.decodeElement(CapabilityConfigSerializer.INSTANCE, json)
            }
        }

    /**
     * Always false, whatever metadata is passed. isEnabledFor below is the same for flags.
     */
    override fun isFlagSet(
        metadata: ItemMetadata,
    ): Any? = false

    override fun isEnabledFor(
        flag: ItemFlag,
    ): Any? = false

    override fun resetEnqueueTimes(
        database: SqlDatabase,
    ) {
        // Turns zero enqueue times into -1. Rows that already hold any other value are left alone,
        // so running this a second time changes nothing.
        database.execute("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    override fun isRequired(): Boolean = false

    override fun getStatics(): StaticsBoundaryInterface =
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. " +
                "This most likely means the current method is being called too early, or is being called on start-up rather than lazily",
        )

    /**
     * Same mapping as the toggle cases above: enabled gives true, disabled gives false, and any
     * other state reports through ErrorReporter3 and gives null.
     */
    override fun isEmptyState(
        flag: PlaybackFlag,
    ): Any? {
        return when (flag.currentState()) {
            is EnabledToggle -> true
            DisabledToggle.INSTANCE -> false

            else -> {
                ErrorReporter3.unexpected()
                null
            }
        }
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. " +
                "This most likely means the current method is being called too early, or is being called on start-up rather than lazily",
        )

    /**
     * The shared array has no slots, so handing the same instance to every caller cannot leak
     * writes between them.
     */
    override fun getSupportedFeatures(): Array<String> = EMPTY_STRINGS

    /**
     * The tagged instances cover the values 1, 2, 3, 5, 7, 9 to 13 and 16. Of these, only
     * TAG_THREE changes deserialize's result.
     */
    companion object {
        @JvmField
        val TAG_ONE: MultiTagStub = MultiTagStub(1)

        @JvmField
        val TAG_TWO: MultiTagStub = MultiTagStub(2)

        @JvmField
        val TAG_THREE: MultiTagStub = MultiTagStub(3)

        @JvmField
        val TAG_FIVE: MultiTagStub = MultiTagStub(5)

        @JvmField
        val EMPTY_STRINGS: Array<String> = emptyArray()

        @JvmField
        val TAG_SEVEN: MultiTagStub = MultiTagStub(7)

        @JvmField
        val TAG_NINE: MultiTagStub = MultiTagStub(9)

        @JvmField
        val TAG_TEN: MultiTagStub = MultiTagStub(10)

        @JvmField
        val TAG_ELEVEN: MultiTagStub = MultiTagStub(11)

        @JvmField
        val TAG_TWELVE: MultiTagStub = MultiTagStub(12)

        @JvmField
        val TAG_THIRTEEN: MultiTagStub = MultiTagStub(13)

        /**
         * Five key names for the saved tab-group state, covering title, id, device type, home flag
         * and home window number.
         */
        @JvmField
        val COLD_START_KEYS: Array<String> =
            arrayOf(
                "COLD_START_STATE_KEY_TAB_GROUP_TITLE",
                "COLD_START_STATE_KEY_TAB_GROUP_ID",
                "COLD_START_STATE_KEY_TAB_GROUP_DEVICE_TYPE",
                "COLD_START_STATE_KEY_TAB_GROUP_IS_HOME",
                "COLD_START_STATE_KEY_TAB_GROUP_HOME_WINDOW_NUMBER",
            )

        @JvmField
        val INSTANCE: SharedInstance =
            SharedInstance()

        @JvmField
        val TAG_SIXTEEN: MultiTagStub = MultiTagStub(16)

        /**
         * The order matters: the database is built before storage uses it, and applicationContext
         * is set on the component before the receiver registration reads it back.
         */
        @JvmStatic
        fun buildSyncComponent(
            context: Context,
            directiveService: NotesDirectiveService,
            notesApi: NotesApi,
            enabled: Boolean,
        ): NotesFeatureRegistrar {
            val registrar = NotesFeatureRegistrar()
            NotesSyncComponent.UNSET
            val configAction = JsonConfigAction(10)
            val json = JsonFactory.create(AbstractJsonSerializer.Default, configAction)

            // Opens "notes.db" and applies every migration in NoteMigrations.ALL.
            val builder = DatabaseBuilders.create(context, NoteDatabase::class.java, "notes.db")
            builder.addMigrations(*NoteMigrations.ALL)
            StoredNoteValue.Companion.serializer()
            // Each converter goes into builder.typeConverters before build() is called, so they
            // must all be added before the build step.
            val valueConverter = StoredNoteValueConverter(json, StoredNoteValueSerializer.INSTANCE, 6)
            val converters = builder.typeConverters
            converters.add(valueConverter)
            StoredNoteItem.Companion.serializer()
            val itemListSerializer = ElementListSerializer(StoredNoteItemSerializer.INSTANCE, 0)
            converters.add(StoredNoteItemListConverter(json, itemListSerializer, 6))
            StoredNoteEntry.Companion.serializer()
            val entryListSerializer = ElementListSerializer(StoredNoteEntrySerializer.INSTANCE, 0)
            converters.add(StoredNoteEntryListConverter(json, entryListSerializer, 6))
            StoredNoteMeta.Companion.serializer()
            converters.add(StoredNoteMetaConverter(json, StoredNoteMetaSerializer.INSTANCE, 6))
            // The built database is cast to NoteDatabase, and noteDao() is taken from it for the
            // storage.
            val database = builder.build() as NoteDatabase

            val storage = NoteStorage(25)
            storage.database = database
            storage.dao = database.noteDao()
            Logger8.checkpoint()

            val featureDispatcher = NotesSyncComponent()
            featureDispatcher.directiveService = directiveService
            featureDispatcher.notesApi = notesApi
            featureDispatcher.applicationContext = context
            // The component's restClient is the local NoteStorage, not a network client.
            featureDispatcher.restClient = storage

            val remoteSource = NotesRemoteSource()
            remoteSource.parser = NotesParser()
            remoteSource.mapper = NotesMapper()
            Logger8.checkpoint()
            featureDispatcher.bookmarkProvider = remoteSource
            featureDispatcher.clock = NotesClock()
            featureDispatcher.parser = NotesParser.INSTANCE

            val jobRunner = NotesCapabilityModule()
            val capabilityEvents = EventStreams.create(3, null)
            jobRunner.tag = "NotesCapability"
            jobRunner.name = "NotesModule"
            // The capability advertises only SyncNotesDirectiveType.
            val directiveTypes = Collections.singletonList(TCapability.EDirectiveType.SyncNotesDirectiveType)
            val meta = TCapability.TMeta(directiveTypes)
            val capability = TNotesCapability(meta)
            val capabilityType = TCapability.ECapabilityType.NotesCapabilityType
            jobRunner.capabilityDefinition = CapabilityDefinition(capabilityType, capability, capabilityEvents)

            val directiveHandler = NotesDirectiveHandler()
            directiveHandler.component = featureDispatcher
            // The handler is given only the "sync_notes_directive" name.
            directiveHandler.directive = Collections.singleton(DirectiveName.of("sync_notes_directive"))
            Logger8.checkpoint()
            jobRunner.directiveHandler = directiveHandler
            Logger8.checkpoint()
            featureDispatcher.jobRunner = jobRunner

            val job = Jobs.supervisor()
            ScopeDefaults.INSTANCE
            featureDispatcher.scope = CoroutineScope(kotlin.coroutines.e.a(job, NotesDispatchers.BACKGROUND))

            val hostAppInfo = HostAppInfo()
            hostAppInfo.context = context
            val packageName = context.packageName
            // Takes the first known app whose package list contains this app's package. If none
            // matches, or its id is null, appId becomes 0.
            val knownApp =
                (KnownApps.ALL as Iterable<KnownApp>).firstOrNull { app ->
                    app.packageNames.contains(packageName)
                }
            hostAppInfo.appId = knownApp?.id?.toInt() ?: 0

            // The LinkedHashSet collects the package names of every known app without duplicates,
            // in insertion order. That set, together with this app's own package, goes to
            // KindFormatter.exclude, and the result is the receiver's manager.
            val allPackages = LinkedHashSet<String>()
            for (app in KnownApps.ALL as Iterable<KnownApp>) {
                CollectionHelpers.addAll(app.packageNames as Iterable<*>, allPackages)
            }
            val otherPackages = KindFormatter.exclude(packageName, allPackages)
            Logger8.checkpoint()

            val hostSettings = HostAppSettings()
            hostSettings.appInfo = hostAppInfo
            hostSettings.enabled = enabled
            Logger8.checkpoint()
            featureDispatcher.hostSettings = hostSettings

            val action = ComponentAction(20)
            action.component = featureDispatcher
            Logger8.checkpoint()

            // Listens for installs and removals of the other known host apps.
            val receiver = PackageChangeReceiver(5)
            receiver.manager = otherPackages
            receiver.action = action
            Logger8.checkpoint()

            val appContext = featureDispatcher.applicationContext
            // Matches install and removal broadcasts. The "package" data scheme is required
            // because these intents carry package URIs, and a filter without a scheme does not
            // match intents that have data.
            val filter = IntentFilter()
            filter.addAction("android.intent.action.PACKAGE_ADDED")
            filter.addAction("android.intent.action.PACKAGE_REMOVED")
            filter.addDataScheme("package")
            // The receiver is registered against the context stored on the component, which is the
            // context passed to this method.
            ContextCompat.d(appContext, receiver, filter, null, 2)
            Logger8.checkpoint()

            // The registrar holds the same dispatcher both as its component and as its provider.
            registrar.component = featureDispatcher
            registrar.provider = featureDispatcher
            Logger8.checkpoint()
            return registrar
        }

        /**
         * Each call makes a new holder for the given activity, with no caching.
         */
        @JvmStatic
        fun createActivityHolder(activity: YandexBrowserMainActivity): BrowserActivityHolder =
            BrowserActivityHolder().apply {
                this.activity = activity
                Logger8.checkpoint()
            }
    }
}
