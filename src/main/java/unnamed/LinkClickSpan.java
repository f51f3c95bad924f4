package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The clickable part of a text: drawn in color, it calls onClick (when set) on a click.
 */
public final class LinkClickSpan extends ClickableSpan {
    public int color;
    public Function0 onClick;

    @Override
    public final void onClick(View widget) {
        if (onClick != null) {
            onClick.invoke();
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(color);
    }
}
