/*
 * Renders a chip-like composable from a per-call progress value, two colors and a width, plus
 * optional title, label, icon and trailing content held in fields that must be set before the
 * composer calls renderContent. renderContent first works out which arguments changed. Unless the
 * composer lets it skip, it wraps each non-null optional slot in a remembered lambda and picks
 * background, label and icon-tint colors from ChipColors by enabled and selected. It then hands
 * everything to StaticChip or InteractiveChip according to variant.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ProgressIndicatorContent implements ContentLambda {
    public Function2 titleContent;
    public Function2 labelContent;
    public String label;
    public ChipColors colors;
    public boolean enabled;
    public boolean selected;
    public Function2 leadingIcon;
    public Function2 trailingIcon;
    public BackgroundShape interactionSource;
    public ChipVariant variant;
    public Function2 innerContent;
    public boolean loading;
    public AlphaProvider shape;
    public boolean hasBorder;
    public Function2 trailingContent;

    @Override
    public final Object renderContent(Object progressObj, Object startColorObj, Object endColorObj, Object widthObj, Object composerObj, Object changedObj) {
        float progressValue = ((Number) progressObj).floatValue();
        long startColorValue = ((ChannelKeys) startColorObj).value;
        long endColorValue = ((ChannelKeys) endColorObj).value;
        float widthValue = ((Number) widthObj).floatValue();
        Composer composer = (Composer) composerObj;
        int changedBits = ((Number) changedObj).intValue();
        boolean selected = this.selected;
        Function2 labelContent = this.labelContent;
        boolean enabled = this.enabled;
        ChipColors colors = this.colors;
        // Merge the caller's change bits with the arguments that changed since the last composition
        int flags;
        // Each argument owns a group of bits in the change mask: progress 0x6, start color 0x30,
        // end color 0x180, width 0xc00. The composer is asked only when the caller left a group at
        // zero; a true answer sets the group's higher bit (4, 32, 256, 2048) and a false answer
        // sets the lower one (2, 16, 128, 1024).
        if ((changedBits & 6) == 0) {
            flags = (((b0n) composer).c(progressValue) ? 4 : 2) | changedBits;
        } else {
            flags = changedBits;
        }
        if ((changedBits & 0x30) == 0) {
            flags |= ((b0n) composer).e(startColorValue) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            flags |= ((b0n) composer).e(endColorValue) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            flags |= ((b0n) composer).c(widthValue) ? 2048 : 1024;
        }
        // The mask keeps bit 0, the lower bit of each argument group and bit 0x2000 from the
        // caller. Example: the composer answers false for all four values and the caller passed
        // 0x2000 with bit 0 clear, so flags is 2|16|128|1024|0x2000 = 0x2492 = 9362,
        // shouldRecompose is false and R receives false.
        boolean shouldRecompose = (flags & 0x2493) != 9362;
        int skipBit = flags & 1;
        b0n composerImpl = (b0n) composer;
        if (composerImpl.R(skipBit, shouldRecompose)) {
            Function2 titleContent = this.titleContent;
            ComposableLambdaImpl titleSlot;
            // Every optional slot follows the same pattern. Null content gets an empty keyed
            // bracket and a null slot. Otherwise a lambda is built from the current arguments and
            // passed through QuarkUtils.rememberValue under a fixed key, and each branch uses its
            // own key.
            if (titleContent == null) {
                composerImpl.a0(986681709);
                composerImpl.q(false);
                titleSlot = null;
            } else {
                composerImpl.a0(986681710);
                boolean hasBorder = this.hasBorder;
                TitleLambda titleLambda = new TitleLambda((byte) 1);
                titleLambda.progress = progressValue;
                titleLambda.endColor = endColorValue;
                titleLambda.content = titleContent;
                titleLambda.bordered = hasBorder;
                titleLambda.startColor = startColorValue;
                Logger6.log();
                titleSlot = QuarkUtils.rememberValue(723429411, titleLambda, composerImpl);
                composerImpl.q(false);
            }
            ComposableLambdaImpl labelSlot;
            // The label slot is built only when label content exists, the label text is empty and
            // the width is positive. For example, label "" with width 1.5 builds it, while width 0
            // or any non-empty label leaves labelSlot null.
            if (labelContent != null && this.label.length() == 0 && widthValue > 0.0F) {
                composerImpl.a0(987666549);
                BorderedContainer container = new BorderedContainer();
                container.padding = widthValue;
                container.contentState = colors;
                container.selected = enabled;
                container.content = labelContent;
                Logger6.log();
                labelSlot = QuarkUtils.rememberValue(-426706263, container, composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.a0(988093542);
                composerImpl.q(false);
                labelSlot = null;
            }
            colors.getClass();
            composerImpl.a0(-1519634405);
            // Disabled wins over selected, which wins over the plain color, so enabled=false with
            // selected=true still yields disabledBackground.
            ValueState backgroundState = androidx.compose.runtime.a.k(ChannelKeys.box(!enabled ? colors.disabledBackground : selected ? colors.selectedBackground : colors.background), composerImpl);
            composerImpl.q(false);
            long backgroundColor = ((ChannelKeys) backgroundState.getValue()).value;
            Function2 leadingIcon = this.leadingIcon;
            ComposableLambdaImpl leadingSlot;
            if (leadingIcon == null) {
                composerImpl.a0(988282301);
                composerImpl.q(false);
                leadingSlot = null;
            } else {
                composerImpl.a0(988282302);
                IconLambda leadingLambda = new IconLambda((byte) 1);
                // The leading icon is tinted with the resolved background color, while the
                // trailing icon below takes the resolved label color.
                leadingLambda.color = backgroundColor;
                leadingLambda.content = leadingIcon;
                Logger6.log();
                leadingSlot = QuarkUtils.rememberValue(-317090443, leadingLambda, composerImpl);
                composerImpl.q(false);
            }
            composerImpl.a0(1383318157);
            ValueState labelColorState = androidx.compose.runtime.a.k(ChannelKeys.box(!enabled ? colors.disabledLabel : selected ? colors.selectedLabel : colors.label), composerImpl);
            composerImpl.q(false);
            long labelColor = ((ChannelKeys) labelColorState.getValue()).value;
            Function2 trailingIcon = this.trailingIcon;
            ComposableLambdaImpl trailingSlot;
            if (trailingIcon == null) {
                composerImpl.a0(988575964);
                composerImpl.q(false);
                trailingSlot = null;
            } else {
                composerImpl.a0(988575965);
                IconLambda trailingLambda = new IconLambda((byte) 2);
                trailingLambda.color = labelColor;
                trailingLambda.content = trailingIcon;
                Logger6.log();
                trailingSlot = QuarkUtils.rememberValue(262889693, trailingLambda, composerImpl);
                composerImpl.q(false);
            }
            composerImpl.a0(-1423938813);
            // iconTint ignores enabled and selected, and it only feeds the modifier background.
            ValueState iconColorState = androidx.compose.runtime.a.k(ChannelKeys.box(colors.iconTint), composerImpl);
            composerImpl.q(false);
            long iconColor = ((ChannelKeys) iconColorState.getValue()).value;
            BackgroundShape interactionSource = this.interactionSource;
            Modifier modifier = AppUtils3.applyBackground(Modifiers.NONE, iconColor, interactionSource);
            // Ordinal 0 renders StaticChip and ordinal 1 renders InteractiveChip with extra
            // remembered state. Any other ordinal throws the exception returned by
            // HashUtils.invalidBranch.
            int ordinal = variant.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw HashUtils.invalidBranch(1971561250, composerImpl, false);
                }
                composerImpl.a0(989436742);
                Object stateValue = composerImpl.O();
                EmptyValueType emptyValue = ConfigHolder10.DEFAULT_CONFIG;
                // The MutableState seeded with SizeConverter.of(0L) is created only when the value
                // read back equals ConfigHolder10.DEFAULT_CONFIG, and it is then stored back. This
                // way the trailing-content dispatcher and the fraction action share one instance
                // across passes.
                if (stateValue == emptyValue) {
                    stateValue = androidx.compose.runtime.a.i(SizeConverter.of(0L));
                    composerImpl.k0(stateValue);
                }
                MutableState liveDataHolder = (MutableState) stateValue;
                AlphaProvider shape = this.shape;
                Function2 trailingContent = this.trailingContent;
                LambdaDispatcher3 dispatcher = new LambdaDispatcher3((byte) 1);
                dispatcher.state = liveDataHolder;
                dispatcher.shape = shape;
                dispatcher.content = trailingContent;
                Logger6.log();
                ComposableLambdaImpl trailingContentSlot = QuarkUtils.rememberValue(-1107746014, dispatcher, composerImpl);
                Function2 innerContent = this.innerContent;
                boolean loading = this.loading;
                // invalidate is 1 only when the progress group reads exactly 4, which is set when
                // the composer answered true for progress or the caller passed 4. In that case, or
                // on the first pass, a new ActionLambda holding the current fraction and the
                // shared state replaces the cached one.
                int invalidate = (flags & 0xe) == 4 ? 1 : 0;
                Object cached = composerImpl.O();
                if (invalidate != 0 || cached == emptyValue) {
                    ActionLambda fractionAction = new ActionLambda((byte) 8);
                    cached = fractionAction;
                    fractionAction.fraction = progressValue;
                    fractionAction.target = liveDataHolder;
                    Logger6.log();
                    composerImpl.k0(cached);
                }
                // flags << 21 & 0x1c00000 moves the progress group (mask 0xe, bits 1 to 3) to bits
                // 22 to 24 of the callee's mask, so progress group 4 becomes 0x800000. This call
                // also ORs in 0x30000000.
                InteractiveChip.content(modifier, innerContent, labelSlot, titleSlot, leadingSlot, trailingSlot, loading, progressValue, (Function1) cached, trailingContentSlot, this.shape, composerImpl, flags << 21 & 0x1c00000 | 0x30000000);
                composerImpl.q(false);
            } else {
                composerImpl.a0(988856360);
                StaticChip.content(modifier, this.innerContent, titleSlot, labelSlot, leadingSlot, trailingSlot, this.loading, progressValue, this.shape, composerImpl, flags << 21 & 0x1c00000);
                composerImpl.q(false);
            }
        } else {
            // When R returns false nothing is rebuilt and U is called instead; Unit is returned
            // either way.
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
