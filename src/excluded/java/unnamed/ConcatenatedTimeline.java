/*
 * Presents a list of child timelines as one timeline. The constructor records each child's
 * starting window and period offsets and maps each child uid to its position. Lookups find the
 * owning child by searching those offsets, delegate with a local index and add the offset back,
 * and uids become pairs of child uid and inner uid. Navigation walks children in list order or
 * shuffled order, skipping empty children, and mode 2 wraps around the ends.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConcatenatedTimeline extends BaseTimeline {
    public final BaseTimeline[] timelines;
    public final Object[] uids;
    /**
     * Maps a child uid to its list position, used to decode the first half of a paired uid.
     */
    public final HashMap childIndexByUid;
    public final int[] firstPeriodIndices;
    public final int[] firstWindowIndices;
    public final int childCount;
    public final ShuffledIndices shuffleOrder;
    public final int windowCount;
    public final int periodCount;

    public ConcatenatedTimeline(ArrayList list, ShuffledIndices shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        // The child count comes from the shuffle order, so its length must equal the list size for
        // the index arrays to line up.
        this.childCount = shuffleOrder.shuffled.length;
        int size = list.size();
        this.firstPeriodIndices = new int[size];
        this.firstWindowIndices = new int[size];
        this.timelines = new BaseTimeline[size];
        this.uids = new Object[size];
        this.childIndexByUid = new HashMap<>();
        int windowOffset = 0;
        int periodOffset = 0;
        // Example: window counts 2, 0, 3 give first window indices 0, 2, 2 and a total of 5; an
        // empty child shares its offset with the next child.
        for (int index = 0; index < size; index++) {
            TimelineEntry entry = (TimelineEntry) list.get(index);
            timelines[index] = entry.getTimeline();
            firstWindowIndices[index] = windowOffset;
            firstPeriodIndices[index] = periodOffset;
            windowOffset += timelines[index].getWindowCount();
            periodOffset += timelines[index].getPeriodCount();
            uids[index] = entry.getUid();
            childIndexByUid.put(uids[index], index);
        }
        this.windowCount = windowOffset;
        this.periodCount = periodOffset;
    }

    @Override
    public final int getNextPeriodIndex(int i, int i2, boolean z) {
        int childIndex;
        int[] iArr = this.firstWindowIndices;
        // Searching for i + 1 picks the child whose first window index is the last one at or below
        // i; with offsets 0, 3, 5 and i = 4 that is child 1 at local index 1.
        int e = Constants2.binarySearchFloor(iArr, i + 1, false, false);
        int i3 = iArr[e];
        BaseTimeline[] baseTimelineArr = this.timelines;
        // Mode 2 is passed to the child as 0 so the child never wraps by itself; wrapping across
        // the whole concatenation is handled below.
        int nextPeriodIndex = baseTimelineArr[e].getNextPeriodIndex(i - i3, i2 != 2 ? i2 : 0, z);
        if (nextPeriodIndex != -1) {
            return i3 + nextPeriodIndex;
        }
        // When the child has no next period, later children are tried until a non-empty one is
        // found; its first period plus its offset is the answer.
        int nextChildIndex = getNextChildIndex(e, z);
        while (true) {
            childIndex = nextChildIndex;
            if (childIndex == -1 || !baseTimelineArr[childIndex].isEmpty()) {
                break;
            }
            nextChildIndex = getNextChildIndex(childIndex, z);
        }
        if (childIndex != -1) {
            int i4 = iArr[childIndex];
            return baseTimelineArr[childIndex].getFirstPeriodIndex(z) + i4;
        } else if (i2 == 2) {
            return getFirstPeriodIndex(z);
        } else {
            return -1;
        }
    }

    @Override
    public final int getPreviousPeriodIndex(int i, int i2) {
        int previousChildIndex;
        int[] iArr = this.firstWindowIndices;
        int e = Constants2.binarySearchFloor(iArr, i + 1, false, false);
        int i3 = iArr[e];
        BaseTimeline[] baseTimelineArr = this.timelines;
        // Mirrors getNextPeriodIndex toward the start, always in list order since false is passed
        // as the shuffle flag.
        int previousPeriodIndex = baseTimelineArr[e].getPreviousPeriodIndex(i - i3, i2 == 2 ? 0 : i2);
        if (previousPeriodIndex != -1) {
            return i3 + previousPeriodIndex;
        }
        int previousChildIndex2 = getPreviousChildIndex(e, false);
        while (true) {
            previousChildIndex = previousChildIndex2;
            if (previousChildIndex == -1 || !baseTimelineArr[previousChildIndex].isEmpty()) {
                break;
            }
            previousChildIndex2 = getPreviousChildIndex(previousChildIndex, false);
        }
        if (previousChildIndex != -1) {
            int i4 = iArr[previousChildIndex];
            return baseTimelineArr[previousChildIndex].getLastPeriodIndex(false) + i4;
        } else if (i2 == 2) {
            return getLastPeriodIndex(false);
        } else {
            return -1;
        }
    }

    @Override
    public final int getLastPeriodIndex(boolean z) {
        int previousChildIndex;
        int previousChildIndex2;
        int i = this.childCount;
        if (i == 0) {
            return -1;
        }
        // In shuffle mode the walk starts from the last shuffled child, otherwise from the last
        // child in list order, and moves backward past empty children.
        if (z) {
            int[] iArr = this.shuffleOrder.shuffled;
            previousChildIndex = iArr.length > 0 ? iArr[iArr.length - 1] : -1;
        } else {
            previousChildIndex = i - 1;
        }
        do {
            BaseTimeline[] baseTimelineArr = this.timelines;
            if (!baseTimelineArr[previousChildIndex].isEmpty()) {
                int i2 = this.firstWindowIndices[previousChildIndex];
                return baseTimelineArr[previousChildIndex].getLastPeriodIndex(z) + i2;
            }
            previousChildIndex2 = getPreviousChildIndex(previousChildIndex, z);
            previousChildIndex = previousChildIndex2;
        } while (previousChildIndex2 != -1);
        return -1;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getFirstPeriodIndex(boolean z) {
        if (this.childCount == 0) {
            return -1;
        }
        int i = 0;
        if (z) {
            int[] iArr = this.shuffleOrder.shuffled;
            if (iArr.length > 0) {
                i = iArr[0];
            } else {
                i = -1;
            }
        }
        while (true) {
            BaseTimeline[] baseTimelineArr = this.timelines;
            if (!baseTimelineArr[i].isEmpty()) {
                int i2 = this.firstWindowIndices[i];
                return baseTimelineArr[i].getFirstPeriodIndex(z) + i2;
            }
            i = getNextChildIndex(i, z);
            if (i == -1) {
                return -1;
            }
        }
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow window, long positionUs) {
        int[] iArr = this.firstWindowIndices;
        int e = Constants2.binarySearchFloor(iArr, i + 1, false, false);
        int i2 = iArr[e];
        int i3 = this.firstPeriodIndices[e];
        this.timelines[e].getWindow(i - i2, window, positionUs);
        Object uid = this.uids[e];
        Object childUid = window.uid;
        // A child window that carries the single-window sentinel uid gets just the child's uid;
        // any other window uid is paired with it, so windows from different children stay
        // distinct.
        window.uid = TimelineWindow.SINGLE_WINDOW_UID != childUid ? Pair.create(uid, childUid) : uid;
        // The child's period indices are local, so the child's period offset is added to both
        // ends.
        window.firstPeriodIndex += i3;
        window.lastPeriodIndex += i3;
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        int[] iArr = this.firstPeriodIndices;
        int e = Constants2.binarySearchFloor(iArr, i + 1, false, false);
        int i2 = iArr[e];
        Object childUid = this.timelines[e].getUidOfPeriod(i - i2);
        return Pair.create(this.uids[e], childUid);
    }

    @Override
    public final TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean z) {
        int[] iArr = this.firstPeriodIndices;
        int e = Constants2.binarySearchFloor(iArr, i + 1, false, false);
        this.timelines[e].getPeriod(i - iArr[e], period, z);
        period.windowIndex += this.firstWindowIndices[e];
        // Uids are paired only on request; otherwise the period keeps the uid the child set.
        if (z) {
            Object obj = this.uids[e];
            Object obj2 = period.uid;
            obj2.getClass();
            period.uid = Pair.create(obj, obj2);
        }
        return period;
    }

    @Override
    public final TimelinePeriod getPeriodByUid(Object obj, TimelinePeriod period) {
        // Expects a Pair whose first half is a child uid; the whole pair is stored back as the
        // period uid.
        Pair pair = (Pair) obj;
        Object component1 = pair.first;
        Object component2 = pair.second;
        Integer num = (Integer) this.childIndexByUid.get(component1);
        int intValue = num == null ? -1 : num.intValue();
        int i = this.firstWindowIndices[intValue];
        this.timelines[intValue].getPeriodByUid(component2, period);
        period.windowIndex += i;
        period.uid = obj;
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        int childPeriodIndex;
        int[] iArr = this.firstPeriodIndices;
        // Anything that is not a Pair, an unknown child uid, or a uid the child does not know
        // yields -1.
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        Object component1 = pair.first;
        Object component2 = pair.second;
        Integer num = (Integer) this.childIndexByUid.get(component1);
        int intValue = num == null ? -1 : num.intValue();
        if (intValue == -1 || (childPeriodIndex = this.timelines[intValue].getIndexOfPeriod(component2)) == -1) {
            return -1;
        }
        return iArr[intValue] + childPeriodIndex;
    }

    /**
     * Returns the child after i in the chosen order, or -1 past the end. Example: shuffled 2, 0, 1
     * with positions 1, 2, 0 gives child 0 after child 2 and -1 after child 1.
     */
    public final int getNextChildIndex(int i, boolean z) {
        if (z) {
            ShuffledIndices shuffleOrder = this.shuffleOrder;
            int i2 = shuffleOrder.indexInShuffled[i] + 1;
            int[] iArr = shuffleOrder.shuffled;
            if (i2 < iArr.length) {
                return iArr[i2];
            }
            return -1;
        } else if (i < this.childCount - 1) {
            return i + 1;
        } else {
            return -1;
        }
    }

    /**
     * Steps one position back, so the first child in the chosen order yields -1.
     */
    public final int getPreviousChildIndex(int i, boolean z) {
        if (z) {
            ShuffledIndices shuffleOrder = this.shuffleOrder;
            int i2 = shuffleOrder.indexInShuffled[i] - 1;
            if (i2 >= 0) {
                return shuffleOrder.shuffled[i2];
            }
            return -1;
        } else if (i > 0) {
            return i - 1;
        } else {
            return -1;
        }
    }
}
