@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.vk.push.core.data.imageloader.ImageDownloaderImpl
import flex.network.cache.action.InvalidateCacheAction
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlin.text.Charsets
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.KSerializer
import ru.yandex.video.m3.player.M3Player

/**
 * Runs one of thirty suspend lambda bodies, chosen by blockId, with two captured slots, receiver
 * and arg. Each block reads those slots with its own casts, so a slot holding the wrong type fails
 * with ClassCastException when the block runs.
 */
class CoroutineBody : SuspendLambda, Function2<Any?, Any?, Any?> {
    val blockId: Byte
    val arg: Any?
    var receiver: Any? = null

    /**
     * Arity 2 matches the Function2 view. Both slots are captured here.
     */
    constructor(receiver: Any?, arg: Any?, completion: CoroutineContinuation, blockId: Byte) : super(2, completion) {
        this.blockId = blockId
        this.receiver = receiver
        this.arg = arg
    }

    /**
     * Leaves receiver null. For the blocks listed in create, receiver is filled from the first
     * invoke argument.
     */
    constructor(arg: Any?, completion: CoroutineContinuation, blockId: Byte) : super(2, completion) {
        this.blockId = blockId
        this.arg = arg
    }

    /**
     * Fixes block 22 to the image download, with the URL as arg and the downloader as receiver.
     */
    constructor(url: String, downloader: ImageDownloaderImpl, completion: CoroutineContinuation) : super(2, completion) {
        blockId = 22
        arg = url
        receiver = downloader
    }

