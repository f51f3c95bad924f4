package unnamed;

/**
 * The Companion of ScrollableSuggestsTextColor, LongValue2, LongValue and the other one-long colour values
 * (TumblerViewUncheckedColor, TumblerUncheckedCircleColor, EmptyRequestTextColor,
 * EditorPanelSelectedBackgroundColor, StickerViewDividerColor, SwipeLineColor, BackgroundColor); no member of it is called yet.
 */
public final class LongValueCompanion {
}
