/*
 * Orders values of many unrelated types through one Comparator whose compare picks a branch by the
 * kind byte fixed at construction. Each branch casts both arguments to the type it expects, so
 * other types throw ClassCastException, and kinds above 28 fall through to comparing Longs. Kind
 * 23 goes through the open compareHosts, so a subclass can change how URI hosts are ordered. The
 * companion holds shared instances for kinds 0 to 6.
 */
package unnamed

import android.net.Uri
import android.util.Size
import com.yandex.quasar.share.QuasarShareDevice
import java.util.Comparator

open class OrderingComparator(val kind: Byte) : Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            // Wider sizes sort later; equal widths fall back to height, so 640x480 against 640x360
            // gives 1.
            0.toByte() -> {
                a as Size
                b as Size
                when {
                    a.width > b.width -> 1
                    a.width >= b.width -> a.height.compareTo(b.height)
                    else -> -1
                }
            }

            // Both attached: ordered by placeOrder at the first ancestor where their root-first
            // chains differ. Only one attached: that one sorts first. Neither attached: they tie.
            1.toByte() -> {
                a as Selectable
                b as Selectable
                when {
                    a.hasAttachedLayoutCoordinates() && b.hasAttachedLayoutCoordinates() -> {
                        val nodeA = a.getNodeCoordinator()
                        val nodeB = b.getNodeCoordinator()
                        if (nodeA != nodeB) {
                            // Ancestor chains, root first
                            val ancestorsA = ArrayList<TreeNode>()
                            var node: TreeNode? = nodeA
                            while (node != null) {
                                ancestorsA.add(0, node)
                                node = node.parent()
                            }
                            val ancestorsB = ArrayList<TreeNode>()
                            node = nodeB
                            while (node != null) {
                                ancestorsB.add(0, node)
                                node = node.parent()
                            }

                            // Highest index both chains share; depths 4 and 3 give last = 2, so
                            // indexes 0 to 2 are compared.
                            val last = minOf(ancestorsA.size - 1, ancestorsB.size - 1)
                            for (i in 0..last) {
                                if (ancestorsA[i] != ancestorsB[i]) {
                                    return ancestorsA[i].placeOrder()
                                        .compareTo(ancestorsB[i].placeOrder())
                                }
                            }
                            // Reached when no index differs, which also happens when one node is
                            // an ancestor of the other; the pair then compares as equal.
                            warn("Could not find a common ancestor between the two FocusModifiers.")
                        }
                        0
                    }

                    a.hasAttachedLayoutCoordinates() -> -1
                    b.hasAttachedLayoutCoordinates() -> 1
                    else -> 0
                }
            }

            // Ascending by left, then top, then bottom, then right.
            2.toByte() -> {
                a as BoundedElement
                b as BoundedElement
                val ak = a.bounds()
                val bk = b.bounds()
                val left = ak.left.compareTo(bk.left)
                if (left != 0) return left
                val top = ak.top.compareTo(bk.top)
                if (top != 0) return top
                val bottom = ak.bottom.compareTo(bk.bottom)
                return if (bottom != 0) bottom else ak.right.compareTo(bk.right)
            }

            // Online devices come first: a online and b offline gives false.compareTo(true) = -1;
            // ties fall back to name order.
            3.toByte() -> {
                a as QuasarShareDevice
                b as QuasarShareDevice
                val at: Boolean = a.isOnline
                val bt: Boolean = b.isOnline
                if (at != bt) return bt.compareTo(at)
                return a.name.compareTo(b.name)
            }

            // Right edge descending, then top and bottom ascending, then left edge descending.
            4.toByte() -> {
                a as BoundedElement
                b as BoundedElement
                val ak = a.bounds()
                val bk = b.bounds()
                val right = bk.right.compareTo(ak.right)
                if (right != 0) return right
                val top = ak.top.compareTo(bk.top)
                if (top != 0) return top
                val bottom = ak.bottom.compareTo(bk.bottom)
                return if (bottom != 0) bottom else bk.left.compareTo(ak.left)
            }

            // Only the first element's bounds count, by top and then bottom; the second element is
            // ignored.
            5.toByte() -> {
                a as Pair<Bounds, *>
                b as Pair<Bounds, *>
                val x = a.first.top.compareTo(b.first.top)
                if (x != 0) return x

                a.first.bottom.compareTo(b.first.bottom)
            }

            // The larger amount per divisor sorts first: 10/2 = 5 against 9/3 = 3 gives -1.
            6.toByte() -> {
                a as RatioItem
                b as RatioItem

                val left = when {
                    a.amount() / a.divisor < b.amount() / b.divisor -> 1
                    a.amount() / a.divisor > b.amount() / b.divisor -> -1
                    else -> 0
                }

                when {
                    left != 0 -> left
                    else -> 0
                }
            }

            // Arguments are swapped, so higher rank sorts first.
            7.toByte() -> {
                a as RankedItem
                b as RankedItem
                ValueComparisons.compareValues(b.rank, a.rank)
            }

            // Later times sort first.
            8.toByte() -> {
                a as TimedItem
                b as TimedItem
                b.time.compareTo(a.time)
            }

            // Oldest cachedAt sorts first.
            9.toByte() -> {
                a as CachedAd
                b as CachedAd
                a.cachedAt.compareTo(b.cachedAt)
            }

            10.toByte() -> {
                a as OrderedEntry
                b as OrderedEntry
                a.position.compareTo(b.position)
            }

            11.toByte() -> {
                a as OrderedEntry
                b as OrderedEntry
                a.position.compareTo(b.position)
            }

            12.toByte() -> {
                a as OrderedEntry
                b as OrderedEntry
                a.index.compareTo(b.index)
            }

            13.toByte() -> {
                a as WeightedValue
                b as WeightedValue
                a.weight.compareTo(b.weight)
            }

            // Ascending by first element; both arrays need at least one entry.
            14.toByte() -> {
                a as IntArray
                b as IntArray
                a[0] - b[0]
            }

            15.toByte() -> {
                a as IndexedItem
                b as IndexedItem
                a.index.compareTo(b.index)
            }

            16.toByte() -> {
                a as PrioritizedItem
                b as PrioritizedItem
                a.priority.compareTo(b.priority)
            }

            // Casting b first changes nothing; this orders ascending by priority just like kind
            // 16.
            17.toByte() -> {
                b as PrioritizedItem
                a as PrioritizedItem
                a.priority.compareTo(b.priority)
            }

            18.toByte() -> {
                b as AutoDownloadTracksCacheInfoRow
                a as AutoDownloadTracksCacheInfoRow
                a.info.value.compareTo(b.info.value)
            }

            19.toByte() -> {
                b as AutoDownloadTracksCacheInfoRow
                a as AutoDownloadTracksCacheInfoRow
                a.info.value.compareTo(b.info.value)
            }

            20.toByte() -> {
                b as DetectionPair
                a as DetectionPair
                b.score.compareTo(a.score)
            }

            // Flagged items sort ahead of unflagged ones; items with the same flag tie.
            21.toByte() -> {
                a as FlaggedItem
                b as FlaggedItem
                when {
                    a === b -> 0
                    a.isFlagged == b.isFlagged -> 0
                    a.isFlagged -> -1
                    else -> 1
                }
            }

            22.toByte() -> {
                b as CountedItem
                a as CountedItem
                b.count.compareTo(a.count)
            }

            23.toByte() -> {
                compareHosts(a as Uri, b as Uri)
            }

            24.toByte() -> {
                a as BooleanFlag
                b as BooleanFlag
                (a.name).compareTo(b.name)
            }

            25.toByte() -> {
                a as KeyedSet
                b as KeyedSet
                String.CASE_INSENSITIVE_ORDER.compare(a.key, b.key)
            }

            // Negating both ages reverses the order, so the larger age sorts first.
            26.toByte() -> {
                a as FileInfo
                b as FileInfo
                (-a.age).compareTo(-b.age)
            }

            // Start ascending; for equal starts the larger end comes first.
            27.toByte() -> {
                a as ScaledRange
                b as ScaledRange
                when {
                    a.start > b.start -> 1
                    a.start < b.start -> -1
                    else -> b.end.compareTo(a.end)
                }
            }

            28.toByte() -> {
                a as String
                b as String
                a.compareTo(b)
            }

            else -> {
                // Kinds above 28 treat both arguments as Long.
                a as Long
                b as Long
                a.compareTo(b)
            }
        }
    }

    /**
     * Null hosts sort before non-null ones and two null hosts tie; otherwise hosts compare by
     * case-sensitive String order.
     */
    open fun compareHosts(h1: Uri, h2: Uri): Int {
        return if (h1.host == null && h2.host == null) {
            0
        } else if (h1.host == null) {
            -1
        } else if (h2.host == null) {
            1
        } else {
            h1.host!!.compareTo(h2.host!!)
        }
    }

    /**
     * Each shared instance behaves solely according to the kind it is built with.
     */
    companion object {
        @JvmField
        val SIZE_ORDER: OrderingComparator = OrderingComparator(0)

        @JvmField
        val FOCUS_ORDER: OrderingComparator = OrderingComparator(1)

        @JvmField
        val BOUNDS_ORDER: OrderingComparator = OrderingComparator(2)

        @JvmField
        val DEVICE_ORDER: OrderingComparator = OrderingComparator(3)

        @JvmField
        val SCORE_ORDER: OrderingComparator = OrderingComparator(4)

        @JvmField
        val PRIORITY_ORDER: OrderingComparator = OrderingComparator(5)

        @JvmField
        val TIME_ORDER: OrderingComparator = OrderingComparator(6)
    }
}
