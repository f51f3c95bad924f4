/*
 * Gathers many unrelated interface implementations into one class, most of them answering with
 * fixed values such as Unit, false or an empty string. The working members forward payment results
 * into dataFlow, build key pair generators, copy byte ranges, convert JSON through
 * ContactPermissionMetadata.parser and collapse whitespace. The companion adds mapping and lookup
 * helpers plus a set of shared instances, and getHolderFactory hands every instance the one
 * companion mediaStore.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.yandex.payment.sdk.core.data.BoundCard
import com.yandex.payment.sdk.core.data.PaymentKitError
import java.io.File
import java.security.KeyPairGenerator
import java.security.Provider
import ru.yandex.video.m3.data.dto.VideoData

class MediaUtilsHub : MediaHelper, ImageLoader, PlaybackStatusProvider, TypeArg, Handler,
    Tracker, LayoutProvider, Poller, Syncer, Queue, ResultCallback23, Timer, Resource, Parser {

    override fun onBitmapLoaded(target: BitmapTarget, bitmap: Bitmap) = Unit

    /**
     * The cast fails on null or on any value that is not a BoundCard, so dataFlow is ended only
     * when the payload has that type.
     */
    override fun onSuccess(data: Any?) {
        dataFlow.end(Result.success(data as BoundCard))
    }

    override fun onError2(reason: Any?) {
        dataFlow.end(Result.failure(reason as PaymentKitError))
    }

    override fun reset() = Unit
    override fun isEnabled(): Boolean = false

    /**
     * A null provider lets the platform search all installed providers for the algorithm;
     * otherwise only the given provider is asked.
     */
    override fun createKeyPairGenerator(algorithm: String, provider: Provider?): Any {
        return if (provider == null) KeyPairGenerator.getInstance(algorithm)
        else KeyPairGenerator.getInstance(algorithm, provider)
    }

    override fun getPlaceholder(): String = ""

    override fun shouldShow(query: PlaybackQuery): Any = false

    /**
     * SpeedSettings and the three other listed settings types all end at return false; any other
     * type is reported as a missing branch and yields null.
     */
    override fun handleEvent(event: BaseSettingsProvider): Any? {
        when (event) {
            is SpeedSettings -> {
                val features: List<PlayerCapability> =
                    if (event.options != null) emptyList() else emptyList()
                features.contains(PlayerCapability.PLAYBACK_SPEED)
            }
            is QualitySettings, is VideoClipPlayable3, is CaptionSettings -> Unit
            else -> {
                ErrorReporter3.noWhenBranch()
                return null
            }
        }
        return false
    }

    override fun canHandle(query: TypeQuery) = false

    /**
     * Returns a fresh array of length bytes starting at offset, e.g. offset 2 and length 3 over
     * 0..9 give [2, 3, 4]; a range past the end of bytes throws from arraycopy.
     */
    override fun copyBytes(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        val newData = ByteArray(length)
        System.arraycopy(bytes, offset, newData, 0, length)
        return newData
    }

    override fun deserialize(jsonValue: JsonValue): Any {
        return ContactPermissionMetadata.parser.decodeElement(DecodedPayload.serializer(), jsonValue)
    }

    /**
     * Only videoData.manifestUrl is used; the other arguments do not affect the result.
     */
    override fun resolveManifestUrl(imageDuration: String, videoData: VideoData, manifestUrl: String, imageHeight: Int): String {
        return videoData.manifestUrl
    }

    override fun buildTrackItem(item: ContentQuery): TrackItem {
        return TrackItemFactory.create(TrackHolderType.NonMusicHolder, item.track)
    }

    override fun unsupported(listener: ExtendedListener<ViewHelper23?>): Nothing {
        throw UnsupportedException("not used in relay")
    }

    fun normalizeWhitespace(string: String): String? {
        // Once this instance is in crashedObjects, the method returns null without reading the
        // input.
        if (CrashReporter.crashedObjects.contains(this@MediaUtilsHub)) {
            return null
        }
        return try {
            // Trimming drops every char up to the space code, then each whitespace run becomes one
            // space, so "  a \t b\n" gives "a b" and a blank string gives an empty one.
            val trimmed = string.trim { it <= ' ' }
            TextUtils.join(" ", trimmed.split("\\s+".toRegex()).toTypedArray())
        } catch (th: Throwable) {
            CrashReporter.report(this@MediaUtilsHub, th)
            null
        }
    }

    override fun getDescription(): String = "template is blank"

    /**
     * Writes o with the CredentialsMetadata serializer using the shared parser, then unwraps the
     * result and parses it again with DEFAULT_JSON.
     */
    override fun serialize(o: Any?): JsonValue {
        val json = ContactPermissionMetadata.parser
        return AbstractJsonSerializer.DEFAULT_JSON.parseElement(
            JsonElements.unwrap(
                JsonTreeWriter.write(json, o, CredentialsMetadata.serializer())
            )
        )
    }

    companion object {

        /**
         * Each channel's type key is matched against ChannelType entries, falling back to PUSH,
         * and each channel gets its own MessageScope built from the contact time; the first
         * channel's value, or an empty string, fills isCurrentUserLastMessage.
         */
        fun mapToDisplayModel(s: BecomeContactWithChannels): ContactDisplayModel {
            return ContactDisplayModel(
                id = s.contact.id,
                phoneNumber = s.contact.name,
                avatarUrl = s.contact.avatar,
                isCurrentUserLastMessage = s.channels.firstOrNull()?.value.orEmpty(),
                status = ContactStatus.PENDING,
                channels = s.channels.map { channel ->
                    val type = ChannelType.entries.firstOrNull { it.key == channel.type }
                        ?: ChannelType.PUSH
                    MessageScope(s.contact.time).label(type, channel.value)
                }
            )
        }

        /**
         * Relies on ChannelType declaration order: only the entry at ordinal 2 becomes an SmsItem,
         * every other entry a PushItem.
         */
        private fun MessageScope.label(type: ChannelType, value: String): ChannelItem {
            return if (type.ordinal == 2) ChannelItem.SmsItem(this, value)
            else ChannelItem.PushItem(this, value)
        }

        fun getDatabase(context: Context): Database =
            Session.newInstance(context).db

        fun createSessionStore(context: Context): ValueWrapper5 =
            ValueWrapper5(Session.newInstance(context).db)

        /**
         * Returns the folder if it exists or can be created; null comes back when creation fails,
         * when the class is already in crashedObjects, or after an exception is reported.
         */
        fun getMlDirectory(): File? {
            if (CrashReporter.crashedObjects.contains(MediaUtilsHub::class.java)) {
                return null
            }
            return try {
                File(AppContextHolder.get().filesDir, "facebook_ml/") .let {
                    when {
                        it.exists() -> it
                        it.mkdirs() -> it
                        else -> null
                    }
                }
            } catch (th: Throwable) {
                CrashReporter.report(MediaUtilsHub::class.java, th)
                null
            }
        }

        /**
         * The first entry with a matching code wins; unknown codes are reported through
         * AudioLogger and fall back to ALICE.
         */
        fun fromCode(code: Int): AssistantType =
            AssistantType.values().find { it.code == code } ?: run {
                AudioLogger.reportMissing()
                AssistantType.ALICE
            }

        fun getSubList(query: SubListQuery): List<String> {
            val content = query.content
            val total = content.total
            val index = query.cursor.index
            // The cursor must lie in [0, total) and the range then runs to total, e.g. total 5 and
            // index 2 yield ids for positions 2, 3 and 4, while index 5 or -1 yields an empty
            // list.
            val from = if (index < 0 || index >= total) null else index
            val to = if (total > 0 && from != null) total else null
            if (from != null && to != null) {
                val head = content.loaded.items()
                val tail = content.pending
                // view over the loaded items followed by the pending ones
                val joined = JoinedList()
                joined.head = head
                joined.tail = tail
                joined.totalSize = tail.size + head.size
                ListAccess.prepare()
                return joined.subList(from, to).map { it.track.id() }
            }
            return emptyList()
        }

        /**
         * Shared instances of this class, alongside one EmptyHelper and the MediaStore returned by
         * getHolderFactory.
         */
        val defaultHelper = MediaUtilsHub()
        val codecHelper = MediaUtilsHub()
        val emptyHelper = EmptyHelper()
        val parserHelper = MediaUtilsHub()
        val storageHelper = MediaUtilsHub()
        val cacheHelper = MediaUtilsHub()
        val networkHelper = MediaUtilsHub()
        val loaderHelper = MediaUtilsHub()
        val mediaStore = MediaStore()
        val playerHelper = MediaUtilsHub()
        val trackHelper = MediaUtilsHub()
        val pollHelper = MediaUtilsHub()
        val syncHelper = MediaUtilsHub()
        val queueHelper = MediaUtilsHub()
        val timerHelper = MediaUtilsHub()
        val resourceHelper = MediaUtilsHub()
    }

    override fun getHolderFactory(): HolderFactory = Companion.mediaStore
}
