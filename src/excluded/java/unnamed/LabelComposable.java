/*
 * Renders a full-width layout node whose content alignment comes from the icon slot combined with
 * top vertical alignment. Inside it, placeholder text is drawn while the annotated text is empty.
 * The render call folds a per-item result into the change flags, emits the node with its policy,
 * locals, hash and modifier, then draws or skips the placeholder and finally runs the supplied
 * content. When a scope is returned afterwards, a lambda holding this item and the content is
 * stored on it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LabelComposable implements ComposableItem {
    public TextRole iconSlot;
    public String text;
    public PaymentSdkController annotatedText;
    public boolean hideWhenEmpty;
    public MinSizeState baseStyle;
    public long textColor;
    public int overflow;

    @Override
    public final void render(ComposableLambdaImpl content, Composer composer, int changed) {
        b0n impl = (b0n) composer;
        impl.c0(-1364148485);
        // Worked example: with changed 0 and f returning false, state is 16, so state & 0x13 is 16
        // rather than 18, and the second argument below is true.
        int state = changed | (impl.f(this) ? 32 : 16);
        if (impl.R(state & 1, (state & 0x13) != 18)) {
            Modifier modifier = SizeKt.fillMaxWidth(fpv.a, 1.0F);
            TextRole iconSlot = this.iconSlot;
            AlignmentVertical vertical = AlignmentVertical.TOP;
            BidiLayout align = ComposeUtils2.resolveMode(ComposeUtils2.toSourceMode(iconSlot), ComposeUtils2.toPriority(vertical));
            String text = this.text;
            PaymentSdkController controller = this.annotatedText;
            boolean hideWhenEmpty = this.hideWhenEmpty;
            MinSizeState style = this.baseStyle;
            long color = this.textColor;
            int overflow = this.overflow;

            mcu policy = f97.c(align, false);

            int hash = Long.hashCode(impl.T);

            hq00 locals = impl.m();

            Modifier received = EnumDescriptors.applyModifier(impl, modifier);

            NodeReceiver.shared.getClass();
            ProviderFactory3 factory = yqa.b;

            impl.e0();
            if (impl.S) {
                impl.l(factory);
            } else {
                impl.n0();
            }

            // These node values are written in a fixed sequence: measure policy, composition
            // locals, the hash from impl.T, the effect, then the modifier. Each value is paired
            // with its own yqa entry.
            SearchUrlUtils.composeSideEffect(impl, policy, yqa.f);
            SearchUrlUtils.composeSideEffect(impl, locals, yqa.e);
            SearchUrlUtils.composeSideEffect(impl, hash, yqa.g);
            SearchUrlUtils.composeEffect(impl, yqa.h);
            SearchUrlUtils.composeSideEffect(impl, received, yqa.d);

            // The placeholder text is shown only while the field is empty
            if (text != null && controller.current().text.length() == 0 && !hideWhenEmpty) {
                impl.a0(-2142551484);
                // The style is a copy of baseStyle that takes textColor; overflow is passed
                // straight through from this item.
                AudioLogger.renderText(text, null, MinSizeState.copy(style, color, 0L, null, null, 0L, 0L, null, null, 0, 0L, null, null, 0, 16777214), null, 0, false, overflow, 0, null, impl, 0, 954);
                impl.q(false);
            } else {
                impl.a0(-2142358323);
                impl.q(false);
            }

            // The content runs after the node values are set, whether or not the placeholder was
            // drawn.
            StateNames.record(6, content, impl, true);
        } else {
            impl.U();
        }

        // When s() returns null, no lambda is stored, and this render has nothing attached for
        // later reuse.
        DisposableItem scope = impl.s();
        if (scope != null) {
            RenderLambda block = new RenderLambda((byte) 17);
            block.owner = this;
            block.slot = content;
            Logger8.log();
            scope.block = block;
        }
    }
}
