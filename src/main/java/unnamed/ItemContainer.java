package unnamed;

/** Holds one content item and hands it out. */
public interface ItemContainer {
    ContentItem getItem();
}