    /**
     * Builds a fresh instance per call, so a running body never shares receiver state with another
     * call.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        // Ids outside 0..28 are rebuilt as 29, which runs the else branch that saves the state to
        // disk.
        return when (blockId.toInt()) {
            // These blocks receive their first lambda argument as the receiver
            1, 3, 6, 8, 11, 16, 21, 24, 25 -> CoroutineBody(arg, completion, blockId).also { it.receiver = value }
            22 -> CoroutineBody(arg as String, receiver as ImageDownloaderImpl, completion)
            in 0..28 -> CoroutineBody(receiver, arg, completion, blockId)
            else -> CoroutineBody(receiver, arg, completion, 29.toByte())
        }
    }

    /**
     * p2 must be the completion continuation. The body starts with Unit as its resume value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineContinuation) as CoroutineBody).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(value: Any?): Any? {
        // Every block calls throwOnFailure first, so a failed resume value is rethrown before any
        // side effect.
        when (blockId) {
            0.toByte() -> {
                ResultUtils.throwOnFailure(value)
                val controller = receiver as EmojifyController
                val suggestion = arg as String
                val view = checkNotNull(controller.emojifyView)
                view.setAiDefinedTextSuggestion(suggestion)
                val panel = view.panel
                // 0 and 8 are View.VISIBLE and View.GONE: the suggestion is shown and the spinner
                // hidden.
                panel.suggestionContainer.setVisibility(0)
                panel.loadingContainer.setVisibility(8)
                controller.suggestionShown = true
                view.setGenerationLimitReached(controller.generationLimitReached)
                return Unit
            }
            1.toByte() -> {
                ResultUtils.throwOnFailure(value)
                val passed =
                    arg as ValueHolder
                passed.latest = receiver
                return Unit
            }
            2.toByte() -> {
                ResultUtils.throwOnFailure(value)
                return (receiver as M3Player).process(
                    arg as PlaybackRequest
                )
            }
            3.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val state = receiver
                    val screen = arg as ListScreen
                    val isList = state is ItemList
                    // Items are submitted only for ItemList. Other states keep whatever the
                    // adapter already holds.
                    if (isList) {
                        screen.listAdapter?.submitItems((state as ItemList).items)
                    }
                    // At most one of the three views is visible. A state of none of these types
                    // hides all three.
                    screen.loadingView?.setVisibility(if (state is LoadingState) 0 else 8)
                    screen.contentView?.setVisibility(if (isList) 0 else 8)
                    screen.errorView?.setVisibility(if (state is ErrorState) 0 else 8)
                }
                return Unit
            }
            4.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    // A reload happens only when the session has no items yet.
                    if ((receiver as SearchSession).state.items.isEmpty()) {
                        HashUtils.reload(arg as HashUtils)
                    }
                }
                return Unit
            }
            5.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val rcv = receiver as FilteredItemList
                    for (item in rcv.allItems as ArrayList<NamedItem2>) {
                        val query = arg as String
                        val displayName = item.displayName()
                        // Both names are matched case-insensitively. A null display name falls
                        // back to matching the name alone.
                        if ((displayName != null && displayName.contains(query, true)) ||
                            item.name.contains(query, true)
                        ) {
                            // Matches are appended in allItems order. Each insert is announced at
                            // itemCount() - 1, which relies on itemCount() counting the filtered
                            // list just grown.
                            rcv.filtered.add(item)
                            rcv.onItemAdded(rcv.itemCount() - 1)
                        }
                    }
                    rcv.refresh()
                    rcv.listener?.onFiltered()
                    // Highlights are dropped only once the query is null or empty.
                    if (rcv.query.isNullOrEmpty()) rcv.highlights.clear()
                }
                return Unit
            }
            6.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    // The update function can run more than once when the compare-and-set loses,
                    // so it must not have side effects.
                    val unwrapped = receiver as Function1<Any?, Any?>
                    val stateCell = (arg as StateHolder).state as MutableStateCell
                    // Retries until the compare-and-set wins against concurrent updates
                    do {
                        val prev = stateCell.value
                    } while (!stateCell.compareAndSet(prev, unwrapped.invoke(prev)))
                }
                return Unit
            }
            7.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val controller = receiver as CaptureController
                    // The reset must precede creating the new URI and target, so the posted
                    // request points at the fresh target.
                    controller.reset()
                    val resolvedUri = controller.uriProvider.createUri()
                    val target = CaptureTarget(resolvedUri)
                    controller.setTarget(target)
                    val requests = controller.requests
                    val request = arg as CaptureRequest
                    // Re-posts the request with the same name, description and options but the new
                    // target.
                    requests.post(
                        CaptureRequest(
                            request.name,
                            request.description,
                            request.options,
                            target
                        )
                    )
                }
                return Unit
            }
            8.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val store = receiver as PreferenceStore
                    val config = arg as LayoutConfig2
                    // The eight floating-mode sizes are stored under fixed keys, portrait and
                    // landscape each. The last one goes through EnumHelpers.putValue.
                    store.put(EmitKey("floating_mode_portrait_left_offset"), config.portraitLeftOffset)
                    store.put(EmitKey("floating_mode_portrait_top_offset"), config.portraitTopOffset)
                    store.put(EmitKey("floating_mode_landscape_left_offset"), config.landscapeLeftOffset)
                    store.put(EmitKey("floating_mode_landscape_top_offset"), config.landscapeTopOffset)
                    store.put(EmitKey("floating_mode_portrait_width_delta"), config.portraitWidthDelta)
                    store.put(EmitKey("floating_mode_portrait_height_delta"), config.portraitHeightDelta)
                    store.put(EmitKey("floating_mode_landscape_width_delta"), config.landscapeWidthDelta)
                    val key = EmitKey("floating_mode_landscape_height_delta")
                    EnumHelpers.putValue(
                        config.landscapeHeightDelta,
                        store,
                        key
                    )
                }
                return Unit
            }
            9.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val liveData = receiver as LiveData<Any?>
                    liveData.k(
                        arg as Observer<Any?>
                    )
                }
                return Unit
            }
            10.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val recyclerView = (receiver as ChatScreen).recyclerView
                    // Throws NullPointerException if the screen has no RecyclerView.
                    val adapter = recyclerView!!.adapter as MessagesAdapter
                    val item = arg as LoadedImage
                    val items = adapter.items
                    // This is the index of the item that was last before the add. With 3 items,
                    // index 2 is rebound and index 3 announced as inserted.
                    val oldSize = items.size - 1
                    items.add(item)
                    // On an empty list oldSize is -1, so only the insert is announced.
                    if (oldSize >= 0) adapter.notifyItemChanged(oldSize)
                    adapter.notifyItemInserted(items.size - 1)
                }
                return Unit
            }
            11.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val sv = receiver as CoroutineScope
                    val model = arg as ImageQueryModel
                    val pa = model.imageSource
                    val pb = model.previewSize
                    val pc = model.rotation
                    // Builds the flow from source, rotation and preview size, runs it on the model
                    // dispatcher, handles each step, drops repeats, routes errors, then launches
                    // it in scope sv.
                    Launcher2.launchIn(
                        Prefs.onError(
                                FlowHelper.onEach(
                                    TransactionExecutor.runOn(
                                        AppUtils3.asFlow(
                                            ImageSourceLambda(pa, pb, pc, null, 5.toByte())
                                        ), model.dispatcher
                                    ),
                                    ImageStepLambda(
                                        model,
                                        null,
                                        8.toByte()
                                    )
                                ).distinctUntilChanged(), ImageErrorLambda(model, null, 23.toByte())
                        ), sv
                    )
                }
                return Unit
            }
            12.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val model = receiver as ImageQueryModel
                    val stateCell = model.state
                    val query =
                        SearchLauncher3.copyDefault(
                            model.currentState(), false, false,
                            arg as LoadedImage, 3
                        )
                    // Replaces the state with a copy of the current state that carries the loaded
                    // image.
                    stateCell.updateState(null, query)
                }
                return Unit
            }
            13.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val reply = receiver as Reply
                    val contactsDocument =
                        (arg as ContactsSource).document as SafDocument

                    // Organizations are queried first, grouped by contact_id, because the contact
                    // mapper reads the companies map.
                    val companyPredicate =
                        ("vnd.android.cursor.item/organization")
                    val companyMapper = CompanyRowLambda(0.toByte())
                    companyMapper.source = contactsDocument
                    InitHooks.onInstanceCreated()
                    val companies =
                        MapUtils.asMap(
                            contactsDocument.query(
                                ContactsContract.Data.CONTENT_URI,
                                (arrayOf("contact_id", "data1", "data5", "data4")),
                                "mimetype = ?",
                                (arrayOf(companyPredicate)),
                                "contact_id",
                                companyMapper
                            )
                        )
                    // The LinkedHashMap keeps the display_name order from the query when the
                    // values are copied into the payload.
                    val contacts = LinkedHashMap<Any?, Any?>()
                    val contactsPredicate = ("has_phone_number = 1")
                    val contactMapper = MultiLambda(23.toByte())
                    contactMapper.source = contactsDocument
                    contactMapper.contacts = contacts
                    contactMapper.companies = companies
                    InitHooks.onInstanceCreated()
                    contactsDocument.query(
                        ContactsContract.Contacts.CONTENT_URI,
                        arrayOf("_id", "display_name", "photo_uri", "has_phone_number"),
                        contactsPredicate,
                        null,
                        "display_name",
                        contactMapper
                    )

                    val payload = ContactsPayload()
                    payload.contacts = contacts.values.toList()
                    InitHooks.onInstanceCreated()
                    // Exactly one reply is sent, after both queries have finished.
                    reply.send(ReplyMessage(payload))
                }
                return Unit
            }
            14.toByte() -> {
                ResultUtils.throwOnFailure(value)
                val reply = arg as Reply
                val payload = ListPayload()
                // Always replies with an empty item list.
                payload.items = DelayedTaskHolder.EMPTY
                InitHooks.onInstanceCreated()
                reply.send(ReplyMessage(payload))
                return Unit
            }
            15.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    // Average colour over all pixels, fully opaque
                    val bitmap = arg as Bitmap
                    // Long sums avoid overflow. An Int channel sum would overflow beyond about 8.4
                    // million pixels (2^31 / 255).
                    var totalPixels = 0L
                    var sumRed = 0L
                    var sumGreen = 0L
                    var sumBlue = 0L
                    for (y in 0 until bitmap.height) {
                        for (x in 0 until bitmap.width) {
                            val pixel = bitmap.getPixel(x, y)
                            totalPixels++
                            sumRed += Color.red(pixel)
                            sumGreen += Color.green(pixel)
                            sumBlue += Color.blue(pixel)
                        }
                    }

                    // Adding 0.5 rounds to nearest: two pixels with red 255 and 0 give 127.5 +
                    // 0.5, so 128. With zero pixels, 0f / 0 is NaN and toInt gives 0.
                    val averageRed = (sumRed.toFloat() / totalPixels + 0.5f).toInt()
                    val averageGreen = (sumGreen.toFloat() / totalPixels + 0.5f).toInt()
                    val averageBlue = (sumBlue.toFloat() / totalPixels + 0.5f).toInt()

                    // Alpha is forced to 0xFF, so source transparency never reaches the result.
                    val finalColor = (0xFF shl 24) or (averageRed shl 16) or (averageGreen shl 8) or averageBlue
                    return AverageColor(finalColor)
                }
            }
            16.toByte() -> {
                ResultUtils.throwOnFailure(value)
                (arg as SearchInput).editor.setQuery(receiver as String)
                return Unit
            }
            17.toByte() -> {
                ResultUtils.throwOnFailure(value)
                val logger = (receiver as HomeworkScreen).imageSearchLogger
                val params = ErrorParamsLambda(6.toByte())
                params.error = arg as Throwable
                InitHooks.onInstanceCreated()
                logger.reporter.report("IMAGE_SEARCH_ERROR_HOMEWORK_RECOGNIZE", params)
                return Unit
            }
            18.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val mf = receiver as HomeworkScreen
                    val sink = mf.imageSearchLogger
                    val withLoadError =
                        (arg as HomeworkLoadError).cause
                    val params = TaskLambda(10.toByte())
                    // The same cause goes to both the load-error report and the freeze report.
                    params.error = withLoadError
                    params.mode = SearchMode.Homework
                    InitHooks.onInstanceCreated()
                    sink.reporter.report("IMAGE_SEARCH_ERROR_LOAD", params)
                    mf.imageSearchLogger.reportFreeze(
                        FreezeReason.FREEZE_HOMEWORK_WEB_LOAD,
                        withLoadError
                    )
                }
                return Unit
            }
            19.toByte() -> {
                ResultUtils.throwOnFailure(value)
                val msg = arg as WebResultsLoaded
                ProbeLookup.recordTiming(
                    (receiver as HomeworkScreen).metrics,
                    "SmartCamera.Homework.WebResults.Load", msg.duration
                )
                return Unit
            }
            20.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val md = receiver as ConfigBundle
                    val emissionKey =
                        ((arg as ResultsState).state.value as Emission)
                    md.selection.select(emissionKey.selectedId)
                    md.overlay.invalidate()
                }
                return Unit
            }
            21.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val home = receiver as List<Any?>
                    val homeBundle =
                        arg as ConfigBundle
                    val selection = homeBundle.selection
                    // Items are set on the selection first, and the overlay then reads them back
                    // from the selection store.
                    selection.setItems(home)
                    homeBundle.overlay.updateItems((selection.store as SelectionStore).items as ArrayList<Any?>)
                }
                return Unit
            }
            22.toByte() -> {
                return run {
                    val self = receiver as ImageDownloaderImpl
                    val url = arg as String
                    var bitmap: Bitmap? = null
                    ResultUtils.throwOnFailure(value)
                    try {
                        // A blank URL throws here, and the catch below turns it into a logged
                        // error and a null result.
                        if (url.isBlank()) {
                            throw IllegalArgumentException("You have to provide a valid URL")
                        }
                        val connection = URL(url).openConnection()
                        // The cap is 1,048,576 bytes. contentLength is -1 when the size is
                        // unknown, so such images pass this check and are decoded.
                        if (connection.contentLength > 1048576L) {
                            ImageDownloaderImpl.`_access$getLogger`(self).warn(
                                "Image size exceeds 1048576 bytes"
                            )
                        } else {
                            val properInputStream =
                                connection.getInputStream()
                            // decodeStream returns null for data it cannot decode.
                            bitmap = properInputStream.use { BitmapFactory.decodeStream(it) }
                        }
                    } catch (e: Exception) {
                        // Any exception is logged and swallowed, so callers get null and never an
                        // exception.
                        ImageDownloaderImpl.`_access$getLogger`(self).error(
                            "Could not download image", e
                        )
                    }
                    bitmap
                }
            }
            23.toByte() -> {
                ResultUtils.throwOnFailure(value)
                val analytics = (receiver as MultimodalSearchScreen).analytics
                val input = arg as QueryInputArgs
                val context = input.context
                val params = Filter(21.toByte())
                params.query = input.query
                params.system = context.system
                params.weight = context.weight
                params.features = input.featureProvider.snapshot().features
                params.match = context.match
                InitHooks.onInstanceCreated()
                analytics.reporter.report(
                    "SMARTCAMERA_SEARCH_MM_QUERY_TEXT_INPUT_SCREEN_OPEN",
                    params
                )
                return Unit
            }
            24.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val store = receiver as PreferenceStore
                    val key = EmitKey("pref_capitalization_type")
                    val value =
                        (arg as CapitalizationSetting).type
                    EnumHelpers.putValue(value, store, key)
                }
                return Unit
            }
            25.toByte() -> {
                ResultUtils.throwOnFailure(value)
                run {
                    val callbacks = arg as AdditionalSettingsCallbacks
                    val scCallback = callbacks.screenshotsCallback
                    val prefs = receiver as BooleanPair
                    val enabled = prefs.enabled
                    // A pending enable wins only when the new value is enabled. Otherwise a user
                    // change is forwarded. Otherwise a disable is forwarded only while the
                    // clipboard setting is true.
                    if (enabled && callbacks.preferences.storage.read(
                            "pending_enable_screenshots_clipboard"
                        ) == true
                    ) {
                        // Every branch that forwards a value clears the pending flag. When none
                        // match, nothing changes.
                        callbacks.setPendingEnable(false)
                        scCallback.onChanged(true)
                    } else if (prefs.changedByUser) {
                        callbacks.setPendingEnable(false)
                        scCallback.onChanged(enabled)
                    } else if (!enabled && (callbacks.clipboardSetting.delegate.value as PreferenceValue<Boolean>).get()) {
                        callbacks.setPendingEnable(false)
                        scCallback.onChanged(false)
                    }
                }
                return Unit
            }
            26.toByte() -> {
                ResultUtils.throwOnFailure(value)
                val action = arg as InvalidateCacheAction
                (receiver as CacheInvalidator).dispatcher.dispatch(
                    InvalidateCacheCommand(
                        action.key,
                        action.params, null
                    )
                )
                return Unit
            }
            27.toByte() -> {
                ResultUtils.throwOnFailure(value)
                ((receiver as QrRecognizerHost).logger as Logger6).reporter
                    .reportError("GoogleQrRecognizer exception", arg as Throwable)
                return Unit
            }
            28.toByte() -> {
                ResultUtils.throwOnFailure(value)
                ((receiver as QrRecognizerHost).logger as Logger6).reporter
                    .reportEvent("GoogleQrRecognizer exception", MapConverters.convert(arg as Map<*, *>))
                return Unit
            }
            else -> {
                run {
                    val state = receiver as JasonStateStorage
                    ResultUtils.throwOnFailure(value)
                    try {
                        val json: StringCodec = state.json as JsonCodec
                        val serializer =
                            SerializerLookup.serializerFor(json.module, JasonState::class) as KSerializer<JasonState>
                        val bytes = json.encode(serializer, arg as JasonState).toByteArray(Charsets.UTF_8)
                        val file = File((state.context as Context).filesDir, "jason_state_storage")
                        // createNewFile returns false when the file exists. The FileOutputStream
                        // below truncates it either way, so each save replaces the whole file.
                        file.createNewFile()

                        // use closes the stream, which flushes the 8192-byte buffer. Data still in
                        // the buffer would otherwise never reach the file.
                        BufferedOutputStream(FileOutputStream(file), 8192).use {
                            it.write(bytes)
                        }

                    } catch (e: Exception) {
                        // e.message can be null.
                        val tags = arrayOf(
                            EventParams.entry(e.message, "description"),
                            Pair("cause", e)
                        )
                        val logger = state.logger as StructuredLogger
                        val params = EventParams.of(*tags)
                        val empty = DelayedTaskHolder.EMPTY
                        val tag = logger.config().tag
                        // Because this is false, the stack frame lookup never runs and the source
                        // stays LogSource.UNKNOWN.
                        val withSource = false
                        var source = LogSource.UNKNOWN
                        if (withSource) {
                            val element = StackTraces.frameAt(0) as StackTraceElement?
                            if (element != null) {
                                val fileName = element.fileName ?: "No file info"
                                val methodName = element.methodName
                                val line = if (element.lineNumber > 0) element.lineNumber.toString() else "No line info"
                                source = LogSource(fileName, methodName, line)
                            }
                        }
                        // The fixed errorType tag is merged with the description and cause tags.
                        // Save failures are only logged, never rethrown.
                        val errorType =
                            EventParams.of(Pair("errorType", "JasonStatham.Integration.DiskStorage.SaveState.Failed"))
                        logger.log(
                            LogLevel.ERROR,
                            "Failed to save Jason state on disk",
                            EventParams.merge(params, errorType),
                            empty,
                            source.file,
                            source.method,
                            source.line
                        )
                    }

                    Unit
                }
                return Unit
            }
        }
    }
}
