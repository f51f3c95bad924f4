/*
 * Picks a fraction from SizeFactors by the window's width and height size classes and lets a
 * DimensionConverter turn it into pixels for the current screen. calculateSize reads the window
 * size through CacheStore, maps width and height to size classes and calls computeSize, which
 * checks compact width first, then compact height, then medium and expanded widths.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class ResponsiveSizeCalculator {

    public final CacheStore windowProvider;

    public ResponsiveSizeCalculator(CacheStore windowProvider) {
        this.windowProvider = windowProvider;
    }

    public static int computeSize(
            Context context,
            TranslateNoneState angle,
            WindowHeightSizeClass size,
            DisplayMetrics metrics,
            DimensionConverter adapter,
            SizeFactors sizes
    ) {
        float fraction;

        Point screen = ScreenUtils.getScreenSize(context);
        // Compact width wins over any height class; within it the split is 400dp of screen width,
        // e.g. a 1080px screen at density 2.75 gives 400dp = 1100px, so the narrow factor is used.
        if (angle.equals(TranslateNoneState.COMPACT)) {
            float taskScale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400.0F, metrics);
            fraction = (screen.x <= taskScale)
                    ? sizes.compactNarrowFactor
                    : sizes.compactWideFactor;
        } else if (size.equals(WindowHeightSizeClass.COMPACT)) {
            fraction = sizes.heightCompactFactor;
        } else if (angle.equals(TranslateNoneState.MEDIUM)) {
            fraction = (size.equals(WindowHeightSizeClass.MEDIUM))
                    ? sizes.mediumHeightFactor
                    : sizes.defaultMediumFactor;
        } else if (angle.equals(TranslateNoneState.EXPANDED)) {
            // Expanded widths split at 860dp of screen width, converted to pixels with the same
            // metrics.
            float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 860.0F, metrics);
            fraction = (screen.x <= value)
                    ? sizes.expandedNarrowFactor
                    : sizes.expandedWideFactor;
        } else {
            // Any other width class is reported and yields 0 without calling the converter.
            Logger3.reportUnknownSize();
            return 0;
        }

        return adapter.convertToPixels(context, screen, fraction);
    }

    public final int calculateSize(
            Context context,
            DimensionConverter dimensionConverter,
            SizeFactors sizeFactors
    ) {
        CacheStore provider = this.windowProvider;
        provider.getClass();
        WindowInfo windowInfo = CacheStore.getWindowInfo(context);
        TranslateNoneState angle = BaseRequest.toWidthSizeClass(windowInfo.width);
        WindowHeightSizeClass heightClass = HttpUrlFactory.toHeightSizeClass(windowInfo.height);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        return computeSize(context, angle, heightClass, metrics, dimensionConverter, sizeFactors);
    }
}
