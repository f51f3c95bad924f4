package unnamed;

/** A shared data item of a feed card, which a SharedDataItemMapper turns into an entry. */
public class SharedDataItem {
}
