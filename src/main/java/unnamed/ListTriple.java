/*
 * Holds three lists compared by content, each against its counterpart. hashCode chains them in
 * order through HashUtils.hashStep. All three fields must be non-null, or equals and hashCode
 * throw NullPointerException.
 */
package unnamed;

import java.util.List;

public final class ListTriple {
    public List firstList;
    public List secondList;
    public List thirdList;

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof ListTriple) {
            ListTriple lt = (ListTriple) o;
            if (firstList.equals(lt.firstList) && secondList.equals(lt.secondList) && thirdList.equals(lt.thirdList)) return true;
        }
        return false;
    }

    @Override public final int hashCode() {
        int h = firstList.hashCode() * 31;
        h = HashUtils.hashStep(secondList, h, 31);
        return thirdList.hashCode() + h;
    }
}
