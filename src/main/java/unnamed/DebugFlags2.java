package unnamed;

/**
 * The shape of a page indicator's item, as Circle is one: its colour and the size of the item.
 * (DebugFlags, whether debug logging is on, is another class of the same name.)
 */
public abstract class DebugFlags2 {
    public abstract int getColor();

    public abstract ShapeSpec getItemSize();
}
