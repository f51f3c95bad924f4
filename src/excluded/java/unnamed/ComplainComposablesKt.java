/*
 * Draws a complain section inside a box padded by 12. When highlighted, it shows only the message
 * text on a rounded errorColor background; otherwise it shows a row with an icon from iconRes
 * followed by the same text. It drives ComposerImpl directly: it builds a change mask from its
 * inputs, then emits the box node and, when not highlighted, the row node. For each node it
 * applies the measure policy, local map, key hash, node check and modifier through NodeSetters.
 * Last, it stores its inputs in a ComplainRecomposeBlock on the scope returned by s().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

public abstract class ComplainComposablesKt {
    /**
     * Background colour of the highlighted message. It is kept as a packed long because background
     * takes that form.
     */
    public static final long errorColor = AuthCookieInserter.colorBitsToLong(4294958176L);

    public static final void ComplainSection(int iconRes, int changed, Composer composer, Modifier modifier, boolean highlighted) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-515198698);
        // The mask gets 4 or 2 from composerImpl.g(highlighted) and 32 or 16 from
        // composerImpl.d(iconRes). 0x180 is ORed in every time, so bit 128 is always set.
        int dirty = changed | (composerImpl.g(highlighted) ? 4 : 2) | (composerImpl.d(iconRes) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // The second argument to R is false only when the mask bits 0x93 equal 0x92. Example:
        // changed 0, with g and d both false, gives 2|16|0x180 = 0x192; 0x192 & 0x93 = 0x92 = 146,
        // so false is passed. Any set bit 1 in changed, or a true from g or d, makes it true.
        if (composerImpl.R(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = SharedUtils2.padding(emptyModifier, 12.0F);
            BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(MonotonicClock.boxAlignment, false);
            // The key hash, local map and materialized modifier are all read before the node is
            // emitted. The setters below then apply them in the order measure policy, local map,
            // key hash, node check, modifier.
            int keyHash = Long.hashCode(composerImpl.T);
            LocalMap localMap = composerImpl.m();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.n0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            SearchUrlUtils.composeSideEffect(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            SearchUrlUtils.composeSideEffect(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            SearchUrlUtils.composeSideEffect(composerImpl, keyHashValue, setKeyHash);
            NodeCallback nodeCheck = NodeSetters.NODE_CHECK;
            SearchUrlUtils.applyCallback(composerImpl, nodeCheck);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            SearchUrlUtils.composeSideEffect(composerImpl, materialized, setModifier);
            if (highlighted) {
                composerImpl.a0(-749738103);
                // The symmetric padding of 20 and 8 comes after the background in the chain. It
                // therefore lies inside the rounded coloured area around the text, with a corner
                // radius of 6.
                Modifier textModifier = SharedUtils2.paddingSymmetric(AppUtils3.background(SharedUtils2.paddingEdges(emptyModifier, 6.0F, 0.0F, 0.0F, 0.0F, 14), ComplainComposablesKt.errorColor, CornerShapes.rounded(6.0F)), 20.0F,
                        8.0F);
                TextComposables.text(StringRes.get(composerImpl, 2132085751), textModifier, ChannelKeys.textColor, ViewUtils5.packIntBits(16), null, null, 0L, TextAlignments.of(3), 0L, 2, false, 0,
                        0, null, null, composerImpl, 24960, 384, 257000);
                composerImpl.q(false);
            } else {
                composerImpl.a0(-749086266);
                AxisAlignment rowAlignment = MonotonicClock.rowAlignment;
                RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(BlendModeMapper.DEFAULT, rowAlignment, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                LocalMap rowLocalMap = composerImpl.m();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, emptyModifier);
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.n0();
                }
                SearchUrlUtils.composeSideEffect(composerImpl, rowPolicy, setMeasurePolicy);
                SearchUrlUtils.composeSideEffect(composerImpl, rowLocalMap, setLocalMap);
                StringFormat.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeCheck);
                SearchUrlUtils.composeSideEffect(composerImpl, rowMaterialized, setModifier);
                // The painter comes from iconRes. dirty >> 3 & 0xe moves the iconRes bits 16 or 32
                // down to 2 or 4. The icon is sized 32 and carries its own edge padding of 12 and
                // a content description string.
                AudioLogger.image(PainterResources_androidKt.painterResource(iconRes, composerImpl, dirty >> 3 & 0xe), StringRes.get(composerImpl, 2132085750),
                        Colors.size(SharedUtils2.paddingEdges(emptyModifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), 32.0F), null, null, 0.0F, null, composerImpl, 392, 120);
                TextComposables.text(StringRes.get(composerImpl, 2132085751), null, ChannelKeys.textColor, ViewUtils5.packIntBits(16), null, null, 0L, TextAlignments.of(3), 0L, 2, false, 0, 0,
                        null, null, composerImpl, 24960, 384, 257002);
                composerImpl.q(true);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            // After the body runs, the recompose block is given emptyModifier rather than the
            // caller's modifier.
            usedModifier = emptyModifier;
        } else {
            composerImpl.U();
            usedModifier = modifier;
        }
        // This runs only when s() returns a scope. highlighted, iconRes and the chosen modifier
        // are then kept in a ComplainRecomposeBlock, which becomes the scope's updateBlock.
        DisposableItem scope = composerImpl.s();
        if (scope != null) {
            ComplainRecomposeBlock complainRecomposeBlock = new ComplainRecomposeBlock((byte) 2);
            complainRecomposeBlock.highlighted = highlighted;
            complainRecomposeBlock.iconRes = iconRes;
            complainRecomposeBlock.modifier = usedModifier;
            Logger6.flush();
            scope.updateBlock = complainRecomposeBlock;
        }
    }
}
