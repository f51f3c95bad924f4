/*
 * Holds one untyped target and offers many unrelated helpers; most of them cast that target to the
 * single type they need (Region, RecyclerView or its LayoutManager, Intent, NetworkCapabilities,
 * Activity, Resources, PackageHelper and others). An instance therefore works only for the methods
 * that match what it was built with, and the rest fail on the cast. Session persistence splits the
 * payload byte arrays into numbered chunks, bundles them with a size header, and awaits DAO tasks
 * as coroutines. Fetches run as a recursive state machine that goes from start to attempt, and
 * from there to success or a failure that may be retried.
 */
package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Region
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.DeadObjectException
import android.os.Parcelable
import android.os.TransactionTooLargeException
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vk.push.core.remote.config.omicron.util.UrlEncoder
import com.yandex.browser.session.session2.db.SessionDatabase

import java.io.IOException
import java.io.Serializable
import java.util.UUID

import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlin.random.Random

import org.chromium.components.infobars.InfoBar

class PlatformHelper(
  @JvmField var target: Any?,
) :
  DeviceIdProvider, ViewBoundsCallback, FlingTarget, InfoBarListener, LabelProvider, SessionStorage {
  companion object {
    // Splits the value into chunks of at most 200000 bytes.
    @JvmStatic
    fun splitIntoChunks(
      value: ByteArray,
      sessionGuid: UUID,
      chunkType: ChunkType,
    ): ArrayList<DataChunk> {
      // Ceiling division: 450000 bytes gives (450000 + 199999) / 200000 = 3 chunks, covering
      // [0,200000), [200000,400000) and [400000,450000). An empty array gives no chunks.
      val chunkCount = (value.size + 199999) / 200000
      val chunks = ArrayList<DataChunk>(chunkCount)
      for (chunkIndex in 0 until chunkCount) {
        val from = chunkIndex * 200000
        val to = min(from + 200000, value.size)
        val chunkValue = ByteArrays.copyRange(from, to, value)
        // Chunk indexes restart at 0 on every call, so each chunk type is numbered on its own.
        val chunk =
          DataChunk(
            sessionGuid,
            chunkType.code,
            chunkIndex,
            chunkValue,
          )
        chunks.add(chunk)
      }
      return chunks
    }
  }
  /**
   * The target becomes a PackageHelper, which getContentBlockerApps requires.
   */
  constructor(
    context: Context,
  ) : this(
    target = PackageHelper(context),
  )
  constructor(
    store: ValueStore,
    key: String,
  ) : this(
    target = StoredValueReader(store, key, 27),
  )
  constructor() : this(
    target = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ".toHashSet(),
  )
  /**
   * The marker argument is ignored. The null target is accepted by the Intent and
   * NetworkCapabilities helpers, which treat it as absent.
   */
  constructor(
    marker: Int,
  ) : this(
    target = null,
  )
  /**
   * Wraps the source in a FetchStart and returns whatever the retry loop resolves to.
   */
  suspend fun retryWith(
    exception: RetryableSource,
  ): Any? {
    val state = FetchStart().also { it.source = exception }
    SessionLogger.get()
    return this.fetchWithRetry(state)
  }
  // Retries failed fetches up to five attempts, doubling the delay (capped at 900000 ms) plus a random jitter.
  suspend fun fetchWithRetry(
    state: FetchState,
  ): Any? {
    // The target must be the coroutine context that each attempt runs in.
    val context = this.target as CoroutineContext
    return when (state) {
      is FetchStart -> {
        // The first attempt runs with attempt index 0 and a 1000 ms delay. Its resulting state is
        // fed back in recursively.
        val next = ContextRunner.run(context, FetchAttempt(state.source, 0, 1000L, null)) as FetchState
        this.fetchWithRetry(next)
      }
      is FetchSuccess -> state.value
      is FetchFailure -> {
        // A failure whose attempt index is below 5 sleeps for its current delay, then schedules
        // the next attempt with the index raised by one.
        if (state.attempt() < 5) {
          Delays.sleep(state.delayMillis())
          val delay = (state.delayMillis() * 2.0f).toLong()
          // From a 1000 ms delay, the next delay is 2000 ms plus a jitter in [0, 200). The jitter
          // bound is taken from the doubled delay before the 900000 ms cap, so a capped delay
          // still gains up to a tenth of the uncapped value.
          val jitterBound = (delay * 0.1f).toLong()
          var jitter = 0L
          if (jitterBound > 0L) {
            jitter = Random.nextLong(jitterBound)
          }
          val nextDelay = min(900000L, delay) + jitter
          val next = ContextRunner.run(
            context,
            FetchAttempt(state.source(), state.attempt() + 1, nextDelay, null),
          ) as FetchState
          this.fetchWithRetry(next)
        } else {
          val source = state.source()
          // Once retries stop, a failure with no error yields null. Otherwise the source turns the
          // error into its failure-limit result.
          val error = state.error() ?: return null
          source.obtainFailuresLimitData(error)
        }
      }
    }
  }
  fun setBounds(rect: BoundsRect) {
    (this.target as Region).set(rect.left, rect.top, rect.right, rect.bottom)
  }
  fun updateValues(values: List<*>) {
    val entries = (this.target as EntryRegistry).entries
    val size = entries.size
    var index = 0
    while (index < size) {
      val binding = entries[index] as EntryBinding
      index++
      val owner = binding.owner
      val entry = binding.entry
      // Bindings whose entry already holds equal values (list equality) and is not stale are left
      // untouched.
      if (entry.values == values && !entry.stale) {
        continue
      }
      // The old binding is unregistered before a copy carrying the new values replaces the entry
      // in the owner's list and gets a fresh binding on its own registry.
      entry.registry.entries.remove(binding)
      val position = owner.entries.indexOf(entry)
      // If the owner no longer lists the entry, no copy is made, but the owner is still refreshed.
      if (position != -1) {
        val updated = ListEntry.copyWith(entry, null, values, 3)
        owner.entries.set(position, updated)
        val registry = updated.registry
        val newBinding = EntryBinding(owner, updated)
        registry.entries.add(newBinding)
      }
      owner.refresh()
    }
  }
  override fun getItemLeft(itemView: View): Int {
    val params = itemView.getLayoutParams() as RecyclerViewLayoutParams
    return (this.target as RecyclerView.LayoutManager).getDecoratedLeft(itemView) - params.leftMargin
  }
  override fun getScrollOffset(): Float {
    val recyclerView = this.target as RecyclerView
    // Vertical scrolling takes priority. A layout manager that scrolls neither way reports 0.
    if (recyclerView.n.canScrollVertically()) {
      return -recyclerView.H2.toFloat()
    }
    if (recyclerView.n.canScrollHorizontally()) {
      return -recyclerView.G2.toFloat()
    }
    return 0.0f
  }
  override fun scrollBy(
    velocity: Float,
  ): Boolean {
    val recyclerView = this.target as RecyclerView
    var totalX: Int
    var totalY: Int
    if (recyclerView.n.canScrollVertically()) {
      totalX = 0
      totalY = velocity.toInt()
    } else {
      if (!recyclerView.n.canScrollHorizontally()) {
        return false
      }
      totalX = velocity.toInt()
      totalY = 0
    }
    // Velocity is truncated toward zero, so a value such as 0.7 becomes 0 and the method returns
    // false without touching the view.
    if (totalX == 0 && totalY == 0) {
      return false
    }
    recyclerView.Z0()
    return recyclerView.g0(totalX, totalY, 0, Int.MAX_VALUE)
  }
  override fun stopFling() {
    (this.target as RecyclerView).Z0()
  }
  override fun getItemRight(itemView: View): Int {
    val params = itemView.getLayoutParams() as RecyclerViewLayoutParams
    return (this.target as RecyclerView.LayoutManager).getDecoratedRight(itemView) + params.rightMargin
  }
  /**
   * Runs the task at once on the calling thread instead of deferring it.
   */
  override fun execute(task: DelayedRunnable) {
    task.run()
  }
  /**
   * Appends name=value pairs separated by &, so two calls give a=1&b=2. Only the value is
   * URL-encoded, and the name is written as is.
   */
  fun appendParam(value: Any?, name: String) {
    val builder = this.target as StringBuilder
    if (builder.length > 0) {
      builder.append('&')
    }
    builder.append(name).append('=').append(UrlEncoder.encodeUtf8(value))
  }
  override fun getLabel(): String? {
    return (this.target as Resources).getString(2132082918)
  }
  override fun getPaddingStart(): Int {
    return (this.target as RecyclerView.LayoutManager).getPaddingLeft()
  }
  override suspend fun loadSession(
    db: SessionDatabase,
    sessionGuid: UUID,
  ) {
    val out = db.sessionDao()
    Coroutines.awaitOnSuspendGeneric(
      out.database,
      SessionDaoUuidTask(out, sessionGuid, null, 8),
    )
  }
  fun getIntentAction(): String? {
    val `object` = this.target as Intent?
    return `object`?.getAction()
  }
  /**
   * A null or empty id is replaced by a random UUID string whose first eight hex digits are zeros.
   * substring(8) keeps the first hyphen, so the result stays 36 characters. The replacement is not
   * kept, so each call produces a different one.
   */
  override fun getDeviceId(): String {
    val originalDeviceId = (this.target as DeviceIdProvider).getDeviceId()
    if (originalDeviceId.isNullOrEmpty()) {
      return "00000000" + UUID.randomUUID().toString().substring(8)
    }
    return originalDeviceId
  }
  /**
   * Uses the same zero-prefixed random fallback as getDeviceId, applied to the wrapped provider's
   * UUID.
   */
  override fun getUuid(): String {
    val originalDeviceId = (this.target as DeviceIdProvider).getUuid()
    if (originalDeviceId.isNullOrEmpty()) {
      return "00000000" + UUID.randomUUID().toString().substring(8)
    }
    return originalDeviceId
  }
  override fun createSessionRecord(
    guid: UUID,
    payload: SessionPayload?,
  ): SessionRecord {
    // A null payload maps to the shared empty record with no trimming or chunking.
    if (payload == null) {
      return SessionRecord.EMPTY
    }
    // Trims against a limit of 10485760. The status below compares the returned instance with the
    // input to tell whether anything changed.
    val result = PayloadTrimmer.trim(payload, 10485760L)
    val iArr = result.nativeData
    val gArr = result.secondary
    val bArr = result.primary
    // UNCHANGED when the same instance comes back, DROPPED when the trimmed payload totals zero,
    // SHRUNK otherwise.
    val status = if (result === payload) {
      TrimStatus.UNCHANGED
    } else if (PayloadSizes.total(result) == 0) {
      TrimStatus.DROPPED
    } else {
      TrimStatus.SHRUNK
    }
    // The header holds the primary size plus the secondary and native sizes, which are null when
    // those arrays are absent.
    val number = SessionHeader(
      guid,
      bArr.size,
      gArr?.size,
      iArr?.size,
    )
    // Chunks are ordered primary, then secondary, then native. A 250000-byte primary array adds
    // PRIMARY chunks 0 and 1 before any secondary chunk.
    val definedElement = buildList<DataChunk> {
      addAll(splitIntoChunks(bArr, guid, ChunkType.PRIMARY))
      if (gArr != null) {
        addAll(splitIntoChunks(gArr, guid, ChunkType.SECONDARY))
      }
      if (iArr != null) {
        addAll(splitIntoChunks(iArr, guid, ChunkType.NATIVE))
      }
    }
    val number2 = SearchLibEventHub().also {
      it.header = number
      it.chunks = definedElement
    }
    SessionLogger.get()
    return SessionRecord(
      null,
      number2,
      status,
    )
  }
  /**
   * A missing intent, or any RuntimeException while reading the extra, yields false instead of
   * propagating.
   */
  fun getBooleanExtra(
    name: String,
  ): Boolean {
    val intent = this.target as Intent?
    if (intent == null) {
      return false
    }
    try {
      val result = intent.getBooleanExtra(name, false)
      return result
    } catch (e: RuntimeException) {
      return false
    }
  }
  override fun onInfoBarClosed(bar: InfoBar) {
    (this.target as InfoBarRegistry).activeBars.remove(bar.d.e)
  }
  override suspend fun saveSession(
    db: SessionDatabase,
    session: SessionRecord,
  ) {
    val out = db.sessionDao()
    Coroutines.awaitOnSuspendGeneric(
      out.database,
      SessionDaoRecordTask(out, session, null, 7),
    )
  }
  override suspend fun exportSession(
    db: SessionDatabase,
  ): Serializable {
    return (this.target as HostAdapter).exportSessions(db)
  }
  /**
   * Builds the same intent that openNotificationSettings launches and reports whether any activity
   * resolves it, so callers can check before opening.
   */
  fun canOpenNotificationSettings(): Boolean {
    val activity = this.target as Activity
    val intent = Intent()
    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName())
    intent.addFlags(268435456)
    val resolveInfo = activity.getPackageManager().resolveActivity(intent, 0)
    return resolveInfo != null && resolveInfo.activityInfo != null
  }
  fun getData(): Uri? {
    val intent = this.target as Intent?
    return intent?.getData()
  }
  /**
   * Returns null when there is no intent or when reading the extra throws a RuntimeException.
   */
  fun getParcelableExtra(
    name: String,
  ): Parcelable? {
    val intent = this.target as Intent?
    if (intent == null) {
      return null
    }
    try {
      return intent.getParcelableExtra<Parcelable>(name)
    } catch (e: RuntimeException) {
      return null
    }
  }
  /**
   * Returns the width minus the right padding, which is the x position where the right padding
   * begins, not the content width.
   */
  override fun getContentWidth(): Int {
    val `object` = this.target as RecyclerView.LayoutManager
    return `object`.getWidth() - `object`.getPaddingRight()
  }
  fun getStringExtra(
    name: String,
  ): String? {
    val intent = this.target as Intent?
    if (intent == null) {
      return null
    }
    try {
      return intent.getStringExtra(name)
    } catch (e: RuntimeException) {
      return null
    }
  }
  fun hasNetworkCapability(
    capability: Int,
  ): Boolean {
    // When capabilities exist they decide. When they are null, the range check below decides, so
    // 12 gives true while 64 or -1 gives false.
    val capabilities = this.target as NetworkCapabilities?
    if (capabilities != null) {
      return capabilities.hasCapability(capability)
    }
    // Without capabilities every valid index is reported as present.
    return capability >= 0 && capability < 64 && (1L shl capability) != 0L
  }
  /**
   * Uses the same null and RuntimeException handling as the other extra readers: both yield false.
   */
  fun hasExtra(
    path6: String,
  ): Boolean {
    val intent = this.target as Intent?
    if (intent == null) {
      return false
    }
    try {
      val result = intent.hasExtra(path6)
      return result
    } catch (e: RuntimeException) {
      return false
    }
  }
  override fun getChild(i: Int): View? {
    return (this.target as RecyclerView.LayoutManager).getChildAt(i)
  }
  override suspend fun updateSession(
    db: SessionDatabase,
    sessionGuid: UUID,
    session: SessionRecord,
  ) {
    val out = db.sessionDao()
    Coroutines.awaitOnSuspendGeneric(
      out.database,
      SessionDaoUpdateTask(out, sessionGuid, session, null, 4),
    )
  }
  /**
   * Mirrors hasNetworkCapability for transports, with the same range-only fallback when
   * capabilities are null.
   */
  fun hasNetworkTransport(
    transport: Int,
  ): Boolean {
    val capabilities = this.target as NetworkCapabilities?
    if (capabilities != null) {
      return capabilities.hasTransport(transport)
    }
    // Without capabilities every valid index is reported as present.
    return transport >= 0 && transport < 64 && (1L shl transport) != 0L
  }
  /**
   * Collects installed packages whose metadata declares content-blocker interface version API_1.0
   * and whose provider authority can be acquired. It then returns those that have an app name,
   * each with its package name, app name and a launch activity that may be null.
   */
  fun getContentBlockerApps(): ArrayList<ContentBlockerApp> {
    val apps = ArrayList<ContentBlockerApp>()
    val `export` = ArrayList<String>()
    val packageHelper = this.target as PackageHelper
    val target = packageHelper.packageManager as PackageManager
    var packages: List<String>
    val `object` = ArrayList<String>()
    // If the package manager throws, listing falls back to PackageHelper.readInstalledPackages,
    // and to an empty list if that also fails with IOException.
    try {
      val packages2 = target.getInstalledApplications(0)
      for (info in packages2) {
        `object`.add(info.packageName)
      }
      packages = `object`
    } catch (re: RuntimeException) {
      val isJvmByEffect = re.cause
      // Failures caused by TransactionTooLargeException or DeadObjectException are not logged,
      // while any other RuntimeException is. Both take the fallback path.
      if (isJvmByEffect is TransactionTooLargeException || isJvmByEffect is DeadObjectException) {
      } else {
        SharedUtils2.logFailure("PackageManager.getInstalledApplications has failed", re)
      }
      try {
        packages = PackageHelper.readInstalledPackages()
      } catch (idx: IOException) {
        Log.e("cr_PackageUtils", "getInstalledApplications fallback has failed", idx)
        packages = emptyList()
      }
    }
    val iterator = packages.iterator()
    while (iterator.hasNext()) {
      val element = iterator.next()
      var stringify: String? = null
      // The outer try catches NameNotFoundException from getApplicationInfo, logs it and moves on
      // to the next package.
      try {
        try {
          val info = target.getApplicationInfo(element, 128)
          val pInfo = info.metaData
          if (pInfo != null) {
            stringify = pInfo.getString(
              "com.samsung.android.sbrowser.contentBlocker.interfaceVersion",
            )
          }
        } catch (re: RuntimeException) {
          // After a RuntimeException the version stays null, so the check below skips the package.
          val isJvmByEffect = re.cause
          if (isJvmByEffect is TransactionTooLargeException || isJvmByEffect is DeadObjectException) {
          } else {
            SharedUtils2.logFailure(
              "PackageManager.getApplicationInfo has failed",
              re,
            )
          }
        }
        // Only the exact string API_1.0 qualifies. Missing metadata, a missing key or any other
        // version skips the package.
        if ("API_1.0" == stringify) {
          val uri = ContentBlockerAuthorities.forPackage(element)
          try {
            // The client is acquired only to prove that the authority exists and is reachable,
            // then released at once. A null client or a SecurityException skips the package.
            val resolver = packageHelper.contentResolver as ContentResolver
            val client = resolver.acquireContentProviderClient(uri)
            if (client == null) {
              Log.e(
                "cr_Zephyr", "ContentProvider with $uri authority not found in $element or is not accesible"
              )
              continue
            } else {
              client.release()
            }
          } catch (se: SecurityException) {
            Log.e("cr_PackageUtils", "Unable to access content provider: $uri")
            Log.e(
              "cr_Zephyr", "ContentProvider with $uri authority not found in $element or is not accesible"
            )
            continue
          }
          `export`.add(element)
        } else {
          continue
        }
      } catch (name: PackageManager.NameNotFoundException) {
        val str = element
        Log.e("cr_Zephyr", "Metadata for $str couldn't be loaded.")
      }
    }
    for (packageName in `export`) {
      val appName = packageHelper.getAppName(packageName)
      val app: ContentBlockerApp?
      if (appName == null) {
        app = null
      } else {
        val launchActivity = packageHelper.getLaunchActivity(packageName)
        if (launchActivity == null) {
          Log.e("cr_Zephyr", "Launch activity for $packageName not found.")
        }
        app = ContentBlockerApp()
        app.packageName = packageName
        app.launchActivity = launchActivity
        app.appName = appName
      }
      if (app != null) {
        apps.add(app)
      }
    }
    return apps
  }
  fun openNotificationSettings() {
    val template = this.target as Activity
    val intent = Intent()
    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
    intent.putExtra("android.provider.extra.APP_PACKAGE", template.getPackageName())
    intent.addFlags(268435456)
    ListUtils.startActivitySafely(
      template,
      intent,
      StartFailureHandler(11),
    )
  }
}
