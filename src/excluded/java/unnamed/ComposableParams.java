/*
 * Holds a full set of arguments for ComposeBox.render and, when invoked with a Composer and a
 * boxed int, calls render again with those stored values and returns Unit. Callers fill every
 * public field before the object is invoked, and invoking it never changes them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableParams implements Function2 {
    public String text;
    public Modifier modifier;
    public long textColor;
    public long backgroundColor;
    public SizeSpec textStyle;
    public FontFamilySpec fontFamily;
    public long letterSpacing;
    public LineHeightSpec lineHeight;
    public long decoration;
    public byte flags;
    public boolean softWrap;
    public int maxLines;
    public boolean secondaryFlag;
    public Function1 onValueChange;
    public MinSizeState visualTransform;
    /**
     * The two change words and the default mask go back to render as stored, apart from the
     * adjustment made at the call.
     */
    public int changed;
    public int changedFlags;
    public int defaultBits;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        String str = this.text;
        Modifier mod = this.modifier;
        long textColor = this.textColor;
        long backgroundColor = this.backgroundColor;
        SizeSpec adjustSpec = this.textStyle;
        FontFamilySpec familySpec = this.fontFamily;
        long letterSpacing = this.letterSpacing;
        LineHeightSpec line = this.lineHeight;
        long decoration = this.decoration;
        byte flags = this.flags;
        boolean softWrap = this.softWrap;
        int maxLines = this.maxLines;
        // render takes this flag as an int, so true becomes 1 and false 0.
        int secondary = this.secondaryFlag ? 1 : 0;
        Function1 onChange = this.onValueChange;
        MinSizeState visualTransform = this.visualTransform;
        int changed = this.changed;
        int changed2 = this.changedFlags;
        int defaultBits = this.defaultBits;
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        // The low bit is forced on in the first change word before both words pass through
        // updateChangedFlags; a stored 4 becomes 5 before that call.
        ComposeBox.render(str, mod, textColor, backgroundColor, adjustSpec, familySpec, letterSpacing, line, decoration, flags, softWrap, maxLines, secondary, onChange, visualTransform, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed2), defaultBits);
        return Unit.INSTANCE;
    }
}
