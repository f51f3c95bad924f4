/*
 * Gathers helpers the rest of the app calls: conversion of dp, sp and px lengths to clamped
 * pixels, typed preference reads and writes, JSON getters that turn JSON null into null or a
 * JSONException, intent sanitising and trusted-extra tagging, data-URI bitmap decoding, checked
 * arithmetic for an expression evaluator, display density rescaling and two composables. The
 * dimension helpers funnel into TypedValue.applyDimension and round the float result. Each
 * preference accessor first calls getPrefsHandle, so whichever runs first records startup
 * timestamps and closes that handle. Shared state is limited to the volatile preference handle and
 * the cached trusted component, each guarded by its own lock.
 */
package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.BadParcelableException
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.collection.ArrayMap
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.Executor
import java.util.regex.Pattern

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import org.chromium.base.ApkInfo
import org.chromium.base.CommandLine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Singleton, so its fields are shared by all callers; prefsHandle and trustedComponent are
 * therefore created only inside synchronized blocks on prefsLock and componentLock.
 */
object ApplicationUtils {

    /**
     * Volatile so the unlocked first check in getPrefsHandle sees a handle published by another
     * thread; nothing in this object clears it once set.
     */
    @Volatile
    var prefsHandle: SharedPrefsHandle? = null
    /**
     * Lazily created by getTrustedPendingIntent and read or written only while holding
     * componentLock.
     */
    var trustedComponent: ComponentName? = null
    @Volatile
    var cachedInstance: LazyInstance? = null
    val prefsLock = Any()
    /**
     * Types accepted by isParcelableValue; the loop there walks indices 0 to 6, so this array must
     * stay at seven entries unless that loop bound changes with it.
     */
    val parcelableTypes = arrayOf<Class<*>>(Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java, Binder::class.java, Size::class.java, SizeF::class.java)
    val componentLock = Any()
    val defaultHandler = MultiPurposeHandler(19.toByte())
    val NONE = NamedMarker(2.toByte(), "NONE")
    val PENDING = NamedMarker(2.toByte(), "PENDING")
    val syncLock = Any()


    /**
     * Looks up firstInstallTime, memoising per package in the ArrayMap behind mapHolder.delegate
     * when a holder is given. A lookup that throws, for example for a package that is not
     * installed, yields Long.MAX_VALUE, and that value is cached too, so a later install of the
     * same package is not seen through the same holder. Without a holder every call queries
     * PackageManager.
     */
    fun getFirstInstallTime(
        packageManager: PackageManager,
        packageName: String,
        mapHolder: ComponentHost?
    ): Long {
        if (mapHolder != null) {
            val cached = (mapHolder.delegate as ArrayMap<String, Long>)[packageName]
            if (cached != null) {
                return cached
            }
        }

        // Default kept when getPackageInfo throws; any Exception is swallowed, not only
        // NameNotFoundException.
        var installTime = Long.MAX_VALUE
        try {
            installTime = packageManager.getPackageInfo(packageName, 0).firstInstallTime
        } catch (e: Exception) {
        }

        if (mapHolder != null) {
            (mapHolder.delegate as ArrayMap<String, Long>)[packageName] = installTime
        }
        return installTime
    }


    /**
     * Immutable requests always get FLAG_IMMUTABLE; mutable ones get FLAG_MUTABLE from Android 12
     * (S) on, where that flag exists, and 0 on older releases, where PendingIntents are mutable by
     * default.
     */
    fun getPendingIntentFlags(mutable: Boolean): Int {
        if (!mutable) {
            return PendingIntent.FLAG_IMMUTABLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_MUTABLE
        }
        return 0
    }

    /**
     * Walks the view tree depth first in post-order: for each container type the children are
     * visited recursively before the container itself, so a visitor sees leaves first. Branch
     * order matters because when takes the first match: the specific container and leaf types must
     * stay above the generic ViewGroup branch, or they would fall through to visitView instead of
     * their own callback.
     */
    fun visitViewTree(visitor: CoroutineHelpers, view: View) {
        when (view) {
            is LinearContainerView -> {
                val iterator = ViewGroups.childIterator(view as ViewGroup) as ChildIterator
                while (iterator.hasNext()) {
                    visitViewTree(visitor, iterator.next() as View)
                }
                visitor.visit(view)
            }

            is FrameContainerView -> {
                val iterator = ViewGroups.childIterator(view as ViewGroup) as ChildIterator
                while (iterator.hasNext()) {
                    visitViewTree(visitor, iterator.next() as View)
                }
                visitor.visit(view)
            }

            is GridContainerView -> {
                val iterator = ViewGroups.childIterator(view as ViewGroup) as ChildIterator
                while (iterator.hasNext()) {
                    visitViewTree(visitor, iterator.next() as View)
                }
                visitor.visit(view)
            }

            is WrapContainerView -> {
                val iterator = ViewGroups.childIterator(view as ViewGroup) as ChildIterator
                while (iterator.hasNext()) {
                    visitViewTree(visitor, iterator.next() as View)
                }
                visitor.visit(view)
            }

            is GalleryView -> {
                val iterator = ViewGroups.childIterator(view as ViewGroup) as ChildIterator
                while (iterator.hasNext()) {
                    visitViewTree(visitor, iterator.next() as View)
                }
                // Gallery, pager and custom containers get dedicated callbacks after their
                // children, unlike the other containers, which use the visit overloads.
                visitor.visitGallery(view)
            }

            is PagerView -> {
                val iterator = ViewGroups.childIterator(view as ViewGroup) as ChildIterator
                while (iterator.hasNext()) {
                    visitViewTree(visitor, iterator.next() as View)
                }
                visitor.visitPager(view)
            }

            is StateContainerView -> {
                val iterator = ViewGroups.childIterator(view as ViewGroup) as ChildIterator
                while (iterator.hasNext()) {
                    visitViewTree(visitor, iterator.next() as View)
                }
                visitor.visit(view)
            }

            is TabsView -> {
                val iterator = ViewGroups.childIterator(view as ViewGroup) as ChildIterator
                while (iterator.hasNext()) {
                    visitViewTree(visitor, iterator.next() as View)
                }
                visitor.visit(view)
            }

            is CustomContainerView -> {
                val iterator = ViewGroups.childIterator(view as ViewGroup) as ChildIterator
                while (iterator.hasNext()) {
                    visitViewTree(visitor, iterator.next() as View)
                }
                visitor.visitCustom(view)
            }

            is SelectView -> {
                // SelectView and the types below it are treated as leaves: their children, if any,
                // are not walked.
                visitor.visit(view)
            }

            is GifImageView -> {
                visitor.visitGif(view)
            }

            is PictureView -> {
                visitor.visitPicture(view)
            }

            is InputView -> {
                visitor.visit(view)
            }

            is LineView -> {
                visitor.visit(view)
            }

            is SeparatorView -> {
                visitor.visit(view)
            }

            is SliderView -> {
                visitor.visit(view)
            }

            is VideoPlayerView -> {
                visitor.visitVideo(view)
            }

            is IndicatorView -> {
                visitor.visit(view)
            }

            is ViewGroup -> {
                // Any other ViewGroup is still descended into, then reported through visitView
                // like a plain view.
                val iterator = ViewGroups.childIterator(view) as ChildIterator
                while (iterator.hasNext()) {
                    visitViewTree(visitor, iterator.next() as View)
                }
                visitor.visitView(view)
            }

            else -> {
                visitor.visitView(view)
            }
        }
    }

    /**
     * Evaluates unit and value in scope and resolves them to whole pixels. Ordinal 0 scales as dp
     * and rounds, 1 scales as sp and rounds, and 2 is raw pixels truncated toward zero. For
     * example 2.7 px gives 2, while 2.7 dp at density 2.0 gives 5.4, rounded to 5.
     */
    fun resolveIntDimension(dim: FractionalLength, context: DisplayMetrics, scope: ImageKeys): Int {
        val unit = dim.unit
        val value = dim.value
        return when ((unit.evaluate(scope) as DimensionUnit).ordinal) {
            0 -> toIntPxFromNumber(value.evaluate(scope) as Number, context)

            1 -> DimensionUtils.roundToInt(toSpPx(value.evaluate(scope) as Number, context))

            2 -> (value.evaluate(scope) as Number).toDouble().toInt()

            else -> {
                // Any other ordinal is reported as unreachable and yields 0.
                ErrorReporter3.unreachable()
                return 0
            }
        }
    }

