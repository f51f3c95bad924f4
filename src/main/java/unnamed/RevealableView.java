/*
 * Contract for views that take part in a circular reveal, covering reveal info, scrim colour,
 * overlay drawable, cache setup and release, and drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface RevealableView {

    void setRevealInfo(RevealInfo revealInfo);

    RevealInfo getRevealInfo();

    int getCircularRevealScrimColor();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    void prepareRevealCache();

    void releaseRevealCache();

    void drawReveal(Canvas canvas);

    boolean isRevealOpaque();
}
