/*
 * Bundles many unrelated one-argument mappings behind one Function1, and the byte kind picks which
 * one runs on each call. The branches cover type tests and casts, config value reads, scale-mode
 * parsing, two download-table queries, retry-policy selection for playback and I/O errors,
 * category-list building, and turning an OfflineItem into a DownloadItem. Calls keep no state
 * apart from the immutable kind, so one instance per selector can be shared. Selector 27 builds an
 * instance with selector 28, and selector 24 builds one with selector 26, so those pairs depend on
 * each other's casts.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Date
import java.util.Locale
import org.chromium.base.ContentUriUtils
import org.chromium.components.offline_items_collection.OfflineItem
import ru.yandex.video.m3.preload_manager.DownloadResult

// Shared function object; [kind] selects which mapping is applied to the input.
class MappingFunction(
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts input to the type it needs, so an argument of the wrong type throws
     * ClassCastException. Any kind outside 0..28, including a negative byte, falls to the else
     * branch, which assumes an OfflineItem.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                Unit
            }
            1 -> {
                input is SelectionItem
            }
            2 -> {
                input as FilterNode?
            }
            3 -> {
                (input as ConfigValue).value().toString()
            }
            4 -> {
                (input as ConfigValue).value() as Boolean?
            }
            5 -> {
                (input as ConfigValue).value() as Long?
            }
            // A null input yields false, because null is never a FilterLeaf.
            6 -> {
                (input as FilterNode?) is FilterLeaf
            }
            7 -> {
                input is TextSegment
            }
            8 -> {
                input is UrlSegment
            }
            9 -> {
                input is ScaleMode
            }
            10 -> {
                input is ScaleSpec
            }
            11 -> {
                (input as ScaleMode).key
            }
            12 -> {
                // Only these three keys map to a ScaleMode. Any other string, and null, yield
                // null.
                when (input as String?) {
                    "fill" -> ScaleMode.FILL
                    "no_scale" -> ScaleMode.NO_SCALE
                    "fit" -> ScaleMode.FIT
                    else -> null
                }
            }
            13 -> {
                val adapterHolder = (input as AdapterSource).adapterHolder
                val state = AdapterState()
                state.adapterHolder = adapterHolder
                // The fence call comes after every field write and before the object leaves the
                // method. The same order is used wherever this code fills an object by assigning
                // its fields.
                SafePublication.fence()
                state
            }
            14 -> {
                null
            }
            15 -> {
                null
            }
            16 -> {
                Unit
            }
            // A null input yields true, because null is never a Subtype.
            17 -> {
                (input as Wrapper4?) !is Subtype
            }
            18 -> {
                (input as TextHolder5).text
            }
            19 -> {
                DownloadResult.a(input as DownloadEntry)
            }
            20 -> {
                Unit
            }
            21 -> {
                // Rows come back newest first. The statement is closed in finally, so it is
                // released even when a column lookup or a row read throws.
                val statement = (input as DbConnection).prepare("SELECT * FROM downloadedAlbums ORDER BY downloadedTimestamp DESC")
                val albums = try {
                    val albumIdIndex = StatementColumns.indexOrThrow(statement, "albumId")
                    val timestampIndex = StatementColumns.indexOrThrow(statement, "downloadedTimestamp")
                    val list = ArrayList<DownloadedAlbum>()
                    while (statement.step()) {
                        val albumId = statement.getText(albumIdIndex)
                        val downloadedTimestamp = statement.getLong(timestampIndex)
                        val album = DownloadedAlbum()
                        album.albumId = albumId
                        album.downloadedTimestamp = downloadedTimestamp
                        SafePublication.fence()
                        list.add(album)
                    }
                    list
                } finally {
                    statement.close()
                }
                albums
            }
            22 -> {
                val statement = (input as DbConnection).prepare("SELECT * FROM downloadedPlaylists ORDER BY downloadedTimestamp DESC")
                val playlists = try {
                    val userUidIndex = StatementColumns.indexOrThrow(statement, "userUid")
                    val userLoginIndex = StatementColumns.indexOrThrow(statement, "userLogin")
                    val userNameIndex = StatementColumns.indexOrThrow(statement, "userName")
                    val kindIndex = StatementColumns.indexOrThrow(statement, "kind")
                    val timestampIndex = StatementColumns.indexOrThrow(statement, "downloadedTimestamp")
                    val list = ArrayList<DownloadedPlaylist>()
                    while (statement.step()) {
                        val userUid = statement.getText(userUidIndex)
                        val userLogin = statement.getText(userLoginIndex)
                        // userName is the only column checked for SQL NULL. The other columns are
                        // read directly.
                        val userName = if (statement.isNull(userNameIndex)) null else statement.getText(userNameIndex)
                        val playlistKind = statement.getText(kindIndex)
                        val downloadedTimestamp = statement.getLong(timestampIndex)
                        list.add(DownloadedPlaylist(userUid, userLogin, userName, playlistKind, downloadedTimestamp))
                    }
                    list
                } finally {
                    statement.close()
                }
                playlists
            }
            23 -> {
                // Picks the policy for a playback error.
                val error = input as PlaybackError
                val primary = PolicyType.PRIMARY
                val secondary = PolicyType.SECONDARY
                // Source, I/O and parse errors skip every check below and get secondary. Other
                // errors are tested in the order written, and the first match returns.
                if (error !is SourceError && error !is IoFailure && error !is ParseError) {
                    if (error is StallError || error is TimeoutError || error is OfflineError) {
                        // Stalls, timeouts and offline errors get a TimedPolicy with the largest
                        // Long bound and primary.
                        return TimedPolicy(Long.MAX_VALUE, primary)
                    }
                    if (error is DecoderError) {
                        return ConditionalPolicy(true, primary)
                    }
                    if (error is HttpError) {
                        // Every status from 400 to 599 maps to secondary. StatusFunction(29) is
                        // the status reader, and primary is passed as the last argument.
                        val ranges = arrayOf(Pair(400..599, secondary))
                        return StatusRangePolicy(HttpError::class, StatusFunction(29), ranges.copyOf(), primary)
                    }
                    if (error is CancelledError) {
                        return SkipPolicy()
                    }
                    // Drm, renderer, manifest, auth, illegal-state and unsupported-format errors
                    // leave this chain and reach secondary. Any other error is sent to
                    // ErrorReporter3.unreachable and gets null.
                    if (error !is DrmError && error !is RendererError && error !is ManifestError &&
                        error !is AuthError && error !is IllegalStateWrapperException && error !is UnsupportedFormatError
                    ) {
                        ErrorReporter3.unreachable()
                        return null
                    }
                }
                secondary
            }
            24 -> {
                // Picks the policy for an I/O failure, by HTTP status where one is known.
                val error = input as IOException
                val retry = PolicyType.RETRY
                val secondary = PolicyType.SECONDARY
                // A wrapped error is judged by its cause. A non-transport cause gets retry, and an
                // aborted transport cause falls through to secondary.
                if (error is WrappedIoException) {
                    val wrapped = error.wrapped
                    if (wrapped !is TransportException) {
                        return retry
                    }
                    if (wrapped !is AbortedException) {
                        if (wrapped is HttpStatusException) {
                            // 4xx maps to secondary and 5xx to retry. The status is read by a
                            // CapturedStatusFunction that holds the cause, because the policy is
                            // keyed on the wrapper class.
                            val ranges = arrayOf(Pair(400..499, secondary), Pair(500..599, retry))
                            val statusCode = CapturedStatusFunction(0)
                            statusCode.cause = wrapped
                            SafePublication.fence()
                            return StatusRangePolicy(WrappedIoException::class, statusCode, ranges.copyOf(), secondary)
                        }
                        return TimedPolicy(60000L, retry)
                    }
                } else if (error is TransportException) {
                    if (error !is AbortedException) {
                        if (error is HttpStatusException) {
                            val backoff = BackoffPolicy(500L, 1000L, 2000L, 4000L, 8000L)
                            val ranges = arrayOf(Pair(400..499, secondary), Pair(500..599, backoff))
                            // MappingFunction(26) reads statusCode straight from the
                            // HttpStatusException.
                            return StatusRangePolicy(HttpStatusException::class, MappingFunction(26), ranges.copyOf(), secondary)
                        }
                        val backoff = BackoffPolicy(500L, 1000L, 2000L, 4000L, 8000L)
                        return TimedPolicy(60000L, backoff)
                    }
                }
                secondary
            }
            25 -> {
                BackoffPolicy(100L, 500L, 1000L)
            }
            26 -> {
                (input as HttpStatusException).statusCode
            }
            27 -> {
                // Categories of the items plus ALL; lists of two entries or fewer become empty.
                val items = (input as List<*>).asSequence()
                // Selector 28 maps each item to its category. EntryUtils.ALL is appended as a
                // one-element sequence after them.
                val toCategory = MappingFunction(28)
                val joined = SequenceArrays.of(arrayOf<Sequence<*>>(MappedSequence(items, toCategory), SingleSequences.of(EntryUtils.ALL)))
                val toIterator = ElementFunction(10)
                // When joined is a MappedSequence, its source and transform go straight into the
                // flat map, which skips one mapping layer. Any other sequence goes through
                // SelectorFunction(3).
                val flattened = if (joined is MappedSequence) {
                    FlatMappedSequence(joined.source, joined.transform, toIterator)
                } else {
                    FlatMappedSequence(joined, SelectorFunction(3), toIterator)
                }
                val collected = SequenceOps.toArrayList(SequenceOps.prepare(flattened))
                // The return value is ignored, so only ListOps.order's effect on collected itself
                // reaches the copy below.
                ListOps.order(collected)
                val iterator = collected.iterator()
                // Copies the elements into the shared empty list, a singleton list or a new
                // ArrayList, depending on how many there are.
                val result: List<Any?> = if (!iterator.hasNext()) {
                    EmptyItems.LIST
                } else {
                    val first = iterator.next()
                    if (!iterator.hasNext()) {
                        Collections.singletonList(first)
                    } else {
                        val all = ArrayList<Any?>()
                        all.add(first)
                        while (iterator.hasNext()) {
                            all.add(iterator.next())
                        }
                        all
                    }
                }
                // A result of exactly two entries, such as one category plus ALL, is replaced by
                // EmptyItems.LIST. Three or more entries are returned as built.
                if (result.size <= 2) EmptyItems.LIST else result
            }
            28 -> {
                (input as DownloadItem).category
            }
            else -> {
                // Converts an OfflineItem into a DownloadItem by choosing resource ids and a
                // category from its fields.
                val item = input as OfflineItem
                val offlineId = item.a.toString()
                val playerState = item.b
                val icon = item.n
                val description = item.l
                // The first matching case wins, so description values 0, 1 and 6 override any
                // value of c. For example, description 4 with m set picks its own id before c is
                // consulted.
                val icon3 = when {
                    description == 0 || description == 1 -> {
                        2131234725
                    }
                    description == 6 -> {
                        2131234726
                    }
                    description == 4 && item.m -> {
                        2131234727
                    }
                    item.c == 1 -> {
                        2131234728
                    }
                    item.c == 2 -> {
                        2131234719
                    }
                    item.c == 3 -> {
                        2131234723
                    }
                    else -> {
                        2131234722
                    }
                }
                val marker = item.g
                // Artwork is set only when marker is present, c is 3 and description is 2. If
                // ContentUriUtils.d accepts marker it is used unchanged; otherwise it is treated
                // as a file path and turned into a file Uri string.
                val artworkOrNull = if (marker == null || item.c != 3 || description != 2) {
                    null
                } else if (ContentUriUtils.d(marker)) {
                    marker
                } else {
                    Uri.fromFile(File(marker)).toString()
                }
                val oflineItem = item.i
                // Falls back to an empty string when item.i is null.
                var duration = oflineItem?.e() ?: ""
                // Descriptions 4 and 5 choose between two ids by whether p is 5. Values other than
                // 1, 3, 4 and 5 leave this null.
                val credentialsOrNull = when (description) {
                    4, 5 -> {
                        if (item.p == 5) {
                            2132084988
                        } else {
                            2132084985
                        }
                    }
                    3 -> {
                        2132084984
                    }
                    1 -> {
                        2132084989
                    }
                    else -> {
                        null
                    }
                }
                val mImportedPlaylist = OfflineItemUtil.isInProgress(item)
                // True only while the item is in progress and item.o is non-null with non-null
                // details.
                val liveProperties = mImportedPlaylist && item.o?.details != null
                val contentDescriptionRes = if (mImportedPlaylist) {
                    2131234720
                } else {
                    2131234721
                }
                val textRes = if (mImportedPlaylist) {
                    2132087786
                } else {
                    2132087787
                }
                // c picks the category, and unknown values fall to MISC. For c of 5, h is
                // lowercased with Locale.ROOT so the lookup does not vary with the device locale.
                // A listed value files as DOCUMENTS, while a missing or unlisted one files as
                // MISC.
                when (item.c) {
                    1 -> EntryUtils.VIDEO
                    2 -> EntryUtils.AUDIO
                    3 -> EntryUtils.IMAGE
                    4 -> EntryUtils.DOCUMENTS
                    5 -> {
                        val oflineItem6 = item.h
                        if (oflineItem6 == null) {
                            EntryUtils.MISC
                        } else if (DocumentMimeTypes.TYPES.contains(oflineItem6.lowercase(Locale.ROOT))) {
                            EntryUtils.DOCUMENTS
                        } else {
                            EntryUtils.MISC
                        }
                    }
                    else -> {
                        EntryUtils.MISC
                    }
                }.let {
                    DownloadItem(
                        offlineId,
                        playerState,
                        null,
                        icon,
                        item.d,
                        icon3,
                        artworkOrNull,
                        duration,
                        credentialsOrNull,
                        liveProperties,
                        contentDescriptionRes,
                        textRes,
                        it,
                        Date(item.f),
                        null
                    )
                }
            }
        }
    }
}
