package unnamed;

public final class CharacterRangeIterator extends kotlin.collections.CharIterator {
    public boolean ascending;
    public boolean hasMore;
    public int last;
    public int current;

    public CharacterRangeIterator() {
        super();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    /**
     * Returns current, stepping by one up when ascending and down otherwise. At last, hasMore is
     * cleared so last is returned once. After that it reports and returns char 0.
     */
    @Override
    public final char nextChar() {
        int a = this.current;
        if (a != this.last) {
            this.current = (this.ascending ? 1 : -1) + a;
        } else {
            if (!this.hasMore) {
                Logger3.reportExhausted();
                return (char) 0;
            }
            this.hasMore = false;
        }
        return (char) a;
    }
}
