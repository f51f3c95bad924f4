package unnamed;

/**
 * An item that shows a text title (NamedItem3); TitledItem is a different class of that name.
 */
public abstract class TitledItem4 {
    public abstract String getTitle();
}
