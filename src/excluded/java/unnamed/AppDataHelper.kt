/*
 * Bundles many unrelated callbacks and helpers on two untyped slots, first and second, whose
 * meaning is set by the constructor or factory that built the instance. Most methods cast the
 * slots to the types they need, so calling a method on an instance built for another role fails at
 * the cast. The roles include posting payment-method states, lazily building services or a content
 * view, reading a recent location, hybrid RSA and AES encryption, cancelling a scheduled task,
 * retrying query deletions and splitting text. For encryption, second must hold a Base64 public
 * key and first stays null until initRsaCipher caches the cipher there.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.music.sdk.contentcontrol.ContentControlEventListener.ErrorType
import com.yandex.payment.sdk.core.data.PaymentKitError
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ScheduledFuture
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppDataHelper : TrackSource, EntryStore, FailureListener, ViewActionHandler, Provider10, PaymentCallback, EventHandler {

    /**
     * Role-dependent slot; what it holds is fixed by the constructor used, and a method may read
     * it only on an instance built for that method's role.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Treats the result as the loaded list of payment methods and posts it as a new state; first
     * must be a PaymentMethodsModel.
     */
    override fun onSuccess(result: Any?) {
        val res = result as List<*>

        (first as PaymentMethodsModel).state.post(PaymentMethodsState(res))
    }

    /**
     * Service role: second is a Lazy, so AppServices is built only when getServiceHandle first
     * reads it.
     */
    constructor(application: Application) {
        this.first = application
        this.second = lazy { AppServices(first as Application) }
    }

    /**
     * The click listener reads second at click time, so assigning a new lambda to second later
     * changes what a click does without registering the listener again.
     */
    constructor(group: ViewGroup) {
        val view: View = Views.inflate(group, 2131625573, group, false) as TextView
        this.first = view
        this.second = { }
        view.setOnClickListener { (second as () -> Unit).invoke() }
    }

    constructor(context: Context) {
        this.first = context
        val systemService = context.getSystemService("location")
        // second is null when the location service is missing or is not a LocationManager, and
        // getLastLocation then returns a null location.
        this.second = systemService as? LocationManager
    }

    constructor(host: HostActivity) {
        this.first = host.applicationContext
        val registry = ComponentHolder.registry()
        // The registry is initialized before asMap is read, so the lookup wraps the map as it
        // stands after initialization.
        registry.initialize()
        val map = registry.asMap()
        this.second = ComponentLookup(map)
    }

    constructor() {
        this.first = null
        this.second = null
    }

    constructor(deleter: QueryDeleter, store: QueryDeletionStore) {
        // The order is reversed: the deleter goes to second and the store to first, as
        // onDeleteResult expects.
        this.second = deleter
        this.first = store
    }

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor(task: ScheduledTask?, future: ScheduledFuture<*>) {
        this.first = task
        this.second = future
    }

    constructor(order: ArrayList<*>) {
        this.first = order
        // Maps each value of the list to its index.
        val positions = IntArray(order.size)
        // Builds the inverse permutation: for order [2, 0, 1], positions becomes [1, 2, 0], so
        // second(2) returns 0. Each element must be a Number in 0 until order.size, or the array
        // access throws; with duplicate values the later index wins.
        order.forEachIndexed { index, value ->
            positions[(value as Number).toInt()] = index
        }
        this.second = { value: Int -> positions[value] }
    }

    /**
     * Leaves both slots null; splitterOn fills them afterwards.
     */
    constructor(unused: Int)

    override fun refresh() {
        CoreComponent.get().refresher.refresh()
    }

    /**
     * Context role: first must be the Context.
     */
    override fun provide(): ContextDependency = ContextDependencies.from(first as Context)

    /**
     * Encrypts [data] with a fresh AES key; the key and IV are encrypted with RSA and put in front
     * of the ciphertext.
     */
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        InvalidAlgorithmParameterException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        InvalidKeySpecException::class
    )
    fun encrypt(data: ByteArray?): ByteArray? {
        val instance = KeyGenerator.getInstance("AES")
        // A 128-bit key, so the RSA block below carries 16 key bytes followed by the 16-byte IV,
        // 32 bytes in all.
        instance.init(128)
        val key = instance.generateKey().encoded

        // A random 16-byte IV, the AES block size that CBC requires.
        val aesContextIn = SecureRandom().let {
            ByteArray(16).apply { it.nextBytes(this) }
        }

        // Must run before the synchronized block below, since on first use it fills first with the
        // RSA cipher.
        initRsaCipher()

        val aesCipherOut = Cipher.getInstance("AES/CBC/PKCS5Padding")
        aesCipherOut.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(aesContextIn))

        // A Cipher keeps state between calls, so the shared RSA cipher is used under the instance
        // lock, the same lock initRsaCipher holds. The output is the RSA block, whose length
        // equals the RSA modulus size in bytes, followed by the AES ciphertext.
        val rsaBlock = synchronized(this) { (first as Cipher).doFinal(concat(key, aesContextIn)) }
        return concat(rsaBlock, aesCipherOut.doFinal(data))
    }

    override fun close() {
        // Does nothing unless the lazy content view was created, is attached and has a parent.
        if (!isActive()) {
            return
        }
        ViewUtils.detach(getContentView())
    }

    /**
     * The task is flagged first; cancel(false) then stops future runs without interrupting a run
     * already in progress.
     */
    fun cancel() {
        (first as ScheduledTask).cancelled = true
        (second as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Reports failure to the channel together with a callback that tells the playback control the
     * command failed; onSuccess below is the matching success case.
     */
    override fun onError(type: ErrorType) {
        val channel = first as ResultChannel
        val control = second as PlaybackControl
        channel.send(false, { control.onCommandFailed() })
    }

    suspend fun prepare(uri: Uri): UriSession {
        // Here second must be the Context, while load reads a CoroutineContext from first.
        val context = second as Context
        val session = UriSession()
        session.context = context
        val state = StateFlows.create(IdleState.instance)
        session.state = state
        session.pending = ConcurrentLinkedQueue()
        if (state.value !is ClosedState) {
            session.open(uri)
        }
        return session
    }

    override fun handle(event: UiEvent) {
        (first as Action).invoke()
    }

    fun getType(): Int {
        return 1
    }

    fun getFlags(): Int {
        return 0
    }

    fun isActive(): Boolean {
        // Checks isInitialized first, so asking whether the view is active never forces the lazy
        // view to be created.
        return (second as Lazy<*>).isInitialized() && ViewUtils.isAttached(getContentView()) &&
            getContentView().parent != null
    }

    fun getAvailableHeight(): Int {
        val panel = second as BrowserPanel
        if (panel.isOpen()) {
            // Subtracts 48 dp converted to pixels and rounded by adding 0.5 before truncating, so
            // 95.6 px becomes 96. A closed panel gives 0.
            return panel.getPanelHeight() -
                (Dimensions.dpToPx(first as YandexBrowserMainActivity, 48.0f) + 0.5f).toInt()
        }
        return 0
    }

    /**
     * Returns the freshest last known location not older than three hours; otherwise starts a
     * network location update and returns null.
     */
    fun getLastLocation(): Result<Location?> {
        val context = first as Context
        // Any exception thrown by the provider calls ends up in a failed Result instead of
        // propagating.
        return runCatching {
            val manager = second as LocationManager?
            if (manager == null ||
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 &&
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0
            ) {
                // A missing manager, or neither location permission granted, yields a successful
                // null result; either permission alone is enough.
                return@runCatching null
            }
            // The fused provider exists only from API 31, so older devices go straight to the
            // per-provider search.
            var lastKnownLocation = if (Build.VERSION.SDK_INT >= 31 && manager.isProviderEnabled("fused")) {
                manager.getLastKnownLocation("fused")
            } else {
                null
            }
            if (lastKnownLocation == null) {
                // Among the enabled network, gps and passive providers, picks the fix with the
                // largest elapsedRealtimeNanos, which is the newest.
                lastKnownLocation = listOf("network", "gps", "passive")
                    .filter { manager.isProviderEnabled(it) }
                    .mapNotNull { manager.getLastKnownLocation(it) }
                    .maxByOrNull { it.elapsedRealtimeNanos }
            }
            // 10800000000000 ns is 10800 s, three hours; both times come from the elapsed-realtime
            // clock, so changes to the wall clock do not affect the age.
            if (lastKnownLocation != null &&
                SystemClock.elapsedRealtimeNanos() - lastKnownLocation.elapsedRealtimeNanos <= 10800000000000L
            ) {
                return@runCatching lastKnownLocation
            }
            val inProgress = LocationRefresher.inProgress
            val started = runCatching {
                // Only the caller that flips the flag from false to true starts a request, and it
                // clears the flag itself when the network provider is disabled.
                if (inProgress.compareAndSet(false, true)) {
                    if (!manager.isProviderEnabled("network")) {
                        inProgress.set(false)
                    } else {
                        LocationRefresher.scope.launch {
                            LocationRefresher.requestNetworkLocation(context, manager)
                        }
                    }
                }
            }
            // If launching threw, the flag is released so a later call can try again; the inner
            // runCatching keeps this failure out of the returned Result.
            if (started.exceptionOrNull() != null) {
                inProgress.set(false)
            }
            // A stale or missing fix returns null, also when a refresh was just started.
            null
        }
    }

    /**
     * The first call builds AppServices through the Lazy set by the Application constructor.
     */
    fun getServiceHandle(): ServiceHandle = ((second as Lazy<*>).value as AppServices).getHandle()

    fun getVisibleRect(): Rect {
        val anchor = second as AnchorState
        val view = anchor.view
        val rect = first as Rect
        // Fills and returns the same Rect held in first on every call, so all callers share one
        // mutable object; the visible rect is then shifted vertically by the anchor's offsetY.
        view.getGlobalVisibleRect(rect)
        rect.offset(0, anchor.offsetY)
        return rect
    }

    /**
     * Delegates to the EntryStore held in first.
     */
    override fun put(key: String, value: StoredEntry) {
        (first as EntryStore).put(key, value)
    }

    fun getContentView(): View {
        // Forces the Lazy in second, whose value must be a View.
        return (second as Lazy<*>).value as View
    }

    /**
     * Ignores the exception; the action in second runs for any failure.
     */
    override fun onFailure(ex: Exception) {
        (second as FailureAction).invoke()
    }

    override fun onSuccess() {
        val channel = first as ResultChannel
        val control = second as PlaybackControl
        channel.send(true, { control.onCommandSucceeded() })
    }

    override fun onViewClicked(view: View): Boolean {
        // Removes the item whose id is in second, but only if the controller still has a provider
        // and findPosition gives a valid section and position (-1 in either means not found).
        // Always returns true, so the click counts as handled.
        val controller = first as ItemListController
        val id = second as UUID
        val provider = controller.itemsRef.value
        if (provider != null) {
            val listProvider = provider as ItemListProvider
            val pair = controller.findPosition(id)
            val section = (pair.first as Number).toInt()
            val position = (pair.second as Number).toInt()
            if (section != -1 && position != -1) {
                val items = listProvider.get() as ItemList
                if (items.contains(section, position)) {
                    items.remove(section, position)
                }
            }
        }

        return true
    }

    override fun get(key: String): StoredEntry? = (first as EntryStore).get(key)

    /**
     * Keeps a failed deletion and retries it with a growing delay, for at most five attempts;
     * otherwise forgets the query.
     */
    fun onDeleteResult(attempt: Int, query: String, success: Boolean) {
        val store = first as QueryDeletionStore
        // A failure on attempts 0 to 4 is stored and retried with a delay of attempt * 500 in the
        // scheduler's unit: attempt 0 retries at once, attempt 4 waits 2000. The retry passes
        // attempt + 1 and this same callback.
        if (!success && attempt < 5) {
            // The query is written to preferences before the retry is scheduled, so the stored
            // pending set includes it while the retry is outstanding.
            val set = store.getPendingQueries()
            set.add(query)
            val editor = store.prefs.edit()
            editor.putStringSet("KEY_QUERIES_TO_DELETE", set)
            editor.apply()
            val deleter = second as QueryDeleter
            val scheduler = deleter.scheduler
            scheduler.schedule(Runnable { deleter.delete(query, attempt + 1, this) }, attempt * 500)
            return
        }
        // Both success and a failure at attempt 5 or later end here and drop the query from the
        // stored set.
        val set = store.getPendingQueries()
        set.remove(query)
        val editor = store.prefs.edit()
        editor.putStringSet("KEY_QUERIES_TO_DELETE", set)
        editor.apply()
    }

    override fun onFailed(result: Any?) {
        val data = result as PaymentKitError

        (first as PaymentMethodsModel).state.post(PaymentMethodsState(second as ArrayList<*>))
    }

    suspend fun load(uri: Uri, name: String): Any? {
        val session = prepare(uri)
        var context = first as CoroutineContext
        // first must be a CoroutineContext without a Job, or check throws IllegalStateException;
        // if it has no dispatcher, Dispatchers.Default is added. The session is prepared in the
        // caller's context before the switch.
        check(context[Job] == null) { "coroutineContext may not contain a Job" }
        if (context[ContinuationInterceptor] == null) {
            context = context.plus(Dispatchers.Default)
        }
        return withContext(context) { session.read(uri, name) }
    }

    fun splitToList(sequence: CharSequence): List<String> {
        val rule = second as SplitRule
        // Runs the split iterator from offset 0 with no limit; the rule in second finds separators
        // and the predicate in first is the trimmer. The result is a read-only list.
        val iterator = SplitIterator()
        iterator.rule = rule
        iterator.state = 2
        iterator.offset = 0
        iterator.trimmer = first as CharPredicate
        iterator.limit = Int.MAX_VALUE
        iterator.toSplit = sequence
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    @Synchronized
    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        InvalidKeyException::class,
        NoSuchPaddingException::class
    )
    fun initRsaCipher() {
        if (first != null) return // шифр уже проинициализирован, не выполняем код ниже
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding") // инициализируем RSA шифр
        // second must be the Base64 text of an X.509 public key; a malformed key throws before
        // first is set, so a later call tries again.
        val publicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(second as String?, Base64.DEFAULT)))
        cipher.init(
            Cipher.ENCRYPT_MODE,
            publicKey
        )
        first = cipher // сохраняем проинициализированный шифр
    }

    fun dispatch(key: EntryKey) {
        // Looks the key up in the map held in first, and does nothing when there is no entry.
        val entry = (first as LinkedHashMap<*, *>)[key] as EntryView?
        if (entry != null) {
            ((second as EntryContainer).target as EntryConsumer).accept(entry)
        }
    }

    companion object {
        @JvmStatic
        fun concat(first: ByteArray, second: ByteArray): ByteArray? {
            // Returns first followed by second in a buffer sized for both; the result is null only
            // if a write throws.
            val stream = ByteArrayOutputStream(first.size + second.size)
            try {
                stream.write(first)
                stream.write(second)
                return stream.toByteArray()
            } catch (e: IOException) {
                return null
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
        }

        @JvmStatic
        fun splitterOn(separator: Char): AppDataHelper {
            val matcher = SingleCharPredicate()
            matcher.match = separator
            val rule = SplitRule(0)
            rule.matcher = matcher
            val trimmer = NoCharPredicate.instance
            val splitter = AppDataHelper(0)
            splitter.second = rule
            splitter.first = trimmer
            return splitter
        }
    }
}
