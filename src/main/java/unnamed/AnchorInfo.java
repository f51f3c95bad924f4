package unnamed;

/**
 * The anchor that an item's layout params point at; the layout manager sets it on the params.
 */
public final class AnchorInfo {
}
