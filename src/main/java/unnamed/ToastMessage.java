/*
 * Toast description holding text, style, resource ids, duration and optional action and dismiss
 * callbacks. Equality and hash use only the first four fields.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

public final class ToastMessage {
    public final CharSequence text;
    public final int style;
    public final int[] resIds;
    public final int duration;
    public final View.OnClickListener action;
    public final Runnable onDismiss;
    /**
     * A per-instance accumulator reused by every hashCode call; its running value is overwritten
     * each time.
     */
    public final HashCodeBuilder hasher = new HashCodeBuilder();

    public ToastMessage(CharSequence charSequence, int i, int i2, View.OnClickListener clickListener) {
        this(charSequence, i, null, i2, clickListener, null);
    }

    public final boolean equals(Object other) {
        // Ignores the action and dismiss callbacks; the single & evaluates every comparison, and
        // resIds are compared by content.
        return (other instanceof ToastMessage) && ((ToastMessage) other).text.equals(this.text) & (((ToastMessage) other).style == this.style) & Arrays.equals(((ToastMessage) other).resIds, this.resIds) & (((ToastMessage) other).duration == this.duration);
    }

    public final int hashCode() {
        // Example with style 1, null resIds (hash 0) and duration 0: 17*37+1 = 630, then
        // (630*37+0)*37+0 = 862470, and the text is folded in last.
        int i = 17 * 37 + this.style;
        HashCodeBuilder screenConfig2 = this.hasher;
        screenConfig2.screenType = i;
        int iHashCode = Arrays.hashCode(this.resIds);
        screenConfig2.screenType = (screenConfig2.screenType * 37 + iHashCode) * 37 + this.duration;
        screenConfig2.updateHash(this.text);
        return screenConfig2.screenType;
    }

    public ToastMessage(CharSequence charSequence, int i, int[] iArr, int i2, View.OnClickListener onClickListener, Runnable runnable) {
        this.text = charSequence;
        this.style = i;
        this.resIds = iArr;
        this.duration = i2;
        this.action = onClickListener;
        this.onDismiss = runnable;
    }

    /**
     * Short form with duration -1 and no action, resource ids or dismiss callback.
     */
    public ToastMessage(String str, int i) {
        this(str, i, -1, null);
    }
}
