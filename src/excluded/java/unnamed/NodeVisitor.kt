/*
 * Walks a tree of template nodes and also holds standalone helpers for gestures, query parsing,
 * JSON, nine-patch chunks, request failures and Compose UI. NodeVisitor.dispatchNode resolves a
 * node's scope for its path and then routes it by type. Leaf nodes go straight to the abstract
 * visitNode. Containers go through visitChildren or visitTemplate, which visit the parent first
 * and then dispatch each child with a path of its own. The composable helpers in the companion
 * share one pattern: they work out dirty bits, run or skip the body, keep their objects in
 * remembered slots, and register a restart block that calls them again with the same arguments.
 */
package unnamed

import J.N
import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.chromium.chrome.browser.profiles.Profile
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Subclasses supply visitNode. dispatchNode is the entry point for one node at a known path, and
 * the open methods may be overridden to change how children or template references are walked. The
 * visitor has no fields, so all traversal state travels in the VisitContext and NodePath
 * arguments.
 */
abstract class NodeVisitor {

    /**
     * A template reference is handled like a container of its spec's children. The reference node
     * is visited first, and then its children are dispatched under index keys, with no mapping and
     * no fixed child paths. dispatchNode sends every TemplateRefNode here, so overriding this
     * method changes how all references expand.
     */
    open fun visitTemplate(node: TemplateRefNode, context: VisitContext, path: NodePath): Unit =
        visitChildren(node, context, path, node.spec.children)

    /**
     * Called for each node the walk reaches. dispatchNode passes leaf types here directly, and
     * container types reach it through visitChildren before any of their children. The context it
     * receives already carries the scope resolved for that node.
     */
    abstract fun visitNode(node: TemplateNode, context: VisitContext): Unit

    /**
     * The walk is depth first and pre-order: the parent is visited, then each child is dispatched
     * in list order, and each dispatch may come back into this method for nested containers. When
     * both mapping and children are null, only the parent is visited. In the code shown, only the
     * choice branch of dispatchNode supplies childPaths.
     */
    open fun visitChildren(
        node: TemplateNode,
        context: VisitContext,
        path: NodePath,
        children: List<*>?,
        mapping: NodeMapping? = null,
        childPaths: ArrayList<*>? = null
    ): Unit {
        // The parent's scope is read once. For mapped children it is used to build the entries and
        // is also passed to resolveMapped as the outer scope.
        val scope = context.scope
        // The parent is visited before its children, and its result is what this call returns.
        val result = visitNode(node, context)
        // A mapping takes priority, and children is ignored when one is given.
        if (mapping != null) {
            val root = context.root
            // The entries are built from the mapping under the parent scope, and their keys are
            // computed together afterwards, so keys[position] is the key of the entry at that
            // position.
            val entries = MappingEntries.of(mapping, scope)
            val keys = PathKeys.forEntries(entries)
            entries.forEachIndexed { position, item ->
                val entry = item as MappedChild
                val childPath = path.child(keys[position] as String)
                val resolver = root.resolver
                val child = entry.node
                // Each entry brings its own node and scope, and the resolver may replace that
                // scope for the child's path.
                var childScope = entry.scope
                // A null resolution keeps the entry's own scope.
                val resolved = resolver.resolveMapped(childPath, child, childScope, scope)
                if (resolved != null) {
                    childScope = resolved.scope
                }
                // Each mapped child gets its own context, while plain children below share the
                // parent's context.
                val childContext = VisitContext(root, childScope)
                // dispatchNode resolves the scope again through resolver.resolve for the same
                // path. A mapped child therefore passes through resolveMapped and then resolve
                // before it is visited.
                dispatchNode(entry.node, childContext, childPath)
            }
        } else if (children != null) {
            // Keys are computed once for all children and indexed by position.
            val keys = PathKeys.forChildren(children, ChildKeyLambda(28.toByte()), PathKeyStyles.BY_INDEX)
            children.forEachIndexed { position, item ->
                val child = item as TemplateNode
                // A non-null entry in childPaths wins over the generated key. When childPaths is
                // given, it must be at least as long as children.
                var childPath = if (childPaths == null) null else childPaths[position] as NodePath?
                if (childPath == null) {
                    childPath = path.child(keys[position] as String)
                }
                // If resolution leaves the scope unchanged, dispatchNode passes this same context
                // on, so siblings and their subtrees can share one VisitContext object.
                dispatchNode(child, context, childPath)
            }
        }
        return result
    }

    /**
     * Each node first has its scope resolved for its own path, and then its runtime type picks the
     * branch. Leaf types go to visitNode and are not walked further. Container types go through
     * visitChildren or visitTemplate, which visit the node and then recurse. The type checks run
     * top to bottom, and the first match wins.
     */
    open fun dispatchNode(node: TemplateNode, context: VisitContext, path: NodePath) {
        val resolver = context.root.resolver
        val scope = context.scope
        // resolve is called for every dispatched node, leaves included, so each dispatch makes one
        // call to the resolver.
        val resolvedScope = resolver.resolve(path, node, scope).scope
        // The existing context is reused when the scope did not change.
        val nodeContext = if (scope == resolvedScope) context else VisitContext(context.root, resolvedScope)
        if (node is TextNode) {
            visitNode(node, nodeContext)
            return
        }
        if (node is ValueNode) {
            visitNode(node, nodeContext)
            return
        }
        if (node is LabelNode) {
            visitNode(node, nodeContext)
            return
        }
        if (node is VisibilityNode) {
            visitNode(node, nodeContext)
            return
        }
        // List, column and grid may carry a mapping. Rows and tabs pass plain children only.
        if (node is ListNode) {
            val spec = node.spec
            visitChildren(node, nodeContext, path, spec.children, spec.mapping)
            return
        }
        if (node is RowNode) {
            visitChildren(node, nodeContext, path, node.spec.children)
            return
        }
        if (node is ColumnNode) {
            val spec = node.spec
            visitChildren(node, nodeContext, path, spec.children, spec.mapping)
            return
        }
        if (node is GridNode) {
            val spec = node.spec
            visitChildren(node, nodeContext, path, spec.children, spec.mapping)
            return
        }
        if (node is TabsNode) {
            // Only each tab's node is walked; the TabEntry objects are not visited themselves. No
            // childPaths are passed, so visitChildren gives tab children keys generated by index.
            val tabs = node.spec.tabs as Iterable<*>
            val children = ArrayList<Any?>(CollectionUtils.sizeOrDefault(tabs, 10))
            for (tab in tabs) {
                children.add((tab as TabEntry).node)
            }
            visitChildren(node, nodeContext, path, children)
            return
        }
        if (node is ChoiceNode) {
            val spec = node.spec
            val options = spec.options as Iterable<*>
            // When both label and fallback are missing, an empty label is used for the option
            // paths.
            val label = spec.label ?: spec.fallbackLabel ?: ""
            val optionPaths = ArrayList<Any?>()
            for (item in options) {
                val option = item as ChoiceOption
                // Options without content get neither a path nor a child. Both loops skip the same
                // options, so optionPaths[i] belongs to children[i].
                val optionPath = if (option.content == null) null else path.option(label, option, option.title)
                if (optionPath != null) {
                    optionPaths.add(optionPath)
                }
            }
            val children = ArrayList<Any?>()
            for (item in options) {
                val content = (item as ChoiceOption).content
                if (content != null) {
                    children.add(content)
                }
            }
            // The choice node is visited once. Then the content of each option is dispatched under
            // its option path, in option order. ChoiceOption objects are not visited as nodes, and
            // an option without content adds nothing to the walk.
            visitChildren(node, nodeContext, path, children, null, optionPaths)
            return
        }
        if (node is TemplateRefNode) {
            // Template references go through the open visitTemplate rather than visitChildren, so
            // a subclass can change how they expand without touching this dispatch.
            visitTemplate(node, nodeContext, path)
            return
        }
        if (node is SheetNode) {
            visitNode(node, nodeContext)
            return
        }
        if (node is RenderTextNode) {
            visitNode(node, nodeContext)
            return
        }
        if (node is RadioGroupNode) {
            visitNode(node, nodeContext)
            return
        }
        if (node is RadioNode) {
            visitNode(node, nodeContext)
            return
        }
        if (node is SwitchNode) {
            visitNode(node, nodeContext)
            return
        }
        // Any node type not handled above fails here.
        Assertions.failUnreachable()
    }

