/*
 * Bundles many unrelated jobs behind four untyped slots, and each method casts those slots to the
 * types it expects, so a method works only on an instance built by the constructor that filled
 * them that way; any other pairing fails with a ClassCastException. Several groups share state
 * across calls: the four HMAC setters must run before buildParameters, getExperiments and
 * replaceExperiments share one lock and one cached map backed by a file, playSound saves the
 * stream volume that restoreVolume puts back, and createOknyxView records the view that
 * setOknyxState and release later use. The input-form methods each read the current
 * InputFormState, derive a copy and write it back to the same holder. Uploads flow from upload
 * through postData to buildResult, which turns the outcome into a status.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.media.AudioManager
import android.net.TrafficStats
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkDatabase_Impl
import com.yandex.browser.speech.alice.BroAliceActivity
import com.yandex.div.core.view2.Div2View
import com.yandex.quark.oknyx.DefaultOknyxView
import io.appmetrica.analytics.impl.Yj
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.lang.annotation.Annotation
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocketFactory
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

// The four slots hold different objects depending on the constructor that created the instance.
class ExperimentsCoordinator(
    var context: Any?,
    var source: Any?,
    var owner: Any?,
    var state: Any?,
) : AliceLauncher, ResponseAdapter, SessionFactory, ResultCallback {
    /**
     * Runs version-dependent migration work, with source as the environment and owner as the
     * scheduler. The step built with 1 is queued first and the step built with 0 last, with the
     * conditional work in between. Both thresholds are checked independently, so a version of
     * 7020000 skips the preference write but still schedules the delayed task.
     */
    fun migrate(version: Int) {
        val environment = this.source as MigrationEnvironment
        environment.executor().execute(MigrationStep(this, 1.toByte()))
        // Only versions below this threshold get the flag written into the shared preferences.
        if (version < 7010500) {
            PreferenceUtils.putBoolean(environment.storage().preferences, "silent_search_lib_experiment_applied", true)
        }
        // Versions below this threshold get a DeferredTask that points back at this instance, run
        // 30 seconds later.
        if (version < 7030000) {
            val scheduler = this.owner as DelayedScheduler
            val task = DeferredTask(8.toByte())
            task.target = this
            SafePublication.fence()
            scheduler.schedule(task, 30_000L)
        }
        // Queued after any conditional work, so on a single-threaded executor it runs after the
        // first step.
        environment.executor().execute(MigrationStep(this, 0.toByte()))
    }

    /**
     * Suspends until the playback job or the early-exit branch resumes the continuation with a
     * PlaybackResult. context must hold the AudioManager, source receives the volume to restore,
     * and state receives the launched job.
     */
    suspend fun playSound(
        scope: LaunchScope,
        label: String,
        value: String,
        hidden: Boolean,
        security: String?,
        extra: String,
        volume: Float,
    ): PlaybackResult = suspendCancellableCoroutine<PlaybackResult> { continuation ->
        val resumer = ResultResumer(continuation)
        // The completion handler is given the resumer, so whatever finishes the job can deliver
        // the result to the suspended caller.
        val completion = CompletionHandler(15.toByte())
        completion.resumer = resumer
        SafePublication.fence()
        val audioManager = this.context as AudioManager
        if (Logger.sink.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "play()", 8)
        }
        // A non-null handler in the owner slot counts as unfinished playback, so the call returns
        // PREVIOUS_NOT_FINISHED at once and leaves the volume and the job alone.
        if ((this.owner as CompletionHandler?) != null) {
            if (Logger.sink.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Previous sound wasn't finished", 8)
            }
            resumer.resumeWith(Result.success(PlaybackResult.PREVIOUS_NOT_FINISHED))
        } else {
            // Saves the current volume in source so restoreVolume can put it back. The new level
            // is the stream maximum times the fraction, truncated: a maximum of 15 at 0.5 gives 7.
            this.source = audioManager.getStreamVolume(3)
            audioManager.setStreamVolume(
                3,
                (audioManager.getStreamMaxVolume(3) * volume).toInt(),
                0
            )
            // Maps the security type string to the code the playback job expects.
            val securityCode = when (security) {
                "wep" -> 2
                "wpa" -> 3
                "open" -> 1
                "none" -> 5
                else -> 4
            }
            // The launched job is kept in the state slot; the mapped security code, the strings
            // and the hidden flag go to PlaySoundJob unchanged.
            this.state = CoroutineBuilders.launch(
                scope,
                null,
                null,
                PlaySoundJob(this, completion, securityCode, extra, hidden, label, value, null),
                3
            )
        }
    }

    /**
     * Drops every pending callback and message on the state handler before applying the new state,
     * so a delayed post cannot overwrite it. If createOknyxView has not run or release has cleared
     * the view, only the callbacks are removed.
     */
    fun setOknyxState(oknyxState: OknyxState) {
        (this.state as Handler).removeCallbacksAndMessages(null)
        val view = this.context as DefaultOknyxView?
        if (view != null) {
            view.a(oknyxState)
        }
    }

    /**
     * Does nothing while the bubble feature flag in context is off. Otherwise it binds the hint to
     * the view and installs a listener that carries this instance, the hint and the origin.
     */
    fun attachClickListener(hint: AliceHint, view: View, origin: String?) {
        if (!(this.context as FeatureFlags).isEnabled(Features.aliceBubble)) {
            return
        }
        // A weak reference, so the hint does not keep the view alive; showBubble checks that it
        // has not been cleared.
        hint.anchorView = WeakReference(view)
        // Long-click hints get a long-click listener; all other hints get a plain click action
        // wrapped by ClickListeners.wrap.
        if (hint.showOnLongClick) {
            val listener = HintLongClickListener(0.toByte())
            listener.owner = this
            listener.hint = hint
            listener.origin = origin
            SafePublication.fence()
            view.setOnLongClickListener(listener)
        } else {
            val action = HintClickAction(2.toByte())
            action.owner = this
            action.hint = hint
            action.origin = origin
            SafePublication.fence()
            view.setOnClickListener(ClickListeners.wrap(action))
        }
    }

    /**
     * Puts back the volume that playSound saved in source, then clears it, so a second call
     * without a new playback changes nothing.
     */
    fun restoreVolume() {
        if (Logger.sink.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "restoreVolume", 8)
        }
        // Null when no playback has saved a volume, or after an earlier restore.
        val previousVolume = this.source as Int?
        if (previousVolume != null) {
            (context as AudioManager).setStreamVolume(3, previousVolume, 0)
        }
        this.source = null
    }

    /**
     * Pulls pending changes from the store in source and merges them into the model held by the
     * owner slot's ItemsState.
     */
    suspend fun updateItems() {
        val changes = (this.source as ItemStore).fetchChanges() as List<*>
        // No changes means the snapshot is left exactly as it was, including the rebuild below.
        if (changes.isEmpty()) {
            return
        }
        val itemsState = this.owner as ItemsState
        val model = itemsState.model as ItemsModel
        // The diff is computed against the snapshot's current items; only an ItemDiffChanges
        // result is applied.
        val diff = ItemDiffs.compute(model.snapshot.items, changes)
        if (diff is ItemDiffChanges) {
            model.snapshot.applyChanges(diff.changes)
        }
        val current = (itemsState.currentItems as ItemsProvider).value as List<*>
        // The snapshot is then replaced by one the factory builds from the provider's current
        // list, so the final snapshot reflects that list rather than only the applied diff.
        model.snapshot = model.snapshotFactory.invoke(current) as ItemsSnapshot
    }

    /**
     * Switches the form to a new input type and resets the subtitle to an empty string and the
     * validation to EmptyValidation. Like the other form methods, it does nothing if the holder's
     * value is not an InputFormState.
     */
    fun setMode(inputType: InputType) {
        val formState = this.context as MutableState
        val current = formState.value as? InputFormState ?: return
        formState.updateState(null, InputFormState.copyWith(current, inputType, "", null, null, EmptyValidation.instance, null, false, 473))
    }

    /**
     * The four setters fill the slots buildParameters reads: owner for the hash type, context for
     * the key size, source for the tag size and state for the variant.
     */
    fun setHashType(hashType: HmacHashType) {
        this.owner = hashType
    }

    fun setKeySize(size: Int) {
        this.context = size
    }

    fun setTagSize(size: Int) {
        this.source = size
    }

    fun setVariant(variant: HmacVariant) {
        this.state = variant
    }

    /**
     * Shows a hint bubble anchored to the view saved by attachClickListener, using the bubble
     * controller in source. The event is reported and the hint stored in state even when no bubble
     * is shown, as long as the feature flag is on.
     */
    fun showBubble(hint: AliceHint, message: String?) {
        if (!(this.context as FeatureFlags).isEnabled(Features.aliceBubble)) {
            return
        }
        val controller = this.source as BubbleController
        val anchor = hint.anchorView
        if (anchor != null) {
            // The bubble appears only if the view is still alive, visible on screen, and the
            // controller has no bubble showing.
            val view = anchor.get() as View?
            if (view != null && view.isShown && controller.currentBubble == null) {
                val bubbleContext = controller.context
                Point()
                val color = ContextCompat.getColor(bubbleContext, hint.colorRes)
                val textColor = hint.textColor
                val highlighted = if (hint.highlighted) 1 else 0
                var messageId: Int? = null
                // A non-empty message wins; an empty or null message falls back to the hint's
                // resource id.
                val text: String?
                if (!message.isNullOrEmpty()) {
                    text = message
                } else {
                    messageId = hint.messageId
                    text = null
                }
                // The bubble's dismiss callback clears the controller's current bubble, so the
                // next showBubble call can show again.
                val onDismiss = controller::clearBubble
                // Neither text nor id means nothing can be shown, so the error is raised and the
                // event is not reported.
                if (text == null && messageId == null) {
                    Errors.illegalArgument("message or messageId should be specified")
                    return
                }
                val bubble = Bubble(0)
                bubble.context = bubbleContext
                bubble.message = text
                bubble.messageId = messageId
                bubble.color = color
                bubble.textColor = textColor
                bubble.onDismiss = onDismiss
                bubble.highlighted = highlighted
                bubbleContext.resources.getDimensionPixelSize(2131166472)
                SafePublication.fence()
                bubble.show(view)
                // Unless the dismiss policy is manual, the controller's dismiss runnable is posted
                // to run 10 seconds later.
                if (!controller.dismissPolicy.isManual()) {
                    controller.handler.postDelayed(controller.dismissRunnable, 10000L)
                }
                controller.currentBubble = bubble
            }
        }
        // Runs whenever the anchor is missing, hidden or blocked by an existing bubble, so
        // BUBBLE_SHOWN can be reported without a bubble on screen.
        reportEvent3(hint.featureId, "BUBBLE_SHOWN")
        this.state = hint
    }

    fun resetMode() {
        val formState = this.context as MutableState
        val current = formState.value as? InputFormState ?: return
        formState.updateState(null, InputFormState.copyWith(current, null, null, null, null, null, ResetMarker.instance, false, 383))
    }

    /**
     * Returns null when both the settings check and the feature flag reject the chat list;
     * otherwise it replaces the current screen with a chat list fragment tagged chat_list.
     */
    fun openChatList(): androidx.fragment.app.a? {
        val chatState = this.state as ChatListState
        val config = chatState.config as ChatConfig
        // Either source enabling the list is enough; only both being off returns null.
        if (!(config.chatSettings as ChatSettings).isChatListEnabled() && !(config.featureFlags as FeatureFlags).isEnabled(ChatFeatures.chatList)) {
            return null
        }
        val extras = (this.context as HostActivity).intent.extras
        // The fragment receives a copy of the activity's intent extras, so adding keys here does
        // not change the intent's own bundle.
        val bundle = if (extras != null) Bundle(extras) else Bundle()
        // Initial state 0 when the chat state is expanded, 2 otherwise.
        bundle.putInt("KEY_INITIAL_STATE", if (chatState.expanded) 0 else 2)
        val fragment: Fragment = ChatListFragment()
        fragment.arguments = bundle
        val info = TransactionInfo()
        info.name = "chat_list"
        info.extra = null
        SafePublication.fence()
        return (this.owner as FragmentNavigator).replace(fragment, "chat_list", info, true)
    }

    /**
     * Sets the text filter while keeping its enabled flag, but only when no filter override is
     * set; with an override, the unchanged state is written back.
     */
    fun setTextFilter(text: String?) {
        val formState = this.context as MutableState
        val current = formState.value as? InputFormState ?: return
        var updated: InputFormState = current
        if (current.filterOverride == null) {
            val enabled = current.textFilter.enabled
            updated = InputFormState.copyWith(current, null, null, null, TextFilter(text, enabled), null, null, false, 495)
        }
        formState.updateState(null, updated)
    }

    /**
     * Stores the subtitle together with its validation result. The validator depends on the
     * current input type, so the text is checked against the type in effect at this call.
     */
    fun setSubtitle(text: String?) {
        val validator: FieldValidator
        val formState = this.context as MutableState
        val current = formState.value as? InputFormState ?: return
        val inputType = current.inputType
        // Entry 1 of the switch map uses PlainTextValidator; every other entry asks Validators for
        // the type's validator.
        when (InputTypeSwitch.`$SwitchMap$unnamed$InputType`[inputType.ordinal]) {
            1 -> validator = PlainTextValidator.instance
            else -> validator = Validators.forType(inputType).validator()
        }
        formState.updateState(null, InputFormState.copyWith(current, null, text, null, null, validator.validate(text), null, false, 475))
    }

    /**
     * Replaces the language text but keeps the current enabled flag.
     */
    fun setLanguage(text: String?) {
        val formState = this.context as MutableState
        val current = formState.value as? InputFormState ?: return
        val enabled = current.language.enabled
        formState.updateState(null, InputFormState.copyWith(current, null, null, LanguageValue(text, enabled), null, null, null, false, 503))
    }

    /**
     * Writes the new experiments map to its file and caches it in state, all under the owner lock,
     * so getExperiments never sees a half-updated cache.
     */
    fun replaceExperiments(experiments: LinkedHashMap<*, *>?) {
        var stored = experiments
        val lock = this.owner as ReentrantLock
        lock.lock()
        try {
            // An identical map means no file write at all; this also covers null compared with an
            // empty cache.
            if ((this.state as Map<*, *>?) == stored) {
                return
            }
            try {
                getExperimentsFile(this.context as String).write(stored)
            } catch (e: IOException) {
                LogWriter.write(7, null, e, "Failed to replace experiments in file.")
                // After a failed write, the cache is cleared rather than set to the unsaved map,
                // so the next getExperiments reloads from the file.
                stored = null
            }
            this.state = stored
        } finally {
            lock.unlock()
        }
    }

    /**
     * Builds a new DefaultSession per request, taking a fresh backend from the provider in context
     * each time and sharing the config and tracker held by this instance.
     */
    override fun createSession(request: SessionRequest): Session {
        val backend = (this.context as InstanceProvider).get() as SessionBackend
        val config = this.owner as SessionConfig
        val tracker = this.state as SessionTracker
        val session = DefaultSession()
        session.backend = backend
        session.config = config
        session.tracker = tracker
        session.request = request
        SafePublication.fence()
        return session
    }

    /**
     * Starts the assistant activity through the ActivityStarter in owner, using the themed context
     * from source and the keyguard state in state.
     */
    override fun launchAlice(
        skillId: String?,
        payload: String?,
        useCloudSkill: Boolean,
        cloudSkill: CloudSkill?,
        clearKeyboardRestore: Boolean
    ) {
        // The cloud skill counts only when useCloudSkill is true, and it alone decides whether the
        // launch source is FROM_CLOUD.
        val skill: CloudSkill? = if (useCloudSkill) cloudSkill else null
        val launchSource = if (skill != null) LaunchSource.FROM_CLOUD else LaunchSource.DEFAULT

        val lockState = if (((this.state as KeyguardState).isLocked())) {
            LockState.LOCKED
        } else {
            LockState.UNLOCKED
        }
        val themedContext = (this.source as ContextHolder).context as ContextThemeWrapper
        // A non-empty skill id selects SKILL mode; null or empty selects ALICE mode.
        val mode = if (!skillId.isNullOrEmpty()) AliceMode.SKILL else AliceMode.ALICE
        val params = AliceLaunchParams()
        params.source = launchSource
        params.skillId = skillId
        params.mode = mode
        params.cloudSkill = skill
        params.payload = payload
        params.lockState = lockState
        val intent = Intent(themedContext, BroAliceActivity::class.java)
        intent.flags = 1 shl 16
        intent.action = "com.yandex.alicenger.Alice.OPEN"
        intent.flags = 65536
        intent.replaceExtras(params.toBundle())
        // A context that is not an Activity gets extra flags ORed onto those already set.
        if (themedContext !is Activity) {
            intent.flags = intent.flags or 335544320
        }
        // The keyboard-restore setting is written before the activity starts, so the launched
        // screen already sees false.
        if (clearKeyboardRestore) {
            (AppComponents.from(this.context as Application).component as AppComponent).settings.store.putBoolean("should_restore_keyboard", false)
        }
        (this.owner as ActivityStarter).start(intent)

    }

    /**
     * Validates the four values set by the setters and builds HmacParameters. A missing value is
     * reported through SecurityErrors.fail and yields null. The checks run in order: key size at
     * least 16, tag size at least 10, then the hash's upper limit. For example, SHA256 accepts a
     * tag of 32 and rejects 33.
     */
    @Throws(GeneralSecurityException::class)
    fun buildParameters(): HmacParameters? {
        val keySize = this.context as Int?
        if (keySize == null) {
            SecurityErrors.fail("key size is not set")
            return null
        } else {
            val tagSize = source as Int?
            if (tagSize == null) {
                SecurityErrors.fail("tag size is not set")
                return null
            } else {


                val hashType = owner as HmacHashType?
                if (hashType == null) {
                    SecurityErrors.fail("hash type is not set")
                    return null
                } else {
                    val variant = state as HmacVariant?
                    if (variant == null) {
                        SecurityErrors.fail("variant is not set")
                        return null
                    } else {
                        // Checked before the tag size, so a 12-byte key with a 9-byte tag reports
                        // the key size.
                        if (keySize < 16) {
                            throw InvalidAlgorithmParameterException(
                                java.lang.String.format(
                                    "Invalid key size in bytes %d; must be at least 16 bytes",
                                    keySize
                                )
                            )
                        } else if (tagSize <= 9) {
                            throw GeneralSecurityException(
                                java.lang.String.format(
                                    "Invalid tag size in bytes %d; must be at least 10 bytes",
                                    tagSize
                                )
                            )
                        } else {
                            // The tag limit per hash equals its output length in bytes: 20, 28,
                            // 32, 48 and 64.
                            when (hashType) {
                                HmacHashType.SHA1 -> if (tagSize > 20) {
                                    throw GeneralSecurityException(
                                        java.lang.String.format(
                                            "Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                                            tagSize
                                        )
                                    )
                                }
                                HmacHashType.SHA224 -> if (tagSize > 28) {
                                    throw GeneralSecurityException(
                                        java.lang.String.format(
                                            "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                                            tagSize
                                        )
                                    )
                                }
                                HmacHashType.SHA256 -> if (tagSize > 32) {
                                    throw GeneralSecurityException(
                                        java.lang.String.format(
                                            "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                                            tagSize
                                        )
                                    )
                                }
                                HmacHashType.SHA384 -> if (tagSize > 48) {
                                    throw GeneralSecurityException(
                                        java.lang.String.format(
                                            "Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                                            tagSize
                                        )
                                    )
                                }
                                HmacHashType.SHA512 -> if (tagSize > 64) {
                                    throw GeneralSecurityException(
                                        java.lang.String.format(
                                            "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                                            tagSize
                                        )
                                    )
                                }
                                else -> {
                                    SecurityErrors.fail("unknown hash type; must be SHA256, SHA384 or SHA512")
                                    return null
                                }
                            }
                            // Built only after every check has passed, so a returned object always
                            // holds all four values.
                            val parameters = HmacParameters()
                            parameters.keySize = keySize
                            parameters.tagSize = tagSize
                            parameters.variant = variant
                            parameters.hashType = hashType
                            SafePublication.fence()
                            return parameters
                        }
                    }
                }
            }
        }
    }

    /**
     * Performs the same upload as postData, tagging the thread's socket traffic with 1 while a
     * StatsTagger is present in state.
     */
    @Throws(IOException::class)
    fun upload(): UploadResult {
        val tagger = this.state as StatsTagger?
        var previousTag: Int
        return if (tagger == null) {
            this.postData()
        } else {
            previousTag = 1
            // Tags the upload's traffic for TrafficStats, restoring the previous tag afterwards.
            try {
                // If the thread already carries tag 1 it is neither changed nor restored.
                previousTag = TrafficStats.getThreadStatsTag()
                if (1 != previousTag) {
                    TrafficStats.setThreadStatsTag(1)
                }
                this.postData()
            } finally {
                // Runs even when postData throws, so the thread's earlier tag is restored on every
                // path.
                if (1 != previousTag) {
                    TrafficStats.setThreadStatsTag(previousTag)
                }

            }

        }
    }

    /**
     * Posts the body in source as form-encoded UTF-8 to the URL string in context, with options
     * from the config in owner. Every Throwable is caught and turned into an outcome, so
     * connection failures reach buildResult instead of escaping.
     */
    @Throws(IOException::class)
    fun postData(): UploadResult {
        val config = this.owner as UploadConfig
        val url = this.context as String
        val body = this.source as String

        val outcome: UploadOutcome
        val connection = URL(url).openConnection() as HttpURLConnection
        outcome = try {
            val sslSettings = config.sslSettings as SslSettings?
            if (sslSettings != null) {
                val provider = sslSettings.provider as SslSocketFactoryProvider
                // The custom socket factory applies only to HTTPS connections; plain HTTP ignores
                // the SSL settings.
                if (connection is HttpsURLConnection) {
                    connection.sslSocketFactory = provider.socketFactory.value as SSLSocketFactory
                }
            }
            // Enables the request body; getOutputStream below is what opens the connection.
            connection.doOutput = true
            connection.setRequestProperty("Connection", "Keep-Alive")
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            val outputStream: OutputStream = connection.outputStream

            try {
                // On a write failure the stream is closed through Closeables.closeFinally with the
                // original error, and that error is rethrown into the outer catch.
                outputStream.write(body.toByteArray(charset = Charsets.UTF_8))
                outputStream.close()
            } catch (e: Throwable) {
                Closeables.closeFinally(outputStream, e)
                throw e
            }
            outputStream.close()

            UploadOutcome(null as Throwable?, connection.responseCode, 2)
        } catch (e: Throwable) {
            // Failures are reported, then recorded as an outcome with the error and response code
            // 0.
            ErrorReporter3.report("Error while uploading to Click Daemon", e)
            UploadOutcome(e, 0, 1)
        } finally {
            // Disconnects on both success and failure.
            connection.disconnect()
        }
        return this.buildResult(outcome)
    }

    /**
     * Maps an outcome to a code and status. An error always gives code -1, classified as TLS,
     * connectivity or unknown.
     */
    private fun buildResult(outcome: UploadOutcome): UploadResult {
        val error = outcome.error
        // SSLException is tested before IOException because it is a subclass; swapping the order
        // would report TLS failures as connectivity errors.
        return if (error != null && error is Throwable) {
            UploadResult(
                -1,
                if (error is SSLException) {
                    UploadStatus.TLS_ERROR
                } else {
                    if (error is IOException) {
                        UploadStatus.GENERIC_CONNECTIVITY_ERROR
                    } else {
                        UploadStatus.UNKNOWN
                    }


                })

        } else {
            // Exact codes are matched before the ranges, so 302 yields HTTP_RESPONSE_302 while 307
            // falls to HTTP_RESPONSE_3XX, and a code outside 200..599 such as -1 gives
            // HTTP_RESPONSE_OTHER.
            val responseCode = outcome.responseCode
            UploadResult(
                responseCode,
                when (responseCode) {
                    200 -> UploadStatus.HTTP_RESPONSE_200
                    301 -> UploadStatus.HTTP_RESPONSE_301
                    302 -> UploadStatus.HTTP_RESPONSE_302
                    403 -> UploadStatus.HTTP_RESPONSE_403
                    404 -> UploadStatus.HTTP_RESPONSE_404
                    408 -> UploadStatus.HTTP_RESPONSE_408
                    413 -> UploadStatus.HTTP_RESPONSE_413
                    500 -> UploadStatus.HTTP_RESPONSE_500
                    503 -> UploadStatus.HTTP_RESPONSE_503
                    in 200..299 -> UploadStatus.HTTP_RESPONSE_2XX
                    in 300..399 -> UploadStatus.HTTP_RESPONSE_3XX
                    in 400..499 -> UploadStatus.HTTP_RESPONSE_4XX
                    in 500..599 -> UploadStatus.HTTP_RESPONSE_5XX
                    else -> UploadStatus.HTTP_RESPONSE_OTHER
                }
            )

        }
    }

    /**
     * Loads the JSON on the context held in state, then splits it into the templates and card
     * objects.
     */
    suspend fun parseTemplates(reload: Boolean): TemplateCard {
        val dispatcher = this.state as CoroutineContext
        val json = CoroutineBuilders.withContext(dispatcher, TemplatesLoadTask(this, reload, null, 14.toByte())) as JSONObject
        // org.json throws JSONException when either key is missing or is not an object.
        val templates = json.getJSONObject("templates")
        val card = json.getJSONObject("card")
        return TemplateCard(templates, card)
    }

    /**
     * Creates the view, then attaches every listener already registered in owner to the view's
     * controller.
     */
    fun createOknyxView(context: Context, ratio: Float, id: Int, style: OknyxStyle): DefaultOknyxView {
        val view: DefaultOknyxView = DefaultOknyxView(context, null, 0, style)
        view.setBaseSizeToViewSizeRatio(ratio)
        view.id = id

        val iterator = (this.owner as LinkedHashSet<OknyxStateListener>).iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next()

            val controller = view.l
            (controller.stateListeners as ArrayList<OknyxStateListener>).add(listener)
            // Each listener is called once with the controller's current state, so it starts in
            // sync without waiting for the next change.
            listener.onStateChanged(controller.currentState as OknyxState)
        }

        // The view is kept so that setOknyxState and release can reach it; a second call replaces
        // the reference to the first view.
        this.context = view
        return view
    }

    /**
     * Detaches this instance from the view created by createOknyxView and drops all its
     * references. Pending handler work is removed first, so nothing posted earlier runs against
     * the released view.
     */
    fun release() {
        val listeners = this.owner as LinkedHashSet<OknyxStateListener>

        (this.state as Handler).removeCallbacksAndMessages(null)
        // The animation listener in source is removed from the view only while both still exist.
        val animationListener = this.source as OknyxAnimationListener?
        if (animationListener != null) {
            val view = this.context as DefaultOknyxView?
            if (view != null) {
                (view.l.animationListeners as ArrayList<Any?>).remove(animationListener)
            }
        }


        // Each registered state listener is removed from the current view; with no view the loop
        // only walks the set.
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next()
            val view = this.context as DefaultOknyxView?
            if (view != null) {
                (view.l.stateListeners as ArrayList<Any?>).remove(listener)
            }
        }
        // Slots are cleared only after the listeners are detached, because the loop above reads
        // the view from context.
        this.source = null
        listeners.clear()
        this.context = null
    }

    /**
     * Writes back a copy of the state built with every optional field null and the mask 383.
     */
    fun clearState() {
        val formState = this.context as MutableState
        val current = formState.value as? InputFormState ?: return
        formState.updateState(null, InputFormState.copyWith(current, null, null, null, null, null, null, false, 383))
    }

    /**
     * Same as clearState but with the mask 255, so the copy differs only in which fields copyWith
     * treats as set.
     */
    fun reset() {
        val formState = this.context as MutableState
        val current = formState.value as? InputFormState ?: return
        formState.updateState(null, InputFormState.copyWith(current, null, null, null, null, null, null, false, 255))
    }

    override fun getType(): Type {
        return ResponsePayload::class.java
    }

    /**
     * Arrays.copyOf gives callers a copy, so changing the result leaves the stored bytes
     * untouched; null when no bytes are held.
     */
    fun getBytes(): ByteArray? {
        val bytes = this.state as ByteArray?
        return if (bytes != null) Arrays.copyOf(bytes, bytes.size) else null
    }

    fun getSettings(): RequestSettings? {
        return this.owner as RequestSettings?
    }

    override fun onFailure(e: Throwable) {
    }

    /**
     * Runs under the PipelineOwner lock. It does nothing unless a completion signal is present,
     * the holder has a pipeline, and the pipeline reports NOT_EMPTY.
     */
    override fun onSuccess(result: Any?) {
        val pipelineResult = result as PipelineResult

        synchronized(this.state as PipelineOwner) {
            if ((this.context as CompletionSignal?) != null) {
                val pipeline = (this.source as PipelineHolder).pipeline
                if (pipeline != null) {
                    // The NOT_EMPTY state is checked again after submitting, and the signal fires
                    // only if the request was not cancelled and the pipeline still has that state.
                    if (pipeline.hasState(PipelineState.NOT_EMPTY)) {
                        pipeline.submit(this.owner as PipelineRequest)
                        val signal = this.context as CompletionSignal
                        val request = this.owner as PipelineRequest
                        if (!request.isCancelled() && pipeline.hasState(PipelineState.NOT_EMPTY)) {
                            signal.signal()
                        }
                        return
                    }
                }
                return
            }
        }

    }

    fun getSubtitle(): String? {
        return this.source as String?
    }

    /**
     * Delegates to the Preparable in source to preload.
     */
    override fun prepare() {
        val preparable = this.source as Preparable
        preparable.preload()
    }

    /**
     * Reads the lazy value only if it has already been computed, so this call never triggers the
     * initializer; before that it returns null.
     */
    fun getCachedValue(): CachedConfig? {
        val lazyValue = this.source as Lazy<*>
        val value = if (lazyValue.isInitialized()) lazyValue.value as CachedConfig? else null
        return value
    }

    /**
     * Looks up the SystemIdInfo row for one work spec id and generation in the database held in
     * context. It returns only the first matching row, or null when none exists.
     */
    fun querySystemIdInfo(id: WorkGenerationalId): SystemIdInfo? {
        var info: SystemIdInfo? = null
        val workSpecId = id.workSpecId
        val generation = id.generation
        val database: Database = this.context as WorkDatabase_Impl
        val query = SqlQueries.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        // A null id is bound as SQL NULL; the generation is bound as a long in the second slot.
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        query.bindLong(2, generation.toLong())
        // Checks the database's rule about running this query relative to a transaction before the
        // query executes.
        database.assertNotSuspendingTransaction()
        val cursor = SharedUtils.query(database, query)
        try {
            val workSpecIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "work_spec_id")
            val generationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "generation")
            val systemIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "system_id")
            // Only the first row is read; a null work_spec_id column stays null in the result.
            if (cursor.moveToFirst()) {
                var specId: String?
                if (cursor.isNull(workSpecIdIndex)) {
                    specId = null
                } else {
                    specId = cursor.getString(workSpecIdIndex)
                }
                val storedGeneration = cursor.getInt(generationIndex).toInt()
                val systemId = cursor.getInt(systemIdIndex).toInt()
                info = SystemIdInfo(specId, storedGeneration, systemId)
            }
        } finally {
            // Runs on every path, so the cursor is closed and the query released even if reading a
            // column throws.
            cursor.close()
            query.release()
        }
        return info
    }

    fun getName(): String? {
        return this.context as String?
    }

    /**
     * Returns the cached experiments map, loading it from the file on first use, all under the
     * same lock as replaceExperiments.
     */
    fun getExperiments(): Map<*, *> {
        val lock = this.owner as ReentrantLock
        lock.lock()

        try {
            val cached = this.state as Map<*, *>?
            if (cached != null) {
                return cached
            }
            // A successful read is cached, so later calls skip the file until replaceExperiments
            // changes the cache.
            try {
                val loaded = getExperimentsFile(this.context as String).read()
                this.state = loaded
                return loaded
            } catch (e: IOException) {
                LogWriter.write(
                    7,
                    null as Throwable?,
                    e,
                    "Failed to load experiments from file."
                )
                // A failed read leaves the cache empty and returns an empty map, so the next call
                // tries the file again.
                this.state = null
                return EmptyValues.map
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Wraps a raw call for the service method in context, picking a body adapter from the
     * annotations in source and the lazily computed return type in state.
     */
    override fun adaptCall(call: RawCall): Any? {
        val returnType = this.state as Lazy<*>
        val method = this.context as ServiceMethod
        val annotations = this.source as Array<Annotation>
        var bodyAdapter: BodyAdapter? = null
        // Only the first UnwrapCall annotation counts; the loop stops there.
        for (i in annotations.indices) {
            if (annotations[i] is UnwrapCall) {
                val value = returnType.value as Type
                if (value !is ParameterizedType) {
                    Errors.illegalArgument("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>")
                    return null
                }

                // Takes the upper bound of the first type argument, so both Call<Foo> and Call<?
                // extends Foo> yield Foo.
                val type = SharedUtils.getParameterUpperBound(0, value)
                bodyAdapter = ParameterizedBodyAdapter(24.toByte(), type)
                break
            }
        }

        // Without UnwrapCall the whole return type goes to a plain adapter, with no
        // parameterization required.
        if (bodyAdapter == null) {
            val value = returnType.value as Type
            bodyAdapter = PlainBodyAdapter(24.toByte(), value)
        }
        val converter = this.owner as ResponseConverter
        val callAnnotations = this.source as Array<Annotation>
        val callFactory = method.callFactory
        val callbackExecutor = method.callbackExecutor
        return AdaptedCall(call, converter, bodyAdapter, callAnnotations, callFactory, callbackExecutor)

    }

    /**
     * When the store needs a refresh, this delegates to updateItems; otherwise it saves the
     * holder's current items back with every entry marked unmodified.
     */
    suspend fun syncItems() {
        if ((this.source as ItemStore).needsRefresh()) {
            updateItems()
            return
        }
        // Each entry is copied with the same key and payload and NOT_MODIFIED for both status
        // fields.
        val value = (this.context as ItemsHolder).items.value as List<ItemEntry>
        val list = ArrayList<ItemEntry>(value.size)
        val iterator = value.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val status = ModificationState.NOT_MODIFIED
            list.add(ItemEntry(entry.key, entry.payload, status, status))
        }

        (this.source as ItemStore).save(list)
    }

    /**
     * Runs every action with the submit label and the expression context in state, grouped into
     * one binding batch.
     */
    fun submitItems(actions: List<ActionItem>) {
        val divView = this.owner as Div2View
        val resolver = this.state as ExpressionContext
        val batch = divView.w2.f() as BindingBatch
        // Raising the depth keeps the batch open across the loop; only the call that brings it
        // back to 0 commits. Depth 0 goes to 1, the actions run, and 1 back to 0 triggers a single
        // commit, while a nested call ends at 1 and leaves the commit to the outer one.
        ++batch.depth

        for (action in actions) {
            divView.C(action, "submit", resolver)
        }

        if (--batch.depth == 0) {
            batch.commit()
        }

    }

    /**
     * Inserts the row in a transaction through the insertion adapter in source.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        val database: Database = this.context as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        // The transaction is marked successful only if the insert returns normally; endTransaction
        // in finally commits it, or rolls it back when the insert threw.
        database.beginTransaction()
        try {
            (this.source as InsertionAdapter).insert(info)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }

    }

    /**
     * Sets up the view-listener role: an empty listener set in owner and a main-thread Handler in
     * state, with no view until createOknyxView runs.
     */
    constructor() : this(
        context = null,
        source = null,
        owner = LinkedHashSet<OknyxStateListener>(),
        state = Handler(Looper.getMainLooper())
    )

    /**
     * Sets up the launcher role that launchAlice reads: application in context, context holder in
     * source, starter in owner and keyguard state in state.
     */
    constructor(
        application: Application,
        contextHolder: ContextHolder,
        helper: LaunchCallbacks,
        starter: ActivityStarter,
        keyguard: KeyguardState
    ) : this(context = application, source = contextHolder, owner = starter, state = keyguard)

    /**
     * Sets up the audio role: context holds the system AudioManager, and the other slots start
     * null, so no previous playback or saved volume is seen.
     */
    constructor(context: Context) : this(
        context = context.getSystemService("audio") as AudioManager?,
        source = null,
        owner = null,
        state = null
    )

    /**
     * Sets up the pipeline callback role used by onSuccess, with the PipelineOwner in state
     * serving as the lock.
     */
    constructor(
        pipelineOwner: PipelineOwner,
        signal: CompletionSignal,
        holder: PipelineHolder,
        request: PipelineRequest
    ) : this(context = signal, source = holder, owner = request, state = pipelineOwner)

    /**
     * Fills the slots straight from the arguments, with the URL in context, the config in source,
     * the text in owner and the label in state.
     */
    constructor(url: URL, config: ConnectionConfig, label: String?, text: String?) :
            this(context = url, source = config, owner = text, state = label)

    /**
     * Wraps the initial form state in a mutable state holder and creates an event flow, then
     * passes both to the private constructor.
     */
    constructor(initial: InputFormState) : this(
        StateFlows.mutable(initial),
        SharedFlows.mutable(0, 0, null, 7)
    )

    // Shares one state holder and one event flow between the writable and read-only slots.
    private constructor(formState: MutableState, events: EventFlow) : this(
        context = formState,
        source = ReadOnlyState(formState),
        owner = events,
        state = ReadOnlyEvents(events)
    )

    /**
     * All four slots start null, so buildParameters fails until each HMAC setter has run.
     */
    constructor(flag: Int) : this(context = null, source = null, owner = null, state = null)

    /**
     * Sends the event name with the fixed prefix added, plus attributes built from featureId under
     * the feature_id key, to the reporter in owner.
     */
    fun reportEvent3(featureId: String, event: String) {
        val attributes = com.appsflyer.internal.k.j("feature_id", featureId)
        (this.owner as Yj).reportEvent("ALICE_".plus(event), attributes)
    }

    /**
     * Resolves the file under the app's private files directory held by the Context in source.
     */
    @Throws(IOException::class)
    fun getExperimentsFile(name: String): ExperimentsFile {
        val filesDir = (this.source as Context).filesDir
        // The path nests the name under experiments2, so the name abc resolves to
        // files/experiments2/abc/main.txt.
        val experimentsDir = File(filesDir, "experiments2")
        val namedDir = File(experimentsDir, name)
        val mainFile = File(namedDir, "main.txt")
        return ExperimentsFile(mainFile)
    }

    companion object {
        /**
         * Both helpers write into the nested div object; org.json throws JSONException when div is
         * missing or is not an object.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun setButtonText(text: String, jsonObject: JSONObject) {
            jsonObject.getJSONObject("div").put("buttonText", text)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun setText(text: String, jsonObject: JSONObject) {
            jsonObject.getJSONObject("div").put("text", text)

        }
    }
}
