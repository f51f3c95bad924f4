/*
 * Bundles many unrelated callback interfaces into one class, where each method casts `target` to
 * the type it needs and, in a few methods, branches on `kind`. A call whose expected target type
 * does not match the current `target` fails with ClassCastException, so each instance is only
 * usable for the methods that fit what it was built with. The no-argument constructor prepares an
 * OptionsBundle for capture options, and the ClipData constructor wraps a clip in a holder chosen
 * by platform level. The player methods forward to an array of PlayerControls2, and the storage
 * methods go through EntryStorage.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Build
import com.yandex.android.common.logger.Log
import com.yandex.browser.downloader.DownloadTabBridge
import com.yandex.imagesearch.ImageSearchActivity
import com.yandex.imagesearch.ImageSearchResult
import com.yandex.payment.sdk.core.data.BoundCard
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.ui.bind.AdditionalVerifyCardActivity
import java.io.IOException
import java.io.InputStream
import java.net.URISyntaxException
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import org.chromium.ui.permissions.PermissionCallback

class CompositeCallback(
    @JvmField val kind: Byte,
    @JvmField var target: Any?
) : TaskCallback,
    OptionsSource,
    ContextProvider,
    PlayerControls2,
    ResultCallback23,
    PermissionCallback,
    LongValueStore,
    ImageSearchCallbacks {

    /**
     * Uses kind 10 and a fresh OptionsBundle, the bundle that setCaptureRequestValue writes into.
     */
    constructor() : this(10, OptionsBundle.create()) {
    }

    /**
     * Leaves `target` null until a caller assigns it.
     */
    constructor(v: Byte) : this(v, null as Any?) {
    }

    /**
     * Grants only when the results array is non-empty and its first entry is PERMISSION_GRANTED,
     * so an empty array reports a denial and later entries are ignored; a null array throws at
     * `!!`.
     */
    override fun r(iss: IntArray?, ss: Array<String?>?) {
        (target as DownloadTabBridge).a(iss!!.size > 0 && iss[0] == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * From API 31 the clip is wrapped as content info; below that it is kept in a ClipHolder whose
     * source is truncated to a Byte, so a source of 300 is stored as 44.
     */
    constructor(b: ClipData, c: Int) : this(15) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val ap = ContentHolder(16, false)
            ap.content = ContentInfos.create(b, c)
            ContentInfoSupport.ensureAvailable()
            target = ap
        } else {
            val holder = ClipHolder(0)
            holder.clip = b
            holder.source = c.toByte()
            target = holder
        }
    }

    /**
     * The launcher is fetched from the InstanceProvider on each call; an unparsable URI returns
     * early and nothing is launched.
     */
    fun openUriInBrowser(uri: Uri) {
        val intent = try {
            UriIntents.parse(uri)
        } catch (e: URISyntaxException) {
            if (Log.a()) {
                uri.toString()
            }
            return
        }
        ((target as InstanceProvider).get() as IntentLauncher).launch(intent)
    }

    /**
     * Maps the camera2 key to an option and stores it with REQUIRED priority, so `target` must be
     * the OptionsBundle from the no-argument constructor.
     */
    fun setCaptureRequestValue(key: CaptureRequest.Key<*>, value: Any?) {
        val option = CaptureOptions.fromKey(key)
        (target as OptionsBundle).insertOption(option, OptionPriority.REQUIRED, value)
    }

    /**
     * This and the player methods below forward the call to every element of the array in array
     * order; an empty array makes them no-ops.
     */
    override fun setCallback(callback: PlayerCallback) {
        for (listener in target as Array<PlayerControls2>) {
            listener.setCallback(callback)
        }
    }

    override fun removeCallback(callback: PlayerCallback) {
        for (listener in target as Array<PlayerControls2>) {
            listener.removeCallback(callback)
        }
    }

    override fun setSupportedFeatures(backward: String, k: Boolean, j: Boolean, flag: Boolean) {
        for (listener in target as Array<PlayerControls2>) {
            listener.setSupportedFeatures(backward, k, j, flag)
        }
    }

    override fun setLayoutBounds(i: Int, i2: Int, i3: Int, i4: Int, z: Boolean) {
        for (listener in target as Array<PlayerControls2>) {
            listener.setLayoutBounds(i, i2, i3, i4, z)
        }
    }

    override fun setVisibilityFlag(i: Int, z: Boolean) {
        for (listener in target as Array<PlayerControls2>) {
            listener.setVisibilityFlag(i, z)
        }
    }

    override fun onStart() {
        for (listener in target as Array<PlayerControls2>) {
            listener.onStart()
        }
    }

    override fun setMargins(i: Int, i2: Int, i3: Int, i4: Int) {
        for (listener in target as Array<PlayerControls2>) {
            listener.setMargins(i, i2, i3, i4)
        }
    }

    override fun onStop() {
        for (listener in target as Array<PlayerControls2>) {
            listener.onStop()
        }
    }

    override fun openUri(uri: Uri) {
        for (listener in target as Array<PlayerControls2>) {
            listener.openUri(uri)
        }
    }

    override fun release() {
        for (listener in target as Array<PlayerControls2>) {
            listener.release()
        }
    }

    override fun pause() {
        for (listener in target as Array<PlayerControls2>) {
            listener.pause()
        }
    }

    override fun stop() {
        for (listener in target as Array<PlayerControls2>) {
            listener.stop()
        }
    }

    override fun seekTo(j: Int, i: Int, z: Boolean) {
        for (listener in target as Array<PlayerControls2>) {
            listener.seekTo(j, i, z)
        }
    }

    /**
     * The lock keeps the completer reset, the state read and the close together against other code
     * holding the same lock; the reset happens in every state. For example, an IOException at
     * ordinal 5 closes the session, while a CancellationException at ordinal 5 or any failure at
     * ordinal 2 only resets.
     */
    override fun onFailure(exception: Throwable) {
        synchronized((target as CaptureSession).lock) {
            (target as CaptureSession).stateCompleter.reset()
            val ordinal = SessionStates.ordinal((target as CaptureSession).state)
            // Only the closing states are finished here; cancellations are left alone.
            if ((ordinal == 4 || ordinal == 5 || ordinal == 6) && exception !is CancellationException) {
                val session = target as CaptureSession
                val state = session.state
                session.finishClose()
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            11.toByte() -> {
                val obj = result as Void?
            }

            else -> {
                // Any kind other than 11 expects a BoundCard; progress is hidden before the
                // success event, the same order onError2 uses for failures.
                val card = result as BoundCard
                val model = target as com.yandex.payment.divkit.bind.e
                model.u.m(HideProgress.INSTANCE)
                model.s.m(BindSucceeded(card))
            }
        }
    }

    override fun onError2(result: Any?) {
        val err = result as PaymentKitError
        val model = target as com.yandex.payment.divkit.bind.e
        model.u.m(HideProgress.INSTANCE)
        model.s.m(BindFailed(err))
    }

    /**
     * Kind 7 works on the AndroidAutoSession and every other kind on the TimeoutSession; in both,
     * the pending runnable is removed before onTimerFinished runs, so the timer cannot fire again
     * afterwards.
     */
    fun cancelTimer() {
        when (kind) {
            7.toByte() -> {
                with(target as AndroidAutoSession) {
                    mainHandler.removeCallbacks(androidAutoTimerRunnable)
                    onTimerFinished()
                }
            }

            else -> {
                with(target as TimeoutSession) {
                    mainHandler.removeCallbacks(timeoutRunnable)
                    onTimerFinished()
                }
            }
        }
    }

    override fun getOptions(): OptionsBundle {
        throw NullPointerException()
    }

    /**
     * Sends a GET with 2 retries, a 30,000 ms timeout, redirects followed and the given token; a
     * null body throws IllegalStateException at checkNotNull, and `use` closes the stream even
     * when parsing throws.
     */
    @Throws(IOException::class)
    fun fetchImageGroups(token: String): ImageGroups {
        val request = (target as RequestFactory).create("https://keyboard.service.example/art-api/v1/imagegroups")
        request.retryCount = 2
        request.timeoutMs = 30000
        request.followRedirects = true
        request.setToken(token)
        request.method = "GET"
        val inputStream = checkNotNull((request.execute() as HttpResponse).body as InputStream?)
        return inputStream.use { ImageGroupsParser.parse(it) }
    }

    fun getPlanType(): ModeKind {
        // Any non-pro status yields BASE.
        if ((target as ProStatus).isPro()) {
            return ModeKind.PRO
        }
        return ModeKind.BASE
    }

    /**
     * Returns the result to the calling activity under two extras, then finishes, so nothing else
     * should touch the activity after this call.
     */
    override fun onImageSearchResult(result: ImageSearchResult) {
        val activity: Activity = target as ImageSearchActivity
        val intent = Intent().apply {
            putExtra("intent.params.url", result.a)
            putExtra("intent.params.result", result)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    override fun provideContext(context: Context, callback: ContextCallback) {
        // The callback is invoked synchronously, on the calling thread.
        callback.invoke(VerifyContext(context, (target as AdditionalVerifyCardActivity).Q().c()))
    }

    /**
     * Locks this instance, not the deque, so the pool is guarded only if every other deque user
     * locks the same object; key and value are cleared so a pooled entry holds no references, and
     * `offer` appends it at the tail.
     */
    @Synchronized
    fun recycleEntry(entry: PooledEntry) {
        entry.key = null
        entry.value = null
        (target as ArrayDeque<PooledEntry>).offer(entry)
    }

    override suspend fun putValue(key: String, v: Long) {
        val storage = target as EntryStorage
        // The current wall-clock time is stored with the value.
        storage.insert(StoredEntry(key, null, null, System.currentTimeMillis(), null, v))
    }

    override suspend fun updateValue(key: String, v: Long) {
        DatabaseCalls.perform((target as EntryStorage).database, false, true, UpdateEntryBlock(v, key, null, 0))
    }

    /**
     * Returns null when no entry exists for the key; otherwise only the entry's value is wrapped.
     */
    override suspend fun getValue(key: String): StoredValue? {
        val storage = target as EntryStorage
        val entry = DatabaseCalls.perform(storage.database, true, false, ReadEntryBlock(key, null, 9)) as StoredEntry?
        if (entry != null) {
            return StoredValue(entry.value)
        }
        return null
    }

    companion object {
        /**
         * Durations are in milliseconds: 5 * 60 * 1000 is 300,000 (five minutes) and 1 * 60 * 1000
         * is 60,000 (one minute).
         */
        init {
            TimingFlag("PhonotekaSyncFullTimeMills", 5 * 60 * 1000L, 200)
            TimingFlag("PhonotekaSyncTimeMills", 1 * 60 * 1000L, 100)
            TimingFlag("PhonotekaSyncAllTimeMills", 5 * 60 * 1000L, 200)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK is always set so the intent can be started from a non-activity
         * context; every scheme other than "https", including "http" and a null scheme, also gets
         * CLEAR_TOP.
         */
        @JvmStatic
        fun createViewIntent(uri: Uri): Intent {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (uri.scheme != "https") {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            return intent
        }
    }
}
