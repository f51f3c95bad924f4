/*
 * Packs many unrelated callbacks into one function object. Each callback is chosen by a one-byte
 * kind code. A branch reads the two captured slots, first and second, together with the single
 * invocation argument. Callers must set the slots to the exact types the chosen branch casts to
 * before invoking; a wrong type fails with ClassCastException when invoked. The branches cover
 * database inserts and bound queries, sync error reporting, and writing keyboard settings, theme
 * images and personal files into a sync batch. They also cover animation and drawable setup, ad
 * click and disclaimer text handling, latch and task-queue hand-offs, and setting a bitmap. Most
 * branches return Unit; 17 returns a record or null, and 25 returns whatever its query block
 * returns.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.google.gson.JsonObject
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdInternal
import com.yandex.mobile.ads.nativeads.NativeAdWarning
import com.yandex.music.shared.auth.api.FullUserInfo
import com.yandex.suggest.adapter.SuggestViewActionListener
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import org.json.JSONArray
import ru.yandex.video.m3.player.PreparingParams

/**
 * A function object whose behaviour depends only on kind, which is fixed at construction, and on
 * the two mutable slots. One instance can therefore serve as a lambda for any of the supported
 * call sites.
 */
class ContinuationDispatcher : (Any?) -> Any? {
  /**
   * Selects the branch in invoke. Codes 0 through 28 each have their own branch, and every other
   * value falls through to the bitmap branch at the end.
   */
  @JvmField
  val kind: Byte
  /**
   * Receiver slot for most branches. Its expected type changes with kind, so it must match the
   * cast in the branch for this kind.
   */
  @JvmField
  var first: Any? = null
  /**
   * Second captured value, such as a record to insert, a callback, a latch or a key. Its type is
   * likewise fixed by kind.
   */
  @JvmField
  var second: Any? = null

  /**
   * Leaves both slots null. Any branch other than 7 casts first to a non-null type, so the slots
   * must be filled before invoke.
   */
  constructor(kind: Byte) {
    this.kind = kind
  }

