/*
 * Lazily builds one of two anti-aliased fill-and-stroke paints, chosen by kind. host must be set
 * before invoke is called.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

public final class PaintFactory implements Function0 {
    public PaintHost host;

    public final byte kind;

    public PaintFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Paint paint = new Paint(1);
                Resources resources = this.host.holder.context.getResources();
                ThreadLocal tempValue = ResourcesCompat.sTempTypedValue;
                // Kind 0 reads a color resource through the host holder's context, with a null
                // theme.
                paint.setColor(resources.getColor(2131104241, null));
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                return paint;
            default:
                Paint paint2 = new Paint(1);
                // Any other kind uses the host theme's color with its alpha replaced by 76.
                paint2.setColor(ColorMath.withAlpha(this.host.theme.getColor(), 76));
                paint2.setStyle(Paint.Style.FILL_AND_STROKE);
                return paint2;
        }
    }
}
