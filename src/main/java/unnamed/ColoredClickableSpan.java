/*
 * Clickable text span drawn in a set color without underline, running onClick when tapped.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ColoredClickableSpan extends ClickableSpan {
    public int color;
    public Function0 onClick;

    @Override
    public final void onClick(View view) {
        onClick.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // The super call applies the link defaults first, so the two settings below override its
        // underline and color.
        super.updateDrawState(tp);
        tp.setUnderlineText(false);
        tp.setColor(color);
    }
}
