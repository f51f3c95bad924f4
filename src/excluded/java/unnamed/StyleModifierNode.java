package unnamed;

/**
 * Modifier node that applies a style.
 */
public final class StyleModifierNode extends NodeBase {
    public StyleSpec style;

    /**
     * style is read on every application, so reassigning it affects later calls.
     */
    @Override
    public final StyleBuilder applyTo(StyleBuilder builder) {
        return KeyTextureBinder.bindStyle(builder, style);
    }
}
