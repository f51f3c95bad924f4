package unnamed;

/**
 * The type that ComposableItem.compose takes. It has no member, as none is called so far.
 */
public class ParagraphState {
}
