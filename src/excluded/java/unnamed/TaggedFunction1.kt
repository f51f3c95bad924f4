/*
 * Holds no payload: the argument passed to invoke is cast to whatever type the selected branch
 * expects, and a mismatch throws. Tags 5 through 10 share one pattern: they decode a response
 * body's source with a Wire ProtoAdapter into a dialog-history response. A missing body or source,
 * or an IOException, gives null. The other branches are small callbacks and mappers, covering
 * state checks, string tweaks, queue-item conversion and analytics logging. Tag 13 hands back a
 * new instance with tag 14, and tags outside 0..28 run the import-logging branch.
 */
package unnamed

import NAlice.NApi.NDialogHistory.TCreateDialogWithMessagesApiResponse
import NAlice.NApi.NDialogHistory.TListDialogsApiResponse
import NAlice.NApi.NDialogHistory.TReadDialogApiResponse
import NAlice.NApi.NDialogHistory.TRemoveDialogApiResponse
import NAlice.NApi.NDialogHistory.TRemoveMessagesApiResponse
import com.squareup.wire.ProtoAdapter
import com.yandex.music.sdk.api.media.data.QueueItem
import com.yandex.music.sdk.engine.frontend.data.HostQueueItemContainer
import com.yandex.xplat.payment.sdk.IconURLs
import ru.yandex.quasar.protobuf.AliceState
import java.io.IOException
import java.util.Calendar

