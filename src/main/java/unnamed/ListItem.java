package unnamed;

/**
 * The type that CallGroupCallDetailsItem names: CallGroupCallDetailsItem is one. It has no member,
 * as none is called so far.
 */
public interface ListItem {
}
