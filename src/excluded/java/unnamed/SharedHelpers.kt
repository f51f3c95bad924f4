/*
 * Gathers unrelated top-level helpers. There are metadata atom parsers over an AtomBuffer, theme
 * attribute lookups built on resolveTypedValue, intent builders and an intent check, and queue
 * edits that return a new QueueState. It also holds composable functions for a word blacklist
 * screen, a gallery layout and an animated visibility box, plus thin wrappers over Canvas,
 * ImageReader, Currency and a native tracker. Most atom parsers read a size and a type tag from
 * the buffer's current position and then move it forward, so the caller must place the buffer at
 * the start of an atom first. Each composable builds a mask of changed arguments, skips when all
 * are unchanged, caches callbacks in remembered slots, and registers a restart object that repeats
 * the call with the same arguments.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.fonts.Font
import android.media.ImageReader
import android.net.Uri
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.android.inputmethod.latin.settings.SettingsActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.common.collect.ImmutableList
import com.yandex.payment.sdk.core.data.PaymentSettings
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Currency
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.fbreader.book.Book
import org.fbreader.book.BookLoader
import ru.yandex.dict.mt.libs.mobile.android.MTMobileCommonJNI
import ru.yandex.dict.mt.libs.mobile.android.MTMobileTrackerJNI
import ru.yandex.dict.mt.libs.mobile.android.THomographyMatrix
import ru.yandex.dict.mt.libs.mobile.android.TTracker
import ru.yandex.video.m3.ab.validation.AbValidationType

/**
 * Built once when the class is initialised, with a fixed key and a RecordContent body, so every
 * user gets this same instance.
 */
@JvmField
val DEFAULT_RECORD_FACTORY = ComposeLambda(1128593031, RecordContent(15.toByte()), false)

/**
 * Projection with one column, for content resolver queries that need only the row id, which is
 * then at column index 0.
 */
@JvmField
val ID_PROJECTION = arrayOf("_id")

/**
 * Projection with one column, for queries that need only the display name, which is then at column
 * index 0.
 */
@JvmField
val DISPLAY_NAME_PROJECTION = arrayOf("_display_name")

/**
 * Created once for the whole process; every reader of the field sees the same object.
 */
@JvmField
val sharedRegistry = SharedRegistry()

@JvmField
val sharedFactory = SharedFactory(16.toByte())

@JvmField
val sharedPool = SharedPool(8.toByte())

/**
 * Array holding one attribute for obtainStyledAttributes lookups, so stateListAnimator is found at
 * index 0 of the returned array.
 */
@JvmField
val STATE_LIST_ANIMATOR_ATTRS = intArrayOf(android.R.attr.stateListAnimator)

/**
 * Wraps each long in its own LongHolder and keeps the argument order. An empty vararg returns the
 * shared EmptyLists.EMPTY instead of a new list, so callers must not add to the result or assume
 * it is a distinct object.
 */
fun wrapLongs(vararg values: Long): List<*> {
    if ((values.isEmpty())) return EmptyLists.EMPTY
    val arrayList: ArrayList<Any> = ArrayList<Any>(values.size)
    for (value: Long in values) {
        val holder = LongHolder()
        holder.value = value
        Logger6.sync()
        arrayList.add(holder)
    }
    return arrayList
}

/**
 * Any failure from BookLoader.fromFile gives null, except CancellationException. That one is
 * rethrown so coroutine cancellation still reaches the caller and is not mistaken for a missing
 * book.
 */
