/*
 * Computes grid placements for a FlowLayout's children and measures its columns and rows. Kind 0
 * walks the visible children in order. It puts each one in the leftmost column that frees up
 * earliest, then returns a FlowResult holding the placements and the total row count. Kind 1
 * measures columns, and any other kind measures rows using the row count of the layout's
 * placements value. During placement, remaining holds how many rows each column's occupant still
 * covers, and owners holds that occupant's index in the result list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class FlowLayoutLambda implements Function0 {
    public final byte kind;
    public FlowLayout layout;

    public FlowLayoutLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        FlowLayout layout = this.layout;
        switch (kind) {
            case 0: {
                ViewGroup container = layout.container;
                FlowResult result;
                // With no children the result is an empty list and zero rows, and columnCount is
                // never read.
                if (container.getChildCount() == 0) {
                    result = new FlowResult(EmptyList.INSTANCE, 0);
                } else {
                    int columnCount = layout.columnCount;
                    ArrayList items = new ArrayList<>(container.getChildCount());
                    // Index of the placement occupying each column, and the rows it still covers
                    int[] owners = new int[columnCount];
                    int[] remaining = new int[columnCount];
                    int childCount = container.getChildCount();
                    int row = 0;
                    for (int childIndex = 0; childIndex < childCount; childIndex++) {
                        View child = container.getChildAt(childIndex);
                        // GONE children get no placement, but the ones that are placed keep their
                        // real child index.
                        if (child.getVisibility() != View.GONE) {
                            // Advance to the row where the first column becomes free
                            Integer minRemaining = ArraysKt.minOrNull(remaining);
                            int step;
                            // minOrNull is null only for an empty array, that is, when columnCount
                            // is 0.
                            if (minRemaining != null) {
                                step = minRemaining;
                            } else {
                                step = 0;
                            }
                            // indexOf returns the first column with the minimum, so ties go to the
                            // leftmost column. For example, remaining {2,0,1} gives step 0 and
                            // column 1, while {2,3,1} gives step 1 and column 2 and moves the row
                            // down by one.
                            int column = ArraysKt.indexOf(remaining, step);
                            row += step;
                            kotlin.ranges.IntProgression range = RangesKt.until(0, columnCount);
                            int first = range.getFirst();
                            int last = range.getLast();
                            if (first <= last) {
                                while (true) {
                                    // Every column's coverage drops by the rows just skipped,
                                    // floored at 0, so the chosen column now reads 0.
                                    remaining[first] = Math.max(0, remaining[first] - step);
                                    if (first == last) {
                                        break;
                                    }
                                    first++;
                                }
                            }
                            int defaults = SpanDefaults.flags;
                            SpanLayoutParams params = (SpanLayoutParams) child.getLayoutParams();
                            // The span is clipped to the columns left on the right. With 4
                            // columns, column 3 and a requested span of 3 give a span of 1.
                            int columnSpan = Math.min(params.getColumnSpan(), columnCount - column);
                            int rowSpan = params.getRowSpan();
                            Placement placement = new Placement();
                            placement.index = childIndex;
                            placement.column = column;
                            placement.row = row;
                            placement.columnSpan = columnSpan;
                            placement.rowSpan = rowSpan;
                            Logger8.mark();
                            items.add(placement);
                            int end = columnSpan + column;
                            for (; column < end; column++) {
                                // A placement still covering this column is cut off at the current row
                                if (remaining[column] > 0) {
                                    // The earlier occupant is found through owners and all of its
                                    // columns are freed. Its rowSpan is then cut to end at this
                                    // row: if it started at row 1 and the current row is 3, its
                                    // span becomes 2.
                                    Placement previous = (Placement) items.get(owners[column]);
                                    int previousColumn = previous.column;
                                    int previousEnd = previous.columnSpan + previousColumn;
                                    for (; previousColumn < previousEnd; previousColumn++) {
                                        int cleared = remaining[previousColumn];
                                        remaining[previousColumn] = 0;
                                    }
                                    previous.rowSpan = row - previous.row;
                                }
                                // The new placement is the last item added, so its index is size -
                                // 1. It now owns each column it spans for rowSpan rows.
                                owners[column] = items.size() - 1;
                                remaining[column] = rowSpan;
                            }
                        }
                    }
                    // After the loop, the tail is the largest leftover coverage across the
                    // columns.
                    int minRows = 1;
                    Integer maxRemaining;
                    if (columnCount == 0) {
                        maxRemaining = null;
                    } else {
                        int value = remaining[0];
                        // Values below 1 are raised to 1, so a column whose occupant has ended
                        // still counts as one row.
                        maxRemaining = value < 1 ? 1 : value;
                        int lastIndex = columnCount - 1;
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                int candidate = remaining[index];
                                if (candidate < 1) {
                                    candidate = 1;
                                }
                                Integer boxed = candidate;
                                if (((Comparable) maxRemaining).compareTo((Object) boxed) < 0) {
                                    maxRemaining = boxed;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    int tail = maxRemaining != null ? maxRemaining.intValue() : minRows;
                    // Rows only grow during placement, so the last item has the highest row. For
                    // example, a last item at row 4 with leftover coverage {2,0,1} gives 4 + 2 = 6
                    // rows. When every child is GONE the list is empty and the count is 0.
                    int rowCount = items.isEmpty() ? 0 : ((Placement) CollectionsKt.last(items)).row + tail;
                    result = new FlowResult(items, rowCount);
                }
                return result;
            }
            case 1:
                // Kind 1 measures columnCount tracks using the layout's columnSize.
                return layout.measure(layout.columnCount, layout.columnSize, new SizeLambda((byte) 15));
            default:
                // Kind 2 and any other value read the placements value as a FlowResult and measure
                // its rowCount rows using rowSize.
                return layout.measure(((FlowResult) layout.placements.getValue()).rowCount, layout.rowSize, new SizeLambda((byte) 14));
        }
    }
}
