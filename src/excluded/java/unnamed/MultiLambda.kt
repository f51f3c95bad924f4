/*
 * Packs many unrelated callbacks into one Function1 whose behavior is picked by the kind byte
 * given at construction. A caller creates an instance with a kind, stores up to three captured
 * values in first, second and third (or uses the secondary constructor, which does this for kind
 * 20), and later calls invoke with one argument. invoke routes to a private handler that casts the
 * captured fields and the argument to the types that kind expects, so the fields must be filled
 * before invoke runs and must match the kind. Handlers cover bitmap caching, settings sync, job
 * bookkeeping, scrolling, drawing, payment and gift calls, contacts and view building; most return
 * Unit, while some return a view, a holder, a call chain or a disposer. Kind 12 builds a kind 11
 * instance, so those two run in sequence.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import android.util.Base64
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout

import com.yandex.alice.quark.notes.scheduler.ActionSchedulerJobService
import com.yandex.alice.quark.notes.scheduler.AlarmEventJobService
import com.yandex.browser.books.reader.BookReaderView

import java.io.File
import java.io.FileOutputStream
import java.security.Signature
import java.util.concurrent.CountDownLatch

import kotlin.collections.CollectionsKt
import kotlin.text.StringsKt

import kotlinx.serialization.KSerializer

import okhttp3.OkHttpClient

import org.chromium.chrome.browser.yandex.cookie_helper.CookieHelper
import org.chromium.url.GURL
import org.json.JSONArray

import ru.yandex.video.m3.data.DecoderData
import ru.yandex.video.m3.data.PlaybackStats
import ru.yandex.video.m3.data.VideoType

/**
 * kind is fixed at construction and read on every invoke; any byte value is accepted, and values
 * without their own branch fall through to createPlayer.
 */