fun loadBook(path: String?, context: Context?, bookId: Long): Book? {
    return try {
        BookLoader.fromFile(path, context, bookId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}

/**
 * The first int is the atom size, and 16 is taken off it to get the image length. The 16 covers
 * the size, the tag, the flags and the 4 bytes skipped below. The second int must match the
 * expected tag. Only the low 24 bits of the flags choose the type: 13 is JPEG, 14 is PNG, and
 * anything else is logged and gives null. Example: a size of 1040 gives a 1024-byte image.
 */
fun parseCoverArt(buffer: AtomBuffer): CoverArtFrame? {
    val size = buffer.readInt() - 16
    if (buffer.readInt() == 1684108385) {
        val flags: Int = buffer.readInt()
        ByteArrays.EMPTY
        val type = flags and 16777215
        val mimeType = if (type == 13) "image/jpeg" else if (type == 14) "image/png" else null
        if ((mimeType == null)) {
            MetadataLogs.logUnrecognizedFlags(type, "Unrecognized cover art flags: ")
            return null
        }
        // These 4 bytes sit between the flags and the payload. Skipping them puts the read at the
        // first image byte.
        buffer.skipBytes(4)
        val bytes = ByteArray(size)
        buffer.readBytes(0, size, bytes)
        return CoverArtFrame(3, mimeType, bytes, null)
    } else {
        CommonSupport.logFailure("Failed to parse cover art attribute")
        return null
    }
}

/**
 * Splits only at the first colon, so a value may itself contain colons. Lines with no colon are
 * ignored. The trimmed value is added to the key's list, and the list is created the first time
 * the key appears, so a repeated key keeps all its values in arrival order. Example: "Set-Cookie:
 * a=b:c" adds "a=b:c" under "Set-Cookie".
 */
fun addMultiValue(line: String, map: TreeMap<String, MutableList<String>>) {
    val parts: List<String> = line.split(":", limit = 2)
    if (parts.size < 2) {
        return
    }
    // Same whitespace rule as java.lang.String.trim()
    val key = parts.get(0).trim { it <= ' ' }
    val value = parts.get(1).trim { it <= ' ' }
    var list = map.get(key)
    if ((list == null)) {
        list = ArrayList<String>()
        map.put(key, list)
    }
    list.add(value)
}

/**
 * Reads an index and an optional count and renders them as "index" or "index/count". The atom
 * needs the expected tag and at least 22 bytes: 4 for the size, 4 for the tag, 10 skipped, then
 * two unsigned shorts. A zero index counts as absent and is logged. A zero count only drops the
 * suffix. Example: index 3 with count 12 gives "3/12"; index 3 with count 0 gives "3".
 */
fun parseIndexCountAttribute(
    type: Int,
    buffer: AtomBuffer,
    id: String
): TextFrame? {
    // The size is read before the tag, so the length check can only be made after both reads.
    val size = buffer.readInt()
    if ((((buffer.readInt() == 1684108385)) && (size >= 22))) {
        buffer.skipBytes(10)
        val index: Int = buffer.readUnsignedShort()
        if (((index > 0))) {
            var value = "" + index
            val count: Int = buffer.readUnsignedShort()
            if (((count > 0))) {
                value = value + '/' + count
            }
            return TextFrame(id, null, ImmutableList.of(value))
        }
    }
    CommonSupport.logFailure("Failed to parse index/count attribute: ".plus(AtomTypes.describe(type)))
    return null
}

/**
 * The payload length after a 16-byte header (size, tag, 8 skipped bytes) sets how wide the integer
 * is: 1, 2, 3 or 4 bytes. A wrong tag or any other length gives -1. So does a 4-byte payload whose
 * first byte has its top bit set, which keeps -1 free as the failure marker that callers test for.
 * Example: a size of 18 means a 2-byte unsigned short.
 */
fun readDataAtomAsInt(buffer: AtomBuffer): Int {
    val size = buffer.readInt() - 16
    if (buffer.readInt() == 1684108385) {
        buffer.skipBytes(8)
        var value = 0
        if ((size == 1)) {
            value = buffer.readUnsignedByte()
        } else {
            if ((size == 2)) {
                value = buffer.readUnsignedShort()
            } else {
                if ((size == 3)) {
                    value = buffer.readUnsignedInt24()
                } else {
                    // The peek looks at the first byte without consuming it, so the full four
                    // bytes are still there for the read when the check passes.
                    if ((((size == 4)) &&
                            (((buffer.peekUnsignedByte() and 128)) == 0))
                    ) {
                        value = buffer.readUnsignedIntToInt()
                    } else {
                        CommonSupport.logFailure("Failed to parse data atom to int")
                        return -1
                    }
                }
            }
        }
        return value
    }
    CommonSupport.logFailure("Failed to parse data atom to int")
    return -1
}

/**
 * Turns the atom's integer into either a TextFrame or a StringRes labelled "und". With asFlag the
 * value is capped at 1: any positive number becomes 1, 0 stays 0, and -1 stays -1. Only a failure
 * in readDataAtomAsInt gives a negative value, and that case is logged and returns null. Example:
 * 5 with asFlag and asText gives the text "1".
 */
fun parseUint8Attribute(
    type: Int, id: String, buffer: AtomBuffer, asText: Boolean, asFlag: Boolean
): NumericFrame? {
    var value = readDataAtomAsInt(buffer)
    if (asFlag) {
        value = Math.min(1, value)
    }
    if ((value >= 0)) {
        return if (asText) TextFrame(
            id,
            null,
            ImmutableList.of(value.toString())
        ) else StringRes("und", id, value.toString())
    } else {
        CommonSupport.logFailure("Failed to parse uint8 attribute: ".plus(AtomTypes.describe(type)))
        return null
    }
}

/**
 * Walks the child atoms from the current position up to end. It keeps the strings of two child
 * types as meaning and name and notes where a third child type starts. All three must be present,
 * or the result is null. If a type appears more than once, the later child wins because each match
 * overwrites the earlier one. The third child's payload is read only after the walk, by jumping
 * back to the start noted for it.
 */
fun parseFreeformAtom(end: Int, buffer: AtomBuffer): FreeformFrame? {
    var dataPosition = -1
    var dataSize = -1
    var meaning: String? = null
    var name: String? = null
    while ((buffer.position < end)) {
        val position: Int = buffer.position
        val size = buffer.readInt()
        val type = buffer.readInt()
        // The 4 skipped bytes complete a 12-byte child header, which is why every payload in the
        // loop is size - 12 bytes long.
        buffer.skipBytes(4)
        if ((type == 1835360622)) {
            meaning = buffer.readString(size - 12)
        } else {
            if ((type == 1851878757)) {
                name = buffer.readString(size - 12)
            } else {
                // Only the start and size are noted here. The payload is still skipped, so the
                // loop stays aligned with the next child.
                if ((type == 1684108385)) {
                    dataPosition = position
                    dataSize = size
                }
                buffer.skipBytes(size - 12)
            }
        }
    }
    if ((((meaning == null)) || ((name == null))) || ((dataPosition == -1))) {
        return null
    }
    // Goes back to the noted child. Its header is treated as 16 bytes, 4 more than the loop used,
    // so the string is dataSize - 16 bytes. Example: a child at 200 with size 30 gives a 14-byte
    // string read from position 216.
    buffer.setPosition(dataPosition)
    buffer.skipBytes(16)
    val value: String = buffer.readString(dataSize - 16)
    val frame = FreeformFrame("----")
    frame.meaning = meaning
    frame.name = name
    frame.value = value
    Logger6.sync()
    return frame
}

/**
 * Reads a string payload whose length is the atom size minus the 16 header bytes (size, tag, 8
 * skipped). A wrong tag is logged with the type described by AtomTypes and gives null.
 */
fun parseTextAttribute(
    type: Int, buffer: AtomBuffer, id: String
): TextFrame? {
    val size = buffer.readInt()
    if (buffer.readInt() == 1684108385) {
        buffer.skipBytes(8)
        val value: String = buffer.readString(size - 16)
        return TextFrame(id, null, ImmutableList.of(value))
    }
    CommonSupport.logFailure("Failed to parse text attribute: ".plus(AtomTypes.describe(type)))
    return null
}

/**
 * A new TypedValue is made on each call. References are followed because the third argument to
 * resolveAttribute is true. The result is null when the theme does not define the attribute.
 */
fun resolveTypedValue(attr: Int, theme: Resources.Theme): TypedValue? {
    val typedValue = TypedValue()
    return if (((theme.resolveAttribute(attr, typedValue, true)))) typedValue else null
}

fun themeBoolean(
    context: Context, attr: Int, defaultValue: Boolean
): Boolean {
    return themeBooleanOrDefault(context.theme, attr, defaultValue)
}

/**
 * The stored data counts as a boolean only when the resolved type is 18, and any nonzero data
 * means true. A missing attribute or any other type returns defaultValue.
 */
fun themeBooleanOrDefault(
    theme: Resources.Theme, attr: Int, defaultValue: Boolean
): Boolean {
    val typedValue: TypedValue? = resolveTypedValue(attr, theme)
    return if ((((typedValue != null)) && ((typedValue.type == 18)))) ((typedValue.data != 0)) else defaultValue
}

/**
 * Same rule as the boolean lookup, but only type 16 is accepted and its raw data is returned. A
 * value stored with any other type falls back to defaultValue.
 */
fun themeIntOrDefault(context: Context, attr: Int, defaultValue: Int): Int {
    val typedValue: TypedValue? = resolveTypedValue(attr, context.theme)
    return if ((((typedValue != null)) && ((typedValue.type == 16)))) typedValue.data else defaultValue
}

/**
 * A theme value is used only when it resolves with type 5. It is then converted to pixels with the
 * display metrics.
 */
fun getToolbarHeight(context: Context): Int {
    val theme: Resources.Theme = context.getTheme()
    val typedValue: TypedValue? = resolveTypedValue(2130970252, theme)
    // NaN stands for "no theme value", so the fallback dimension resource is read only when the
    // check above did not match.
    var dimension = Float.NaN
    if ((((typedValue != null)) && ((typedValue.type == 5)))) {
        dimension = typedValue.getDimension(theme.getResources().displayMetrics)
    }
    // Both paths end in toInt, which truncates. Example: 56.8 px becomes 56.
    return if ((dimension.isNaN())) context.getResources().getDimension(2131168858)
        .toInt() else dimension.toInt()
}

/**
 * The message names the view by its canonical class name, which is null for anonymous and local
 * classes.
 */
fun resolveThemeAttribute(attr: Int, view: View): TypedValue? {
    return requireThemeAttribute(view.context, attr, view.javaClass.canonicalName)
}

/**
 * Returns the resolved value when the theme has it. Otherwise it hands a message naming the
 * component and the attribute's resource name to ErrorFormatting.throwFormatted. The null return
 * after that call is reached only if the call returns normally.
 */
fun requireThemeAttribute(
    context: Context,
    attr: Int,
    componentName: String?
): TypedValue? {
    val typedValue: TypedValue? = resolveTypedValue(attr, context.theme)
    if ((typedValue != null)) {
        return typedValue
    }
    ErrorFormatting.throwFormatted(
        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
        arrayOf<Any?>(componentName, context.getResources().getResourceName(attr))
    )
    return null
}

/**
 * Clamps alpha to 0..1, scales it to 0..255 and rounds. NaN must return early: it fails both
 * comparisons, reaches Math.round as NaN, and would become 0. Example: 0.5 gives round(127.5) =
 * 128; -2 gives 0; 3 gives 255.
 */
fun setTextAlpha(paint: TextPaint, alpha: Float) {
    val alphaF = alpha
    if ((alpha.isNaN())) {
        return
    }
    paint.alpha = Math.round(255f * (if ((alphaF < 0f)) 0f else if ((alphaF > 1f)) 1f else alphaF))
}

/**
 * A StateListAnimator uses the first state set that matches, so the order of addState calls
 * decides the outcome. In an enabled state with one theme state set and another unset, elevation
 * animates to 0. Any other enabled state animates to the given elevation. Every remaining state
 * jumps to 0. The duration comes from an integer resource read once here.
 */
fun applyElevationStates(appBarLayout: AppBarLayout, elevation: Float) {
    val integer: Int = appBarLayout.getResources().getInteger(2131492872)
    val stateListAnimator = StateListAnimator()
    stateListAnimator.addState(
        intArrayOf(android.R.attr.state_enabled, 2130971291, -2130971292),
        ObjectAnimator.ofFloat(
            appBarLayout,
            "elevation",
            *floatArrayOf(0f)
        ).setDuration(integer.toLong())
    )
    stateListAnimator.addState(
        intArrayOf(android.R.attr.state_enabled),
        ObjectAnimator
            .ofFloat(appBarLayout, "elevation", *floatArrayOf(elevation))
            .setDuration(integer.toLong())
    )
    // The empty state set matches every state, so it must be added last or it would hide the two
    // entries above.
    stateListAnimator.addState(
        intArrayOf(),
        ObjectAnimator.ofFloat(appBarLayout, "elevation", *floatArrayOf(0f)).setDuration(0)
    )
    appBarLayout.setStateListAnimator(stateListAnimator)
}

/**
 * Builds an explicit SettingsActivity intent with a fixed set of flags. It records the source and,
 * if given, the story link, and marks the origin as "system". It starts through
 * ActivityStarter.safeStartActivity, not context.startActivity.
 */
fun openSettingsScreen(context: Context, source: String, storyLink: String?) {
    val intent: Intent =
        Intent().setClass(context, SettingsActivity::class.java).setFlags(335544320)
    if ((storyLink != null)) {
        intent.putExtra("new_feature_story_link", storyLink)
    }
    intent.putExtra("settings_screen_source", source)
    IntentOrigins.putOrigin(intent, "system")
    ActivityStarter.safeStartActivity(context, intent)
}

/**
 * Same as openSettingsScreen, except the caller supplies the origin and an optional URI string is
 * parsed and set as the intent's data instead of a story link extra.
 */
fun openSettingsScreenWithData(
    context: Context,
    origin: String,
    source: String,
    dataUri: String?
) {
    val intent: Intent =
        Intent().setClass(context, SettingsActivity::class.java).setFlags(335544320)
    if ((dataUri != null)) {
        intent.setData(Uri.parse(dataUri))
    }
    intent.putExtra("settings_screen_source", source)
    IntentOrigins.putOrigin(intent, origin)
    ActivityStarter.safeStartActivity(context, intent)
}

/**
 * A null owner, or an id different from the stored one, resets the stored sync key to 0 and clears
 * the cached contacts, so the next sync starts over. A null owner always clears, even when nothing
 * was stored. Example: stored id 5 and new id 7 clear everything, then a record for 7 is saved.
 */
suspend fun syncContactBookOwner(
    components: ContactsComponent,
    owner: ContactOwner?,
    settings: SyncSettings,
    logger: SyncLogger
) {
    val storedOwner = components.database().ownerDao().loadOwner() as ContactOwner?
    if (((owner == null) ||
                owner.id != storedOwner?.id)
    ) {
        logger.log("ContactsSynchronizer", "Contact book owner changed")
        val editor = (settings.storage as ContactSyncPreferences).preferences.edit()
        editor.putLong("lastContactSyncKey", 0L)
        editor.apply()
        components.database().clearContacts()
    }
    // This check runs after the reset. An owner with the same id that is not equal to the stored
    // one keeps its contacts but is still saved below.
    if (owner == storedOwner) {
        return
    }
    val ownerDao = components.database().ownerDao()
    // A null owner saves a null record. Otherwise the id is widened to Long and an empty string
    // fills the last field.
    val record = if ((owner == null)) null else OwnerRecord(owner.name, owner.id.toLong(), "")
    // The save runs as a task on the DAO's own dispatcher through Effects.withContext.
    Effects.withContext(ownerDao.dispatcher, SaveOwnerTask(ownerDao, record, null, 0.toByte()))
}

/**
 * Inserts items through CommonSupport.insertAll and moves the range so it still covers the same
 * entries. An insert at or before start shifts both ends. An insert inside the range extends only
 * end. An insert after end leaves the range alone. Example: range 2..4 with 3 items inserted at 1
 * gives 5..7; inserted at 3 it gives 2..7.
 */
fun insertItemsIntoQueue(
    state: QueueState, items: List<*>, originalPosition: Int, position: Int, keepRange: Boolean
): QueueState {
    val content: QueueContent = state.content
    var range: QueueRange = state.range
    val start: Int = range.start
    val end: Int = range.end
    val order = CommonSupport.insertAll(content.order, items, originalPosition, position)
    // With keepRange, an end that is negative or at or past the old size gives a shift of 0. The
    // size is taken from the order before the insert.
    val shift = if (keepRange) (if ((((end < 0)) || ((end >= content.order.items().size)))) 0 else items.size) else items.size
    val newContent: QueueContent
    if ((position.compareTo(start) <= 0)) {
        newContent = QueueContent.copyDefault(content, order, null, 2)
        range = QueueRange(start + shift, end + shift)
    } else {
        if ((position.compareTo(end) <= 0)) {
            newContent = QueueContent.copyDefault(content, order, null, 2)
            range = QueueRange(start, end + shift)
        } else {
            newContent = QueueContent.copyDefault(content, order, null, 2)
        }
    }
    return QueueState(newContent, range)
}

/**
 * Maps position to an index in the order's items and removes the element there. An index outside
 * the items, or a removal from EmptyOrder, reports a failure and returns null. The range is then
 * rebuilt from where position falls relative to start and end.
 */
fun removeItemFromQueue(state: QueueState, position: Int): QueueState? {
    val content: QueueContent = state.content
    val order = content.order
    val pending = content.pending
    var range: QueueRange = state.range
    val start = range.start
    val end = range.end
    val originalPosition = order.originalPosition(position)
    val newOrder: QueueOrder
    if ((order is ShuffledOrder)) {
        val items = order.items
        val size: Int = items.size
        if ((((originalPosition < 0)) || ((originalPosition >= size)))) {
            ArgumentChecks.fail("originalPosition = " + originalPosition + " is out of fixed queue bounds (size = " + items.size + "). Can't remove not existing element.")
            return null
        }
        val remaining: MutableList<Any?> = ArrayList<Any?>(items)
        remaining.removeAt(originalPosition)
        // Removing the only item gives EmptyOrder. Otherwise the removed index is dropped from the
        // shuffle positions and every higher one moves down by one, so they still point into the
        // shorter list. Example: positions [2,0,1], removing 0, become [1,0].
        newOrder = if ((remaining.isEmpty())) EmptyOrder.INSTANCE else {
            val positions = ArrayList<Int>()
            for (number in order.positions as Iterable<*>) {
                var value = (number as Number).toInt()
                val adjusted: Int?
                if (value == originalPosition) {
                    adjusted = null
                } else {
                    if (value > originalPosition) {
                        value--
                    }
                    adjusted = value
                }
                if (adjusted != null) {
                    positions.add(adjusted)
                }
            }
            ShuffledOrder(remaining, positions)
        }
    } else {
        if ((order is LinearOrder)) {
            val items = order.items
            val size: Int = items.size
            if ((((originalPosition < 0)) || ((originalPosition >= size)))) {
                ArgumentChecks.fail("originalPosition = " + originalPosition + " is out of fixed queue bounds (size = " + items.size + "). Can't remove not existing element.")
                return null
            }
            val remaining: MutableList<Any?> = ArrayList<Any?>(items)
            remaining.removeAt(originalPosition)
            newOrder = LinearOrder(remaining)
        } else {
            if ((order == EmptyOrder.INSTANCE)) {
                Failures.illegalState(
                    "Can't remove element at originalPosition = " + OriginalPosition.format(originalPosition) + " from empty queue"
                )
                return null
            }
            Failures.noWhenBranchMatched()
            return null
        }
    }
    val newContent: QueueContent
    // A removal before start moves the whole range down by one. Example: range 3..5 with a removal
    // at 1 gives 2..4.
    if ((position.compareTo(start) < 0)) {
        newContent = QueueContent.copyDefault(content, newOrder, null, 2)
        range = QueueRange(start - 1, end - 1)
    } else {
        if ((position.compareTo(end) <= 0)) {
            // Removing the item at start keeps start, and shrinks end by one unless the range had
            // a single entry.
            if ((position == start)) {
                val lastIndex = Lists.lastIndex(order.items())
                // start is compared with the last index of the old order, before the removal.
                if ((start.compareTo(lastIndex) < 0)) {
                    newContent = QueueContent.copyDefault(content, newOrder, null, 2)
                    range = QueueRange(start, if (start != end) end - 1 else end)
                } else {
                    // A start past the last index is reported as an illegal state and gives null.
                    if ((start != lastIndex)) {
                        Failures.illegalState("removePosition = " + position + " is equal to current position and is out of fixed queue bounds. Can't remove not existing element.")
                        return null
                    }
                    // When start was the last index, the first pending item, if any, is appended
                    // to the end of the new order and removed from pending, so start points at it.
                    val pendingItem = pending.firstOrNull() as PendingItem?
                    if (pendingItem == null) {
                        newContent = QueueContent.copyDefault(content, newOrder, null, 2)
                    } else {
                        val size: Int = newOrder.items().size
                        val inserted =
                            CommonSupport.insertAll(newOrder, Collections.singletonList(pendingItem), size, size)
                        val rest = pending.drop(1)
                        newContent = QueueContent(inserted, rest)
                    }
                }
            } else {
                // The xor flips the test, so shift is 0 when position equals end and 1 otherwise,
                // and end never drops below start. Example: range 2..6 with a removal at 4 gives
                // 2..5; a removal at 6 gives 2..6.
                val shift = (if ((position == end)) 1 else 0) xor 1
                newContent = QueueContent.copyDefault(content, newOrder, null, 2)
                range = QueueRange(start, Math.max(end - shift, start))
            }
        } else {
            // A removal after end leaves the range as it was.
            newContent = QueueContent.copyDefault(content, newOrder, null, 2)
        }
    }
    return QueueState(newContent, range)
}

/**
 * Remembers a saveable dialog flag, launches a load task for the model, collects the model's
 * words, and builds remove, confirm and dismiss callbacks bound to the flag and the model. All of
 * these are handed to BlackListContent together with onBack.
 */
fun BlackListScreen(model: BlackListModel, onBack: Function0<*>, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-9249093)
    // Each parameter takes its own bits: model gives 4 when changed or 2 when unchanged, and
    // onBack gives 32 or 16. A result of dirty and 19 equal to 18 means both are unchanged and bit
    // 0 is clear. Only in that case may the body be skipped.
    val dirty = (if ((composerImpl.changedInstance(model))) 4 else 2) or changed or
            (if ((composerImpl.changedInstance(onBack))) 32 else 16)
    if ((((dirty and 19) == 18)) && composerImpl.skipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val keys = arrayOf<Any>()
        composerImpl.startReplaceGroup(1073071656)
        var initial = composerImpl.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (initial === empty) {
            initial = SaveableInit(20.toByte())
            composerImpl.updateRememberedValue(initial)
        }
        val initializer = initial as Function0<*>
        composerImpl.end(false)
        // The initializer is kept in its own remembered slot, so rememberSaveable gets the same
        // instance on every recomposition.
        val dialogState = Saveables.rememberSaveable(keys, initializer, composerImpl, 48) as MutableValue
        composerImpl.startReplaceGroup(1073073294)
        val modelChanged = composerImpl.changedInstance(model)
        var loader = composerImpl.rememberedValue()
        // The load task is rebuilt only when a different model instance arrives.
        if (modelChanged || loader === empty) {
            loader = BlackListLoadTask(model, null, 21.toByte())
            composerImpl.updateRememberedValue(loader)
        }
        val loadBlock = loader as Function2<*, *, *>
        composerImpl.end(false)
        Effects.launchedEffect(composerImpl, Unit, loadBlock)
        val words = LayoutSupport.collectAsState(model.words, composerImpl, 0)
        composerImpl.startReplaceGroup(1073080409)
        // The remove and confirm callbacks capture both the dialog flag and the model, so a change
        // in either rebuilds them. The dismiss callback below captures only the flag.
        val removeInvalid = composerImpl.changed(dialogState) or composerImpl.changedInstance(model)
        var remove = composerImpl.rememberedValue()
        if (removeInvalid || remove === empty) {
            val callback = WordRemoveCallback(18.toByte())
            remove = callback
            callback.first = dialogState
            callback.second = model
            Logger6.sync()
            composerImpl.updateRememberedValue(remove)
        }
        val onRemove = remove as Function1<*, *>
        composerImpl.end(false)
        composerImpl.startReplaceGroup(1073084726)
        val confirmInvalid = composerImpl.changed(dialogState) or composerImpl.changedInstance(model)
        var confirm = composerImpl.rememberedValue()
        if (confirmInvalid || confirm === empty) {
            val callback = ConfirmCallback(15.toByte())
            confirm = callback
            callback.first = dialogState
            callback.second = model
            Logger6.sync()
            composerImpl.updateRememberedValue(confirm)
        }
        val onConfirm = confirm as Function0<*>
        composerImpl.end(false)
        composerImpl.startReplaceGroup(1073088919)
        val dismissInvalid = composerImpl.changed(dialogState)
        var dismiss = composerImpl.rememberedValue()
        if (dismissInvalid || dismiss === empty) {
            val callback = DismissCallback(19.toByte())
            dismiss = callback
            callback.first = dialogState
            Logger6.sync()
            composerImpl.updateRememberedValue(dismiss)
        }
        val onDismiss = dismiss as Function0<*>
        composerImpl.end(false)
        // (dirty shl 12) and 0x70000 moves onBack's bits from positions 4-5 to 16-17, the slot
        // BlackListContent checks for its sixth parameter. The other slots are passed as 0, so
        // that function asks the composer about them itself.
        BlackListContent(
            dialogState,
            words,
            onRemove,
            onConfirm,
            onDismiss,
            onBack, composerImpl, (dirty shl 12) and 0x70000
        )
    }
    // When the scope is invalidated, the restart object repeats this call with the same model and
    // onBack.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restart = ScreenRestart(14.toByte())
        restart.first = model
        restart.second = onBack
        Logger6.sync()
        scope.updater = restart
    }
}

