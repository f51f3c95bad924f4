/*
 * Places a row of measured children in a placement scope, using geometry the caller stores in the
 * public fields before invoke. primary goes to the origin, and startItem and endItem sit at the
 * left and right edges of width. The spacer, divider, secondaryStart and trailer go between them,
 * and footer goes under the item area. The scroll state's placeable, when present, moves by
 * progress between two positions. offsetX is read as the total height.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public IndicatorSpec indicator;
    public int offsetX;
    public int width;
    public Placeable startItem;
    public Placeable endItem;
    public Placeable spacer;
    public Placeable trailer;
    public Placeable divider;
    public ScrollState scrollState;
    public Placeable secondaryStart;
    public Placeable primary;
    public Placeable footer;
    public MeasureScope measureScope;
    public float progress;

    public Object invoke(Object arg) {
        Event3 scope = (Event3) arg;
        Placeable indicatorItem = (Placeable) this.scrollState.placeable;
        float density = this.measureScope.getDensity();
        LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
        // f is indicator.spacing in pixels; it is taken off each side's padding next to a start or
        // end item.
        float f = (float) this.measureScope.toPx(this.indicator.spacing);
        Size size = this.indicator.size;
        AlphaProvider insets = this.indicator.padding;
        Event3.place(scope, this.primary, 0, 0);
        int height = this.offsetX;
        int footerHeight;
        if (this.footer != null) {
            footerHeight = this.footer.height;
        } else {
            footerHeight = 0;
        }

        // Items use the height above the footer: offsetX 200 with a 40-high footer leaves
        // itemHeight 160, and with no footer all 200 are used.
        int itemHeight = height - footerHeight;
        // The padding's vertical inset scaled by density and rounded; it is the indicator's first
        // y when indicator.centered is false.
        int indicatorYOffset = DimensionUtils.roundToInt(density * insets.verticalInset());
        if (this.startItem != null) {
            int startY = Strings.center(itemHeight - this.startItem.height, 2.0F, 1.0F);
            Event3.placeRelative(scope, this.startItem, 0, startY);
        }

        if (indicatorItem != null) {
            // The first y comes from Strings.center when indicator.centered is set and from
            // indicatorYOffset otherwise; the second is minus half the indicator height, and
            // lerpInt takes progress with both.
            int indicatorY = FilterInput.lerpInt(this.progress, this.indicator.centered ? Strings.center(itemHeight - indicatorItem.height, 2.0F, 1.0F) : indicatorYOffset, -(indicatorItem.height / 2));
            float endPadding = density * SharedUtils2.startPadding(insets, layoutDirection);
            float startPadding = density * SharedUtils2.endPadding(insets, layoutDirection);
            float phase1StartOffset;
            if (this.startItem == null) {
                phase1StartOffset = endPadding;
            } else {
                // Spacing cannot push the inset below zero: endPadding 16, f 4 and a 48-wide start
                // item give 48 + 12 = 60, while endPadding 3 gives 48 + 0.
                float startInset = endPadding - f;
                if (startInset < 0.0F) {
                    startInset = 0.0F;
                }

                phase1StartOffset = (float) this.startItem.width + startInset;
            }

            float phase1EndOffset;
            if (this.endItem == null) {
                phase1EndOffset = startPadding;
            } else {
                phase1EndOffset = startPadding - f;
                if (phase1EndOffset < 0.0F) {
                    phase1EndOffset = 0.0F;
                }

                phase1EndOffset = (float) this.endItem.width + phase1EndOffset;
            }

            LayoutDirection ltr = LayoutDirection.Ltr;
            float phase3StartOffset;
            if (layoutDirection == ltr) {
                phase3StartOffset = endPadding;
            } else {
                phase3StartOffset = startPadding;
            }

            float phase3EndOffset;
            if (layoutDirection == ltr) {
                phase3EndOffset = phase1StartOffset;
            } else {
                phase3EndOffset = phase1EndOffset;
            }

            int centeredWidth = indicatorItem.width;
            float startPhase1Center = (this.width - DimensionUtils.roundToInt(phase1StartOffset + phase1EndOffset) - centeredWidth) / 2.0F;
            // The multiplier is 0 for Ltr, so the position is phase3EndOffset alone; otherwise it
            // is 2, giving the doubled centre offset, rounded, plus phase3EndOffset.
            float phase2PosX = (float) Math.round((1.0F + (layoutDirection == LayoutDirection.Ltr ? -1.0F : -1.0F * -1.0F)) * startPhase1Center) + phase3EndOffset;
            LaunchOption.check(size);
            int indicatorWidth = indicatorItem.width;
            float phase3CenterX = (this.width - DimensionUtils.roundToInt(endPadding + startPadding) - indicatorWidth) / 2.0F;
            // Again the multiplier is 0 for Ltr, placing this end at phase3StartOffset; the final
            // x blends phase2PosX and phase3PosX by progress and rounds.
            float phase3PosX = (float) Math.round((1.0F + (layoutDirection != LayoutDirection.Ltr ? -1.0F * -1.0F : -1.0F)) * phase3CenterX) + phase3StartOffset;
            int posX = DimensionUtils.roundToInt(FilterInput.lerp(phase2PosX, phase3PosX, this.progress));
            scope.placeAt(indicatorItem, posX, indicatorY, 0.0F);
        }

        int empty;
        if (this.spacer != null) {
            empty = 0;
            if (this.startItem != null) {
                empty = this.startItem.width;
            }

            // Middle items take their y from IndicatorSpec.itemY, which also gets the item area
            // height, the indicator offset and the indicator placeable.
            Event3.placeRelative(scope, this.spacer, empty, IndicatorSpec.itemY(
                    0,
                    indicator,
                    itemHeight,
                    indicatorYOffset,
                    indicatorItem,
                    this.spacer
            ));
        }

        empty = 0;
        if (this.startItem != null) {
            empty = this.startItem.width;
        }
        // divider and secondaryStart share this x, just past the start item and spacer: widths 48
        // and 16 give 64, and a missing item counts as 0.
        int dividerX = empty;

        empty = 0;
        if (this.spacer != null) {
            empty = this.spacer.width;
        }
        dividerX += empty;

        Event3.placeRelative(
                scope,
                this.divider,
                dividerX,
                IndicatorSpec.itemY(
                        0,
                        indicator,
                        itemHeight,
                        indicatorYOffset,
                        indicatorItem,
                        this.divider
                )
        );

        if (this.secondaryStart != null) {
            Event3.placeRelative(
                    scope,
                    this.secondaryStart,
                    dividerX,
                    IndicatorSpec.itemY(
                            0,
                            indicator,
                            itemHeight,
                            indicatorYOffset,
                            indicatorItem,
                            this.secondaryStart
                    )
            );
        }

        if (this.trailer != null) {
            // The trailer ends where the end item begins: width 360, end item 48 and trailer 24
            // put it at x 288.
            empty = this.width;
            if (this.endItem != null) {
                empty -= this.endItem.width;
            }

            Event3.placeRelative(
                    scope,
                    this.trailer,
                    empty - this.trailer.width,
                    IndicatorSpec.itemY(
                            0,
                            indicator,
                            itemHeight,
                            indicatorYOffset,
                            indicatorItem,
                            this.trailer
                    )
            );
        }

        if (this.endItem != null) {
            Event3.placeRelative(
                    scope,
                    this.endItem,
                    this.width - this.endItem.width,
                    Strings.center(itemHeight - this.endItem.height, 2.0F, 1.0F)
            );
        }

        if (this.footer != null) {
            Event3.placeRelative(scope, this.footer, 0, itemHeight);
        }

        return Unit.INSTANCE;
    }
}