public class MultiLambda(
    @JvmField public val kind: Byte
) : Function1<Any?, Any?> {
    /**
     * first, second and third are the captured state; they start null and are plain public fields,
     * so a handler's opening casts fail with ClassCastException or NullPointerException when a
     * field was not set to the type its kind expects. Which field holds what differs per kind, as
     * each handler's casts show.
     */
    @JvmField
    public var first: Any? = null

    @JvmField
    public var second: Any? = null

    @JvmField
    public var third: Any? = null

    /**
     * Fills all three fields for kind 20, which is onVisibilityChanged: host first, handler
     * second, callback third, matching the casts in that handler.
     */
    public constructor(host: ActionHost, handler: ActionHandler, callback: VisibilityCallback) : this(20.toByte()) {
        this.first = host
        this.second = handler
        this.third = callback
    }

    /**
     * Dispatches on kind.toInt(); because Byte is signed, stored values above 127 arrive negative
     * and, like 29 to 127, reach the else branch. The handler's return value is returned
     * unchanged, so the result type depends on kind.
     */
    public override fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            0 -> cacheBitmap(arg)
            1 -> applySyncedSettings(arg)
            2 -> removeActionJob(arg)
            3 -> removeAlarmJob(arg)
            4 -> followScroll(arg)
            5 -> fillPlaybackStats(arg)
            6 -> handleError(arg)
            7 -> createReviewView(arg)
            8 -> onRequested(arg)
            9 -> createInsetsView(arg)
            10 -> addAuthAction(arg)
            11 -> sendGiftRequest(arg)
            12 -> resolveGift(arg)
            13 -> bindCard(arg)
            14 -> completeVerification(arg)
            15 -> startVerification(arg)
            16 -> signData(arg)
            17 -> applyMargins(arg)
            18 -> drawLayer(arg)
            19 -> onStateChanged(arg)
            20 -> onVisibilityChanged(arg)
            21 -> updatePanel(arg)
            22 -> registerListener(arg)
            23 -> readContact(arg)
            24 -> onScrollConsumed(arg)
            25 -> reportAssertion(arg)
            26 -> drawSelection(arg)
            27 -> bindCodeInput(arg)
            28 -> configureClient(arg)
            else -> createPlayer(arg)
        }
    }

    /**
     * Kind 0: stores the loaded bitmap in the loader's LruCache under key before resuming the
     * waiting continuation with it, so code that runs after the resume already finds the bitmap
     * cached. A second call with the same key replaces the cached entry.
     */
    @Suppress("UNCHECKED_CAST")
    private fun cacheBitmap(arg: Any?): Any? {
        val loader = this.first as BitmapLoader
        val key = this.second as String
        val continuation = this.third as BitmapContinuation
        val bitmap = arg as Bitmap
        (loader.cache as LruCache<String, Bitmap>).put(key, bitmap)
        Continuations.resume(continuation, bitmap)
        return Unit
    }

    /**
     * Kind 1: applies one synced settings payload in three passes, boolean values, then string
     * values, then files, each read from the payload under key by SyncPayloadReader, and calls
     * completion at the end. Each pass reads entries as Pair(name, value) and ignores names it
     * does not list.
     */
    private fun applySyncedSettings(arg: Any?): Any? {
        val handler = this.first as SettingsSyncHandler
        val key = this.second as String
        val completion = this.third as SyncCompletion
        val payload = arg as SyncPayload
        (handler.analytics as SyncAnalytics).reporter.reportEvent("sync", MapUtils.singletonMap(Pair("sync", "apply")))
        val applier = handler.applier as SyncSettingsApplier

        val booleanValues = SyncPayloadReader.readValues(payload, key, "booleanValues", SyncValueLambda(25.toByte()))
        for (entry in booleanValues) {
            val pair = entry as Pair<*, *>
            val name = pair.first as String
            // A null boolean skips the entry without touching the setting.
            val value = pair.second as Boolean? ?: continue
            val settings = applier.settings
            val feedback = settings.feedback
            val input = settings.input
            val appearance = settings.appearance
            val typing = settings.typing
            // Most keys launch a toggle task on the settings group's own scope and context, so the
            // new value is applied asynchronously; the rest call a setter directly. Each task
            // receives the value and a byte that differs per key.
            when (name) {
                "pref_keypress_is_system_vibration_duration" -> {
                    (feedback.scope as TaskScope).launch(feedback.context as TaskContext, block = FeedbackToggleTask(feedback, value, null, 2.toByte()))
                }

                "pref_key_use_double_hyphen_dash" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 11.toByte()))
                }

                "multi_language_subtype_enabled" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 1.toByte()))
                }

                "ai_auto_correction_enabled" -> {
                    typing.setAiAutoCorrection(value)
                }

                "pref_backspace_enable_words_delete" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 9.toByte()))
                }

                "pref_show_numbers_row" -> {
                    appearance.scope.launch(appearance.context, block = AppearanceToggleTask(appearance, value, null, 4.toByte()))
                }

                "pref_use_expandable_suggest" -> {
                    appearance.scope.launch(appearance.context, block = AppearanceToggleTask(appearance, value, null, 1.toByte()))
                }

                "pref_keypress_is_system_sound_volume" -> {
                    (feedback.scope as TaskScope).launch(feedback.context as TaskContext, block = FeedbackToggleTask(feedback, value, null, 1.toByte()))
                }

                "pref_allow_sending_user_data" -> {
                    settings.privacy.setAllowSendingUserData(value)
                }

                "enable_voice_mode" -> {
                    (input.scope as TaskScope).launch(input.context as TaskContext, block = InputToggleTask(input, value, null, 4.toByte()))
                }

                "pref_show_additional_symbols" -> {
                    appearance.scope.launch(appearance.context, block = AppearanceToggleTask(appearance, value, null, 5.toByte()))
                }

                "enable_cursor_mode" -> {
                    (input.scope as TaskScope).launch(input.context as TaskContext, block = InputToggleTask(input, value, null, 0.toByte()))
                }

                "pref_show_emojies_suggest" -> {
                    typing.setShowEmojiSuggest(value)
                }

                "enable_clipboard_by_user_preference" -> {
                    typing.setClipboardEnabled(value)
                }

                "pref_show_suggest_panel" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 3.toByte()))
                }

                "pref_autospace_enabled" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 5.toByte()))
                }

                "pref_key_block_potentially_offensive" -> {
                    val contentFilter = settings.contentFilter
                    contentFilter.scope.launch(contentFilter.context, block = ContentFilterToggleTask(contentFilter, value, null, 9.toByte()))
                }

                "pref_backspace_enable_select_delete" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 8.toByte()))
                }

                "pref_suggest_search_enabled" -> {
                    appearance.scope.launch(appearance.context, block = AppearanceToggleTask(appearance, value, null, 6.toByte()))
                }

                "pref_key_use_double_space_period" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 12.toByte()))
                }

                "show_suggestions" -> {
                    typing.setShowSuggestions(value)
                }

                "popup_on" -> {
                    appearance.scope.launch(appearance.context, block = AppearanceToggleTask(appearance, value, null, 0.toByte()))
                }

                "pref_show_email_suggestions" -> {
                    typing.setShowEmailSuggestions(value)
                }

                "pref_change_subtype_by_swipe" -> {
                    (input.scope as TaskScope).launch(input.context as TaskContext, block = InputToggleTask(input, value, null, 3.toByte()))
                }

                "auto_correction_enabled" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 4.toByte()))
                }

                "pref_use_scrollable_suggest" -> {
                    appearance.scope.launch(appearance.context, block = AppearanceToggleTask(appearance, value, null, 2.toByte()))
                }

                "pref_gesture_preview_trail" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 21.toByte()))
                }

                "close_clipboard_after_insert" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 7.toByte()))
                }

                "gesture_handling_pref" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 20.toByte()))
                }

                "pref_key_use_personalized_dicts" -> {
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingToggleTask(typing, value, null, 2.toByte()))
                }

                "auto_cap" -> {
                    // On maps to automatic capitalization, off to none.
                    when (value) {
                        true -> typing.setCapitalization(CapitalizationMode.AUTO)
                        false -> typing.setCapitalization(CapitalizationMode.NONE)
                    }
                }

                "sound_on" -> {
                    (feedback.scope as TaskScope).launch(feedback.context as TaskContext, block = FeedbackToggleTask(feedback, value, null, 0.toByte()))
                }

                "vibrate_on" -> {
                    (feedback.scope as TaskScope).launch(feedback.context as TaskContext, block = FeedbackToggleTask(feedback, value, null, 3.toByte()))
                }

                "pref_separated_comma" -> {
                    typing.setSeparatedComma(value)
                }

                "pref_editor_panel_enabled" -> {
                    ((input.editorPanel as LazyRef).lazy.value as EditorPanelController).update()
                }

                "pref_globe_enabled" -> {
                    input.setGlobeEnabled(value)
                }
            }
        }

        // String pass: null values are skipped; subtypes_order, custom_themes_list and the numeric
        // keys each get their own parsing.
        val stringValues = SyncPayloadReader.readValues(payload, key, "stringValues", SyncValueLambda(23.toByte()))
        for (entry in stringValues) {
            val pair = entry as Pair<*, *>
            val name = pair.first as String
            val value = pair.second as String?
            if (value != null) {
                val settings = applier.settings
                val input = settings.input
                val feedback = settings.feedback
                val typing = settings.typing
                // subtypes_order is a JSON array of subtype ids. Ids unknown to the registry are
                // dropped and the rest keep their array order, so ["en","xx","ru"] with no "xx"
                // registered applies [en, ru]. A malformed array makes JSONArray throw, and this
                // method does not catch it.
                if (name == "subtypes_order") {
                    val orderManager = applier.subtypeOrder
                    val array = JSONArray(value)
                    val length = array.length()
                    val ids = ArrayList<String>(length)
                    for (index in 0 until length) {
                        ids.add(array.getString(index))
                    }
                    val subtypes = ArrayList<KeyboardSubtype>()
                    for (id in ids) {
                        val subtype = orderManager.registry.find(id)
                        if (subtype != null) {
                            subtypes.add(subtype)
                        }
                    }
                    orderManager.applyOrder(subtypes)
                } else if (name == "custom_themes_list") {
                    val themeSync = applier.themeSync
                    try {
                        // Decoding errors are logged and turned into null, so a bad theme payload
                        // leaves themes and selection unchanged; the outer try only catches errors
                        // raised while applying decoded data.
                        val data: ThemeSyncData? = try {
                            ThemeSyncData.serializer()
                            @Suppress("UNCHECKED_CAST")
                            JsonHolder.json.decode(value, SerializerUtils.nullable(ThemeSyncDataSerializer.INSTANCE) as KSerializer<ThemeSyncData?>) as ThemeSyncData?
                        } catch (e: Exception) {
                            Logger.error("ThemeSyncData", "Failed to parse theme sync data", e)
                            null
                        }
                        if (data != null) {
                            val themes = data.themes
                            // A null themes list is passed on as null rather than as an empty
                            // list.
                            themeSync.setCustomThemes(if (themes != null) CollectionsKt.q0(themes as Iterable<*>) else null)
                            val selection = themeSync.selection
                            val selectedThemeId = data.selectedThemeId
                            if (selectedThemeId != null) {
                                // The comparison is taken before select is called; when the synced
                                // id already equals the selected one, select is followed by an
                                // explicit ThemeRefreshTask launch on the theme scope.
                                val unchanged = selection.state.selectedId.value == selectedThemeId
                                selection.select(selectedThemeId)
                                if (unchanged) {
                                    themeSync.scope.launch(block = ThemeRefreshTask(themeSync, null, 11.toByte()))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger.error("SyncThemeManager", "Error setting theme", e)
                    }
                } else if (name == "pref_cloud_suggestions_type") {
                    // Numeric keys parse with toInt or toFloat; text such as "abc" throws
                    // NumberFormatException, which is not caught here and stops the remaining
                    // entries, the file pass and the completion call.
                    typing.setCloudSuggestionsType(value.toInt())
                } else if (name == "capitalization_type") {
                    val parsed = value.toInt()
                    typing.setCapitalization(CapitalizationMode.fromValue(parsed))
                } else if (name == "pref_vibration_duration_settings") {
                    val parsed = value.toInt()
                    (feedback.scope as TaskScope).launch(feedback.context as TaskContext, block = FeedbackIntTask(feedback, parsed, null, 4.toByte()))
                } else if (name == "pref_keypress_sound_volume") {
                    val parsed = value.toFloat()
                    (feedback.scope as TaskScope).launch(feedback.context as TaskContext, block = FeedbackFloatTask(feedback, parsed, null, 2.toByte()))
                } else if (name == "pref_globe_variant") {
                    val parsed = value.toInt()
                    (input.scope as TaskScope).launch(input.context as TaskContext, block = InputIntTask(input, parsed, null, 1.toByte()))
                } else if (name == "pref_comma_variant") {
                    val parsed = value.toInt()
                    (input.scope as TaskScope).launch(input.context as TaskContext, block = InputIntTask(input, parsed, null, 0.toByte()))
                } else if (name == "pref_longtap_duration") {
                    val parsed = value.toInt()
                    (typing.scope as TaskScope).launch(typing.context as TaskContext, block = TypingIntTask(typing, parsed, null, 1.toByte()))
                }
            }
        }

        // File pass: null byte arrays are skipped. A name matching a SyncedImageSpec pattern is
        // decoded and saved as an image; any other name is written as a raw file.
        val fileValues = SyncPayloadReader.readValues(payload, key, "filesValues", SyncValueLambda(24.toByte()))
        files@ for (entry in fileValues) {
            val pair = entry as Pair<*, *>
            val name = pair.first as String
            val bytes = pair.second as ByteArray?
            if (bytes != null) {
                val themeSync = applier.themeSync
                val specs = SyncedImageSpec.entries
                if (!specs.isEmpty()) {
                    for (candidate in specs) {
                        if ((candidate as SyncedImageSpec).pattern.matches(name)) {
                            // The spec is looked up again with the same pattern test, so it is the
                            // first matching spec in entries order.
                            val spec = SyncedImageSpec.entries.firstOrNull { (it as SyncedImageSpec).pattern.matches(name) } as SyncedImageSpec?
                                ?: continue@files
                            // The stored image name is built from the file name using the spec's
                            // prefix and its extension with a dot prepended.
                            val imageName = StringsKt.h0(StringsKt.f0(name, spec.prefix), ".".plus(spec.extension))
                            // Bytes that BitmapFactory cannot decode give null and are dropped;
                            // either way a matched entry never falls through to the raw-file
                            // branch.
                            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            if (bitmap != null) {
                                themeSync.imageStore.save(imageName, bitmap, spec.maxSize)
                            }
                            continue@files
                        }
                    }
                }

                // Files that match no image spec are stored as raw sync files.
                val baseDir = applier.context.filesDir
                // The target is the name plus the .sync suffix inside the app's filesDir.
                val file = File(baseDir, name.plus(".sync"))
                // Canonical paths resolve .. segments and links, so a name such as ../other
                // resolves outside filesDir and is skipped; only paths inside filesDir are
                // written.
                if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                    continue@files
                }
                var stream: FileOutputStream? = null
                try {
                    stream = FileOutputStream(file)
                    stream.write(bytes)
                    stream.flush()
                } catch (e: Exception) {
                } finally {
                    // The stream is closed in finally whether the write succeeded or threw.
                    IoUtils.closeQuietly(stream)
                }
            }
        }

        // completion runs only after all three passes finish.
        completion.invoke()
        return Unit
    }

    /**
     * Kind 2: removes the entry from activeJobs only if jobId is still mapped to this handle, so a
     * newer handle stored under the same jobId stays in place.
     */
    private fun removeActionJob(arg: Any?): Any? {
        val service = this.first as ActionSchedulerJobService
        val params = this.second as JobParameters
        val handle = this.third as JobHandle
        service.activeJobs.remove(params.jobId, handle)
        return Unit
    }

    /**
     * Kind 3: the same conditional removal as removeActionJob, applied to the alarm job service.
     */
    private fun removeAlarmJob(arg: Any?): Any? {
        val service = this.first as AlarmEventJobService
        val params = this.second as JobParameters
        val handle = this.third as JobHandle
        service.activeJobs.remove(params.jobId, handle)
        return Unit
    }

    /**
     * Kind 4: on each animation frame scrolls by the change in the animated value since the
     * previous frame and records the velocity. Example: lastValue 10 and animated value 25 give
     * delta 15; if the offset goes from 100 to 108, consumed is 8, the gap of 7 exceeds 0.5, and
     * the animation is cancelled.
     */
    private fun followScroll(arg: Any?): Any? {
        val lastValue = this.first as FloatRef
        val position = this.second as ScrollPosition
        val velocity = this.third as FloatRef
        val scope = arg as AnimationScope
        val delta = ((scope.animatedValue as SnapshotState).value as Number).toFloat() - lastValue.value
        val before = position.state.offset()
        position.scrollTo(before + delta)
        val consumed = position.state.offset() - before
        // lastValue is updated after scrolling so the next frame's delta covers only the new
        // change, not the total since the start.
        lastValue.value = ((scope.animatedValue as SnapshotState).value as Number).toFloat()
        velocity.value = (scope.velocity() as Number).toFloat()
        // A gap above 0.5 between requested and consumed scroll means the position did not follow
        // the animation, so it is cancelled.
        if (Math.abs(delta - consumed) > 0.5f) {
            scope.cancel()
        }
        return Unit
    }

    /**
     * Kind 5: copies playback statistics into record. Both live offsets are kept only when isLive
     * holds; otherwise they are written as -9223372036854775807, the same value this code treats
     * as an unknown window duration.
     */
    private fun fillPlaybackStats(arg: Any?): Any? {
        val collector = this.first as PlaybackStatsCollector
        val stats = this.second as PlaybackStats
        val decoders = this.third as DecoderData?
        val record = arg as PlaybackStatsRecord
        record.isLive = PlaybackStatsCollector.isLive(stats)
        var liveOffset: Long? = stats.liveOffset
        if (!PlaybackStatsCollector.isLive(stats)) {
            liveOffset = null
        }
        record.liveOffset = liveOffset ?: -9223372036854775807L
        var targetLiveOffset: Long? = stats.targetLiveOffset
        if (!PlaybackStatsCollector.isLive(stats)) {
            targetLiveOffset = null
        }
        record.targetLiveOffset = targetLiveOffset ?: -9223372036854775807L
        val windowDuration = stats.windowDuration
        // An unknown window duration arrives as -9223372036854775807 and is stored as -1 instead;
        // any other value is copied, so 60000 stays 60000.
        val knownDuration: Long? = if (windowDuration == -9223372036854775807L) null else windowDuration
        record.windowDuration = knownDuration ?: -1L
        val size = collector.videoSize
        record.resolution = Formats.resolution(size.width, size.height)
        record.videoDecoder = decoders?.videoDecoder
        record.audioDecoder = decoders?.audioDecoder
        val currentOffset = stats.liveOffset
        // liveEdgeOffset depends on videoType being EVENT or LIVE rather than on isLive, and is
        // null for every other type.
        record.liveEdgeOffset = if (stats.videoType == VideoType.EVENT || stats.videoType == VideoType.LIVE) currentOffset else null
        return Unit
    }

    /**
     * Kind 6: converts a Throwable through handler and hands the result to a thread waiting on
     * latch.
     */
    private fun handleError(arg: Any?): Any? {
        val ref = this.first as ObjectRef
        val handler = this.second as ErrorHandler
        val latch = this.third as CountDownLatch
        ref.value = handler.invoke(arg as Throwable?)
        // The result is stored before countDown, and CountDownLatch makes actions before countDown
        // visible after await returns, so the waiting thread reads the new ref.value.
        latch.countDown()
        return Unit
    }

    /**
     * Kind 7: builds a ComposeView that shows text for the given review, wires action and dismiss
     * lambdas to controller and review, and returns the view itself.
     */
    private fun createReviewView(arg: Any?): Any? {
        val controller = this.first as ReviewController
        val text = this.second as String
        val result = this.third as ResultRef
        val review = arg as ReviewInfo
        val host = controller.host
        // The action lambda captures result, controller and review; the dismiss lambda below
        // captures controller and review.
        val actionLambda = ReviewActionLambda(7.toByte())
        actionLambda.second = result
        actionLambda.first = controller
        actionLambda.third = review
        Lambdas.created()
        val dismissLambda = ReviewDismissLambda(24.toByte())
        dismissLambda.second = controller
        dismissLambda.first = review
        Lambdas.created()
        val context = host.context as Context
        // The view is created from the host's context, and its content lambda receives the host,
        // text and both lambdas.
        val view = ComposeView(context)
        val contentLambda = ReviewContentLambda(4.toByte())
        contentLambda.first = host
        contentLambda.third = text
        contentLambda.second = actionLambda
        contentLambda.fourth = dismissLambda
        Lambdas.created()
        view.setContent(ComposableContent(-1655731389, contentLambda, true))
        view.id = 2131428240
        return view
    }

    /**
     * Kind 8: sets requested to true, then tracks a requested event, then forwards the string to
     * callback, in that order, so the flag is already set when the callback runs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onRequested(arg: Any?): Any? {
        val controller = this.first as RequestController
        val callback = this.second as Function1<Any?, Any?>
        val requested = this.third as MutableValue
        val value = arg as String
        requested.value = true
        controller.tracker.track("requested")
        callback.invoke(value)
        return Unit
    }

    /**
     * Kind 9: inflates a layout without attaching it to a parent, tints its container and icon
     * with the palette's primary color, adds the factory's view into the container, and returns
     * the holder lambda rather than the layout.
     */
    private fun createInsetsView(arg: Any?): Any? {
        val anchor = this.first as View
        val factory = this.second as ViewFactory
        val palette: ColorPalette = this.third as ThemePalette
        val layout = LayoutInflater.from(anchor.context).inflate(2131625893, null, false) as ConstraintLayout
        val holder = ViewHolderLambda(0.toByte())
        holder.second = layout
        val lookup = ViewLookupLambda(12.toByte())
        lookup.second = holder
        Lambdas.created()
        // The lookup is deferred through lazy with LazyThreadSafetyMode.NONE, which has no
        // locking, so the holder's first value must only be read from one thread at a time.
        holder.first = lazy(LazyThreadSafetyMode.NONE, lookup)
        holder.third = 2131433634
        holder.fourth = 2131429561
        Lambdas.created()
        val container = layout.findViewById<ViewGroup>(2131429561)
        container.backgroundTintList = ColorStateList.valueOf(palette.primaryColor())
        // The factory receives the container, which becomes the parent of the view it returns.
        container.addView(factory.invoke(container) as View)
        layout.findViewById<ImageView>(2131433634).imageTintList = ColorStateList.valueOf(palette.primaryColor())
        return holder
    }

    /**
     * Kind 10: adds a UrlAction for url under ItemKeys.ACTION to the builder; its callback lambda
     * captures the listener and controller.
     */
    private fun addAuthAction(arg: Any?): Any? {
        val url = this.second as String
        val controller = this.first as AuthController
        val listener = this.third as AuthListener
        val builder = arg as ItemBuilder
        val callback = AuthCallbackLambda(3.toByte())
        callback.second = controller
        callback.first = listener
        Lambdas.created()
        builder.put(ItemKeys.ACTION, UrlAction(url, callback))
        return Unit
    }

    /**
     * Kind 11: after a payment response, sends a gift request built from the gift, the payment and
     * the code captured by resolveGift, and returns the resulting call chain.
     */
    private fun sendGiftRequest(arg: Any?): Any? {
        val gift = this.first as GiftData
        val repository = this.third as GiftRepository
        val code = this.second as String
        val response = arg as PaymentResponse
        val giftId = gift.id
        val payment = response.payment
        val token = payment.token
        val deviceInfo = repository.deviceInfo
        val paymentId = payment.id
        // Gift id, payment token, device info, code and payment id are combined into one request.
        val request = GiftRequest(giftId, token, deviceInfo, code, paymentId)
        val api = repository.api
        // The request runs with RetryPolicy.retryOnce and a response parser; the chain first maps
        // the result with one api lambda and then appends a second api lambda, both capturing the
        // same api.
        val call = api.client.execute(request, ResponseParser(11.toByte()), RetryPolicy.retryOnce)
        val successLambda = GiftApiLambda(2.toByte())
        successLambda.second = api
        Lambdas.created()
        val chain = CallChain.map(call, successLambda)
        val errorLambda = GiftApiLambda(3.toByte())
        errorLambda.second = api
        Lambdas.created()
        return chain.andThen(errorLambda)
    }

    /**
     * Kind 12: resolves giftKey with the repository's device info, then flat-maps the result into
     * a kind 11 MultiLambda, so sendGiftRequest runs with this gift, code and repository once the
     * resolve call produces its response.
     */
    private fun resolveGift(arg: Any?): Any? {
        val repository = this.first as GiftRepository
        val giftKey = this.second as String
        val code = this.third as String
        val gift = arg as GiftData
        val call = repository.resolver.resolve(giftKey, repository.deviceInfo)
        val next = MultiLambda(11.toByte())
        next.first = gift
        next.third = repository
        next.second = code
        Lambdas.created()
        return CallChain.flatMap(call, next)
    }

    /**
     * Kind 13: binds the card token's value with options and maps the bind result through a lambda
     * that captures purchaseKey.
     */
    private fun bindCard(arg: Any?): Any? {
        val verifier = this.first as CardVerifier
        val options = this.third as BindOptions
        val purchaseKey = this.second as String
        val call = verifier.bind((arg as CardToken).value, options)
        val lambda = PurchaseLambda(12.toByte())
        lambda.second = purchaseKey
        Lambdas.created()
        return CallChain.map(call, lambda)
    }

    /**
     * Kind 14: records the purchase id, reports a completed-verification event, then starts either
     * polling or a one-off verification check and reports a polling-status event together with
     * that call, which is returned.
     */
    private fun completeVerification(arg: Any?): Any? {
        val verifier = this.first as CardVerifier
        val purchaseContext = this.second as PurchaseContext
        val handler = this.third as VerificationHandler
        val result = arg as PurchaseResult
        val analytics = verifier.analytics
        val purchaseId = result.purchaseId
        // The purchase id is stored under the bind_card_purchase_token key before any event or
        // call.
        analytics.storage.put("bind_card_purchase_token", purchaseId)
        val reporter = verifier.reporter
        // The description text ends with the purchase id appended.
        val description = "\u0417\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u0435 \u0432\u0435\u0440\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0438: bind_card_purchase_id = "
            .plus(purchaseId)
        val step: Int = 1
        val completedValues = LinkedHashMap<String, Any>()
        completedValues["bind_card_purchase_id"] = StringParam(purchaseId)
        completedValues["description"] = StringParam(description)
        val completedParams = EventParams(completedValues)
        val counter = EventIds.counter
        val previousCount = counter.value
        // Each event bumps the shared EventIds counter by step 1 and sets eventus_id to
        // Clock.now() plus the new count. Example: counter 5 and now 1000 give counter 6 and id
        // 1006; the polling event then raises the counter to 7.
        counter.value = NumberUtils.toLong(step) + previousCount
        completedParams.putLong(Clock.now() + counter.value, "eventus_id")
        completedParams.setName("bind_new_card_verify_completed")
        val completedEvent = AnalyticsEvent("bind_new_card_verify_completed", completedParams)
        val paymentAnalytics = reporter as PaymentAnalytics
        // The completed event is reported at once.
        paymentAnalytics.report(completedEvent)
        val pollingEnabled = verifier.pollingEnabled
        val pollingDescription = "\u041f\u043e\u043b\u043b\u0438\u043d\u0433 \u0432\u0435\u0440\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u043e\u043d\u043d\u043e\u0433\u043e \u043f\u043b\u0430\u0442\u0435\u0436\u0430 \u0434\u043b\u044f \u043d\u043e\u0432\u043e\u0439 \u043a\u0430\u0440\u0442\u044b: "
            .plus(if (pollingEnabled) "\u0432\u043a\u043b\u044e\u0447\u0435\u043d" else "\u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d")
        val pollingValues = LinkedHashMap<String, Any>()
        pollingValues["use_verification_polling"] = BooleanParam(pollingEnabled)
        pollingValues["description"] = StringParam(pollingDescription)
        val pollingParams = EventParams(pollingValues)
        val countBeforePolling = counter.value
        counter.value = NumberUtils.toLong(step) + countBeforePolling
        pollingParams.putLong(Clock.now() + counter.value, "eventus_id")
        pollingParams.setName("bind_new_card_verify_polling_status")
        // The polling-status event is only built here; it is reported at the end together with the
        // call.
        val pollingEvent = AnalyticsEvent("bind_new_card_verify_polling_status", pollingParams)
        // pollingEnabled picks the call: polling also needs the operation id from purchaseContext,
        // the plain check uses only the purchase id. Either way handler and reporter are wrapped
        // in a VerificationCallback.
        val call = if (pollingEnabled) {
            verifier.pollVerification(purchaseContext.operationId, purchaseId, VerificationCallback(handler, reporter))
        } else {
            verifier.checkVerification(purchaseId, VerificationCallback(handler, reporter))
        }
        paymentAnalytics.reportResult(pollingEvent, call)
        return call
    }

    /**
     * Kind 15: the same token storage and call choice as completeVerification, with operationId
     * captured directly and no analytics events.
     */
    private fun startVerification(arg: Any?): Any? {
        val verifier = this.first as CardVerifier
        val operationId = this.second as String
        val handler = this.third as VerificationHandler
        val result = arg as PurchaseResult
        val analytics = verifier.analytics
        val reporter = verifier.reporter
        val purchaseId = result.purchaseId
        analytics.storage.put("bind_card_purchase_token", purchaseId)
        return if (verifier.pollingEnabled) {
            verifier.pollVerification(operationId, purchaseId, VerificationCallback(handler, reporter))
        } else {
            verifier.checkVerification(purchaseId, VerificationCallback(handler, reporter))
        }
    }

    /**
     * Kind 16: signs data with the holder's Signature, reports the Base64 result and passes it to
     * callback. An exception thrown in the try block, including from update or sign, is reported
     * as a failure event and callback then receives null.
     */
    private fun signData(arg: Any?): Any? {
        val reporter = (this.first as SigningContext).reporter
        val callback = this.second as SignatureCallback
        val data = this.third as ByteArray
        val holder = arg as SignatureHolder
        try {
            val signature: Signature? = holder.signature
            if (signature != null) {
                signature.update(data)
                // NO_WRAP keeps the Base64 text on one line without line breaks.
                val encoded = Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
                val event = SignatureEvents.signed(encoded)
                (reporter as PaymentAnalytics).report(event)
                callback.invoke(encoded)
            }
        } catch (e: Exception) {
            // A null exception message becomes the text null through toString.
            val event = SignatureEvents.failed(e.message.toString())
            (reporter as PaymentAnalytics).report(event)
            callback.invoke(null)
        }
        return Unit
    }

    /**
     * Kind 17: applies the chosen margin to the reader view, checks the matching menu option, and
     * uses the same pixel value as the title's start margin and the page view's end margin.
     */
    private fun applyMargins(arg: Any?): Any? {
        val controller = this.first as ReaderSettingsController
        val menu = this.second as MarginMenu
        val handler = this.third as ReaderMarginHandler
        val margin = arg as ReaderMargin
        (controller.binding!!.reader as BookReaderView).setMargins(margin)
        val options = menu.options
        // Each option is checked only for its own value, so exactly one is checked for SMALL,
        // MEDIUM or LARGE and none for any other margin value.
        options.small().setChecked(margin == ReaderMargin.SMALL)
        options.medium().setChecked(margin == ReaderMargin.MEDIUM)
        options.large().setChecked(margin == ReaderMargin.LARGE)
        val marginPx = Dimensions.toPx(margin.sizeDp)
        val target = handler.controller
        val titleView: View = target.binding!!.titleView as TextView
        val titleParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
        titleParams.marginStart = marginPx
        // The params are assigned back after editing so the view applies the new margin.
        titleView.layoutParams = titleParams
        val pageView: View = target.binding!!.pageView as TextView
        val pageParams = pageView.layoutParams as ViewGroup.MarginLayoutParams
        pageParams.marginEnd = marginPx
        pageView.layoutParams = pageParams
        return Unit
    }

    /**
     * Kind 18: draws layer through the node's transform matrix, shifted back by the packed offset.
     * It draws nothing when coordinates or the offset are null, or when the node is detached,
     * drawing is disabled or the layer was released.
     */
    private fun drawLayer(arg: Any?): Any? {
        val drawer = this.first as LayerDrawer
        val matrix = this.second as FloatArray
        val offsetState: ReadableValue = this.third as MutableValue
        val scope = arg as DrawingScope
        val coordinatesState = drawer.coordinates
        val layer = drawer.layer
        val coordinates = (coordinatesState as SnapshotState).value as CoordinatesNode? ?: return Unit
        val offsetBox = offsetState.value as OffsetBox?
        if (offsetBox != null) {
            val packedOffset = offsetBox.packed
            if (coordinates.isAttached() && (drawer.enabled as SnapshotState).value as Boolean && !layer.isReleased) {
                // The matrix array is reused across calls, so it is reset before transformMatrix
                // fills it.
                Matrices.reset(matrix)
                coordinates.transformMatrix(matrix)
                val context = scope.drawContext()
                val previousSize = context.size()
                // The canvas is saved here and DrawContexts.restore runs in finally with the size
                // captured before, so it happens even if drawing throws.
                context.canvas().save()
                try {
                    val transform = context.transform as DrawTransform
                    // The offset packs x into the high 32 bits and y into the low 32 bits.
                    transform.translate(
                        -Float.fromBits((packedOffset shr 32).toInt()),
                        -Float.fromBits((packedOffset and 0xffffffffL).toInt())
                    )
                    (transform.context as DrawContext).canvas().concat(matrix)
                    LayerDrawing.draw(scope, layer)
                } finally {
                    DrawContexts.restore(context, previousSize)
                }
            }
            return Unit
        }
        return Unit
    }

    /**
     * Kind 19: sets and announces a state only when it differs from the controller's current one;
     * cookie sync runs on every call, also when the state is unchanged.
     */
    private fun onStateChanged(arg: Any?): Any? {
        val controller = this.first as StateController
        val listener = this.second as StateListener
        val cookieHelper = this.third as CookieHelper
        val newState = arg as Int
        if (newState != controller.currentState()) {
            controller.setState(newState)
            controller.notifyState(newState, null)
            listener.onStateChanged(newState)
        }
        cookieHelper.sync()
        return Unit
    }

    /**
     * Kind 20, filled by the secondary constructor: installs handler on the host's panel before
     * forwarding the visibility flag to callback.
     */
    private fun onVisibilityChanged(arg: Any?): Any? {
        val host = this.first as ActionHost
        val handler = this.second as ActionHandler
        val callback = this.third as VisibilityCallback
        val visible = arg as Boolean
        host.panel.setActionHandler(handler)
        callback.invoke(visible)
        return Unit
    }

    /**
     * Kind 21: moves header and shadow up by the panel offset and, in anchored mode, swaps which
     * of header and button is shown. Example: offset 40 gives translationY -40 for both.
     */
    private fun updatePanel(arg: Any?): Any? {
        val state = this.first as PanelState
        val holder = this.second as ModeHolder
        val anchors = this.third as PanelViews
        val views = arg as PanelViews
        val header = views.header
        val shadow = views.shadow
        val visible = state.visible
        shadow.visibility = if (visible) View.VISIBLE else View.GONE
        val translation = -state.offset.toFloat()
        shadow.translationY = translation
        header.translationY = translation
        val mode = holder.mode as PanelMode
        if (mode is AnchoredMode) {
            val anchor = mode.anchor
            val isVisible = state.visible
            val hidden = state.hidden
            // The anchor follows the visible control: the header when the panel is visible,
            // otherwise the button.
            anchor.anchorView = if (isVisible) anchors.header else anchors.button
            val button = views.button
            header.visibility = if (isVisible) View.VISIBLE else View.GONE
            button.visibility = if (!isVisible) View.VISIBLE else View.GONE
            // A hidden panel keeps the button laid out but fully transparent and disabled.
            button.alpha = if (hidden) 0.0f else 1.0f
            button.isEnabled = !hidden
        } else if (mode != EmptyPanelMode.INSTANCE) {
            // Any mode other than AnchoredMode or EmptyPanelMode.INSTANCE throws; the empty mode
            // only gets the shadow and translation updates above.
            throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Kind 22: registers a new listener on the source's current object and returns a dispose
     * lambda that captures host and that same listener instance.
     */
    private fun registerListener(arg: Any?): Any? {
        val host = this.first as ListenerHost
        val state = this.second as ObservedState
        val callback = this.third as ObservedCallback
        val listener = ListenerLambda(1.toByte())
        listener.second = host
        listener.first = state
        listener.third = callback
        Lambdas.created()
        host.source.current().addListener(listener)
        val disposer = DisposeLambda(7.toByte())
        disposer.first = host
        disposer.second = listener
        Lambdas.created()
        return disposer
    }

    /**
     * Kind 23: for the contact row at the cursor's current position, queries its structured name
     * and phones, joins organization data by id, and stores a ContactRecord in contacts.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readContact(arg: Any?): Any? {
        val reader = this.first as ContactsReader
        val contacts = this.second as LinkedHashMap<String, ContactRecord>
        val organizations = this.third as Map<*, *>
        val cursor = arg as Cursor
        // A null id or display name becomes an empty string; photo_uri stays nullable and only
        // decides hasPhoto.
        val id: String = cursor.getString(cursor.getColumnIndexOrThrow("_id")) ?: ""
        val displayName: String = cursor.getString(cursor.getColumnIndexOrThrow("display_name")) ?: ""
        val photoUri: String? = cursor.getString(cursor.getColumnIndexOrThrow("photo_uri"))
        val nameProjection = arrayOf("data2", "data5", "data3")
        val nameArgs = arrayOf("vnd.android.cursor.item/name", id)
        val nameMapper = ContactRowLambda(1.toByte())
        nameMapper.second = reader
        Lambdas.created()
        // Only the first name row is used; with no row, given, middle and family name are all
        // null.
        val name = reader.query(
            ContactsContract.Data.CONTENT_URI, nameProjection,
            "mimetype = ? AND contact_id = ?", nameArgs, null, nameMapper
        ).firstOrNull() as NameTriple?
        val phoneProjection = arrayOf("contact_id", "data2", "data1")
        val phoneArgs = arrayOf(id)
        val phoneMapper = ContactRowLambda(2.toByte())
        phoneMapper.second = reader
        Lambdas.created()
        val phones = reader.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProjection, "contact_id = ?", phoneArgs, null, phoneMapper)
        val source = ContactSource.UNKNOWN
        val hasPhoto = photoUri != null
        // Organization fields are looked up in organizations by id; a missing entry leaves all
        // three null.
        val givenName = name?.first as String?
        val middleName = name?.second as String?
        val familyName = name?.third as String?
        val organizationName = (organizations[id] as Map<*, *>?)?.get("organizationName") as String?
        val departmentName = (organizations[id] as Map<*, *>?)?.get("departmentName") as String?
        val jobTitle = (organizations[id] as Map<*, *>?)?.get("jobTitle") as String?
        val record = ContactRecord()
        record.id = id
        record.phones = phones
        record.source = source
        record.displayName = displayName
        record.hasPhoto = hasPhoto
        record.givenName = givenName
        record.middleName = middleName
        record.familyName = familyName
        record.organizationName = organizationName
        record.departmentName = departmentName
        record.jobTitle = jobTitle
        // Keyed by id, so a later row with the same id replaces the earlier record, and rows
        // without an id share the empty-string key.
        contacts[id] = record
        return Unit
    }

    /**
     * Kind 24: dispatches a scroll delta, signed by direction, to the scroll scope and cancels the
     * animation job if less than the full delta was consumed. Example: forward false and delta 20
     * give scaled -20; if the scope consumes -12, consumed becomes 12 after multiplying by -1, and
     * 12 < 20 cancels the job.
     */
    private fun onScrollConsumed(arg: Any?): Any? {
        val animator = this.first as ScrollAnimator
        val job = this.second as AnimationJob
        val scrollScope = this.third as ScrollScope
        val delta = arg as Float
        val direction = if (animator.forward) 1.0f else -1.0f
        val scaled = direction * delta
        val logic = animator.logic
        // reverseIfNeeded is applied on the way in and on the way out, so the consumed value is
        // back in the same orientation as scaled before direction is reapplied.
        val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
        val scopeLogic = scrollScope.logic
        val consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.dispatch(scopeLogic.source, offset, 1))) * direction
        if (Math.abs(consumed) < Math.abs(delta)) {
            Jobs.cancel(job, "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")")
        }
        return Unit
    }

    /**
     * Kind 25: reports an assertion failure with the message, text and tab URL, then completes the
     * edit callback with an all-empty result.
     */
    private fun reportAssertion(arg: Any?): Any? {
        val text = this.second as String
        val context = this.first as AssertionContext
        val callback = this.third as EditCallback
        val message = arg as String
        val url: GURL = context.tab.url
        // Example: message Bad range and text abc give Bad range Text: 'abc'. URL: followed by the
        // tab URL.
        val details = StringBuilder(message).append(" Text: '").append(text).append("'. URL: ").append(url).toString()
        DebugHooks.onAssertion()
        val reporting = context.reporting
        // A fresh Throwable carries the current stack into the report; it is not thrown.
        val error = Throwable()
        reporting.sink.report("assertion failed", details, error)
        callback.invoke(EditResult("", "", ""))
        return Unit
    }

    /**
     * Kind 26: draws at most one highlight, then the text. A non-collapsed highlight range wins,
     * then a composition range, then the field selection.
     */
    private fun drawSelection(arg: Any?): Any? {
        val drawer = this.first as SelectionDrawer
        val fieldValue = this.second as FieldValue
        val mapping = this.third as OffsetMapping
        val scope = arg as DrawingScope
        val layoutResult = drawer.layoutResult()
        if (layoutResult != null) {
            val canvas = scope.drawContext().canvas()
            val highlight = ((drawer.highlightRange as SnapshotState).value as TextRangeValue).packed
            val composition = ((drawer.compositionRange as SnapshotState).value as TextRangeValue).packed
            val layout = layoutResult.layout
            val paint = drawer.paint
            val highlightColor = drawer.highlightColor
            if (!TextRangeValue.isCollapsed(highlight)) {
                paint.setColor(highlightColor)
                val start = mapping.originalToTransformed(TextRangeValue.start(highlight))
                val end = mapping.originalToTransformed(TextRangeValue.end(highlight))
                // Offsets are mapped to transformed text first; a range whose mapped start and end
                // are equal draws nothing.
                if (start != end) {
                    canvas.drawPath(layout.pathForRange(start, end), paint)
                }
            } else if (!TextRangeValue.isCollapsed(composition)) {
                val boxed = ColorValue.box(layout.input.style.color())
                // 16 marks an unspecified color.
                val textColor = if (boxed.value == 16L) null else boxed
                // Composition uses the text color, or ColorValue.DEFAULT when unspecified, at 0.2
                // times its alpha, so an opaque color with alpha 1.0 is drawn at 0.2.
                val color = textColor?.value ?: ColorValue.DEFAULT
                paint.setColor(ColorValue.copyWithAlpha(ColorValue.alpha(color) * 0.2f, color))
                val start = mapping.originalToTransformed(TextRangeValue.start(composition))
                val end = mapping.originalToTransformed(TextRangeValue.end(composition))
                if (start != end) {
                    canvas.drawPath(layout.pathForRange(start, end), paint)
                }
            } else if (!TextRangeValue.isCollapsed(fieldValue.selection)) {
                paint.setColor(highlightColor)
                val selection = fieldValue.selection
                val start = mapping.originalToTransformed(TextRangeValue.start(selection))
                val end = mapping.originalToTransformed(TextRangeValue.end(selection))
                if (start != end) {
                    canvas.drawPath(layout.pathForRange(start, end), paint)
                }
            }
            // Text is drawn after the highlight so it appears on top of it; without a layout
            // result nothing is drawn at all.
            TextDrawing.draw(canvas, layout)
        }
        return Unit
    }

    /**
     * Kind 27: binds state to the view when it is a CodeInputView, with verifyCode of the screen's
     * view model as the callback, and stores the bound view in ref, or null for any other view.
     */
    private fun bindCodeInput(arg: Any?): Any? {
        val ref = this.first as ObjectRef
        val state = this.second as CodeInputState
        val screen = this.third as CodeVerificationScreen
        val view = arg as View
        var bound: CodeInputView? = null
        val codeView: CodeInputView? = if (view is CodeInputView) view else null
        if (codeView != null) {
            // screen.viewModel() is called once here, and the bound reference targets the instance
            // it returns.
            codeView.bind(state, screen.viewModel()::verifyCode)
            bound = codeView
        }
        ref.value = bound
        return Unit
    }

    /**
     * Kind 28: fills config with the captured environment, network settings and OkHttp client,
     * with strictMode false, retryEnabled true and verbose false.
     */
    private fun configureClient(arg: Any?): Any? {
        val environment = this.first as Environment
        val networkSettings = this.second as NetworkSettings
        val httpClient = this.third as OkHttpClient
        val config = arg as ClientConfig
        config.environment = environment
        config.networkSettings = networkSettings
        config.httpClient = httpClient
        config.strictMode = false
        config.retryEnabled = true
        config.verbose = false
        return Unit
    }

    /**
     * Default branch for every kind without its own case: creates a player from context, the
     * dependencies' config and default-built options, with a lambda that captures strategy.
     */
    private fun createPlayer(arg: Any?): Any? {
        val context = this.first as Context
        val dependencies = this.second as PlayerDependencies
        val strategy = this.third as PlayerViewStrategy
        val playerConfig = dependencies.config
        val options = PlayerOptionsBuilder().build()
        val lambda = PlayerLambda(24.toByte())
        lambda.second = strategy
        Lambdas.created()
        return PlayerFactory.create(context, playerConfig, options, lambda)
    }
}
