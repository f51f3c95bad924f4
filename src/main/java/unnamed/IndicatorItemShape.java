package unnamed;

/**
 * The shape of a page indicator's item, as Circle is one: its colour and the size of the item.
 */
public abstract class IndicatorItemShape {
    public abstract int getColor();

    public abstract ShapeSpec getItemSize();
}