  /**
   * Convenience constructor that presets kind 0, the branch that removes a finished request from
   * its owner.
   */
  constructor(first: PendingRequests, second: PendingRequest) {
    this.kind = 0
    this.first = first
    this.second = second
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    // Dispatches on kind as an Int. Each branch casts p1 to the one type that branch expects.
    when (kind.toInt()) {
      0 -> {
        // Completion handler. It drops the request from its owner's pending set whether p1 carries
        // an error or is null.
        val owner = first as PendingRequests
        val sink = second as PendingRequest
        val error = p1 as Throwable?
        owner.remove(sink)
        return Unit
      }
      1 -> {
        // Inserts the one captured record through the DAO's insert adapter, using the connection
        // supplied by the caller.
        val owner = first as SingleInsertDao
        val sink = second as InsertedRecord
        val connection = p1 as DatabaseConnection
        owner.insertAdapter.insert(connection, sink)
        return Unit
      }
      2 -> {
        // Passes the error to the caller's callback first, and only then reports it under the
        // "sync_delete_error" key.
        val callback = first as ErrorCallback
        val config = second as ConfigSource
        val error = p1 as Throwable?
        callback.invoke(error)
        val logger = config.errorLogger as SyncErrorLogger
        // A null error is replaced with a new IllegalStateException, so the reporter always
        // receives a Throwable, even on a call without an error.
        val reported = error ?: IllegalStateException("Passed error is null")
        logger.reporter.reportError("sync_delete_error", reported)
        return Unit
      }
      3 -> {
        // Same flow as the delete handler, reported under "sync_download_error".
        val callback = first as ErrorCallback
        val config = second as ConfigSource
        val error = p1 as Throwable?
        callback.invoke(error)
        val logger = config.errorLogger as SyncErrorLogger
        val reported = error ?: IllegalStateException("Passed error is null")
        logger.reporter.reportError("sync_download_error", reported)
        return Unit
      }
      4 -> {
        // Writes the keyboard settings, theme and personal files and the device info into the sync batch
        val owner = first as ConfigSource
        val sink = second as SyncSession
        val batch = p1 as SyncBatch
        // The time is taken once, before any preference or file is read, and is written as the
        // device's last_change at the end. It therefore marks when building began, not when
        // writing finished.
        val currentTimeMillis = System.currentTimeMillis()
        val date = Date(currentTimeMillis)
        val writer = owner.valueWriter as SyncValueWriter
        val store = owner.settingsStore as KeyboardSettingsStore
        val themes = store.themes
        val preferences = store.preferences
        val inputPrefs = preferences.inputPrefs
        // Each preference is read from its current state value. The results are cast to Boolean in
        // the loop below, so a non-Boolean value throws there, after earlier keys were already
        // written.
        val autoCorrectionAi = ((inputPrefs.aiAutoCorrection as PreferenceHandle).state.value as PreferenceValue).get()
        val autoCorrection = ((inputPrefs.autoCorrection as PreferenceHandle).state.value as PreferenceValue).get()
        val feedbackPrefs = preferences.feedbackPrefs
        val soundOn = ((feedbackPrefs.soundOn as PreferenceHandle).state.value as PreferenceValue).get()
        val vibrateOn = ((feedbackPrefs.vibrateOn as PreferenceHandle).state.value as PreferenceValue).get()
        val doubleSpace = ((inputPrefs.doubleSpacePeriod as PreferenceHandle).state.value as PreferenceValue).get()
        val doubleHyphen = ((inputPrefs.doubleHyphenDash as PreferenceHandle).state.value as PreferenceValue).get()
        val autospace = ((inputPrefs.autospace as PreferenceHandle).state.value as PreferenceValue).get()
        val showSuggestions = ((inputPrefs.showSuggestions as PreferenceHandle).state.value as PreferenceValue).get()
        val showSuggestPanel = ((inputPrefs.showSuggestPanel as PreferenceHandle).state.value as PreferenceValue).get()
        val suggestPrefs = preferences.suggestPrefs
        val scrollable = (suggestPrefs.scrollableSuggest.state.value as PreferenceValue).get()
        val expandable = (suggestPrefs.expandableSuggest.state.value as PreferenceValue).get()
        val gesture = ((inputPrefs.gestureHandling as PreferenceHandle).state.value as PreferenceValue).get()
        val emojiSuggest = ((inputPrefs.emojiSuggest as PreferenceHandle).state.value as PreferenceValue).get()
        val emailSuggest = ((inputPrefs.emailSuggestions as PreferenceHandle).state.value as PreferenceValue).get()
        val offensive = (preferences.contentPrefs.blockOffensive.state.value as PreferenceValue).get()
        val personalized = ((inputPrefs.personalizedDicts as PreferenceHandle).state.value as PreferenceValue).get()
        val clipboard = ((inputPrefs.clipboardEnabled as PreferenceHandle).state.value as PreferenceValue).get()
        val suggestSearch = (suggestPrefs.suggestSearch.state.value as PreferenceValue).get()
        val wordsDelete = ((inputPrefs.backspaceWordsDelete as PreferenceHandle).state.value as PreferenceValue).get()
        val selectDelete = ((inputPrefs.backspaceSelectDelete as PreferenceHandle).state.value as PreferenceValue).get()
        val controlPrefs = preferences.controlPrefs
        val swipeSubtype = ((controlPrefs.changeSubtypeBySwipe as PreferenceHandle).state.value as PreferenceValue).get()
        val cursorMode = ((controlPrefs.cursorMode as PreferenceHandle).state.value as PreferenceValue).get()
        val voiceMode = ((controlPrefs.voiceMode as PreferenceHandle).state.value as PreferenceValue).get()
        val globe = ((controlPrefs.globeEnabled as PreferenceHandle).state.value as PreferenceValue).get()
        val separatedComma = ((inputPrefs.separatedComma as PreferenceHandle).state.value as PreferenceValue).get()
        val allowUserData = ((preferences.privacyPrefs.allowSendingUserData as PreferenceHandle).state.value as PreferenceValue).get()
        val gesturePreview = ((inputPrefs.gesturePreviewTrail as PreferenceHandle).state.value as PreferenceValue).get()
        val additionalSymbols = (suggestPrefs.additionalSymbols.state.value as PreferenceValue).get()
        val editorPanel = ((controlPrefs.editorPanel as PreferenceHandle).state.value as PreferenceValue).get()
        val multiLanguage = ((inputPrefs.multiLanguageSubtype as PreferenceHandle).state.value as PreferenceValue).get()
        val numbersRow = (suggestPrefs.numbersRow.state.value as PreferenceValue).get()
        val popupOn = (suggestPrefs.popupOn.state.value as PreferenceValue).get()
        val systemSound = ((feedbackPrefs.systemSoundVolume as PreferenceHandle).state.value as PreferenceValue).get()
        val systemVibration = ((feedbackPrefs.systemVibrationDuration as PreferenceHandle).state.value as PreferenceValue).get()
        val closeClipboard = ((inputPrefs.closeClipboardAfterInsert as PreferenceHandle).state.value as PreferenceValue).get()
        // The list order fixes the order of the put calls. Each key is the name the value is
        // stored under in the batch.
        val booleanPairs = listOf(
                "ai_auto_correction_enabled" to autoCorrectionAi,
                "auto_correction_enabled" to autoCorrection,
                "sound_on" to soundOn,
                "vibrate_on" to vibrateOn,
                "pref_key_use_double_space_period" to doubleSpace,
                "pref_key_use_double_hyphen_dash" to doubleHyphen,
                "pref_autospace_enabled" to autospace,
                "show_suggestions" to showSuggestions,
                "pref_show_suggest_panel" to showSuggestPanel,
                "pref_use_scrollable_suggest" to scrollable,
                "pref_use_expandable_suggest" to expandable,
                "gesture_handling_pref" to gesture,
                "pref_show_emojies_suggest" to emojiSuggest,
                "pref_show_email_suggestions" to emailSuggest,
                "pref_key_block_potentially_offensive" to offensive,
                "pref_key_use_personalized_dicts" to personalized,
                "enable_clipboard_by_user_preference" to clipboard,
                "pref_suggest_search_enabled" to suggestSearch,
                "pref_backspace_enable_words_delete" to wordsDelete,
                "pref_backspace_enable_select_delete" to selectDelete,
                "pref_change_subtype_by_swipe" to swipeSubtype,
                "enable_cursor_mode" to cursorMode,
                "enable_voice_mode" to voiceMode,
                "pref_globe_enabled" to globe,
                "pref_separated_comma" to separatedComma,
                "pref_allow_sending_user_data" to allowUserData,
                "pref_gesture_preview_trail" to gesturePreview,
                "pref_show_additional_symbols" to additionalSymbols,
                "pref_editor_panel_enabled" to editorPanel,
                "multi_language_subtype_enabled" to multiLanguage,
                "pref_show_numbers_row" to numbersRow,
                "popup_on" to popupOn,
                "pref_keypress_is_system_sound_volume" to systemSound,
                "pref_keypress_is_system_vibration_duration" to systemVibration,
                "close_clipboard_after_insert" to closeClipboard
        )
        for (pair in booleanPairs) {
            val key = pair.first as String
            val flag = pair.second as Boolean
            // Every flag goes into the "booleanValues" group. The value sits in the second
            // SyncValue slot and the other payload slots stay null.
            writer.put(batch, sink, "booleanValues", key, SyncValue(null, flag, null, null, 13))
        }
        val inputSettings = preferences.inputPrefs
        val controlSettings = preferences.controlPrefs
        val feedbackSettings = preferences.feedbackPrefs
        // The cloud suggestion type is written as integer text, so a stored 2 becomes "2".
        val cloudType = ((inputSettings.cloudSuggestionsType as PreferenceHandle).state.value as PreferenceValue).get() as Number
        val capitalization = ((inputSettings.capitalizationType as PreferenceHandle).state.value as PreferenceValue).get() as CapitalizationType
        val theme = themes.selection.currentTheme.value as KeyboardTheme
        val themeList = themes.themeList.items.value as List<*> as Iterable<*>
        val customThemes = ArrayList<Any?>()
        for (item in themeList) {
            // Only themes in the "CUSTOM_THEMES" group get an entry in the payload. Other themes
            // reach the payload only when one is the current theme, through its id and group.
            if ((item as KeyboardTheme).group == "CUSTOM_THEMES") {
                customThemes.add(item)
            }
        }
        val themeEntries = ArrayList<Any?>(CollectionSizes.sizeOrDefault(customThemes, 10))
        for (item in customThemes) {
            val themeItem = item as KeyboardTheme
            val entryName = themeItem.id
            val entryValue = ThemeStyleCodec.encode(themeItem.primaryStyle)
            val secondary = themeItem.secondaryStyle
            // A theme without a secondary style gets a null secondaryStyle in its entry instead of
            // an encoded one.
            val entryExtra = if (secondary != null) ThemeStyleCodec.encode(secondary) else null
            val entry = CustomThemeEntry()
            entry.id = entryName
            entry.primaryStyle = entryValue
            entry.secondaryStyle = entryExtra
            themeEntries.add(entry)
        }
        val currentId = theme.id
        val currentGroup = theme.group
        // The payload stores the current theme's id and group next to the custom list, so the
        // selection can be kept even when it is not a custom theme.
        val envelope = CustomThemesPayload()
        envelope.themes = themeEntries
        envelope.currentThemeId = currentId
        envelope.currentThemeGroup = currentGroup
        val json = SerializationFormats.json
        CustomThemesPayload.serializer()
        // The whole payload becomes one JSON string, stored under "custom_themes_list" among the
        // string values.
        val customThemesJson = json.encodeToString(CustomThemesPayloadSerializer.INSTANCE, envelope)
        val cloudTypeText = cloudType.toInt().toString()
        val vibrationDuration = ((feedbackSettings.vibrationDuration as PreferenceHandle).state.value as PreferenceValue).get() as Number
        // The keypress volume keeps its fraction, so 0.5 becomes "0.5". The other numbers below go
        // through toInt, so 300.7 becomes "300".
        val keypressVolume = ((feedbackSettings.keypressSoundVolume as PreferenceHandle).state.value as PreferenceValue).get() as Number
        val globeVariant = ((controlSettings.globeVariant as PreferenceHandle).state.value as PreferenceValue).get() as Number
        val commaVariant = ((controlSettings.commaVariant as PreferenceHandle).state.value as PreferenceValue).get() as Number
        val longtap = ((inputSettings.longtapDuration as PreferenceHandle).state.value as PreferenceValue).get() as Number
        val stringPairs = listOf(
                "pref_cloud_suggestions_type" to cloudTypeText,
                "capitalization_type" to capitalization.id.toString(),
                "custom_themes_list" to customThemesJson,
                "pref_vibration_duration_settings" to vibrationDuration.toInt().toString(),
                "pref_keypress_sound_volume" to keypressVolume.toFloat().toString(),
                "pref_globe_variant" to globeVariant.toInt().toString(),
                "pref_comma_variant" to commaVariant.toInt().toString(),
                "pref_longtap_duration" to longtap.toInt().toString()
        )
        for (pair in stringPairs) {
            writer.put(batch, sink, "stringValues", pair.first, SyncValue(pair.second, null, null, null, 14))
        }
        // Subtype identifiers are taken in the registry's order and written as a JSON array
        // string. For example, subtypes a and b give ["a","b"] under "subtypes_order".
        val subtypes = store.subtypeManager.registry.orderedSubtypes
        val subtypeNames = ArrayList<Any?>(CollectionSizes.sizeOrDefault(subtypes, 10))
        for (subtype in subtypes) {
            subtypeNames.add((subtype as KeyboardSubtype).identifier())
        }
        val subtypesOrder = JSONArray(subtypeNames).toString()
        writer.put(batch, sink, "stringValues", "subtypes_order", SyncValue(subtypesOrder, null, null, null, 14))
        // Two fixed paths under the app's files directory are added after the matched p13n and
        // blocker files. Whether they exist is checked only when the files are read.
        val files = arrayOfNulls<String>(2)
        val fileStorage = store.fileStorage
        val appContext = fileStorage.context
        val p13nNames = fileStorage.findFiles("p13n" + "")
        val blockerNames = fileStorage.findFiles("personal_autocorrect_blocker" + "")
        files[0] = StringFormat.concat(appContext.filesDir.absolutePath, "/personal_emails")
        files[1] = StringFormat.concat(appContext.filesDir.absolutePath, "/personal_blacklist")
        val collection = p13nNames as Collection<*>
        // The resulting order is the p13n matches, then the blocker matches, then the two fixed
        // paths.
        val personalFiles = collection + (blockerNames as Iterable<*>)
        val personalPaths = personalFiles + listOf(*files)
        val themeSet = themes.themeList.items.value as List<*>
        // An insertion-ordered set, so resource entries equal to one already collected are dropped
        // and first-seen order is kept when several themes share an image.
        val themeResources = LinkedHashSet<Any?>()
        for (themeEntry in themeSet) {
            // Both styles of every theme in the list are scanned, custom or not. filterNotNull
            // skips a missing secondary style.
            val sources = arrayOf((themeEntry as KeyboardTheme).primaryStyle, themeEntry.secondaryStyle)
            val sourceList = ArrayUtils.filterNotNull(sources)
            for (source in sourceList) {
                val resource = source as ThemeStyle
                val background = resource.background
                if (background != null) {
                    themeResources.add(ThemeResource(background.imageId, ThemeResourceType.BACKGROUND))
                }
                val textures = ImageUrlList.collect(resource.keyboardLayer.keyStyle.textures)
                for (texture in textures) {
                    themeResources.add(ThemeResource((texture as KeyTexture).imageId, ThemeResourceType.KEY_TEXTURE))
                }
            }
        }
        val themeFiles = ArrayList<Any?>()
        for (entry in themeResources) {
            val item = entry as ThemeResource
            // Each resource is mapped to its file in the theme resource cache. A resource whose
            // file is absent yields no pair and is left out.
            val absolutePath = themes.resourceCache.fileFor(item.id).absolutePath
            val file = File(absolutePath)
            var pair: Pair<String, File>? = null
            if (file.exists()) {
                val type = item.type
                val key = item.id
                // The upload key is the type's directory, then the id, a dot and the extension.
                // For example, directory D, id 42 and extension E give "D42.E".
                pair = Pair(StringFormat.concatAll(type.directory, key, ".", type.extension), file)
            }
            if (pair != null) {
                themeFiles.add(pair)
            }
        }
        // Personal files are keyed by their bare file name, so the directory part of the path is
        // not sent.
        val personalFileEntries = ArrayList<Any?>(CollectionSizes.sizeOrDefault(personalPaths, 10))
        for (name in personalPaths) {
            val path = name as String
            val file = File(path)
            personalFileEntries.add(Pair(file.name, file))
        }
        // Personal files come first, then theme images. Each file that exists is read fully into
        // memory and put under "filesValues".
        val allFiles = personalFileEntries + themeFiles
        for (item in allFiles) {
            val pair = item as Pair<*, *>
            val key = pair.first as String
            val file = pair.second as File
            // This is the only existence check for the personal paths. Missing ones, such as an
            // absent personal_emails file, are skipped silently.
            if (file.exists()) {
                val bytes = FileBytes.read(file)
                writer.put(batch, sink, "filesValues", key, SyncValue(null, null, bytes, null, 11))
            }
        }
        val device = owner.deviceInfo as SyncDevice
        val deviceName = SyncValue(device.name, null, null, null, 14)
        val deviceId = device.id
        // The device name and last_change are always written. device_id is written only when the
        // device has an id.
        val deviceIdValue: SyncValue? = if (deviceId != null) SyncValue(deviceId, null, null, null, 14) else null
        val lastChange = SyncValue(null, null, null, date, 7)
        writer.put(batch, sink, "deviceValues", "device_name", deviceName)
        if (deviceIdValue != null) {
            writer.put(batch, sink, "deviceValues", "device_id", deviceIdValue)
        }
        writer.put(batch, sink, "deviceValues", "last_change", lastChange)
        return Unit
      }
      5 -> {
        val callback = first as ErrorCallback
        val config = second as ConfigSource
        val error = p1 as Throwable?
        callback.invoke(error)
        val logger = config.errorLogger as SyncErrorLogger
        val reported = error ?: IllegalStateException("Passed error is null")
        logger.reporter.reportError("sync_save_error", reported)
        return Unit
      }
      6 -> {
        // Receives the synced device list. It publishes a sorted, immutable list of entries and
        // then signals completion.
        val owner = first as DeviceListViewModel
        val done = second as Function0<*>
        val list = p1 as List<*>
        val devices = owner.devices
        // The incoming list is sorted by the comparator built with kind 7 before it is mapped, so
        // the published order is fixed here.
        val sorted = (list as Iterable<Any?>).sortedWith(OrderingComparator(7.toByte()) as Comparator<Any?>) as Iterable<*>
        val entries = ArrayList<Any?>(CollectionSizes.sizeOrDefault(sorted, 10))
        for (item in sorted) {
            val device = item as SyncDevice
            val name = device.name
            val id = device.id
            val changedAt = device.lastChange
            // A device with no recorded change time gets 0 milliseconds instead of null.
            val millis = if (changedAt != null) changedAt.time else 0L
            entries.add(SyncDeviceEntry(name, id, millis))
        }
        val result = ImmutableLists.toImmutableList(entries)
        // The list is published before done is invoked, so the completion callback already sees
        // the new list.
        devices.update(null, result)
        done.invoke()
        return Unit
      }
      7 -> {
        // Adds animation groups to the spec's actor list. Two groups targeting the card are always
        // added: kind 0 for 1000 ms, then kind 2 for 500 ms. Two more are added only when a
        // palette is present.
        val owner = first as BackgroundPalette?
        val target = second as AnimatedCard
        val animation = p1 as AnimationSpec
        val fadeIn = AnimationGroup()
        val fadeInActor = ViewActor(0.toByte())
        fadeInActor.target = target
        Logger6.mark()
        fadeIn.accumulate(fadeInActor)
        fadeIn.setDuration(1000L)
        val list = animation.actors
        list.add(fadeIn)
        val fadeOut = AnimationGroup()
        val fadeOutActor = ViewActor(2.toByte())
        fadeOutActor.target = target
        Logger6.mark()
        fadeOut.accumulate(fadeOutActor)
        fadeOut.setDuration(500L)
        list.add(fadeOut)
        // A null palette skips the background colour group and the delayed group entirely.
        if (owner != null) {
            // The root view background is set to this fixed colour at once. The colour actor then
            // animates from the same colour using the same drawable.
            val color = Color.parseColor("#eaeaec")
            val drawable = ColorDrawable(color)
            target.rootView.background = drawable
            val colorFade = AnimationGroup()
            val colorActor = BackgroundColorActor(0.toByte())
            colorActor.fromColor = color
            colorActor.palette = owner
            colorActor.drawable = drawable
            Logger6.mark()
            colorFade.accumulate(colorActor)
            colorFade.setDuration(500L)
            list.add(colorFade)
            val accumulate = AnimationGroup()
            // Bound reference to the group's accumulate method. Invoking the collector's sink
            // below therefore adds the wrapped kind 1 actor into this group.
            val reference = BoundMethodReference(1, accumulate, AnimationGroup::class.java, "accumulate",
                    "accumulate(Lcom/yandex/alicekit/core/views/animator/AnimationActor;)V", 0,
                    4.toByte())
            val wrapper = ActorCollector()
            wrapper.sink = reference
            Logger6.mark()
            val scaleActor = ViewActor(1.toByte())
            scaleActor.target = target
            Logger6.mark()
            val action = wrapper.sink
            val handler = ActorWrapper(1.toByte())
            handler.actor = scaleActor
            Logger6.mark()
            action.invoke(Actors.wrap(handler))
            accumulate.setDuration(1000L)
            // This group starts 250 ms after the spec starts and runs for 1000 ms. Its end action,
            // kind 12, targets the same card.
            accumulate.setStartDelay(250L)
            val runner = AnimationEndAction(12.toByte())
            runner.target = target
            Logger6.mark()
            accumulate.endAction = runner
            list.add(accumulate)
        }
        return Unit
      }
      8 -> {
        val owner: ListItemHolder = first as SuggestItemHolder
        val sink = second as SuggestPanel
        val event = p1 as ClickEvent
        // A click that arrives while the holder reports position -1 is dropped and does not reach
        // the listener.
        val position = owner.bindingPosition()
        if (position != -1) {
            sink.listener.onItemClicked(position)
        }
        return Unit
      }
      9 -> {
        val owner = first as SuggestPanel
        val input = second as SearchBarBinding
        val event = p1 as ClickEvent
        // Submits the search bar's current text, converted to a String, as the query.
        owner.listener.onQuerySubmitted(input.searchBar.editText.text.toString())
        return Unit
      }
      10 -> {
        val owner = first as AdRetryController
        val outer = second as ContinuationDispatcher
        val error = p1 as Throwable?
        Coroutines.launch(owner.scope as TaskScope, null, null, ReloadTask(outer, owner, null, 1.toByte()), 3)
        return Unit
      }
      11 -> {
        val owner = first as NativeAdController
        val ad = second as AdClickData
        val uri = p1 as Uri
        val listener: SuggestViewActionListener = owner.actionListener
        val source = ad.source
        val title = ad.title
        // A new click data object is built with the same source and title but the clicked uri, and
        // is passed to the suggest listener together with the ad's position.
        listener.a(3, AdClickData(source, title, uri), owner.adPosition, null)
        val observers = owner.clickObservers
        val nativeAd = ad.nativeAd
        val callbacks = observers.observers
        // The observer count is read once before the loop, and every observer is told about the
        // click with the native ad.
        val size = callbacks.size
        var index = 0
        while (index < size) {
          val callback = callbacks[index]
          index++
          (callback as AdClickObserver).onAdClicked(nativeAd)
        }
        return Unit
      }
      12 -> {
        val owner = first as NativeAdController
        val ad: NativeAd = second as NativeAdInternal
        val disclaimer = p1 as AdDisclaimer?
        val builder = StringBuilder()
        var title: String? = null
        // The warning is used unless preferDisclaimerTitle is set and the disclaimer has a
        // non-blank title. In that case the title replaces the warning.
        if (!owner.preferDisclaimerTitle || disclaimer == null || disclaimer.title.also { title = it } == null || title!!.isBlank()) {
            var warningText = ""
            val warning: NativeAdWarning? = (ad.adAssets as NativeAdAssetsData).warning()
            if (warning != null) {
                val value = warning.value
                if (value != null) {
                    warningText = value.trim().toString()
                }
            }
            // A missing warning or warning value appends an empty string, so no leading newline
            // follows it.
            builder.append(warningText)
        }
        if (disclaimer != null) {
            // The separator is added only after non-empty warning text. For example, with the
            // warning "W", title "T", text "X" and a blank note, the result is "W\nT\nX".
            if (builder.length > 0) {
                builder.append("\n")
            }
            var titleText: String? = disclaimer.title
            if (titleText != null) {
                // Blank titles and blank notes are left out entirely, along with their newlines.
                if (titleText.isBlank()) {
                    titleText = null
                }
                if (titleText != null) {
                    builder.append(titleText)
                    builder.append("\n")
                }
            }
            builder.append(disclaimer.text)
            var note: String? = disclaimer.note
            if (note != null) {
                if (note.isBlank()) {
                    note = null
                }
                if (note != null) {
                    builder.append("\n")
                    builder.append(note)
                }
            }
        }
        val t: TextView? = owner.disclaimerView
        t!!.text = builder.toString()
        return Unit
      }
      13 -> {
        val owner: ValueSource = first as MutableValueSource
        val expected = second
        val event = p1 as CanvasScope
        // Draws a fill only when the current highlight exists and its key is the very same object
        // as the captured one. Reference equality is used, so an equal but distinct key does not
        // match.
        val current = owner.value as HighlightState?
        if (current != null && current.key === expected) {
            CanvasScope.fillRect(event, current.color, 0L, 0.0F, null, 0, 62)
        }
        return Unit
      }
      14 -> {
        val owner = first as BatchInsertDao
        val list = second as ArrayList<*>
        val connection = p1 as DatabaseConnection
        // Inserts every element of the captured list in one insertAll call on the supplied
        // connection.
        owner.insertAdapter.insertAll(connection, list)
        return Unit
      }
      15 -> {
        val view = first as View
        val fragment: Fragment = second as StrokeStyleFragment
        val strokeColor = p1 as Int
        val context: Context = fragment.requireContext()
        val drawable = GradientDrawable()
        // Shape 0 is GradientDrawable.RECTANGLE. The drawable has a stroke in the given colour, a
        // transparent fill and rounded corners, with both sizes taken from dimension resources.
        drawable.shape = 0
        drawable.setStroke(context.resources.getDimensionPixelSize(2131166166), strokeColor)
        drawable.setColor(Color.TRANSPARENT)
        drawable.cornerRadius = context.resources.getDimensionPixelSize(2131166163).toFloat()
        // mutate gives this view its own drawable state. Later changes to it do not leak into
        // drawables that share the same constant state.
        drawable.mutate()
        view.background = drawable
        return Unit
      }
      16 -> {
        val owner = first as ScrollableNode
        val sink = second as DragDeltaDispatcher
        val offset = (p1 as PointerOffset).packedValue
        // In right-to-left layout, a horizontal scroll negates the offset so the drag follows the
        // visual direction. Vertical scrolling is never flipped.
        val scaled = OffsetMath.times(if (NodeLayout.requireLayoutNode(owner).layoutDirection == ReadingDirection.Rtl && owner.orientation == ScrollOrientation.Horizontal) -1.0F else 1.0F, offset)
        // The packed offset holds x in the high and y in the low 32 bits
        val position = java.lang.Float.intBitsToFloat(
                (if (owner.orientation == ScrollOrientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
        )
        // Only the axis component is used. For example, a packed offset with x = 3 and y = 5 gives
        // 5 when vertical and 3 otherwise, and that value is then turned into a delta by the
        // scroll logic.
        DragDeltaDispatcher.dispatchDelta(sink, owner.scrollLogic.toDelta(position))
        return Unit
      }
      17 -> {
        val owner = first as ContactRange
        val loader = second as ContactsLoader
        val cursor = p1 as Cursor
        // Each record carries the id range of its owner, so every row read from one range shares
        // the same start and end ids.
        val startId = owner.startId
        val endId = owner.endId
        val recordNumber = ContactsLoader.readInt(cursor, "record_number")
        // Only a positive record_number produces a record. Zero or a negative value calls
        // Failures.illegalState and then returns null.
        return if (recordNumber > 0) {
            val name = LayoutUtils.getString(cursor, "name")
            val phone = LayoutUtils.getString(cursor, "phone_number")
            ContactRecord(name, phone, startId, endId, recordNumber)
        } else {
            Failures.illegalState("Check failed.")
            null
        }
      }
      18 -> {
        val owner = first as PreparingParams
        val source = second as PlayerSession
        val target = p1 as PlaybackRequestBuilder
        // Stores the preparing parameters and a fresh snapshot of the player session on the
        // request builder.
        target.preparingParams = owner
        target.snapshot = source.snapshot()
        return Unit
      }
      19 -> {
        val owner = first as AppsFlyerTracker
        val token = second as String
        (p1 as AppsFlyerLib).updateServerUninstallToken(owner.context, token)
        return Unit
      }
      20 -> {
        val owner = first as ListInsertDao
        val list = second as ArrayList<*>
        val connection = p1 as DatabaseConnection
        owner.insertAdapter.insertAll(connection, list)
        return Unit
      }
      21 -> {
        val owner = first as IterableInsertDao
        val list = second as List<*>
        val connection = p1 as DatabaseConnection
        // The list is passed as an Iterable, so this adapter overload inserts its elements one
        // after another on the given connection.
        owner.insertAdapter.insertAll(connection, list as Iterable<*>)
        return Unit
      }
      22 -> {
        val owner = first as ResultHolder
        val latch = second as CountDownLatch
        // The result is stored before the count down, and CountDownLatch guarantees that a thread
        // returning from await sees it.
        owner.result = p1
        latch.countDown()
        return Unit
      }
      23 -> {
        val owner: TaskQueue = first as SerialTaskQueue
        val done = second as Function0<*>
        val function = p1 as Function1<*, *>
        // Wraps the caller's function and the done callback into a kind 21 task and submits it to
        // the queue, instead of running it on the current thread.
        val task = DeferredTask(21.toByte())
        task.callback = function
        task.onDone = done
        Logger6.mark()
        owner.submit(task)
        return Unit
      }
      24 -> {
        val owner = first as UserSessionHandler
        val source = second as Account
        val info = p1 as FullUserInfo
        val target = owner.userStore as UserStore
        val id = (source as AuthorizedAccount).uid
        // Only the uid of the authorized account is saved. The cast fails for any account that is
        // not an AuthorizedAccount.
        target.settings.saveUserId(id)
        return Unit
      }
      25 -> {
        // Binds each stored argument by its type code before running the query block
        val owner = first as BoundQuery
        val block = second as Function1<Any?, Any?>
        val statement = (p1 as QueryConnection).prepare(owner.sql)
        val length = owner.argTypes.size
        // SQL parameters are numbered from 1, so slot 0 of the argument arrays is never bound. The
        // type, value and parameter arrays all share the same index. Code 1 binds a long, 2 a
        // double, 3 text, 4 a blob and 5 null; any other code leaves the parameter unbound.
        for (i1 in 1 until length) {
            when (owner.argTypes[i1]) {
                1 -> statement.bindLong(i1, owner.longArgs[i1])
                2 -> statement.bindDouble(i1, owner.doubleArgs[i1])
                3 -> statement.bindText(i1, owner.textArgs[i1])
                4 -> statement.bindBlob(i1, owner.blobArgs[i1])
                5 -> statement.bindNull(i1)
            }
        }
        // Returns whatever the block produces from the prepared statement, so this branch can
        // yield a query result instead of Unit.
        return block.invoke(statement)
      }
      26 -> {
        val owner = first as TrackCacheUpdate
        val trackId = second as String
        // Rewrites the cache_info JSON of one track. The JSON is the first parameter and the track
        // id the second.
        val statement = (p1 as DatabaseConnection).prepare("UPDATE auto_tracks_cache_info SET cache_info = ? WHERE track_id = ?")
        try {
            val cacheInfo = JsonObject()
            cacheInfo.m(1, "version")
            val value1 = JsonObject()
            value1.m(owner.lastUseTimestamp, "lastUseTimestamp")
            cacheInfo.j("value", value1)
            statement.bindText(1, cacheInfo.toString())
            statement.bindText(2, trackId)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
      }
      27 -> {
        val owner = first as RecordInsertDao
        val sink = second as StoredRecord
        val connection = p1 as DatabaseConnection
        // Inserts the single captured record through the DAO's adapter, like the other
        // single-record branch.
        owner.insertAdapter.insert(connection, sink)
        return Unit
      }
      28 -> {
        val owner: List<*> = first as PersistentItemList<*>
        val block = second as Function1<*, *>
        val scope = p1 as ItemListScope
        // The size is read once when the items are registered. One entry is added per element, and
        // the per-item content wraps the caller's block together with the list.
        val size = owner.size
        val outer = ListLambda(2.toByte())
        outer.items = owner
        Logger6.mark()
        val inner = ItemContent(1.toByte())
        inner.items = owner
        inner.onItem = block
        Logger6.mark()
        val content = ComposableBlock(802480018, inner, true)
        (scope as ItemListScopeImpl).items(size, null, outer, content)
        return Unit
      }
      else -> {
        val image = first as ImageView
        val done = second as Function0<*>
        // Sets the decoded bitmap first and only then runs the done callback. This branch handles
        // every kind not matched above.
        image.setImageBitmap(p1 as Bitmap)
        done.invoke()
        return Unit
      }
    }
  }
}