/**
 * Lays out a scaffold with a top bar and a body listing the words. Only while dialogVisible holds
 * true does it add a box that fills the overlay area, with the confirmation dialog aligned to the
 * box's bottom end.
 */
fun BlackListContent(
    dialogVisible: ObservableValue,
    words: ObservableValue,
    onRemove: Function1<*, *>,
    onConfirm: Function0<*>,
    onDismiss: Function0<*>,
    onBack: Function0<*>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-116746623)
    var dirty: Int
    // A slot of 0 in changed means the caller passed no knowledge for it. Only then is the
    // composer asked, which gives 4 for changed or 2 for unchanged.
    if ((changed and 6) == 0) {
        dirty = (if ((composerImpl.changed(dialogVisible))) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if ((composerImpl.changed(words))) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if ((composerImpl.changedInstance(onRemove))) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if ((composerImpl.changedInstance(onConfirm))) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if ((composerImpl.changedInstance(onDismiss))) 16384 else 8192)
    }
    val dirty2 = if ((changed and 196608) == 0) dirty or (if ((composerImpl.changedInstance(onBack))) 131072 else 65536) else dirty
    // 74899 is the unchanged bit of each of the six slots (2, 16, 128, 1024, 8192, 65536) plus bit
    // 0. A result of 74898 therefore means all six are unchanged and skipping is allowed.
    if ((((dirty2 and 74899) == 74898)) && composerImpl.skipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // The same scroll behavior goes to the top bar, and its connection goes to nestedScroll on
        // the full-size screen modifier.
        val scrollBehavior = ScrollBehaviors.remember(null, composerImpl, 15)
        val base = BaseModifier.INSTANCE
        val modifier = InsetModifiers.applyInsets(
            NestedScrolling.nestedScroll(
                TagModifiers.testTag(base, "BLACK_LIST_SCREEN").fillMaxWidth(1.0F).fillMaxHeight(1.0F),
                scrollBehavior.connection,
                null
            ),
            InsetModifiers.CONTENT
        )
        val containerColor = ThemeColors.CONTAINER
        val topBar = TopBarContent(2.toByte())
        topBar.first = scrollBehavior
        topBar.second = onBack
        Logger6.sync()
        val topBarLambda = ComposableLambdas.remember(-252231611, topBar, composerImpl)
        val body = BodyContent(5.toByte())
        body.first = words
        body.second = onRemove
        Logger6.sync()
        // The top bar and body are wrapped in lambdas remembered under fixed keys, so the scaffold
        // gets stable instances across recompositions.
        Scaffolds.scaffold(
            modifier, topBarLambda, null, null, null, 0, containerColor, 0L, null,
            ComposableLambdas.remember(1782326480, body, composerImpl), composerImpl, 806879280, 444
        )
        // The overlay box is padded at the end by a dimension resource.
        if (((dialogVisible.getValue() as Boolean))) {
            val dialogModifier = LayoutSupport.padding(
                InsetModifiers.applyInsets(SizeModifiers.FILL_MAX_SIZE, InsetModifiers.OVERLAY),
                0.0F, 0.0F, Dimensions.dimension(composerImpl, 2131167358), 0.0F, 11
            )
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentLocals()
            val materialized = ModifierMaterializer.materialize(composerImpl, dialogModifier)
            val factory = NodeOps.CONSTRUCTOR
            // The box's layout node is created when inserting and reused otherwise. It then gets
            // its measure policy, locals, key hash and modifier before the dialog child is
            // emitted, and end(true) closes the node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, measurePolicy, NodeOps.SET_MEASURE_POLICY)
            Updaters.set(composerImpl, locals, NodeOps.SET_LOCALS)
            Updaters.set(composerImpl, keyHash, NodeOps.SET_KEY_HASH)
            Updaters.apply(composerImpl, NodeOps.APPLY)
            Updaters.set(composerImpl, materialized, NodeOps.SET_MODIFIER)
            // (dirty2 shr 9) and 0x7e moves the bits of onConfirm (10-11) and onDismiss (13-14)
            // down to 1-2 and 4-5, the dialog's first two slots. The modifier slot is left as 0.
            BlackListConfirmDialog(
                onConfirm,
                onDismiss,
                BoxScopes.INSTANCE.align(base, Alignments.BOTTOM_END),
                composerImpl,
                (dirty2 shr 9) and 0x7e
            )
            composerImpl.end(true)
        }
    }
    // The restart keeps all six arguments and the original changed value, so a restart repeats the
    // call exactly.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restart = ContentRestart(0.toByte())
        restart.dialogVisible = dialogVisible
        restart.words = words
        restart.onRemove = onRemove
        restart.onConfirm = onConfirm
        restart.onDismiss = onDismiss
        restart.onBack = onBack
        restart.changed = changed
        Logger6.sync()
        scope.updater = restart
    }
}

