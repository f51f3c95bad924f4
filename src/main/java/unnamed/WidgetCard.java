package unnamed;

/**
 * A card of the search widget's viewport response. count() is what each card reports as its id.
 */
public abstract class WidgetCard {
    public abstract int count();
}
