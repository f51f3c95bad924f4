/*
 * Adapts one object to many unrelated callback interfaces, choosing its behavior by the runtime
 * type of the single object held in `_object`. Each constructor stores a different object: an
 * action state, a profile holder, a lazy value or a copied long list. Most methods cast `_object`
 * to the one type they need, so an instance can only serve the callbacks that match what it was
 * built with. The work spans several areas: binder replies for caller-id results, player-status
 * mappings, control-presenter updates, typed media-metadata bundle writes, PDF page scrolling and
 * reads over a list of int arrays. Control updates always run inside a `beginUpdate`/`endUpdate`
 * pair, and the handle is stored only after that.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.Rating
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.media3.session.legacy.MediaMetadataCompat
import androidx.media3.session.legacy.RatingCompat

import com.yandex.music.sdk.mediadata.catalog.CatalogTrackAlbumId
import com.yandex.music.sdk.playback.conductor.PlaybackActions
import com.yandex.music.sdk.radio.RadioPlaybackActions
import com.yandex.music.sdk.radio.UniversalRadioPlaybackActions
import com.yandex.oem.callerid.ICallerIdInfo

import java.io.Serializable
import java.lang.reflect.Type
import java.util.LinkedList

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import ru.yandex.music.data.audio.CompositeTrackId

/**
 * A wrong pairing of constructor and method fails at the cast to the expected type, not at
 * construction.
 */