    companion object {

        /**
         * IdleLoadState.INSTANCE is compared with ==, while active states are told apart by type,
         * with pending checked before ready.
         */
        @JvmStatic
        fun isEnabledState(state: LoadState): Boolean {
            // Only a ReadyLoadState counts as enabled. Idle and pending do not, and any other
            // state fails.
            if (state == IdleLoadState.INSTANCE) {
                return false
            }
            if (state is ActiveLoadState) {
                if (state is PendingLoadState) {
                    return false
                }
                if (state is ReadyLoadState) {
                    return true
                }
                Assertions.failUnreachable()
                // If failUnreachable returns instead of throwing, the method answers false. The
                // same holds for the non-active case below.
                return false
            }
            Assertions.failUnreachable()
            return false
        }

        /**
         * Neither the fraction nor the points are checked, so a fraction outside 0..1 reaches
         * MathUtils.lerp as it is. The result is a new Point2D, and start and end are not
         * modified.
         */
        @JvmStatic
        fun lerpPoint(start: Point2D, end: Point2D, fraction: Float): Point2D {
            // x and y are interpolated independently with the same fraction.
            return Point2D(MathUtils.lerp(start.x, end.x, fraction), MathUtils.lerp(start.y, end.y, fraction))
        }

        @JvmStatic
        fun recordProfileEvent(profile: Profile) {
            N.VO(61, profile)
        }

        /**
         * Handles one down event. It picks single-pointer or counted mode, asks the handler
         * whether to start, runs GestureUtils.drag on the first pointer's id, and after a
         * completed drag consumes the moved changes of the scope's current event. If the handler
         * declines to start, the method returns before the try block and finish is not called.
         * Once a start is accepted, the finally block calls finish.
         */
        @JvmStatic
        suspend fun awaitAndDispatch(scope: PointerScope, handler: DragHandler, settings: PointerSettings, event: PointerEvent) {
            val single = DragModes.single
            // Both paths take their position and pointer id from the first change, so the event
            // must hold at least one change.
            val first = event.changes[0] as PointerChange
            // Bit 0 of the event flags selects a single-pointer drag that ignores pointerCount.
            if ((event.flags and 1) != 0) {
                // The single path calls tryStartSingle with the position only. Unlike tryStart
                // below, it passes the handler no mode and no pointer count.
                if (!handler.tryStartSingle(first.position)) {
                    return
                }
                try {
                    // The down change is consumed before the drag starts. This happens on the
                    // single path only; the counted path below leaves it unconsumed.
                    first.consume()
                    val id = first.id
                    val callback = DragStartCallback(11.toByte())
                    callback.handler = handler
                    InitHooks.run()
                    // The drag result comes back untyped and is cast to Boolean. A false result
                    // skips the consumption loop, but the finally block still calls finish.
                    val completed = GestureUtils.drag(scope, id, callback)
                    // After a completed drag, changes that moved in the current event are consumed
                    // so later handlers see them as used.
                    if (completed as Boolean) {
                        // This reads the scope's current event at the end of the drag, not the
                        // event passed in, so the changes consumed come from the scope's latest
                        // event.
                        val changes = scope.inputNode.currentEvent.changes
                        val size = (changes as Collection<*>).size
                        for (index in 0 until size) {
                            val change = changes[index] as PointerChange
                            if (PointerUtils.positionChanged(change)) {
                                change.consume()
                            }
                        }
                    }
                } finally {
                    // finish runs however the single drag ends, including cancellation.
                    handler.finish()
                }
                return
            }
            val pointerCount = settings.pointerCount
            // One pointer gives single, two gives pair, and any other count, including 0, gives
            // multi.
            val mode = if (pointerCount != 1) {
                if (pointerCount != 2) DragModes.multi else DragModes.pair
            } else {
                single
            }
            // tryStart receives the first position, the chosen mode and the raw pointerCount. A
            // false answer ends the method before the try block, so finish does not run.
            if (!handler.tryStart(first.position, mode, pointerCount)) {
                return
            }
            try {
                // The callback is given this holder, so the value it holds after the drag returns
                // decides whether moved changes are consumed.
                val dragState = BooleanHolder(0)
                // The drag state starts true for pair and multi and false for single. Moved
                // changes are consumed at the end only while it is true.
                dragState.value = mode != single
                val id = first.id
                val callback = DragUpdateCallback(27.toByte())
                callback.handler = handler
                callback.mode = mode
                callback.state = dragState
                InitHooks.run()
                val completed = GestureUtils.drag(scope, id, callback)
                // Example: with pointerCount 1 the mode is single and the state starts false, so a
                // completed drag consumes nothing unless the callback set the holder to true. With
                // pointerCount 3 it starts true, and the moved changes are consumed.
                if (completed as Boolean && dragState.value) {
                    val changes = scope.inputNode.currentEvent.changes
                    val size = (changes as Collection<*>).size
                    for (index in 0 until size) {
                        val change = changes[index] as PointerChange
                        if (PointerUtils.positionChanged(change)) {
                            change.consume()
                        }
                    }
                }
            } finally {
                // finish runs however the drag ends, including cancellation.
                handler.finish()
            }
        }

        /** Parses a query string; at most 1000 parameters are read. */
        @JvmStatic
        fun parseQueryParameters(s: String): Parameters {
            // Empty input returns the shared empty instance without building anything.
            if (s.lastIndex < 0) {
                return EmptyParameters.INSTANCE
            }
            // The segments between '&' characters are passed to parseQueryPair in string order,
            // and the builder collects what they yield. For "x=1&y", the '=' at index 1 is
            // recorded, the '&' at index 3 parses [0, 3) as x with value "1", and the trailing
            // segment [4, 5) gives y with no values.
            val builder = ParameterCollector(29.toByte())
            val last = s.lastIndex
            // count is the number of '&' characters seen so far, which is also the number of
            // segments already passed to parseQueryPair.
            var count = 0
            // Holds the index of the first '=' in the current segment, or -1 if there is none yet.
            // Later '=' characters belong to the value, so "a=b=c" gives a with the value "b=c".
            var equalsIndex = -1
            var start: Int
            // last is at least 0 here because empty input has already returned, so the else branch
            // never runs.
            if (last >= 0) {
                var index = 0
                start = 0
                equalsIndex = -1
                while (true) {
                    // At most 1000 pairs are read. Once the 1000th '&' has been seen, everything
                    // after it is dropped.
                    if (count == 1000) {
                        return builder.build()
                    }
                    val ch = s[index]
                    if (ch == '&') {
                        parseQueryPair(builder, s, start, equalsIndex, index)
                        // The next segment starts after the '&', and equalsIndex is cleared for
                        // it. Two adjacent '&' characters make an empty segment, which
                        // parseQueryPair drops.
                        start = index + 1
                        count++
                        equalsIndex = -1
                    } else if (ch == '=' && equalsIndex == -1) {
                        equalsIndex = index
                    }
                    if (index == last) {
                        break
                    }
                    index++
                }
            } else {
                start = 0
            }
            // This parses the segment after the last '&`, or the whole string when there is no
            // '&'. It is skipped once the cap is reached.
            if (count != 1000) {
                parseQueryPair(builder, s, start, equalsIndex, s.length)
            }
            return builder.build()
        }

        /**
         * Brings page into view if the layout does not already show it, then measures how far the
         * page is from the snap position and scrolls by that amount. Each step suspends, so the
         * caller waits through the jump, the layout update and the final scroll.
         */
        @JvmStatic
        suspend fun scrollToPageAligned(state: PagerState, page: Int, snapPosition: SnapPosition) {
            val pages = state.currentLayoutInfo().visiblePages as Iterable<*>
            var visible = false
            // An empty collection skips the search, which leaves visible false and forces the jump
            // below.
            if (!(pages is Collection<*> && pages.isEmpty())) {
                for (item in pages) {
                    if ((item as PageItemInfo).index == page) {
                        visible = true
                        break
                    }
                }
            }
            // If the page is not laid out, jump to it first, then suspend until the layout reports
            // it visible so its position can be measured.
            if (!visible) {
                // The jump uses offset 0. The exact alignment is left to the scroll at the end.
                state.scrollToPage(page, 0)
                val layoutSource = PagerLambda(2.toByte())
                layoutSource.state = state
                InitHooks.run()
                val flow = StateFlows.snapshotFlowOf(layoutSource)
                RuntimeUtils.awaitFirst(flow, PageVisibleLambda(page, null, 9.toByte()))
            }
            // Layout info is read again because the list read at the start may predate the jump.
            val layoutInfo = state.currentLayoutInfo()
            var match: Any? = null
            for (item in layoutInfo.visiblePages as Iterable<*>) {
                if ((item as PageItemInfo).index == page) {
                    match = item
                    break
                }
            }
            // If the page is still not visible, nothing is scrolled.
            val pageInfo = match as PageItemInfo? ?: return
            // The delta from SnapMath.offsetToSnap is passed to the scroll with its sign
            // unchanged.
            val delta = SnapMath.offsetToSnap(layoutInfo, pageInfo, snapPosition)
            // Deltas under one pixel, and NaN, end here without scrolling.
            if (!(abs(delta) >= 1.0f)) {
                return
            }
            state.scroll(ScrollPriority.Default, ScrollByLambda(delta, null, 2.toByte()))
        }

        /**
         * Writes the four numeric style fields under fixed snake_case keys, such as
         * surface_opacity and texture_scale, taking each value from the style as it is.
         */
        @JvmStatic
        fun keySurfaceStyleToJson(style: KeySurfaceStyle): JSONObject {
            val pairs = arrayOfNulls<Pair<String, Any?>>(4)
            pairs[0] = Pair("surface_opacity", style.surfaceOpacity)
            pairs[1] = Pair("texture_scale", style.textureScale)
            pairs[2] = Pair("texture_rotation_degrees", style.textureRotationDegrees)
            pairs[3] = Pair("content_outline_width_dp", style.contentOutlineWidthDp)
            return JsonUtils.fromMap(Maps.ofPairs(*pairs))
        }

        @JvmStatic
        fun keyboardStyleToJson(style: KeyboardStyle): JSONObject {
            // Each surface is nested under its own key using the same four keys as
            // keySurfaceStyleToJson.
            val pairs = arrayOfNulls<Pair<String, Any?>>(5)
            // The outline width sits beside the four nested surface objects, so the map passed to
            // JsonUtils.fromMap has five keys: surface_outline_width_dp, plain, functional,
            // spacebar and action.
            pairs[0] = Pair("surface_outline_width_dp", style.surfaceOutlineWidthDp)
            pairs[1] = Pair("plain", keySurfaceStyleToJson(style.plain))
            pairs[2] = Pair("functional", keySurfaceStyleToJson(style.functional))
            pairs[3] = Pair("spacebar", keySurfaceStyleToJson(style.spacebar))
            pairs[4] = Pair("action", keySurfaceStyleToJson(style.action))
            return JsonUtils.fromMap(Maps.ofPairs(*pairs))
        }

        /**
         * Produces one entry per stat, in list order, so the array length equals the list size and
         * an empty list gives an empty array. Each entry is JsonUtils.keyed applied to an object
         * holding errors and sessions, together with the stat's name.
         */
        @JvmStatic
        fun errorStatsToJson(list: List<*>): JSONArray {
            val stats = list as Iterable<*>
            val result = ArrayList<Any?>(CollectionUtils.sizeOrDefault(stats, 10))
            for (item in stats) {
                val stat = item as ErrorStat
                val name = stat.name
                val errors = stat.errors
                val sessions = stat.sessions
                var json = JSONObject()
                try {
                    json.put("errors", errors)
                    json.put("sessions", sessions)
                } catch (e: JSONException) {
                    // A failed put does not drop the stat. Its entry is built from JsonUtils.EMPTY
                    // instead, which keeps the array aligned with the input list.
                    json = JsonUtils.EMPTY
                }
                result.add(JsonUtils.keyed(json, name))
            }
            return JSONArray(result)
        }

        /** Builds a nine-patch chunk with one stretchable region per axis and nine transparent cells. */
        @JvmStatic
        fun createNinePatch(bitmap: Bitmap, insets: NinePatchInsets): NinePatch {
            // The horizontal range runs from left to width minus right, and the vertical range
            // from top to height minus bottom. Only these four ints depend on the arguments; every
            // other value in the chunk is fixed.
            val width = bitmap.width
            val height = bitmap.height
            // The buffer is 84 bytes: four single bytes plus twenty 4-byte ints.
            val buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder())
            buffer.put(1.toByte())
            buffer.put(2.toByte())
            buffer.put(2.toByte())
            buffer.put(9.toByte())
            // Seven zero ints come before the four range ints and the nine cell ints: 4 + 7 × 4 +
            // 4 × 4 + 9 × 4 = 84, so the buffer is filled exactly.
            buffer.putInt(0)
            buffer.putInt(0)
            buffer.putInt(0)
            buffer.putInt(0)
            buffer.putInt(0)
            buffer.putInt(0)
            buffer.putInt(0)
            // For a 100x40 bitmap with insets 10, 10, 8 and 8, the ranges are 10..90 horizontally
            // and 8..32 vertically.
            buffer.putInt(insets.left)
            buffer.putInt(width - insets.right)
            buffer.putInt(insets.top)
            buffer.putInt(height - insets.bottom)
            for (i in 0 until 9) {
                buffer.putInt(1)
            }
            // array() returns the buffer's backing array, so NinePatch receives the 84 bytes
            // written above without a copy.
            val chunk = buffer.array()
            return NinePatch(bitmap, chunk)
        }

        /**
         * The listener gets onStart only after a move has arrived and passed the slop test. From
         * then on, the method ends with onEnd for a completed drag and with onCancel otherwise.
         */
        @JvmStatic
        suspend fun awaitTouchSlopDrag(scope: PointerScope, listener: GestureListener, event: PointerEvent) {
            try {
                val down = event.changes.first() as PointerChange
                // If no move arrives, this returns without any listener callback.
                val moved = GestureUtils.awaitMove(scope, down.id) as PointerChange? ?: return
                val position = moved.position
                val slop = GestureUtils.touchSlop(scope.viewConfiguration(), down.type)
                if (!(Offsets.distance(Offsets.minus(down.position, position)) < slop)) {
                    return
                }
                // onStart receives the moved position, not the down position, with
                // DragModeDefaults.NONE as the mode.
                listener.onStart(position, DragModeDefaults.NONE)
                val callback = DragCallback(1.toByte())
                callback.listener = listener
                InitHooks.run()
                // The drag follows the moved change's id. When it completes, the moved changes of
                // the current event are consumed before onEnd is sent.
                val completed = GestureUtils.drag(scope, moved.id, callback)
                if (completed as Boolean) {
                    val changes = scope.inputNode.currentEvent.changes
                    val size = (changes as Collection<*>).size
                    for (index in 0 until size) {
                        val change = changes[index] as PointerChange
                        if (PointerUtils.positionChanged(change)) {
                            change.consume()
                        }
                    }
                    listener.onEnd()
                    return
                }
                listener.onCancel()
            } catch (e: CancellationException) {
                // Cancellation is reported through onCancel and then rethrown, so the coroutine
                // still ends cancelled. If cancellation arrives during awaitMove, onCancel comes
                // without any earlier onStart.
                listener.onCancel()
                throw e
            }
        }

