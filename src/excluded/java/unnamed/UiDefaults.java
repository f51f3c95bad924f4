/*
 * Shared defaults and value converters for UI property parsing, all created once when the class is
 * initialized. Plain defaults wrap constants through Defaults.of. Each ActionHandler10 pairs a
 * fallback value with a TypedMapper variant, and each PropertyParser is chosen by its byte tag.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/**
 * It holds only static fields and, being abstract, cannot be instantiated directly.
 */
public abstract class UiDefaults {
    public static final DefaultValue scaleDefault;
    public static final DefaultValue sizeDefault;
    public static final DefaultValue unitDefault;
    public static final StyleDefault styleDefault;
    public static final DefaultValue overlayColorDefault;
    public static final DefaultValue offsetDefault;
    public static final DefaultValue textColorDefault;
    public static final DefaultValue visibilityDefault;
    public static final LayoutDefault layoutDefault;
    public static final ActionHandler10 gravityConverter;
    public static final ActionHandler10 contentModeConverter;
    public static final ActionHandler10 unitConverter;
    public static final ActionHandler10 textStyleConverter;
    public static final ActionHandler10 visibilityConverter;
    public static final PropertyParser sizeParser;
    public static final PropertyParser colorParser;
    public static final PropertyParser alphaParser;
    public static final PropertyParser offsetParser;
    public static final PropertyParser unitParser;
    public static final PropertyParser visibilityParser;
    public static final PropertyParser gravityParser;
    public static final PropertyParser textStyleParser;

    static {
        scaleDefault = Defaults.of(1.0d);
        sizeDefault = Defaults.of(12L);
        unitDefault = Defaults.of(SizeUnit.SP);
        // The style and layout defaults each wrap one spec object created here, so every user of
        // the field shares that same instance.
        styleDefault = new StyleDefault(new StyleSpec());
        overlayColorDefault = Defaults.of(1929379840);
        offsetDefault = Defaults.of(0.0d);
        textColorDefault = Defaults.of(-16777216);
        visibilityDefault = Defaults.of(Visibility.VISIBLE);
        layoutDefault = new LayoutDefault(new LayoutSpec());
        // Gravity, content mode and text style fall back to the first constant of their enum,
        // while unit and visibility fall back to SP and VISIBLE.
        gravityConverter = new ActionHandler10(ArraysKt.first(GravityOption.values()), new TypedMapper((byte) 22));
        contentModeConverter = new ActionHandler10(ArraysKt.first(ContentMode.values()), new TypedMapper((byte) 23));
        unitConverter = new ActionHandler10(SizeUnit.SP, new TypedMapper((byte) 24));
        textStyleConverter = new ActionHandler10(ArraysKt.first(TextStyleOption.values()), new TypedMapper((byte) 25));
        visibilityConverter = new ActionHandler10(Visibility.VISIBLE, new TypedMapper((byte) 26));
        // Each parser's behaviour is selected only by its byte tag, so two fields built with the
        // same tag would behave the same.
        sizeParser = new PropertyParser((byte) 24);
        colorParser = new PropertyParser((byte) 25);
        alphaParser = new PropertyParser((byte) 18);
        offsetParser = new PropertyParser((byte) 19);
        unitParser = new PropertyParser((byte) 20);
        visibilityParser = new PropertyParser((byte) 21);
        gravityParser = new PropertyParser((byte) 22);
        textStyleParser = new PropertyParser((byte) 23);
    }
}