class ActionsAdapter : PlaybackCallback, RadioCallback, SearchCallback, SettingsCallback, SessionCallback, ProgressCallback, ModeCallback,
    ActionListener {

    /**
     * Holds the only state of the instance; it is set once by a constructor and read through a
     * cast by each method that needs it.
     */
    @JvmField
    var _object: Any? = null

    constructor()
    {
        // `getState` returns this `ActionState` unchanged.
        this._object = ActionState(true, false)
    }

    constructor(holder: ProfileStateHolder)
    {
        // `reportLoginScreenClick` reads this holder.
        this._object = holder
    }

    constructor(config: CardConfig, value: LazyValueHolder) {
        // Only the lazy value is kept; `config` is not stored.
        this._object = value
    }

    /**
     * Leaves `_object` null, so only members that never read it, such as the empty callbacks, can
     * run on such an instance.
     */
    constructor(marker: Int)

    /**
     * Sends the result over a hand-built binder call. It writes the interface token, then a
     * presence flag: 1 followed by the parcel data, or 0 alone for a null result. It then calls
     * transaction code 1 on the proxy's remote binder with flags 0, which waits for the reply.
     */
    override fun onSuccess(value: Any?) {
        val info: Parcelable? = value as ICallerIdInfo?
        val proxy = this._object as CallerIdCallbackProxy
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.yandex.oem.callerid.ICallerIdCallback")
            if (info != null) {
                data.writeInt(1)
                info.writeToParcel(data, 0)
            } else {
                data.writeInt(0)
            }
            proxy.remote.transact(1, data, reply, 0)
            // Rethrows any exception that the remote side wrote into the reply.
            reply.readException()
        } finally {
            // The `finally` block recycles both parcels even when `transact` or `readException`
            // throws.
            reply.recycle()
            data.recycle()
        }
    }

    // Appends a copy of the given values to a new list, growing its storage by half when needed.
    constructor(y: LongArray?) {
        val list: LongArrayList
        if (y != null) {
            // The list works on a copy, so later changes to the caller's array do not reach it.
            val yCopy = y.copyOf()
            list = LongArrayList(yCopy.size)
            // Inserts at the current end of the list, so the tail shift below runs only when
            // `index` differs from `size`.
            val index = list.size
            if (index < 0) {
                ListErrors.throwIndexOutOfBounds("")
            }
            if (yCopy.size != 0) {
                val required = yCopy.size + index
                var content = list.content
                if (content.size < required) {
                    // Grows to the larger of the exact need and 1.5 times the old capacity:
                    // capacity 8 needing 9 becomes 12, while capacity 4 needing 10 becomes 10.
                    content = content.copyOf(Math.max(required, content.size * 3 / 2))
                    list.content = content
                }
                val size = list.size
                if (index != size) {
                    // Moves existing elements right by the inserted count to open a gap at
                    // `index`.
                    content.copyInto(content, yCopy.size + index, index, size)
                }
                System.arraycopy(yCopy, 0, content, index, yCopy.size)
                list.size += yCopy.size
            }
        } else {
            // A null array yields an empty list rather than a null `_object`.
            list = LongArrayList()
        }
        this._object = list
    }

    override fun onStart() {
    }

    fun setEnabledFlag(value: Boolean) {
    }

    override fun onCancel() {
    }

    override fun onError() {
    }

    override fun createFlagResult(value: FlagRequest): Any? {
        // Status ordinal 0 gives disabled and ordinals 1 and 2 give enabled; any other ordinal
        // throws.
        val enabled = when ((_object as PlayerStatus).ordinal) {
            0 -> false
            1, 2 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        val result = FlagResult()
        result.enabled = enabled
        ObjectHooks.afterInit()
        return result
    }

    override fun setFlag(value: Boolean) {
        (_object as BrowserFeatureHub).setFlag(value)
    }

    override fun onClose() {
        (_object as TokenStore).finish()
    }

    /**
     * Hides the keyboard only when both the dialog and its content view exist. A confirmation
     * sheet is shown only when a controller exists. `finish` runs in every case.
     */
    override fun onSuccess() {
        val y = _object as TokenStore
        val dialog = y.dialog as BottomSheet?

        if (dialog != null) {
            val view: View? = dialog.contentView

            if (view != null) {
                val windowToken: IBinder? = view.windowToken
                (y.keyboard as KeyboardController).hideKeyboard(windowToken)
            }
        }

        val controller = y.confirmation as AppController?

        if (controller != null) {
            val action = ConfirmAction(0)
            action.controller = controller
            ObjectHooks.afterInit()

            val screen = controller.screen as ScreenContext
            val context: Context = screen.activity as Activity
            val dialogs = screen.dialogs as DialogFactory
            val title = context.getString(2132085991)
            // The message resource is formatted with the device model string.
            val message = context.getString(2132085989, Build.MODEL)
            val positive = context.getString(2132085987)

            val callback = DialogCallback(25.toByte())
            callback.action = action
            ObjectHooks.afterInit()

            val sheet = dialogs.create(title, message, null, positive, null, callback)
            // The same action object is both the dialog callback's action and the sheet's
            // listener.
            sheet.listener = action
            sheet.show()
        }

        y.finish()
    }

    override fun getNothing(): Any? {
        return null
    }

    override fun setText(text: String) {
        (_object as BrowserFeatureHub).setText(text)
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun getDefaultValue(): Any? {
        return EmptyResult
    }

    override fun createModeResult(value: ModeRequest): Any? {
        // Uses the same ordinal mapping as `createFlagResult`, but wraps the result in a
        // `ModeResult`.
        val enabled = when ((_object as PlayerStatus).ordinal) {
            0 -> false
            1, 2 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        val result = ModeResult()
        result.enabled = enabled
        ObjectHooks.afterInit()
        return result
    }

    override fun play()
    {
        (_object as BrowserFeatureHub).showButton()
    }

    override fun stop()
    {
        (_object as BrowserFeatureHub).resetButton()
    }

    override fun pause()
    {
        (_object as BrowserFeatureHub).enableButton()
    }

    override fun isFalse(u: TypeQuery): Any? {
        return false
    }

    override fun isFalseResult(pc: PlaybackQuery): Any? {
        return false
    }

    override fun matchesTrack(selection: TrackSelection): Any? {
        // A match means the selection's album id field `a` equals the stored id's `a`.
        return selection.trackAlbumId.a == (_object as CatalogTrackAlbumId).a
    }

    override fun matchesQueueItem(item: QueueItem): Any? {
        // An empty queue item never matches; a track item matches when its composite id's `a`
        // equals the stored id's `a`. Any other item type throws.
        return if (item is EmptyQueueItem) {
            false
        } else if (item is TrackQueueItem)
            ((item.item.trackId as CompositeTrackId).a == (_object as CatalogTrackAlbumId).a)
        else throw NoWhenBranchMatchedException()
    }

    override fun matchesAlbumId(value: CatalogEntity): Any? {
        // Only album entities are compared. Artist, playlist and station entities always give
        // false, and any other subtype throws.
        return if (value is AlbumCatalogEntity)
            (value.trackAlbumId.a == (_object as CatalogTrackAlbumId).a)
        else if (value is ArtistCatalogEntity || value is PlaylistCatalogEntity || value is StationCatalogEntity)
            false
        else throw NoWhenBranchMatchedException()
    }

    override fun getState(): ActionState
    {
        return (_object as ActionState)
    }

    /**
     * Reads from the last int array when the parity of `x` equals the parity of the depth, and
     * from the array before it otherwise. For example, with depth 3, x = 1 reads `last[2]`, while
     * x = 2 reads the previous array at index (3 - 1 + 2) / 2 = 2.
     */
    fun valueAt(x: Int): Int {
        val isEven = (x and 1) == 0
        val isDepthEven = (getDepth() and 1) == 0
        val y = _object as LinkedList<*>

        if (isEven == isDepthEven) {
            return (y.last as IntArray)[(getDepth() + x) / 2]
        }
        // Skips the last array to reach the second-to-last one; with fewer than two arrays the
        // second `next` throws `NoSuchElementException`.
        val iterator = y.descendingIterator()
        iterator.next()
        return (iterator.next() as IntArray)[(getDepth() - 1 + x) / 2]
    }

    /**
     * The depth is the number of stored arrays minus two, so a list of two arrays has depth 0.
     */
    fun getDepth(): Int {
        return (_object as LinkedList<*>).size - 2
    }

    fun add(value : Long)
    {
        (this._object as LongArrayList).add(value)
    }

    /**
     * Builds a `BodyTypeInfo` from the `KClass`, the reflected Java type and the `KType` of
     * `ByteArray`, so the reader can decode the body as raw bytes; the result is cast back to
     * `ByteArray`.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getBytes(): ByteArray {
        val reader = (_object as ErrorSource2).bodyReader()
        val kType = typeOf<ByteArray>()
        val javaType: Type = kType.javaType
        val kClass = ByteArray::class
        val typeInfo = BodyTypeInfo(kClass, javaType, kType)

        return reader.readBody(typeInfo) as ByteArray
    }

    override fun applyUniversalRadioState(u: UniversalRadioHandle)
    {
        val y = _object as ControlsPresenter
        // The listener registration and both view changes sit between `beginUpdate` and
        // `endUpdate`.
        y.beginUpdate()

        val listener = y.universalRadioListener
        u.listeners.add(listener)

        val source = u.actionsSource
        // The query carries the handle, so the actions source reads the actions for this radio.
        val query = UniversalRadioActionsQuery(1.toByte())
        query.handle = u
        ObjectHooks.afterInit()

        val radioPlaybackActions = source.read(query) as UniversalRadioPlaybackActions
        val first = radioPlaybackActions.a
        val second = radioPlaybackActions.b
        val third = radioPlaybackActions.c

        val view = y.view
        // The primary control is enabled when either `b` or `c` is set; the secondary control
        // follows `a`.
        view.setPrimaryEnabled(second || third)
        view.setSecondaryEnabled(first)

        y.endUpdate()
        // The handle is saved only after the view update has ended.
        y.universalRadio = u
    }

    /**
     * The two ends of the range are fixed: x equal to -depth gives DOWN and x equal to depth gives
     * RIGHT. Inside the range the neighbors decide; for example, `valueAt(x - 1)` = 2 and
     * `valueAt(x + 1)` = 5 gives DOWN, and equal values give RIGHT.
     */
    fun directionAt(x: Int): EditDirection
    {
        if (x == -getDepth())
            return EditDirection.DOWN
        if (x == getDepth())
            return EditDirection.RIGHT
        if (valueAt(x - 1) < valueAt(x + 1))
            return EditDirection.DOWN
        return EditDirection.RIGHT
    }

    fun reportLoginScreenClick(element: String, source: String?) {
        val params = EventParams()
        params.put("profile screen element", element)
        val holder = _object as ProfileStateHolder
        holder.currentState()
        // The profile state enters the event by its analytics name.
        params.put("profile state", holder.currentState().analyticsName)
        // The `source` parameter is omitted from the event when it is null.
        if (source != null) {
            params.put("source", source)
        }
        val built = params.build()
        AnalyticsReporters.forTracker("main").reportEvent("profile login screen clicked", built)
    }

    override fun initState(s: PlaybackHandle)
    {
        val y = _object as ControlsPresenter
        y.beginUpdate()

        s.addListener(y.playbackListener)

        val source = s.actionsSource
        val query = PlaybackActionsQuery(2.toByte())
        query.handle = s
        ObjectHooks.afterInit()

        val playbackActions = source.read(query) as PlaybackActions
        val first = playbackActions.a
        val second = playbackActions.b
        val third = playbackActions.c

        val view = y.view
        // Unlike the radio cases, playback enables the primary control from `a` or `b` and the
        // secondary control from `c`.
        view.setPrimaryEnabled(second || first)
        view.setSecondaryEnabled(third)

        y.endUpdate()

        y.playback = s
    }

    override fun applyPlayOptions(s: PlayOptionsHandle)
    {
        val y = _object as ControlsPresenter
        y.beginUpdate()

        val listener = y.optionsListener
        s.listeners.add(listener)

        val source = s.actionsSource
        val query = PlayOptionsQuery(0.toByte())
        query.handle = s
        ObjectHooks.afterInit()

        // The flags are applied to the view directly, without combining them.
        val result = source.read(query) as ControlFlags

        val view = y.view
        view.setPrimaryEnabled(result.primary)
        view.setSecondaryEnabled(result.secondary)

        y.endUpdate()
        y.playOptions = s
    }

    override fun applyPlayQueue(u: PlayQueueHandle)
    {
        val y = _object as ControlsPresenter
        y.beginUpdate()

        val view = y.view
        // A play queue disables both controls and registers no listener.
        view.setPrimaryEnabled(false)
        view.setSecondaryEnabled(false)

        y.endUpdate()

        y.playQueue = u
    }

    override fun applyRadioState(r: RadioHandle)
    {
        val y = _object as ControlsPresenter
        y.beginUpdate()

        val listener = y.radioListener
        r.listeners.add(listener)

        val source = r.actionsSource
        val query = RadioActionsQuery(4.toByte())
        query.handle = r
        ObjectHooks.afterInit()

        val radioPlaybackActions = source.read(query) as RadioPlaybackActions
        val first = radioPlaybackActions.a
        val second = radioPlaybackActions.b
        val third = radioPlaybackActions.c

        val view = y.view
        // Maps the actions the same way as `applyUniversalRadioState`: the primary control from
        // `b` or `c`, the secondary control from `a`.
        view.setPrimaryEnabled(second || third)
        view.setSecondaryEnabled(first)

        y.endUpdate()

        y.radio = r
    }

    override fun resolveTransition(u: TransitionRequest): Any?
    {
        // Maps in two steps. Status 0 goes to Regular and then SKIP, 1 goes to Error and then
        // NATURAL_ERROR, and 2 goes to Offline and then NATURAL_OFFLINE. Every result carries
        // `false`.
        val mode = when ((_object as PlayerStatus).ordinal) {
            0 -> PlaybackMode.Regular
            1 -> PlaybackMode.Error
            2 -> PlaybackMode.Offline
            else -> throw NoWhenBranchMatchedException()
        }

        return when (mode.ordinal) {
            0 -> TransitionResult(TransitionReason.SKIP, false)
            1 -> TransitionResult(TransitionReason.NATURAL_ERROR, false)
            2 -> TransitionResult(TransitionReason.NATURAL_OFFLINE, false)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun resolveCompletion(k: CompletionEvent): Any? {
        // Returns the same `CompletionResult` object for every event.
        return CompletionResult
    }

    override fun createRecognitionSource(x: RecognitionEvent, u: String?): RecognitionSource?
    {
        // A voice event is accepted only from "spotter"; every other voice initiator gives null.
        if (x == RecognitionEvent.VOICE && u != "spotter")
            return null

        // For example, MUSIC with a null `u` yields an Application initiator with the Music type.
        val initiator = if (u == "spotter") RecognitionInitiator.Spotter else RecognitionInitiator.Application
        val origin = RecognitionOrigin.UnknownSource

        val type = when (x.ordinal) {
            0 -> RecognitionType.Voice
            1 -> RecognitionType.Music
            else -> throw NoWhenBranchMatchedException()
        }

        return RecognitionSource(initiator, type)
    }

    override fun onFailure(value: Serializable) {
        // The value must be a `String`, or the cast throws.
        val message = value as String
        (_object as CallerIdCallbackProxy).onFailure(message)
    }

    fun putBitmap(trackId: String, bitmap: Bitmap?)
    {
        // A key absent from the type table is accepted; a key listed with a type code other than 2
        // is rejected and nothing is stored.
        val integer: Int? = MediaMetadataCompat.METADATA_KEYS_TYPE[trackId]

        if (integer != null && integer != 2) {
            ErrorReporter3.invalidArgument("The $trackId key cannot be used to put a Bitmap")
            return
        }
        (this._object as Bundle).putParcelable(trackId, bitmap)
    }

    fun putLong(trackId: String, duration: Long)
    {
        val integer: Int? = MediaMetadataCompat.METADATA_KEYS_TYPE[trackId]

        // Type code 0 is the only code accepted for long values.
        if (integer != null && integer != 0) {
            ErrorReporter3.invalidArgument("The $trackId key cannot be used to put a long")
            return
        }
        (this._object as Bundle).putLong(trackId, duration)
    }

    // Stores the framework Rating, creating and caching it on the RatingCompat when missing.
    fun putRating(trackId: String, rating: RatingCompat) {
        // Holds the value that the heart, thumb and percentage branches read.
        val value = rating.b

        val integer: Int? = MediaMetadataCompat.METADATA_KEYS_TYPE[trackId]
        // Type code 3 is the only code accepted for ratings.
        if (integer != null && integer != 3) {
            ErrorReporter3.invalidArgument("The $trackId key cannot be used to put a Rating")
            return
        }

        val bundle = this._object as Bundle
        // A framework rating already cached in field `c` is reused as is.
        var ratingObject = rating.c
        if (ratingObject == null) {
            val isRated = rating.isRated
            val ratingType = rating.a
            if (isRated) {
                when (ratingType) {
                    1 -> {
                        // A heart rating is true only when the value is exactly 1.0.
                        ratingObject = Rating.newHeartRating(ratingType == 1 && value == 1.0f)
                        rating.c = ratingObject
                    }

                    2 -> {
                        ratingObject = Rating.newThumbRating(ratingType == 2 && value == 1.0f)
                        rating.c = ratingObject
                    }

                    3, 4, 5 -> {
                        // Star types 3 to 5 pass the type itself as the star style, together with
                        // the star count.
                        ratingObject = Rating.newStarRating(ratingType, rating.starRating)
                        rating.c = ratingObject
                    }

                    6 -> {
                        ratingObject = Rating.newPercentageRating(
                            if (ratingType != 6 || !rating.isRated) -1.0f else value
                        )
                        rating.c = ratingObject
                    }

                    else -> ratingObject = null
                }
            } else {
                // An unrated object becomes a framework unrated rating of the same type and is
                // cached.
                ratingObject = Rating.newUnratedRating(ratingType)
                rating.c = ratingObject
            }
        }
        bundle.putParcelable(trackId, ratingObject as Parcelable?)
    }

    fun putString(key: String, number: String?)
    {
        val integer: Int? = MediaMetadataCompat.METADATA_KEYS_TYPE[key]

        // Plain strings share type code 1 with `CharSequence` values and are stored through
        // `putCharSequence`.
        if (integer != null && integer != 1) {
            ErrorReporter3.invalidArgument("The $key key cannot be used to put a String")
            return
        }
        (this._object as Bundle).putCharSequence(key, number)
    }

    fun putText(text: CharSequence?, key: String)
    {
        val integer: Int? = MediaMetadataCompat.METADATA_KEYS_TYPE[key]

        // Uses the same type-code-1 check as `putString`, with the key and value in the opposite
        // argument order.
        if (integer != null && integer != 1) {
            ErrorReporter3.invalidArgument("The $key key cannot be used to put a CharSequence")
            return
        }
        (this._object as Bundle).putCharSequence(key, text)
    }

    fun reportSettingChanged(setting: String, value: Boolean) {
        val reporter = _object as SearchLibReporter
        // Every settings change is reported with kind "widget", the setting name and its new
        // Boolean value.
        val event = SearchLibReporter.createEvent(3)
        val params = event.params
        params["kind"] = "widget"
        params["changed"] = setting
        params["value"] = value
        reporter.report("searchlib_search_settings_changed", event)
    }

    /**
     * Disables both controls inside an update pair and leaves all stored handles unchanged.
     */
    override fun resetPlayback()
    {
        val y = _object as ControlsPresenter

        y.beginUpdate()

        val view = y.view
        view.setPrimaryEnabled(false)
        view.setSecondaryEnabled(false)

        y.endUpdate()
    }

    companion object
    {
        // Returns quietly for a non-null layout; otherwise it logs an invalid state naming the
        // action in `x`.
        @JvmStatic
        fun requireLayout(v: PdfPageLayout?, x: String)
        {
            if (v != null)
                return
            Logger3.invalidState("Can't $x without PdfDocument")
        }
    }

    fun scrollToPage(page: Int, callback: Function1<ToPageEvent, Unit>)
    {
        val recyclerView = _object as PdfDocumentView
        val layoutManager = recyclerView.pageLayoutManager
        requireLayout(layoutManager, "scrollToPage")
        val pdfDocument = recyclerView.pdfDocument

        // A null document turns the bound into `Int.MIN_VALUE`, so every page fails this check and
        // is logged as not in the document.
        if (page < (pdfDocument?.pageCount ?: Int.MIN_VALUE))
        {
            // Within the laid-out reach the view zooms and scrolls now; beyond it the reach is
            // extended and the callback is left to finish the move.
            if (layoutManager!!.pagination.reach >= page)
            {
                val layoutManager2 = recyclerView.pageLayoutManager
                requireLayout(layoutManager2, "scrollToPage")

                if (page <= layoutManager2!!.pagination.reach) {
                    val pageRectInContentCoords: RectF = layoutManager2.getPageLocation(
                        page,
                        recyclerView.visibleAreaInContentCoords
                    )

                    // The fit zoom depends only on the viewport size and the content width, and it
                    // replaces the current zoom.
                    val scale =
                        ZoomUtils.getFitZoom(recyclerView.viewportWidth, recyclerView.viewportHeight, recyclerView.contentWidth)

                    val left = pageRectInContentCoords.left
                    // Centers the page horizontally. With left 100, width 200, scale 2 and
                    // viewport width 800: (100 + 100) * 2 - 400 = 0.
                    val scrollX = DimensionUtils.round(
                        (pageRectInContentCoords.width() / 2f + left) * scale - recyclerView.viewportWidth / 2f
                    )

                    val top = pageRectInContentCoords.top
                    val scrollY = DimensionUtils.round(
                        (pageRectInContentCoords.height() / 2f + top) * scale - recyclerView.viewportHeight / 2f
                    )

                    recyclerView.zoom = scale
                    recyclerView.scrollTo(scrollX, scrollY)
                    return
                }
                Logger3.invalidState("Can't gotoPage that's not laid out")
                return
            }
            // Extends layout up to the page and reports the request through a `ToPageEvent`
            // instead of scrolling.
            layoutManager.increaseReach(page)
            val event = ToPageEvent()
            event.pageNum = page
            ObjectHooks.afterInit()
            callback.invoke(event)
            return
        }
        Logger3.invalidInput("Page $page not in document")
    }

    fun scrollToPosition(
        position: PagePoint,
        align: Int,
        callback: Function1<ToPositionEvent, Unit>
    ) {
        val recyclerView = _object as PdfDocumentView
        val layoutManager = recyclerView.pageLayoutManager

        requireLayout(layoutManager, "scrollToPosition")
        val pageNum = position.pageNum
        val document = recyclerView.pdfDocument

        // A null document or an out-of-range page returns without logging, unlike `scrollToPage`.
        if (pageNum >= (document?.pageCount ?: Int.MIN_VALUE)) return

        if (layoutManager!!.pagination.reach >= pageNum) {
            val layoutManager2 = recyclerView.pageLayoutManager
            requireLayout(layoutManager2, "scrollToPage")
            val y = position.y

            if (pageNum <= layoutManager2!!.pagination.reach) {
                val pageRectInContentCoords: RectF = layoutManager2.getPageLocation(
                    pageNum,
                    recyclerView.visibleAreaInContentCoords
                )

                val pos = pageRectInContentCoords.left + position.x
                // Uses the current zoom, not the fit zoom, to center the point horizontally. With
                // zoom 2, left 50, x 25 and viewport width 300: 2 * 75 - 150 = 0.
                val newPosX = DimensionUtils.round(recyclerView.zoom * pos - recyclerView.viewportWidth / 2f)
                val newPosY: Int

                // Alignment 1 centers the point vertically, alignment 2 puts it at the top edge,
                // and any other value is rejected without scrolling.
                if (align != 1) {
                    if (align != 2) {
                        ErrorReporter3.invalidArgument("Invalid scroll Alignment")
                        return
                    }
                    val posY = pageRectInContentCoords.top + y
                    newPosY = DimensionUtils.round(recyclerView.zoom * posY)
                } else {
                    val posY = pageRectInContentCoords.top + y
                    newPosY = DimensionUtils.round(recyclerView.zoom * posY - recyclerView.viewportHeight / 2f)
                }
                recyclerView.scrollTo(newPosX, newPosY)
                return
            }
            Logger3.invalidState("Can't gotoPoint on page that's not laid out")
            return
        }

        // A page beyond the laid-out reach extends the reach, and the callback receives the
        // original `PagePoint`.
        layoutManager.increaseReach(pageNum)
        val event = ToPositionEvent()
        event.position = position
        ObjectHooks.afterInit()
        callback.invoke(event)
    }

    fun toArray(): LongArray? {
        val id = _object as LongArrayList
        val size = id.size

        // An empty list gives null rather than an empty array.
        if (size == 0)
            return null

        val res = LongArray(size)
        val content = id.content
        // Copies only the first `size` entries, since the backing array can hold unused capacity.
        for (i in 0 until size)
            res[i] = content[i]
        return res
    }
}