        /**
         * Sends onStart for the down at once, then lets a watcher run for up to the long press
         * timeout and acts on its outcome. Cancel ends with onCancel and Up ends with onEnd. Any
         * other outcome, the timeout included, goes on into a drag, and Drag first reports the
         * offset the watcher collected. The drag then ends with onEnd if it completes and with
         * onCancel if not.
         */
        @JvmStatic
        suspend fun awaitLongPressOrDrag(scope: PointerScope, listener: GestureListener, event: PointerEvent, pointerCount: Int) {
            try {
                val down = event.changes.first() as PointerChange
                val id = down.id
                // More than two pointers selects multi. Otherwise pair is used, even for a single
                // pointer.
                listener.onStart(down.position, if (pointerCount > 2) DragModes.multi else DragModes.pair)
                // The watcher receives this holder along with the pointer id. Its value is read
                // only in the Drag case.
                val dragOffset = LongHolder()
                // Packed "unspecified" offset.
                dragOffset.value = 9205357640488583168L
                val timeout = scope.viewConfiguration().longPressTimeoutMillis()
                val watcher = PressWatchLambda(id, dragOffset, null)
                // A null from withTimeoutOrNull means the timeout expired before the watcher
                // produced an outcome, and that case is treated as Timeout.
                var outcome = scope.withTimeoutOrNull(timeout, watcher) as PressOutcome?
                if (outcome == null) {
                    outcome = PressOutcome.Timeout
                }
                if (outcome == PressOutcome.Cancel) {
                    listener.onCancel()
                    return
                }
                if (outcome == PressOutcome.Up) {
                    listener.onEnd()
                    return
                }
                if (outcome == PressOutcome.Drag) {
                    // Drag first reports the offset the watcher collected before the timeout.
                    listener.onDrag(dragOffset.value)
                }
                val callback = DragCallback(2.toByte())
                callback.listener = listener
                InitHooks.run()
                // Unlike awaitTouchSlopDrag, the drag here follows the original down pointer's id.
                val completed = GestureUtils.drag(scope, id, callback)
                if (completed as Boolean) {
                    val changes = scope.inputNode.currentEvent.changes
                    val size = (changes as Collection<*>).size
                    for (index in 0 until size) {
                        val change = changes[index] as PointerChange
                        if (PointerUtils.positionChanged(change)) {
                            change.consume()
                        }
                    }
                    listener.onEnd()
                } else {
                    listener.onCancel()
                }
            } catch (e: CancellationException) {
                listener.onCancel()
                throw e
            }
        }

        /**
         * Returns the exclusive end of s between start and end with trailing whitespace removed,
         * and never less than start. For s = "ab  " with start 0 and end 4 it returns 2. For a
         * range that is all whitespace it returns start.
         */
        @JvmStatic
        fun trimEnd(start: Int, end: Int, s: String): Int {
            var index = end
            while (index > start && s[index - 1].isWhitespace()) {
                index--
            }
            return index
        }

        /**
         * Returns the first index in start..end that is not whitespace, or end if the whole range
         * is whitespace. For s = "  ab" with start 0 and end 4 it returns 2. Callers run trimStart
         * first and pass its result to trimEnd as the start, so a blank range collapses to an
         * empty one.
         */
        @JvmStatic
        fun trimStart(start: Int, end: Int, s: String): Int {
            var index = start
            while (index < end && s[index].isWhitespace()) {
                index++
            }
            return index
        }

