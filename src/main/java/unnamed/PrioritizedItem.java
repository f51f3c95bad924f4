/*
 * media3 track candidate that Guava's ComparisonChain orders field by field.
 * getSelectionEligibility returns priority unchanged. compareTo compares enabled, weight
 * (descending), rank, group, visible, selected, order and, when this.group is 0, pinned, stopping
 * at the first difference.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

public final class PrioritizedItem extends SelectableTrackInfo implements Comparable {
    public int priority;
    public boolean enabled;
    public boolean visible;
    public boolean selected;
    public int weight;
    public int rank;
    public int group;
    public int order;
    public boolean pinned;

    @Override
    public final int getSelectionEligibility() {
        return priority;
    }

    @Override
    public final boolean isCompatibleForAdaptationWith(SelectableTrackInfo other) {
        PrioritizedItem other2 = (PrioritizedItem) other;
        // Never reports another track as one to adapt to, whatever their fields.
        return false;
    }

    public final int compareItems(PrioritizedItem other) {
        // compareFalseFirst puts false first, so an item with enabled false sorts before one with
        // enabled true.
        ComparisonChain weaChain = ComparisonChain.start().compareFalseFirst(this.enabled, other.enabled);
        // The reversed natural order makes weight 10 sort before weight 3.
        weaChain = weaChain.compare(Integer.valueOf(this.weight), Integer.valueOf(other.weight), Ordering.natural().reverse());
        int rank = this.rank;
        weaChain = weaChain.compare(rank, other.rank);
        int group = this.group;
        // The ordering of the selected flag depends on whether the rank is zero.
        weaChain = weaChain.compare(group, other.group).compareFalseFirst(this.visible, other.visible).compare(this.selected, other.selected, rank == 0 ? Ordering.natural() : Ordering.natural().reverse()).compare(this.order, other.order);
        // Only this item's group is checked, and pinned true then sorts first.
        if (group == 0) {
            weaChain = weaChain.compareTrueFirst(this.pinned, other.pinned);
        }
        return weaChain.result();
    }

    @Override
    public final int compareTo(Object obj) {
        // An argument that is not a PrioritizedItem throws ClassCastException.
        return compareItems((PrioritizedItem) obj);
    }

    public PrioritizedItem(int n, TrackGroup trackGroup, int n2) {
        super(n, trackGroup, n2);
    }
}
