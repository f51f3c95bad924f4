package unnamed;

/**
 * The builder of ColorPaletteMessage messages (what ColorPaletteMessage.newBuilder() hands back).
 */
public final class ColorPaletteMessageBuilder extends ConfigBase<ColorPaletteMessage, ColorPaletteMessageBuilder>
        implements SelectionOrBuilder {
    public ColorPaletteMessageBuilder(ColorPaletteMessage defaultInstance) {
        super(defaultInstance);
    }
}
