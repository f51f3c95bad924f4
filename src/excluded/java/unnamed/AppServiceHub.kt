/*
 * Bundles several unrelated services behind four untyped slots (state, helper, context, store): a
 * SQLite-backed cache index, camera crop-region zoom, encoder profile lookup, a text panel, file
 * downloads, remote actions, ad event reporting, home-screen icon ownership and pinning, route
 * descriptor building and weighted server URL selection. Each constructor fills the slots for one
 * of these roles, and each role's methods cast the slots back to those types. The cache index
 * flows as initialize, then onUpdate/onRemove staging changes in a SparseArray, then
 * storeIncremental or storeFully writing them, with load reading them back. Zoom flows from
 * setZoomRatio to onCaptureResult, which completes the pending request once a capture reports the
 * requested crop.
 */
package unnamed

import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.transition.TransitionManager
import android.util.Pair
import android.util.Size
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.collection.SimpleArrayMap
import androidx.core.graphics.drawable.IconCompat

import com.yandex.alice.ui.cloud2.AliceCloud2Behavior
import com.yandex.alice.voice.ui.VoiceInputButton
import com.yandex.android.common.logger.Log
import com.yandex.browser.speech.alice.shortcut.AliceIconContentProvider
import com.yandex.div.core.view2.Div2View
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.entities.Filter

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds four untyped slots whose meaning depends on the constructor that was used;
 * each group of methods expects the slots filled by its matching constructor.
 */
