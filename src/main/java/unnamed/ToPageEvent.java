/*
 * Pager event that carries a target page number; equality and hashing depend only on pageNum.
 */
package unnamed;

public final class ToPageEvent implements PagerEvent {
    /**
     * pageNum is mutable and feeds equals and hashCode, so changing it while the event is a hash
     * key makes the event unfindable.
     */
    public int pageNum;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ToPageEvent)) {
            return false;
        }
        return this.pageNum == ((ToPageEvent)other).pageNum;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pageNum);
    }

    @Override
    public final String toString() {
        return TextUtils2.formatWith(this.pageNum, "ToPage(pageNum=", ")");
    }
}
