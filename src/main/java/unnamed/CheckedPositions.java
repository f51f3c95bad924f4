/*
 * Wraps a SparseBooleanArray and gives it value equality and a hash code. On SDK 24 and later it
 * uses the array's own methods; below that it compares keys one by one.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class CheckedPositions {
    public final SparseBooleanArray checkedItems;

    public CheckedPositions(final SparseBooleanArray checkedItems) {
        this.checkedItems = checkedItems;
    }

    public final int getCheckedPosition(final int n) {
        // Index n means the n-th stored entry, not a list position; an out-of-range index throws
        // IndexOutOfBoundsException.
        com.google.common.base.Preconditions.checkElementIndex(n, this.checkedItems.size());
        return this.checkedItems.keyAt(n);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CheckedPositions) {
                final CheckedPositions checkedPositions = (CheckedPositions)o;
                final SparseBooleanArray checkedItems = checkedPositions.checkedItems;
                if (Constants2.SDK_INT >= 24) {
                    return this.checkedItems.equals(checkedItems);
                }
                // The fallback compares only keys, in index order, so arrays with the same keys
                // but different boolean values count as equal.
                if (this.checkedItems.size() == checkedItems.size()) {
                    for (int i = 0; i < this.checkedItems.size(); ++i) {
                        if (this.getCheckedPosition(i) != checkedPositions.getCheckedPosition(i)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (Constants2.SDK_INT >= 24) {
            return this.checkedItems.hashCode();
        }
        // Example: keys 2 and 5 give (2*31 + 2)*31 + 5 = 1989; like the fallback equals, this
        // ignores the values.
        int size = this.checkedItems.size();
        for (int i = 0; i < this.checkedItems.size(); ++i) {
            size = size * 31 + this.getCheckedPosition(i);
        }
        return size;
    }
}
