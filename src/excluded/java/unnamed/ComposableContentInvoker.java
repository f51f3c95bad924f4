/*
 * Compose lambda that stores every argument of a ConfigurationMapper.render call in fields and
 * replays that call when invoked with a Composer and a second argument. The fields are assigned
 * before invoke and are read unchanged on each call.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2 {
    public Modifier modifier;
    public boolean enabled;
    public ContentStyle style;
    public RectF bounds;
    public String text;
    public String label;
    public long width;
    public long height;
    public long elevation;
    public byte flags;
    public boolean visible;
    public Function0 onClick;
    public Function0 onLongClick;
    public Function0 onFocus;
    public Function0 onBack;
    public Function0 onDismiss;
    public int changedFlags;
    public int defaultFlags;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is only checked to be non-null; getClass throws NullPointerException
        // otherwise.
        o2.getClass();
        // Bit 0 is set on changedFlags before interleaveBits; defaultFlags is converted as is.
        ConfigurationMapper.render(this.modifier, this.enabled, this.style, this.bounds, this.text, this.label, this.width, this.height, this.elevation, this.flags, this.visible, this.onClick, this.onLongClick, this.onFocus, this.onBack, this.onDismiss, (Composer)o, ChangedFlags.interleaveBits(this.changedFlags | 0x1), ChangedFlags.interleaveBits(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