    /**
     * Integer counterpart of resolveIntDimension for long-valued lengths: dp and sp values are
     * first clamped into Int range, then scaled and rounded, while px values are only clamped.
     */
    fun resolveDimensionPx(dim: LengthPair, context: DisplayMetrics, scope: ImageKeys): Int {
        val unit = dim.unit
        val value = dim.value
        return when ((unit.evaluate(scope) as DimensionUnit).ordinal) {
            0 -> toIntPxFromLongValue(value.evaluate(scope) as Long?, context)

            1 -> toIntSpFromLong(value.evaluate(scope) as Long?, context)

            2 -> {
                val px = (value.evaluate(scope) as Number).toLong()
                // An arithmetic shift by 31 leaves 0 or -1 only when the Long fits in an Int;
                // otherwise the value saturates. For example 3_000_000_000 shifts to 1 and becomes
                // Int.MAX_VALUE, and -3_000_000_000 shifts to -2 and becomes Int.MIN_VALUE.
                val high = px shr 31
                if (high == 0L || high == -1L) {
                    px.toInt()
                } else if (px > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            }

            else -> {
                ErrorReporter3.unreachable()
                return 0
            }
        }
    }

    /**
     * Same body as resolveDimensionPx but for LengthPairAlt; the two are duplicated, so a change
     * to one should be made in both.
     */
    fun resolveDimensionPxAlt(dim: LengthPairAlt, context: DisplayMetrics, scope: ImageKeys): Int {
        val unit = dim.unit
        val value = dim.value
        return when ((unit.evaluate(scope) as DimensionUnit).ordinal) {
            0 -> toIntPxFromLongValue(value.evaluate(scope) as Long?, context)

            1 -> toIntSpFromLong(value.evaluate(scope) as Long?, context)

            2 -> {
                val px = (value.evaluate(scope) as Number).toLong()
                val high = px shr 31
                if (high == 0L || high == -1L) {
                    px.toInt()
                } else if (px > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            }

            else -> {
                ErrorReporter3.unreachable()
                return 0
            }
        }
    }

    /**
     * Float result with no rounding or Int clamping; the value is converted to Long first, so a
     * fractional amount is truncated before unit scaling.
     */
    fun resolveFloatPx(dim: LengthPair, context: DisplayMetrics, scope: ImageKeys): Float {
        val amount = (dim.value.evaluate(scope) as Number).toLong()
        val unit = dim.unit.evaluate(scope) as DimensionUnit
        return toFloatPx(amount, unit, context)
    }

    /**
     * Unit dispatch shared by the float paths; px passes through unchanged, so 10 px is 10f at any
     * density.
     */
    fun toFloatPx(px: Long, unit: DimensionUnit, context: DisplayMetrics): Float {
        return when (unit.ordinal) {
            0 -> toPxFromDp(px, context)
            1 -> toSpPx(px, context)
            2 -> px.toFloat()
            else -> {
                ErrorReporter3.unreachable()
                0f
            }
        }
    }

    /**
     * Clamps to Int range, then scales as dp and rounds; a null value is scaled as 0 and returns
     * 0.
     */
    fun toIntPxFromLongValue(px: Long?, context: DisplayMetrics): Int {
        val intPx = when {
            px != null -> {
                val high = px shr 31
                if (high == 0L || high == -1L) px.toInt() else if (px > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            }

            else -> null
        }
        return toIntPxFromNumber(intPx, context)

    }

    /**
     * Same as toIntPxFromLongValue but scaling by the metrics' sp factor instead of density.
     */
    fun toIntSpFromLong(sp: Long?, context: DisplayMetrics): Int {
        val intSp = when {
            sp != null -> {
                val high = sp shr 31
                if (high == 0L || high == -1L) sp.toInt() else if (sp > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            }

            else -> null
        }
        return DimensionUtils.roundToInt(toSpPx(intSp, context))

    }

    /**
     * Dispatch for a value that has already been evaluated to a non-null Long, using the same
     * clamping as the other integer paths.
     */
    fun toIntPxWithUnit(px: Long, unit: DimensionUnit, context: DisplayMetrics): Int {
        return when (unit.ordinal) {
            0 -> toIntPxFromLongValue(px, context)
            1 -> toIntSpFromLong(px, context)
            2 -> {
                val high = px shr 31
                if (high == 0L || high == -1L) px.toInt() else if (px > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            }

            else -> {
                ErrorReporter3.unreachable()
                0
            }
        }
    }

    /**
     * Clamps, then lets toFloatDimension pick the TypedValue unit code, then rounds; a null value
     * gives 0.
     */
    fun toIntPxFromLong(px: Long?, context: DisplayMetrics, unit: DimensionUnit): Int {
        val intPx = when {
            px != null -> {
                val high = px shr 31
                if (high == 0L || high == -1L) px.toInt() else if (px > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            }

            else -> null
        }
        val number: Number? = intPx
        return DimensionUtils.roundToInt(toFloatDimension(number, context, unit))
    }

    /**
     * Maps DimensionUnit ordinals onto TypedValue unit codes: 0 becomes COMPLEX_UNIT_DIP (1), 1
     * becomes COMPLEX_UNIT_SP (2) and 2 becomes COMPLEX_UNIT_PX (0). The codes differ from the
     * ordinals, so reordering DimensionUnit breaks this mapping.
     */
    fun toFloatDimension(value: Number?, context: DisplayMetrics, unit: DimensionUnit): Float {
        val dpValue = when (unit.ordinal) {
            0 -> 1
            1 -> 2
            2 -> 0
            else -> {
                ErrorReporter3.unreachable()
                return 0f
            }
        }
        return TypedValue.applyDimension(dpValue, value?.toFloat() ?: 0f, context)
    }

    fun toIntPxFromNumber(px: Number?, context: DisplayMetrics): Int {
        // Rounds dp-scaled pixels through DimensionUtils.roundToInt; null counts as 0.
        return DimensionUtils.roundToInt(toPxFromDp(px, context))
    }


    /**
     * Collects package names of services answering the given action, keeping a service when its
     * applicationInfo is null or enabled. A package that offers several such services appears
     * once, since a HashSet collects them. Any failure, including a null context, is rethrown
     * wrapped in ClidQueryException.
     */
    fun getSearchlibClidPackages(context: Context?): HashSet<String> {
        try {
            // Ensures the clid defaults and environment are loaded.
            ClidDefaults.DEFAULT
            Environment2.getInstance().clidConfig.javaClass
            val packageManager = context!!.getPackageManager()
            val info = Intent("ru.yandex.searchlib.CLIDABLE")
            val set = packageManager.queryIntentServices(info, 512)
            val result = HashSet<String>(set.size)
            val iterator: Iterator<*> = set.iterator()
            while (iterator.hasNext()) {
                val service = (iterator.next() as ResolveInfo).serviceInfo
                val applicationInfo = service.applicationInfo
                if (applicationInfo == null || applicationInfo.enabled) {
                    result.add(service.packageName)
                }
            }
            return result
        } catch (exception: Exception) {
            throw ClidQueryException(exception)
        }
    }

    /**
     * Like getSearchlibClidPackages but over broadcast receivers, with query flags 0 and no
     * enabled filter. The environment lookup sits outside the try, so an exception from it
     * propagates unwrapped, while package-manager failures and a null context become
     * ClidQueryException.
     */
    fun getClidablePackages(context: Context?): HashSet<String> {
        // Ensures the clid defaults and environment are loaded.
        ClidDefaults.DEFAULT
        val environment = Environment2.getInstance()
        val qualifier = environment.clidConfig
        qualifier.javaClass
        try {
            val packageManager = context!!.getPackageManager()
            val info = Intent("ru.yandex.common.clid.intent.CLIDABLE")
            val list = packageManager.queryBroadcastReceivers(info, 0)
            val result = HashSet<String>(list.size)
            val iterator: Iterator<*> = list.iterator()
            while (iterator.hasNext()) {
                result.add((iterator.next() as ResolveInfo).activityInfo.packageName)
            }
            return result
        } catch (exception: Exception) {
            throw ClidQueryException(exception)
        }
    }


    /**
     * Returns the shorter screen side in dp, rounded. Example: 1080 by 2340 pixels at density
     * 2.625 gives 1080 / 2.625 = 411.4, so 411. A UI context on Android 11 (R) or later reads
     * WindowManager.maximumWindowMetrics; every other case uses ScreenMetrics width and height.
     */
    fun getScreenSizeUnit(context: Context): Int {
        var tmpContext = context
        val isUi: Boolean
        // Android 12 (S) and later ask the context directly; on Android 11 a context counts as UI
        // only if an activity is found behind it; older releases treat every context as UI, which
        // there still leads to the ScreenMetrics path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isUi = tmpContext.isUiContext
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isUi = AppUtils3.findActivity(tmpContext) != null
        } else {
            isUi = true
        }
        if (isUi) {
            val parameters = ScreenMetrics.from(tmpContext)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 to 32 the window service is taken from the window context held by
                // ScreenMetrics when one exists; this cast assumes ScreenMetrics.from returns a
                // WindowScreenMetrics on those releases and throws ClassCastException otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    val candidate = (parameters as WindowScreenMetrics).windowContext
                    if (candidate != null) {
                        tmpContext = candidate
                    }
                }
                val bounds = (tmpContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).maximumWindowMetrics.bounds
                // The smaller of the bounds' width and height, divided by density, converts pixels
                // to dp before rounding.
                return Math.round(Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / parameters.density)
            }
            val width = parameters.width
            val height = parameters.height
            return Math.round((if (width >= height) height else width) / parameters.density)
        }
        val parameters = ScreenMetrics.from(tmpContext)
        val width = parameters.width
        val height = parameters.height
        return Math.round((if (width >= height) height else width) / parameters.density)
    }


    /**
     * Scales by the sp factor of the given metrics; null is treated as 0 and gives 0f.
     */
    fun toSpPx(size: Number?, context: DisplayMetrics): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            size?.toFloat() ?: 0f,
            context
        )
    }
    /**
     * Scales by density, e.g. 16 dp at density 2.75 is 44f; null gives 0f.
     */
    fun toPxFromDp(size: Number?, context: DisplayMetrics): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            size?.toFloat() ?: 0f,
            context
        )
    }

    /**
     * Masks uiMode with 0x30 and compares the result with 32: uiMode 0x21 masks to 0x20 and
     * returns true, while 0x11 masks to 0x10 and returns false.
     */
    fun isDarkMode(context: Context): Boolean {
        return (context.resources.configuration.uiMode and 0x30) == 32
    }

    /**
     * Preference reads share one pattern: getPrefsHandle runs first, the store is read, and the
     * handle, non-null only on the very first call, is closed in finally even when the read
     * throws.
     */
    fun hasPref(key: String?): Boolean {
        val handle = getPrefsHandle()
        return try {
            PreferenceStore.preferences.contains(key)
        } finally {
            handle?.close()
        }
    }

    /**
     * Returns the stored string, or default when the key is absent; a stored value of another type
     * makes SharedPreferences throw ClassCastException.
     */
    fun getStringPref(key: String?, default: String?): String? {
        val handle = getPrefsHandle()
        return try {
            return PreferenceStore.preferences.getString(key, default)
        } finally {
            handle?.close()
        }
    }

    /**
     * Throws NullPointerException when the key is absent and default is null.
     */
    fun getStringPrefOrThrow(key: String?, default: String?): String {
        val value = getStringPref(key, default)
        return value!!
    }

    /**
     * Absent keys come back as an empty string.
     */
    fun getStringOrEmpty(key: String?): String {
        val value = getStringPref(key, "")
        return value!!
    }

    fun getIntPref(key: String?, default: Int): Int {
        val handle = getPrefsHandle()
        return try {
            return PreferenceStore.preferences.getInt(key, default)
        } finally {
            handle?.close()
        }
    }

    fun getLongPref(key: String?, default: Long): Long {
        val handle = getPrefsHandle()
        return try {
            return PreferenceStore.preferences.getLong(key, default)
        } finally {
            handle?.close()
        }
    }

    fun getBoolPref(key: String?, default: Boolean): Boolean {
        val handle = getPrefsHandle()
        return try {
            return PreferenceStore.preferences.getBoolean(key, default)
        } finally {
            handle?.close()
        }
    }

    fun getStringSetPref(key: String?, default: Set<String>?): Set<String>? {
        val handle = getPrefsHandle()
        return try {
            return PreferenceStore.preferences.getStringSet(key, default)
        } finally {
            handle?.close()
        }
    }

    /**
     * Absent keys return an empty set; a set returned by SharedPreferences must not be modified by
     * the caller.
     */
    fun getStringSetNonNull(key: String?): Set<String> {
        val value = getStringSetPref(key, Collections.emptySet())
        return value!!
    }

    /**
     * Returns a fresh editor; nothing is saved until the caller calls apply or commit on it, and
     * the handle has already been closed by then.
     */
    fun editPrefs(): SharedPreferences.Editor {
        val handle = getPrefsHandle()
        return try {
            return PreferenceStore.preferences.edit()
        } finally {
            handle?.close()
        }
    }

    /**
     * Writes use apply, which updates memory at once and persists in the background, so a process
     * death right after can lose the change.
     */
    fun removePref(key: String?) {
        val handle = getPrefsHandle()
        try {
            PreferenceStore.preferences.edit().remove(key).apply()
        } finally {
            handle?.close()
        }
    }

    fun putStringPref(key: String, value: String?) {
        val handle = getPrefsHandle()
        try {
            PreferenceStore.preferences.edit().putString(key, value).apply()
        } finally {
            handle?.close()
        }
    }

    /**
     * Argument order is value first, key second, unlike putStringPref and putBoolPref.
     */
    fun putLongPref(value: Long, key: String) {
        val handle = getPrefsHandle()
        try {
            PreferenceStore.preferences.edit().putLong(key, value).apply()
        } finally {
            handle?.close()
        }
    }

    /**
     * Value first, key second, as in putLongPref.
     */
    fun putIntPref(value: Int, key: String) {
        val handle = getPrefsHandle()
        try {
            PreferenceStore.preferences.edit().putInt(key, value).apply()
        } finally {
            handle?.close()
        }
    }

    fun putBoolPref(key: String, value: Boolean) {
        val handle = getPrefsHandle()
        try {
            PreferenceStore.preferences.edit().putBoolean(key, value).apply()
        } finally {
            handle?.close()
        }
    }

    /**
     * A null value removes the key, as Editor.putStringSet does for null.
     */
    fun putStringSetPref(key: String, value: Set<String?>?) {
        val handle = getPrefsHandle()
        try {
            PreferenceStore.preferences.edit().putStringSet(key, value).apply()
        } finally {
            handle?.close()
        }
    }

    // Returns the handle only to the caller that created it; every other caller gets null.
    fun getPrefsHandle(): SharedPrefsHandle? {
        // The unlocked check keeps later calls cheap once the handle exists.
        if (prefsHandle == null) {
            synchronized(prefsLock) {
                // Re-checked under prefsLock so two threads that both saw null do not each build a
                // handle.
                if (prefsHandle == null) {
                    val handle = SharedPrefsHandle()
                    // Records uptime and elapsed realtime at the moment of the first preference
                    // access.
                    handle.timestamps = StartupTimestamps(SystemClock.uptimeMillis(), SystemClock.elapsedRealtime())
                    Logger6.afterInit()
                    prefsHandle = handle
                    return prefsHandle
                }
            }
        }
        return null
    }

    /**
     * Accepts the URI when its scheme is add-to-home-screen, or when the URL that
     * BlendModeMapper.extractUrl finds in it parses to that scheme; everything else returns null.
     * The scheme comparison is case-sensitive.
     */
    fun getAddToHomeScreenUri(uri: Uri): Uri? {
        if (uri.getScheme() == "add-to-home-screen") {
            return uri
        }
        val urlString = BlendModeMapper.extractUrl(uri)
        if (urlString != null) {
            val redirectedUri = Uri.parse(urlString)
            if (redirectedUri != null && redirectedUri.getScheme() == "add-to-home-screen") {
                return redirectedUri
            }
        }
        return null
    }

    /**
     * Composable that lays out an icon beside a title and subtitle in a full-size row, with the
     * icon drawn by MediaTypeParser.render before the text column, or after it when the label
     * config position is END. changed packs one field per parameter at bits 1-3, 4-6, 7-9 and
     * 10-12; when the caller leaves a field's low two bits zero, the composer is asked and the
     * field gets its changed value (4, 32, 256, 2048) or its same value (2, 16, 128, 1024).
     */
    fun LabeledIcon(config: FeatureConfig, title: String, subtitle: String, modifier: Modifier, composer: Composer, changed: Int) {
        val icon = composer as ComposerInstance
        icon.startRestartGroup(391335206)
        var modifiedFlags: Int
        if ((changed and 6) == 0) {
            // Bit 3 of the config field selects identity comparison through changedInstance
            // instead of equality through changed.
            modifiedFlags = (if (if ((changed and 8) == 0) icon.changed(config) else icon.changedInstance(config)) 4 else 2) or changed
        } else {
            modifiedFlags = changed
        }
        if ((changed and 0x30) == 0) {
            modifiedFlags = modifiedFlags or (if (icon.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            modifiedFlags = modifiedFlags or (if (icon.changed(subtitle)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            modifiedFlags = modifiedFlags or (if (icon.changed(modifier)) 2048 else 1024)
        }

        // The second argument is false only when bit 0 is clear and every field holds its same
        // value: 2 + 16 + 128 + 1024 = 1170, and the mask 0x493 keeps bit 0 plus the bit that
        // tells same from changed in each field.
        if (icon.shouldExecute(modifiedFlags and 1, (modifiedFlags and 0x493) != 1170)) {
            val labelConfig = icon.consume(CompositionLocals.labelConfig) as LabelConfig
            val isEnd = labelConfig.position == IconPosition.END

            val rowModifier = modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f)
            val arrangement = MonotonicClock.rowAlignment
            val rowPolicy = RowPolicies.measurePolicy(BlendModeMapper.rowArrangement, arrangement, icon, 48)
            val hashCode = icon.compoundKeyHash.hashCode()
            val localMap = icon.currentLocalMap()
            val modifiedRowModifier = DirectDiskCacheFetcher.materializeModifier(icon, rowModifier)
            NodeReceiver.companion.javaClass
            val nodeFactory = UiNodeSetters.nodeFactory
            // Node emission follows a fixed order: start the reusable node, create it when
            // inserting or reuse it otherwise, set measure policy, local map, key hash, the attach
            // step and modifier, and close it later with endGroup(true).
            icon.startReusableNode()
            if (icon.inserting) {
                icon.createNode(nodeFactory)
            } else {
                icon.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            FrameworkListener42.composeSideEffect(icon, rowPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.setLocalMap
            FrameworkListener42.composeSideEffect(icon, localMap, setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            FrameworkListener42.composeSideEffect(icon, hashCode, setKeyHash)
            val applyOnAttach = UiNodeSetters.applyOnAttach
            FrameworkListener42.composeEffect(icon, applyOnAttach)
            val setModifier = UiNodeSetters.setModifier
            FrameworkListener42.composeSideEffect(icon, modifiedRowModifier, setModifier)

            // Each arm of the position branch gets its own replace-group key, so the composer can
            // tell the two layouts apart when the position switches.
            if (!isEnd) {
                icon.startReplaceGroup(-1960072403)
                // 8 is ORed with the caller's config field, setting the same identity-comparison
                // bit that is tested above.
                MediaTypeParser.render(config, null, 0, icon, 8 or (modifiedFlags and 0xe))
                icon.endGroup(false)
            } else {
                icon.startReplaceGroup(-1960023392)
                icon.endGroup(false)
            }

            // At the end position the column gets WeightModifier(true, 1.0f) filling the height;
            // otherwise Colors.baseModifier; in both cases the label config padding is applied.
            val bg = if (isEnd) WeightModifier(true, 1.0f).fillMaxHeight(1.0f) else Colors.baseModifier
            val bgModifier = ResourceUtils.applyPadding(bg, labelConfig.padding)

            val columnPolicy = ConstraintsUtils.columnMeasurePolicy(if (isEnd) BlendModeMapper.endArrangement else BlendModeMapper.startArrangement, MonotonicClock.columnAlignment, icon, 0)
            val columnHashCode = icon.compoundKeyHash.hashCode()
            val columnLocalMap = icon.currentLocalMap()
            val columnModifier = DirectDiskCacheFetcher.materializeModifier(icon, bgModifier)
            icon.startReusableNode()
            if (icon.inserting) {
                icon.createNode(nodeFactory)
            } else {
                icon.useNode()
            }
            FrameworkListener42.composeSideEffect(icon, columnPolicy, setMeasurePolicy)
            FrameworkListener42.composeSideEffect(icon, columnLocalMap, setLocalMap)
            SharedHelpers.updateKeyHash(columnHashCode, icon, setKeyHash, icon, applyOnAttach)
            FrameworkListener42.composeSideEffect(icon, columnModifier, setModifier)

            // Shifting moves each text field down to the first-field position: (flags shr 3) and
            // 0xe turns bits 4-6 into bits 1-3, and shr 6 does the same for bits 7-9.
            Checks.renderTitle(title, null, icon, (modifiedFlags shr 3) and 0xe)
            Preconditions2.renderSubtitle(subtitle, null, icon, (modifiedFlags shr 6) and 0xe)
            icon.endGroup(true)

            if (isEnd) {
                icon.startReplaceGroup(-1959530771)
                MediaTypeParser.render(config, null, 0, icon, 8 or (modifiedFlags and 0xe))
                icon.endGroup(false)
            } else {
                icon.startReplaceGroup(-1959481760)
                icon.endGroup(false)
            }
            icon.endGroup(true)
        } else {
            icon.skipToGroupEnd()
        }
        // A non-null scope means this body can be recomposed on its own; the restarter keeps every
        // argument, including the original changed value, so the function can be called again with
        // the same inputs.
        val scope = icon.endRestartGroup()
        if (scope != null) {
            val restarter = LabeledIconRestarter(0.toByte())
            restarter.config = config
            restarter.title = title
            restarter.subtitle = subtitle
            restarter.modifier = modifier
            restarter.changed = changed
            Logger6.afterInit()
            scope.block = restarter
        }
    }

    /**
     * Composable that draws iconRes inside a box and, when it changes, cross-fades from the
     * previous icon. Three remembered slots hold the current icon, the previous icon (starting at
     * -1, meaning none) and a progress animatable starting at 1.0; IconSwitchEffect, launched
     * keyed on iconRes, receives all three plus the mode. Remembered slots are matched by call
     * order, so these blocks must keep their order across compositions.
     */
    fun SwitchingIcon(iconRes: Int, tint: TintFilter, mode: TransitionMode, modifier: Modifier, composer: Composer, changed: Int) {
        val icon = composer as ComposerInstance
        icon.startRestartGroup(584201031)
        var flags: Int
        if ((changed and 6) == 0) {
            flags = (if (icon.changedInt(iconRes)) 4 else 2) or changed
        } else {
            flags = changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (icon.changed(tint)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (icon.changed(mode)) 256 else 128)
        }
        val allFlags = if ((changed and 0xc00) == 0) flags or (if (icon.changed(modifier)) 2048 else 1024) else flags
        if (icon.shouldExecute(allFlags and 1, (allFlags and 0x493) != 1170)) {
            var current = icon.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (current === empty) {
                current = androidx.compose.runtime.a.b(iconRes)
                icon.updateRememberedValue(current)
            }
            val currentIcon = current as MutableIntHolder
            var previous = icon.rememberedValue()
            if (previous === empty) {
                previous = androidx.compose.runtime.a.b(-1)
                icon.updateRememberedValue(previous)
            }
            val previousIcon = previous as MutableIntHolder
            var progressValue = icon.rememberedValue()
            if (progressValue === empty) {
                progressValue = ComposeFactories.createAnimatable(1.0f)
                icon.updateRememberedValue(progressValue)
            }
            val progress = progressValue as AnimatedFloat
            val key: Int? = iconRes
            // The effect object is rebuilt when the iconRes field reports changed (value 4), when
            // the mode field reports changed ((flags and 0x380) == 256) or when a different
            // progress instance is seen; otherwise the remembered one is reused.
            val invalid = ((allFlags and 0xe) == 4) or ((allFlags and 0x380) == 256) or icon.changedInstance(progress)
            var effect = icon.rememberedValue()
            if (invalid || effect === empty) {
                effect = IconSwitchEffect(iconRes, mode, progress, currentIcon, previousIcon, null)
                icon.updateRememberedValue(effect)
            }
            EffectLauncher.launch(icon, key, effect as Function2<*, *, *>)

            // With an ImmediateTransition mode, a new iconRes that differs from currentIcon is
            // drawn at full strength with no outgoing icon, without waiting for currentIcon to be
            // updated.
            val showDirectly = iconRes != currentIcon.intValue() && mode is ImmediateTransition
            val shownIcon = if (showDirectly) iconRes else currentIcon.intValue()
            val fadingIcon = if (showDirectly) -1 else previousIcon.intValue()
            val fraction = if (showDirectly) 1.0f else (progress.currentValue() as Number).toFloat()

            val boxPolicy = BoxPolicies.measurePolicy(MonotonicClock.boxAlignment, false)
            val hashCode = icon.compoundKeyHash.hashCode()
            val localMap = icon.currentLocalMap()
            val boxModifier = DirectDiskCacheFetcher.materializeModifier(icon, modifier)
            NodeReceiver.companion.javaClass
            val nodeFactory = UiNodeSetters.nodeFactory
            icon.startReusableNode()
            if (icon.inserting) {
                icon.createNode(nodeFactory)
            } else {
                icon.useNode()
            }
            FrameworkListener42.composeSideEffect(icon, boxPolicy, UiNodeSetters.setMeasurePolicy)
            FrameworkListener42.composeSideEffect(icon, localMap, UiNodeSetters.setLocalMap)
            FrameworkListener42.composeSideEffect(icon, hashCode, UiNodeSetters.setKeyHash)
            FrameworkListener42.composeEffect(icon, UiNodeSetters.applyOnAttach)
            FrameworkListener42.composeSideEffect(icon, boxModifier, UiNodeSetters.setModifier)
            val root = ModifierRoot.INSTANCE
            // -1 means there is no previous icon, so only the shown icon is drawn.
            if (fadingIcon != -1) {
                icon.startReplaceGroup(1236193657)
                // The outgoing layer receives both fraction and 1 - fraction, and the layer object
                // is rebuilt only when either float changed.
                val remaining = 1.0f - fraction
                val layerChanged = icon.changedFloat(fraction) or icon.changedFloat(remaining)
                var fadeOut = icon.rememberedValue()
                if (layerChanged || fadeOut === empty) {
                    val layer = CrossfadeOutLayer()
                    fadeOut = layer
                    layer.progress = fraction
                    layer.remaining = remaining
                    Logger6.afterInit()
                    icon.updateRememberedValue(fadeOut)
                }
                val fadeOutModifier = ModifierEffects.layer(root, fadeOut as Function1<*, *>)
                // Flags are 0x38 plus the tint field moved from bits 4-6 to bits 19-21: 0x70 shl
                // 15 is 0x380000.
                ComposeFactories.drawImage(Painters.resource(fadingIcon, icon, 0), null, fadeOutModifier, null, null, 0.0f, tint, icon, 0x38 or ((allFlags shl 15) and 0x380000), 56)
                icon.endGroup(false)
            } else {
                icon.startReplaceGroup(1236601121)
                icon.endGroup(false)
            }
            // Fades the shown icon in over the last fifth of the progress.
            val alpha = if (fraction < 0.8f) 0.0f else (fraction - 0.8f) / 0.19999999f
            // Example: fraction 0.9 gives (0.9 - 0.8) / 0.2 = 0.5, while any fraction below 0.8,
            // such as 0.5, gives alpha 0.
            val alphaChanged = icon.changedFloat(alpha)
            var fadeIn = icon.rememberedValue()
            if (alphaChanged || fadeIn === empty) {
                val layer = CrossfadeInLayer()
                fadeIn = layer
                layer.alpha = alpha
                Logger6.afterInit()
                icon.updateRememberedValue(fadeIn)
            }
            val fadeInModifier = ModifierEffects.layer(root, fadeIn as Function1<*, *>)
            ComposeFactories.drawImage(Painters.resource(shownIcon, icon, 0), null, fadeInModifier, null, null, 0.0f, tint, icon, 0x38 or ((allFlags shl 15) and 0x380000), 56)
            icon.endGroup(true)
        } else {
            icon.skipToGroupEnd()
        }
        val scope = icon.endRestartGroup()
        if (scope != null) {
            val restarter = SwitchingIconRestarter(0.toByte())
            restarter.iconRes = iconRes
            restarter.tint = tint
            restarter.mode = mode
            restarter.modifier = modifier
            restarter.changed = changed
            Logger6.afterInit()
            scope.block = restarter
        }
    }

    /**
     * Returns the string as both raw source in key and rendered Spanned in delegate. Missing,
     * JSON-null or empty values return null. Text made only of whitespace or space characters is
     * kept as a plain SpannedString with no HTML parsing, so three spaces stay three spaces, while
     * anything with a visible character is passed through Html.fromHtml.
     */
    fun getHtmlText(key: String?, jsonObject: JSONObject): NamedSpanned? {
        val string = getStringOrNull(key, jsonObject)
        if (TextUtils.isEmpty(string)) {
            return null
        }
        val text = string!!
        val namedSpanned = NamedSpanned()
        namedSpanned.key = text
        var result: Spanned? = null
        if (text.isNotEmpty()) {
            var i = 0
            while (i < text.length) {
                val c = text[i]
                if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                    result = Html.fromHtml(text, 0)
                    break
                }
                i++
            }
        }
        if (result == null) {
            result = SpannedString(text)
        }
        namedSpanned.delegate = result
        Logger6.afterInit()
        return namedSpanned
    }

    fun getStringOrNull(key: String?, jsonObject: JSONObject): String? {
        // opt returns null for a missing key and JSONObject.NULL for an explicit null; both map to
        // null, and non-string values are stringified, so 5 becomes "5".
        val value = jsonObject.opt(key)

        return if (value == null || value == JSONObject.NULL) {
            null
        } else {
            return value.toString()
        }
    }

    /**
     * Throws JSONException for missing, null or empty values, since getHtmlText returns null in
     * all three cases.
     */
    fun getHtmlOrThrow(key: String, jsonObject: JSONObject): NamedSpanned {
        val namedSpanned = getHtmlText(key, jsonObject)
        if (namedSpanned != null) {
            return namedSpanned
        }
        throw JSONException(Strings.concat("Value for ", key, " is null"))
    }

    /**
     * NamedSpanned values are written as their raw key, so markup read by getHtmlText survives a
     * round trip; other text goes through toString, which drops spans. Null becomes
     * JSONObject.NULL so the key is kept with an explicit null.
     */
    fun putTextOrNull(jsonObject: JSONObject, key: String, text: CharSequence?) {
        if (text is NamedSpanned) {
            jsonObject.put(key, text.key ?: JSONObject.NULL)
            return
        }
        val string: String?
        if (text == null) {
            string = null
        } else {
            string = text.toString()
        }
        jsonObject.put(key, string ?: JSONObject.NULL)
    }

    /**
     * Formats as # followed by eight uppercase hex digits with alpha first; negative ints print as
     * their unsigned bit pattern, so 0xFF336699 gives #FF336699.
     */
    fun putColorHex(jsonObject: JSONObject, key: String, color: Int?) {
        val hex: String?
        if (color == null) {
            hex = null
        } else {
            hex = String.format("#%08X", color)
        }
        jsonObject.put(key, hex ?: JSONObject.NULL)
    }

    /**
     * JSONObject.put with a null value removes the key, so null is swapped for JSONObject.NULL to
     * keep an explicit JSON null instead.
     */
    fun putNullable(jsonObject: JSONObject, key: String?, value: Any?) {
        if (value == null) {
            jsonObject.put(key, JSONObject.NULL)
        } else {
            jsonObject.put(key, value)
        }
    }

    /**
     * Later pairs win on duplicate keys, so (a to 1, a to 2) maps a to 2; the map is presized to
     * the pair count.
     */
    fun arrayMapOf(vararg pairs: Pair<*, *>): ArrayMap<Any?, Any?> {
        val map = ArrayMap<Any?, Any?>(pairs.size)
        val iterator = pairs.iterator()
        while (
            iterator.hasNext()
        ) {
            val pair = iterator.next()
            map[pair.first] = pair.second
        }
        return map
    }

    /**
     * Rejects empty strings and any containing ':' or '/', so a.b.c passes and a.b:c fails; no
     * other characters are checked.
     */
    fun isValidPackageName(pkg: String): Boolean {
        return !TextUtils.isEmpty(pkg) && !pkg.contains(":") && !pkg.contains("/")
    }

    fun wrapNullable(value: Any?): WrappedValue {
        // Null is replaced by QuarkUtils.nullSymbol, so the wrapper always holds a non-null value.
        return WrappedValue(value ?: QuarkUtils.nullSymbol)
    }

    /**
     * True only for strict descendants: the view itself returns false, and the parent chain is
     * walked by identity up to the root, so a grandchild returns true after two steps.
     */
    fun isDescendant(parent: View, target: View): Boolean {
        if (target == parent) {
            return false
        }
        var currentParent = target.getParent()
        while (currentParent != null) {
            if (currentParent === parent) {
                return true
            }
            currentParent = currentParent.getParent()
        }
        return false
    }

    /**
     * Reads a composition local through the node coordinator's local map. An unattached node is
     * reported through Assertions3.fail and then a NullPointerException is thrown, so this may be
     * called only while the node is attached.
     */
    fun readCompositionLocal(element: SharedMarker, local1: androidx.compose.runtime.e): Any? {
        val castedElement = element as AttachableNode
        if (!castedElement.node.isAttached) {
            Assertions3.fail("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            throw NullPointerException()
        }
        val coordinator = VoiceReaderSupport.getNodeCoordinator(element)
        val modifier = coordinator.localMap as LocalValuesMap
        modifier.javaClass
        return QuarkUtils.readCompositionLocal(modifier, local1)
    }

    /**
     * Appends a CompositionModifierElement carrying source and options to the end of the existing
     * modifier chain.
     */
    fun applyCompositionModifier(modifier: Modifier, source: ElementSource, options: ElementOptions): Modifier {
        val element = CompositionModifierElement()
        element.source = source
        element.options = options
        Logger6.afterInit()
        return modifier.then(element)
    }

    /**
     * Parses template from index length into a chain of segments: each segment records the literal
     * span before the next {...}, and its parent holds the placeholder text split on '|' plus the
     * segment parsed after the closing brace. Example: "a{b|c}d" from 0 gives literal 0..1 with
     * options [b, c] and a tail segment 6..7 with no placeholder. Braces do not nest: the first
     * '}' ends the placeholder.
     */
    fun parseTemplate(length: Int, template: String): TemplateSegment {
        val start = template.indexOf('{', length)
        if (start == -1) {
            return TemplateSegment(length, template.length, null)
        }
        val end = template.indexOf('}', start + 1)
        if (end == -1) {
            // An opening brace with no later closing brace fails, and the message gives the
            // brace's index.
            throw TemplateParseException("Closing brace expected at " + start)
        }
        val content = Pattern.compile("\\|").split(template.substring(start + 1, end))
        // Recursion depth grows by one for each placeholder, so the stack used is proportional to
        // the placeholder count.
        val suffix = parseTemplate(end + 1, template)
        val parent = MultiModeDelegate(6.toByte(), false)
        parent.primary = content
        parent.secondary = suffix
        Logger6.afterInit()
        return TemplateSegment(length, start, parent)
    }

    /**
     * Builds cache settings from document-cache-control and returns null when that header is
     * absent. For "allow-cache, fresh-time=60, cache-mode=disk|in-memory" it yields allowCache
     * true, freshTime 60.0, staleTime null and both storages. The whole control header is
     * lowercased first, but document-cache-label keeps its original case.
     */
    fun parseCacheControl(headers: CaseInsensitiveHeaders): Result2? {
        val cacheControl = headers.header("document-cache-control") ?: return null
        val cacheLabel = headers.header("document-cache-label")

        // Only entries with exactly one '=' become directives, so "a=b=c" is dropped; for
        // duplicate names toMap keeps the last value.
        val directives = cacheControl.lowercase().split(',').map { it.split('=') }
            .mapNotNull { if (it.size != 2) null else it[0].trim() to it[1].trim() }.toMap()

        // Flags are the entries with no '='; an entry containing '=' never counts as a flag.
        val flags = cacheControl.lowercase().split(',').filterNot { it.contains('=') }
            .map { it.trim() }
        val allowCache = flags.contains("allow-cache")
        // A missing time stays null, and so does any value parseDoubleOrNull rejects.
        val staleTime = directives["stale-time"]?.let { NumberParsing.parseDoubleOrNull(it) }
        val freshTime = directives["fresh-time"]?.let { NumberParsing.parseDoubleOrNull(it) }
        // Mode pieces are split on '|' without trimming, so "disk| in-memory" keeps only DISK;
        // unknown pieces are ignored, and a missing directive gives an empty set.
        val allowedSources = directives["cache-mode"]?.split("|")?.mapNotNull {
            when (it) {
                "disk" -> CacheStorage.DISK
                "in-memory" -> CacheStorage.IN_MEMORY
                else -> null
            }
        }?.toSet() ?: emptySet()

        return Result2(allowCache, freshTime, staleTime, allowedSources, cacheLabel)
    }

    /**
     * A missing or null key throws from getStringOrThrow; a string that
     * AliceUtils.parseColorOrNull cannot parse throws with both the value and the key in the
     * message.
     */
    fun getColorOrThrow(key: String, jsonObject: JSONObject): Int {
        val hex = getStringOrThrow(key, jsonObject)
        val color = AliceUtils.parseColorOrNull(hex)
        if (color == null) {
            throw JSONException(SharedHelpers.concat5("Invalid color value [", hex, "] for attribute [", key, "]"))
        } else {
            return color
        }
    }

    fun getStringOrThrow(key: String, jsonObject: JSONObject): String {
        val value = jsonObject.opt(key)
        if (value != null && value != JSONObject.NULL) {
            return value.toString()
        }
        throw JSONException(Strings.concat("String for ", key, " is null"))
    }

    /**
     * Any JSON number is truncated toward zero, so 2.7 gives 2; strings such as "5" and booleans
     * are rejected with JSONException, not converted.
     */
    fun getIntegerOrNull(key: String?, jsonObject: JSONObject): Int? {
        val value = jsonObject.opt(key)
        if (value == null || value == JSONObject.NULL) {
            return null
        }
        if (value is Number) {
            return value.toInt()
        }
        throw JSONException(Strings.concatWith("Expected number, got ", value))
    }

    fun getDoubleOrNull(key: String?, jsonObject: JSONObject): Double? {
        val value = jsonObject.opt(key)
        if (value == null || value == JSONObject.NULL) {
            return null
        }
        if (value is Number) {
            return value.toDouble()
        }
        throw JSONException(Strings.concatWith("Expected number, got ", value))
    }

    /**
     * Numbers map to true only when they truncate to 1, so 2 and 0 give false and 1.9 gives true;
     * JSON true is rejected because it is not a number.
     */
    fun getBooleanOrNull(key: String?, jsonObject: JSONObject): Boolean? {
        val flag = getIntegerOrNull(key, jsonObject)
        return if (flag == null) null else flag == 1
    }

    /**
     * Same conversion as getIntegerOrNull, but a missing or null value throws JSONException.
     */
    fun getIntOrThrow(key: String?, jsonObject: JSONObject): Int {
        val value = jsonObject.opt(key)
        if (value == null || value == JSONObject.NULL) {
            throw JSONException(Strings.concat("Value for ", key, " is null"))
        }
        if (value is Number) {
            return value.toInt()
        }
        throw JSONException(Strings.concatWith("Expected number, got ", value))
    }

    fun getJsonArrayOrThrow(key: String, jsonObject: JSONObject): JSONArray {
        // optJSONArray also returns null when the value is not an array, so a wrong type gets the
        // same "is null" message.
        return jsonObject.optJSONArray(key) ?: throw JSONException(Strings.concat("Value for ", key, " is null"))
    }

    fun getJsonObjectOrThrow(key: String, jsonObject: JSONObject): JSONObject {
        return jsonObject.optJSONObject(key) ?: throw JSONException(Strings.concat("Object for ", key, " is null"))
    }

    fun getUriOrNull(key: String?, jsonObject: JSONObject): Uri? {
        var stringOrNull : String?
        val value = getStringOrNull(key, jsonObject)
        if (TextUtils.isEmpty(value)) {
            return null
        }
        if (value == null) {
            stringOrNull = null
        } else if (value.startsWith("//")) {
            stringOrNull = "https:".plus(value)
        } else {
            stringOrNull = value
        }
        if (!TextUtils.isEmpty(stringOrNull)) {
            return Uri.parse(stringOrNull)
        }
        return null
    }
    /**
     * Same normalisation as getUriOrNull, but a missing, null or empty value throws JSONException.
     */
    fun getUriOrThrow(key: String, jsonObject: JSONObject): Uri {
        var stringOrThrow = getStringOrThrow(key, jsonObject)
        if (TextUtils.isEmpty(stringOrThrow)) {
            throw JSONException(Strings.concat("String for uri ", key, " is empty"))
        }
        if (stringOrThrow.startsWith("//")) {
            stringOrThrow = "https:".plus(stringOrThrow)
        }
        if (TextUtils.isEmpty(stringOrThrow)) {
            return Uri.EMPTY
        }
        return Uri.parse(stringOrThrow)
    }

    /**
     * Returns a copy of field carrying the nullable flag. Null and the ON/OFF sentinels collapse
     * to ON when nullable and to OFF otherwise; TaggedValue2 and DescribedField are rebuilt with
     * their payload and the new flag; any other type is reported and gives null.
     */
    fun withNullability(field: JsonField?, nullable: Boolean): JsonField? {
        val on = BooleanOption.ON
        val off = BooleanOption.OFF
        if (field == null || field == off || field == on) {
            return if (nullable) on else off
        }
        return when (field) {
            is TaggedValue2 -> {
                val value = field.value
                TaggedValue2(value, nullable)
            }

            is DescribedField -> {
                val label = field.label
                val description = field.description
                // The constructor takes description before label.
                DescribedField(description, label, nullable)
            }

            else -> {
                Logger3.reportError("Unknown field type")
                null
            }
        }
    }

    /**
     * Writes the app's profile unless one is already recorded for this install. A marker file in
     * filesDir stores the lastUpdateTime of the last successful write; unless forceUpdate is set,
     * a matching value sends callback event 2 and skips. Otherwise DialogState checks support,
     * then read, transcode and write run in that order, and only a successful write refreshes the
     * marker. ProfileInstallNotifier receives true only when the write succeeded and forceUpdate
     * was set.
     */
    fun installProfile(context: Context, executor: Executor, callback: Listener2, forceUpdate: Boolean) {
        val appContext = context.applicationContext
        val packageName = appContext.packageName
        val appInfo = appContext.getApplicationInfo()
        val assets = appContext.getAssets()
        val apkName = File(appInfo.sourceDir).getName()
        val packageManager = context.packageManager

        val packageInfo: PackageInfo
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // Missing package info sends event 7 with the exception and stops before any file is
            // touched.
            callback.onEvent(7, e)
            ProfileInstallNotifier.notifyResult(context, false)
            return
        }

        val cacheDir = context.filesDir

        if (!forceUpdate) {
            val markerFile = File(cacheDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
            var alreadyWritten = false
            if (markerFile.exists()) {
                var record: Long? = null
                // An unreadable or truncated marker counts as no record, so the profile is written
                // again.
                try {
                    record = DataInputStream(FileInputStream(markerFile)).use { dis ->
                        dis.readLong()
                    }
                } catch (e: IOException) {
                    record = null
                }

                if (record != null) {
                    alreadyWritten = record == packageInfo.lastUpdateTime
                    if (alreadyWritten) {
                        callback.onEvent(2, null)
                    }
                }
            }

            if (alreadyWritten) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.packageName)
                ProfileInstallNotifier.notifyResult(context, false)
                return
            }
        }

        Log.d("ProfileInstaller", "Installing profile for " + context.packageName)
        // The target is primary.prof under /data/misc/profiles/cur/0/<package>.
        val profileFile = File(File("/data/misc/profiles/cur/0", packageName), "primary.prof")

        val installer = DialogState(assets, executor, callback, apkName, profileFile)
        // When isSupported is false, nothing is written, the marker is left alone and the result
        // is false.
        val success = if (installer.isSupported()) {
            val parent = installer.read()
            parent.transcode()
            val installed = parent.write()
            // The marker is written only after a successful write; a failed write leaves any older
            // marker in place.
            if (installed) {
                writeProfileMarker(packageInfo, cacheDir)
            }
            installed
        } else {
            false
        }
        ProfileInstallNotifier.notifyResult(context, success && forceUpdate)
    }

    /**
     * Stores lastUpdateTime as one big-endian long, the format installProfile reads back; I/O
     * errors are ignored, leaving the marker absent or stale.
     */
    fun writeProfileMarker(info: PackageInfo, file: File) {
        val markerFile = File(file, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
        try {
            DataOutputStream(FileOutputStream(markerFile)).use { stream ->
                stream.writeLong(info.lastUpdateTime)
            }
        } catch (e: IOException) {
        }
    }

    /**
     * Only ActivityNotFoundException becomes false; a null context throws NullPointerException,
     * and other failures such as SecurityException propagate.
     */
    fun startActivitySafely(context: Context?, intent: Intent?): Boolean {
        try {
            context!!.startActivity(intent, null as Bundle?)
            return true
        } catch (e: ActivityNotFoundException) {
            return false
        }
    }

    /**
     * Builds an immutable activity PendingIntent for a component in this app's package with class
     * name FakeClass. The ComponentName is created once under componentLock and reused, so every
     * call uses an equal component and request code 0.
     */
    fun getTrustedPendingIntent(): PendingIntent {
        val intent = Intent()

        val context = AppUtils3.appContext
        val packageName = context.packageName
        val component = synchronized(componentLock) {
            var reuse = trustedComponent
            if (reuse == null) {
                reuse = ComponentName(packageName, "FakeClass")
                trustedComponent = reuse
            }
            reuse
        }
        intent.component = component
        return PendingIntent.getActivity(context, 0, intent, 67108864) // FLAG_IMMUTABLE
    }

    /**
     * Attaches the PendingIntent from getTrustedPendingIntent when the intent targets apkPackage:
     * either its explicit package equals it, or its component is in that package while the
     * explicit package is unset or also equal. Example: an unset package with a component in
     * apkPackage matches; a package naming another app never matches, whatever the component.
     */
    fun addTrustedExtra(intent: Intent) {
        var trustedMatch = false
        val packageEmpty = TextUtils.isEmpty(intent.getPackage())
        val apkPackage = ApkInfo.a().b.b

        val packageMatches = !packageEmpty && apkPackage == intent.getPackage()

        val component = intent.component
        if (component != null && apkPackage == component.packageName) {
            trustedMatch = if (!packageEmpty) packageMatches else true
        } else if (packageMatches) {
            trustedMatch = true
        }

        if (trustedMatch) {
            val trustedPendingIntent = getTrustedPendingIntent()
            intent.putExtra("trusted_application_code_extra", trustedPendingIntent)
        }
    }

    /**
     * From API 36, nested bundles are walked when file descriptors are present; API 33 to 35
     * return the intent untouched; older releases read one extra. BadParcelableException, or a
     * RuntimeException caused by ClassNotFoundException, drops every extra and returns the same
     * intent, while other runtime exceptions propagate.
     */
    fun sanitizeIncomingIntent(intent: Intent?): Intent? {
        if (intent == null) {
            return null
        }

        try {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 36) {
                unparcelExtras(intent)
                return intent
            }
            if (sdk >= 33) {
                return intent
            }
            // Reading an extra forces the extras to be unparcelled here.
            intent.getBooleanExtra("TriggerUnparcel", false)
            return intent
        } catch (e: BadParcelableException) {
            Log.e("cr_IntentUtils", "Invalid incoming intent.", e)
            return intent.replaceExtras(null as Bundle?)
        } catch (e: RuntimeException) {
            if (e.cause !is ClassNotFoundException) {
                throw e
            }
            Log.e("cr_IntentUtils", "Invalid incoming intent.", e)
            return intent.replaceExtras(null as Bundle?)
        }
    }

    /**
     * Records whether file descriptors are present and only then walks the bundle, recording how
     * many milliseconds of uptime the walk took; an intent without extras records nothing.
     */
    fun unparcelExtras(intent: Intent) {
        val bundle = intent.getExtras()
        if (bundle != null) {
            val hasFileDescriptors = intent.hasFileDescriptors()
            StateFactory.recordBoolean("MobileStartup.IntentHasFileDescriptor", hasFileDescriptors)
            if (hasFileDescriptors) {
                val uptimeBefore = SystemClock.uptimeMillis()
                unparcelRecursively(bundle)
                val elapsedUptime = SystemClock.uptimeMillis() - uptimeBefore
                StateFactory.recordDuration(elapsedUptime, "MobileStartup.UnparcelBundleRecursiveDuration")
            }
        }
    }

    /**
     * Catches every Throwable, including the NullPointerException for a null intent, logs the
     * intent's string form and returns null.
     */
    fun getParcelableExtraSafe(intent: Intent?, key: String?): Parcelable? {
        try {
            return intent!!.getParcelableExtra(key)
        } catch (e: Throwable) {
            Log.e("cr_IntentUtils", "getParcelableExtra failed on intent " + intent.toString())
            return null
        }
    }

    /**
     * Same pattern for a Bundle; a null bundle is logged as "null" and gives null.
     */
    fun getParcelableSafe(bundle: Bundle?, key: String?): Parcelable? {
        try {
            return bundle!!.getParcelable(key)
        } catch (e: Throwable) {
            Log.e("cr_IntentUtils", "getParcelable failed on bundle " + bundle.toString())
            return null
        }
    }

    /**
     * Fills in bitmaps for each asset that lacks one. A decode exception goes to locator and
     * leaves that asset's bitmap null, so a later call tries it again; assets that already have a
     * bitmap are not touched.
     */
    fun decodeAllBitmaps(container: AssetContainer, locator: ErrorSink) {
        val items = container.assets() as HashMap<*, ImageAsset>
        val iterator = items.values.iterator()

        while (true) {
            if (!iterator.hasNext()) {
                return
            }

            val logic = iterator.next()
            if (logic.bitmap == null) {
                var decoded: Bitmap?
                try {
                    decoded = decodeDataUriBitmap(logic, locator)
                } catch (e: Exception) {
                    locator.onError(e)
                    decoded = null
                }
                if (decoded == null) {
                    continue
                }
                logic.bitmap = decoded
            }
        }
    }

    /**
     * Decodes a base64 data URI into a bitmap of exactly width by height. The source must start
     * with data: and contain base64, after index 0, and both sizes must be positive; otherwise
     * onError(null) is called and null is returned. The payload is everything after the first
     * comma.
     */
    fun decodeDataUriBitmap(entry: ImageAsset, locator: ErrorSink): Bitmap? {
        val source = entry.source
        val width = entry.width
        val height = entry.height

        if (!source.startsWith("data:", false) || source.indexOf("base64,", 0, false) <= 0) {
            locator.onError(null)
        } else if (width > 0 && height > 0) {
            val bytes: ByteArray
            try {
                bytes = Base64.decode(source.substring(source.indexOf(',', 0, false) + 1), 0)
            } catch (e: IllegalArgumentException) {
                locator.onError(e)
                return null
            }

            val options = BitmapFactory.Options()
            options.inScaled = true
            // Density declared for decoding; whatever size comes out is resized to width by height
            // below.
            options.inDensity = 160

            val bitmap: Bitmap?

            try {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            } catch (e: IllegalArgumentException) {
                locator.onError(e)
                return null
            }
            // decodeByteArray returns null for bytes it cannot decode, which is reported with a
            // null error.
            if (bitmap == null) {
                locator.onError(null)
                return null
            }

            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            return if (bitmapWidth == width && bitmapHeight == height) {
                bitmap
            } else {
                // On a size mismatch a filtered scaled copy is created and the decoded original
                // recycled, so only the returned bitmap may be used.
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                bitmap.recycle()
                scaledBitmap
            }
        } else {
            locator.onError(null)
        }

        return null
    }

    /**
     * Calling get on each key forces its value out of the parcel; nested Bundles and Bundles
     * inside Lists are walked recursively, while other containers such as arrays are not.
     */
    fun unparcelRecursively(bundle: Bundle) {
        val itr = bundle.keySet().iterator()

        while (itr.hasNext()) {
            val next = bundle.get(itr.next())
            if (next is Bundle) {
                unparcelRecursively(next)
            } else if (next is List<*>) {
                val listItems = next.iterator()
                while (listItems.hasNext()) {
                    val inner = listItems.next()
                    if (inner is Bundle) {
                        unparcelRecursively(inner)
                    }
                }
            }
        }
    }

    fun createDefaultStateNode(flow: Flow2?): FlowNode {
        val node = FlowNode(0x1.toByte())
        node.source = flow
        Logger6.afterInit()
        return node
    }

    /**
     * Like createDefaultStateNode but also storing a callback; the two pass different byte tags to
     * their constructors.
     */
    fun createStateHolder(flow: Flow2?, provider: Function2<*, *, *>?): StateHolderNode {
        val node = StateHolderNode(0x2.toByte())
        node.source = flow
        node.callback = provider
        Logger6.afterInit()
        return node
    }

    /**
     * Evaluates *, / and % for two Longs or two Doubles. Mixed or other operand types are reported
     * and end in NullPointerException, as does division or modulo by zero for either type; Long
     * multiplication overflow is reported and returns null. Long / and % truncate toward zero, so
     * -7 / 2 = -3 and -7 % 2 = -1.
     */
    fun evaluateNumberOp(opType: FactorOperator?, lhs: Any?, rhs: Any?): Number? {
        val defaultBase = 0x0L
        val isMultiply = opType is MultiplyOperator
        if (isMultiply && lhs is Long && rhs is Long) {
            val product = rhs * lhs
            // Only operands wider than 31 bits can overflow the product.
            if ((Math.abs(lhs) or Math.abs(rhs)) ushr 31 != 0L) {
                if (rhs != defaultBase) {
                    // product / rhs gives back lhs only when nothing wrapped: 2^40 * 2^30 wraps to
                    // 0, and 0 / 2^30 is not 2^40, so overflow is reported.
                    if (product / rhs != lhs) {
                        OverflowReporter.report(lhs, " * ", rhs)
                        return null
                    }
                }
                // Long.MIN_VALUE * -1 wraps to Long.MIN_VALUE, and Long.MIN_VALUE / -1 also gives
                // Long.MIN_VALUE, so the division check misses this pair; Math.abs(Long.MIN_VALUE)
                // stays negative, which is what sends it into this block.
                if (lhs == Long.MIN_VALUE && rhs == -1L) {
                    OverflowReporter.report(lhs, " * ", rhs)
                    return null
                }
            }
            return product
        }
        val isDivide = opType is DivideOperator
        if (isDivide && lhs is Long && rhs is Long) {
            if (rhs == defaultBase) {
                SearchWidgetUtils.reportEvaluationError("$lhs / $rhs", "Division by zero is not supported.")
                throw NullPointerException()
            }
            return lhs / rhs
        }
        val isModulo = opType is ModuloOperator
        if (isModulo && lhs is Long && rhs is Long) {
            if (rhs == defaultBase) {
                SearchWidgetUtils.reportEvaluationError("$lhs % $rhs", "Division by zero is not supported.")
                throw NullPointerException()
            }
            return lhs % rhs
        }
        // Double results follow IEEE rules, so overflow gives Infinity, not an error.
        if (isMultiply && lhs is Double && rhs is Double) {
            val baseDouble = lhs.toDouble()
            return rhs.toDouble() * baseDouble
        }
        if (isDivide && lhs is Double && rhs is Double) {
            if (rhs.toDouble() == 0.0) {
                SearchWidgetUtils.reportEvaluationError("$lhs / $rhs", "Division by zero is not supported.")
                throw NullPointerException()
            }
            return lhs.toDouble() / rhs.toDouble()
        }
        // Anything left that is not a Double % Double pair is unsupported.
        if (!isModulo || lhs !is Double || rhs !is Double) {
            SearchWidgetUtils.reportUnsupportedOperands(opType, lhs, rhs)
            throw NullPointerException()
        }
        if (rhs.toDouble() == 0.0) {
            SearchWidgetUtils.reportEvaluationError("$lhs % $rhs", "Division by zero is not supported.")
            throw NullPointerException()
        }
        return lhs.toDouble() % rhs.toDouble()
    }

    /**
     * Handles + for two Strings as concatenation and + or - for two Longs or two Doubles; Long
     * overflow is reported and returns null, and other type combinations are reported and throw
     * NullPointerException.
     */
    fun evaluateAddSub(opType: SumOperator?, lhs: Any?, rhs: Any?): Any? {
        if (opType is PlusOperator && lhs is String && rhs is String) {
            return "" + lhs + rhs
        }
        if (opType is PlusOperator && lhs is Long && rhs is Long) {
            val sum = rhs.toLong() + lhs.toLong()
            // Overflow happened exactly when the sum's sign differs from both operands' signs:
            // Long.MAX_VALUE + 1 gives Long.MIN_VALUE, both xors are negative, their AND is
            // negative, so null is returned.
            if (((lhs.toLong() xor sum) and (rhs.toLong() xor sum)) >= 0x0L) {
                return sum
            }
            OverflowReporter.report(lhs, " + ", rhs)
            return null
        }
        if (opType is MinusOperator && lhs is Long && rhs is Long) {
            val difference = lhs.toLong() - rhs.toLong()
            // Subtraction overflows only when the operands differ in sign and the result's sign
            // differs from lhs, e.g. Long.MIN_VALUE - 1.
            if (((lhs.toLong() xor rhs.toLong()) and (lhs.toLong() xor difference)) >= 0x0L) {
                return difference
            }
            OverflowReporter.report(lhs, " - ", rhs)
            return null
        }
        if (opType is PlusOperator && lhs is Double && rhs is Double) {
            return rhs.toDouble() + lhs.toDouble()
        }
        if (opType !is MinusOperator || lhs !is Double || rhs !is Double) {
            SearchWidgetUtils.reportUnsupportedOperands(opType, lhs, rhs)
            throw NullPointerException()
        }
        return lhs.toDouble() - rhs.toDouble()
    }

    /**
     * Snapshot holders qualify only with one of the three listed policies, and then by their inner
     * value, where null counts as accepted. Any other value is rejected if it is a
     * FunctionDelegateInfo that is also Serializable, a check placed before the type scan because
     * Serializable would otherwise accept it; else it must be an instance of one of the seven
     * parcelableTypes.
     */
    fun isParcelableValue(value: Any?): Boolean {
        if (value !is SnapshotValueHolder) {
            if (value is FunctionDelegateInfo && value is Serializable) {
                return false
            }
            var i = 0

            while (i < 7) {
                if (parcelableTypes[i].isInstance(value)) {
                    return true
                }
                i++
            }
            return false
        } else {
            val descriptor = value
            return if (descriptor.policy() !== SnapshotPolicies.variantZero &&
                descriptor.policy() !== SnapshotPolicies.structuralVariant &&
                descriptor.policy() !== SnapshotPolicies.referentialVariant) {
                false
            } else {
                val inner = descriptor.getValue()
                inner?.let { isParcelableValue(it) } ?: true
            }
        }
    }

    fun isTerminalState(state: Int): Boolean {
        return state == 3 || state == 4 || state == 6
    }

    /**
     * Rescales metrics in place by a factor from a resource, truncating and then rounding the dpi
     * up to a multiple of 10. Example: densityDpi 420 with factor 1.1 gives 462, 46.2 rounds up to
     * 47, so 470; density, xdpi and ydpi are multiplied by 470 / 420.
     */
    fun applyDensityScale(context: Context, metrics: DisplayMetrics) {
        val originalDpi = metrics.densityDpi
        val value = TypedValue()
        context.getResources().getValue(2131171118, value, true)
        val scaledDpiRounded = Math.ceil(((originalDpi * value.getFloat()).toInt() / 10.0f).toDouble())
        val finalDpi = scaledDpiRounded.toInt() * 10
        val ratio = finalDpi.toFloat() / metrics.densityDpi
        metrics.density *= ratio
        metrics.densityDpi = finalDpi
        metrics.xdpi *= ratio
        metrics.ydpi *= ratio
    }

    /**
     * Rescales metrics in place. When the system feature is present at version 2 and the app's
     * metadata flag is true, the dpi is kept and the ratio is 1. Otherwise dpi times the resource
     * factor, possibly lowered by the command-line switch, is truncated and rounded up to a
     * multiple of 20: 440 * 1.25 = 550, and 27.5 rounds up to 28, giving 560.
     */
    fun applyAutomotiveDensity(context: Context, metrics: DisplayMetrics) {
        var originalDpi = metrics.densityDpi
        var validatedDpi = false
        if (context.packageManager.hasSystemFeature("com.google.android.automotive.software.car_ready_mobile_apps", 2)) {
            var compat = false
            try {
                // A missing package or a missing metadata bundle leaves compat false.
                val info = context.packageManager.getApplicationInfo(context.packageName, 128)
                val bundle = info.metaData
                if (bundle != null) {
                    compat = bundle.getBoolean("android.software.car.display_compatibility")
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
            if (compat) {
                validatedDpi = true
            }
        }

        if (!validatedDpi) {
            val typedValue = TypedValue()
            context.getResources().getValue(2131165503, typedValue, true)
            val cmdLine = CommandLine.d
            // The command-line value may only lower the scale factor.
            val threshold = if (cmdLine.d("clamp-automotive-scale-up")) {
                val rawValue = cmdLine.c("clamp-automotive-scale-up")
                try {
                    val parsed = rawValue.toFloat()
                    if (parsed < typedValue.getFloat()) {
                        parsed
                    } else {
                        typedValue.getFloat()
                    }
                } catch (ignored: Exception) {
                    typedValue.getFloat()
                }
            } else {
                typedValue.getFloat()
            }
            val thresholdDpi = (originalDpi * threshold).toInt()
            val roundedDpi = Math.ceil((thresholdDpi / 20.0f).toDouble()).toInt() * 20
            originalDpi = roundedDpi
        }

        val ratio = originalDpi.toFloat() / metrics.densityDpi
        metrics.density *= ratio
        metrics.densityDpi = originalDpi
        metrics.xdpi *= ratio
        metrics.ydpi *= ratio
    }

    /**
     * Dot product of row rowIndex of A with column columnIndex of B, both row-major 4x4 arrays of
     * 16 floats: A is read at rowIndex*4 through +3, and B at columnIndex, +4, +8 and +12.
     */
    fun dotProductMatrix(
        matrixA: FloatArray,
        rowIndex: Int,
        matrixB: FloatArray,
        columnIndex: Int
    ): Float {
        val base = rowIndex * 4
        return (matrixA[base + 0] * matrixB[columnIndex + 0]) +
                (matrixA[base + 1] * matrixB[columnIndex + 4]) +
                (matrixA[base + 2] * matrixB[columnIndex + 8]) +
                (matrixA[base + 3] * matrixB[columnIndex + 12])
    }

    /**
     * Replaces result with rhs times result, taking rows from rhs and columns from the old result.
     * All 16 values are computed before any write, which is what lets result be both input and
     * output; an identity rhs leaves result unchanged.
     */
    fun multiplyMatrix4(result: FloatArray, rhs: FloatArray) {
        val r00 = dotProductMatrix(rhs, 0, result, 0)
        val r01 = dotProductMatrix(rhs, 0, result, 1)
        val r02 = dotProductMatrix(rhs, 0, result, 2)
        val r03 = dotProductMatrix(rhs, 0, result, 3)

        val r10 = dotProductMatrix(rhs, 1, result, 0)
        val r11 = dotProductMatrix(rhs, 1, result, 1)
        val r12 = dotProductMatrix(rhs, 1, result, 2)
        val r13 = dotProductMatrix(rhs, 1, result, 3)

        val r20 = dotProductMatrix(rhs, 2, result, 0)
        val r21 = dotProductMatrix(rhs, 2, result, 1)
        val r22 = dotProductMatrix(rhs, 2, result, 2)
        val r23 = dotProductMatrix(rhs, 2, result, 3)

        val r30 = dotProductMatrix(rhs, 3, result, 0)
        val r31 = dotProductMatrix(rhs, 3, result, 1)
        val r32 = dotProductMatrix(rhs, 3, result, 2)
        val r33 = dotProductMatrix(rhs, 3, result, 3)

        result[0] = r00
        result[1] = r01
        result[2] = r02
        result[3] = r03
        result[4] = r10
        result[5] = r11
        result[6] = r12
        result[7] = r13
        result[8] = r20
        result[9] = r21
        result[10] = r22
        result[11] = r23
        result[12] = r30
        result[13] = r31
        result[14] = r32
        result[15] = r33
    }

    /**
     * Scales each edge and rounds outward, flooring left and top and ceiling right and bottom, so
     * (1, 1, 3, 3) at 1.5 becomes (1.5, 1.5, 4.5, 4.5) and then (1, 1, 5, 5).
     */
    fun scaleRect(src: Rect, scale: Float): Rect {
        val floatRect = RectF(
            src.left * scale,
            src.top * scale,
            src.right * scale,
            src.bottom * scale
        )
        val outRect = Rect()
        floatRect.roundOut(outRect)
        return outRect
    }

    /**
     * Stores the state's default as its value the first time, leaving any existing value
     * untouched; the default may be null.
     */
    fun ensureIntegerState(settings: SettingsStorage) {
        val state = settings.integerState
        if (state.hasValue()) {
            return
        }
        val intValue = state.defaultValue() as Int?
        state.setValue(intValue)
    }

}
