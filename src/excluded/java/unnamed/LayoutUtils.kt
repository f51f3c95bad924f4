/*
 * Groups unrelated helpers behind an abstract layout contract. They cover cursor reads, a
 * table-rebuild migration for SQLite, switching a queue between shuffled and sequential order,
 * serializer error messages, color and contrast math, drawable-to-bitmap conversion, and a
 * classifier over the end of a text. Several Compose renderers are written directly against the
 * composer runtime and share one protocol: open a restart group, build a dirty mask from the
 * changed flags, then either skip to the group end or emit nodes. They finish by storing a restart
 * lambda that captures the same arguments. The abstract members leave groups, root, layout info
 * and key to subclasses; getSingleGroup builds on getGroups. The only mutable shared object is
 * lock, which serializes compareAndSetSlot.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.yandex.io.JniStreamingResponseHandler

import java.io.IOException
import java.io.InterruptedIOException
import java.util.Collections

/**
 * Subclasses supply the group list, root, layout info and key; getSingleGroup is the only concrete
 * instance member, and the companion holds the static helpers and a few shared instances.
 */
abstract class LayoutUtils {

    abstract fun clearState()

    abstract fun dispose()

    abstract fun setRenderer(renderer: LayoutRenderer)

    abstract fun setItems(items: List<*>)

    /**
     * Accepts only a group list whose size is exactly one, handing the list to Verifier.verify as
     * the format argument; the single element is then cast to LayoutGroup, so an element of
     * another type throws ClassCastException.
     */
    open fun getSingleGroup(): LayoutGroup {
        val groups = getGroups()
        Verifier.verify(groups, "%s does not have exactly one group", groups.size == 1)
        return groups[0] as LayoutGroup
    }

    abstract fun getGroups(): List<*>

    abstract fun getRoot(): LayoutRoot

    abstract fun getLayoutInfo(): LayoutInfo

    abstract fun getKey(): Any?

