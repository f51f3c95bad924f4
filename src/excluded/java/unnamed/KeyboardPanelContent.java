/*
 * Holds every argument that KeyboardPanelRenderer.render takes, as public mutable fields filled by
 * whoever creates it, and replays that render call each time it is invoked with a Composer and an
 * Integer. Nothing here checks the fields, so each one must be set before invoke runs. The five
 * changed masks carry recomposition flags from the earlier call and pass through
 * updateChangedFlags on every replay. The Integer argument is unboxed and then ignored, and the
 * result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyboardPanelContent implements Function2 {
    /**
     * Fields from theme through onLayoutChange are declared in the same order in which invoke
     * passes them to render, which makes a miswired argument easier to spot.
     */
    public KeyboardTheme theme;

    public Range2 layout;

    public boolean enabled;

    public String title;

    public CacheKey10 style;

    public ColorSet colors;

    public ValueProvider6 iconStart;

    public ValueProvider6 iconEnd;

    public ValueProvider6 labelStart;

    public ValueProvider6 labelEnd;

    public ValueProvider6 badge;

    public boolean visible;

    public boolean selected;

    public boolean focused;

    /**
     * The Function1 and Function0 callbacks are handed to render untouched; invoke never calls any
     * of them itself.
     */
    public Function1 onPrimary;

    public Function1 onSecondary;

    public Function1 onTertiary;

    public Function1 onQuaternary;

    public Function0 onStart;

    public Function0 onEnd;

    public Function0 onTop;

    public Function0 onBottom;

    public Function0 onLeft;

    public Function0 onRight;

    public Function0 onFront;

    public Function0 onBack;

    public Function0 onDismiss;

    public Function0 onOpen;

    public Function0 onClose;

    public Function0 onCancel;

    public Function0 onConfirm;

    public Function0 onRetry;

    public Function0 onSettings;

    public Function0 onHelp;

    public Function1 onSelect;

    public boolean isCompact;

    public boolean isExpanded;

    public List items;

    public Function1 onItemChange;

    public String subtitle;

    public FeatureConfig contentSlot;

    public Function1 onSlotChange;

    public Function1 onLayoutChange;

    /**
     * First of the five masks, and the only one that invoke ORs with 1 before updateChangedFlags.
     */
    public int changed;

    /**
     * changed1 to changed4 reach updateChangedFlags unaltered, in order, as render's last four
     * arguments.
     */
    public int changed1;

    public int changed2;

    public int changed3;

    public int changed4;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException; a null or
        // non-Integer second argument fails on the next line.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments must follow render's order exactly; swapping two callbacks of the same type
        // still compiles but miswires them. Only the first mask gets bit 0 set before
        // updateChangedFlags, so changed 6 becomes 7; the other four go to updateChangedFlags as they are.
        KeyboardPanelRenderer.render(this.theme, this.layout, this.enabled, this.title, this.style, this.colors,
                this.iconStart, this.iconEnd, this.labelStart, this.labelEnd, this.badge, this.visible, this.selected,
                this.focused, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onStart,
                this.onEnd, this.onTop, this.onBottom, this.onLeft, this.onRight, this.onFront, this.onBack,
                this.onDismiss, this.onOpen, this.onClose, this.onCancel, this.onConfirm, this.onRetry,
                this.onSettings, this.onHelp, this.onSelect, this.isCompact, this.isExpanded, this.items,
                this.onItemChange, this.subtitle, this.contentSlot, this.onSlotChange, this.onLayoutChange, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed3),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed4));
        // The effect of invoke is the render call, so it returns Unit rather than a value.
        return Unit.INSTANCE;
    }
}
