/*
 * Composable lambda bodies for a text-input item, chosen by kind. Kinds 0 and 1 draw an item
 * surface tagged TEXT_INPUT_NEUROCORRECTOR_ITEM, with top edges or top-and-bottom edges. Kind 2
 * emits a padded layout node that holds such a surface, and any other kind renders through
 * ItemLookup2 with padding on one side. Each invocation gets a receiver scope, the Composer and
 * the changed-flags. It copies the current isEnabled and onTextChanged into the content it builds,
 * so changes to those fields show on the next recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NeurocorrectorComposable implements FlagTransformFunction {
    /**
     * Chooses the branch in invoke and stays fixed for the life of the instance.
     */
    public final byte kind;
    public boolean isEnabled;
    public Function1 onTextChanged;

    public NeurocorrectorComposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                Scope $this$AnimatedVisibility = (Scope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                ComposerBackend backend;
                // Skip test on the flags alone, worked: 0x10 & 0x11 = 0x10, so flags of 0x10 skip
                // the body whenever the composer reports isSkipping. Flags of 0x00 or 0x11 always
                // run it.
                if ((flags & 0x11) == 0x10 && (backend = (ComposerBackend) composer).isSkipping()) {
                    backend.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                EdgeMode shape = EdgeMode.TOP;
                EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                // Kinds 0 and 1 share this tag, so a test lookup by tag matches either variant.
                Modifier itemMod = ResourceUtils2.withTestTag(baseModifier, "TEXT_INPUT_NEUROCORRECTOR_ITEM");
                boolean enabled = isEnabled;
                Function1 textChanged = onTextChanged;
                // The inner content is built with the same kind value as this branch (0 here, 1 in
                // the next branch, 2 in the third).
                NeurocorrectorContent content = new NeurocorrectorContent((byte) 0);
                content.isEnabled = enabled;
                content.onTextChanged = textChanged;
                Logger6.log();
                ItemSurface.draw(itemMod, shape, 0.0F, AutoTestUtilsKt.composableLambda(1655886520, content, composer), composer, 3126, 4);
                return Unit.INSTANCE;
            } case 1: {
                Scope $this$AnimatedVisibility = (Scope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                ComposerBackend backend;
                if ((flags & 0x11) == 0x10 && (backend = (ComposerBackend) composer).isSkipping()) {
                    backend.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                EdgeMode shape = EdgeMode.TOP_AND_BOTTOM;
                EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                Modifier itemMod = ResourceUtils2.withTestTag(baseModifier, "TEXT_INPUT_NEUROCORRECTOR_ITEM");
                boolean enabled = isEnabled;
                Function1 textChanged = onTextChanged;
                NeurocorrectorContent content = new NeurocorrectorContent((byte) 1);
                content.isEnabled = enabled;
                content.onTextChanged = textChanged;
                Logger6.log();
                ItemSurface.draw(itemMod, shape, 0.0F, AutoTestUtilsKt.composableLambda(-1213902710, content, composer), composer, 3126, 4);
                return Unit.INSTANCE;
            } case 2: {
                AlphaProvider $this$clipScrollableContainer = (AlphaProvider) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                // When the flags carry nothing about the scope argument, the composer is asked
                // whether the scope changed: 4 records changed and 2 unchanged. Example: incoming
                // 0x10 becomes 0x12 when unchanged, which passes the skip test below (0x12 & 0x13
                // = 0x12). When changed it becomes 0x14, giving 0x10 after masking, so the body
                // runs.
                if ((flags & 6) == 0) {
                    flags |= (((ComposerBackend) composer).changed($this$clipScrollableContainer) ? 4 : 2);
                }
                ComposerBackend backend;
                if ((flags & 0x13) == 0x12 && (backend = (ComposerBackend) composer).isSkipping()) {
                    backend.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                // Padding comes first from the receiver's padding values; then weight 1 is applied
                // and a further padding of 16 is added.
                Modifier clipMod = SharedUtils2.withPaddingValues(baseModifier, $this$clipScrollableContainer);
                Modifier columnMod = LayoutModifiers.weight(clipMod, 1.0F);
                Modifier paddingMod = SharedUtils2.padding(columnMod, 16.0F);
                boolean enabled = isEnabled;
                Function1 textChanged = onTextChanged;
                LayoutPolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(MonotonicClock.center, false);
                ComposerBackend cmp = (ComposerBackend) composer;
                int keyHash = Long.hashCode(cmp.compositionKey);
                LocalValues compositionContext = cmp.getCompositionContext();
                Modifier matScope = EnumDescriptors.materialize(composer, paddingMod);
                NodeReceiver.SELF.getClass();
                ProviderFactory3 factory = ComposeNodes.CREATE_NODE;
                // Opens a layout node: while inserting, a new node is made from the factory, and
                // otherwise the node already at this position is reused. All the setters below
                // must run between this call and endNode.
                cmp.startNode();
                if (cmp.inserting) {
                    cmp.createNode(factory);
                } else {
                    cmp.useNode();
                }
                // Applies, in this order, the measure policy, the composition context values, the
                // key hash, the init step and the materialized modifier to the node.
                SearchUrlUtils.composeSideEffect(composer, measurePolicy, ComposeNodes.SET_MEASURE_POLICY);
                SearchUrlUtils.composeSideEffect(composer, compositionContext, ComposeNodes.SET_DENSITY);
                SearchUrlUtils.composeSideEffect(composer, keyHash, ComposeNodes.SET_COMPOSITE_KEY_HASH);
                SearchUrlUtils.composeEffect(composer, ComposeNodes.INIT);
                SearchUrlUtils.composeSideEffect(composer, matScope, ComposeNodes.SET_MODIFIER);
                EdgeMode shape = EdgeMode.TOP_AND_BOTTOM;
                NeurocorrectorContent content = new NeurocorrectorContent((byte) 2);
                content.isEnabled = enabled;
                content.onTextChanged = textChanged;
                Logger6.log();
                // The surface is given null for its modifier because the padded, weighted modifier
                // is already on the enclosing node.
                ItemSurface.draw(null, shape, 0.0F, AutoTestUtilsKt.composableLambda(-1116652728, content, composer), composer, 3120, 5);
                // Closes the node opened by startNode; once past the skip check, every run of this
                // branch reaches this call.
                cmp.endNode(true);
                return Unit.INSTANCE;
            } default: {
                ColumnReceiver $this$Column = (ColumnReceiver) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                EmptyModifier base = EmptyModifier.INSTANCE;
                float padValue = SizeConstants.DEFAULT_SCALE;
                // Only the fourth padding value is non-zero (DEFAULT_SCALE); the other three are
                // 0.
                Modifier paddedMod = SharedUtils2.paddingEachSideWithFlags(base, 0.0F, 0.0F, 0.0F, padValue, 7);
                boolean enabled = isEnabled;
                Function1 textChanged = onTextChanged;
                ItemLookup2.render(paddedMod, enabled, textChanged, composer, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
