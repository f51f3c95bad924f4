/*
 * Provides four distinct SlotBase instances, created once during class initialization in the order
 * FIRST to FOURTH; they differ only by identity.
 */
package unnamed;

public final class SlotFactory extends SlotBase {
    public static final SlotFactory FIRST;
    public static final SlotFactory SECOND;
    public static final SlotFactory THIRD;
    public static final SlotFactory FOURTH;
    
    static {
        FIRST = new SlotFactory();
        SECOND = new SlotFactory();
        THIRD = new SlotFactory();
        FOURTH = new SlotFactory();
    }
}
