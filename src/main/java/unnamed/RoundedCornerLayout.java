/*
 * Clips this frame's content to a rounded rectangle covering the whole view, with the outline
 * provider reading cornerRadius each time the outline is rebuilt, so a setter call only needs to
 * invalidate the outline.
 */
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A frame whose content is clipped to a rectangle with rounded corners of the radius last set.
 */
public class RoundedCornerLayout extends FrameLayout {
    private float cornerRadius;

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A radius of 0 gives square corners.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // Without this, the outline keeps the old radius until something else rebuilds it.
        invalidateOutline();
    }
}
