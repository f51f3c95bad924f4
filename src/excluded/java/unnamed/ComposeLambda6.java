/*
 * Composable body called with a Composer and an int of change bits, where kind picks one of two
 * layouts. Kind 0 shows a summary surface in color with a content slot built from state and title.
 * Any other kind shows an action button labelled with title, whose click callback is kept per
 * state target. Each branch runs its content only when R on the composer returns true, and calls U
 * otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6
implements Function2 {
    public long color;
    public final byte kind;
    public Object state;
    public Object title;

    public ComposeLambda6(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                int n2 = ((Number)object2).intValue();
                // With bits 2, (2 & 3) == 2 makes changed false and bit 0 is 0; with bits 3
                // changed is true and bit 0 is 1.
                boolean changed = (n2 & 3) != 2;
                b0n composerImpl = (b0n)composer;
                // Content is only emitted when the composer asks for it; otherwise the group is skipped.
                if (composerImpl.R(n2 & 1, changed)) {
                    long l = this.color;
                    SurfaceStyle surfaceStyle = ((AppTheme)composerImpl.j(ThemeColorResolver.LOCAL)).surfaceStyle;
                    AlphaProvider alphaProvider = (AlphaProvider)this.state;
                    // state and title are untyped and cast per branch: kind 0 needs an
                    // AlphaProvider and a Function3 here.
                    kotlin.jvm.functions.Function3 flagTransformFunction = (kotlin.jvm.functions.Function3)this.title;
                    ComposeSlotLambda2 content = new ComposeSlotLambda2((byte)11);
                    content.payload = alphaProvider;
                    content.extra = flagTransformFunction;
                    Logger6.log();
                    SummaryHelper.show(l, surfaceStyle, QuarkUtils.rememberValue(417635459, content, composerImpl), composerImpl, 384);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                int n3 = ((Number)object2).intValue();
                ActionTarget target = (ActionTarget)this.state;
                boolean changed = (n3 & 3) != 2;
                b0n composerImpl = (b0n)composer;
                if (composerImpl.R(n3 & 1, changed)) {
                    ButtonStyle buttonStyle = ButtonStyles.DEFAULT;
                    // Only the second color argument takes this.color; the other two are 0.
                    ButtonColorSet colors = ButtonStyles.colors(0L, this.color, 0L, composerImpl, 13);
                    boolean targetChanged = composerImpl.f(target);
                    Object remembered = composerImpl.O();
                    // A new TargetCallback is built and handed to k0 when f reports true for the
                    // target or O returns the DEFAULT_CONFIG marker; otherwise the object from O
                    // serves as the click function.
                    if (targetChanged || remembered == ConfigHolder10.DEFAULT_CONFIG) {
                        TargetCallback callback = new TargetCallback((byte)1);
                        remembered = callback;
                        callback.target = target;
                        Logger6.log();
                        composerImpl.k0(remembered);
                    }
                    Function0 function = (Function0)remembered;
                    // In this branch title must hold a String and state an ActionTarget.
                    String label = (String)this.title;
                    LabelContent labelContent = new LabelContent((byte)12);
                    labelContent.label = label;
                    Logger6.log();
                    ActionButtons.show(function, null, false, null, colors, null, QuarkUtils.rememberValue(521110564, labelContent, composerImpl), composerImpl, 805306368, 494);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
