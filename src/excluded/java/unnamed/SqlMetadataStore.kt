/*
 * Holds two untyped slots, owner and state, and every method casts them to the type it needs, so
 * the constructor or setter that filled them decides which methods can run; any other call fails
 * at its cast. One group keeps per-name length and last-touch rows in a SQLite table: ensureTable
 * stores the table name in state and creates the table when needed, and only then can
 * insertMetadata, loadMetadata and deleteMetadata use it through the helper held in owner. The
 * companion's canEncode and addPattern work alongside computeCost, which fills two memo tables
 * kept in owner and state with the cheapest cost and the chosen latch for each code set and
 * position. The other methods each read the two slots for one callback or builder: settings lists,
 * an asset hash check, view focus, feature flags, book sharing, a suspended database read, package
 * checks, a serializer cache, a bandwidth estimator, camera session results, a dependency graph,
 * button sections and bitmap writing.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import com.yandex.android.common.logger.Log
import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexAdapter
import com.yandex.music.databases.main.MainDatabase
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.KSerializer
import org.fbreader.format.FormatDetector
import org.fbreader.util.MimeType

/**
 * Implements several callback interfaces at once, and which of them work for an instance depends
 * on what its constructor put in owner and state; for example, dismiss needs an Activity in owner,
 * while onFailure needs a CameraImpl in state.
 */