/**
 * An empty list shows a single message in a full-size box. Otherwise it shows a lazy column padded
 * by the scaffold insets plus 16 on the start, top and end. Its item content is remembered and
 * rebuilt when the single-item flag, the list, onRemove or the last index changes.
 */
fun BlackListWordsList(
    padding: PaddingSource,
    wordsState: ObservableValue,
    onRemove: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-1214255902)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if ((composerImpl.changed(padding))) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if ((composerImpl.changed(wordsState))) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if ((composerImpl.changedInstance(onRemove))) 256 else 128)
    }
    // 147 is the unchanged bit of the three slots (2, 16, 128) plus bit 0, so 146 means nothing
    // changed.
    if ((((dirty and 147) == 146)) && composerImpl.skipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val words: List<*> = wordsState.getValue() as WordList
        val lastIndex: Int = Lists.lastIndex(words)
        val single = (words.size == 1)
        if (words.isEmpty()) {
            // The empty and non-empty branches use different group keys, so switching between them
            // replaces the slot content instead of reusing it.
            composerImpl.startReplaceGroup(-421206157)
            val fillModifier = SizeModifiers.FILL_MAX_SIZE
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentLocals()
            val materialized = ModifierMaterializer.materialize(composerImpl, fillModifier)
            val factory = NodeOps.CONSTRUCTOR
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, measurePolicy, NodeOps.SET_MEASURE_POLICY)
            Updaters.set(composerImpl, locals, NodeOps.SET_LOCALS)
            Updaters.set(composerImpl, keyHash, NodeOps.SET_KEY_HASH)
            Updaters.apply(composerImpl, NodeOps.APPLY)
            Updaters.set(composerImpl, materialized, NodeOps.SET_MODIFIER)
            val message: String = StringResources.string(composerImpl, 2132088912)
            val color = (composerImpl.consume(PaletteLocals.CURRENT) as Palette).onSurface
            val fontSize = TextUnits.sp(16)
            val textModifier = LayoutSupport.paddingSymmetric(BaseModifier.INSTANCE, 16.0F, 0.0F, 2)
            val alignment = Alignments.CENTER_START
            Texts.text(
                message, BoxScopes.INSTANCE.align(textModifier, alignment), color, fontSize, null, null, 0L, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 24576, 0, 262120
            )
            composerImpl.end(true)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-420759974)
            val direction = composerImpl.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDir
            val top = padding.top() + 16.0F
            // Start and end are resolved with the layout direction, so in right-to-left layouts
            // the start inset is taken from the right. The bottom is passed as 0.
            val contentPadding = LayoutSupport.paddingValues(
                LayoutSupport.startPadding(padding, direction) + 16.0F,
                top,
                LayoutSupport.endPadding(padding, direction) + 16.0F,
                0.0F,
                8
            )
            composerImpl.startReplaceGroup(-1676127037)
            // (dirty and 0x380) == 256 is true only when onRemove's slot already says changed, so
            // it reuses the earlier check instead of comparing again.
            val invalid = composerImpl.changedBoolean(single) or composerImpl.changed(words) or
                    ((dirty and 0x380) == 256) or composerImpl.changedInt(lastIndex)
            var remembered = composerImpl.rememberedValue()
            if (invalid || remembered === ComposerSentinels.EMPTY) {
                val listContent = WordListContent(0.toByte())
                remembered = listContent
                listContent.single = single
                listContent.words = words
                listContent.onRemove = onRemove
                listContent.lastIndex = lastIndex
                Logger6.sync()
                composerImpl.updateRememberedValue(remembered)
            }
            val content = remembered as Function1<*, *>
            composerImpl.end(false)
            LazyLists.column(null, null, contentPadding, null, null, null, false, null, content, composerImpl, 0, 507)
            composerImpl.end(false)
        }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restart = WordsListRestart(10.toByte())
        restart.padding = padding
        restart.words = wordsState
        restart.onRemove = onRemove
        restart.changed = changed
        Logger6.sync()
        scope.updater = restart
    }
}

