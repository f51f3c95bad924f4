/*
 * Sets rounded-corner outlines on each visible RecyclerView child, according to how its view type
 * relates to its neighbours' types. onDraw walks the children in order and looks up each view type
 * through the adapter. It checks the current type against the previous and next types with
 * isInSameGroup to pick which corners to round. It then updates or installs a
 * RoundedCornerOutlineProvider on the child.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CornerItemDecoration extends ItemDecorationBase {
    /**
     * Each list is a set of view types that are linked to each other; a -1 entry links the group's
     * other types to every type.
     */
    public final ArrayList<List<Integer>> groups;
    public final float cornerRadius;
    public final boolean reversed;

    public CornerItemDecoration(float cornerRadius, boolean reversed, ArrayList<List<Integer>> groups) {
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
        this.groups = groups;
    }

    /**
     * Returns null when there is no adapter, when the child has no adapter position, or when the
     * adapter throws IndexOutOfBoundsException.
     */
    public static Integer getViewType(RecyclerView recyclerView, int position) {
        if (recyclerView.getAdapter() != null) {
            View childAt = recyclerView.getChildAt(position);
            int adapterPosition = recyclerView.getChildAdapterPosition(childAt);
            if (adapterPosition != -1) {
                try {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        return adapter.getItemViewType(adapterPosition);
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Returns true only when type1 is non-null, differs from type2, and no group contains both
     * types or contains -1 with either one. Example: groups [[1, 2]] give false for 1 and 2, and
     * true for 1 and 3.
     */
    public final boolean isInSameGroup(Integer type1, Integer type2) {
        if (type1 == null || (type2 != null && type1.intValue() == type2.intValue())) {
            return false;
        }
        ArrayList<List<Integer>> groups = this.groups;
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            List<Integer> group = groups.get(i);
            boolean hasType2 = CollectionsKt.contains(group, type2);
            boolean hasType1 = group.contains(type1);
            // -1 in a group matches any type
            boolean hasWildcard = group.contains(-1);
            if ((hasType2 && hasType1) || (hasWildcard && (hasType1 || hasType2))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, ItemState state) {
        if (recyclerView.getAdapter() == null) {
            return;
        }
        int childCount = recyclerView.getChildCount();
        Integer previous = null;
        Integer current = null;
        int i = 0;
        while (i < childCount) {
            View child = androidx.core.view.ViewGroupKt.get(recyclerView, i);
            // Every child after the first reuses the next value carried over from the previous
            // pass, so each index is looked up only once.
            if (current == null) {
                current = getViewType(recyclerView, i);
            }
            i++;
            Integer next = getViewType(recyclerView, i);
            // For the first child, previous is null, so this is false.
            boolean atGroupStart = isInSameGroup(previous, current);
            boolean atGroupEnd = isInSameGroup(next, current);
            CornerMode corners;
            if (atGroupStart && atGroupEnd) {
                corners = CornerMode.ALL;
            } else if (atGroupStart) {
                // reversed swaps which edge, top or bottom, gets the rounded corners.
                corners = this.reversed ? CornerMode.BOTTOM : CornerMode.TOP;
            } else if (atGroupEnd) {
                corners = this.reversed ? CornerMode.TOP : CornerMode.BOTTOM;
            } else {
                corners = CornerMode.NONE;
            }
            ViewOutlineProvider outlineProvider = child.getOutlineProvider();
            // An existing provider is updated in place and its outline invalidated, rather than a
            // new provider being allocated on every draw.
            if (outlineProvider instanceof RoundedCornerOutlineProvider) {
                ((RoundedCornerOutlineProvider) outlineProvider).cornerStyle = corners;
                child.invalidateOutline();
            } else {
                child.setOutlineProvider(new RoundedCornerOutlineProvider(this.cornerRadius, corners));
                child.setClipToOutline(true);
            }
            previous = current;
            current = next;
        }
    }
}