class SqlMetadataStore : ImageLoadListener, BitmapResourceEncoder, FutureResultCallback, AssetsHashHolder,
    FlexActionHandler, SerializerFactory, ListOptionsSource, ItemsContributor, Dismissable {
    companion object {
        @JvmField
        var sharedHolder: SharedState? = null

        @JvmField
        val lock = Any()

        /**
         * The order of these names fixes the cursor indices that loadMetadata reads: 0 is the
         * name, 1 the length and 2 the last touch timestamp.
         */
        @JvmField
        val METADATA_COLUMNS = arrayOf("name", "length", "last_touch_timestamp")

        /**
         * Appends the pattern at patternIndex and folds it into a running weighted checksum, held
         * in one-element arrays so the caller sees the updates. The weight grows by one on every
         * call except at position 0, and then patternIndex times the current weight is added. For
         * example, with sum 0 and weight 1, index 10 at position 0 gives a sum of 10; index 7 at
         * position 1 then raises the weight to 2 and the sum to 24.
         */
        @JvmStatic
        fun addPattern(
            patterns: ArrayList<Any?>,
            patternIndex: Int,
            checkSum: IntArray,
            checkWeight: IntArray,
            position: Int
        ) {
            patterns.add(BarcodePatterns.PATTERNS[patternIndex])
            if (position != 0) {
                checkWeight[0]++
            }
            val sum = checkSum[0]
            checkSum[0] = patternIndex * checkWeight[0] + sum
        }

        @JvmStatic
        fun canEncode(charset: Int, position: Int, contents: CharSequence): Boolean {
            val c = contents[position]
            val ordinal = EnumInts.ordinal(charset)
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        if (c == '\u00f1') {
                            return true
                        }
                        val next = position + 1
                        if (next < contents.length) {
                            if (c >= '0' && c <= '9') {
                                val c1 = contents[next]
                                if (c1 >= '0' && c1 <= '9') {
                                    return true
                                }
                            }
                            return false
                        }
                    }
                } else if (c == '\u00f1' || c == '\u00f2' || c == '\u00f3' || c == '\u00f4'
                    || "".indexOf(c) >= 0
                ) {
                    return true
                }
            } else if (c == '\u00f1' || c == '\u00f2' || c == '\u00f3' || c == '\u00f4'
                || "".indexOf(c) >= 0
            ) {
                return true
            }
            return false
        }

        /**
         * Fills a ColorScheme from params, taking the explicit value wherever a param is non-null
         * (the ?: lines) and asking resolver otherwise; the remaining roles always come from
         * resolver. Later values read earlier results, so the order matters: onPrimary uses the
         * final primary, surfaceVariant and surfaceContainer use surfaceTint, and onSurface uses
         * surfaceVariant. Overriding primary or surfaceVariant therefore also changes the colors
         * derived from them.
         */
        @JvmStatic
        fun buildColorScheme(params: ColorSchemeParams, resolver: ColorSchemeResolver): ColorScheme {
            val accent = params.accent
            val dark = params.dark
            val accentVariant = params.accentVariant
            val background = params.background
            val surface = params.surface
            val primaryTone = params.primaryTone
            val secondaryTone = params.secondaryTone
            val primary = params.primary ?: resolver.primaryFor(accent, primaryTone)
            val primaryVariant = params.primaryVariant ?: resolver.primaryVariantFor(accent, primaryTone)
            val primaryContainer = params.primaryContainer
            val text = params.text
            val textPrimary = params.textPrimary ?: resolver.textPrimaryFor(text)
            val textSecondary = resolver.textSecondaryFor(text)
            val onPrimary = resolver.onPrimaryFor(primary, text)
            val onPrimaryVariant = resolver.onPrimaryVariantFor(primaryVariant, text)
            val accentContainer = resolver.accentContainerFor(accent)
            val secondary = params.secondary ?: resolver.secondaryFor(accent, secondaryTone)
            val secondaryVariant = params.secondaryVariant ?: resolver.secondaryVariantFor(accent, secondaryTone)
            val secondaryContainer = params.secondaryContainer
            val textTertiary = resolver.textTertiaryFor(text)
            val onSecondary = resolver.onSecondaryFor(secondary, text)
            val onSecondaryVariant = resolver.onSecondaryVariantFor(secondaryVariant, text)
            val accentDim = resolver.accentDimFor(accent)
            val surfaceTint = resolver.surfaceTintFor(surface)
            val surfaceDim = resolver.surfaceDimFor(surface)
            val onSurfaceVariant = params.onSurfaceVariant
            val surfaceVariant = params.surfaceVariant ?: resolver.surfaceVariantFor(surfaceTint, text, dark)
            val surfaceContainer = params.surfaceContainer ?: resolver.surfaceContainerFor(surfaceTint, text, dark)
            val onSurface = resolver.onSurfaceFor(surface, surfaceVariant)
            val surfaceBright = resolver.surfaceBrightFor(surface)
            val outline = params.outline ?: resolver.outlineFor(accent)
            val divider = resolver.dividerFor(text)
            val link = resolver.linkFor(accent)
            val linkPressed = resolver.linkPressedFor(accent)
            val linkVisited = resolver.linkVisitedFor(accent)
            val outlineBlend = ColorBlend.blend(outline, accent)
            val outlineMix = ColorMix.mix(outline, accent)
            val dividerHalf = ColorAlpha.withAlpha(divider, 0.5f)
            val shadow = resolver.shadow()
            val scrim = resolver.scrim()
            val shadowOverlay = resolver.shadowOverlay(shadow)
            val overlay = resolver.overlay()
            val input = resolver.inputFor(surface)
            val inputBorder = resolver.inputBorderFor(surface)
            val focus = resolver.focusFor(accent)
            val placeholder = resolver.placeholderFor(text)
            val disabled = resolver.disabledFor(text)
            // Arguments are positional, several slots get null, and text, textPrimary and divider
            // each appear twice, so inserting or moving one value shifts every later role.
            return ColorScheme(
                accent, accentVariant, background, surface, primary, primaryVariant, primaryContainer, null,
                text, textPrimary, textSecondary, onPrimary, onPrimaryVariant, null, null, accentContainer,
                secondary, secondaryVariant, secondaryContainer, null, text, textPrimary, textTertiary,
                onSecondary, onSecondaryVariant, null, null, accentDim, surfaceTint, surfaceDim,
                onSurfaceVariant, surfaceVariant, surfaceContainer, textSecondary, onSurface, null,
                surfaceBright, outline, divider, link, linkPressed, linkVisited, outlineBlend, outlineMix,
                divider, dividerHalf, shadow, scrim, shadowOverlay, overlay, input, inputBorder, focus,
                placeholder, disabled
            )
        }
    }

    /**
     * First slot, holding a database helper, Activity, Resources, view, Context, memo cost table
     * or other object depending on the constructor; methods cast it without checking.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Second slot, which can change at run time: ensureTable writes the table name here, and
     * setContentView writes the focus content.
     */
    @JvmField
    var state: Any? = null

    /**
     * Puts a new plain object in owner and an empty LinkedHashSet with initial capacity 1000 in
     * state.
     */
    constructor() {
        this.owner = Any()
        this.state = LinkedHashSet<Any?>(1000)
    }

    constructor(config: ScopeConfig, key: ScopeKey) {
        this.owner = key
        this.state = config.parent
    }

    /**
     * Leaves state null, so requestFocusIfNeeded will not request focus on the view until
     * setContentView supplies content.
     */
    constructor(view: ViewGroup) {
        this.owner = view
    }

    constructor(owner: Any?, state: Any?) {
        this.owner = owner
        this.state = state
    }

    /**
     * Prepares the initial bitrate map used by createComponentContext. Key 0 gets 1000000, and
     * keys 2, 3, 4, 5, 7, 9 and 10 get unset, which is one above Long.MIN_VALUE. A null context
     * leaves owner null, and createComponentContext handles that case.
     */
    constructor(context: Context?) {
        val unset: Long = -9223372036854775807L
        this.owner = context?.applicationContext
        val map = HashMap<Int, Long>(8)
        this.state = map
        map.put(0, 1000000L)
        map.put(2, unset)
        map.put(3, unset)
        map.put(4, unset)
        map.put(5, unset)
        map.put(10, unset)
        map.put(9, unset)
        map.put(7, unset)
    }

    /**
     * Leaves both slots null; mode is not stored.
     */
    constructor(mode: Int)

    /**
     * Writes one row with replaceOrThrow, so an existing row with the same name, which is the
     * primary key, is replaced rather than duplicated. State must already hold the table name set
     * by ensureTable. That cast runs before the try, so a wrong state escapes unwrapped, while
     * database errors become DataIOException.
     */
    @Throws(DataIOException::class)
    fun insertMetadata(length: Long, lastTouchTimestamp: Long, name: String) {
        val tableName = state as String
        try {
            val writableDatabase = (owner as MetadataDbHelper).writableDatabase
            val contentValues = ContentValues()
            contentValues.put("name", name)
            contentValues.put("length", length)
            contentValues.put("last_touch_timestamp", lastTouchTimestamp)
            writableDatabase.replaceOrThrow(tableName, null as String?, contentValues)
        } catch (e2: Throwable) {
            throw DataIOException(e2)
        }
    }

    /**
     * Reads every row of the table named in state into a map from name to an Entry holding length
     * and timestamp; an empty table gives an empty map. The use block closes the cursor even when
     * reading fails, and every failure, including the casts, is wrapped in DataIOException.
     */
    @Throws(DataIOException::class)
    fun loadMetadata(): HashMap<String, Any> {
        try {
            val openHelper = owner as MetadataDbHelper
            return openHelper.readableDatabase.query(
                state as String,
                METADATA_COLUMNS,
                null as String?,
                null as Array<String>?,
                null as String?,
                null as String?,
                null as String?
            ).use { query ->
                val hashMap = HashMap<String, Any>(query.count)
                while (query.moveToNext()) {
                    val string: String = query.getString(0)
                    val j = query.getLong(1)
                    val j2 = query.getLong(2)
                    val obj = Entry()
                    obj.length = j
                    obj.timestamp = j2
                    // Publishes the Entry into the map only after both of its fields are set.
                    MemoryFence.store()
                    hashMap.put(string, obj)
                }
                hashMap
            }
        } catch (e2: Throwable) {
            throw DataIOException(e2)
        }
    }

    /**
     * Must run before the other table methods, because it sets state to the table name and makes
     * sure the table exists. The name is the fixed prefix plus the uid in hex, so uid 255 gives
     * ExoPlayerCacheFileMetadataff. When the version recorded in TableVersions for key 2 and that
     * hex id is not 1, the table is dropped and recreated empty, and its existing rows are lost.
     */
    @Throws(DataIOException::class)
    fun ensureTable(uid: Long) {
        val sQLiteOpenHelper = owner as MetadataDbHelper
        try {
            val hexUid = java.lang.Long.toHexString(uid)
            state = "ExoPlayerCacheFileMetadata" + hexUid
            if (TableVersions.get(
                    sQLiteOpenHelper.readableDatabase,
                    2,
                    hexUid
                ) != 1) {
                val writableDatabase = sQLiteOpenHelper.writableDatabase
                // The version record, the drop and the create share one transaction. Without
                // setTransactionSuccessful, the endTransaction in finally rolls all three back, so
                // a version of 1 is never left recorded for a table that was not created.
                writableDatabase.beginTransactionNonExclusive()
                try {
                    TableVersions.set(
                        writableDatabase,
                        2,
                        hexUid,
                        1
                    )
                    writableDatabase.execSQL("DROP TABLE IF EXISTS " + (state as String))
                    writableDatabase.execSQL(
                        "CREATE TABLE " + (state as String) + " (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)"
                    )
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            }
        } catch (e: Throwable) {
            throw DataIOException(e)
        }
    }

    /**
     * Deletes each listed name inside one transaction, so either all the deletes commit or none
     * do. Names without a row delete nothing, and an empty set commits an empty transaction.
     */
    @Throws(DataIOException::class)
    fun deleteMetadata(names: Set<String>) {
        val tableName = state as String
        try {
            val writableDatabase = (owner as MetadataDbHelper).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                for (next in names) {
                    val strArr = arrayOf(next)
                    writableDatabase.delete(tableName, "name = ?", strArr)
                }
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e2: Throwable) {
            throw DataIOException(e2)
        }
    }

    /**
     * Finishes the Activity held in owner.
     */
    override fun dismiss() {
        (owner as Activity).finish()
    }

    /**
     * Always finishes the Activity first, and only when handled is false does it also call onExit
     * on the ExitHandler in state.
     */
    override fun close(handled: Boolean) {
        (owner as Activity).finish()
        if (!handled) {
            (state as ExitHandler).onExit()
        }
    }

    /**
     * Returns the stored setting value directly as the selected index, so setting values and list
     * positions share one numbering.
     */
    override fun getCurrentIndex(): Int {
        return (state as IntSettingOwner).setting.get()
    }

    /**
     * Loads the display labels from a fixed string-array resource id in the Resources held in
     * owner; getOptionNames reads a second id in the same way.
     */
    override fun getDisplayNames(): Array<out CharSequence> {
        val currentResources = owner as Resources
        val stringArray = currentResources.getStringArray(2130903137)
        return stringArray
    }

    override fun getOptionNames(): Array<out CharSequence> {
        return (owner as Resources).getStringArray(2130903138)
    }

    /**
     * Parses the text first, so a non-numeric value throws NumberFormatException before anything
     * is tracked or stored. The change is reported to StatsTracker as event 23, with the old and
     * new values, before the setting is written.
     */
    override fun setValueFromString(text: String) {
        val parsedInt = Integer.parseInt(text)
        val settings = state as IntSettingOwner
        val previous = settings.setting.get()
        val newValue: Int? = parsedInt
        StatsTracker.get().trackChange(23, previous, newValue)
        settings.setting.set(parsedInt)
    }

    /**
     * Does nothing with the selected name.
     */
    override fun onSelectedName(name: String?) {
    }

    /**
     * Ignores id and bitmap: it refreshes the ImageSlot in owner and then sends event 17 through
     * the events held in state.
     */
    override fun onImageReady(id: String?, bitmap: Bitmap?) {
        (owner as ImageSlot).refresh()
        (state as ImageEventsOwner).events.send(17)
    }

    /**
     * Stores the hash held in state under assets_hash; commit writes synchronously before
     * returning.
     */
    override fun saveAssetsHash() {
        val storage = owner as AssetsStorage
        val hash = state as String
        val editor = ((storage.prefs as LazyValue).value as SharedPreferences).edit()
        editor.putString("assets_hash", hash)
        editor.commit()
    }

    /**
     * A missing stored value reads as null and so counts as changed; otherwise the stored string
     * is compared by value with the hash in state.
     */
    override fun isAssetsHashChanged(): Boolean {
        return ((((owner as AssetsStorage).prefs as LazyValue).value as SharedPreferences)
            .getString("assets_hash", null)) != (state as String)
    }

    /**
     * Acts only while the view's window has focus, and first marks the view focusable in both
     * modes so that requestFocus can succeed. It then focuses the view when the view is shown and
     * content has been set. Otherwise, if the view already had focus, it asks the root view to
     * take focus in direction 33, so focus moves off this view.
     */
    fun requestFocusIfNeeded() {
        val view: View = owner as ViewGroup
        val shouldFocus = view.isShown && state != null
        if (view.hasWindowFocus()) {
            val hasFocus = view.hasFocus()
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            if (shouldFocus) {
                view.requestFocus()
                return
            }
            if (hasFocus) {
                view.rootView?.requestFocus(33)
            }
        }
    }

    /**
     * Reacts only when the attached view is the very instance held in owner; other views are
     * ignored.
     */
    fun onViewAttached(v: View) {
        if (v === owner as ViewGroup) {
            requestFocusIfNeeded()
        }
    }

    /**
     * Checks device support first and reads the flag only on a supported device; both must be
     * true.
     */
    fun isEnabledState(): Boolean {
        if (DeviceChecks.isSupported(owner as Context)) {
            val flags = state as FeatureFlags
            if ((flags as FeatureFlagsImpl).enabled.value as Boolean) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike isEnabledState, collects the flag through the composer on every call, even on
     * unsupported devices, and the result needs both the flag and device support.
     */
    fun composeEnabledState(composer: Composer): Boolean {
        val enabled = ComposeStates.collect(((state as FeatureFlags) as FeatureFlagsImpl).enabled, composer, 0)
        return DeviceChecks.isSupported(owner as Context) && enabled.value as Boolean
    }

    /**
     * Maps every FB2 variant to the APP_FB2 name and maps an undetected type, application/unknown,
     * to application/epub, so the result is never application/unknown.
     */
    fun detectMimeType(file: File): String {
        var mime = FormatDetector.instance(owner as Context).detectMime(file.absolutePath)
        for (mimeType in MimeType.TYPES_FB2) {
            if (mimeType.name == mime) {
                mime = MimeType.APP_FB2.name
                break
            }
        }
        if (mime != "application/unknown") {
            return mime
        }
        if (Log.a()) {
            file.name
        }
        return "application/epub"
    }

    /**
     * Opens a chooser over a VIEW intent for the book file of bookId, using the provider authority
     * made of the package name plus .BooksFileProvider. When the registry has no file, or the
     * provider gives no URI, it returns without starting anything.
     */
    fun shareFile(bookId: Long) {
        val context = owner as Context
        val file = (state as BookFileRegistry).fileFor(bookId)
        val uri: Uri? = if (file != null) {
            SharedFileProvider.getUriForFile(
                context,
                context.packageName + ".BooksFileProvider",
                file
            )
        } else {
            null
        }
        if (uri == null) {
            return
        }
        val viewIntent = Intent("android.intent.action.VIEW")
        viewIntent.flags = 0x10000001
        // The file is non-null here, because uri is only non-null when a file was found.
        viewIntent.setDataAndType(uri, detectMimeType(file!!))
        val chooser = Intent.createChooser(viewIntent, context.getString(2132084392))
        // Flags are combined with OR, so the flags set by createChooser are kept.
        chooser.flags = chooser.flags or 0x10000000
        context.startActivity(chooser)
    }

    /**
     * Suspends until the gate in state reports the database ready, then builds the SQL from the
     * request and runs it as a read through DbCalls.performRead on the DAO's Room database. The
     * gate wait comes first, so no query reaches the database before it is ready.
     */
    suspend fun query(request: SqlQuery): Any? {
        val database = owner as MainDatabase
        (state as DatabaseOpener).gate.awaitReady(database)
        val dao = database.C()
        SqlStatements.pool
        val query = QueryBuilders.from(request).build()
        val sql = query.sql as String
        val roomDatabase = dao.roomDatabase
        val task = QueryTask(2)
        task.sql = sql
        task.query = query
        MemoryFence.store()
        return DbCalls.performRead(roomDatabase, task, true, false)
    }

    /**
     * Replacing the content changes whether requestFocusIfNeeded may focus the view; passing null
     * stops it from focusing the view.
     */
    fun setContentView(content: FocusTarget?) {
        state = content
        requestFocusIfNeeded()
    }

    /**
     * Handles only PackageCheckAction, and does nothing when the supplier in owner gives no
     * Context. The package counts as installed when getPackageInfo returns, and
     * NameNotFoundException leaves it false. API 33 and later use the PackageInfoFlags overload.
     * The result goes to the action's variable on the FlexAdapter in state, if one is set.
     */
    override fun onPackageCheck(action: FlexAction, scope: FlexActionScope) {
        if (action is PackageCheckAction) {
            val context = (owner as ContextSupplier).get() as Context?
            if (context != null) {
                val packageName = action.packageName
                val packageManager = context.packageManager
                var installed = false
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
                    } else {
                        packageManager.getPackageInfo(packageName, 0)
                    }
                    installed = true
                } catch (e: PackageManager.NameNotFoundException) {
                }
                val adapter = state as FlexAdapter?
                adapter?.updateVariable(action.variableName, installed)
            }
        }
    }

    /**
     * Appends the section entry from state and then the footer from owner, in that order, to the
     * registry's list.
     */
    override fun addItems(registry: BookFileRegistry) {
        val entry = state as SectionEntry
        val result = registry.entries as ArrayList<Any?>
        result.add(entry)
        result.add(owner as FooterEntry)
    }

    /**
     * Works as a two-level cache. The map in state holds one TypeSerializerCache per Java class,
     * and each of those maps the list of wrapped type arguments to a boxed result. putIfAbsent
     * keeps whichever value was stored first, so concurrent callers share one box, though the
     * factory in owner can run more than once in a race. A factory exception is boxed as a failure
     * and cached as well, so the same class and type arguments do not call the factory again.
     */
    override fun getOrCreateSerializer(classHandle: ClassHandle, types: ArrayList<*>): Any? {
        val serializersCache = state as ConcurrentHashMap<Any?, Any?>
        val classValue = (classHandle as ClassHandleImpl).javaClassOf()
        var cached = serializersCache.get(classValue)
        if (cached == null) {
            cached = TypeSerializerCache()
            val existing = serializersCache.putIfAbsent(classValue, cached)
            if (existing != null) {
                cached = existing
            }
        }
        val typeCache = cached as TypeSerializerCache
        val keys = ArrayList<Any?>(CollectionSizes.orDefault(types, 10))
        val size = types.size
        for (index in 0 until size) {
            keys.add(TypeArgumentKey(types[index] as TypeArgument))
        }
        val byTypes = typeCache.byTypes as ConcurrentHashMap<Any?, Any?>
        var result = byTypes.get(keys)
        if (result == null) {
            var created: Any?
            try {
                created = (owner as Function2<Any?, Any?, Any?>).invoke(classHandle, types) as KSerializer<*>?
            } catch (e: Throwable) {
                created = Outcomes.failure(e)
            }
            val wrapped = ResultBox.wrap(created)
            result = byTypes.putIfAbsent(keys, wrapped)
            if (result == null) {
                result = wrapped
            }
        }
        return (result as ResultBox).value
    }

    /**
     * Builds a BandwidthEstimator with the system clock, reset on network type change enabled, and
     * initial bitrates copied from the map in state. With a Context, it starts from the watcher's
     * current network type and that type's initial bitrate, and registers a weakly held callback
     * with the watcher. Without a Context, the network type is 0 and the estimate is 1000000.
     */
    fun createComponentContext(): BandwidthEstimator {
        BandwidthEstimator.defaults
        val context = owner as Context?
        val bitrates = state as HashMap<*, *>
        val clock = SystemTimeSource.INSTANCE
        val estimator = BandwidthEstimator()
        estimator.context = context?.applicationContext
        estimator.initialBitrates = ImmutableCopies.of(bitrates)
        estimator.sampler = BitrateSampler()
        estimator.eventDispatcher = ListenerList()
        estimator.clock = clock
        estimator.resetOnNetworkTypeChange = true
        if (context != null) {
            val watcher = NetworkTypeWatcher.get(context)
            estimator.networkType = watcher.networkType()
            estimator.bitrateEstimate = estimator.initialBitrateFor(estimator.networkType)
            val callback = NetworkTypeCallback()
            callback.estimator = estimator
            MemoryFence.store()
            val executor = MainExecutors.main()
            val listeners = watcher.listeners as CopyOnWriteArrayList<ListenerRecord>
            // Drops records whose weakly held callback has been collected; removing entries inside
            // the loop works because a CopyOnWriteArrayList iterates over a snapshot.
            for (existing in listeners) {
                if (existing.listener.get() == null) {
                    listeners.remove(existing)
                }
            }
            val record = ListenerRecord()
            record.watcher = watcher
            record.listener = WeakReference(callback)
            record.executor = executor
            MemoryFence.store()
            // Adding the record and reading started happen under the watcher's lock, so the
            // started value matches the moment the record was added.
            val started = synchronized(watcher.lock) {
                (watcher.listeners as CopyOnWriteArrayList<Any?>).add(record)
                watcher.started
            }
            // When the watcher has not started, no task is posted; otherwise a task for the new
            // record is posted on the main executor.
            if (!started) {
                MemoryFence.store()
                return estimator
            }
            val task = ListenerTask(6)
            task.record = record
            MemoryFence.store()
            executor.execute(task)
        } else {
            estimator.networkType = 0
            estimator.bitrateEstimate = 1000000L
        }
        MemoryFence.store()
        return estimator
    }

    /**
     * Handles a failed session configuration for the CameraImpl in state. A SurfaceClosedException
     * goes, posted on the main thread, to the error listener of the active session config that
     * owns the closed surface; if no config owns it, or that config has no listener, nothing more
     * happens. A cancellation is only logged. Any other error sets state 10 with an error built
     * from code 4 when the camera is in state 10, is logged, and resets the capture session only
     * if the failed session in owner is still the camera's current one, so a newer session is left
     * alone.
     */
    override fun onFailure(t: Throwable) {
        val surfaceClosed = t is SurfaceClosedException
        val camera = state as CameraImpl
        var setup: SessionSetup? = null
        if (surfaceClosed) {
            val surface = (t as SurfaceClosedException).surface
            for (config in camera.useCaseState.activeSessionConfigs() as Collection<SessionSetup>) {
                if (config.surfaces().contains(surface)) {
                    setup = config
                    break
                }
            }
            if (setup != null) {
                val camera1 = state as CameraImpl
                val service = CameraExecutors.mainThread()
                val errorListener = setup.errorListener
                if (errorListener != null) {
                    camera1.debugLog("Posting surface closed", Throwable())
                    val task = CallbackTask(29)
                    task.listener = errorListener
                    task.setup = setup
                    MemoryFence.store()
                    (service as MainThreadExecutor).execute(task)
                    return
                }
            }
            return
        }
        if (t is CancellationException) {
            camera.debugLog("Unable to configure camera cancelled", null)
            return
        }
        if (camera.internalState == 10) {
            (state as CameraImpl).setState(10, CameraStateError.create(4, t), true)
        }
        CameraLog.error("Camera2CameraImpl", "Unable to configure camera " + (state as CameraImpl), t)
        val camera2 = state as CameraImpl
        if (camera2.captureSession === owner as CaptureSession) {
            camera2.resetCaptureSession()
        }
    }

    /**
     * Moves the camera to state 11 only when the tracker mode is 2 and the camera is in state 10;
     * otherwise a success changes nothing.
     */
    override fun onSuccess(result: Any?) {
        if ((state as CameraImpl).configTracker.mode() == 2 && (state as CameraImpl).internalState == 10) {
            (state as CameraImpl).transitionTo(11)
        }
    }

    /**
     * Wires a ScreenComponent from the AppComponent in owner and the FeatureComponent in state.
     * Each factory gets its inputs before CachedProviders wraps it, and the steps follow their
     * dependencies: config feeds settings, source and settings feed the store, and the interactor
     * provider feeds both the seven-input factory and the view model factory.
     */
    fun createComponent(): ScreenComponent {
        val app = owner as AppComponent
        val feature = state as FeatureComponent
        val component = ScreenComponent()
        component.appComponent = app
        component.featureComponent = feature
        val sourceFactory = TripleFactory(9)
        sourceFactory.first = feature.sessionProvider
        sourceFactory.second = feature.accountProvider
        sourceFactory.third = feature.localeProvider
        MemoryFence.store()
        component.sourceProvider = CachedProviders.of(sourceFactory)
        val configFactory = SingleFactory(9)
        configFactory.first = app.contextProvider
        MemoryFence.store()
        val configProvider = CachedProviders.of(configFactory)
        component.configProvider = configProvider
        val settingsFactory = SingleFactory(8)
        settingsFactory.first = configProvider
        MemoryFence.store()
        val settingsProvider = CachedProviders.of(settingsFactory)
        component.settingsProvider = settingsProvider
        val storeFactory = StoreFactory(2)
        storeFactory.third = app.externals
        // Reads sourceProvider back from the component, so this step must come after that provider
        // is assigned.
        storeFactory.first = component.sourceProvider as DependencyProvider
        storeFactory.second = settingsProvider
        MemoryFence.store()
        component.storeProvider = CachedProviders.of(storeFactory)
        val quadFactory = QuadFactory(9)
        quadFactory.first = feature.sessionProvider
        quadFactory.second = app.schedulerProvider
        quadFactory.third = feature.accountProvider
        quadFactory.fourth = feature.localeProvider
        MemoryFence.store()
        val quadProvider = CachedProviders.of(quadFactory)
        val wrappedFactory = SingleFactory(10)
        wrappedFactory.first = quadProvider
        MemoryFence.store()
        CachedProviders.of(wrappedFactory)
        val mapperFactory = PairFactory(12)
        mapperFactory.first = app.contextProvider
        mapperFactory.second = app.schedulerProvider
        MemoryFence.store()
        component.mapperProvider = CachedProviders.of(mapperFactory)
        val analyticsFactory = SingleFactory(11)
        analyticsFactory.first = feature.sessionProvider
        MemoryFence.store()
        component.analyticsProvider = CachedProviders.of(analyticsFactory)
        val loaderFactory = TripleFactory(7)
        loaderFactory.first = app.contextProvider
        loaderFactory.second = app.schedulerProvider
        loaderFactory.third = app.loggerProvider
        MemoryFence.store()
        component.loaderProvider = CachedProviders.of(loaderFactory)
        val interactorFactory = TripleFactory(8)
        interactorFactory.first = feature.scopeProvider
        interactorFactory.second = feature.repositoryProvider
        interactorFactory.third = app.clockProvider
        MemoryFence.store()
        val interactorProvider = CachedProviders.of(interactorFactory)
        component.interactorProvider = interactorProvider
        val sevenFactory = SevenFactory(3)
        sevenFactory.first = feature.networkProvider
        sevenFactory.second = feature.cacheProvider
        sevenFactory.third = feature.repositoryProvider
        sevenFactory.fourth = component.configProvider as DependencyProvider
        sevenFactory.fifth = feature.sessionProvider
        sevenFactory.sixth = interactorProvider
        sevenFactory.seventh = app.contextProvider
        MemoryFence.store()
        val sevenProvider = CachedProviders.of(sevenFactory)
        val viewModelFactory = FiveFactory(2)
        viewModelFactory.first = feature.repositoryProvider
        viewModelFactory.second = app.contextProvider
        viewModelFactory.third = app.loggerProvider
        viewModelFactory.fourth = sevenProvider
        viewModelFactory.fifth = component.interactorProvider as DependencyProvider
        MemoryFence.store()
        component.viewModelProvider = CachedProviders.of(viewModelFactory)
        val routerFactory = TripleFactory(10)
        routerFactory.first = feature.sessionProvider
        routerFactory.second = feature.accountProvider
        routerFactory.third = feature.localeProvider
        MemoryFence.store()
        component.routerProvider = CachedProviders.of(routerFactory)
        val clientFactory = ModuleFactory(6)
        clientFactory.first = app.externals
        MemoryFence.store()
        component.clientProvider = CachedProviders.of(clientFactory)
        val apiFactory = ModuleFactory(7)
        apiFactory.first = app.externals
        MemoryFence.store()
        component.apiProvider = CachedProviders.of(apiFactory)
        MemoryFence.store()
        return component
    }

    // Returns the memoized minimal cost of encoding from this position with the given code set.
    fun computeCost(charset: Int, position: Int, contents: CharSequence): Int {
        // Owner and state are parallel tables indexed by charset ordinal and then position: owner
        // keeps the best cost and state the latch chosen. A zero entry means not yet computed, and
        // every stored cost is at least 1, so a real result is never taken for an empty slot.
        val memoized = (owner as Array<IntArray>)[EnumInts.ordinal(charset)][position]
        if (memoized > 0) {
            return memoized
        }
        val next = position + 1
        val atEnd: Int
        if (next >= contents.length) {
            atEnd = 1
        } else {
            atEnd = 0
        }
        // Tries sets 1 and 2 in turn. For each set that can encode the character, staying in the
        // current set costs 1 and switching costs 2, plus the best cost of the rest from the next
        // position in that set.
        val charsets = intArrayOf(1, 2)
        var minCost = Int.MAX_VALUE
        var minLatch = 5
        for (index in 0..1) {
            if (canEncode(charsets[index], position, contents)) {
                val candidate = charsets[index]
                var latch: Int
                var cost: Int
                if (charset != candidate) {
                    val name: String
                    if (candidate != 1) {
                        if (candidate != 2) {
                            if (candidate != 3) {
                                if (candidate != 4) {
                                    throw NullPointerException()
                                }
                                name = "NONE"
                            } else {
                                name = ""
                            }
                        } else {
                            name = ""
                        }
                    } else {
                        name = ""
                    }
                    if (name == "") {
                        latch = 1
                    } else if (name == "") {
                        latch = 2
                    } else if (name == "") {
                        latch = 3
                    } else if (name == "SHIFT") {
                        latch = 4
                    } else if (name == "NONE") {
                        latch = 5
                    } else {
                        Errors.illegalArgument("No enum constant com.google.zxing.oned.Code128Writer.MinimalEncoder.Latch." + name)
                        latch = 0
                    }
                    cost = 2
                } else {
                    cost = 1
                    latch = 5
                }
                // The rest is added only when characters follow. For a two-character input whose
                // characters both fit the current set, position 1 costs 1 and position 0 costs 1 +
                // 1 = 2.
                if (atEnd == 0) {
                    cost += computeCost(charsets[index], next, contents)
                }
                if (cost < minCost) {
                    minCost = cost
                    minLatch = latch
                }
                // When the current set is the other member of the pair, a shift is also tried: 2
                // plus the rest coded in the current set, recorded as latch 4. For example, with
                // current set 2, candidate 1 and a remaining cost of 3, the shift costs 5.
                if (charset == charsets[(index + 1) % 2]) {
                    val shiftCost: Int
                    if (atEnd == 0) {
                        shiftCost = computeCost(charset, next, contents) + 2
                    } else {
                        shiftCost = 2
                    }
                    if (shiftCost < minCost) {
                        minCost = shiftCost
                        minLatch = 4
                    }
                }
            }
        }
        if (canEncode(3, position, contents)) {
            val latch: Int
            var cost: Int
            if (charset != 3) {
                latch = 3
                cost = 2
            } else {
                cost = 1
                latch = 5
            }
            val nextPosition = position + (if (contents[position] == '\u00f1') 1 else 2)
            if (nextPosition < contents.length) {
                cost += computeCost(3, nextPosition, contents)
            }
            if (cost < minCost) {
                minCost = cost
                minLatch = latch
            }
        }
        // Only a found option is memoized. If no set fits, Errors.badCharacter is called with the
        // character, and when it returns the result is 0 with nothing stored.
        if (minCost != Int.MAX_VALUE) {
            (owner as Array<IntArray>)[EnumInts.ordinal(charset)][position] = minCost
            (state as Array<IntArray>)[EnumInts.ordinal(charset)][position] = minLatch
            return minCost
        }
        Errors.badCharacter(contents[position], "Bad character in input: ASCII value=")
        return 0
    }

    /**
     * Finds the section holding buttonIndex and calls Fail.illegalState when the owner list
     * already has a non-null entry for that section; a null entry passes.
     */
    fun checkButtonSection(buttonIndex: Int) {
        if ((owner as List<*>)[findSection(buttonIndex)] == null) {
            return
        }
        Fail.illegalState()
    }

    /**
     * Returns 2 whatever the options.
     */
    override fun getSupportedFlags(options: EncodeOptions): Int {
        return 2
    }

    /**
     * State holds boundaries that split button positions into half-open ranges, from bounds[i] up
     * to but not including bounds[i+1], and the first matching range wins. With bounds 0, 3, 5,
     * index 4 gives section 1 and index 5 matches none. With fewer than two boundaries nothing can
     * match. If Errors.illegalArgument returns, the result is 0.
     */
    fun findSection(buttonIndex: Int): Int {
        val bounds = state as IntArray
        val length = bounds.size
        for (index in 0 until length - 1) {
            if (buttonIndex >= bounds[index] && buttonIndex < bounds[index + 1]) {
                return index
            }
        }
        Errors.illegalArgument(TextFormats.wrap(buttonIndex, "No buttons section for position [", "]"))
        return 0
    }

    /**
     * Takes the bitmap out of the BitmapDrawable in the resource and wraps it, with the
     * BitmapStore from owner, as a PooledBitmapResource; the encoder in state writes the file and
     * decides the result.
     */
    override fun writeBitmapToFile(resource: Any?, file: File, options: EncodeOptions): Boolean {
        val drawableResource = resource as DrawableResource
        val encoder = state as BitmapFileEncoder
        val bitmap = (drawableResource.get() as BitmapDrawable).bitmap
        val store = owner as BitmapStore
        return encoder.writeBitmapToFile(PooledBitmapResource(store, bitmap), file, options)
    }
}