        /**
         * Runs PageAlignment.effect with a remembered scroll block that holds state and
         * snapPosition, and passes onAligned on to it. The block is rebuilt only when the state or
         * page slot reads changed, so a new snapPosition on its own keeps the block built with the
         * old one.
         */
        @JvmStatic
        fun pageAlignmentEffect(
            state: PagerState,
            page: Int,
            snapPosition: SnapPosition,
            onAligned: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as SlotComposer
            // A worked example of the dirty check that follows, with changed = 384. If state reads
            // changed, dirty is 4 | 384 | 16 | 1024 = 1428, and 1428 and 0x493 = 1168, which is
            // not 1170, so the body runs. If state reads unchanged, dirty is 1426, the mask gives
            // 1170, and the body may be skipped.
            impl.startRestartGroup(1401478025)
            // The snapPosition slot (bits 7-9) is never filled here and comes only from changed.
            val dirty = (if (impl.changed(state)) 4 else 2) or changed or (if (impl.changedInt(page)) 32 else 16) or
                (if (impl.changedInstance(onAligned)) 2048 else 1024)
            // 0x493 keeps bit 0 and the low bits of the four argument slots. 1170 means state,
            // page, snapPosition and onAligned all read unchanged.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The remembered scroll block is rebuilt when state reads changed (4) or page
                // reads changed (32).
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
                var scrollBlock = impl.rememberedValue()
                if (invalid != 0 || scrollBlock === RememberSentinel.EMPTY) {
                    val block = PageScrollLambda(3.toByte())
                    scrollBlock = block
                    block.state = state
                    block.snapPosition = snapPosition
                    InitHooks.run()
                    impl.updateRememberedValue(scrollBlock)
                }
                // 0x1c7e keeps bits 1-6 and 10-12, which are the state, page and onAligned slots.
                // It leaves out the snapPosition slot because snapPosition itself is not passed
                // on, and null is passed as the third argument.
                PageAlignment.effect(state, page, null, onAligned, scrollBlock as Function2<*, *, *>, impl, dirty and 0x1c7e, 4)
            } else {
                // Skipping keeps the previous output and leaves the remembered scroll block as it
                // is.
                impl.skipToGroupEnd()
            }
            // A null scope means no restart block is registered for this group.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart captures all four arguments so this group can recompose on its own.
                val restart = PageAlignmentRestart(1.toByte())
                restart.state = state
                restart.page = page
                restart.snapPosition = snapPosition
                restart.onAligned = onAligned
                InitHooks.run()
                scope.block = restart
            }
        }

        /**
         * Keeps a ValueBinding of value, callback and two readings from the interaction
         * environment, then launches an effect that uses it. A FlowTrackedValue gets a collecting
         * effect, and any other value gets an observing effect. The binding and both effect
         * lambdas live in remembered slots and are replaced only when their keys report a change.
         */
        @JvmStatic
        fun trackedValueEffect(value: TrackedValue, callback: ValueCallback, composer: Composer, changed: Int) {
            val impl = composer as SlotComposer
            impl.startRestartGroup(1222869840)
            // value takes bits 1-3 (4 when changed, 2 when unchanged) and callback takes bits 4-6
            // (32 or 16), with the caller's changed bits OR'ed in.
            val dirty = changed or (if (impl.changed(value)) 4 else 2) or (if (impl.changedInstance(callback)) 32 else 16)
            // 0x13 keeps bit 0 plus the value and callback slots. 18 means both read unchanged.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val env = impl.consume(InteractionLocals.LOCAL) as InteractionEnv
                val valueBits = dirty and 0xe
                // valueBits == 4 means value was reported changed.
                val invalid = (valueBits == 4) or impl.changed(callback)
                var bindingValue = impl.rememberedValue()
                val empty = RememberSentinel.EMPTY
                if (invalid || bindingValue === empty) {
                    // source and primary are read only while the binding is being rebuilt, so each
                    // binding keeps the readings taken when it was created.
                    val source = env.source.current()
                    val primary = env.primary()
                    env.touch()
                    val binding = ValueBinding()
                    bindingValue = binding
                    binding.value = value
                    binding.callback = callback
                    binding.source = source
                    binding.primary = primary
                    InitHooks.run()
                    impl.updateRememberedValue(bindingValue)
                }
                // A rebuilt binding is a new object, and that changes the keys both effect
                // branches below check.
                val binding = bindingValue as ValueBinding
                // Flow-backed values are collected in an effect keyed on the value. Other values
                // use an effect keyed on both value and callback.
                if (value is FlowTrackedValue) {
                    // The two branches use different replace group keys. Switching between a
                    // flow-backed value and a plain one therefore discards the other branch's
                    // remembered effect instead of reusing its slot.
                    impl.startReplaceGroup(603224865)
                    val latestBinding = androidx.compose.runtime.a.k(binding, impl)
                    val valueChanged = valueBits == 4
                    val effectInvalid = impl.changed(latestBinding) or valueChanged
                    var effect = impl.rememberedValue()
                    if (effectInvalid || effect === empty) {
                        effect = FlowCollectLambda(value, latestBinding, null, 2.toByte())
                        impl.updateRememberedValue(effect)
                    }
                    // The effect is keyed on value alone. When only the binding changes, the
                    // remembered lambda is replaced but the effect key stays the same.
                    Effects.launched(impl, value, effect as Function2<*, *, *>)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(603434735)
                    val bindingChanged = impl.changedInstance(binding)
                    var effect = impl.rememberedValue()
                    if (bindingChanged || effect === empty) {
                        effect = ValueObserveLambda(binding, null, 4.toByte())
                        impl.updateRememberedValue(effect)
                    }
                    // The keys here are both value and callback, while the flow branch is keyed on
                    // value alone.
                    Effects.launchedTwo(value, callback, effect as Function2<*, *, *>, impl)
                    impl.endGroup(false)
                }
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                val restart = ValueEffectRestart(9.toByte())
                restart.value = value
                restart.callback = callback
                InitHooks.run()
                scope.block = restart
            }
        }

        /**
         * Composes a pager for items that can loop when loop is set and the list is not empty. The
         * body first works out the durations, the start page, the snap position, the page index
         * mapper and the page extent, and from them the pager's starting page and pixel offset. It
         * then wires auto scroll, measurement, one-time alignment, auto advance, drag tracking,
         * optional size and visibility tracking, decoration, slop and fling behaviour. Nearly
         * every object lives in a remembered slot and is rebuilt only when its own keys report a
         * change.
         */
        @JvmStatic
        fun carouselPager(
            model: CarouselModel,
            items: List<*>,
            horizontal: Boolean,
            pageSpacing: Float,
            contentPadding: PaddingSpec,
            pageSize: PageSize,
            snapAlignment: AlignmentChoice,
            itemAlignment: AlignmentChoice,
            direction: Direction,
            initialPage: Int,
            loop: Boolean,
            decoration: PageDecoration?,
            viewportSize: Float,
            skipSizeTracking: Boolean,
            controller: AutoScrollController,
            composer: Composer,
            changed: Int
        ) {
            // start is the snap position that needs no pixel correction. Both the target
            // calculation and the alignment check below compare against it.
            val start = SnapPositions.start
            val impl = composer as SlotComposer
            impl.startRestartGroup(-2073369851)
            // A slot that the caller already set in changed is taken as is. Only slots left at
            // zero are compared here.
            var dirty = if ((changed and 6) == 0) {
                changed or (if (impl.changedInstance(model)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(items)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedBoolean(horizontal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedFloat(pageSpacing)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(contentPadding)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.changedInstance(pageSize)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.changedInt(snapAlignment.ordinal)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInt(itemAlignment.ordinal)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInt(direction.ordinal)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInt(initialPage)) 536870912 else 268435456)
            }
            // dirty1 does not read changed. Loop, decoration, viewportSize, skipSizeTracking and
            // controller are compared on every call.
            val dirty1 = (if (impl.changedBoolean(loop)) 4 else 2) or (if (impl.changedInstance(decoration)) 32 else 16) or
                (if (impl.changedFloat(viewportSize)) 256 else 128) or (if (impl.changedBoolean(skipSizeTracking)) 2048 else 1024) or
                (if (impl.changed(controller)) 16384 else 8192)
            // Each argument has a 3-bit slot, in dirty for the first ten and in dirty1 for the
            // rest. In a slot, 0b100 means changed and 0b010 means unchanged. 306783378 and 9362
            // are the masks' values when every slot reads unchanged and bit 0 is clear. Any other
            // pattern runs the body.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
                // The durations are remembered with items as their only key, so a different
                // converter from the composition local does not rebuild the list until items
                // change.
                val converter = impl.consume(ConverterLocals.LOCAL) as DurationConverter
                val itemsChanged = impl.changed(items)
                var durationsValue = impl.rememberedValue()
                val empty = RememberSentinel.EMPTY
                if (itemsChanged || durationsValue === empty) {
                    val entries = items as Iterable<*>
                    val capacity = CollectionUtils.sizeOrDefault(entries, 10)
                    val result = ArrayList<Any?>(capacity)
                    durationsValue = result
                    for (entry in entries) {
                        // One duration is produced per item in item order, so durations[i] belongs
                        // to items[i]. Each is converted to milliseconds through the converter's
                        // clock timeline.
                        result.add(converter.clock.timeline().toMillis((entry as PageEntry).duration()))
                    }
                    impl.updateRememberedValue(durationsValue)
                }
                val durations = durationsValue as List<*>
                var startPageValue = impl.rememberedValue()
                // This is remembered without keys, so only the first initialPage counts and later
                // changes do not move the pager.
                if (startPageValue === empty) {
                    startPageValue = initialPage
                    impl.updateRememberedValue(startPageValue)
                }
                // startPage is the unmapped starting index. The mapper turns it into the pager's
                // page below, while the tracker and auto scroll receive the raw value.
                val startPage = (startPageValue as Number).toInt()
                val densityLocal = CompositionLocals.density
                val density = impl.consume(densityLocal) as PixelDensity
                val snapPosition: SnapPosition
                // Ordinals 0, 1 and 2 select start, center and end.
                when (snapAlignment.ordinal) {
                    0 -> snapPosition = start
                    1 -> snapPosition = SnapPositions.center
                    2 -> snapPosition = SnapPositions.end
                    else -> {
                        Assertions.failUnreachable()
                        return
                    }
                }
                var initialSnapValue = impl.rememberedValue()
                // The first snap position is likewise kept. initialSnap decides the one-time
                // alignment below even if snapAlignment changes later.
                if (initialSnapValue === empty) {
                    impl.updateRememberedValue(snapPosition)
                    initialSnapValue = snapPosition
                }
                val initialSnap = initialSnapValue as SnapPosition
                val alignment: ItemAlignment
                when (itemAlignment.ordinal) {
                    0 -> alignment = ItemAlignment.START
                    1 -> alignment = ItemAlignment.CENTER
                    2 -> alignment = ItemAlignment.END
                    else -> {
                        Assertions.failUnreachable()
                        return
                    }
                }
                // The pair holds the content padding before and after the pages along the scroll
                // axis, taking both horizontal and direction into account.
                val paddings = PaddingUtils.startAndEndPadding(contentPadding, horizontal, direction)
                val startPadding = (paddings.first as DpValue).value
                val endPadding = (paddings.second as DpValue).value
                // The mapper is rebuilt only when the item count changes or the loop slot reads
                // changed, not when the items are replaced by a list of the same size.
                val countChanged = impl.changedInt(items.size) or ((dirty1 and 0xe) == 4)
                var mapperValue = impl.rememberedValue()
                if (countChanged || mapperValue === empty) {
                    // The empty check keeps the modulo below from dividing by zero. An empty or
                    // non-looping list gets a mapper with offset 0.
                    if (loop && !(items as Collection<*>).isEmpty()) {
                        val size = items.size
                        // Start in the middle of the virtual page range, aligned to a multiple of the item count.
                        val middle = (Int.MAX_VALUE - size) / 2
                        // With a non-negative middle and a positive size the sign correction below
                        // adds nothing, so the start is middle minus middle % size. For size 3,
                        // middle is 1073741822, the remainder is 2 and the start is 1073741820, a
                        // multiple of 3.
                        val remainder = middle % size
                        mapperValue = PageIndexMapper(
                            size,
                            middle - (remainder + ((((remainder xor size) and (-remainder or remainder)) shr 31) and size))
                        )
                    } else {
                        val size = items.size
                        mapperValue = PageIndexMapper(size, 0)
                    }
                    impl.updateRememberedValue(mapperValue)
                }
                val mapper = mapperValue as PageIndexMapper
                // An empty list pins the page to 0 instead of asking the mapper.
                val currentPage = if (items.isEmpty()) 0 else mapper.indexFor(startPage)
                // pageExtent becomes the size each page gets along the scroll axis, or null for a
                // fill page size.
                val pageExtent: DpValue?
                if (pageSize is FixedPageSize) {
                    impl.startReplaceGroup(440793112)
                    // fixed already includes pageSpacing. Example: viewport 360, amount 100,
                    // spacing 8 and startPadding 16 give 360 - 16 - 108 = 236 for start, and 360 -
                    // 216 = 144 for center. Each result is floored at 0.
                    val fixed = Dimensions.resolve(pageSize.spec.amount, impl) + pageSpacing
                    val extent: Float
                    when (snapAlignment.ordinal) {
                        0 -> extent = (Ranges.maxDp(DpValue.box(viewportSize - startPadding - fixed), DpValue.box(0.0f)) as DpValue).value
                        // The center case ignores both paddings, and the end case mirrors the
                        // start case with endPadding in place of startPadding.
                        1 -> extent = (Ranges.maxDp(DpValue.box(viewportSize - fixed * 2.0f), DpValue.box(0.0f)) as DpValue).value
                        2 -> extent = (Ranges.maxDp(DpValue.box(viewportSize - endPadding - fixed), DpValue.box(0.0f)) as DpValue).value
                        else -> {
                            Assertions.failUnreachable()
                            return
                        }
                    }
                    impl.endGroup(false)
                    pageExtent = DpValue.box(extent)
                } else if (pageSize is PercentPageSize) {
                    impl.startReplaceGroup(441350182)
                    // The amount is a percentage of the viewport, so 80 with a 360 viewport gives
                    // 288.
                    val extent = (Bindings.resolve(pageSize.spec.amount.source, Double::class, impl, 0) as Number).toDouble().toFloat() *
                        viewportSize / 100.0f
                    impl.endGroup(false)
                    pageExtent = DpValue.box(extent)
                } else {
                    if (pageSize !is FillPageSize) {
                        // A page size of any other type fails here before any replace group is
                        // opened.
                        throw Diagnostics.unexpectedBranch(1538238007, impl, false)
                    }
                    impl.startReplaceGroup(441527718)
                    impl.endGroup(false)
                    // A fill page size has no fixed extent. Its width or height is capped by the
                    // available space further down.
                    pageExtent = null
                }
                val pageCount = mapper.pageCount()
                val targetDensity = impl.consume(densityLocal) as PixelDensity
                // The target is keyed only on currentPage, snapPosition and pageExtent, so later
                // changes to the paddings, spacing or viewport do not move it.
                val targetChanged = impl.changedInt(currentPage) or impl.changed(snapPosition) or impl.changed(pageExtent)
                var targetValue = impl.rememberedValue()
                if (targetChanged || targetValue === empty) {
                    // The pixel calculation runs only for a known page extent with a non-start
                    // snap. Every other case starts at currentPage with offset 0.
                    if (pageExtent != null && !(snapPosition == start)) {
                        // Convert the snapped start page into a scroll position that respects the content padding.
                        val extentPx = targetDensity.roundToPx(pageExtent.value)
                        val spacingPx = targetDensity.roundToPx(pageSpacing)
                        val startPx = targetDensity.roundToPx(startPadding)
                        val endPx = targetDensity.roundToPx(endPadding)
                        val viewportPx = targetDensity.roundToPx(viewportSize)
                        // anchor is the snap point's pixel position plus the start padding. This
                        // branch is never reached with the start snap.
                        val anchor = snapPosition.position(viewportPx, extentPx, startPx, endPx) + startPx
                        // The stride is a Long because page × stride can overflow Int: a page of
                        // 1073741820 times a stride of 620 would.
                        val stride = extentPx.toLong() + spacingPx
                        val target: PageOffset
                        // A zero or negative stride would divide by zero below, so the page is
                        // kept with no offset.
                        if (stride <= 0L) {
                            target = PageOffset(currentPage, 0)
                        } else {
                            val page = currentPage.toLong()
                            val before = page * stride
                            // Example: anchor 240, startPx 40, endPx 40, extent 600, spacing 20,
                            // viewport 1000, currentPage 2 and at least three pages. Then stride
                            // is 620, before is 1240 and raw is 1040. Leading and trailing are
                            // both negative, so they add nothing, and the result is page 1 at
                            // offset 420.
                            val raw = startPx + before - anchor
                            // leading is how far the start padding reaches past the anchor. When
                            // it is positive, the pixels covered by the earlier pages are taken
                            // off it.
                            val leading = (startPx - anchor).toLong()
                            val leadingExcess: Long
                            if (leading <= 0L) {
                                leadingExcess = 0L
                            } else {
                                // Only the part of the leading gap that the pages before this one
                                // cannot fill is subtracted.
                                leadingExcess = Math.max(0L, leading - before)
                            }
                            // trailing is how much the end padding exceeds the room left after the
                            // page, measured from the anchor.
                            val trailing = (endPx - (viewportPx - anchor - extentPx)).toLong()
                            val lastPage = pageCount - 1L
                            val after = (lastPage - page) * stride
                            val trailingExcess: Long
                            var offset: Long
                            if (trailing <= 0L) {
                                trailingExcess = 0L
                                offset = 0L
                            } else {
                                offset = 0L
                                // Likewise, only the trailing gap beyond what the pages after this
                                // one fill is added.
                                trailingExcess = Math.max(0L, trailing - after)
                            }
                            val total = raw - leadingExcess + trailingExcess
                            // A negative total leaves offset at 0, so the target never lies before
                            // the first page.
                            if (total >= 0L) {
                                offset = total
                            }
                            // The page index is clamped to the last page, and what remains after
                            // removing whole strides becomes the pixel offset inside it.
                            val pageIndex = Ranges.coerceIn(offset / stride, 0L, lastPage).toInt()
                            target = PageOffset(pageIndex, (offset - pageIndex * stride).toInt())
                        }
                        // The result is stored as a new PageOffset with the same page and offset.
                        targetValue = PageOffset(target.page, target.offset)
                    } else {
                        targetValue = PageOffset(currentPage, 0)
                    }
                    impl.updateRememberedValue(targetValue)
                }
                val startOffset = targetValue as PageOffset
                // The remembered target supplies the pager state's starting page and pixel offset.
                val pagerState = PagerStates.remember(startOffset.page, startOffset.offset, impl, 0)
                // The flags move three slots into autoScroll's layout. controller (dirty1 bits
                // 13-15) goes to bits 1-3, model (dirty bits 1-3) to bits 4-6, and loop (dirty1
                // bits 1-3) to bits 19-21, matching their first, second and seventh positions in
                // that call.
                PagerEffects.autoScroll(
                    controller, model, items.size, pagerState, snapPosition, startPage, loop, impl,
                    ((dirty1 shr 12) and 0xe) or 0x30000 or ((dirty shl 3) and 0x70) or ((dirty1 shl 18) and 0x380000)
                )
                // A new PageLayout is built on every run of the body, so the changed(layout)
                // checks below depend on how PageLayout compares for equality.
                val layout = PageLayout()
                layout.snapPosition = snapPosition
                layout.startPadding = startPadding
                layout.endPadding = endPadding
                layout.spacing = pageSpacing
                layout.pageExtent = pageExtent
                layout.viewport = viewportSize
                InitHooks.run()
                val stateChanged = impl.changed(pagerState)
                var settledValue = impl.rememberedValue()
                if (stateChanged || settledValue === empty) {
                    val block = PagerLambda(3.toByte())
                    block.state = pagerState
                    InitHooks.run()
                    // settled is a derived state over pagerState, and it is rebuilt only when
                    // pagerState changes.
                    settledValue = DerivedStates.of(block)
                    impl.updateRememberedValue(settledValue)
                }
                val settled = settledValue as ComputedState
                val trackerStateChanged = impl.changed(pagerState)
                var trackerValue = impl.rememberedValue()
                // The tracker is keyed on pagerState alone. It keeps the mapper, startPage,
                // durations and layout it was built with, even if those values change later.
                if (trackerStateChanged || trackerValue === empty) {
                    val tracker = PageTracker()
                    trackerValue = tracker
                    tracker.mapper = mapper
                    tracker.startPage = startPage
                    tracker.durations = durations
                    tracker.layout = layout
                    impl.updateRememberedValue(trackerValue)
                }
                val tracker = trackerValue as PageTracker
                val measureDensity = impl.consume(densityLocal) as PixelDensity
                val viewportPx = measureDensity.roundToPx(viewportSize)
                val measureChanged = impl.changed(pagerState) or impl.changed(mapper) or impl.changed(durations) or
                    impl.changed(layout) or impl.changed(measureDensity)
                var measuredValue = impl.rememberedValue()
                if (measureChanged || measuredValue === empty) {
                    measuredValue = androidx.compose.runtime.a.i(false)
                    impl.updateRememberedValue(measuredValue)
                }
                val measured = measuredValue as MutableValue
                // The six keys include settledNow, so the measure effect's keys change when
                // settled flips, as well as when any of the other inputs change.
                val measureKeys = arrayOfNulls<Any>(6)
                measureKeys[0] = pagerState
                val settledNow = settled.value as Boolean
                measureKeys[1] = mapper
                measureKeys[2] = durations
                measureKeys[3] = layout
                measureKeys[4] = measureDensity
                measureKeys[5] = settledNow
                val measureEffectChanged = impl.changed(settled) or impl.changed(layout) or impl.changed(pagerState) or
                    impl.changed(measureDensity) or impl.changedInstance(tracker) or impl.changed(mapper) or
                    impl.changedInstance(durations) or impl.changed(measured) or impl.changedInt(viewportPx)
                var measureEffect = impl.rememberedValue()
                if (measureEffectChanged || measureEffect === empty) {
                    measureEffect = PageMeasureEffect(layout, pagerState, tracker, mapper, durations, settled, measureDensity, measured, viewportPx, null)
                    impl.updateRememberedValue(measureEffect)
                }
                Effects.launchedMany(measureKeys, measureEffect as Function2<*, *, *>, impl)
                val measuredNow = measured.value as Boolean
                // A fill-size pager with a non-start initial snap starts with aligned false.
                // pageAlignmentEffect receives a callback that holds that state.
                val needsAlignment = pageExtent == null && !(initialSnap == start)
                val alignChanged = impl.changed(pagerState) or impl.changedBoolean(needsAlignment)
                var alignedValue = impl.rememberedValue()
                if (alignChanged || alignedValue === empty) {
                    // aligned starts true when no alignment is needed, so such a pager is ready as
                    // soon as it has been measured.
                    alignedValue = androidx.compose.runtime.a.i(!needsAlignment)
                    impl.updateRememberedValue(alignedValue)
                }
                val aligned = alignedValue as MutableValue
                if (needsAlignment) {
                    impl.startReplaceGroup(-1834027404)
                    val alignedChanged = impl.changed(aligned)
                    var onAlignedValue = impl.rememberedValue()
                    if (alignedChanged || onAlignedValue === empty) {
                        val onAligned = StateToggleLambda(7.toByte())
                        onAlignedValue = onAligned
                        onAligned.state = aligned
                        InitHooks.run()
                        impl.updateRememberedValue(onAlignedValue)
                    }
                    // 384 sets bits 7 and 8, the snapPosition slot of pageAlignmentEffect, which
                    // that function never computes itself.
                    pageAlignmentEffect(pagerState, currentPage, initialSnap, onAlignedValue as Function0<*>, impl, 384)
                    impl.endGroup(false)
                } else {
                    // Replace groups must stay balanced on every branch, so empty branches still
                    // open and close a group with their own key.
                    impl.startReplaceGroup(-1833895747)
                    impl.endGroup(false)
                }
                // Auto-advance and page-change handling stay off until both the alignment and the
                // first measurement are done.
                val ready = (aligned.value as Boolean) && measuredNow
                // The converter and the interaction environment are read again here, so the
                // advance effect is keyed on their current instances.
                val advanceConverter = impl.consume(ConverterLocals.LOCAL) as DurationConverter
                val env = impl.consume(InteractionLocals.LOCAL) as InteractionEnv
                val interactions = pagerState.interactions
                var draggingValue = impl.rememberedValue()
                // dragging is remembered without keys, so it survives changes to pagerState. The
                // watcher below is given it along with the interactions.
                if (draggingValue === empty) {
                    draggingValue = androidx.compose.runtime.a.i(false)
                    impl.updateRememberedValue(draggingValue)
                }
                val dragging = draggingValue as MutableValue
                val interactionsChanged = impl.changed(interactions)
                var watcherValue = impl.rememberedValue()
                if (interactionsChanged || watcherValue === empty) {
                    watcherValue = InteractionWatcher(interactions, dragging, null, 1.toByte())
                    impl.updateRememberedValue(watcherValue)
                }
                // The watcher effect is keyed on interactions, so a new interactions source
                // restarts it.
                Effects.launched(impl, interactions, watcherValue as Function2<*, *, *>)
                val cacheStateChanged = impl.changed(pagerState)
                var cacheValue = impl.rememberedValue()
                // Each new pagerState gets a new PageCache with an empty store.
                if (cacheStateChanged || cacheValue === empty) {
                    val cache = PageCache()
                    cacheValue = cache
                    cache.store = CacheMap()
                    InitHooks.run()
                    impl.updateRememberedValue(cacheValue)
                }
                val cache = cacheValue as PageCache
                // The auto-advance effect has nine keys. Because ready is one of them, the keys
                // change once alignment and the first measurement finish.
                val advanceKeys = arrayOfNulls<Any>(9)
                advanceKeys[0] = items
                val advanceViewportPx = (impl.consume(densityLocal) as PixelDensity).roundToPx(viewportSize)
                advanceKeys[1] = durations
                advanceKeys[2] = pagerState
                advanceKeys[3] = snapPosition
                advanceKeys[4] = mapper
                advanceKeys[5] = advanceConverter
                advanceKeys[6] = env
                advanceKeys[7] = ready
                advanceKeys[8] = advanceViewportPx
                val advanceChanged = impl.changedBoolean(ready) or impl.changed(pagerState) or impl.changed(snapPosition) or
                    impl.changed(mapper) or impl.changedInt(advanceViewportPx) or impl.changed(dragging) or
                    impl.changedInstance(cache) or impl.changedInstance(durations) or impl.changedInstance(items) or
                    impl.changedInstance(env) or impl.changedInstance(advanceConverter)
                var advanceEffect = impl.rememberedValue()
                if (advanceChanged || advanceEffect === empty) {
                    advanceEffect = AutoAdvanceEffect(
                        ready, pagerState, snapPosition, mapper, advanceViewportPx, dragging, cache, durations, items, env,
                        advanceConverter, null
                    )
                    impl.updateRememberedValue(advanceEffect)
                }
                Effects.launchedMany(advanceKeys, advanceEffect as Function2<*, *, *>, impl)
                val pageChangeChanged = impl.changedBoolean(ready) or impl.changed(pagerState) or impl.changed(mapper) or
                    impl.changedInstance(cache) or impl.changedInstance(durations) or impl.changedInstance(items)
                var pageChangeValue = impl.rememberedValue()
                if (pageChangeChanged || pageChangeValue === empty) {
                    val onPageChange = PageChangeLambda(1.toByte())
                    pageChangeValue = onPageChange
                    onPageChange.ready = ready
                    onPageChange.state = pagerState
                    onPageChange.mapper = mapper
                    onPageChange.cache = cache
                    onPageChange.durations = durations
                    onPageChange.items = items
                    InitHooks.run()
                    impl.updateRememberedValue(pageChangeValue)
                }
                val latestPageChange = androidx.compose.runtime.a.k(pageChangeValue as Function1<*, *>, impl)
                val listenerStateChanged = impl.changed(pagerState)
                var listenerValue = impl.rememberedValue()
                if (listenerStateChanged || listenerValue === empty) {
                    // The listener is keyed on pagerState alone, and it holds latestPageChange as
                    // it was when the listener was built.
                    val listener = TargetPageListener()
                    listenerValue = listener
                    listener.callback = latestPageChange
                    InitHooks.run()
                    impl.updateRememberedValue(listenerValue)
                }
                val targetListener = listenerValue as TargetPageListener
                impl.startReplaceGroup(-1097860616)
                val sizeTracker: PageSizeTracker?
                if (skipSizeTracking) {
                    // Both branches close the replace group opened above: the skip branch at once,
                    // and the tracking branch after its remembered value.
                    impl.endGroup(false)
                    sizeTracker = null
                } else {
                    val sizeStateChanged = impl.changed(pagerState)
                    var sizeTrackerValue = impl.rememberedValue()
                    if (sizeStateChanged || sizeTrackerValue === empty) {
                        val newTracker = PageSizeTracker()
                        sizeTrackerValue = newTracker
                        newTracker.sizes = LinkedHashMap()
                        newTracker.maxWidth = androidx.compose.runtime.a.b(0)
                        newTracker.maxHeight = androidx.compose.runtime.a.b(0)
                        newTracker.version = androidx.compose.runtime.a.b(0)
                        InitHooks.run()
                        impl.updateRememberedValue(sizeTrackerValue)
                    }
                    sizeTracker = sizeTrackerValue as PageSizeTracker
                    impl.endGroup(false)
                }
                val root = BaseModifier.INSTANCE
                val sizeModifier: Modifier
                if (pageExtent != null) {
                    val extent = pageExtent.value
                    // A known extent fixes each page's width in a horizontal pager and its height
                    // in a vertical one.
                    sizeModifier = if (horizontal) root.width(extent.dp) else root.height(extent.dp)
                } else {
                    // Fill pages are capped at the viewport minus both paddings, never below 0.
                    val available = (Ranges.maxDp(DpValue.box(viewportSize - startPadding - endPadding), DpValue.box(0.0f)) as DpValue).value
                    // Example: a viewport of 360 with paddings of 16 and 16 allows pages of up to
                    // 328.
                    sizeModifier = if (horizontal) SizeModifiers.widthIn(root, 0.0f, available, 1) else SizeModifiers.heightIn(root, 0.0f, available, 1)
                }
                val fillModifier: Modifier
                if (sizeTracker == null) {
                    // Without a size tracker, pages fill the cross axis. With one, the tracker's
                    // layout lambda measures each page instead.
                    fillModifier = if (horizontal) root.fillMaxHeight(1.0f) else root.fillMaxWidth(1.0f)
                } else {
                    val measure = SizeTrackingLambda(0.toByte())
                    measure.tracker = sizeTracker
                    measure.horizontal = horizontal
                    InitHooks.run()
                    fillModifier = LayoutModifiers.layout(root, measure)
                }
                // The fill or tracking modifier comes before the size modifier in the chain.
                val pageModifier = fillModifier.then(sizeModifier)
                val frame: PageFrame?
                if (decoration == null) {
                    // A null decoration gives no frame. SolidDecoration gives a frame with both
                    // flags false, and ClippedDecoration gives a frame with the first flag true
                    // and the clip read from its spec.
                    impl.startReplaceGroup(-1818026832)
                    impl.endGroup(false)
                    frame = null
                } else if (decoration is SolidDecoration) {
                    impl.startReplaceGroup(-1817974534)
                    val spec = decoration.spec
                    val left = Bindings.resolveFloat(spec.left, 0, impl)
                    val right = Bindings.resolveFloat(spec.right, 0, impl)
                    val top = Bindings.resolveFloat(spec.top, 0, impl)
                    val bottom = Bindings.resolveFloat(spec.bottom, 0, impl)
                    val fill = Fills.of(Bindings.resolve(spec.color, ColorValue::class, impl, 0) as ColorValue)
                    frame = PageFrame(left, right, top, bottom, fill, false, false)
                    impl.endGroup(false)
                } else {
                    if (decoration !is ClippedDecoration) {
                        // Any other decoration type fails here before a replace group is opened.
                        throw Diagnostics.unexpectedBranch(-197193350, impl, false)
                    }
                    impl.startReplaceGroup(-1817618189)
                    val spec = decoration.spec
                    val left = Bindings.resolveFloat(spec.left, 0, impl)
                    val right = Bindings.resolveFloat(spec.right, 0, impl)
                    val top = Bindings.resolveFloat(spec.top, 0, impl)
                    val bottom = Bindings.resolveFloat(spec.bottom, 0, impl)
                    val fill = Fills.of(Bindings.resolve(spec.color, ColorValue::class, impl, 0) as ColorValue)
                    val clip = Bindings.resolve(spec.clip, Boolean::class, impl, 0) as Boolean
                    frame = PageFrame(left, right, top, bottom, fill, true, clip)
                    impl.endGroup(false)
                }
                // clipsContent is 1 only for a ClippedDecoration whose clip resolves to true.
                val clipsContent = if (frame != null && frame.clipContent) 1 else 0
                // The visibility tracker is skipped only for a fixed extent with no clipping and
                // no size tracking.
                val trackVisibility = if (pageExtent != null && clipsContent == 0 && sizeTracker == null) 0 else 1
                impl.startReplaceGroup(138608266)
                val visibility: PageVisibilityTracker?
                if (trackVisibility == 0) {
                    impl.endGroup(false)
                    visibility = null
                } else {
                    val visibilityChanged = impl.changed(pagerState) or impl.changed(durations)
                    var visibilityValue = impl.rememberedValue()
                    if (visibilityChanged || visibilityValue === empty) {
                        val newVisibility = PageVisibilityTracker()
                        visibilityValue = newVisibility
                        newVisibility.state = pagerState
                        newVisibility.visible = androidx.compose.runtime.a.g()
                        newVisibility.offsets = LinkedHashMap()
                        InitHooks.run()
                        impl.updateRememberedValue(visibilityValue)
                    }
                    visibility = visibilityValue as PageVisibilityTracker
                    val trackerChanged = impl.changedInstance(visibility)
                    var disposeValue = impl.rememberedValue()
                    if (trackerChanged || disposeValue === empty) {
                        val onDispose = DisposeLambda(0.toByte())
                        disposeValue = onDispose
                        onDispose.tracker = visibility
                        InitHooks.run()
                        impl.updateRememberedValue(disposeValue)
                    }
                    // The disposable effect is keyed on the tracker object and receives the
                    // DisposeLambda built for it.
                    Effects.disposable(visibility, disposeValue as Function1<*, *>, impl)
                    impl.endGroup(false)
                }
                // extentPx is set for fixed and percent sizes and is null for fill. It is
                // converted with the density read earlier.
                val extentPx: Int? = if (pageExtent != null) density.roundToPx(pageExtent.value) else null
                val pageSizeChanged = impl.changed(visibility) or impl.changed(extentPx)
                var pageSizeValue = impl.rememberedValue()
                if (pageSizeChanged || pageSizeValue === empty) {
                    val sizeOf = PageSizeLambda(0.toByte())
                    pageSizeValue = sizeOf
                    sizeOf.tracker = visibility
                    sizeOf.extentPx = extentPx
                    InitHooks.run()
                    impl.updateRememberedValue(pageSizeValue)
                }
                val pageSizeOf = pageSizeValue as Function1<*, *>
                // snapState is derived from the pager state, the snap position, the current page
                // and the page size function, and it is rebuilt when any of these four reports a
                // change.
                val snapChanged = impl.changed(pagerState) or impl.changed(snapPosition) or impl.changedInt(currentPage) or
                    impl.changed(pageSizeOf)
                var snapStateValue = impl.rememberedValue()
                if (snapChanged || snapStateValue === empty) {
                    val snapTarget = SnapTargetLambda(3.toByte())
                    snapTarget.state = pagerState
                    snapTarget.snapPosition = snapPosition
                    snapTarget.page = currentPage
                    snapTarget.pageSizeOf = pageSizeOf
                    InitHooks.run()
                    snapStateValue = DerivedStates.of(snapTarget)
                    impl.updateRememberedValue(snapStateValue)
                }
                val snapState = snapStateValue as ComputedState
                val userScroll = androidx.compose.runtime.a.k(Bindings.resolve(model.userScrollEnabled, Boolean::class, impl, 0), impl)
                val usePagingSlop = Bindings.resolve(model.usePagingSlop, Boolean::class, impl, 0) as Boolean
                val viewConfigurationLocal = CompositionLocals.viewConfiguration
                val touchConfig = impl.consume(viewConfigurationLocal) as TouchConfig
                val context = impl.consume(LocalContext) as Context
                val baseSlop = (impl.consume(viewConfigurationLocal) as TouchConfig).touchSlop()
                val slopChanged = impl.changed(context) or impl.changedFloat(baseSlop)
                var extraSlopValue = impl.rememberedValue()
                if (slopChanged || extraSlopValue === empty) {
                    // The paging slop can be smaller than the base touch slop, so the extra amount
                    // is clamped at 0.
                    val extra = ViewConfiguration.get(context).scaledPagingTouchSlop - baseSlop
                    // Example: a paging slop of 12 over a base slop of 8 gives 4, while a paging
                    // slop of 6 gives -2, which is stored as 0.
                    extraSlopValue = if (extra < 0.0f) 0.0f else extra
                    impl.updateRememberedValue(extraSlopValue)
                }
                val extraSlop = (extraSlopValue as Number).toFloat()
                val slopConfigChanged = impl.changed(touchConfig) or impl.changedFloat(extraSlop)
                var slopConfigValue = impl.rememberedValue()
                if (slopConfigChanged || slopConfigValue === empty) {
                    val slopConfig = SlopConfig()
                    slopConfigValue = slopConfig
                    slopConfig.base = touchConfig
                    // slop is the base touch slop plus the extra amount, so it equals the paging
                    // slop when that is larger and the base slop otherwise.
                    slopConfig.slop = touchConfig.touchSlop() + extraSlop
                    InitHooks.run()
                    impl.updateRememberedValue(slopConfigValue)
                }
                val slopConfig = slopConfigValue as SlopConfig
                val selectionChanged = impl.changedBoolean(usePagingSlop) or impl.changed(touchConfig) or impl.changed(slopConfig) or
                    impl.changedFloat(extraSlop)
                var selectionValue = impl.rememberedValue()
                if (selectionChanged || selectionValue === empty) {
                    // With usePagingSlop the base configuration is provided unchanged and the
                    // extra slop goes to the fling behaviour. Otherwise the raised slop is
                    // provided through the view configuration local and the fling gets no extra.
                    if (usePagingSlop) {
                        selectionValue = SlopSelection(touchConfig, touchConfig, extraSlop)
                    } else {
                        selectionValue = SlopSelection(slopConfig, touchConfig, 0.0f)
                    }
                    impl.updateRememberedValue(selectionValue)
                }
                val slopSelection = selectionValue as SlopSelection
                val selectedSlop = slopSelection.extraSlop
                val flingChanged = impl.changed(pagerState) or impl.changed(snapPosition) or impl.changed(durations) or
                    // This comparison is true when the direction slot (bits 25-27 of dirty) reads
                    // changed.
                    impl.changed(pageSizeOf) or ((dirty and 0xe000000) == 67108864) or impl.changedFloat(selectedSlop)
                var flingValue = impl.rememberedValue()
                if (flingChanged || flingValue === empty) {
                    val enabled = StateToggleLambda(8.toByte())
                    enabled.state = userScroll
                    InitHooks.run()
                    // A bound reference to targetListener.onTargetPageCalculated(Int), so the
                    // fling behaviour reports target pages to the remembered listener.
                    val onTargetPage = TargetPageReference(
                        1, targetListener, TargetPageListener::class.java, "onTargetPageCalculated",
                        "onTargetPageCalculated(I)V", 0, 27.toByte()
                    )
                    val behavior = PagerFlingBehavior()
                    flingValue = behavior
                    behavior.state = pagerState
                    behavior.direction = direction
                    behavior.slop = selectedSlop
                    behavior.enabled = enabled
                    behavior.onTargetPage = onTargetPage
                    val distance = SnapDistanceLambda(29.toByte())
                    distance.state = pagerState
                    distance.snapPosition = snapPosition
                    distance.pageSizeOf = pageSizeOf
                    val snapOffset = SnapOffsetLambda(17.toByte())
                    snapOffset.state = pagerState
                    snapOffset.snapPosition = snapPosition
                    InitHooks.run()
                    distance.offset = snapOffset
                    InitHooks.run()
                    behavior.snapper = distance
                    InitHooks.run()
                    impl.updateRememberedValue(flingValue)
                }
                val flingBehavior = flingValue as PagerFlingBehavior
                val provided = viewConfigurationLocal.a(slopSelection.configuration)
                val content = PagerContent()
                content.horizontal = horizontal
                content.visibility = visibility
                content.usePagingSlop = usePagingSlop
                content.flingBehavior = flingBehavior
                content.sizeTracker = sizeTracker
                content.state = pagerState
                content.contentPadding = contentPadding
                content.spacing = pageSpacing
                content.alignment = alignment
                content.mapper = mapper
                content.durations = durations
                content.loop = loop
                content.slopSelection = slopSelection
                content.items = items
                content.pageModifier = pageModifier
                content.frame = frame
                content.snapState = snapState
                content.direction = direction
                InitHooks.run()
                UiKit.provide(provided, ComposableLambdas.rememberLambda(1838143429, content, impl), impl, 56)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // Unlike the restarts of pageAlignmentEffect, trackedValueEffect, sliderRow and
                // statusHeader, this one also stores changed.
                val restart = CarouselRestart()
                restart.model = model
                restart.items = items
                restart.horizontal = horizontal
                restart.pageSpacing = pageSpacing
                restart.contentPadding = contentPadding
                restart.pageSize = pageSize
                restart.snapAlignment = snapAlignment
                restart.itemAlignment = itemAlignment
                restart.direction = direction
                restart.initialPage = initialPage
                restart.loop = loop
                restart.decoration = decoration
                restart.viewportSize = viewportSize
                restart.skipSizeTracking = skipSizeTracking
                restart.controller = controller
                restart.changed = changed
                InitHooks.run()
                scope.block = restart
            }
        }

        /**
         * Lays out a full-width, vertically centred row of a leading slider, a 24 dp spacer and a
         * trailing slider. Both sliders get the same value and style. The leading slider also gets
         * the latest value collected from first, and the trailing slider the latest value from
         * second.
         */
        @JvmStatic
        fun sliderRow(
            modifier: Modifier,
            value: Float,
            style: SliderStyle,
            first: StateStream,
            second: StateStream,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as SlotComposer
            impl.startRestartGroup(175518220)
            // The slots are modifier at bits 1-3, value at 4-6, style at 7-9, first at 10-12 and
            // second at 13-15. Each slot reads 4 × 8^n when changed and 2 × 8^n when unchanged,
            // and the caller's changed bits are OR'ed in.
            val dirty = (if (impl.changed(modifier)) 4 else 2) or changed or (if (impl.changedFloat(value)) 32 else 16) or
                (if (impl.changedInstance(style)) 256 else 128) or (if (impl.changedInstance(first)) 2048 else 1024) or
                (if (impl.changedInstance(second)) 16384 else 8192)
            // 0x2493 covers the modifier, value, style, first and second slots. 9362 means all
            // five read unchanged, and only then may the body be skipped.
            if ((dirty and 0x2493) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val verticalAlignment = Alignments.centerVertically
                val measurePolicy = RowMeasure.policy(Arrangements.rowArrangement, verticalAlignment, impl, 54)
                val keyHash = androidx.compose.runtime.a.d(impl)
                val locals = impl.currentCompositionLocalMap()
                val materialized = RuntimeUtils.materialize(impl, rowModifier)
                val factory = NodeOps.factory
                // A reusable layout node is opened here. On insertion a new node is created from
                // the factory; otherwise the existing node is reused. The endGroup(true) at the
                // end of the body matches it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The measure policy and the composition locals are written to the node before the
                // key hash and the modifier.
                Updaters.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
                Updaters.set(impl, locals, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insertion or when the remembered value differs.
                if (impl.inserting || !(impl.rememberedValue() == keyHash)) {
                    KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                }
                Updaters.set(impl, materialized, NodeOps.setModifier)
                // Shifting right by 9 moves first's slot (bits 10-12) down to bits 1-3 for the
                // collector. Shifting by 12 does the same for second.
                val firstValue = StateFlows.collectAsState(first, impl, (dirty shr 9) and 0xe).value as SliderValue
                // Only the value and style slots (bits 4-9) are kept, matching the sliders' second
                // and third parameters. Their modifier slot stays 0 because null is passed.
                val forwarded = dirty and 0x3f0
                // The leading slider gets the value collected from the first stream, along with
                // the forwarded value and style slots.
                LeadingSlider.draw(null, value, style, firstValue, impl, forwarded)
                Spacers.spacer(impl, BaseModifier.INSTANCE.width(24.dp))
                TrailingSlider.draw(
                    null, value, style, StateFlows.collectAsState(second, impl, (dirty shr 12) and 0xe).value as SliderValue,
                    impl, forwarded
                )
                impl.endGroup(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                val restart = SliderRowRestart()
                restart.modifier = modifier
                restart.value = value
                restart.style = style
                restart.first = first
                restart.second = second
                InitHooks.run()
                scope.block = restart
            }
        }

        /**
         * Builds a centred column with the status icon and title. A clickable retry row with a
         * spinner follows while status.loading is true, and then a banner while status.showBanner
         * is true. Each optional part sits in its own replace group, and each empty branch opens
         * and closes a group with a different key.
         */
        @JvmStatic
        fun statusHeader(status: StatusInfo, modifier: Modifier, onRetry: Function0<*>, composer: Composer, changed: Int) {
            val centerVertically = Alignments.centerVertically
            val impl = composer as SlotComposer
            impl.startRestartGroup(-955254406)
            // status takes bits 1-3 and onRetry bits 7-9. So 146 in the check below is 2 + 16 +
            // 128, meaning every slot reads unchanged and bit 0 is clear.
            val dirty = changed or (if (impl.changed(status)) 4 else 2) or (if (impl.changedInstance(onRetry)) 256 else 128)
            // 0x93 covers the status, modifier and onRetry slots. The modifier slot is never
            // computed here and comes only from changed.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The column has 20 dp on each side, 33 dp on top and nothing below, and it takes
                // the full width.
                val columnModifier = modifier.padding(20.dp, 33.dp, 20.dp, 0.dp).fillMaxWidth(1.0f)
                val horizontalAlignment = Alignments.centerHorizontally
                val columnPolicy = ColumnMeasure.policy(Arrangements.columnArrangement, horizontalAlignment, impl, 48)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap()
                val materialized = RuntimeUtils.materialize(impl, columnModifier)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Updaters.set(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeOps.setLocalMap
                Updaters.set(impl, locals, setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                Updaters.set(impl, keyHash, setKeyHash)
                val applyKeyHash = NodeOps.applyKeyHash
                Updaters.apply(impl, applyKeyHash)
                val setModifier = NodeOps.setModifier
                Updaters.set(impl, materialized, setModifier)
                // status is the first parameter of both the icon call and the title call, so its
                // slot bits are passed through at the same position.
                val statusBits = dirty and 0xe
                StatusIcon.draw(status, impl, statusBits)
                StatusTitle.draw(status, null, impl, statusBits)
                val loading = status.loading
                val root = BaseModifier.INSTANCE
                // The clickable row that calls onRetry, with its spinner, exists only while
                // status.loading is true.
                if (loading) {
                    impl.startReplaceGroup(-1754084039)
                    // The interaction source is remembered inside the loading replace group. It is
                    // kept while loading stays true, and a new one is made if loading turns false
                    // and then true again.
                    var sourceValue = impl.rememberedValue()
                    if (sourceValue === RememberSentinel.EMPTY) {
                        sourceValue = UiHelpers.newInteractionSource()
                        impl.updateRememberedValue(sourceValue)
                    }
                    val interactionSource = sourceValue as InteractionTracker
                    val rowModifier = Clickables.clickable(
                        root.padding(0.dp, 2.dp, 0.dp, 0.dp), interactionSource, null, true, null,
                        Roles.of(0), onRetry, 8
                    )
                    val rowPolicy = RowMeasure.policy(Arrangements.spacedBy(4.0f), centerVertically, impl, 54)
                    val rowKeyHash = impl.compoundKeyHash.hashCode()
                    val rowLocals = impl.currentCompositionLocalMap()
                    val rowMaterialized = RuntimeUtils.materialize(impl, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, rowPolicy, setMeasurePolicy)
                    Updaters.set(impl, rowLocals, setLocalMap)
                    KeyHashWriter.write(rowKeyHash, impl, setKeyHash, impl, applyKeyHash)
                    Updaters.set(impl, rowMaterialized, setModifier)
                    val text = ResourceStrings.get(impl, 2132092173)
                    val textStyle = (impl.consume(TypeScaleLocals.LOCAL) as TypeScale).body
                    TextContent.draw(
                        text, null, ThemeAccess.colors(impl).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, impl, 0, 0, 65530
                    )
                    Spinners.small(null, impl, 0, 1)
                    // The first endGroup closes the row node, and the second closes the loading
                    // replace group.
                    impl.endGroup(true)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(-1753187426)
                    impl.endGroup(false)
                }
                if (status.showBanner) {
                    impl.startReplaceGroup(-1753094426)
                    // The banner is 300 dp wide, with 4 dp at the sides and 7 dp on top. It is
                    // clipped to a rounded shape, filled with the container colour, and given 1.5
                    // dp of vertical padding inside.
                    val bannerModifier = UiHelpers.background(
                        UiKit.clip(root.padding(4.dp, 7.dp, 4.dp, 0.dp).width(300.dp), Shapes.rounded(20.0f)),
                        ThemeAccess.colors(impl).container, UiKit.RECT_SHAPE
                    ).padding(horizontal = 0.dp, vertical = 1.5f.dp)
                    val boxPolicy = BoxMeasure.policy(Alignments.boxDefault, false)
                    val boxKeyHash = impl.compoundKeyHash.hashCode()
                    val boxLocals = impl.currentCompositionLocalMap()
                    val boxMaterialized = RuntimeUtils.materialize(impl, bannerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, boxPolicy, setMeasurePolicy)
                    Updaters.set(impl, boxLocals, setLocalMap)
                    KeyHashWriter.write(boxKeyHash, impl, setKeyHash, impl, applyKeyHash)
                    Updaters.set(impl, boxMaterialized, setModifier)
                    // Inside the banner, a full-width row holds a 20 dp circular icon and one line
                    // of text, 6 dp apart.
                    val rowModifier = root.padding(8.dp, 4.dp, 16.dp, 4.dp).fillMaxWidth(1.0f)
                    val rowPolicy = RowMeasure.policy(Arrangements.spacedBy(6.0f), centerVertically, impl, 54)
                    val rowKeyHash = impl.compoundKeyHash.hashCode()
                    val rowLocals = impl.currentCompositionLocalMap()
                    val rowMaterialized = RuntimeUtils.materialize(impl, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, rowPolicy, setMeasurePolicy)
                    Updaters.set(impl, rowLocals, setLocalMap)
                    KeyHashWriter.write(rowKeyHash, impl, setKeyHash, impl, applyKeyHash)
                    Updaters.set(impl, rowMaterialized, setModifier)
                    val iconModifier = ThemeAccess.withDescription(UiKit.clip(root.size(20.dp), Shapes.CIRCLE), 2132092257)
                    Images.image(Painters.resource(2131236669, impl, 0), null, iconModifier, null, null, 0.0f, null, impl, 56, 120)
                    val text = ResourceStrings.get(impl, 2132092188)
                    val textStyle = (impl.consume(TypeScaleLocals.LOCAL) as TypeScale).body
                    TextContent.draw(
                        text, null, ThemeAccess.colors(impl).label, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, impl, 0, 0, 65530
                    )
                    GroupClosers.close(impl, true, true, false)
                } else {
                    impl.startReplaceGroup(-1751564514)
                    impl.endGroup(false)
                }
                // Closes the column node opened at the start of the body.
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                val restart = StatusHeaderRestart(12.toByte())
                restart.status = status
                restart.modifier = modifier
                restart.onRetry = onRetry
                InitHooks.run()
                scope.block = restart
            }
        }

        /**
         * Unlike the other composables here, this one computes no dirty bits and never skips.
         * Every run provides the theme root with a composable lambda built from theme and config.
         */
        @JvmStatic
        fun themedContent(theme: ThemeSpec, config: ThemeConfig, composer: Composer, changed: Int) {
            val impl = composer as SlotComposer
            impl.startRestartGroup(-624555424)
            ThemeRoot.provide(ComposableLambdas.composableLambda(-71106733, ThemedContentLambda(theme, config), impl), impl, 6)
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart lambda takes changed, so a recomposition of this group alone keeps
                // the caller's flags.
                scope.block = ThemedContentLambda(theme, config, changed)
            }
        }

        /** Converts a JSON object into nested [HashMap]s; keys whose value cannot be read are skipped. */
        @JvmStatic
        fun jsonToMap(jsonObject: JSONObject): HashMap<String, Any> {
            // Example: {"a": {"b": 1}, "c": [{"d": 2}]} gives a map in which a is a HashMap with b
            // = 1, while c is still the JSONArray and its inner object is left as it is.
            val map = HashMap<String, Any>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value: Any? = null
                try {
                    value = jsonObject.get(key)
                } catch (e: JSONException) {
                }
                if (value != null) {
                    // Nested objects become maps. Arrays and JSONObject.NULL are stored unchanged.
                    if (value is JSONObject) {
                        map[key] = jsonToMap(value)
                        continue
                    }
                    map[key] = value
                }
            }
            return map
        }

        @JvmStatic
        fun nestedItems(node: ItemContainer): List<*> {
            // Only an ItemGroup has items. Any other container gives the shared empty list.
            val isGroup = node is ItemGroup
            if (isGroup) {
                return (node as ItemGroup).items
            }
            if (isGroup) {
                return nestedItems((node as ItemGroup).parent)
            }
            return EmptyItems.INSTANCE
        }

        /**
         * Takes one segment [start, end) and the index of its first '=', or -1 if there is none.
         * Whitespace is trimmed from both sides of the name and, when there is one, of the value.
         */
        @JvmStatic
        fun parseQueryPair(builder: ParameterCollector, s: String, start: Int, equalsIndex: Int, end: Int) {
            // Without '=' the trimmed segment is a name with no values. An empty name, as in "&&",
            // adds nothing.
            if (equalsIndex == -1) {
                val nameStart = trimStart(start, end, s)
                val nameEnd = trimEnd(nameStart, end, s)
                if (nameEnd > nameStart) {
                    val name = s.substring(nameStart, nameEnd)
                    // EmptyItems.INSTANCE is passed as the value list, so "k" records k with zero
                    // values, while "k=" records k with one empty value.
                    builder.appendAll(EmptyItems.INSTANCE, name)
                    return
                }
            } else {
                val nameStart = trimStart(start, equalsIndex, s)
                val nameEnd = trimEnd(nameStart, equalsIndex, s)
                // Names and values are trimmed, so " a = b " gives a = "b". A blank name drops the
                // pair, while an empty value is kept as "".
                if (nameEnd > nameStart) {
                    val name = s.substring(nameStart, nameEnd)
                    // The value runs from just after the first '=' up to end, so any later '='
                    // characters stay inside it.
                    val valueStart = trimStart(equalsIndex + 1, end, s)
                    builder.append(name, s.substring(valueStart, trimEnd(valueStart, end, s)))
                }
            }
        }

        /** Waits until every pointer in the event is down. */
        @JvmStatic
        suspend fun awaitAllDown(scope: PointerScope): PointerEvent {
            // Events are read on the Main pass, and the outer loop ends only by returning an
            // event.
            var result = scope.awaitPointerEvent(EventPass.Main)
            while (true) {
                val event = result as PointerEvent
                val changes = event.changes
                val size = (changes as Collection<*>).size
                var index = 0
                // An event with no changes counts as all down and is returned.
                while (true) {
                    if (index >= size) {
                        return event
                    }
                    if (!PointerUtils.isDown(changes[index] as PointerChange)) {
                        // If even one pointer is up, the event is discarded and the next one is
                        // awaited.
                        result = scope.awaitPointerEvent(EventPass.Main)
                        break
                    }
                    index++
                }
            }
        }

        /**
         * Builds one PointerSettings that holds the layout node's touch configuration, and hands
         * it, together with the drag handler and the listener, to the loop lambda that
         * GestureLoops.awaitEach runs.
         */
        @JvmStatic
        suspend fun detectGestures(handlerScope: InputHandlerScope, dragHandler: DragHandler, listener: GestureListener) {
            val node = handlerScope as InputHandlerNode
            // Slop and timing come from the layout node's touch configuration.
            val touchConfig = NodeTree.requireLayoutNode(node).touchConfig
            val settings = PointerSettings(7.toByte())
            settings.touchConfig = touchConfig
            InitHooks.run()
            GestureLoops.awaitEach(handlerScope, GestureLoopLambda(settings, dragHandler, listener, null, 3.toByte()))
        }

        /**
         * The cache lives on the scheme object. Each AppColorScheme builds its own set once, and a
         * scheme that already has a cached set is not read for tokens again.
         */
        @JvmStatic
        fun defaultChipColors(composer: Composer): ChipColors {
            val local = ColorSchemes.LOCAL
            val scheme = (composer as SlotComposer).consume(local) as AppColorScheme
            val cached = scheme.defaultChipColors
            val surface = scheme.surface
            // The colors are built once per scheme and stored on it. Later calls return the cached
            // set.
            if (cached == null) {
                val container = ColorSchemes.fromToken(scheme, ChipTokens.containerColor)
                val content = ColorSchemes.fromToken(scheme, ChipTokens.contentColor)
                val transparent = Color.Transparent
                val icon = ColorSchemes.fromToken(scheme, ChipTokens.iconColor)
                val selectedContainer = ColorSchemes.fromToken(scheme, ChipTokens.selectedContainerColor)
                val selectedContent = ColorSchemes.fromToken(scheme, ChipTokens.selectedContentColor)
                val selectedIcon = ColorSchemes.fromToken(scheme, ChipTokens.selectedIconColor)
                val selectedTrailing = ColorSchemes.fromToken(scheme, ChipTokens.selectedTrailingColor)
                val disabledContainerBase = ColorSchemes.fromToken(scheme, ChipTokens.disabledContainerColor)
                // Each disabled color is the token color at its disabled opacity, composited over
                // surface.
                val disabledContainer = ColorMath.compositeOver(disabledContainerBase.copy(alpha = ChipTokens.disabledContainerOpacity), surface)
                val disabledContentBase = ColorSchemes.fromToken(scheme, ChipTokens.disabledContentColor)
                // This content opacity is also reused for disabled selected content and icon.
                val disabledOpacity = ChipTokens.disabledContentOpacity
                val disabledContent = ColorMath.compositeOver(disabledContentBase.copy(alpha = disabledOpacity), surface)
                val disabledSelectedBase = ColorSchemes.fromToken(scheme, ChipTokens.disabledSelectedContainerColor)
                val disabledSelectedContainer = ColorMath.compositeOver(
                    disabledSelectedBase.copy(alpha = ChipTokens.disabledSelectedContainerOpacity), surface
                )
                val disabledIconBase = ColorSchemes.fromToken(scheme, ChipTokens.disabledIconColor)
                val disabledIcon = ColorMath.compositeOver(disabledIconBase.copy(alpha = ChipTokens.disabledIconOpacity), surface)
                val disabledSelectedContent = ColorMath.compositeOver(
                    ColorSchemes.fromToken(scheme, ChipTokens.disabledSelectedContentColor).copy(alpha = disabledOpacity), surface
                )
                val disabledSelectedIcon = ColorMath.compositeOver(
                    ColorSchemes.fromToken(scheme, ChipTokens.disabledSelectedIconColor).copy(alpha = disabledOpacity), surface
                )
                val disabledTrailingBase = ColorSchemes.fromToken(scheme, ChipTokens.disabledTrailingColor)
                val disabledTrailing = ColorMath.compositeOver(disabledTrailingBase.copy(alpha = ChipTokens.disabledTrailingOpacity), surface)
                // Color.Transparent fills two argument positions, the third and the eleventh. The
                // order of the sixteen colours must match the ChipColors constructor.
                val created = ChipColors(
                    container, content, transparent, icon, selectedContainer, selectedContent, selectedIcon, selectedTrailing,
                    disabledContainer, disabledContent, transparent, disabledSelectedContainer, disabledIcon,
                    disabledSelectedContent, disabledSelectedIcon, disabledTrailing
                )
                scheme.defaultChipColors = created
                return created
            }
            return cached
        }

        @JvmStatic
        fun toRequestFailure(error: IOException): RequestFailure {
            // HTTP status errors carry the code and no body, connection errors keep the cause, and
            // anything else becomes a generic IO failure.
            if (error is HttpStatusException) {
                val statusCode = error.statusCode
                // The message joins the fixed prefix and the status code through
                // Diagnostics.message, and the response body is left null.
                val failure = HttpFailure(Diagnostics.message(statusCode, "Caught server response: "), null)
                failure.statusCode = statusCode
                failure.responseBody = null
                InitHooks.run()
                return failure
            }
            // The checks run in order, so an exception that is both an HttpStatusException and a
            // ConnectionException becomes an HttpFailure.
            if (error is ConnectionException) {
                val failure = ConnectionFailure(error)
                failure.details = null
                InitHooks.run()
                return failure
            }
            return IoFailure(error)
        }

        @JvmStatic
        fun createPromptView(context: Context, listener: View.OnClickListener): View {
            // The view is inflated with no parent, so the layout params of the layout's root are
            // dropped.
            val view = (context.getSystemService("layout_inflater") as LayoutInflater).inflate(2131625711, null)
            (view.findViewById<View>(2131432729) as TextView).setText(2132092550)
            (view.findViewById<View>(2131432726) as TextView).text = context.getString(2132092541)
            // The button text is set by resource id, while the second TextView above receives a
            // string resolved through context.getString.
            val button = view.findViewById<View>(2131432724) as Button
            button.setText(2132092543)
            // The listener is wrapped rather than set directly.
            button.setOnClickListener(ClickGuards.wrap(listener))
            return view
        }

        @JvmStatic
        fun createBinding(target: BindingTarget, source: BindingSource): TargetBinding {
            // Each call returns a new binding that links the given target and source.
            val binding = TargetBinding(0.toByte())
            binding.target = target
            binding.source = source
            InitHooks.run()
            return binding
        }

        @JvmStatic
        fun clearProfileData(profile: Profile) {
            N.VO(58, profile)
        }

        @JvmStatic
        fun setProfileFlag(profile: Profile, enabled: Boolean) {
            N.VOZ(16, profile, enabled)
        }

        @JvmStatic
        fun validateUrl(s: String) {
            // Nothing is returned in either case. The only outward effect of a malformed string is
            // the Assertions.fail call.
            try {
                // The URL is built only to check its syntax and is then discarded.
                URL(s)
                return
            } catch (e: MalformedURLException) {
                // A malformed URL is reported through Assertions.fail with the string in the
                // message.
                Assertions.fail("Invalid url " + s)
                return
            }
        }

        @JvmStatic
        fun hostOf(node: TreeNode): HostElement {
            // The element found is cast with as, so an element of another type throws
            // ClassCastException.
            return NodeLookup.requireNearest(node, NodeKeys.host) as HostElement
        }

        @JvmStatic
        fun hasErrorResult(result: OperationResult): Boolean {
            // Skipped, success and empty results give false. Only a FlaggedResult can give true,
            // taken from its flag.
            if (result !is SkippedResult) {
                if (result !is CompletedResult) {
                    Assertions.failUnreachable()
                    return false
                }
                if (result !is SuccessResult && result !is EmptyResult) {
                    if (result is FlaggedResult) {
                        return result.flag
                    }
                    // Completed results that are not success, empty or flagged reach this point.
                    // If failUnreachable returns, the final return gives false.
                    Assertions.failUnreachable()
                }
            }
            return false
        }
    }
}