/**
 * Renders one word in a full-width row: a weighted text that fills the free width, followed by a
 * delete icon button tagged for tests. Its click action is built from onRemove and the word.
 */
fun BlackListWordItem(word: String, onRemove: Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(-736363999)
    val dirty = changed or (if ((composerImpl.changed(word))) 4 else 2) or
            (if ((composerImpl.changedInstance(onRemove))) 32 else 16)
    if ((((dirty and 19) == 18)) && composerImpl.skipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        val base = BaseModifier.INSTANCE
        val modifier = base.fillMaxWidth(1f).wrapContentHeight()
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val locals = composerImpl.currentLocals()
        val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
        val factory = NodeOps.CONSTRUCTOR
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updaters.set(composerImpl, rowPolicy, NodeOps.SET_MEASURE_POLICY)
        Updaters.set(composerImpl, locals, NodeOps.SET_LOCALS)
        Updaters.set(composerImpl, keyHash, NodeOps.SET_KEY_HASH)
        Updaters.apply(composerImpl, NodeOps.APPLY)
        Updaters.set(composerImpl, materialized, NodeOps.SET_MODIFIER)
        val color = (composerImpl.consume(PaletteLocals.CURRENT) as Palette).onSurface
        val fontSize = TextUnits.sp(18)
        val textModifier = Builders.weight(1.0F, LayoutSupport.padding(base, 8.0F, 0.0F, 4.0F, 0.0F, 10), true)
        // The word's slot bits are forwarded as the state of Texts.text's first argument, because
        // the word is that argument.
        val wordChanged = dirty and 0xe
        Texts.text(
            word, textModifier, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
            wordChanged or 0x6000, 0, 262120
        )
        composerImpl.startReplaceGroup(300611768)
        // The click action is rebuilt when the onRemove slot reads 32 or the word slot reads 4,
        // meaning either was reported changed.
        val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if (wordChanged == 4) 1 else 0)
        var remembered = composerImpl.rememberedValue()
        if (invalid != 0 || remembered === ComposerSentinels.EMPTY) {
            val removeAction = WordRemoveAction(0.toByte())
            remembered = removeAction
            removeAction.onRemove = onRemove
            removeAction.word = word
            Logger6.sync()
            composerImpl.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function0<*>
        composerImpl.end(false)
        IconButtons.iconButton(
            onClick, TagModifiers.testTag(base, "BLACK_LIST_DEL_BUTTON_BY_WORD"), false, null, null, null,
            IconContents.DELETE, composerImpl, 1572912, 60
        )
        composerImpl.end(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restart = ScreenRestart(13.toByte())
        restart.first = word
        restart.second = onRemove
        Logger6.sync()
        scope.updater = restart
    }
}

/**
 * Creates a dialog host state once and places the host. It then runs a remembered task in a
 * launched effect that shows the dialog with a title resource and the platform cancel string,
 * wired to onConfirm and onDismiss.
 */
fun BlackListConfirmDialog(
    onConfirm: Function0<*>,
    onDismiss: Function0<*>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(1267906220)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if ((composerImpl.changedInstance(onConfirm))) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if ((composerImpl.changedInstance(onDismiss))) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if ((composerImpl.changed(modifier))) 256 else 128)
    }
    if ((((dirty and 147) == 146)) && composerImpl.skipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val title: String = StringResources.string(composerImpl, 2132088818)
        val cancel: String = StringResources.string(composerImpl, android.R.string.cancel)
        composerImpl.startReplaceGroup(737334894)
        var remembered = composerImpl.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        // No key is checked, so the host state is created on the first composition and kept for as
        // long as this call stays in the composition.
        if (remembered === empty) {
            remembered = DialogHostState()
            composerImpl.updateRememberedValue(remembered)
        }
        val hostState = remembered as DialogHostState
        composerImpl.end(false)
        // ((dirty shr 3) and 0x70) moves the modifier's bits from 7-8 to 4-5, the host's second
        // slot.
        DialogHosts.host(hostState, modifier, null, composerImpl, ((dirty shr 3) and 0x70) or 6, 4)
        composerImpl.startReplaceGroup(737340086)
        // The task is rebuilt when either callback's slot says changed or either resolved string
        // differs, so a locale change produces a new task.
        val invalid = ((dirty and 0xe) == 4) or
                (((dirty and 0x70) == 32) or (composerImpl.changed(title) or composerImpl.changed(cancel)))
        var task = composerImpl.rememberedValue()
        if (invalid || task === empty) {
            val showTask = ShowConfirmDialogTask(hostState, title, cancel, onDismiss, onConfirm, null, 4.toByte())
            composerImpl.updateRememberedValue(showTask)
            task = showTask
        }
        val showBlock = task as Function2<*, *, *>
        composerImpl.end(false)
        Effects.launchedEffect(composerImpl, Unit, showBlock)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restart = DialogRestart(1.toByte())
        restart.onConfirm = onConfirm
        restart.onDismiss = onDismiss
        restart.modifier = modifier
        restart.changed = changed
        Logger6.sync()
        scope.updater = restart
    }
}

/**
 * Evaluates each expression in config, collects the results in a GalleryProperties, and renders
 * the visible children. More than one column gives a grid; otherwise a linear layout is used.
 * Children whose visibility evaluates to GONE are dropped before layout.
 */