class AppServiceHub : CacheIndexStorage, ZoomController, EncoderProfilesSource, TextPresenter, FileDownloader,
    ActionHandler, NativeAdEventListener, VoicePowerListener {

    /**
     * Role-dependent: version uid string for the cache index, pending ZoomCompleter for zoom, lazy
     * CacheFiles for flag sharing, the NativeAd for ad events, or the selection cache for URL
     * choice.
     */
    @JvmField
    var state: Any? = null

    /**
     * Role-dependent: cache table name, crop Rect awaiting confirmation, Random for URL choice,
     * the running transition, or the lazy block id for ads.
     */
    @JvmField
    var helper: Any? = null

    /**
     * Usually the object the role works against: DatabaseProvider, camera characteristics, Android
     * Context, route Bundle, Div2View or ad slot.
     */
    @JvmField
    var context: Any? = null

    /**
     * Role-dependent: staged cache changes, current crop Rect, supported quality list,
     * PreferenceStore, header applier or excluded-priority map.
     */
    @JvmField
    var store: Any? = null

    /**
     * Fills the slots straight from the arguments: source into context, filters into store, member
     * ids into helper and the name into state.
     */
    constructor(source: RouteSource, controlFilters: ArrayList<*>, memberIds: ArrayList<*>, name: String) {
        this.context = source
        this.store = controlFilters
        this.helper = memberIds
        state = name
    }

    /**
     * Flag-sharing role: writeToCache reads state as a lazy CacheFiles and helper as a lazy
     * SimpleDateFormat, and both are built only on first use.
     */
    constructor(flags: FeatureFlags, context: Context) {
        this.store = flags
        this.context = context
        val cacheFilesLambda = CacheFilesLambda(5.toByte())
        cacheFilesLambda.target = this
        state = Lazies.create(cacheFilesLambda)
        helper = Lazies.create(DateFormatLambda(21.toByte()))
    }

    /**
     * NONE mode does no locking, so the first read of either lazy is expected to happen on a
     * single thread.
     */
    constructor(activity: Activity, resources: Resources) {
        this.context = activity
        this.store = resources
        val firstLambda = ActivityLambda(0.toByte())
        firstLambda.target = this
        val mode = LazyThreadSafetyMode.NONE
        state = Lazies.createWithMode(mode, firstLambda)
        val secondLambda = ActivityLambda(1.toByte())
        secondLambda.target = this
        helper = Lazies.createWithMode(mode, secondLambda)
    }

    /**
     * URL-selection role: state caches earlier choices, helper supplies randomness, and context
     * and store map excluded locations and priorities to expiry times measured on the
     * elapsedRealtime clock.
     */
    constructor() {
        val random = Random()
        state = HashMap<Any, Any>()
        helper = random
        context = HashMap<Any, Any>()
        store = HashMap<Any, Any>()
    }

    /**
     * The slot order differs from the parameter order: the third argument goes to state and the
     * fourth to helper.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        context = first
        store = second
        state = third
        helper = fourth
    }

    /**
     * Route-builder role used by build, addControlFilters and addGroupMemberIds. context is set
     * before the null checks, so a null id or name still throws after the Bundle is created.
     */
    constructor(id: String?, name: String?) {
        store = ArrayList<String>()
        state = ArrayList<IntentFilter>()
        helper = HashSet<String>()
        val bundle = Bundle()
        context = bundle
        if (id == null) {
            ThrowHelper.nullPointer("id must not be null")
            throw NullPointerException()
        }
        bundle.putString("id", id)
        if (name == null) {
            ThrowHelper.nullPointer("name must not be null")
            throw NullPointerException()
        }
        bundle.putString("name", name)
    }

    /**
     * Type 22 sets up the shortcut-pinning role. Every other type value, including the 0 used by
     * getInstance, sets up the icon-owner role.
     */
    constructor(context: Context, type: Byte) {
        when (type.toInt()) {
            22 -> {
                val settings = Components.get().iconSettings()
                val intents = ShortcutIntents.INSTANCE
                this.context = context.applicationContext
                store = settings
                state = intents
                // PinTracker is built here and not read again in this class.
                helper = PinTracker(0)
            }

            else -> {
                val appContext = context.applicationContext
                this.context = appContext
                val preferences = PreferenceStore()
                preferences.target = appContext.getSharedPreferences("AliceIconPreferences", 0)
                store = preferences
                // The own package name: resolveIconOwner compares it with the saved owner, and
                // pinShortcut stores it as the owner.
                state = appContext.packageName
                val reporter = IconErrorReporter()
                reporter.eventSink = Reporters.forContext(context)
                helper = reporter
            }
        }
    }

    /**
     * Leaves all four slots null, so every slot-reading method fails until fields are assigned
     * directly.
     */
    constructor(marker: Int)

    /**
     * With force set, the pin request runs at once on the calling thread and the isPinAllowed
     * check is skipped. Otherwise the request runs only when pinning is allowed, and it is handed
     * to the shared executor.
     */
    fun requestPinShortcut(force: Boolean, sender: IntentSender?) {
        val settings = store as AliceIconSettings
        if (force) {
            pinShortcut(sender)
            return
        }
        if (!settings.isPinAllowed()) {
            return
        }
        Components.get().executor().execute(PinShortcutTask(this, sender))
    }

    /**
     * Copies each collection, so later add calls cannot change a descriptor already built. The
     * allowed-package HashSet becomes a list in the set's iteration order. Calling build again
     * reuses and overwrites the same Bundle.
     */
    fun build(): RouteDescriptor {
        val bundle = context as Bundle
        bundle.putParcelableArrayList("controlFilters", ArrayList(state as ArrayList<IntentFilter>))
        bundle.putStringArrayList("groupMemberIds", ArrayList(store as ArrayList<String>))
        bundle.putStringArrayList("allowedPackages", ArrayList(helper as HashSet<String>))
        return RouteDescriptor(bundle)
    }

    fun resetPreference(key: String) {
        com.appsflyer.internal.k.k((store as PreferenceStore).target as SharedPreferences, key)
    }

    // Depth-first walk that appends nodes after their dependencies and fails on cycles.
    fun visitDependency(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // A node already placed is skipped, so shared dependencies appear once. Example: A→C and
        // B→C gives C before both.
        if (sorted.contains(node)) {
            return
        }
        // visiting holds only the nodes on the current recursion path, so meeting one of them
        // again means a cycle.
        if (!visiting.contains(node)) {
            visiting.add(node)
            val edges = (store as SimpleArrayMap<Any?, ArrayList<Any?>>)[node]
            if (edges != null) {
                val size = edges.size
                // Example: edges A→B and B→C visited from A push C, then B, then A, so sorted ends
                // as [C, B, A].
                for (i in 0 until size) {
                    visitDependency(edges[i], sorted, visiting)
                }
            }
            // Removing the node from the path before recording it lets another branch reach it
            // later without a false cycle report.
            visiting.remove(node)
            sorted.add(node)
            return
        }
        // Reached only when the node is already on the current path, for example A→B→A.
        RuntimeThrowHelper.raise("This graph contains cyclic dependencies")
    }

    /**
     * Returns the first account's uid. It returns null when the lookup result is a failure, the
     * list is empty or the account has no uid object.
     */
    suspend fun getAccountUid(): Long? {
        val callback = PassportLambda(25.toByte())
        callback.target = this
        val accounts = (context as com.yandex.passport.internal.impl.m).j(callback).getOrNull() as List<*>?
        if (accounts != null) {
            val account = accounts.firstOrNull() as com.yandex.passport.api.t?
            if (account != null) {
                val uid = (account as PassportAccountImpl).a
                if (uid != null) {
                    return uid.b
                }
            }
        }
        return null
    }

    fun queryIconProvider(request: IconRequest, packageName: String): String? {
        // The authority comes from the target package, so each candidate package is asked through
        // its own provider.
        val builder = StringBuilder("content://").append(AliceIconContentProvider.authorityFor(packageName)).append("/")
        var path = "alice"
        when (request.type.toInt()) {
            // Types 0 and 1 keep the default path. Every other type asks the chat-list path.
            0, 1 -> {}
            else -> path = "messenger/chatlist"
        }
        val uri = Uri.parse(builder.append(path).toString())
        val resolver = (context as Context).contentResolver
        val cursor: Cursor?
        try {
            cursor = resolver.query(uri, null, null, null, null)
        } catch (e: NullPointerException) {
            return null
        }
        if (cursor != null) {
            // An already closed cursor is returned without calling close on it again.
            if (cursor.isClosed) {
                return null
            }
            try {
                // Only the first row is read. An empty cursor gives null, and the finally block
                // still closes it.
                if (!cursor.moveToFirst()) {
                    return null
                }
                // The column is named by request.key(), which is the same key resolveIconOwner
                // uses for preferences.
                return cursor.getString(cursor.getColumnIndex(request.key()))
            } finally {
                cursor.close()
            }
        }
        // A null cursor means the package has no matching provider, and that is reported as an
        // error state.
        StateThrowHelper.raise("Package expected to has ContentProvider, but it doesn't")
        return null
    }

    fun getPassportTheme(): com.yandex.passport.api.z2 {
        // The choice depends only on the supplier's current boolean, so the theme can change
        // between calls.
        if ((state as DarkThemeSupplier).asBoolean) {
            return com.yandex.passport.api.z2.DARK
        }
        return com.yandex.passport.api.z2.LIGHT
    }

    /**
     * The result is memoised per quality, null results included. It takes the first size of the
     * matching quality that appears in the supported-size list and that an encoder for the
     * profile's MIME type accepts.
     */
    fun findProfiles(quality: Int): EncoderProfilesInfo? {
        val cache = helper as LinkedHashMap<Int, EncoderProfilesInfo?>
        // containsKey, rather than a null check on get, lets a cached null be returned without
        // searching again.
        if (cache.containsKey(quality)) {
            return cache[quality]
        }
        var match: VideoQuality? = null
        for (item in store as List<*>) {
            if ((item as VideoQuality).value == quality) {
                match = item
                break
            }
        }
        var profile: VideoProfile? = null
        if (match != null) {
            for (size in match.sizes as List<Size>) {
                // Sizes that are missing from the supported list in state are skipped without
                // asking an encoder.
                if (((state as LazyValue).value as List<*>).contains(size)) {
                    val width = size.width
                    val height = size.height
                    // The bitrate is fixed per quality tier, for example 10000000 for FHD. Any
                    // other quality value ends the search through the raise below.
                    val bitrate = when {
                        match == VideoQuality.UHD -> 40000000
                        match == VideoQuality.FHD -> 10000000
                        match == VideoQuality.HD -> 4000000
                        match == VideoQuality.SD -> 2000000
                        else -> {
                            MessageThrowHelper.raise(match, "Undefined bitrate for quality: ")
                            return null
                        }
                    }
                    val created = createVideoProfile(this, width, height, bitrate)
                    var candidate: VideoProfile? = created
                    val encoderInfo = VideoEncoderInfos.find(created.mimeType)
                    // An unsupported size or MIME type clears the candidate, and the loop moves on
                    // to the next size.
                    if (encoderInfo == null || !encoderInfo.isSizeSupported(width, height)) {
                        candidate = null
                    } else {
                        // Example: an FHD request for 10000000 against an encoder range ending at
                        // 8000000 clamps to 8000000, and the profile is rebuilt with that bitrate.
                        val clamped = encoderInfo.getSupportedBitrateRange().clamp(bitrate)
                        if (clamped != bitrate) {
                            candidate = createVideoProfile(this, width, height, clamped)
                        }
                    }
                    if (candidate != null) {
                        profile = candidate
                        break
                    }
                }
            }
        }
        var result: EncoderProfilesInfo? = null
        if (profile != null) {
            // The video profile is wrapped together with one fixed audio profile.
            result = EncoderProfilesData.create(
                60, 2,
                Collections.singletonList(AudioProfile.create(3, 96000, 44100, 1, 2, "audio/mp4a-latm")),
                Collections.singletonList(profile)
            )
        }
        // Storing a null result keeps a quality with no usable size from being searched again.
        cache[quality] = result
        return result
    }

    fun charAtOrZero(index: Int): Char {
        val range = helper as IntRange
        if (index < range.first) {
            return '\u0000'
        }
        if (index > range.last) {
            return '\u0000'
        }
        return (state as CharSequence)[index]
    }

    /**
     * Returns null when the key was never written.
     */
    fun getPreference(key: String): String? {
        return ((store as PreferenceStore).target as SharedPreferences).getString(key, null)
    }

    fun createIconRequest(): IconRequest? {
        val appContext = context as Context
        // IconTypes results 1 and 2 both produce a request built with type 2, and result 0
        // produces type 1.
        val type = IconTypes.ordinal(1)
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    return IconRequest(appContext, 2.toByte())
                }
                // Any other icon type ends in the argument error, and null is returned if that
                // helper returns.
                ThrowHelper.illegalArgument("Unknown type of icon")
                return null
            }
            return IconRequest(appContext, 2.toByte())
        }
        return IconRequest(appContext, 1.toByte())
    }

    /**
     * Records version 1 under the uid in state, then drops the table named in helper and recreates
     * it empty. Callers run this inside their own transaction.
     */
    @Throws(DatabaseIOError::class)
    fun recreateTable(database: SQLiteDatabase) {
        VersionTable.setVersion(database, 1, state as String)
        val table = helper as String
        database.execSQL("DROP TABLE IF EXISTS " + table)
        database.execSQL(
            "CREATE TABLE " + (helper as String)
                + " (id INTEGER PRIMARY KEY NOT NULL,key TEXT NOT NULL,metadata BLOB NOT NULL)"
        )
    }

    fun pinShortcut(sender: IntentSender?) {
        val appContext = context as Context
        val settings = store as AliceIconSettings
        val labelRes: Int
        val iconRes: Int
        // The label and icon resources depend only on which brand the settings report.
        if (settings.isPrimaryBrand()) {
            labelRes = 2132083028
            iconRes = 2131820550
        } else {
            labelRes = 2132095990
            iconRes = 2131820567
        }
        val intent = AssistantIntents.create(appContext, null)
        // The launch intent targets a fixed activity alias and is marked as a pinned voice-search
        // launch.
        intent.component = ComponentName(appContext, "ru.yandex.searchplugin.AssistantActivityAlias")
        intent.putExtra("EXTRA_REQUEST_VOICE_SEARCH_FROM", 1)
        intent.putExtra("pinned", true)
        val packageName = appContext.packageName
        // Pinning goes ahead only if an activity resolves for this package. That activity becomes
        // the shortcut's owning component.
        val info = Activities.resolve(appContext, ComponentQuery(packageName, null))
        if (info != null) {
            val activityInfo = info.activityInfo
            if (activityInfo != null) {
                val name = activityInfo.name
                intent.action = "android.intent.action.VIEW"
                val label = appContext.resources.getString(labelRes)
                val shortcut = ShortcutSpec()
                shortcut.context = appContext
                // The same fixed id is what hasPinnedShortcut looks for.
                shortcut.id = "alice_icon_id"
                shortcut.activity = ComponentName(appContext, name)
                shortcut.icon = IconCompat.createWithResource(appContext, iconRes)
                shortcut.shortLabel = label
                shortcut.longLabel = label
                shortcut.intents = arrayOf(intent)
                // The label and intent are checked only after the spec is built, and failing
                // either check skips the pin and everything after it.
                if (TextUtils.isEmpty(label)) {
                    ThrowHelper.illegalArgument("Shortcut must have a non-empty label")
                    return
                }
                val intents = shortcut.intents
                if (intents == null || intents.isEmpty()) {
                    ThrowHelper.illegalArgument("Shortcut must have an intent")
                    return
                }
                Shortcuts.requestPin(appContext, shortcut, sender)
            }
        }
        // These bookkeeping steps run whether or not a pin request was made, including when no
        // activity resolved.
        settings.onIconPinned()
        // getInstance gives the icon-owner instance, whose store is the preferences and whose
        // state is the own package name, so this records this app as the icon owner.
        val hub = getInstance(appContext)
        (hub.store as PreferenceStore).putString("ALICE_ICON_OWNER_PACKAGE_KEY", hub.state as String)
        IconMetrics.get().reportPinned()
        IconMetrics.get().report(WidgetSize.of("1x1"), "ADDED")
    }

    @Throws(UnsupportedEncodingException::class)
    override fun handleAction(action: Action, actionContext: ActionContext) {
        if (action !is RemoteAction) {
            return
        }
        val actionId = action.actionId
        var local: LocalAction? = null
        if (actionId != null) {
            for (item in LocalAction.ALL) {
                if ((item as LocalAction).id == actionId) {
                    local = item
                    break
                }
            }
        }
        if (local == null) {
            // Unmatched actions become a POST request to the configured base URL, tagged with the
            // action path.
            val host = (context as EnvironmentHolder).config.baseUrl()
            val remote = action.request
            val params = remote.params
            var path = remote.path
            val body = remote.body
            val request = HttpRequest(null)
            request.body = body
            request.host = host
            request.method = HttpMethod.POST
            request.tag = "fintech_remote_action-" + path
            // Parameters are URL-encoded as repeated pairs, with spaces becoming '+'. Example:
            // path "/pay?x=1" with {a:[1,2]} becomes "/pay?x=1&a=1&a=2". Without a '?' the query
            // starts with '?'.
            if (params != null && !params.isEmpty()) {
                val pairs = (params as Map<String, List<String>>).entries.flatMap { (key, values) ->
                    val encodedKey = URLEncoder.encode(key, "UTF-8")
                    values.map { value ->
                        val encodedValue = URLEncoder.encode(value, "UTF-8")
                        StringBuilder(encodedKey).append("=").append(encodedValue).toString()
                    }
                }
                val query = pairs.joinToString("&")
                if (query.length != 0) {
                    path = path + (if (path.contains('?')) "&" else "?") + query
                }
            }
            request.path = path
            (helper as CoroutineScope).launch(block = HubSuspendLambda(this, request, action, actionContext, null, 29.toByte()))
            return
        }
        val fallback = action.fallback
        if (fallback != null) {
            actionContext.dispatcher.dispatch(fallback)
        }
    }

    fun hasPinnedShortcut(): Boolean {
        val shortcuts = Shortcuts.getPinned(context as Context)
        for (item in shortcuts) {
            // Only the fixed id set in pinShortcut counts as a match.
            if ("alice_icon_id" == (item as ShortcutSpec).id) {
                return true
            }
        }
        return false
    }

    fun launchLogin() {
        val launcher = ((context as com.yandex.passport.api.r) as com.yandex.passport.internal.impl.f0).r
        val properties = com.yandex.passport.internal.properties.f()
        // The login screen uses the same theme rule as getPassportTheme and takes the account
        // filter stored in helper.
        properties.f = getPassportTheme()
        properties.b = helper as Filter
        launcher.launch(com.yandex.passport.internal.network.m.f(properties))
    }

    fun applyPatch() {
        val view = context as Div2View
        val actions = helper as List<DivAction>?
        val resolver = state as ExpressionResolver
        // The batch depth counter lets nested patch applications share one commit.
        val batch = view.w2.f()
        batch.depth++
        if (actions != null) {
            for (action in actions) {
                view.C(action, "patch", resolver)
            }
        }
        // Only the outermost caller commits. Example: depth 1→2→1 inside another batch skips the
        // commit, and 0→1→0 commits here.
        if (--batch.depth == 0) {
            batch.commit()
        }
    }

    fun onRelease() {
        // Returns quietly when the gesture has no release actions, and onPress below follows the
        // same rule.
        val actions = (context as DivGesture).releaseActions ?: return
        DivActions.handle((store as DivBinder).actionHandler, state as Div2View, helper as ExpressionResolver, actions, "release")
    }

    fun onPress() {
        val actions = (context as DivGesture).pressActions ?: return
        DivActions.handle((store as DivBinder).actionHandler, state as Div2View, helper as ExpressionResolver, actions, "press")
    }

    /**
     * Reads its actions from store, whereas applyPatch reads them from helper. Nothing is applied
     * unless the view accepts the patch.
     */
    fun applyPatchIfNeeded(patch: DivPatch) {
        val view = context as Div2View
        if (view.k(patch)) {
            val actions = store as List<DivAction>?
            val resolver = state as ExpressionResolver
            val batch = view.w2.f()
            batch.depth++
            if (actions != null) {
                for (action in actions) {
                    view.C(action, "patch", resolver)
                }
            }
            if (--batch.depth == 0) {
                batch.commit()
            }
        }
    }

    // Picks the package that should own the icon: a saved owner, a listed candidate, or any app that declares support.
    fun resolveIconOwner(request: IconRequest, candidates: IconCandidates): IconOwnerResult {
        val appContext = context as Context
        val reporter = helper as IconErrorReporter
        val preferences = store as PreferenceStore
        val mode = request.mode
        // An ONLY_ONCE request that was made before gives no owner, with the third flag set.
        if (mode == RequestMode.ONLY_ONCE
            && (preferences.target as SharedPreferences).getBoolean(request.key() + "_requested", false)
        ) {
            return IconOwnerResult(null, false, true)
        }
        val prefs = preferences.target as SharedPreferences
        // The request is marked before any lookup, so a later ONLY_ONCE call stops above even if
        // this call finds no owner.
        prefs.edit().putBoolean(request.key() + "_requested", true).apply()
        // FORCE skips every lookup and returns no owner with the second flag set.
        if (mode == RequestMode.FORCE) {
            return IconOwnerResult(null, true, false)
        }
        val packageManager = appContext.packageManager
        val saved = prefs.getString(request.key(), null)
        // A saved owner is kept if it is this app, or if it is non-empty and still installed. A
        // saved owner that was uninstalled falls through to a new search.
        if (TextUtils.equals(state as String?, saved) || !TextUtils.isEmpty(saved) && Packages.isInstalled(packageManager, saved)) {
            val owner = prefs.getString(request.key(), null)
            return IconOwnerResult(owner, false, false)
        }
        val packages = candidates.packages as ArrayList<*>
        val rejected = HashSet<String>()
        for (item in packages) {
            val candidate = item as IconCandidate
            val packageName = candidate.packageName
            if (!Packages.isInstalled(packageManager, packageName)) {
                rejected.add(packageName)
                continue
            }
            // Stays -1 when the package info lookup fails, which fails any minimum version of 0 or
            // more.
            var version = -1
            try {
                // longVersionCode is truncated to Int before it is compared with the candidate
                // thresholds.
                version = packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()
            } catch (e: PackageManager.NameNotFoundException) {
            }
            val minVersion = when (request.type.toInt()) {
                0 -> candidate.minAliceVersion
                1 -> candidate.minAliceVersion
                2 -> candidate.minMessengerVersion
                else -> candidate.minMessengerVersion
            }
            if (version < minVersion) {
                rejected.add(packageName)
                continue
            }
            // A candidate installed below its provider version is accepted and saved without
            // asking its provider.
            if (version < candidate.providerVersion) {
                preferences.putString(request.key(), packageName)
                return IconOwnerResult(packageName, false, false)
            }
            // Keeps a package listed more than once from being queried again after an earlier
            // entry rejected it.
            if (!rejected.contains(packageName)) {
                val owner = try {
                    queryIconProvider(request, packageName)
                } catch (e: IllegalStateException) {
                    reporter.report("Failed to get information from ContentProvider of " + packageName, request, e)
                    preferences.putString(request.key(), packageName)
                    return IconOwnerResult(packageName, false, false)
                } catch (e: SecurityException) {
                    reporter.report("SecurityException for debug and release build " + packageName, request, e)
                    return IconOwnerResult(null, false, false)
                }
                // An owner reported by a provider is accepted only if that package is installed
                // here.
                if (!TextUtils.isEmpty(owner) && Packages.isInstalled(packageManager, owner)) {
                    preferences.putString(request.key(), owner)
                    return IconOwnerResult(owner, false, false)
                }
                rejected.add(packageName)
            }
        }
        // Second phase: known packages other than this app that declare the icon capability flag
        // in their manifest metadata.
        val knownPackageManager = appContext.packageManager
        val ownPackage = appContext.packageName
        val capable = HashSet<String>()
        for (name in Packages.KNOWN_PACKAGES as List<String>) {
            if (TextUtils.equals(ownPackage, name)) {
                continue
            }
            try {
                val metaData = knownPackageManager.getApplicationInfo(name, 128).metaData
                if (metaData != null && metaData.getBoolean("com.yandex.alice.icon.canInstallIcon", false)) {
                    capable.add(name)
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        // The order of a HashSet is unspecified, so which capable package is asked first is not
        // fixed.
        for (name in capable) {
            if (rejected.contains(name) || !Packages.isInstalled(packageManager, name)) {
                continue
            }
            val owner = try {
                queryIconProvider(request, name)
            } catch (e: IllegalStateException) {
                if (Log.isEnabled()) {
                    e.toString()
                }
                null
            } catch (e: SecurityException) {
                reporter.report("SecurityException for debug and release build " + name, request, e)
                return IconOwnerResult(null, false, false)
            }
            if (!TextUtils.isEmpty(owner) && Packages.isInstalled(packageManager, owner)) {
                preferences.putString(request.key(), owner)
                return IconOwnerResult(owner, false, false)
            }
        }
        // No owner was found, so the second flag is set.
        return IconOwnerResult(null, true, false)
    }

    fun clearTransition() {
        val root = (context as CloudViews).root as ViewGroup
        // Running transitions are ended only while the root is attached to a window. The stored
        // transition from startTransition is dropped either way.
        if (root.windowId != null) {
            TransitionManager.endTransitions(root)
        }
        helper = null
    }

    @Throws(IOException::class)
    fun writeToCache(text: String): Uri {
        // The name is built from the current time, so two calls that format the same time write
        // over the same file.
        val fileName = "bro_" + ((helper as LazyValue).value as SimpleDateFormat).format(Calendar.getInstance().time) + ".txt"
        val files = state as LazyValue
        val cacheDir = (files.value as CacheFiles).context.cacheDir
        val file = File(cacheDir, fileName)
        FileOutputStream(file).use { stream ->
            stream.write(text.toByteArray(Charsets.UTF_8))
        }
        val fileContext = (files.value as CacheFiles).context
        // The URI is served by the app's FileProvider, whose authority is the package name plus
        // ".FileProvider".
        return SharedFileProvider.getUriForFile(fileContext, fileContext.packageName + ".FileProvider", file)
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
        // Nothing happens unless a zoom request is pending.
        if (state as ZoomCompleter? != null) {
            val request: CaptureRequest? = result.request
            val rect = request?.get(CaptureRequest.SCALER_CROP_REGION)
            val pendingCrop = helper as Rect?
            if (pendingCrop != null && pendingCrop == rect) {
                (state as ZoomCompleter).set(null)
                state = null
                helper = null
            }
        }
    }

    // Chooses among the best-priority urls by weight and remembers the choice for the same candidate set.
    fun selectBaseUrl(urls: List<*>): ServerUrl? {
        val selections = state as HashMap<List<Pair<*, *>>, ServerUrl>
        // Excluded locations and priorities are removed before any choice is made.
        val candidates = applyExclusions(urls)
        if (candidates.size < 2) {
            // With no candidates this returns null, and with one it returns that candidate.
            return CollectionHelpers.firstOr(null, candidates) as ServerUrl?
        }
        Collections.sort(candidates, SortLambda(5.toByte()))
        val keys = ArrayList<Pair<*, *>>()
        var i = 0
        // The loop collects the leading run of sorted candidates that share the first candidate's
        // priority.
        val priority = candidates[0].priority
        var index = 0
        while (index < candidates.size) {
            val url = candidates[index]
            if (priority == url.priority) {
                keys.add(Pair(url.serviceLocation, Integer.valueOf(url.weight)))
                index++
                continue
            }
            // When the leading run holds a single URL it is returned directly, without randomness
            // or caching.
            if (keys.size == 1) {
                return candidates[0]
            }
            break
        }
        // The key is the ordered list of location and weight pairs, so the same candidate group
        // reuses its earlier pick, keeping the choice stable.
        val cached = selections[keys]
        if (cached == null) {
            val top = candidates.subList(0, keys.size)
            var totalWeight = 0
            for (j in top.indices) {
                totalWeight += top[j].weight
            }
            // Weighted draw. Example: weights 3 and 1 give a total of 4. Draws 0 to 2 land in the
            // first URL's share and draw 3 in the second's.
            val randomWeight = (helper as Random).nextInt(totalWeight)
            var accumulated = 0
            var chosen: ServerUrl
            while (true) {
                if (i >= top.size) {
                    // Used only if the loop runs past the end without the draw falling inside a
                    // share.
                    chosen = CollectionHelpers.last(top) as ServerUrl
                    break
                }
                chosen = top[i]
                accumulated += chosen.weight
                if (randomWeight < accumulated) {
                    break
                }
                i++
            }
            selections[keys] = chosen
            return chosen
        }
        return cached
    }

    override fun getMinZoomRatio(): Float {
        return 1.0f
    }

    fun shareFlags(overriddenOnly: Boolean) {
        val appContext = context as Context
        try {
            // A null dump means there is nothing to share, and the user is told so with a toast.
            val text = (store as FeatureFlags).dump(overriddenOnly)
            if (text == null) {
                Toast.makeText(appContext, "there's no features to override", 0).show()
                return
            }
            val uri = writeToCache(text)
            appContext.startActivity(
                Intent("android.intent.action.SEND").putExtra("android.intent.extra.STREAM", uri)
                    .addFlags(268435457).setType("text/*")
            )
            return
        } catch (e: IOException) {
            // Write errors are shown to the user as a toast instead of being thrown.
            Toast.makeText(appContext, "failed to share flags, because: " + e.message, 0).show()
            return
        }
    }

    override fun setZoomRatio(ratio: Float, completer: ZoomCompleter) {
        // The crop is centred in the active sensor array. Example: a 4000x3000 array at ratio 2
        // gives a 2000x1500 crop starting at (1000,750), so the Rect is (1000,750,3000,2250).
        val sensor = (context as CameraCharacteristicsCompat).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect
        val cropWidth = sensor.width() / ratio
        val cropHeight = sensor.height() / ratio
        val left = (sensor.width() - cropWidth) / 2.0f
        val top = (sensor.height() - cropHeight) / 2.0f
        this.store = Rect(left.toInt(), top.toInt(), (left + cropWidth).toInt(), (top + cropHeight).toInt())
        // A newer ratio replaces the pending one, and the older caller's completer fails with
        // OperationCanceled.
        val previous = state as ZoomCompleter?
        if (previous != null) {
            previous.setException(OperationCanceled("There is a new zoomRatio being set"))
        }
        // helper holds the crop that onCaptureResult must see before it completes the new
        // completer.
        this.helper = this.store as Rect
        state = completer
    }

    override fun initialize(uid: Long) {
        // Example: uid 255 gives "ff". A negative uid such as -1 gives "ffffffffffffffff". The
        // table name takes the same hex suffix.
        val hexUid = java.lang.Long.toHexString(uid)
        state = hexUid
        helper = "ExoPlayerCacheIndex" + hexUid
    }

    @Throws(DatabaseIOError::class)
    override fun delete() {
        val openHelper: SQLiteOpenHelper = context as DatabaseProvider
        val uid = state as String
        try {
            val table = "ExoPlayerCacheIndex" + uid
            val database = openHelper.writableDatabase
            database.beginTransactionNonExclusive()
            try {
                try {
                    if (DatabaseUtils.queryNumEntries(database, "sqlite_master", "tbl_name = ?", arrayOf("ExoPlayerVersions")) > 0L) {
                        database.delete("ExoPlayerVersions", "feature = ? AND instance_uid = ?", arrayOf(1.toString(), uid))
                    }
                } catch (e: SQLException) {
                    throw DatabaseIOError(e)
                }
                database.execSQL("DROP TABLE IF EXISTS " + table)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            return
        } catch (e: SQLException) {
            throw DatabaseIOError(e)
        }
    }

    override fun onVoicePower(power: Float) {
        (context as VoiceInputButton).setVoicePower(power)
    }

    @Throws(IOException::class)
    override fun storeFully(content: HashMap<String, CachedEntry>) {
        try {
            val database = (context as DatabaseProvider).writableDatabase
            database.beginTransactionNonExclusive()
            try {
                recreateTable(database)
                for (entry in content.values) {
                    saveEntry(database, entry)
                }
                database.setTransactionSuccessful()
                (store as SparseArray<*>).clear()
            } finally {
                database.endTransaction()
            }
            return
        } catch (e: SQLException) {
            throw DatabaseIOError(e)
        }
    }

    override fun getMaxZoomRatio(): Float {
        val maxZoom = (context as CameraCharacteristicsCompat).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null) {
            return 1.0f
        }
        if (maxZoom < 1.0f) {
            return 1.0f
        }
        return maxZoom
    }

    override fun getTracker(): DownloadStatusSource {
        // Only returns what the constructor put in helper.
        return helper as DownloadStatusSource
    }

    override fun addRequestOption(builder: RequestOptionsBuilder) {
        // The option is left out when no crop is set, for example after resetZoom.
        val crop = store as Rect?
        if (crop != null) {
            builder.setOption(CaptureRequest.SCALER_CROP_REGION, crop)
        }
    }

    /**
     * The fade strip is shown at one text line's height only when the content is taller than its
     * scroll view. With no container both heights count as 0, so the strip is hidden.
     */
    override fun showText(text: String) {
        val textView = store as TextView
        val container = state as FrameLayout?
        if (container != null) {
            TransitionManager.beginDelayedTransition(container, TextTransition(0))
        }
        textView.text = text
        val fadeView = helper as View
        var scrollView: View? = null
        val contentView: View? = if (container != null) {
            container.findViewById<TextView>(2131432637)
        } else {
            null
        }
        if (container != null) {
            scrollView = container.findViewById<ScrollView>(2131432638)
        }
        if ((contentView?.height ?: 0) > (scrollView?.height ?: 0)) {
            val layoutParams = fadeView.layoutParams
            layoutParams.height = textView.lineHeight
            fadeView.layoutParams = layoutParams
            // 0 is View.VISIBLE and 8 below is View.GONE.
            fadeView.visibility = 0
            return
        }
        fadeView.visibility = 8
    }

    override suspend fun enqueue(request: DownloadRequest): Any? {
        // Returns a DownloadFailure value instead of throwing when the system download service is
        // missing.
        val manager = context as DownloadManager? ?: return DownloadFailure("download_manager_unavailable", null)
        val source = request.source
        val fileName = request.fileName
        val uri = Uri.parse(source.url)
        val downloadRequest = DownloadManager.Request(uri)
        val headers = store as HeaderApplier
        val incognito = request.isIncognito
        val headerLambda = RequestHeaderLambda(17.toByte())
        headerLambda.target = downloadRequest
        // Headers are applied through a callback that writes them onto the system request, taking
        // incognito mode into account.
        headers.applyHeaders(source, incognito, "DownloadManager", headerLambda)
        val mimeType = request.mimeType
        if (mimeType != null) {
            downloadRequest.setMimeType(mimeType)
        }
        downloadRequest.setTitle(fileName)
        downloadRequest.setNotificationVisibility(1)
        val error: String?
        if (Environment.getExternalStorageState() != "mounted") {
            error = "externalStorageState=" + Environment.getExternalStorageState()
        } else if (Build.VERSION.SDK_INT < 29
            && Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).let { !it.exists() && !it.mkdirs() }
        ) {
            error = "downloadsDirectoryUnavailable=true"
        } else {
            error = try {
                downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                null
            } catch (e: RuntimeException) {
                "exception=" + e::class.simpleName
            }
        }
        if (error != null) {
            return DownloadFailure("enqueue_failed", error)
        }
        downloadRequest.allowScanningByMediaScanner()
        downloadRequest.setVisibleInDownloadsUi(true)
        val outcome: Any = run {
            val downloadId: Long
            try {
                downloadId = manager.enqueue(downloadRequest)
            } catch (e: RuntimeException) {
                return@run EnqueueFailure(DownloadFailure("enqueue_failed", "exception=" + e::class.simpleName))
            }
            // An id of -1 is treated as a failed enqueue.
            if (downloadId == -1L) {
                EnqueueFailure(DownloadFailure("enqueue_failed", "downloadId=" + downloadId))
            } else {
                EnqueueSuccess().apply { this.downloadId = downloadId }
            }
        }
        if (outcome is EnqueueFailure) {
            return outcome.error
        }
        if (outcome is EnqueueSuccess) {
            val tracker = state as DownloadTracker
            // After a successful enqueue, tracking runs on the background dispatcher, and its
            // result becomes the return value.
            return withContext(
                AppDispatchers.background,
                TrackDownloadCall(tracker, outcome.downloadId, source.originUrl, request.fileName, null)
            )
        }
        ThrowHelper.noWhenBranch()
        return null
    }

    override fun resetZoom() {
        // Clears the crop and fails any pending zoom, so a caller waiting on a zoom does not wait
        // forever once the camera stops.
        this.helper = null
        store = null
        val pending = state as ZoomCompleter?
        if (pending != null) {
            pending.setException(OperationCanceled("Camera is not active."))
            state = null
        }
    }

    override fun setupTextView() {
        val textView = store as TextView
        // Makes the text view scroll by itself and sets its placeholder hint.
        textView.movementMethod = ScrollingMovementMethod()
        textView.setHint(2132096010)
    }

    override fun onUpdate(entry: CachedEntry) {
        (store as SparseArray<CachedEntry?>).put(entry.id, entry)
    }

    override fun getAll(quality: Int): EncoderProfilesInfo? {
        return findProfiles(quality)
    }

    override fun onAdClicked() {
        // Reports the click with the non-null creative ids. The block id is resolved lazily from
        // helper.
        val analytics = (context as AdSlot).analytics
        val placementId = (store as AdPlacement).id
        val blockId = (helper as Lazy<*>).value as String
        val ad = state as NativeAd
        val adType = ad.adType.value
        val creativeIds = ArrayList<String>()
        for (creative in ad.adInfo.creatives) {
            val creativeId = creative.creativeId
            if (creativeId != null) {
                creativeIds.add(creativeId)
            }
        }
        AdAnalytics.reportClick(analytics, placementId, blockId, null, adType, creativeIds, 4)
    }

    override fun onImpression(data: ImpressionData?) {
        val ad = state as NativeAd
        val analytics = (context as AdSlot).analytics
        val placementId = (store as AdPlacement).id
        val blockId = (helper as Lazy<*>).value as String
        // The raw impression payload is passed on only when data is present.
        val rawData = if (data != null) (data as ImpressionDataImpl).payload.rawData else null
        val adType = ad.adType.value
        val creativeIds = ArrayList<String>()
        for (creative in ad.adInfo.creatives) {
            val creativeId = creative.creativeId
            if (creativeId != null) {
                creativeIds.add(creativeId)
            }
        }
        AdAnalytics.reportImpression(analytics, placementId, blockId, rawData, null, adType, creativeIds, 8)
    }

    override fun hasProfile(quality: Int): Boolean {
        // Uses the same memoised lookup as findProfiles, so answering this also fills the cache.
        return findProfiles(quality) != null
    }

    @Throws(DatabaseIOError::class)
    override fun exists(): Boolean {
        val version: Int
        try {
            val database = (context as DatabaseProvider).readableDatabase
            version = VersionTable.getVersion(database, 1, state as String)
        } catch (e: SQLException) {
            throw DatabaseIOError(e)
        }
        // -1 means no version row exists for this uid.
        return version != -1
    }

    @Throws(IOException::class)
    override fun storeIncremental(content: HashMap<String, CachedEntry>) {
        // Nothing is staged, so the database is not touched.
        val pending = store as SparseArray<CachedEntry?>
        if (pending.size() == 0) {
            return
        }
        try {
            val database = (context as DatabaseProvider).writableDatabase
            database.beginTransactionNonExclusive()
            var i = 0
            try {
                while (i < pending.size()) {
                    val entry = pending.valueAt(i)
                    // A null value is a removal marker and deletes the row by id. Any other value
                    // is inserted or replaced.
                    if (entry == null) {
                        val keyAt = pending.keyAt(i)
                        database.delete(helper as String, "id = ?", arrayOf(Integer.toString(keyAt)))
                    } else {
                        saveEntry(database, entry)
                    }
                    i++
                }
                database.setTransactionSuccessful()
                // Cleared only after a successful run. A failure keeps the staged changes for the
                // next attempt.
                pending.clear()
            } finally {
                database.endTransaction()
            }
            return
        } catch (e: SQLException) {
            throw DatabaseIOError(e)
        }
    }

    override fun onRemove(entry: CachedEntry, neverStored: Boolean) {
        val pending = store as SparseArray<CachedEntry?>
        val id = entry.id
        // An entry that was never written only loses its staged change. A stored one gets a null
        // marker. Example: removing stored id 7 stages {7: null}, and storeIncremental then
        // deletes row 7.
        if (neverStored) {
            pending.delete(id)
            return
        }
        pending.put(id, null)
    }

    override fun getCropSensorRegion(): Rect {
        // Without a zoom crop, the full active array is the crop region.
        val crop = store as Rect?
        if (crop != null) {
            return crop
        }
        return (context as CameraCharacteristicsCompat).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect
    }

    @Throws(IOException::class)
    override fun load(content: HashMap<String, CachedEntry>, idToKey: SparseArray<String>) {
        val openHelper: SQLiteOpenHelper = context as DatabaseProvider
        // Loading requires that no changes are staged.
        Assertions.checkState((store as SparseArray<*>).size() == 0)
        try {
            val readableDatabase = openHelper.readableDatabase
            // Any version other than 1, including a missing one, replaces the table with an empty
            // one before reading.
            if (VersionTable.getVersion(readableDatabase, 1, state as String) != 1) {
                val writableDatabase = openHelper.writableDatabase
                writableDatabase.beginTransactionNonExclusive()
                try {
                    recreateTable(writableDatabase)
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            }
            val cursor = openHelper.readableDatabase.query(helper as String, COLUMNS, null, null, null, null, null)
            cursor.use {
                // Each row fills both maps: key to entry, and id to key.
                while (it.moveToNext()) {
                    val id = it.getInt(0)
                    val key = it.getString(1)
                    val blob = it.getBlob(2)
                    val metadata = MetadataIO.read(DataInputStream(ByteArrayInputStream(blob)))
                    content[key] = CachedEntry(id, key, metadata)
                    idToKey.put(id, key)
                }
            }
            return
        } catch (e: SQLiteException) {
            // An SQLite failure leaves both maps empty rather than partly filled.
            content.clear()
            idToKey.clear()
            throw DatabaseIOError(e)
        }
    }

    /**
     * A null list is rejected. Null entries and filters already present are skipped.
     */
    fun addControlFilters(filters: ArrayList<IntentFilter?>?) {
        if (filters != null) {
            if (!filters.isEmpty()) {
                for (filter in filters) {
                    if (filter != null) {
                        val controlFilters = state as ArrayList<IntentFilter>
                        if (!controlFilters.contains(filter)) {
                            controlFilters.add(filter)
                        }
                    }
                }
            }
            return
        }
        ThrowHelper.illegalArgument("filters must not be null")
    }

    fun addGroupMemberIds(ids: ArrayList<String>) {
        if (!ids.isEmpty()) {
            for (id in ids) {
                val memberIds = store as ArrayList<String>
                // An empty id stops processing. Ids before it stay added.
                if (TextUtils.isEmpty(id)) {
                    ThrowHelper.illegalArgument("groupMemberId must not be empty")
                    return
                }
                if (!memberIds.contains(id)) {
                    memberIds.add(id)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun saveEntry(database: SQLiteDatabase, entry: CachedEntry) {
        val output = ByteArrayOutputStream()
        MetadataIO.write(entry.metadata, DataOutputStream(output))
        val bytes = output.toByteArray()
        val values = ContentValues()
        values.put("id", Integer.valueOf(entry.id))
        values.put("key", entry.key)
        values.put("metadata", bytes)
        // replaceOrThrow replaces any row with the same id and throws SQLException when it fails.
        database.replaceOrThrow(helper as String, null, values)
    }

    fun startTransition() {
        val transition = TransitionSetCompat()
        transition.setOrdering(1)
        transition.setDuration(300L)
        transition.addTransition(FadeTransition(2))
        transition.addTransition(ChangeBoundsTransition())
        transition.addTransition(FadeTransition(1))
        val views = context as CloudViews
        val root = views.root as ViewGroup
        TransitionSetup.prepare(transition, root)
        // The content view is added as a target only while the panel is expanded.
        if ((store as AliceCloud2Behavior).isExpanded) {
            transition.addTarget(views.content as ViewGroup)
        }
        TransitionSetup.bind(transition, ((state as ViewProvider).get() as CloudView).panel)
        TransitionManager.beginDelayedTransition(root, transition)
        // Kept so clearTransition can drop it.
        helper = transition
    }

    /**
     * Both maps hold expiry times on the elapsedRealtime clock. Example: a location excluded until
     * 5000 is removed at time 6000, and its URLs are allowed again.
     */
    fun applyExclusions(urls: List<*>): ArrayList<ServerUrl> {
        val now = SystemClock.elapsedRealtime()
        val excludedLocations = context as HashMap<Any?, Long>
        removeExpiredEntries(now, excludedLocations)
        val excludedPriorities = store as HashMap<Any?, Long>
        removeExpiredEntries(now, excludedPriorities)
        val result = ArrayList<ServerUrl>()
        for (i in urls.indices) {
            val url = urls[i] as ServerUrl
            if (!excludedLocations.containsKey(url.serviceLocation) && !excludedPriorities.containsKey(url.priority)) {
                result.add(url)
            }
        }
        return result
    }

    companion object {
        /**
         * Volatile so that the unlocked first read in getInstance sees a fully published instance.
         */
        @Volatile
        @JvmField
        var instance: AppServiceHub? = null

        /**
         * The order matches the column indexes 0, 1 and 2 read in load.
         */
        @JvmField
        val COLUMNS = arrayOf("id", "key", "metadata")

        @JvmStatic
        fun createVideoProfile(hub: AppServiceHub, width: Int, height: Int, bitrate: Int): VideoProfile {
            // Only the bitrate, width and height vary, and hub is not used.
            return VideoProfile.create(2, "video/avc", bitrate, 30, width, height, -1, 8, 0, 0)
        }

        @JvmStatic
        fun getInstance(context: Context): AppServiceHub {
            val current = instance
            if (current == null) {
                return synchronized(AppServiceHub::class.java) {
                    instance ?: AppServiceHub(context, 0.toByte()).also { instance = it }
                }
            }
            return current
        }

        @JvmStatic
        fun removeExpiredEntries(now: Long, map: HashMap<Any?, Long>) {
            val expired = ArrayList<Any?>()
            for ((key, value) in map) {
                if (value <= now) {
                    expired.add(key)
                }
            }
            for (i in expired.indices) {
                map.remove(expired[i])
            }
        }
    }
}
