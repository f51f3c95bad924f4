/*
 * A Function2 that Compose can call with a Composer and an Integer to redraw a content block. It
 * copies every captured slot, callback, modifier and bit mask into locals, then forwards them all
 * in one call to Log2.render. It returns Unit. The captured fields must all be set before the
 * first invoke, because each call reads all of them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public SlotContent leadingSlot;
    public SlotContent trailingSlot;
    public SlotContent supportingSlot;
    public SlotContent overlaySlot;
    public SlotContent headerSlot;
    public SlotContent footerSlot;
    public Function0 onClick;
    public Function0 onLongClick;
    public Function0 onFocus;
    public Function0 onDismiss;
    public Function1 onValueChange;
    public Function0 onAction;
    public Function1 onSelect;
    public Function0 onCancel;
    public Function1 onConfirm;
    public Function1 onDrag;
    public Modifier modifier;
    /**
     * Bit masks saved from the first call and handed back on each re-run, after passing through
     * ViewUtils5.interleaveBits; changedBits also gets its low bit set first.
     */
    public int changedBits;
    public int defaultBits;

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        SlotContent leading = this.leadingSlot;
        SlotContent trailing = this.trailingSlot;
        SlotContent supporting = this.supportingSlot;
        SlotContent overlay = this.overlaySlot;
        SlotContent header = this.headerSlot;
        SlotContent footer = this.footerSlot;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        Function0 onFocus = this.onFocus;
        Function0 onDismiss = this.onDismiss;
        Function1 onValueChange = this.onValueChange;
        Function0 onAction = this.onAction;
        Function1 onSelect = this.onSelect;
        Function0 onCancel = this.onCancel;
        Function1 onConfirm = this.onConfirm;
        Function1 onDrag = this.onDrag;
        Modifier modifier = this.modifier;
        int changed = this.changedBits;
        int changed1 = this.defaultBits;
        // A non-Composer argument throws ClassCastException here, before anything is rendered.
        Composer composer = (Composer) composerArg;
        ((Integer) forceArg).getClass();
        // Only the first mask gets bit 0 OR-ed in, so a stored changedBits of 4 is passed as 5,
        // while defaultBits goes through unchanged.
        Log2.render(leading, trailing, supporting, overlay, header, footer, onClick, onLongClick, onFocus, onDismiss, onValueChange, onAction, onSelect, onCancel, onConfirm, onDrag, modifier, composer, ViewUtils5.interleaveBits(changed | 1), ViewUtils5.interleaveBits(changed1));
        return Unit.INSTANCE;
    }
}
