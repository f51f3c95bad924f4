/*
 * Converts values in both directions through a single function object, where the type byte picks
 * one of 29 fixed conversions or a fallback. Each branch casts its input to the one type it
 * expects, so a wrong input throws ClassCastException. Many branches come in inverse pairs that
 * pack two 32-bit halves into one Long, first value high and second low, and unpack them back to a
 * FloatPair. Others wrap numbers in AnimationVector1D, or restore saved editor state. Branch 2
 * links tabs to their parents and merges a batch into its queue only once.
 */
package unnamed

import android.net.wifi.ScanResult
import androidx.compose.animation.core.AnimationVector1D

import java.util.LinkedList

/**
 * The type is fixed at construction. Any value outside 0..28, negatives included, falls to the
 * else branch, which expects a ScanResult.
 */
class ValueConverter2(val type: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val obj = value
        return when (type.toInt()) {
            0 -> {
                val item = obj as DeviceInfo
                // Result is false when the id is invalid. It is also false when a ScanItem with a
                // nonzero count has an unavailable scanner or a loaded value, and its metadata is
                // null or has a nonzero status. Every other item gives true.
                var isValidWithScan = true
                if (IdValidator.isValid(item.getId())) {
                    if (item.getCount() != 0 && item is ScanItem) {
                        if (!item.scanner.isAvailable() || SearchUrlUtils.hasLoadedValue(item)) {
                            val scanResult = item.metadata
                            if (scanResult == null || scanResult.status != 0) isValidWithScan = false
                        }
                    }
                } else {
                    isValidWithScan = false
                }
                isValidWithScan
            }
            1 -> {
                val batch = obj as ScanBatch
                batch.count
            }
            2 -> {
                val batch = obj as ScanBatch
                batch.tabs.forEach { tab ->
                    val scannable = tab.getData(TabSavableData::class.java)
                    val parentId = scannable.parentId
                    if (parentId != null) {
                        // An id missing from tabsById gives a null parent.
                        tab.parentTab = batch.tabsById[parentId] as TabScope?
                    }
                }
                batch.tabs.size
                batch.otherTabs.size
                AudioLogger.trace()
                val queue = batch.queue
                var activeTab = batch.activeTab
                var previewTab = batch.previewTab
                val items = queue.items
                // The resolved flag makes the merge run once per queue. Later calls skip it and
                // return the batch tabs unchanged.
                if (queue.resolved) {
                    queue.lastResult.toString()
                } else {
                    queue.resolved = true
                    // This snapshot is taken before the batch tabs are inserted, so the updateTab
                    // loop below visits only items already queued.
                    val itemsList = UtilHelpers.toList(items.iterator())
                    if (!batch.tabs.isEmpty() || !itemsList.isEmpty()) {
                        if (!batch.tabs.isEmpty()) {
                            // With no active tab, the first of otherTabs is used. If otherTabs is
                            // empty, next() throws NoSuchElementException.
                            if (activeTab == null) activeTab = batch.otherTabs.iterator().next()
                            batch.tabs.size
                            batch.otherTabs.size
                            batch.tabs.size
                            batch.otherTabs.size
                            batch.tabs.contains(null)
                            batch.otherTabs.contains(null)
                            val lastItems = ArrayList(batch.tabs)
                            lastItems.retainAll(items)
                            lastItems.isEmpty()
                            items.addAll(0, batch.tabs)
                            val pending = queue.pendingHolder.list as LinkedList<TabScope>
                            pending.addAll(batch.otherTabs)
                            batch.tabs.forEach { queue.addTab(it) }
                            queue.update()
                            // Existing first and last entries are kept. Only null ones are filled.
                            queue.first = queue.first ?: activeTab
                            queue.last = queue.last ?: previewTab
                            items.size
                            pending.size
                            items.size
                            pending.size
                        }
                        val firstTab = queue.first
                        val lastTab = queue.last
                        // The same lastItem goes to every updateTab call. Only the identity checks
                        // against first and last differ per tab.
                        var lastItem = if (!batch.tabs.isEmpty()) StringFormat.itemAt(1, batch.tabs) as TabScope else null
                        itemsList.forEach {
                            val tab = it as TabScope
                            val isLastActive = firstTab === tab
                            val isLastPreview = lastTab === tab
                            queue.updateTab(tab, lastItem, isLastActive, isLastPreview)
                        }
                    }
                }
                // Both paths return the batch's tab list.
                batch.tabs
            }
            3 -> {
                val queue = obj as ScanQueue
                IteratorUtils.collect(queue.items.iterator())
            }
            4 -> {
                val queue = (obj as ScanResultHolder)
                !queue.isDone()
            }
            5 -> ArrayUtils.asList(obj as IntArray)
            6 -> {
                // Restores the text and the selection saved as a two-element list.
                val list = obj as List<*>
                val first = list[0]
                val textSaver = StateSavers.styledTextSaver
                // A false or null entry means the value is absent, so the text may be null. The
                // selection must be present, because !! throws NullPointerException otherwise.
                val text = if (first == false || first == null) null else (textSaver.restore as (Any?) -> Any?).invoke(first) as StyledText
                val second = list[1]
                val rangeSaver = StateSavers.selectionSaver
                val selection = (if (second == false || second == null) null else (rangeSaver.restore as (Any?) -> Any?).invoke(second) as SelectionRange)!!.bits
                EditorState(text, selection, null)
            }
            7 -> {
                val refHolder = obj as ContainerRef
                refHolder.value
            }
            8 -> {
                val config = obj as ConnectionConfig
                val collector = IntCollector()
                // Column 0 is read as a Long on each step and truncated to Int, until step returns
                // false.
                while (config.step()) {
                    collector.add(config.getLong(0).toInt())
                }
                IntListFactory.create(collector)
            }
            9 -> {
                val tag = obj as ReaderTag
                // Any ReaderTag yields true. The cast still rejects other types.
                true
            }
            10 -> AnimationVector1D(obj as Float)
            11 -> AnimationVector1D((obj as Int).toFloat())
            12 -> (obj as AnimationVector1D).value.toInt()
            13 -> AnimationVector1D((obj as FloatHolder).value)
            14 -> FloatHolder.of((obj as AnimationVector1D).value)
            15 -> {
                val render = obj as PackedVector
                val left = PackedVector.left(render.bits)
                val top = PackedVector.top(render.bits)
                FloatPair(left, top)
            }
            16 -> {
                val floatPair = obj as FloatPair
                val left = floatPair.first
                val top = floatPair.second
                val leftBits = left.toRawBits().toLong()
                // The mask keeps only the low 32 bits. For a float whose raw bits form a negative
                // Int, such as -1f, toLong fills the high half with ones, which would corrupt the
                // first value after the or.
                val topBits = top.toRawBits().toLong() and 4294967295L
                val packed = PackedVector()
                packed.bits = (leftBits shl 32) or topBits
                VectorSupport.onCreated()
                packed
            }
            17 -> {
                val sizeConverter = obj as SizeConverter
                // An arithmetic shift right by 32 then toInt yields the high half. The masked low
                // half becomes the second float's bits.
                val left = Float.fromBits((sizeConverter.bits shr 32).toInt())
                val top = Float.fromBits((sizeConverter.bits and 0xFFFFFFFFL).toInt())
                FloatPair(left, top)
            }
            18 -> {
                val floatPair = obj as FloatPair
                val left = floatPair.first
                val top = floatPair.second
                val leftBits = left.toRawBits().toLong()
                val topBits = top.toRawBits().toLong() and 4294967295L
                SizeConverter.of((leftBits shl 32) or topBits)
            }
            19 -> {
                val timeConverter = obj as TimeValue
                val left = Float.fromBits((timeConverter.bits shr 32).toInt())
                val top = Float.fromBits((timeConverter.bits and 0xFFFFFFFFL).toInt())
                FloatPair(left, top)
            }
            20 -> {
                val floatPair = obj as FloatPair
                val left = floatPair.first
                val top = floatPair.second
                val leftBits = left.toRawBits().toLong()
                val topBits = top.toRawBits().toLong() and 4294967295L
                TimeValue.of((leftBits shl 32) or topBits)
            }
            21 -> {
                val intPair = obj as ResultFactory
                // Unlike branches 17 and 19, the halves are read as signed integers and converted
                // to Float, not reinterpreted as float bits.
                val left = (intPair.bits shr 32).toInt().toFloat()
                val top = (intPair.bits and 0xFFFFFFFFL).toInt().toFloat()
                FloatPair(left, top)
            }
            22 -> {
                val floatPair = obj as FloatPair
                // Math.round on a Float returns an Int and rounds half up, so 2.5f gives 3 and
                // -2.5f gives -2.
                val left = Math.round(floatPair.first)
                val top = Math.round(floatPair.second).toLong() and 4294967295L
                ResultFactory.of((left.toLong() shl 32) or top)
            }
            23 -> {
                val intPair = obj as PackedIntPair
                val left = (intPair.bits shr 32).toInt().toFloat()
                val top = (intPair.bits and 0xFFFFFFFFL).toInt().toFloat()
                FloatPair(left, top)
            }
            24 -> {
                val floatPair = obj as FloatPair
                val leftInt = Math.round(floatPair.first)
                // Negatives are clamped to 0. For (-3.6f, 4.4f) the rounded values are -4 and 4,
                // giving (0, 4) and a packed value of 4.
                val left = if (leftInt < 0) 0 else leftInt
                val topInt = Math.round(floatPair.second)
                val top = if (topInt < 0) 0 else topInt
                PackedIntPair.of((left.toLong() shl 32) or (top.toLong() and 4294967295L))
            }
            25 -> {
                val bounds = obj as Bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                FloatRectValue(left, top, right, bottom)
            }
            26 -> {
                val floatRect = obj as FloatRectValue
                val left = floatRect.first
                val top = floatRect.second
                val right = floatRect.third
                val bottom = floatRect.fourth
                Bounds(left, top, right, bottom)
            }
            27 -> (obj as AnimationVector1D).value
            // A null kind gives false, since String.equals(null) returns false.
            28 -> "who_calls".equals((obj as TurboAppRequest).kind)
            else -> {
                // Fallback: joins the access point's BSSID and signal level with a comma.
                val scan = obj as ScanResult
                "${scan.BSSID},${scan.level}"
            }
        }
    }
}
