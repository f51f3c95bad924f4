/*
 * Builds eight ComposableLambdaImpl entries once, when the class is first initialized, each from a
 * fixed integer key, a false second argument and one content block. The fields are static and
 * final, so every caller shares the same instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class EntryRegistry2 {
    public static final ComposableLambdaImpl ENTRY_ONE;
    public static final ComposableLambdaImpl ENTRY_TWO;
    public static final ComposableLambdaImpl ENTRY_THREE;
    public static final ComposableLambdaImpl ENTRY_FOUR;
    public static final ComposableLambdaImpl ENTRY_FIVE;
    public static final ComposableLambdaImpl ENTRY_SIX;
    public static final ComposableLambdaImpl ENTRY_SEVEN;
    public static final ComposableLambdaImpl ENTRY_EIGHT;

    static {
        ContentItem item0 = ContentItem.FIRST;
        ENTRY_ONE = new ComposableLambdaImpl(-439338556, false, item0);
        ContentItem item1 = ContentItem.SECOND;
        ENTRY_TWO = new ComposableLambdaImpl(-2031869365, false, item1);
        ContentItem item2 = ContentItem.THIRD;
        ENTRY_THREE = new ComposableLambdaImpl(226281967, false, item2);
        ContentItem item3 = ContentItem.FOURTH;
        ENTRY_FOUR = new ComposableLambdaImpl(-569538458, false, item3);
        ContentItem item4 = ContentItem.FIFTH;
        ENTRY_FIVE = new ComposableLambdaImpl(-500060524, false, item4);
        ContentItem item5 = ContentItem.SIXTH;
        ENTRY_SIX = new ComposableLambdaImpl(1494996939, false, item5);
        IconItem iconItem0 = IconItem.FIRST;
        ENTRY_SEVEN = new ComposableLambdaImpl(-1566778738, false, iconItem0);
        IconItem iconItem1 = IconItem.SECOND;
        ENTRY_EIGHT = new ComposableLambdaImpl(1128695725, false, iconItem1);
    }
}
