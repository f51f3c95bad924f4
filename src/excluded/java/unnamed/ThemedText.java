/*
 * Two composables that draw themed section labels under the Compose group and change-flag
 * protocol. sectionHeader upper-cases its text, remembering the result until the text changes, and
 * draws it in a fixed accent colour with sizes from dimension resources. sectionCard emits a row
 * node holding an icon followed by a sectionHeader. Each opens a restart group under a fixed key
 * and skips its body when the composer reports nothing changed. After closing the group, each
 * stores a lambda capturing its arguments so the composer can rerun it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Locale;

public abstract class ThemedText {
    /**
     * Computed once at class load from a fixed packed colour value.
     */
    public static final long accentColor = AuthCookieInserter.colorOf(4288256409L);

    public static final void sectionHeader(String text, Modifier modifier, Composer composer, int changedFlags) {
        SlotComposer slotComposer = (SlotComposer) composer;
        slotComposer.startRestartGroup(-498626183);
        // When the caller's text bits (mask 6) are unset, the composer is asked whether the text
        // changed and the flags get 4 for changed or 2 for same. For example, changedFlags 0 with
        // unchanged text gives 0|48|2 = 50, and 50 & 19 = 18 lets the body be skipped. Changed
        // text gives 52, and 52 & 19 = 16 forces execution.
        int flags = changedFlags | 48 | ((changedFlags & 6) == 0 ? (slotComposer.changed(text) ? 4 : 2) | changedFlags : changedFlags);
        Modifier resolvedModifier;
        if (slotComposer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            boolean textChanged = (flags & 14) == 4;
            Object remembered = slotComposer.rememberedValue();
            // The uppercase string is recomputed when the text bits equal 4 or when the slot still
            // holds DEFAULT_CONFIG. Locale.ROOT keeps the result independent of the device locale.
            if (textChanged || remembered == ConfigHolder10.DEFAULT_CONFIG) {
                remembered = text.toUpperCase(Locale.ROOT);
                slotComposer.updateRememberedValue(remembered);
            }
            // The label is drawn with EmptyModifier, and that same value is what the restart
            // lambda captures.
            resolvedModifier = EmptyModifier.INSTANCE;
            TextRenderer.draw((String) remembered, resolvedModifier, accentColor, ViewUtils5.packTextUnit(AuthCookieInserter.fontSizeOf(slotComposer, 2131166006), 4294967296L), SizeSpec.headerWeight, null, ViewUtils5.packTextUnit(AuthCookieInserter.fontSizeOf(slotComposer, 2131166005), 4294967296L), null, 0L, 2, false, 1, 0, null, null, slotComposer, flags & 0x70 | 0x180180, 24960, 241320);
        } else {
            slotComposer.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the restart lambda.
            resolvedModifier = modifier;
        }
        DisposableItem scope = slotComposer.endRestartGroup();
        // A restart lambda is stored only when endRestartGroup returns a scope, and it captures
        // the original changedFlags rather than the computed flags.
        if (scope != null) {
            ComposableLambda3 composableLambda3 = new ComposableLambda3((byte) 0);
            composableLambda3.text = text;
            composableLambda3.modifier = resolvedModifier;
            composableLambda3.flags = changedFlags;
            Logger6.mark();
            scope.block = composableLambda3;
        }
    }

    public static final void sectionCard(String text, IconSource icon, Modifier modifier, Composer composer, int changedFlags) {
        SlotComposer slotComposer = (SlotComposer) composer;
        slotComposer.startRestartGroup(1432099021);
        // Unlike sectionHeader, text and icon are always checked here, giving 4 or 2 for the text
        // and 32 or 16 for the icon. For example, 0 with both unchanged gives 384|2|16 = 402, and
        // 402 & 147 = 146 allows a skip. A changed icon gives 418, and 418 & 147 = 130 runs the
        // body.
        int flags = changedFlags | 384 | (slotComposer.changed(text) ? 4 : 2) | (slotComposer.changedInstance(icon) ? 32 : 16);
        if (slotComposer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            float height = AppUtils7.dimension(slotComposer, 2131165759);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier padded = PaddingModifiers.symmetricPadding(Colors.withHeight(emptyModifier, height), AppUtils7.dimension(slotComposer, 2131165762), 0.0f, 2);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, slotComposer, 48);
            int keyHash = Long.hashCode(slotComposer.compoundKeyHash);
            LocalMap locals = slotComposer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(slotComposer, padded);
            UiNodeKind.companion.getClass();
            ProviderFactory3 providerFactory3 = UiNodeSetters.constructor;
            // A new node is created while inserting, and otherwise the existing one is reused. The
            // setters below then apply measure policy, locals, key hash, attach effect and
            // modifier in that order.
            slotComposer.startNode();
            if (slotComposer.inserting) {
                slotComposer.createNode(providerFactory3);
            } else {
                slotComposer.useNode();
            }
            SearchUrlUtils.set(slotComposer, rowPolicy, UiNodeSetters.setMeasurePolicy);
            SearchUrlUtils.set(slotComposer, locals, UiNodeSetters.setLocalMap);
            SearchUrlUtils.set(slotComposer, keyHash, UiNodeSetters.setCompositeKeyHash);
            SearchUrlUtils.applyEffect(slotComposer, UiNodeSetters.applyOnAttach);
            SearchUrlUtils.set(slotComposer, materialized, UiNodeSetters.setModifier);
            // Shifting right by 3 moves the icon's bits into the first parameter slot, so 32
            // (changed) becomes 4.
            FlowHelper.icon(icon, null, slotComposer, ((flags >> 3) & 14) | 8);
            // Passing flags & 14 gives sectionHeader known text bits, so it skips its own
            // changed() call.
            sectionHeader(text, null, slotComposer, flags & 14);
            slotComposer.endNode(true);
            // After composing, the restart lambda captures EmptyModifier instead of the caller's
            // modifier.
            modifier = emptyModifier;
        } else {
            slotComposer.skipToGroupEnd();
        }
        DisposableItem scope = slotComposer.endRestartGroup();
        if (scope != null) {
            RestartLambda restartLambda = new RestartLambda((byte) 5);
            restartLambda.first = text;
            restartLambda.second = icon;
            restartLambda.third = modifier;
            Logger6.mark();
            scope.block = restartLambda;
        }
    }
}
