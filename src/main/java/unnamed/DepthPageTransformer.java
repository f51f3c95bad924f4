/*
 * Page transition that depends on position. A page at a negative position shrinks toward 90%
 * scale, shifts right by up to 65% of its width, gets a black overlay and is hidden from
 * accessibility with its descendants. Pages at zero or above are reset to full scale with no
 * overlay or offset.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class DepthPageTransformer implements ProgressListener {

    @Override
    public final void applyProgress(View page, float position) {
        float translation = 0F;
        float scale = 1f;
        if (position < 0) {
            // At position -0.5, the scale is 0.5 * 0.1 + 0.9 = 0.95 and the shift is 32.5% of the
            // width. The alpha is 30 of 255, and shifting it left by 24 bits gives black with that
            // alpha.
            scale = (1 - Math.abs(position)) * 0.100000024F + 0.9f;
            translation = (page.getWidth() * -position * 0.65f);
            int alpha = (int) Math.abs(60 * position);
            page.setForeground(new ColorDrawable(alpha << 24));
            page.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        } else {
            page.setForeground(null);
            page.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        page.setTranslationX(translation);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