fun ChipsLayout(modifier: Modifier, config: GalleryConfig, composer: Composer, changed: Int) {
    var layoutModifier = modifier
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(1552965377)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if ((composerImpl.changed(modifier))) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if ((composerImpl.changedInstance(config))) 32 else 16)
    }
    // shouldExecute gets bit 0 of dirty and whether any slot is not reported unchanged. (dirty and
    // 0x13) equal to 18 would mean both are unchanged.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val spacing = (Evaluator.evaluate(config.spacing, KClasses.of(java.lang.Long::class.java), composerImpl, 0) as Number)
            .toLong().toFloat()
        val columns: Int = Evaluator.evaluateInt(config.columns, 1, composerImpl)
        val mode = Evaluator.evaluate(config.mode, KClasses.of(GalleryMode::class.java), composerImpl, 0) as GalleryMode?
        val horizontal =
            (Evaluator.evaluate(config.orientation, KClasses.of(Orientation::class.java), composerImpl, 0) == Orientation.HORIZONTAL)
        val crossSpacing: Float
        if ((columns > 1)) {
            composerImpl.startReplaceGroup(-735319911)
            val crossSpacingExpression = config.crossSpacing
            val value: Long?
            if (crossSpacingExpression == null) {
                // An empty group is still opened and closed, so each branch keeps a group under
                // its own key and switching branches does not shift later slots.
                composerImpl.startReplaceGroup(-735307047)
                composerImpl.end(false)
                value = null
            } else {
                composerImpl.startReplaceGroup(-1963382232)
                val longValue = (Evaluator.evaluate(
                    crossSpacingExpression, KClasses.of(java.lang.Long::class.java), composerImpl, 0
                ) as Number).toLong()
                composerImpl.end(false)
                value = longValue
            }
            // Cross spacing matters only with several columns. A missing expression, or a single
            // column, falls back to spacing. Example: spacing 8, crossSpacing 12 and 3 columns
            // give 12; 1 column gives 8.
            crossSpacing = if (value != null) value.toFloat() else spacing
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1963380960)
            composerImpl.end(false)
            crossSpacing = spacing
        }
        val alignment = Evaluator.evaluate(config.alignment, KClasses.of(CrossAlignment::class.java), composerImpl, 0) as CrossAlignment?
        val crossAlignmentExpression = config.crossAlignment
        var crossAlignment: CrossAlignment?
        if (crossAlignmentExpression == null) {
            composerImpl.startReplaceGroup(-735131463)
            composerImpl.end(false)
            crossAlignment = null
        } else {
            composerImpl.startReplaceGroup(-1963376568)
            crossAlignment = Evaluator.evaluate(
                crossAlignmentExpression, KClasses.of(CrossAlignment::class.java), composerImpl, 0
            ) as CrossAlignment?
            composerImpl.end(false)
        }
        // With no cross alignment given, the mode decides: ordinal 0 centres and ordinal 1 aligns
        // to the start. mode must be non-null here, or the !! throws.
        if ((crossAlignment == null)) {
            val ordinal = mode!!.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Failures.noWhenBranchMatched()
                    return
                }
                crossAlignment = CrossAlignment.START
            } else {
                crossAlignment = CrossAlignment.CENTER
            }
        }
        val padding = PaddingEvaluator.evaluate(config.padding, composerImpl, 0)
        val itemDimension = Evaluator.evaluateDimension(config.itemDimension, composerImpl, 0)
        val extra = config.extra
        val properties = GalleryProperties()
        properties.horizontal = horizontal
        properties.columns = columns
        properties.spacing = spacing
        properties.crossSpacing = crossSpacing
        properties.alignment = alignment
        properties.crossAlignment = crossAlignment
        properties.padding = padding
        properties.itemDimension = itemDimension
        properties.mode = mode
        properties.extra = extra
        Logger6.sync()
        // The scroll modifier wraps the incoming modifier along the main axis, chosen by the
        // horizontal flag.
        if ((Evaluator.evaluate(config.scrollable, KClasses.of(java.lang.Boolean::class.java), composerImpl, 0) as Boolean)) {
            layoutModifier = ScrollModifiers.scrollable(modifier, horizontal)
        }
        val children = config.children
        val visibleChildren: List<Any?>?
        if (children == null) {
            composerImpl.startReplaceGroup(-995858598)
            composerImpl.end(false)
            visibleChildren = null
        } else {
            composerImpl.startReplaceGroup(-995858597)
            val filtered = ArrayList<Any?>()
            visibleChildren = filtered
            for (child in children as Iterable<*>) {
                if (Evaluator.evaluate(
                        (child as ChildItem).content().getVisibility(), KClasses.of(Visibility::class.java), composerImpl, 0
                    ) != Visibility.GONE
                ) {
                    filtered.add(child)
                }
            }
            composerImpl.end(false)
        }
        // A missing children list becomes the shared empty list, so both layouts always receive a
        // list.
        val items = if (visibleChildren == null) EmptyLists.EMPTY else visibleChildren
        if ((properties.columns > 1)) {
            composerImpl.startReplaceGroup(-995728955)
            GridLayouts.grid(layoutModifier, items, properties, composerImpl, 0)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-995661437)
            // The scroll setting follows the main axis: horizontalScroll for horizontal layouts,
            // verticalScroll otherwise. The group opened in either branch is closed by the end
            // call below.
            val scroll = if (properties.horizontal) {
                composerImpl.startReplaceGroup(-1493693255)
                config.horizontalScroll
            } else {
                composerImpl.startReplaceGroup(-1493692135)
                config.verticalScroll
            }
            val scrollEnabled = ScrollEvaluator.isEnabled(scroll, composerImpl)
            composerImpl.end(false)
            LinearLayouts.linear(layoutModifier, items, properties, scrollEnabled, composerImpl, 0)
            composerImpl.end(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        val restart = GalleryRestart(8.toByte())
        restart.modifier = modifier
        restart.config = config
        restart.changed = changed
        Logger6.sync()
        scope.updater = restart
    }
}

// Writes the value as four little-endian bytes starting at offset
fun writeIntLittleEndian(value: Int, offset: Int, bytes: ByteArray) {
    // Each store keeps only the low 8 bits of the shifted value. Example: 0x12345678 at offset 0
    // writes 78 56 34 12. offset + 3 must be inside the array, or an index exception is thrown
    // after part of the write.
    bytes[offset] = value.toByte()
    bytes[offset + 1] = (value ushr 8).toByte()
    bytes[offset + 2] = (value ushr 16).toByte()
    bytes[offset + 3] = (value ushr 24).toByte()
}

/**
 * Decides visibility by calling visible(), which is forced to false in inspection mode, and
 * remembers a TransitionState for each visibility value. Bits of defaults mark arguments the
 * caller left out: 1 for modifier, 0x10 for visible, 0x20 for onHidden, 0x40 for hiddenContent.
 * When defaults are evaluated, enter and exit become NONE and label becomes "AnimatedVisibility"
 * whatever was passed.
 */
fun AnimatedVisibilityBox(
    modifier: Modifier,
    enter: EnterAnimation,
    exit: ExitAnimation,
    label: String,
    visible: Function0<*>,
    onHidden: Function0<*>,
    hiddenContent: Function2<Any?, Any?, *>,
    content: ComposeLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as RuntimeComposer
    composerImpl.startRestartGroup(1644861220)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: Modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if ((composerImpl.changed(modifier))) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    // The enter, exit and label slots are marked unchanged (0x10, 0x80, 0xc00) without asking the
    // composer.
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    var dirty2 = dirty or 0xc00
    val visibleDefault = defaults and 0x10
    var currentVisible: Function0<*>
    if (visibleDefault != 0) {
        dirty2 = dirty or 0x6c00
        currentVisible = visible
    } else if ((changed and 0x6000) == 0) {
        currentVisible = visible
        dirty2 = dirty2 or (if (composerImpl.changedInstance(visible)) 16384 else 8192)
    } else {
        currentVisible = visible
    }
    val onHiddenDefault = defaults and 0x20
    var currentOnHidden: Function0<*>
    if (onHiddenDefault != 0) {
        dirty2 = dirty2 or 0x30000
        currentOnHidden = onHidden
    } else if ((changed and 0x30000) == 0) {
        currentOnHidden = onHidden
        dirty2 = dirty2 or (if (composerImpl.changedInstance(onHidden)) 131072 else 65536)
    } else {
        currentOnHidden = onHidden
    }
    val hiddenContentDefault = defaults and 0x40
    var currentHiddenContent: Function2<Any?, Any?, *>
    if (hiddenContentDefault != 0) {
        dirty2 = dirty2 or 0x180000
        currentHiddenContent = hiddenContent
    } else if ((0x180000 and changed) == 0) {
        currentHiddenContent = hiddenContent
        dirty2 = dirty2 or (if (composerImpl.changedInstance(hiddenContent)) 1048576 else 524288)
    } else {
        currentHiddenContent = hiddenContent
    }
    if ((0xc00000 and changed) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(content)) 8388608 else 4194304)
    }
    val currentEnter: EnterAnimation
    val currentLabel: String
    val currentExit: ExitAnimation
    // 0x492493 is the unchanged bit of every slot plus bit 0. 4793490 means all slots are
    // unchanged, so skipping is allowed.
    if ((0x492493 and dirty2) == 4793490 && composerImpl.skipping()) {
        composerImpl.skipToGroupEnd()
        currentEnter = enter
        currentLabel = label
        currentExit = exit
    } else {
        composerImpl.startDefaults()
        val empty = ComposerSentinels.EMPTY
        val dirty3: Int
        // When bit 0 of changed is set and the defaults are still valid, the passed values are
        // kept unchanged.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            currentLabel = label
            // 0x3f0.inv() clears the enter and exit slots (bits 4-9) before the mask is shifted
            // and passed on.
            dirty3 = dirty2 and 0x3f0.inv()
            currentEnter = enter
            currentExit = exit
        } else {
            if (modifierDefault != 0) {
                currentModifier = BaseModifier.INSTANCE
            }
            currentEnter = EnterAnimation.NONE
            val noExit = ExitAnimation.NONE
            dirty3 = dirty2 and 0x3f0.inv()
            if (visibleDefault != 0) {
                composerImpl.startReplaceGroup(-678957820)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = VisibleByDefault(16.toByte())
                    composerImpl.updateRememberedValue(remembered)
                }
                currentVisible = remembered as Function0<*>
                composerImpl.end(false)
            }
            if (onHiddenDefault != 0) {
                composerImpl.startReplaceGroup(-678956066)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = NoOpCallback(2.toByte())
                    composerImpl.updateRememberedValue(remembered)
                }
                currentOnHidden = remembered as Function0<*>
                composerImpl.end(false)
            }
            if (hiddenContentDefault != 0) {
                currentHiddenContent = EmptyContents.INSTANCE
                currentLabel = "AnimatedVisibility"
            } else {
                currentLabel = "AnimatedVisibility"
            }
            currentExit = noExit
        }
        composerImpl.endDefaults()
        val isVisible = !(composerImpl.consume(InspectionLocals.IN_INSPECTION) as Boolean) &&
                (currentVisible.invoke() as Boolean)
        composerImpl.startReplaceGroup(-678947793)
        val visibleChanged = composerImpl.changedBoolean(isVisible)
        var remembered = composerImpl.rememberedValue()
        // A new state starts at the opposite of isVisible and targets isVisible, so both the first
        // composition and every later flip animate toward the new value. Example: a flip to true
        // starts hidden and targets shown.
        if (visibleChanged || remembered === empty) {
            val newState = TransitionState(!isVisible)
            remembered = newState
            newState.setTarget(isVisible)
            composerImpl.updateRememberedValue(remembered)
        }
        val transitionState = remembered as TransitionState
        composerImpl.end(false)
        val animated = AnimatedContent(24.toByte())
        animated.first = content
        animated.second = transitionState
        Logger6.sync()
        val animatedLambda = ComposableLambdas.remember(593894908, animated, composerImpl)
        // shl 3 moves the modifier slot (bits 1-3) into 0x70 and the label slot (bits 10-11) into
        // 0xe000, which are animatedVisibility's second and fifth slots.
        val shifted: Int = (dirty3 shl 3)
        AnimatedVisibilities.animatedVisibility(
            transitionState, currentModifier, currentEnter, currentExit, currentLabel, animatedLambda, composerImpl,
            0x30000 or (shifted and 0x70) or (shifted and 0xe000), 0
        )
        // Once the exit transition has settled, show the hidden content and notify the caller
        if (transitionState.isIdle() && !((transitionState.current as SnapshotValue).getValue() as Boolean)) {
            // (dirty3 shr 18) and 0xe moves hiddenContent's bits 19-20 down to bits 1-2, its first
            // slot.
            currentHiddenContent.invoke(composerImpl, (dirty3 shr 18) and 0xe)
            currentOnHidden.invoke()
        }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart stores the resolved values together with the original defaults bits, so a
        // restart sees the same arguments this pass used.
        val restart = AnimatedVisibilityRestart()
        restart.modifier = currentModifier
        restart.enter = currentEnter
        restart.exit = currentExit
        restart.label = currentLabel
        restart.visible = currentVisible
        restart.onHidden = currentOnHidden
        restart.hiddenContent = currentHiddenContent
        restart.content = content
        restart.changed = changed
        restart.defaults = defaults.toByte()
        Logger6.sync()
        scope.updater = restart
    }
}

