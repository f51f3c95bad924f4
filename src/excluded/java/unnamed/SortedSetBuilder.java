/*
 * Builder that sorts its collected elements with the comparator, drops elements the comparator
 * ranks equal, and freezes itself after build.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Comparator;

public final class SortedSetBuilder extends ListBuilder {
    /**
     * Sets both the sort order and the equality test for build, and must be non-null once elements
     * were added.
     */
    public Comparator comparator;

    @Override
    public final SetBuilderBase add(Object element) {
        super.addElement(element);
        return this;
    }

    @Override
    public final ListBuilder addElement(Object element) {
        super.addElement(element);
        return this;
    }

    @Override
    public final ListBuilder addAll(ListBuilder listBuilder) {
        super.addAll(listBuilder);
        return this;
    }

    @Override
    public final com.google.common.collect.e build() {
        com.google.common.collect.e result;
        Object[] objArr = this.contents;
        Comparator comparator = this.comparator;
        int i = this.size;
        if (i == 0) {
            int characteristics = SortedSetSupport.CHARACTERISTICS;
            // Empty builds with the natural-order comparator share one prebuilt empty result,
            // while other comparators get a new empty one.
            if (NaturalOrder.INSTANCE == comparator) {
                result = com.google.common.collect.e.g;
            } else {
                result = new com.google.common.collect.e(ImmutableList.of(), comparator);
            }
        } else {
            int characteristics = SortedSetSupport.CHARACTERISTICS;
            ErrorBase.checkEntries(i, objArr);
            // Arrays.sort on objects is stable, so among elements that compare equal the earliest
            // added is the one kept.
            Arrays.sort(objArr, 0, i, comparator);
            int i3 = 1;
            // Compacts in place while i3 counts the kept elements; for example, [3,1,3,2] sorts to
            // [1,2,3,3] and leaves [1,2,3] with i3 = 3.
            for (int i4 = 1; i4 < i; i4++) {
                Object obj = objArr[i4];
                if (comparator.compare(obj, objArr[i3 - 1]) != 0) {
                    objArr[i3] = obj;
                    i3++;
                }
            }
            Arrays.fill(objArr, i3, i, (Object) null);
            // Trims the array only when less than half of it is used.
            if (i3 < objArr.length / 2) {
                objArr = Arrays.copyOf(objArr, i3);
            }
            result = new com.google.common.collect.e(ImmutableList.asImmutableList(objArr, i3), comparator);
        }
        this.size = result.f.size();
        // Marks the builder as handed out, since the result may wrap the same array.
        this.frozen = true;
        return result;
    }

    public SortedSetBuilder(int i) {
        super(i);
    }
}
