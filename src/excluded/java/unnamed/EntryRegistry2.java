package unnamed;

public abstract class EntryRegistry2 {
    public static final CacheKey4 ENTRY_ONE;
    public static final CacheKey4 ENTRY_TWO;
    public static final CacheKey4 ENTRY_THREE;
    public static final CacheKey4 ENTRY_FOUR;
    public static final CacheKey4 ENTRY_FIVE;
    public static final CacheKey4 ENTRY_SIX;
    public static final CacheKey4 ENTRY_SEVEN;
    public static final CacheKey4 ENTRY_EIGHT;

    static {
        // Eight keys, each pairing a fixed int with one item, all with false as the third
        // argument. ContentItem FIRST to SIXTH go to ENTRY_ONE to ENTRY_SIX. IconItem FIRST and
        // SECOND go to ENTRY_SEVEN and ENTRY_EIGHT.
        ContentItem item0 = ContentItem.FIRST;
        ENTRY_ONE = new CacheKey4(-439338556, item0, false);
        ContentItem item1 = ContentItem.SECOND;
        ENTRY_TWO = new CacheKey4(-2031869365, item1, false);
        ContentItem item2 = ContentItem.THIRD;
        ENTRY_THREE = new CacheKey4(226281967, item2, false);
        ContentItem item3 = ContentItem.FOURTH;
        ENTRY_FOUR = new CacheKey4(-569538458, item3, false);
        ContentItem item4 = ContentItem.FIFTH;
        ENTRY_FIVE = new CacheKey4(-500060524, item4, false);
        ContentItem item5 = ContentItem.SIXTH;
        ENTRY_SIX = new CacheKey4(1494996939, item5, false);
        IconItem iconItem0 = IconItem.FIRST;
        ENTRY_SEVEN = new CacheKey4(-1566778738, iconItem0, false);
        IconItem iconItem1 = IconItem.SECOND;
        ENTRY_EIGHT = new CacheKey4(1128695725, iconItem1, false);
    }
}
