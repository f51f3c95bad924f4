/*
 * Paints key backgrounds for a keyboard. For each key it picks a primary paint, or a secondary one
 * when the key is selected, by key type, and draws a rounded rectangle at the key's position,
 * possibly drawing a highlight strip outside it first. applyStyle must run for a type before
 * drawing, since it loads the style's brushes and highlight color into that type's paints. Only
 * types 1, 2, 5, 6 and 7 have paints; any other type draws nothing. The rect, outline and path
 * fields are reused across draws, so one draw must finish before the next starts.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class SelectionPainter implements KeyboardInfoHolder {

    /**
     * Fields are typed Object and cast on use: rect and outlineRect must hold RectF, clipPath must
     * hold a Path, and each paint field must hold a Paint or null.
     */
    public Object outlineRect;
    public Object rect;
    public Object clipPath;
    public Object primaryPaintOne;
    public Object secondaryPaintOne;
    public Object highlightPaintOne;
    public Object primaryPaintTwo;
    public Object secondaryPaintTwo;
    public Object highlightPaintTwo;
    public Object primaryPaintSix;
    public Object secondaryPaintSix;
    public Object highlightPaintSix;
    public Object primaryPaintFive;
    public Object secondaryPaintFive;
    public Object highlightPaintFive;
    public Object primaryPaintSeven;
    public Object secondaryPaintSeven;
    public Object highlightPaintSeven;

    @Override
    public void applyStyle(int id, AnimationConfig style) {
        // Each brush is applied only when the type has a paint, so types without paints are
        // ignored.
        Paint primaryPaint = this.getPrimaryPaint(id);
        if (primaryPaint != null) {
            PermissionChecker.applyBrush(primaryPaint, style.background);
        }

        Paint secondaryPaint = this.getSecondaryPaint(id);
        if (secondaryPaint != null) {
            PermissionChecker.applyBrush(secondaryPaint, style.selectedBackground);
        }

        // The highlight paint is left untouched when the style has no highlight color.
        Long highlightColor = style.highlightColor;
        if (highlightColor != null) {
            long color = highlightColor;
            Paint highlightPaint = this.getHighlightPaint(id);
            if (highlightPaint != null) {
                PaintUtils.setColorLong(highlightPaint, color);
            }
        }
    }

    @Override
    public void drawItem(Canvas canvas, Key key, AnimationConfig style, int x, int y, boolean isSelected) {
        RectF rect = (RectF) this.rect;
        int id = key.type;
        if (style == null) {
            return;
        }

        Long highlightColor = style.highlightColor;
        // Selected keys use the selected background and the secondary paint; all other keys use
        // the normal ones.
        ItemLookup2 background = isSelected ? style.selectedBackground : style.background;
        if (background == null) {
            return;
        }

        // A solid background whose color equals intToColorLong(0) skips the key entirely.
        long invalidColor = AuthCookieInserter.intToColorLong(0);
        if (background instanceof SolidColorBrush) {
            if (((SolidColorBrush) background).color == invalidColor) {
                return;
            }
        }

        Paint primaryPaint = isSelected ? this.getSecondaryPaint(id) : this.getPrimaryPaint(id);
        if (primaryPaint == null) {
            return;
        }

        // The highlight is drawn only when it is enabled and its color is present and differs from
        // that same skipped color.
        Paint highlightPaint = style.highlightEnabled && (highlightColor == null || (long) highlightColor != invalidColor) && highlightColor != null ? this.getHighlightPaint(id) : null;
        int translateX = key.left() + x;
        int translateY = key.top + y;
        float width = (float) key.width();
        float height = key.height;
        // For example, with height 40 and verticalInset 8 the offset is 4, so the rectangle runs
        // from y 4 to y 36 and from 0 to the key width.
        float verticalInset = style.verticalInset;
        float radius = style.cornerRadius;
        // Saving before translating and restoring in finally keeps the translation from reaching
        // later keys even if drawing throws.
        int saveCount = canvas.save();
        canvas.translate(translateX, translateY);
        float offset = verticalInset * 0.5F;
        float right = width - 0.0F;
        float bottom = height - offset;
        try {
            rect.set(0.0F, offset, right, bottom);
            if (highlightPaint != null) {
                this.drawHighlight(canvas, radius, rect, height, style, canvas, highlightPaint);
            }

            canvas.drawRoundRect(rect, radius, radius, primaryPaint);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Draws a rounded strip whose top sits two radii above the key's bottom and whose bottom is
     * extended by highlightHeight. The key's own rounded rectangle is clipped out, so only the
     * part outside it shows. For example, with top 4, height 40, radius 6 and highlightHeight 3,
     * the outline spans y 32 to y 39.
     */
    public void drawHighlight(Canvas canvas, float radius, RectF rect, float height, AnimationConfig style, Canvas target, Paint paint) {
        RectF outlineRect = (RectF) this.outlineRect;
        float top = rect.top;
        outlineRect.set(0.0F, top + height - 2.0F * radius, rect.right, height + style.highlightHeight - top);
        Path clipPath = (Path) this.clipPath;
        clipPath.rewind();
        Path.Direction direction = Path.Direction.CW;
        clipPath.addRoundRect(rect, radius, radius, direction);
        int saveCount = canvas.save();
        canvas.clipOutPath(clipPath);
        try {
            target.drawRoundRect(outlineRect, radius, radius, paint);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Types 3, 4 and any unknown type map to null, which makes drawItem skip the key and
     * applyStyle skip the brush; the other two getters follow the same mapping.
     */
    public Paint getPrimaryPaint(int selectionId) {
        switch(selectionId) {
            case 1:
                return (Paint) primaryPaintOne;
            case 2:
                return (Paint) this.primaryPaintTwo;
            case 3:
            case 4:
            default:
                return null;
            case 5:
                return (Paint) primaryPaintFive;
            case 6:
                return (Paint) primaryPaintSix;
            case 7:
                return (Paint) primaryPaintSeven;
        }
    }

    public Paint getHighlightPaint(int selectionId) {
        switch(selectionId) {
            case 1:
                return (Paint) highlightPaintOne;
            case 2:
                return (Paint) this.highlightPaintTwo;
            case 3:
            case 4:
            default:
                return null;
            case 5:
                return (Paint) highlightPaintFive;
            case 6:
                return (Paint) highlightPaintSix;
            case 7:
                return (Paint) highlightPaintSeven;
        }
    }

    public Paint getSecondaryPaint(int selectionId) {
        switch(selectionId) {
            case 1:
                return (Paint) secondaryPaintOne;
            case 2:
                return (Paint) this.secondaryPaintTwo;
            case 3:
            case 4:
            default:
                return null;
            case 5:
                return (Paint) secondaryPaintFive;
            case 6:
                return (Paint) secondaryPaintSix;
            case 7:
                return (Paint) secondaryPaintSeven;
        }
    }
}