// Reads four little-endian bytes starting at offset
fun readIntLittleEndian(offset: Int, bytes: ByteArray): Int {
    // Each byte is masked with 255 so a negative byte's sign bits do not spread into higher
    // positions. This is the inverse of writeIntLittleEndian. Example: 78 56 34 12 reads as
    // 0x12345678, and FF FF FF FF reads as -1.
    val b0: Int = bytes[offset].toInt() and 255
    val b1: Int = ((bytes[offset + 1].toInt() and 255) shl 8) or b0
    val b2: Int = ((bytes[offset + 2].toInt() and 255) shl 16) or b1
    return ((bytes[offset + 3].toInt() and 255) shl 24) or b2
}

/**
 * Fixed list of column names and types, with _id first and the rest sorted by name. The positions,
 * the track length and the total played time are REAL, mIsFromCache and mRestored are INTEGER, and
 * all other columns are TEXT.
 */
fun getCustomTrackColumns(): List<*> {
    return Lists.listOf(
        arrayOf<ColumnSpec>(
            ColumnSpec("_id", "INTEGER"),
            ColumnSpec("mAddTracksToPlayerTime", "TEXT"),
            ColumnSpec("mAlbumID", "TEXT"),
            ColumnSpec("mAliceSessionId", "TEXT"),
            ColumnSpec("mAudioAuto", "TEXT"),
            ColumnSpec("mAudioOutputName", "TEXT"),
            ColumnSpec("mAudioOutputType", "TEXT"),
            ColumnSpec("mBlockId", "TEXT"),
            ColumnSpec("mContext", "TEXT"),
            ColumnSpec("mContextItem", "TEXT"),
            ColumnSpec("mDownloadToken", "TEXT"),
            ColumnSpec("mEndPosition", "REAL"),
            ColumnSpec("mEntityId", "TEXT"),
            ColumnSpec("mEventId", "TEXT"),
            ColumnSpec("mFrom", "TEXT"),
            ColumnSpec("mGenerativeStreamId", "TEXT"),
            ColumnSpec("mIsFromCache", "INTEGER"),
            ColumnSpec("mListenActivity", "TEXT"),
            ColumnSpec("mMeta", "TEXT"),
            ColumnSpec("mPlayedTime", "TEXT"),
            ColumnSpec("mPlaylistId", "TEXT"),
            ColumnSpec("mRadioSessionId", "TEXT"),
            ColumnSpec("mRestored", "INTEGER"),
            ColumnSpec("mStartPosition", "REAL"),
            ColumnSpec("mTotalPlayedTime", "REAL"),
            ColumnSpec("mTrackID", "TEXT"),
            ColumnSpec("mTrackLength", "REAL"),
            ColumnSpec("mUniquePlayId", "TEXT"),
            ColumnSpec("mUserID", "TEXT")
        ))
}

/**
 * Compares element pairs in iteration order using the caller's predicate. The same instance gives
 * true, and null or a different size gives false. The final hasNext check catches an iterator that
 * yields more elements than size reported. Because order matters, two sets holding the same
 * elements in different iteration orders compare unequal. Example: [1,2] against [1,3] fails at
 * the second pair.
 */
fun equalsWith(
    collection: Collection<*>,
    other: Collection<*>?,
    predicate: Function2<Any?, Any?, *>
): Boolean {
    if ((collection === other)) {
        return true
    }
    if ((((other == null)) || !((other.size == collection.size)))
    ) {
        return false
    }
    val iterator = collection.iterator()
    val otherIterator = other.iterator()
    while (iterator.hasNext()) {
        if (!otherIterator.hasNext()) {
            return false
        }
        if (!(predicate.invoke(iterator.next(), otherIterator.next()) as Boolean)) {
            return false
        }
    }
    return !otherIterator.hasNext()
}

fun createImageReader(width: Int, height: Int, format: Int, maxImages: Int): ImageReaderHandle {
    val imageReader = ImageReader.newInstance(width, height, format, maxImages)
    return ImageReaderHandle(imageReader)
}

fun drawGlyphsCompat(
    canvas: Canvas, glyphIds: IntArray, glyphIdOffset: Int, positions: FloatArray, positionOffset: Int,
    glyphCount: Int, font: Font, paint: Paint
) {
    // Canvas.drawGlyphs is available from API level 31.
    canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint)
}

fun drawNinePatchRect(
    canvas: Canvas,
    patch: NinePatch, rect: Rect, paint: Paint?
) {
    canvas.drawPatch(patch, rect, paint)
}

fun drawNinePatchRectF(
    canvas: Canvas,
    patch: NinePatch, rect: RectF, paint: Paint?
) {
    canvas.drawPatch(patch, rect, paint)
}

/**
 * Builds three rules in a fixed order: BaseRules.DEFAULT, then a flag rule and a range rule
 * starting at 0, both given the enabled value.
 */
fun createRuleSet(enabled: Boolean): RuleSet {
    val flagRule = FlagRule(enabled)
    val matchMode = MatchMode.AllowNotExact
    val rangeRule = RangeRule(0, enabled)
    return RuleSet(Lists.listOf(arrayOf<Rule>(BaseRules.DEFAULT, flagRule, rangeRule)))
}

/**
 * Scans in list order and returns the first KeyedEntry whose key equals name exactly, with case
 * counted. Other entry types are skipped, and null means no match.
 */
fun findAttributeByName(
    entryList: EntryList,
    name: String
): KeyedEntry? {
    for (entry in entryList.entries) {
        if (entry is KeyedEntry) {
            if (entry.key.equals(name)) {
                return entry
            }
        }
    }
    return null
}

fun formatAmount(amount: Double): String {
    // Если значение целое, показываем без копеек
    return if ((((amount * 100).toInt() % 100) == 0)) "%.0f".format(amount) else "%.2f".format(amount)
}

/**
 * Fills one string resource with the formatted amount and the currency symbol from
 * getCurrencySymbol.
 */
fun formatPriceWithCurrency(
    context: Context,
    amount: Double,
    currency: String,
    reporter: EventReporter?
): String {
    return context.getString(
        2132091809, formatAmount(amount),
        getCurrencySymbol(currency, reporter)
    )
}

/**
 * Uses the a field of settings.g when it is present, and settings.a otherwise. A value that parses
 * as a number goes through formatAmount. Any other value is put into the same resource as raw
 * text.
 */
