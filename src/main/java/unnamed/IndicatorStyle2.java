package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The colours, filters and sizes of an indicator, each applied to a view or pushed to a callback:
 * the shape ModeIndicatorStyle implements (which names it IndicatorStyle; AdComponent's
 * IndicatorStyle is a class of fields, another shape).
 */
public interface IndicatorStyle2 {
    void applyPrimaryFilter(Drawable drawable);

    int getPrimaryColor();

    void applySecondaryFilter(Drawable drawable);

    int getSecondaryColor();

    void applyTextColor(TextView textView);

    int getDrawableRes();

    void applyElevation(IntCallback sink);

    void applyCornerRadius(IntCallback sink);

    void applyImage(ImageView imageView);

    void applyBackgroundColor(View view);

    int getAccentColor();

    void applyImageFilter(ImageView imageView);
}