// Runs one of several single-argument lambda bodies, selected by [tag].
class TaggedFunction1(val tag: Byte) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                // Only the cast runs, so the branch returns Unit for a PlaybackCallbacks and
                // throws for anything else, null included.
                val callbacks = value as PlaybackCallbacks
                return Unit
            }
            1 -> {
                (value as PlaybackCallbacks).onFinished()
                return Unit
            }
            2 -> {
                (value as PlaybackCallbacks).onStopped()
                return Unit
            }
            3 -> {
                // The node is handed to AudioLogger, and the result is ContinueTraversal whatever
                // the node was.
                AudioLogger.handle(value as TraversalState as TraversalNode)
                return TraversalResult.ContinueTraversal
            }
            4 -> {
                (value as Calendar).setTimeInMillis(0L)
                return Unit
            }
            5 -> {
                val body = value as ResponseBody?
                var result: Any? = null
                // A null body, a null source, or an IOException while decoding all give null;
                // other exceptions are not caught here.
                if (body != null) {
                    val source = body.source()
                    if (source != null) {
                        try {
                            result = ProtoAdapter.Companion.get(TListDialogsApiResponse::class.java).decode(source)
                        } catch (e: IOException) {}
                    }
                }
                return result as TListDialogsApiResponse?
            }
            // Same decoding as tag 5, here into TRemoveMessagesApiResponse; tag 8 decodes this
            // same type.
            6 -> {
                val body = value as ResponseBody?
                var result: Any? = null
                if (body != null) {
                    val source = body.source()
                    if (source != null) {
                        try {
                            result = ProtoAdapter.Companion.get(TRemoveMessagesApiResponse::class.java).decode(source)
                        } catch (e: IOException) {}
                    }
                }
                return result as TRemoveMessagesApiResponse?
            }
            // Tags 7, 9 and 10 repeat the pattern for create-dialog, remove-dialog and read-dialog
            // responses.
            7 -> {
                val body = value as ResponseBody?
                var result: Any? = null
                if (body != null) {
                    val source = body.source()
                    if (source != null) {
                        try {
                            result = ProtoAdapter.Companion.get(TCreateDialogWithMessagesApiResponse::class.java).decode(source)
                        } catch (e: IOException) {}
                    }
                }
                return result as TCreateDialogWithMessagesApiResponse?
            }
            8 -> {
                val body = value as ResponseBody?
                var result: Any? = null
                if (body != null) {
                    val source = body.source()
                    if (source != null) {
                        try {
                            result = ProtoAdapter.Companion.get(TRemoveMessagesApiResponse::class.java).decode(source)
                        } catch (e: IOException) {}
                    }
                }
                return result as TRemoveMessagesApiResponse?
            }
            9 -> {
                val body = value as ResponseBody?
                var result: Any? = null
                if (body != null) {
                    val source = body.source()
                    if (source != null) {
                        try {
                            result = ProtoAdapter.Companion.get(TRemoveDialogApiResponse::class.java).decode(source)
                        } catch (e: IOException) {}
                    }
                }
                return result as TRemoveDialogApiResponse?
            }
            10 -> {
                val body = value as ResponseBody?
                var result: Any? = null
                if (body != null) {
                    val source = body.source()
                    if (source != null) {
                        try {
                            result = ProtoAdapter.Companion.get(TReadDialogApiResponse::class.java).decode(source)
                        } catch (e: IOException) {}
                    }
                }
                return result as TReadDialogApiResponse?
            }
            11 -> {
                val event = value as EventHolder
                return Unit
            }
            12 -> {
                // Formats one byte as two lowercase hex digits. Formatter treats a negative Byte
                // as unsigned, so 10 gives 0a and -1 gives ff.
                val b = value as Byte
                val args = arrayOfNulls<Any>(1)
                args[0] = b
                return String.format("%02x", *args.copyOf(1))
            }
            13 -> {
                val holder = value as ProtoHolder
                // Returns a new tag-14 instance, which passes its argument through after casting
                // it to MessageHolder.
                return TaggedFunction1(14)
            }
            14 -> return value as MessageHolder
            15 -> {
                val message = value as MessageHolder
                // as? yields null for a message that is not MessageFields, so such messages, like
                // those with null data, return null instead of throwing.
                val fields = message as? MessageFields
                var result: Any? = null
                if (fields != null) {
                    val data = fields.data
                    if (data != null) {
                        result = data.content
                    }
                }
                return result
            }
            16 -> {
                val word = value as PhraseWord
                val flag = word.flag
                val text = word.text
                // With flag set, one trailing hyphen is removed: "re-" becomes "re" and "a--"
                // becomes "a-". Without the flag, or without a trailing hyphen, the text is
                // unchanged.
                return if (flag) text.removeSuffix("-") else text
            }
            17 -> return QueueItemMapper.toQueueItem(value as QueueSource2)
            18 -> {
                val wrapper = value as ItemWrapper3
                val item: QueueItem
                // Tracks map through QueueItemMapper and container entries through
                // toHostVideoClip. Any other wrapper is reported and yields null instead of a
                // container.
                when (wrapper) {
                    is TrackItem2 -> item = QueueItemMapper.toQueueItem(wrapper.source)
                    is ItemContainerEntry -> item = AppHelpers.toHostVideoClip(wrapper.content)
                    else -> {
                        ErrorReporter3.report()
                        return null
                    }
                }
                return HostQueueItemContainer(item)
            }
            19 -> {
                val state = value as AliceState.State
                // True only for NONE and IDLE; every other state gives false.
                return ListUtils2.toSet(
                    arrayOf<AliceState.State>(AliceState.State.NONE, AliceState.State.IDLE)
                ).contains(state)
            }
            20 -> return PlayableMapper.map(value as AuthData)
            21 -> return value as SuccessPayload
            22 -> {
                val error = value as PollingException
                val errors = ErrorStore.errors
                // Logs the polling message, then returns the exception wrapped by FailureFactory
                // instead of rethrowing it.
                AppUtils.logGenericError("Check status polling failed: " + error.message)
                return FailureFactory.create(error)
            }
            23 -> {
                // Reads the light and dark keys from the config into an IconURLs.
                val config = (value as ConfigSource3).config()
                val light = config.getString("light")
                val dark = config.getString("dark")
                return IconURLs(light, dark)
            }
            24 -> return (value as IconPair).first
            25 -> return (value as IconPair).second
            // Null and every string other than magic give true.
            26 -> return (value as String?) != "magic"
            27 -> {
                (value as EditingBuffer).updateRange(null)
                return Unit
            }
            28 -> {
                (value as CommandBuilder).flag = true
                return Unit
            }
            else -> {
                val state = value as ImportState
                // Only ImportOptions states are logged; any other ImportState returns Unit with no
                // event. The four option values go into the event map under their own names.
                if (state is ImportOptions) {
                    val options = state
                    val logger: AnalyticsLogger = LoggerFactory.create("main")
                    val passwords = options.passwords
                    val autocomplete = options.autocomplete
                    val bookmarks = options.bookmarks
                    val history = options.history
                    logger.logEvent(
                        "googleimport_start_on_demand",
                        MapUtils.toMap(
                            "passwords" to passwords,
                            "autocomplete" to autocomplete,
                            "bookmarks" to bookmarks,
                            "history" to history
                        )
                    )
                }
                return Unit
            }
        }
    }
}