    companion object {
        // Each cachedLambda field is created once when the class loads, with its own fixed key and
        // a SharedContentLambdas told apart by a byte from 18 to 23, so every access returns the
        // same block instance.
        @JvmField
        val cachedLambda1: ComposableBlock = ComposableBlock(-598578900, SharedContentLambdas(18.toByte()), false)

        @JvmField
        val cachedLambda2: ComposableBlock = ComposableBlock(-351179467, SharedContentLambdas(19.toByte()), false)

        @JvmField
        val cachedLambda3: ComposableBlock = ComposableBlock(967390469, SharedContentLambdas(20.toByte()), false)

        @JvmField
        val cachedLambda4: ComposableBlock = ComposableBlock(-1946693178, SharedContentLambdas(21.toByte()), false)

        @JvmField
        val cachedLambda5: ComposableBlock = ComposableBlock(815074120, SharedContentLambdas(22.toByte()), false)

        @JvmField
        val cachedLambda6: ComposableBlock = ComposableBlock(-2099009527, SharedContentLambdas(23.toByte()), false)

        // drawableToBitmap hands this to BitmapHandle.obtain whenever the bitmap did not come from
        // the caller's pool.
        @JvmField
        val DEFAULT_SPEC: NonRecyclingBitmapSource = NonRecyclingBitmapSource(20.toByte())

        @JvmField
        val streamHandler: JniStreamingResponseHandler = JniStreamingResponseHandler(0)

        // Monitor for compareAndSetSlot; every version read and write there happens while it is
        // held.
        @JvmField
        val lock: Any = Any()

        // The column index is looked up by name on each call; a name the cursor does not know
        // gives -1 from getColumnIndex, and that index is passed on unchanged.
        @JvmStatic
        fun getStringOrNull(cursor: Cursor, columnName: String): String? {
            val columnIndex = cursor.getColumnIndex(columnName)
            if (cursor.isNull(columnIndex)) {
                return null
            }
            return cursor.getString(columnIndex)
        }

        // Same lookup as getStringOrNull, but an SQL NULL becomes an empty string instead of null.
        @JvmStatic
        fun getStringOrEmpty(cursor: Cursor, columnName: String): String? {
            val columnIndex = cursor.getColumnIndex(columnName)
            if (cursor.isNull(columnIndex)) {
                return ""
            }
            return cursor.getString(columnIndex)
        }

        // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, only when the camera
        // permission is held; the application context is used instead of the activity.
        @JvmStatic
        fun hasCameraPermission(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(activity.applicationContext, "android.permission.CAMERA") == 0
        }

        // Text that the direction heuristic judges right-to-left over its full range gets null at
        // once. Otherwise BoringLayout.isBoring decides, and it also returns null for text that is
        // not boring. Passing null as the metrics argument makes isBoring allocate a fresh Metrics
        // object.
        @JvmStatic
        fun createBoringMetrics(text: CharSequence, textPaint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? {
            if (!textDir.isRtl(text, 0, text.length)) {
                return BoringLayout.isBoring(text, textPaint, null)
            }
            return null
        }

        // Reports an interruption at most once per call.
        @JvmStatic
        fun handleInterruption(exception: IOException) {
            var cause: Throwable? = exception
            // Thread.interrupted() both tests and clears the current thread's flag, so a pending
            // interrupt is consumed here and reported below without walking the causes.
            if (!Thread.interrupted()) {
                while (cause != null) {
                    // Exact class equality is used, so a subclass such as SocketTimeoutException,
                    // which extends InterruptedIOException, does not count as an interruption
                    // while walking the cause chain.
                    if (cause.javaClass == InterruptedIOException::class.java) {
                        ErrorReporter.reportInterrupted()
                        break
                    }
                    cause = cause.cause
                }
                return
            }
            ErrorReporter.reportInterrupted()
        }

        // Rebuilds a table to match a CREATE statement. It creates a shadow table named with a
        // leading underscore, copies the listed columns over when the old table exists, drops the
        // old table and renames the shadow into place.
        @JvmStatic
        fun migrateTable(db: SqliteDb, sql: String) {
            // The pattern is case-sensitive and anchored at both ends, and "." does not cross
            // newlines. A statement with a trailing semicolon, lowercase keywords or a column list
            // over several lines finds no match and ends in the failure below.
            val match = Regex("^CREATE TABLE IF NOT EXISTS `([^`]+)` (\\(.+\\))$").find(sql)
            if (match != null) {
                val tableName = match.groupValues[1]
                val columnsDefinition = match.groupValues[2]
                // Every backquoted token inside the parentheses is mapped through MatchValueMapper
                // and deduplicated. The resulting set names the columns copied below, so each of
                // them must also exist in the old table for the INSERT to succeed.
                val columns = Regex("`([^`]+)`").findAll(columnsDefinition)
                    .map(MatchValueMapper(5.toByte()))
                    .toList()
                    .toSet()
                db.execSql("CREATE TABLE IF NOT EXISTS `_" + tableName + "` " + columnsDefinition)
                // Checks sqlite_master for the old table by exact name; use closes the cursor even
                // if reading it throws.
                val cursor = db.query("SELECT COUNT(*) FROM sqlite_master WHERE name = ?", arrayOf(tableName))
                val exists = cursor.use {
                    it.moveToFirst()
                    it.getInt(0) > 0
                }
                // On a first run the old table does not exist, so nothing is copied and the shadow
                // is simply renamed to become the table.
                if (exists) {
                    val columnList = columns.joinToString()
                    db.execSql("INSERT INTO _" + tableName + " (" + columnList + ") SELECT " + columnList + " FROM " + tableName)
                    db.execSql("DROP TABLE " + tableName)
                }
                // The rename runs in both cases, so after a successful call the table always
                // carries the plain name and the shadow name is gone.
                db.execSql("ALTER TABLE _" + tableName + " RENAME TO " + tableName)
                return
            }
            Failures.fail("Table name not found")
        }

        // The node holding the callback is appended after every element already in the modifier
        // chain.
        @JvmStatic
        fun withCallback(modifier: Modifier, callback: Function1<*, *>): Modifier {
            val node = CallbackModifierNode()
            node.callback = callback
            Instrumentation.onObjectCreated()
            return modifier.then(node)
        }

        @JvmStatic
        fun createLabeledNode(label: String): LabeledNode {
            val node = LabeledNode()
            node.label = label
            Instrumentation.onObjectCreated()
            return node
        }

        // Finds the WebHost registered for the view delegate of the contents. A null contents, a
        // null delegate or a lookup miss all lead to onMissingHost. That path requires the
        // listener to be a DefaultWebContentsListener, or the cast throws ClassCastException.
        @JvmStatic
        fun notifyWebContents(listener: WebContentsListener, contents: WebContents?) {
            var host: WebHost? = null
            if (contents != null) {
                val delegate = contents.viewAndroidDelegate
                if (delegate != null) {
                    host = WebHosts.find(delegate.b)
                }
            }
            if (host == null) {
                (listener as DefaultWebContentsListener).onMissingHost()
                return
            }
            host.controller.refresh()
        }

        // Switches a queue between sequential and shuffled order while keeping track of the
        // current item, and returns the new state. mask bit 2 discards target and bit 8 forces
        // keepCurrentFirst on. Null is returned only after an out-of-bounds report or an order
        // type that matches no branch.
        @JvmStatic
        fun moveItemInList(
            state: QueueState,
            shuffle: Boolean,
            target: QueueTarget?,
            order: List<*>?,
            keepCurrentFirst: Boolean,
            mask: Int
        ): QueueState? {
            var currentState = state
            var currentTarget = target
            var moveCurrentFirst = keepCurrentFirst
            if ((mask and 2) != 0) {
                currentTarget = null
            }
            if ((mask and 8) != 0) {
                moveCurrentFirst = true
            }
            // With a target, the position is first moved to the target's place in the content, so
            // the target becomes the current item that the steps below follow.
            if (currentTarget != null) {
                val targetId = currentTarget.id
                currentState = QueueStates.withPosition(currentState, currentState.content.positionOf(targetId))
            }
            val content = currentState.content
            val position = currentState.position
            // shuffle true turns a sequential order into a shuffled one. An order that is already
            // shuffled is re-shuffled only when an explicit order is supplied.
            if (shuffle) {
                val current = currentState.currentIndex()
                val currentOrder = content.order
                val shuffled: ShuffledOrder
                val newIndex: Int
                if (currentOrder is SequentialOrder) {
                    val items = currentOrder.items
                    // A caller-supplied order is used as is, and the current item is looked up in
                    // it rather than moved.
                    if (order != null) {
                        shuffled = ShuffledOrder(items, order)
                        newIndex = shuffled.toShuffledIndex(current)
                    } else {
                        // Without a supplied order, a random permutation of 0 until the item count
                        // is drawn instead.
                        val permutationList = items.indices.toMutableList()
                        // Fisher-Yates shuffle of the item positions
                        for (index in permutationList.lastIndex downTo 1) {
                            val swapWith = RandomSource.generator.nextBelow(index + 1)
                            // set returns the value it replaces, so this single statement swaps
                            // the entries at index and swapWith.
                            permutationList[swapWith] = permutationList.set(index, permutationList[swapWith])
                        }
                        var permutation = Permutation(permutationList)
                        // To play the current item first, the slot read from inverse at current is
                        // treated as where that item landed and swapped with slot 0. For example,
                        // a list [2,0,1] with slot 1 for the current item becomes [0,2,1].
                        if (moveCurrentFirst) {
                            val inverse = permutation.inverse as IndexList
                            if (current < 0 || current >= inverse.size) {
                                ErrorReporter.reportOutOfBounds(
                                    "originalPosition " + current + " out of bounds [0, " + inverse.size + ")"
                                )
                                return null
                            }
                            // Once the current index has passed its check, the list is not empty;
                            // this guard keeps slot 0 from being read in any case.
                            if (permutationList.size <= 0) {
                                ErrorReporter.reportOutOfBounds(
                                    "toPosition 0 out of bounds [0, " + permutationList.size + ")"
                                )
                                return null
                            }
                            val from = (inverse[current] as Number).toInt()
                            val reordered = ArrayList(permutationList)
                            Collections.swap(reordered, from, 0)
                            permutation = Permutation(reordered)
                        }
                        val shuffledPositions = permutation.order as ArrayList<*>
                        shuffled = ShuffledOrder(items, shuffledPositions)
                        // A freshly drawn shuffle always starts at shuffled position 0, whether or
                        // not the current item was moved there.
                        newIndex = 0
                    }
                } else {
                    // The empty order has nothing to shuffle and comes back unchanged; any order
                    // type other than shuffled or empty goes to noWhenBranchMatched.
                    if (currentOrder !is ShuffledOrder) {
                        if (currentOrder == EmptyOrder.INSTANCE) {
                            return currentState
                        }
                        Failures.noWhenBranchMatched()
                        return null
                    }
                    // An already shuffled queue with no new order keeps its shuffle and position.
                    if (order == null) {
                        return currentState
                    }
                    // Re-shuffling goes through the original index, so the same item stays current
                    // under the new order.
                    val original = currentOrder.toOriginalIndex(current)
                    val items = currentOrder.items
                    shuffled = ShuffledOrder(items, order)
                    newIndex = shuffled.toShuffledIndex(original)
                }
                // The content is copied with the new order; its items are reused from the old
                // order.
                val newContent = QueueContent.copy(content, shuffled, null, 2)
                val collapsed = position.collapsed
                var bound = position.bound
                // A collapsed position pins bound to the new index. Otherwise a bound below the
                // item count becomes newIndex + 1, capped at the count, and a bound already at the
                // count stays. Example: 5 items, newIndex 4 and bound 2 give min(5, 5) = 5.
                if (collapsed) {
                    bound = newIndex
                } else if (bound < currentOrder.items().size) {
                    val next = newIndex + 1
                    bound = currentOrder.items().size
                    if (next <= bound) {
                        bound = next
                    }
                }
                return QueueState(newContent, QueuePosition(newIndex, bound))
            }
            // shuffle false: a shuffled order is mapped back to sequential order, and every other
            // order is left as it is.
            val currentOrder = content.order
            if (currentOrder is ShuffledOrder) {
                val items = currentOrder.items
                val index = position.index
                var bound = position.bound
                // The current shuffled index is mapped back to the item's original index, so the
                // same item stays current after unshuffling.
                val original = currentOrder.toOriginalIndex(index)
                val newContent = QueueContent.copy(content, SequentialOrder(items), null, 2)
                // Bound follows the same rule as in the shuffle branch. Example: 3 items, original
                // index 2 and bound 1 give 2 + 1 = 3, which equals the size and is kept.
                if (position.collapsed) {
                    bound = original
                } else if (bound < items.size) {
                    bound = original + 1
                    val size = items.size
                    if (bound > size) {
                        bound = size
                    }
                }
                return QueueState(newContent, QueuePosition(original, bound))
            }
            // A sequential or empty order is already unshuffled and is returned unchanged; any
            // other order type goes to noWhenBranchMatched.
            if (currentOrder !is SequentialOrder && currentOrder != EmptyOrder.INSTANCE) {
                Failures.noWhenBranchMatched()
                return null
            }
            return currentState
        }

        // Uses the subclass's simple name in the message when it has one, and its toString
        // otherwise; the call never returns normally.
        @JvmStatic
        fun throwSubclassNotRegistered(subclass: ClassRef, baseClass: TypeRef): Nothing {
            val serialName = subclass.simpleName()
            throwSubclassNotFound(serialName ?: subclass.toString(), baseClass)
        }

        // A null serialName yields the message about a missing class discriminator. Any other name
        // yields the longer message that asks for the subclass to be registered and the base class
        // to be sealed. Both end in SerializerNotFoundException.
        @JvmStatic
        fun throwSubclassNotFound(serialName: String?, baseClass: TypeRef): Nothing {
            val baseClassRef = baseClass as ClassRef
            val scope = "in the polymorphic scope of '" + baseClassRef.simpleName() + "'"
            val message: String
            if (serialName == null) {
                message = "Class discriminator was missing and no default serializers were registered " + scope + "."
            } else {
                message = "Serializer for subclass '" + serialName + "' is not found " + scope +
                    ".\nCheck if class with serial name '" + serialName +
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '" +
                    serialName + "' has to be '@Serializable', and the base class '" +
                    baseClassRef.simpleName() + "' has to be sealed and '@Serializable'."
            }
            throw SerializerNotFoundException(message)
        }

        // Maps each prompt singleton to a fixed lowercase token by equality. A type matching none
        // of the nine goes to noWhenBranchMatched, and null is returned only if that call comes
        // back.
        @JvmStatic
        fun promptTypeToName(type: PromptType): String? {
            if (type == ComposePrompt.INSTANCE) {
                return "compose"
            }
            if (type == ExpandPrompt.INSTANCE) {
                return "expand"
            }
            if (type == ImprovePrompt.INSTANCE) {
                return "improve"
            }
            if (type == EmojiPrompt.INSTANCE) {
                return "emoji"
            }
            if (type == ShortenPrompt.INSTANCE) {
                return "shorten"
            }
            if (type == SimplifyPrompt.INSTANCE) {
                return "simplify"
            }
            if (type == StylePrompt.INSTANCE) {
                return "style"
            }
            if (type == TonePrompt.INSTANCE) {
                return "tone"
            }
            if (type == FormatPrompt.INSTANCE) {
                return "format"
            }
            Failures.noWhenBranchMatched()
            return null
        }

        // Divides by 255, so 0 maps to 0.0, 255 to 1.0 and 128 to about 0.502. Values outside
        // 0..255 go to Failures.fail, and 0.0 is returned only if that call comes back.
        @JvmStatic
        fun channelToUnit(value: Int): Double {
            if (value >= 0 && value < 256) {
                return value / 255.0
            }
            Failures.fail("Value out of channel range 0..255")
            return 0.0
        }

        // Rounds half up by adding 0.5 before truncating. For example 0.5 gives 127.5 + 0.5 = 128
        // and 1.0 gives 255.
        @JvmStatic
        fun toChannel(value: Double): Int {
            // The range check is written as two negated comparisons, so NaN passes it and converts
            // to 0.
            if (!(value < 0.0) && !(value > 1.0)) {
                return (value * 255.0 + 0.5).toInt()
            }
            Failures.failRequirement()
            return 0
        }

        // The buffer starts with an ItemVector over a fresh 16-slot array of nulls, with 0 as the
        // second argument.
        @JvmStatic
        fun createEmptyBuffer(): ItemBuffer {
            val buffer = ItemBuffer()
            buffer.items = ItemVector(arrayOfNulls<BufferItem>(16), 0)
            Instrumentation.onObjectCreated()
            return buffer
        }

        // Places a grid node's visible children masonry-style: each cell goes into the column that
        // is currently lowest. The resulting column and row counts feed the track computations. It
        // then emits an outer box node and an inner node measured by a remembered
        // GridMeasurePolicy, and composes each child with a span modifier.
        @JvmStatic
        fun renderGrid(modifier: Modifier, node: GridNode, composer: Composer, changed: Int) {
            val top = Alignments.top
            val start = Alignments.start
            val runtime = composer as RuntimeComposer
            runtime.startRestartGroup(1911248173)
            // Each parameter owns a bit group in the mask: 2 or 4 marks modifier as unchanged or
            // changed, and 16 or 32 does the same for node. Masking with 0x13 keeps those markers
            // plus the force bit 0. The value 18 means both are unchanged and nothing is forced.
            val dirty = changed or (if (runtime.changed(modifier)) 4 else 2) or (if (runtime.changedInstance(node)) 32 else 16)
            if (runtime.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val children = node.children
                var visibleChildren: Any?
                if (children == null) {
                    runtime.startReplaceGroup(-387029778)
                    runtime.end(false)
                    visibleChildren = null
                } else {
                    runtime.startReplaceGroup(-387029777)
                    val visible = ArrayList<Any?>()
                    visibleChildren = visible
                    for (child in children as Iterable<*>) {
                        val visibility = ValueResolvers.resolve(
                            (child as GridChild).properties().visibility,
                            ClassRefs.of(Visibility::class.java),
                            runtime,
                            0
                        )
                        // Children resolving to GONE are dropped before placement and take no
                        // cell; every other visibility keeps one.
                        if (visibility != Visibility.GONE) {
                            visible.add(child)
                        }
                    }
                    runtime.end(false)
                }
                if (visibleChildren == null) {
                    visibleChildren = emptyList<Any?>()
                }
                // Clamping to at least 1 keeps columnHeights non-empty and the placement loop
                // defined.
                var columnCount = ValueResolvers.resolveInt(node.columnCount, runtime, 0)
                if (columnCount < 1) {
                    columnCount = 1
                }
                val fillWidth = node.widthSize is FillSize
                val fillHeight = node.heightSize is FillSize
                val columnHeights = IntArray(columnCount)
                runtime.startReplaceGroup(891283858)
                val items = visibleChildren as Iterable<*>
                val cells = ArrayList<Any?>(if (items is Collection<*>) items.size else 10)
                for (item in items) {
                    val properties = (item as GridChild).properties()
                    // Spans below 1 are raised to 1 for placement.
                    var columnSpan = ValueResolvers.resolveIntOr(properties.columnSpan(), 1, runtime)
                    if (columnSpan < 1) {
                        columnSpan = 1
                    }
                    var rowSpan = ValueResolvers.resolveIntOr(properties.rowSpan(), 1, runtime)
                    if (rowSpan < 1) {
                        rowSpan = 1
                    }
                    // Place the cell into the lowest column
                    var column = 0
                    // Only a strictly lower height moves the choice, so ties keep the leftmost
                    // column. Example: heights [2,1,1] pick column 1.
                    for (candidate in 1 until columnCount) {
                        if (columnHeights[candidate] < columnHeights[column]) {
                            column = candidate
                        }
                    }
                    // A span is cut to the columns from the chosen one to the right edge: in 3
                    // columns, span 3 starting at column 1 becomes 2.
                    val remaining = columnCount - column
                    if (columnSpan > remaining) {
                        columnSpan = remaining
                    }
                    // The cell starts at the chosen column's height, and every spanned column is
                    // then set to row + rowSpan. Example: heights [2,1,1], column 1, span 2 and
                    // rowSpan 1 give row 1 and heights [2,2,2].
                    val row = columnHeights[column]
                    val end = column + columnSpan
                    for (index in column until end) {
                        columnHeights[index] = row + rowSpan
                    }
                    val cell = GridCell()
                    cell.properties = properties
                    cell.column = column
                    cell.row = row
                    cell.columnSpan = columnSpan
                    cell.rowSpan = rowSpan
                    Instrumentation.onObjectCreated()
                    cells.add(cell)
                }
                runtime.end(false)
                // columnHeights always has at least one entry, so maxOrNull is non-null here; with
                // no visible children the row count is 0.
                val maxHeight = columnHeights.maxOrNull()
                val rowCount = if (maxHeight != null) maxHeight else 0
                // The same cell list feeds both axes: column tracks use the column count and the
                // width fill flag, row tracks use the row count and the height fill flag.
                val columnTracks = GridTracks.compute(cells, columnCount, true, fillWidth, runtime)
                val rowTracks = GridTracks.compute(cells, rowCount, false, fillHeight, runtime)
                // The outer box is aligned by the node's own horizontal and vertical alignment.
                val boxPolicy = BoxPolicies.create(
                    AlignmentResolver.resolve(node.horizontalAlignment, node.verticalAlignment, runtime),
                    false
                )
                val keyHash = runtime.compoundKeyHash.hashCode()
                val locals = runtime.currentLocals()
                val materialized = Modifiers.materialize(runtime, modifier)
                val factory = NodeSetters.constructor
                // Creates the layout node on first insertion and reuses the existing one on
                // recomposition, then updates measure policy, locals, key hash, attach callback
                // and modifier.
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(factory)
                } else {
                    runtime.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(runtime, boxPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(runtime, locals, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.set(runtime, keyHash, setKeyHash)
                val onAttach = NodeSetters.onAttach
                NodeUpdater.reconcile(runtime, onAttach)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(runtime, materialized, setModifier)
                // Track objects are compared by instance, so new GridMeasureLambdas are remembered
                // whenever either computation returns a different object.
                val tracksChanged = runtime.changedInstance(columnTracks) or runtime.changedInstance(rowTracks)
                var measureLambda = runtime.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (tracksChanged || measureLambda === empty) {
                    val lambdas = GridMeasureLambdas(24.toByte())
                    measureLambda = lambdas
                    lambdas.first = columnTracks
                    lambdas.second = rowTracks
                    Instrumentation.onObjectCreated()
                    runtime.updateRememberedValue(measureLambda)
                }
                val measureState = androidx.compose.runtime.a.k(measureLambda as Function1<*, *>, runtime)
                // The policy is remembered without keys, so it keeps the state object it received
                // in the first composition.
                var rememberedPolicy = runtime.rememberedValue()
                if (rememberedPolicy === empty) {
                    val created = GridMeasurePolicy()
                    rememberedPolicy = created
                    created.state = measureState
                    Instrumentation.onObjectCreated()
                    runtime.updateRememberedValue(rememberedPolicy)
                }
                val gridPolicy = rememberedPolicy as GridMeasurePolicy
                val innerKeyHash = runtime.compoundKeyHash.hashCode()
                val innerLocals = runtime.currentLocals()
                val baseModifier = BaseModifiers.NONE
                val innerModifier = Modifiers.materialize(runtime, baseModifier)
                // The inner node follows the same create-or-reuse steps as the outer one, with the
                // remembered grid policy as its measure policy and an empty base modifier.
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(factory)
                } else {
                    runtime.useNode()
                }
                NodeUpdater.set(runtime, gridPolicy, setMeasurePolicy)
                NodeUpdater.set(runtime, innerLocals, setLocals)
                OutlinedHelpers.updateCompositeKeyHash(innerKeyHash, runtime, setKeyHash, runtime, onAttach)
                NodeUpdater.set(runtime, innerModifier, setModifier)
                runtime.startReplaceGroup(2104646917)
                for (item in items) {
                    val child = item as GridChild
                    val properties = child.properties()
                    // Spans are read again from the properties here without clamping. The clamped
                    // values stored in cells feed only the track computations, and a resolved
                    // value below 1 reaches the checks further down.
                    val columnSpan = ValueResolvers.resolveIntOr(properties.columnSpan(), 1, runtime)
                    val rowSpan = ValueResolvers.resolveIntOr(properties.rowSpan(), 1, runtime)
                    // The wide modifier is chosen only for cells that span several columns within
                    // a single row.
                    val spanModifier = if (columnSpan > 1 && rowSpan == 1) SpanModifiers.wide else baseModifier
                    val horizontalValue = properties.horizontalAlignment()
                    val horizontal: HorizontalAlignValue?
                    if (horizontalValue == null) {
                        // Absent alignments still open and close a replace group with a distinct
                        // key, so the group structure matches on recomposition when the property
                        // appears or disappears.
                        runtime.startReplaceGroup(157042793)
                        runtime.end(false)
                        horizontal = null
                    } else {
                        runtime.startReplaceGroup(-549123432)
                        horizontal = ValueResolvers.resolve(
                            horizontalValue,
                            ClassRefs.of(HorizontalAlignValue::class.java),
                            runtime,
                            0
                        ) as HorizontalAlignValue?
                        runtime.end(false)
                    }
                    // Without a horizontal value the cell aligns to start, and without a vertical
                    // one to top.
                    val horizontalAlign: HorizontalAlignment =
                        if (horizontal != null) AlignmentResolver.horizontalOf(horizontal) else start
                    val verticalValue = properties.verticalAlignment()
                    val vertical: VerticalAlignValue?
                    if (verticalValue == null) {
                        runtime.startReplaceGroup(157126121)
                        runtime.end(false)
                        vertical = null
                    } else {
                        runtime.startReplaceGroup(-549120744)
                        vertical = ValueResolvers.resolve(
                            verticalValue,
                            ClassRefs.of(VerticalAlignValue::class.java),
                            runtime,
                            0
                        ) as VerticalAlignValue?
                        runtime.end(false)
                    }
                    val alignment = AlignmentResolver.combine(
                        horizontalAlign,
                        if (vertical != null) AlignmentResolver.verticalOf(vertical) else top
                    )
                    // The span element is built only when both spans are positive; otherwise
                    // Failures.fail runs and the cell modifier is null.
                    val cellModifier: Modifier?
                    if (rowSpan > 0) {
                        if (columnSpan > 0) {
                            val element = GridSpanElement()
                            element.rowSpan = rowSpan
                            element.columnSpan = columnSpan
                            element.alignment = alignment
                            Instrumentation.onObjectCreated()
                            cellModifier = spanModifier.then(element)
                        } else {
                            Failures.fail("columnSpan must be > 0")
                            cellModifier = null
                        }
                    } else {
                        Failures.fail("rowSpan must be > 0")
                        cellModifier = null
                    }
                    // Child styling takes the color scheme of the theme currently provided through
                    // ThemeLocals.
                    val styled = ChildStyles.resolve(
                        child,
                        (runtime.consume(ThemeLocals.current) as ThemeHolder).theme.colorScheme(),
                        runtime,
                        377727233
                    )
                    ChildScopes.provide(
                        styled,
                        ComposableLambdas.remember(
                            2061311822,
                            GridChildContent(styled, child, cellModifier, true, start, top, true, Float.NaN, Float.NaN, false),
                            runtime
                        ),
                        runtime,
                        48
                    )
                    runtime.end(false)
                }
                ComposeGroups.endAll(runtime, false, true, true)
            } else {
                // Skipping keeps the previously emitted grid untouched.
                runtime.skipToGroupEnd()
            }
            // A non-null scope means this group can recompose on its own; its block is set to
            // rerun the function with the same modifier and node.
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                val restart = GridRestartLambdas(11.toByte())
                restart.first = modifier
                restart.second = node
                Instrumentation.onObjectCreated()
                scope.block = restart
            }
        }

        // Draws a top-start box holding one of three icons chosen by status.ordinal. An ordinal
        // other than 0, 1 or 2 goes to noWhenBranchMatched and returns right away.
        @JvmStatic
        fun renderStatusIcon(modifier: Modifier, status: StatusKind, composer: Composer, changed: Int) {
            val runtime = composer as RuntimeComposer
            runtime.startRestartGroup(582899188)
            // Both arguments unchanged, with no force bit, gives 18 after the 0x13 mask; the body
            // is skipped only if the composer is also skipping.
            if ((((if (runtime.changed(modifier)) 4 else 2) or changed or (if (runtime.changed(status)) 32 else 16)) and 0x13) == 18 &&
                runtime.skipping()
            ) {
                runtime.skipToGroupEnd()
            } else {
                val boxPolicy = BoxPolicies.create(Alignments.topStart, false)
                val keyHash = androidx.compose.runtime.a.d(runtime)
                val locals = runtime.currentLocals()
                val materialized = Modifiers.materialize(runtime, modifier)
                val factory = NodeSetters.constructor
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(factory)
                } else {
                    runtime.useNode()
                }
                NodeUpdater.set(runtime, boxPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(runtime, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written on insertion or when the remembered value differs from
                // the current one, and left alone otherwise.
                if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                    KeyHashWriters.write(keyHash, runtime, keyHash, setKeyHash)
                }
                NodeUpdater.set(runtime, materialized, NodeSetters.setModifier)
                val ordinal = status.ordinal
                val iconRes: Int
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.noWhenBranchMatched()
                            return
                        }
                        iconRes = 2131234829
                    } else {
                        iconRes = 2131234831
                    }
                } else {
                    iconRes = 2131234830
                }
                Images.image(ResourcePainters.painter(iconRes, runtime, 0), null, null, null, null, 0.0f, null, runtime, 48, 124)
                runtime.end(true)
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                val restart = StatusRestartLambdas(0.toByte())
                restart.first = modifier
                restart.second = status
                Instrumentation.onObjectCreated()
                scope.block = restart
            }
        }

        // Renders a list item with a leading icon, a clickable headline and a trailing slot. Bit 8
        // of defaults means trailing was omitted, and CardSlots.defaultSlot is used instead.
        @JvmStatic
        fun renderCard(
            iconRes: Int,
            titleRes: Int,
            shape: ItemShape,
            trailing: SlotContent,
            onClick: Function0<*>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val runtime = composer as RuntimeComposer
            runtime.startRestartGroup(-91996532)
            var dirty: Int
            // A non-zero group for an argument in changed means the caller already knows its
            // state, so the composer is asked only when the group is 0.
            if ((changed and 6) == 0) {
                dirty = (if (runtime.changed(iconRes)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (runtime.changed(titleRes)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (runtime.changed(shape)) 256 else 128)
            }
            // When trailing is defaulted its group is set to 0xc00 without comparing, since the
            // value will be replaced anyway.
            val slotDefault = defaults and 8
            var slot: SlotContent
            if (slotDefault != 0) {
                dirty = dirty or 0xc00
                slot = trailing
            } else if ((changed and 0xc00) == 0) {
                slot = trailing
                dirty = dirty or (if (runtime.changedInstance(trailing)) 2048 else 1024)
            } else {
                slot = trailing
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (runtime.changedInstance(onClick)) 16384 else 8192)
            }
            // 0x2493 picks the force bit and the low bit of each of the five argument groups; 9362
            // means every argument is unchanged and nothing is forced.
            if ((dirty and 0x2493) == 9362 && runtime.skipping()) {
                runtime.skipToGroupEnd()
            } else {
                slot = if (slotDefault != 0) CardSlots.defaultSlot else slot
                // Container, content and accent colors come from the nearest ColorPalette; the
                // accent color fills the last three color arguments.
                val palettes = ColorPalettes.local
                val container = (runtime.consume(palettes) as ColorPalette).containerColor
                val content = (runtime.consume(palettes) as ColorPalette).contentColor
                val accent = (runtime.consume(palettes) as ColorPalette).accentColor
                val accentSecond = (runtime.consume(palettes) as ColorPalette).accentColor
                val colors = ItemDefaults.colors(
                    container,
                    content,
                    accent,
                    (runtime.consume(palettes) as ColorPalette).accentColor,
                    accentSecond,
                    runtime
                )
                val iconLambdas = IconLambdas(0.toByte())
                iconLambdas.first = iconRes
                Instrumentation.onObjectCreated()
                val leading = ComposableLambdas.remember(58138611, iconLambdas, runtime)
                // The click handler is captured by the headline content together with titleRes,
                // not passed to the item itself.
                val titleLambdas = TitleLambdas(0.toByte())
                titleLambdas.first = onClick
                titleLambdas.second = titleRes
                Instrumentation.onObjectCreated()
                // The callee's mask keeps trailing's group 0x1c00 in place and moves shape's bits
                // 7 to 9 up by 18 into bits 25 to 27.
                ListItems.item(
                    leading,
                    null,
                    ComposableLambdas.remember(-1937164111, titleLambdas, runtime),
                    slot,
                    0.0f,
                    0.0f,
                    null,
                    colors,
                    shape,
                    runtime,
                    (dirty and 0x1c00) or 0x186 or ((dirty shl 18) and 0xe000000)
                )
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the original changed and defaults values, so a rerun
                // repeats the same default handling.
                val restart = CardRestartLambda()
                restart.iconRes = iconRes
                restart.titleRes = titleRes
                restart.shape = shape
                restart.slot = slot
                restart.onClick = onClick
                restart.changed = changed
                restart.defaults = defaults.toByte()
                Instrumentation.onObjectCreated()
                scope.block = restart
            }
        }

        // Renders a list item with caller content, a bordered trailing slot and an enabled
        // headline. Bit 0x20 of defaults means enabled was omitted and becomes true.
        @JvmStatic
        fun renderBorderedSurface(
            content: ComposableBlock,
            shape: ItemShape,
            trailing: SlotContent,
            onClick: Function0<*>,
            enabled: Boolean,
            borderColor: Long,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val runtime = composer as RuntimeComposer
            runtime.startRestartGroup(353674973)
            // The trailing group is always marked 0xc00 without comparing trailing.
            val dirtyBase = changed or (if (runtime.changed(2132088796)) 32 else 16) or
                (if (runtime.changed(shape)) 256 else 128) or 0xc00 or
                (if (runtime.changedInstance(onClick)) 16384 else 8192)
            val enabledDefault = defaults and 0x20
            val dirtyEnabled: Int
            if (enabledDefault != 0) {
                dirtyEnabled = dirtyBase or 0x30000
            } else {
                dirtyEnabled = dirtyBase or (if (runtime.changed(enabled)) 131072 else 65536)
            }
            val dirty = dirtyEnabled or (if (runtime.changed(borderColor)) 1048576 else 524288)
            var isEnabled = enabled
            val slot: SlotContent
            // 0x92493 picks the force bit and the low bit of each argument group; 599186 means all
            // are unchanged.
            if ((0x92493 and dirty) == 599186 && runtime.skipping()) {
                runtime.skipToGroupEnd()
                slot = trailing
            } else {
                runtime.startDefaults()
                // With the force bit set and valid defaults, the defaults block is skipped and the
                // incoming trailing is kept; otherwise CardSlots.borderedSlot takes the slot's
                // place.
                if ((changed and 1) != 0 && !runtime.defaultsInvalid()) {
                    runtime.skipToGroupEnd()
                    slot = trailing
                } else {
                    val borderedSlot = CardSlots.borderedSlot
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    slot = borderedSlot
                }
                runtime.endDefaults()
                val palettes = ColorPalettes.local
                val container = (runtime.consume(palettes) as ColorPalette).containerColor
                val accent = (runtime.consume(palettes) as ColorPalette).accentColor
                val accentSecond = (runtime.consume(palettes) as ColorPalette).accentColor
                // borderColor is passed in the content color position of the item colors.
                val colors = ItemDefaults.colors(
                    container,
                    borderColor,
                    accent,
                    (runtime.consume(palettes) as ColorPalette).accentColor,
                    accentSecond,
                    runtime
                )
                val surfaceLambdas = SurfaceLambdas(3.toByte())
                surfaceLambdas.first = isEnabled
                surfaceLambdas.second = onClick
                Instrumentation.onObjectCreated()
                // 0xd86 fixes the masks of the first, third and fourth arguments; shape's bits
                // move up 18 places as in renderCard.
                ListItems.item(
                    content,
                    null,
                    ComposableLambdas.remember(-1588784574, surfaceLambdas, runtime),
                    slot,
                    0.0f,
                    0.0f,
                    null,
                    colors,
                    shape,
                    runtime,
                    0xd86 or ((dirty shl 18) and 0xe000000)
                )
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                // The restart block stores the resolved enabled value rather than the argument
                // received.
                val restart = SurfaceRestartLambda()
                restart.content = content
                restart.shape = shape
                restart.slot = slot
                restart.onClick = onClick
                restart.enabled = isEnabled
                restart.borderColor = borderColor
                restart.defaults = defaults.toByte()
                Instrumentation.onObjectCreated()
                scope.block = restart
            }
        }

        // Defaults bits: 1 sets count to null, 4 sets textColor to Color.Unspecified, 8 takes
        // backgroundColor from the palette's accent color, and 0x10 puts CardSlots.badgeSlot in
        // place of trailing.
        @JvmStatic
        fun renderBadge(
            count: Int?,
            textRes: Int,
            textColor: Long,
            backgroundColor: Long,
            trailing: SlotContent,
            onClick: Function0<*>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Each nullable or color argument can be defaulted through the defaults bits described
            // above; the resolved values are what get drawn and stored for restart.
            val runtime = composer as RuntimeComposer
            runtime.startRestartGroup(-119220783)
            // A defaulted count gets group 6 in dirty without comparing, because it is replaced by
            // null later.
            val countDefault = defaults and 1
            var dirty: Int
            var currentCount: Int?
            if (countDefault != 0) {
                dirty = changed or 6
                currentCount = count
            } else if ((changed and 6) == 0) {
                currentCount = count
                dirty = (if (runtime.changed(count)) 4 else 2) or changed
            } else {
                currentCount = count
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (runtime.changed(textRes)) 32 else 16)
            }
            val textColorDefault = defaults and 4
            var currentTextColor = textColor
            if (textColorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (runtime.changed(textColor)) 256 else 128)
            }
            var currentBackground = backgroundColor
            if ((changed and 0xc00) == 0) {
                // When the background is defaulted it is marked unchanged without comparing. Its
                // group 0x1c00 is cleared again after the defaults step, because the real value is
                // only read from the palette there.
                dirty = dirty or (if ((defaults and 8) == 0 && runtime.changed(backgroundColor)) 2048 else 1024)
            }
            val slotDefault = defaults and 0x10
            var slot: SlotContent
            if (slotDefault != 0) {
                dirty = dirty or 0x6000
                slot = trailing
            } else if ((changed and 0x6000) == 0) {
                slot = trailing
                dirty = dirty or (if (runtime.changedInstance(trailing)) 16384 else 8192)
            } else {
                slot = trailing
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (runtime.changedInstance(onClick)) 131072 else 65536)
            }
            // 0x12493 picks the force bit and the low bit of the six argument groups; 74898 means
            // all are unchanged.
            if ((0x12493 and dirty) == 74898 && runtime.skipping()) {
                runtime.skipToGroupEnd()
            } else {
                runtime.startDefaults()
                // With the force bit set and valid defaults, the values from the previous run are
                // kept as passed, and only the background's dirty group is cleared.
                if ((changed and 1) != 0 && !runtime.defaultsInvalid()) {
                    runtime.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    // Defaults are applied here only, so a defaulted count becomes null and a
                    // defaulted text color becomes unspecified before the color check below.
                    if (countDefault != 0) {
                        currentCount = null
                    }
                    if (textColorDefault != 0) {
                        currentTextColor = Color.Unspecified
                    }
                    if ((defaults and 8) != 0) {
                        currentBackground = (runtime.consume(ColorPalettes.local) as ColorPalette).accentColor
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (slotDefault != 0) {
                        slot = CardSlots.badgeSlot
                    }
                }
                runtime.endDefaults()
                // The leading content captures the resolved count, and the headline captures
                // onClick with textRes.
                val badgeLambdas = BadgeLambdas(8.toByte())
                badgeLambdas.first = currentCount
                Instrumentation.onObjectCreated()
                val leading = ComposableLambdas.remember(1190685077, badgeLambdas, runtime)
                val titleLambdas = TitleLambdas(1.toByte())
                titleLambdas.first = onClick
                titleLambdas.second = textRes
                Instrumentation.onObjectCreated()
                val headline = ComposableLambdas.remember(1280745367, titleLambdas, runtime)
                runtime.startReplaceGroup(994805157)
                // 16L marks an unspecified color
                val resolvedTextColor = if (currentTextColor != 16L) {
                    currentTextColor
                } else {
                    (runtime.consume(ColorPalettes.local) as ColorPalette).contentColor
                }
                runtime.end(false)
                val unspecified = Color.Unspecified
                // The base colors come from the palette. Text color is replaced, one color is set
                // unspecified, and the background fills the next three positions, while the
                // disabled color is kept.
                val baseColors = ItemDefaults.defaultColors(runtime.consume(ColorPalettes.local) as ColorPalette)
                // Only the trailing slot's group moves, shifted right by 3 into 0x1c00; the final
                // 178 is passed as is.
                ListItems.badgeItem(
                    leading,
                    null,
                    headline,
                    slot,
                    0.0f,
                    null,
                    baseColors.copy(
                        resolvedTextColor,
                        unspecified,
                        currentBackground,
                        currentBackground,
                        currentBackground,
                        baseColors.disabledColor
                    ),
                    runtime,
                    ((dirty shr 3) and 0x1c00) or 0x186,
                    178
                )
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                // The restart block stores the resolved count, colors and slot together with the
                // original changed and defaults.
                val restart = BadgeRestartLambda()
                restart.count = currentCount
                restart.textRes = textRes
                restart.textColor = currentTextColor
                restart.backgroundColor = currentBackground
                restart.slot = slot
                restart.onClick = onClick
                restart.changed = changed
                restart.defaults = defaults.toByte()
                Instrumentation.onObjectCreated()
                scope.block = restart
            }
        }

        // Shows a surface that fills the available width and wraps its height, with a background
        // color taken from a resource. Its content lambda captures state and onRequest.
        @JvmStatic
        fun renderPanel(state: PanelState, onRequest: Function1<*, *>, composer: Composer, changed: Int) {
            val runtime = composer as RuntimeComposer
            runtime.startRestartGroup(338262645)
            // Same skip test as the other two-argument renderers: 18 after masking means both
            // arguments are unchanged.
            if (((changed or (if (runtime.changed(state)) 4 else 2) or (if (runtime.changedInstance(onRequest)) 32 else 16)) and 0x13) == 18 &&
                runtime.skipping()
            ) {
                runtime.skipToGroupEnd()
            } else {
                val panelModifier = SizeModifiers.combine(FillModifiers.fill, SizeModifiers.wrapped)
                val background = ColorResources.color(runtime, 2131101883)
                val panelLambdas = PanelLambdas(2.toByte())
                panelLambdas.first = state
                panelLambdas.second = onRequest
                Instrumentation.onObjectCreated()
                Surfaces.surface(
                    panelModifier,
                    null,
                    null,
                    null,
                    null,
                    0,
                    background,
                    0L,
                    null,
                    ComposableLambdas.remember(-77314620, panelLambdas, runtime),
                    runtime,
                    805306368,
                    446
                )
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                val restart = PanelRestartLambdas(11.toByte())
                restart.first = state
                restart.second = onRequest
                Instrumentation.onObjectCreated()
                scope.block = restart
            }
        }

        // Wires a PanelBinder into composition and then draws renderPanel. The order is: launch
        // the binder effect, find and watch the host activity, collect the binder state, run a
        // mode effect, register a selection effect, and build a request handler.
        @JvmStatic
        fun renderActivityHost(
            binder: PanelBinder,
            policy: ActivityPolicy,
            onSelect: Function1<*, *>,
            onBack: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val runtime = composer as RuntimeComposer
            runtime.startRestartGroup(-1605515650)
            // Binder, policy, onSelect and onBack take the groups at bits 1, 4, 7 and 10, compared
            // by instance.
            val dirty = changed or (if (runtime.changedInstance(binder)) 4 else 2) or
                (if (runtime.changedInstance(policy)) 32 else 16) or
                (if (runtime.changedInstance(onSelect)) 256 else 128) or
                (if (runtime.changedInstance(onBack)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && runtime.skipping()) {
                runtime.skipToGroupEnd()
            } else {
                // The bind block is remembered per binder instance, while the launched effect
                // itself is keyed on Unit.
                runtime.startReplaceGroup(-308486015)
                val binderChanged = runtime.changedInstance(binder)
                var bindEffect = runtime.rememberedValue()
                var activity: Activity? = null
                val empty = ComposerConstants.EMPTY
                if (binderChanged || bindEffect === empty) {
                    bindEffect = BinderEffect(binder, null, 15.toByte())
                    runtime.updateRememberedValue(bindEffect)
                }
                val bindBlock = bindEffect as Function2<*, *, *>
                runtime.end(false)
                Effects.launched(runtime, Unit, bindBlock)
                val context = runtime.consume(LocalContext) as Context
                runtime.startReplaceGroup(-308481876)
                // The policy is compared by equality here, not by instance. A null result is
                // remembered too, and null is not the EMPTY marker, so the lookup runs again only
                // when the policy changes.
                val policyChanged = runtime.changed(policy)
                var rememberedActivity = runtime.rememberedValue()
                if (policyChanged || rememberedActivity === empty) {
                    val found = ActivityLookup.find(context)
                    // An activity the policy excludes is treated the same as none found.
                    if (found != null && !policy.isExcluded(found)) {
                        activity = found
                    }
                    runtime.updateRememberedValue(activity)
                    rememberedActivity = activity
                }
                val hostActivity = rememberedActivity as Activity?
                runtime.end(false)
                runtime.startReplaceGroup(-308477483)
                // The activity effect exists only while a host activity is present, and is rebuilt
                // when that instance changes.
                if (hostActivity != null) {
                    runtime.startReplaceGroup(-308475102)
                    val activityChanged = runtime.changedInstance(hostActivity)
                    var activityEffect = runtime.rememberedValue()
                    if (activityChanged || activityEffect === empty) {
                        val lambdas = ActivityLambdas(5.toByte())
                        activityEffect = lambdas
                        lambdas.first = hostActivity
                        Instrumentation.onObjectCreated()
                        runtime.updateRememberedValue(activityEffect)
                    }
                    val activityBlock = activityEffect as Function1<*, *>
                    runtime.end(false)
                    Effects.disposable(hostActivity, activityBlock, runtime)
                }
                runtime.end(false)
                // The binder's state is collected into composition, and its value is read twice
                // below: once for the mode and once for the panel.
                val uiState = StateCollectors.collect(binder.state, runtime, 0)
                val view = runtime.consume(LocalView) as View
                val mode = (uiState.value as PanelState).mode
                runtime.startReplaceGroup(-308462560)
                val stateChanged = runtime.changed(uiState)
                // Masking onBack's group with 0x1c00 gives 2048 when onBack changed; any of these
                // keys rebuilds the mode effect.
                val keysChanged = ((dirty and 0x1c00) == 2048) or stateChanged or
                    runtime.changedInstance(view) or runtime.changedInstance(binder)
                var modeEffect = runtime.rememberedValue()
                if (keysChanged || modeEffect === empty) {
                    val effect = ModeEffect(uiState, onBack, view, binder, null, 20.toByte())
                    runtime.updateRememberedValue(effect)
                    modeEffect = effect
                }
                val modeBlock = modeEffect as Function2<*, *, *>
                runtime.end(false)
                // The mode effect is launched keyed on the current mode.
                Effects.launched(runtime, mode, modeBlock)
                runtime.startReplaceGroup(-308450081)
                // 256 under 0x380 means onSelect changed, which rebuilds the selection block; the
                // disposable effect itself is keyed on Unit.
                val selectChanged = (dirty and 0x380) == 256
                var selectEffect = runtime.rememberedValue()
                if (selectChanged || selectEffect === empty) {
                    val lambdas = SelectLambdas(16.toByte())
                    selectEffect = lambdas
                    lambdas.first = onSelect
                    Instrumentation.onObjectCreated()
                    runtime.updateRememberedValue(selectEffect)
                }
                val selectBlock = selectEffect as Function1<*, *>
                runtime.end(false)
                Effects.disposable(Unit, selectBlock, runtime)
                val panelState = uiState.value as PanelState
                // The request handler forwarded to the panel is rebuilt only when the binder
                // instance changes.
                runtime.startReplaceGroup(-308444373)
                val binderChangedAgain = runtime.changedInstance(binder)
                var requestHandler = runtime.rememberedValue()
                if (binderChangedAgain || requestHandler === empty) {
                    val lambdas = RequestLambdas(9.toByte())
                    requestHandler = lambdas
                    lambdas.first = binder
                    Instrumentation.onObjectCreated()
                    runtime.updateRememberedValue(requestHandler)
                }
                val onRequest = requestHandler as Function1<*, *>
                runtime.end(false)
                // Passing 0 as changed lets renderPanel compare both arguments itself.
                renderPanel(panelState, onRequest, runtime, 0)
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                // The restart block captures all four arguments so the scope can rerun this
                // function unchanged.
                val restart = ActivityHostRestart(10.toByte())
                restart.first = binder
                restart.third = policy
                restart.second = onSelect
                restart.fourth = onBack
                Instrumentation.onObjectCreated()
                scope.block = restart
            }
        }

        // Composites two ARGB colors. The result alpha is 255 - (255 - backgroundAlpha) * (255 -
        // foregroundAlpha) / 255 in integer math. Example: two alphas of 128 give 255 - 127 * 127
        // / 255 = 255 - 63 = 192, and a fully opaque background always gives 255.
        @JvmStatic
        fun blendColors(background: Int, foreground: Int): Int {
            val foregroundAlpha = foreground ushr 24
            val backgroundAlpha = background ushr 24
            val alpha = 255 - (255 - backgroundAlpha) * (255 - foregroundAlpha) / 255
            val red = blendChannel(ColorInts.red(background), backgroundAlpha, ColorInts.red(foreground), foregroundAlpha, alpha)
            val green = blendChannel(ColorInts.green(background), backgroundAlpha, ColorInts.green(foreground), foregroundAlpha, alpha)
            // Blue is taken straight from the low byte of each color; the four channels are packed
            // back as alpha, red, green, blue from the high byte down.
            return blendChannel(background and 0xff, backgroundAlpha, foreground and 0xff, foregroundAlpha, alpha) or
                ((alpha shl 24) or (red shl 16) or (green shl 8))
        }

        // Writes value only when the slot still carries expectedVersion, and bumps the version on
        // success. Example: two callers both read version 3; the first sets it to 4, and the
        // second then sees 4, not 3, and gets false.
        @JvmStatic
        fun compareAndSetSlot(slot: SlotState, expectedVersion: Int, value: SlotValue): Boolean {
            // Check and update run under the shared lock, so no other compareAndSetSlot can change
            // the slot between the comparison and the write.
            val updated = synchronized(lock) {
                val version = slot.version
                if (version == expectedVersion) {
                    slot.value = value
                    slot.version = version + 1
                    true
                } else {
                    false
                }
            }
            return updated
        }

        // Registers a disposable effect tied to the updater and the HostOwner provided through
        // composition; both are also the keys for rebuilding the effect block.
        @JvmStatic
        fun renderHost(updater: UiUpdater, composer: Composer, changed: Int) {
            val runtime = composer as RuntimeComposer
            runtime.startRestartGroup(-630194210)
            val dirty = changed or (if (runtime.changedInstance(updater)) 4 else 2)
            // Only one argument here, so 2 under the mask 3 means the updater is unchanged and
            // nothing is forced.
            if (runtime.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val owner = runtime.consume(CompositionLocals.host) as HostOwner
                val keysChanged = runtime.changedInstance(updater) or runtime.changedInstance(owner)
                var effect = runtime.rememberedValue()
                if (keysChanged || effect === ComposerConstants.EMPTY) {
                    val lambdas = HostLambdas(23.toByte())
                    effect = lambdas
                    lambdas.first = updater
                    lambdas.second = owner
                    Instrumentation.onObjectCreated()
                    runtime.updateRememberedValue(effect)
                }
                Effects.disposableWithKeys(updater, owner, effect as Function1<*, *>, runtime)
            } else {
                runtime.skipToGroupEnd()
            }
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                val restart = UiHostRestart(26.toByte())
                restart.first = updater
                Instrumentation.onObjectCreated()
                scope.block = restart
            }
        }

        // The node holding value is appended after every element already in the modifier chain.
        @JvmStatic
        fun withElement(modifier: Modifier, value: ElementValue): Modifier {
            val node = ValueModifierNode()
            node.value = value
            Instrumentation.onObjectCreated()
            return modifier.then(node)
        }

        // Assembles an engine configuration: defaults are set on the DSL and the caller's builder
        // runs on it. The item lists and maps are then copied, converters wrapped in adapters, and
        // descriptor factories created. Every path ends in the IllegalArgumentException at the
        // end, so no EngineRuntime is returned.
        @JvmStatic
        fun buildEngineConfig(builder: EngineBuilder): EngineRuntime {
            val dsl = EngineDsl()
            val empty = emptyList<Any?>()
            dsl.primaryItems = empty
            dsl.secondaryItems = empty
            val documentLoaderProvider = LoaderProvider(12.toByte())
            val cacheProvider = CacheProvider(17.toByte())
            val handlers = ArrayList<Any?>()
            val registry = LinkedHashMap<Any?, Any?>()
            dsl.registry = registry
            val listeners = ArrayList<Any?>()
            val converters = ArrayList<Any?>()
            val componentFactories = LinkedHashMap<Any?, Any?>()
            val dataFactories = LinkedHashMap<Any?, Any?>()
            val alignmentProvider = AlignmentProvider()
            Instrumentation.onObjectCreated()
            // The builder runs after the empty lists and the registry are set, so it can replace
            // or extend them.
            builder.invoke(dsl)
            val defaultItem = DefaultItem()
            // DefaultItem is appended last to both lists, after any items the builder added.
            dsl.primaryItems = (dsl.primaryItems as Collection<Any?>).plus(defaultItem)
            val extendedSecondary = (dsl.secondaryItems as Collection<Any?>).plus(defaultItem)
            dsl.secondaryItems = extendedSecondary
            // Collection.plus returns an ArrayList in the Kotlin standard library, which is what
            // this cast relies on.
            val secondaryItems = extendedSecondary as ArrayList<*>
            val spec = dsl.spec
            val primaryCopy = (dsl.primaryItems as Iterable<*>).toList()
            val secondaryCopy = secondaryItems.toList()
            val settings = EngineSettings()
            settings.spec = spec
            settings.primaryItems = primaryCopy
            settings.secondaryItems = secondaryCopy
            settings.loaderProvider = documentLoaderProvider
            settings.cacheProvider = cacheProvider
            settings.alignmentProvider = alignmentProvider
            Instrumentation.onObjectCreated()
            // Registry, handlers, listeners, converters and factory maps are copied, so later
            // changes to the DSL objects do not reach the config.
            val registryCopy = MapHelpers.copy(registry)
            val handlersCopy = handlers.toList()
            val listenersCopy = listeners.toList()
            val convertersCopy = converters.toList()
            val componentFactoriesCopy = MapHelpers.copy(componentFactories)
            val dataFactoriesCopy = MapHelpers.copy(dataFactories)
            val plugins = empty.toList()
            val middlewares = empty.toList()
            val observers = empty.toList()
            val config = EngineConfig()
            config.settings = settings
            config.registry = registryCopy
            config.handlers = handlersCopy
            config.listeners = listenersCopy
            config.converters = convertersCopy
            config.componentFactories = componentFactoriesCopy
            config.dataFactories = dataFactoriesCopy
            config.plugins = plugins
            config.middlewares = middlewares
            config.observers = observers
            Instrumentation.onObjectCreated()
            // Every adapter below shares this one lazily created converter cache.
            val cache = SharedFunctions.lazyValue(ConverterFactories.create(ConverterLambdas(22.toByte()), null, null))
            val converterItems = convertersCopy as Iterable<*>
            val adapters = ArrayList<Any?>(if (converterItems is Collection<*>) converterItems.size else 10)
            for (converter in converterItems) {
                val adapter = ConverterAdapter()
                adapter.converter = converter as Converter
                adapter.cache = cache
                Instrumentation.onObjectCreated()
                adapters.add(adapter)
            }
            adapters.plus(RegistryAdapter(registryCopy))
            val componentFactoryMap = config.componentFactories
            val uiDescriptorClass = ClassRefs.of(UiDescriptor::class.java)
            val uiCreator = FactoryLambdas(16.toByte())
            Instrumentation.onObjectCreated()
            val uiFactory = UiDescriptorFactory()
            uiFactory.creator = uiCreator
            Instrumentation.onObjectCreated()
            MapHelpers.plus(componentFactoryMap, Pair(uiDescriptorClass, uiFactory))
            val dataFactoryMap = config.dataFactories
            val dataDescriptorClass = ClassRefs.of(DataDescriptor::class.java)
            val dataCreator = FactoryLambdas(16.toByte())
            Instrumentation.onObjectCreated()
            val dataFactory = DataDescriptorFactory()
            dataFactory.creator = dataCreator
            Instrumentation.onObjectCreated()
            MapHelpers.plus(dataFactoryMap, Pair(dataDescriptorClass, dataFactory))
            // Reached on every call, after all the steps above.
            throw IllegalArgumentException("DocumentLoader is required for engine see https://docs.example/bdui/flexbook/")
        }

        // Composites the overlay at the given alpha over the background, then the foreground over
        // that result, and compares relative luminances as (L1 + 0.05) / (L2 + 0.05). The max/min
        // order makes the result at least 1 and independent of which color is lighter; white on
        // black gives 1.05 / 0.05 = 21.
        @JvmStatic
        fun contrastRatio(overlay: Long, foreground: Long, alpha: Float, background: Long): Float {
            val composite = SharedFunctions.compositeOver(overlay.copy(alpha = alpha), background)
            val foregroundLuminance = SharedFunctions.luminance(SharedFunctions.compositeOver(foreground, composite)) + 0.05f
            val backgroundLuminance = SharedFunctions.luminance(composite) + 0.05f
            return Math.max(foregroundLuminance, backgroundLuminance) / Math.min(foregroundLuminance, backgroundLuminance)
        }

        // Classifies the current window bounds into a width and a height bucket. Negative sizes
        // and empty supported sets go to Failures.fail and return null.
        @JvmStatic
        fun computeWindowSizeClass(activity: Activity, composer: Composer): WindowSizeInfo? {
            val runtime = composer as RuntimeComposer
            // The configuration local is read only so that the composition depends on it and
            // reruns when the configuration changes.
            runtime.consume(LocalConfiguration)
            val density = runtime.consume(CompositionLocals.density) as DensityRef
            val size = density.toDpSize(
                RectConversions.toComposeRect(MetricsCalculators.current.compute(activity).bounds()).packedSize()
            )
            val widthClasses = WidthBucket.supported
            val heightClasses = HeightBucket.supported
            val width = DpSizes.width(size)
            if (DpComparisons.compare(width, 0.0f) >= 0) {
                if (!widthClasses.isEmpty()) {
                    val widthOrder = WidthBucket.ordered
                    val widthCount = widthOrder.size
                    var index = 0
                    var widthClass: Byte = 0
                    // Walks the buckets in WidthBucket.ordered order. The first supported bucket
                    // whose minimum width fits wins; if none fits, the last supported bucket
                    // visited is kept, so the list order decides precedence.
                    for (position in 0 until widthCount) {
                        val candidate = (widthOrder[position] as WidthBucket).value
                        if (widthClasses.contains(WidthBucket.box(candidate))) {
                            if (DpComparisons.compare(width, WidthBreakpoints.minWidth(candidate)) >= 0) {
                                widthClass = candidate
                                break
                            }
                            widthClass = candidate
                        }
                    }
                    val height = DpSizes.height(size)
                    if (DpComparisons.compare(height, 0.0f) >= 0) {
                        if (!heightClasses.isEmpty()) {
                            val heightOrder = HeightBucket.ordered
                            val heightCount = heightOrder.size
                            // The height walk uses the same rule as the width walk; index is still
                            // 0 here because the width loop uses its own counter.
                            var heightClass: Byte = 2
                            while (index < heightCount) {
                                val candidate = (heightOrder[index] as HeightBucket).value
                                if (heightClasses.contains(HeightBucket.box(candidate))) {
                                    if (DpComparisons.compare(height, HeightBreakpoints.minHeight(candidate)) >= 0) {
                                        heightClass = candidate
                                        break
                                    }
                                    heightClass = candidate
                                }
                                index++
                            }
                            val result = WindowSizeInfo()
                            result.width = widthClass
                            result.height = heightClass
                            Instrumentation.onObjectCreated()
                            return result
                        }
                        Failures.fail("Must support at least one size class")
                        return null
                    }
                    Failures.fail("Height must not be negative")
                    return null
                }
                Failures.fail("Must support at least one size class")
                return null
            }
            Failures.fail("Width must not be negative")
            return null
        }

        // Returns 0 for a fully transparent result, which also keeps the division below from
        // dividing by zero.
        @JvmStatic
        fun blendChannel(firstChannel: Int, firstAlpha: Int, secondChannel: Int, secondAlpha: Int, alpha: Int): Int {
            if (alpha == 0) {
                return 0
            }
            return ArithmeticHelpers.weightedSum(255, secondAlpha, firstChannel * firstAlpha, secondChannel * 255 * secondAlpha) / (alpha * 255)
        }

        // Turns a drawable into a bitmap handle. A BitmapDrawable's own bitmap is used directly,
        // an Animatable gives no bitmap, and any other drawable is drawn into a bitmap taken from
        // pool.
        @JvmStatic
        fun drawableToBitmap(pool: BitmapSource, drawable: Drawable, width: Int, height: Int): BitmapHandle? {
            var targetWidth = width
            var targetHeight = height
            val current = drawable.current
            var fromPool = false
            val bitmap: Bitmap?
            if (current is BitmapDrawable) {
                bitmap = current.bitmap
            } else if (current !is Animatable) {
                // Int.MIN_VALUE as the requested width with no positive intrinsic width gives no
                // bitmap; Log level 5 is WARN.
                if (targetWidth == Int.MIN_VALUE && current.intrinsicWidth <= 0) {
                    if (Log.isLoggable("DrawableToBitmap", 5)) {
                        current.toString()
                    }
                    bitmap = null
                } else if (targetHeight != Int.MIN_VALUE || current.intrinsicHeight > 0) {
                    if (current.intrinsicWidth > 0) {
                        targetWidth = current.intrinsicWidth
                    }
                    if (current.intrinsicHeight > 0) {
                        targetHeight = current.intrinsicHeight
                    }
                    // Getting the pooled bitmap and drawing into it both happen under drawLock;
                    // the finally block releases the lock even if drawing throws.
                    val drawLock = BitmapLocks.drawLock
                    drawLock.lock()
                    bitmap = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                    try {
                        val canvas = Canvas(bitmap)
                        current.setBounds(0, 0, targetWidth, targetHeight)
                        current.draw(canvas)
                        // Detaches the bitmap from the canvas before the lock is released.
                        canvas.setBitmap(null)
                    } finally {
                        drawLock.unlock()
                    }
                } else {
                    if (Log.isLoggable("DrawableToBitmap", 5)) {
                        current.toString()
                    }
                    bitmap = null
                }
                // Set for every drawable that is neither a BitmapDrawable nor Animatable, even
                // when no bitmap was produced.
                fromPool = true
            } else {
                bitmap = null
            }
            // Bitmaps that did not come from the pool are wrapped with DEFAULT_SPEC instead of
            // pool.
            return BitmapHandle.obtain(if (!fromPool) DEFAULT_SPEC else pool, bitmap)
        }

        // Line spacing is fixed at a multiplier of 1.0 and an extra of 0.0; everything else is
        // passed through to BoringLayout.
        @JvmStatic
        fun createBoringLayout(
            text: CharSequence,
            textPaint: TextPaint,
            width: Int,
            alignment: Layout.Alignment,
            metrics: BoringLayout.Metrics,
            includePad: Boolean,
            ellipsize: TextUtils.TruncateAt?,
            ellipsizedWidth: Int
        ): BoringLayout {
            return BoringLayout(text, textPaint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth)
        }

        @JvmStatic
        fun createViewModelLazy(
            fragment: Fragment,
            viewModelClass: ClassRef,
            storeProducer: Function0<*>,
            extrasProducer: Function0<*>,
            factoryProducer: Function0<*>
        ): ViewModelLazyRef {
            // The factory producer is passed ahead of the extras producer, in the order the
            // ViewModelLazyRef constructor takes them; fragment is not used.
            return ViewModelLazyRef(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }

        // Linear scan over all values; the first with a matching code wins, and any unmatched code
        // gives StatusCode.Unknown.
        @JvmStatic
        fun fromCode(code: Int): StatusCode {
            for (value in StatusCode.values()) {
                if (value.code == code) {
                    return value
                }
            }
            return StatusCode.Unknown
        }

        // Returns the subset of the mode bits 0x1000, 0x2000 and 0x4000 in requestedModes that
        // fits the end of text, judged by trailing spaces, quotes and the last punctuation mark.
        @JvmStatic
        fun findBreakIndex(text: String, requestedModes: Int, rules: PunctuationRules, hasSpaceBefore: Boolean, defaultModes: Int): Int {
            // Without 0x2000 or 0x4000 requested, only 0x1000 can come back.
            if ((requestedModes and 0x6000) == 0) {
                return requestedModes and 0x1000
            }
            var state = 0
            var length: Int
            if (!hasSpaceBefore) {
                // Skip trailing quotes and opening punctuation
                length = text.length
                // Quotes, inverted question and exclamation marks and Character.START_PUNCTUATION
                // (21) at the end are trimmed from length.
                while (length > 0) {
                    val index = length - 1
                    try {
                        val ch = text[index]
                        if (ch != '"' && ch != '\'' && ch != '\u00bf' && ch != '\u00a1' && Character.getType(ch.code) != 21) {
                            break
                        }
                        length--
                    } catch (e: StringIndexOutOfBoundsException) {
                        length = 0
                        break
                    }
                }
            } else {
                // With a space before, length is one past the text end; position starts at
                // text.length in both branches.
                length = text.length + 1
            }
            var ch = ' '
            var position: Int
            if (hasSpaceBefore) {
                position = length - 1
            } else {
                position = length
            }
            // Skip trailing spaces
            while (position > 0) {
                val index = position - 1
                try {
                    ch = text[index]
                    if (Character.isSpaceChar(ch) || ch == '\t') {
                        position--
                        continue
                    }
                } catch (e: StringIndexOutOfBoundsException) {
                    position = 0
                }
                break
            }
            // A non-space character was found. If nothing was trimmed between length and position,
            // only 0x1000 is returned.
            if (position > 0 && !Character.isWhitespace(ch)) {
                if (length == position) {
                    return requestedModes and 0x1000
                }
                // Without 0x4000 only the 0x3000 part is available.
                if ((requestedModes and 0x4000) == 0) {
                    return requestedModes and 0x3000
                }
                // When the rules ask for it, closing quotes and Character.END_PUNCTUATION (22) are
                // also stepped over before reading the last mark.
                if (rules.trimTrailingQuotes) {
                    while (position > 0) {
                        val quote = text[position - 1]
                        if (quote != '"' && quote != '\'' && Character.getType(quote) != 22) {
                            break
                        }
                        position--
                    }
                }
                if (position <= 0) {
                    return requestedModes and 0x1000
                }
                position--
                val last = text[position]
                // A final '?' or '!' gives the 0x5000 subset.
                if (last != '?' && last != '!') {
                    if (rules.isSentenceEnd(last) && position > 0) {
                        val sentenceModes = requestedModes and 0x7000
                        val wordModes = requestedModes and 0x3000
                        // A sentence-end mark after a non-blank prefix is checked for an
                        // abbreviation. Example with "e.g. ": 'g' sets state 1, '.' gives 2, and
                        // 'e' gives 3, so the walk ends in state 3 and returns the word modes.
                        if (!TextChecks.isBlank(text.subSequence(0, position))) {
                            // Walk backwards to tell abbreviations from sentence ends
                            while (position > 0) {
                                position--
                                val previous = text[position]
                                // State 1 follows letters; an uppercase letter moves to 5, and a
                                // non-letter is either a sentence break or another mark (state 2).
                                // State 3 marks a letter after such a mark, and state 4 marks
                                // digits seen under the extended rules.
                                if (state != 0) {
                                    if (state == 1) {
                                        if (Character.isLetter(previous) && Character.isUpperCase(previous)) {
                                            state = 5
                                            continue
                                        }
                                        if (!Character.isLetter(previous)) {
                                            if (!rules.isSentenceEnd(previous)) {
                                                return sentenceModes
                                            }
                                            state = 2
                                            continue
                                        }
                                        state = 1
                                        continue
                                    }
                                    if (state == 2) {
                                        if (!Character.isLetter(previous)) {
                                            return sentenceModes
                                        }
                                        state = 3
                                        continue
                                    }
                                    if (state == 3) {
                                        if (Character.isLetter(previous)) {
                                            state = 3
                                            continue
                                        }
                                        if (!rules.isSentenceEnd(previous)) {
                                            return wordModes
                                        }
                                        state = 2
                                        continue
                                    }
                                    if (state != 4) {
                                        if (state != 5) {
                                            continue
                                        }
                                        if (rules.isSentenceEnd(previous) || !Character.isLetter(previous)) {
                                            return sentenceModes
                                        }
                                        state = 1
                                        continue
                                    }
                                    if (Character.isLetter(previous)) {
                                        state = 1
                                        continue
                                    }
                                    if (!Character.isDigit(previous)) {
                                        return wordModes
                                    }
                                } else {
                                    if (Character.isLetter(previous)) {
                                        state = 1
                                        continue
                                    }
                                    if (Character.isWhitespace(previous)) {
                                        return wordModes
                                    }
                                    if (!Character.isDigit(previous) || !rules.extendedRules) {
                                        return sentenceModes
                                    }
                                }
                                state = 4
                            }
                            // Reaching the start in state 0 or 3 means the mark looks like an
                            // abbreviation; any other state counts as a sentence end. With "Hello.
                            // " the uppercase 'H' leaves state 5, giving the sentence modes.
                            return if (state == 0 || 3 == state) wordModes else sentenceModes
                        }
                        // A sentence-end mark with only blanks before it gets the word modes.
                        return wordModes
                    }
                    return requestedModes and 0x3000
                }
                return requestedModes and 0x5000
            }
            // Under the extended rules, whitespace is walked back from the end; a comma directly
            // before a line break gives the 0x3000 subset.
            if (rules.extendedRules) {
                while (--position >= 0 && Character.isWhitespace(ch)) {
                    if ('\n' == ch) {
                        state = 1
                    }
                    ch = text[position]
                }
                if (',' == ch && state != 0) {
                    return requestedModes and 0x3000
                }
            }
            // A defaultModes other than 16 is intersected with the request; 16 gives the full
            // 0x7000 subset of what was requested.
            if (defaultModes != 16) {
                return defaultModes and requestedModes
            }
            return requestedModes and 0x7000
        }
    }
}
