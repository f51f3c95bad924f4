/*
 * Shows a loaded bitmap in a scan-area image view and places a four-corner scan area over it. The
 * bitmap is scaled to fit the view's measured size and centred with offsets. The corners come from
 * source.coords as fractions of the displayed image, and fall back to the whole image when coords
 * are absent or malformed. The view must already be measured, because its measured width and
 * height set the scale.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.ViewGroup;

import com.yandex.imagesearch.ImageSearchFragment;
import com.yandex.imagesearch.ImageSearchResult;
import com.yandex.imagesearch.components.ScanAreaImageView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class ScanAreaBinder extends BitmapBinder {
    public ImageSearchResult result;
    public ImageSearchFragment fragment;
    public ImageSearchParams source;
    public ScanAreaImageView scanArea;

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        ScanAreaImageView view = this.scanArea;
        String str = this.source.coords;

        view.setImageBitmap(bitmap);
        // The fit scale is the smaller of the width and height ratios. For example, a 1000x500
        // view and a 2000x2000 bitmap give min(0.5, 0.25) = 0.25. The image then shows at 500x500
        // with offsetX (1000-500)/2 = 250 and offsetY 0.
        float f = Math.min(((float) view.getMeasuredWidth()) / ((float) bitmap.getWidth()), ((float) view.getMeasuredHeight()) / ((float) bitmap.getHeight()));
        view.imageWidth = DimensionUtils.toPixels(((float) bitmap.getWidth()) * f);
        view.imageHeight = DimensionUtils.toPixels(((float) bitmap.getHeight()) * f);
        view.offsetX = (view.getMeasuredWidth() - view.imageWidth) / 2;
        int height = view.imageHeight;
        view.offsetY = (view.getMeasuredHeight() - height) / 2;
        int width = view.imageWidth;
        Point[] arrPoint;
        parsed: {
            if (str != null) {
                try {
                    // Eight ';'-separated fractions: x and y of the four corners in turn.
                    Iterable iterable = StringsKt.split(str, new String[]{";"}, false, 0);
                    ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    int i3 = 0;
                    while (iterator.hasNext()) {
                        Object obj3 = iterator.next();
                        final int i2 = i3++;

                        CharSequence trim = StringsKt.trim((CharSequence) obj3);
                        String strr = trim.toString();
                        float f2 = Float.parseFloat(strr);
                        // Even positions are x values scaled by width - 1, and odd positions are y
                        // values scaled by height - 1, so a fraction of 1.0 maps to the last
                        // pixel. For a 500x500 image, 0.5 gives 249.5 before toPixels converts it.
                        float f3 = f2 * (i2 % 2 == 1 ? height - 1 : width - 1);
                        arrayList.add(Integer.valueOf(DimensionUtils.toPixels(f3)));
                    }
                    // Any count other than eight is handled like unreadable text. Float.parseFloat
                    // throws NumberFormatException on bad numbers too, so both cases reach the
                    // same catch.
                    if (arrayList.size() != 8) {
                        throw new NumberFormatException("incorrect scan area coordinates");
                    }
                    // Each coordinate passes through UiHelpers.clampIndex with the image dimension
                    // it was scaled by.
                    arrPoint = new Point[]{
                            new Point(UiHelpers.clampIndex(((Number) arrayList.get(0)).intValue(), width),
                                    UiHelpers.clampIndex(((Number) arrayList.get(1)).intValue(), height)),
                            new Point(UiHelpers.clampIndex(((Number) arrayList.get(2)).intValue(), width),
                                    UiHelpers.clampIndex(((Number) arrayList.get(3)).intValue(), height)),
                            new Point(UiHelpers.clampIndex(((Number) arrayList.get(4)).intValue(), width),
                                    UiHelpers.clampIndex(((Number) arrayList.get(5)).intValue(), height)),
                            new Point(UiHelpers.clampIndex(((Number) arrayList.get(6)).intValue(), width),
                                    UiHelpers.clampIndex(((Number) arrayList.get(7)).intValue(), height))};
                    break parsed;
                } catch (NumberFormatException e) {
                    // After logging, control leaves the try and falls through to the full-image
                    // corners below.
                    AudioLogger.logError();
                }
            }
            // Fall back to the whole image area.
            Point point = new Point(0, 0);
            Point point2 = new Point(width - 1, 0);
            Point point3 = new Point(width - 1, height - 1);
            Point point4 = new Point(0, height - 1);
            // Corners run top-left, top-right, bottom-right, bottom-left, with the far edges on
            // the last pixel row and column.
            arrPoint = new Point[]{point, point2, point3, point4};
        }
        view.points = arrPoint;
        // points is set first so that updateScanArea works from the new corners.
        view.updateScanArea();
    }

    public ScanAreaBinder(ViewGroup viewGroup, ImageSearchParams searchParams) {
        super(viewGroup, searchParams);
    }
}