fun formatSettingsPrice(
    context: Context,
    settings: PaymentSettings,
    reporter: EventReporter?
): String {
    val markup = settings.g
    val amount = if ((markup == null || markup.a == null)) settings.a else markup.a
    val currency: String = settings.b
    val parsed = NumberParsing.toDoubleOrNull(amount)
    if ((parsed != null)) {
        return formatPriceWithCurrency(context, parsed.toDouble(), currency, reporter)
    }
    return context.getString(
        2132091809, amount,
        getCurrencySymbol(currency, reporter)
    )
}

/**
 * Unauthorized gives "unauthorized" and Authorized gives "authorized(uid)", for example
 * "authorized(42)". Any other subtype reports a missing branch and returns null.
 */
fun describeAuthState(state: AuthState): String? {
    if ((state is Unauthorized)) {
        return "unauthorized"
    } else {
        if ((state is Authorized)) {
            return "authorized(" + state.uid + ")"
        } else {
            Failures.noWhenBranchMatched()
            return null
        }
    }
}

/**
 * "RUB" is answered with the ruble sign without asking Currency. Other codes go through
 * Currency.getInstance, which throws IllegalArgumentException for an unknown code. With a reporter
 * present, that failure becomes a currency_parse_error event, and the code itself is returned. A
 * known currency's getSymbol depends on the default locale, so "USD" may give "$" or "US$".
 */
fun getCurrencySymbol(code: String, reporter: EventReporter?): String {
    if (code == "RUB") {
        return "\u20bd"
    }
    var instance: Currency?
    try {
        instance = Currency.getInstance(code)
    } catch (illegalArgumentException: IllegalArgumentException) {
        if ((reporter != null)) {
            val map = LinkedHashMap<Any?, Any?>()
            val integer = ValueKind.integer
            val builder = Builders.event(
                "Ошибка при парсинге валюты",
                map, "description", map
            )
            // The event id joins Sessions.prefix() with the counter value computed through
            // Builders.plus.
            val counter = EventCounters.CURRENT
            counter.count = Builders.plus(1, counter.count)
            builder.put(Sessions.prefix() + counter.count, "eventus_id")
            builder.setName("currency_parse_error")
            val event = ReportEvent("currency_parse_error", builder)
            (reporter as DefaultEventReporter).report(event)
        }
        instance = null
    }
    var result = code
    if (instance != null) {
        val symbol = instance.getSymbol()
        if (symbol != null) {
            result = symbol
        }
    }
    return result
}

/**
 * Joins a prefix from the validation type with a suffix from the result's subtype. Example: a
 * FeatureToggle failure becomes "FeatureToggleCheckException". An unknown type or subtype reports
 * a missing branch and returns null.
 */
fun buildValidationName(result: ValidationResult): String? {
    val s: String
    s = when (result.type()) {
        AbValidationType.Experiment -> "ExperimentCheck"
        AbValidationType.FeatureToggle -> "FeatureToggleCheck"
        else -> {
            Failures.noWhenBranchMatched()
            return null
        }
    }
    val sb = StringBuilder(s)
    val s2: String
    if ((result is ValidationSuccess)) {
        s2 = "Success"
    } else {
        if ((result is ValidationFailure)) {
            s2 = "Exception"
        } else {
            if ((result is ValidationNoTargetSlot)) {
                s2 = "NoTargetSlot"
            } else {
                if ((result is ValidationNoFlag)) {
                    s2 = "NoFlag"
                } else {
                    if ((result is ValidationNoFlagNoSlots)) {
                        s2 = "NoFlagNoSlots"
                    } else {
                        Failures.noWhenBranchMatched()
                        return null
                    }
                }
            }
        }
    }
    sb.append(s2)
    return sb.toString()
}

/**
 * Runs the native tracker on one frame and copies everything into a TrackingResult: nine matrix
 * values, a success flag, three scalar measures and, when requested, the key points sorted with
 * KeyPointOrder. Success needs both no operation error and the matrix's own success field.
 * result.a() runs only after every native read has finished.
 */
fun estimateHomography(
    tracker: TTracker,
    frame: CameraFrame,
    withKeyPoints: Boolean
): TrackingResult {
    frame.prepare()
    val width = frame.width
    frame.prepare()
    val height = frame.height
    frame.prepare()
    val pixels = frame.pixels
    frame.prepare()
    val result = tracker.a(width, height, pixels, frame.rotation, false, true, false)
    val matrixPointer = MTMobileTrackerJNI.TTrackerResult_GetMatrix(result.c, result)
    val matrix = THomographyMatrix()
    matrix.a = matrixPointer
    val values = matrix.a()
    val keyPoints: Array<KeyPoint?>?
    if ((withKeyPoints)) {
        val count =
            MTMobileTrackerJNI.TTrackerResult_GetKeyPointsSize(result.c, result)
        // The array is sized from the native count and each index is filled before sorting, so no
        // slot is left null.
        val points = arrayOfNulls<KeyPoint>(count)
        for (index in 0 until count) {
            val id = MTMobileTrackerJNI.TTrackerResult_GetKeyPointId(result.c, result, index)
            val x = MTMobileTrackerJNI.TTrackerResult_GetKeyPointX(result.c, result, index)
            val y = MTMobileTrackerJNI.TTrackerResult_GetKeyPointY(result.c, result, index)
            points.set(index, KeyPoint(id, x, y))
        }
        val order = KeyPointOrder(10.toByte())
        val comparator = ComparatorAdapter(1.toByte())
        comparator.delegate = order
        Logger6.sync()
        Arrays.sort(points, comparator as Comparator<in KeyPoint?>)
        keyPoints = points
    } else {
        keyPoints = null
    }
    // The values are read in index order 0 to 8, so the float array keeps the native element
    // order.
    val fArr = floatArrayOf(
        MTMobileTrackerJNI.TMatrix3D_Value0_get(values.a, values).toFloat(),
        MTMobileTrackerJNI.TMatrix3D_Value1_get(values.a, values).toFloat(),
        MTMobileTrackerJNI.TMatrix3D_Value2_get(values.a, values).toFloat(),
        MTMobileTrackerJNI.TMatrix3D_Value3_get(values.a, values).toFloat(),
        MTMobileTrackerJNI.TMatrix3D_Value4_get(values.a, values).toFloat(),
        MTMobileTrackerJNI.TMatrix3D_Value5_get(values.a, values).toFloat(),
        MTMobileTrackerJNI.TMatrix3D_Value6_get(values.a, values).toFloat(),
        MTMobileTrackerJNI.TMatrix3D_Value7_get(values.a, values).toFloat(),
        MTMobileTrackerJNI.TMatrix3D_Value8_get(values.a, values).toFloat()
    )
    val success = ((!MTMobileCommonJNI.TOperationResult_IsError(result.a, result)) &&
            MTMobileTrackerJNI.THomographyMatrix_Success_get(matrix.a, matrix))
    val anchorSim = MTMobileTrackerJNI.THomographyMatrix_AnchorSim_get(matrix.a, matrix)
    val motionMagnitude = MTMobileTrackerJNI.THomographyMatrix_MotionMagnitude_get(matrix.a, matrix)
    val contrast = MTMobileTrackerJNI.THomographyMatrix_contrast_get(matrix.a, matrix)
    val trackingResult = TrackingResult(fArr, success, anchorSim, motionMagnitude, contrast, keyPoints)
    result.a()
    return trackingResult
}

/**
 * The intent carries only the SHOW_ALARMS action; no component or data is set.
 */
fun createAlarmsIntent(): Intent {
    return Intent("android.intent.action.SHOW_ALARMS")
}

/**
 * True only for a VIEW intent whose data URI uses the file or content scheme, whose MIME type is
 * application/octet-stream, and whose name ends in ".ykb" in any letter case. The name comes from
 * the display name column and falls back to the URI's last path segment when the query fails,
 * finds no row, or returns null.
 */
fun isYkbFileIntent(
    activity: KeyboardSettingsActivity,
    intent: Intent?
): Boolean {
    if (intent != null) {
        val data: Uri? = intent.getData()
        if (data != null) {
            val isLocal = data.getScheme() == "file" || data.getScheme() == "content"
            val isBinary = intent.getType() == "application/octet-stream"
            val contentResolver = activity.getContentResolver()
            var displayName: String? = null
            var cursor: Cursor? = null
            try {
                cursor = contentResolver.query(data, arrayOf("_display_name"), null, null, null)
                // When query returns null, cursor!! throws. That exception is caught below like
                // any other query failure, so the name falls back to the path segment.
                if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
                    displayName = cursor.getString(0)
                }
            } catch (e: Exception) {
                e.toString()
            } finally {
                // Runs on every path, so the cursor is closed even when the query or the read
                // throws.
                CursorUtils.closeCursorQuietly(cursor)
            }
            if (displayName == null) {
                displayName = data.getLastPathSegment()
            }
            val isYkb = displayName != null && displayName.endsWith(".ykb", true)
            if (intent.getAction() == "android.intent.action.VIEW" && isLocal && isBinary && isYkb) {
                return true
            }
        }
    }
    return false
}
