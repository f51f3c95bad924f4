/*
 * Applies a text shadow as a CharacterStyle. The ShadowParams constructor sets kind 0; the
 * no-argument constructor sets kind 1, which expects a TextShadow to be assigned to shadow before
 * drawing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final byte kind;
    public Object shadow;

    public ShadowSpan() {
        this.kind = 1;
    }

    public ShadowSpan(ShadowParams u) {
        this.shadow = u;
        this.kind = 0;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ShadowParams u = (ShadowParams) this.shadow;
                // A null paint is skipped without error.
                if (textPaint != null) {
                    textPaint.setShadowLayer(u.radius, u.dx, u.dy, u.color);
                }
                return;
            }

            default: {
                TextShadow g = (TextShadow) this.shadow;
                if (textPaint != null) {
                    textPaint.setShadowLayer(g.blurRadius, g.dx, g.dy, g.color);
                }
            }
        }
    }
}
