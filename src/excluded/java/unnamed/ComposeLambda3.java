/*
 * Implements a three-argument Kotlin function whose classId picks one of four composable bodies.
 * Cases 0 to 2 remember one interaction source per composition slot, then return ModifierRoot with
 * indication from target, chained with a click-style lambda built from the stored fields. Any
 * other classId emits a reusable row node holding one text: label followed by target, coloured
 * from action's state and sized by enabled. The untyped fields hold different types in each
 * branch, so whatever a constructor stores must match the casts in its classId's branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda3 implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. The typed constructors fix it at 0 or 1; other values come
     * only through the byte constructor.
     */
    public final byte classId;
    /**
     * An IndicationSpec in cases 0 to 2; the String placed after label in the default branch.
     */
    public Object target;
    public boolean enabled;
    /**
     * A String in case 0, a Function0 in case 1, a ToggleState in case 2, and the leading String
     * of the text in the default branch.
     */
    public Object label;
    /**
     * A RoleSpec in cases 0 and 2, a Function0 in case 1, and a ValueProvider6 that keys the
     * remembered semantics in the default branch.
     */
    public Object detail;
    public Object action;

    /**
     * Sets only classId. The caller must assign the fields before invoke runs, with the types that
     * classId's branch casts to.
     */
    public ComposeLambda3(byte classId) {
        this.classId = classId;
    }

    /**
     * Note that action, label and detail are all Function0 here, and case 1 passes them on in
     * exactly that order.
     */
    public ComposeLambda3(IndicationSpec target, boolean enabled, Function0 action, Function0 label, Function0 detail) {
        this.classId = 1;
        this.target = target;
        this.enabled = enabled;
        this.action = action;
        this.label = label;
        this.detail = detail;
    }

    public ComposeLambda3(IndicationSpec target, boolean enabled, String label, RoleSpec detail, Function0 action) {
        this.classId = 0;
        this.target = target;
        this.enabled = enabled;
        this.label = label;
        this.detail = detail;
        this.action = action;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte classId = this.classId;
        // Marks a slot that was never written. Comparing against it tells the first composition
        // apart from a recomposition.
        EmptyMarker empty = ConfigHolder10.DEFAULT_CONFIG;
        ModifierRoot root = ModifierRoot.INSTANCE;
        switch (classId) {
            case 0: {
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposerInstance composerInstance = (ComposerInstance) composer;
                // Each of cases 0 to 2 opens a replace group with this key and closes it with
                // end(false) before returning, so the slot table stays balanced.
                composerInstance.startReplaceGroup(-1525724089);
                Object rememberedValue = composerInstance.rememberedValue();
                // The interaction source is created once and stored in the slot. Later
                // recompositions get the same object, so the indication and the click lambda share
                // it.
                if (rememberedValue == empty) {
                    rememberedValue = InteractionSources.create();
                    composerInstance.updateRememberedValue(rememberedValue);
                }
                InteractionState interactionState = (InteractionState) rememberedValue;
                // The returned chain starts from ModifierRoot.INSTANCE; the receiver is not part
                // of it.
                Modifier result = IndicationModifiers.indication(root, interactionState, (IndicationSpec) this.target)
                        .then(new ComposeLambda4(interactionState, null, false, this.enabled, (String) this.label, (RoleSpec) this.detail, (Function0) this.action));
                composerInstance.end(false);
                return result;
            }
            case 1: {
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposerInstance composerInstance = (ComposerInstance) composer;
                composerInstance.startReplaceGroup(-1525724089);
                Object rememberedValue = composerInstance.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = InteractionSources.create();
                    composerInstance.updateRememberedValue(rememberedValue);
                }
                InteractionState interactionState = (InteractionState) rememberedValue;
                Modifier result = IndicationModifiers.indication(root, interactionState, (IndicationSpec) this.target)
                        .then(new ComposeLambda1(interactionState, null, this.enabled, (Function0) this.action, (Function0) this.label, (Function0) this.detail));
                composerInstance.end(false);
                return result;
            }
            case 2: {
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposerInstance composerInstance = (ComposerInstance) composer;
                composerInstance.startReplaceGroup(-1525724089);
                Object rememberedValue = composerInstance.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = InteractionSources.create();
                    composerInstance.updateRememberedValue(rememberedValue);
                }
                InteractionState interactionState = (InteractionState) rememberedValue;
                // Case 2 passes label first, as a ToggleState, followed by the remembered
                // interaction source.
                Modifier result = IndicationModifiers.indication(root, interactionState, (IndicationSpec) this.target)
                        .then(new ComposeLambda2((ToggleState) this.label, interactionState, null, this.enabled, (RoleSpec) this.detail, (Function0) this.action));
                composerInstance.end(false);
                return result;
            }
            default: {
                RowContent rowContent = (RowContent) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                VerticalAlign alignment = AlignmentValues.rowAlignment;
                String prefix = (String) this.label;
                String suffix = (String) this.target;
                ValueProvider6 detailState = (ValueProvider6) this.detail;
                ValueProvider6 actionState = (ValueProvider6) this.action;
                boolean enabled = this.enabled;
                // Builds the row measure policy from the fixed row alignment; the policy is
                // applied to the node below.
                RowPolicy rowPolicy = RowPolicies.create(BlendModeMapper.DEFAULT, alignment, composer, 48);
                ComposerInstance composerInstance = (ComposerInstance) composer;
                int keyHash = Long.hashCode(composerInstance.compoundKeyHash);
                LocalValuesMap locals = composerInstance.currentLocals();
                Modifier modifier = EnumDescriptors.materializeModifier(composer, root);
                UiNodeFactory.Companion.getClass();
                ProviderFactory3 providerFactory3 = UiNodeSetters.create;
                // Opens a reusable node. The node is created when the composer is inserting and
                // reused otherwise, and end(true) closes it after the text.
                composerInstance.startReusableNode();
                if (composerInstance.inserting) {
                    composerInstance.createNode(providerFactory3);
                } else {
                    composerInstance.useNode();
                }
                // Applies measure policy, locals, key hash, reuse callback and materialized
                // modifier to the node in a fixed order.
                SearchUrlUtils.composeSideEffect(composer, rowPolicy, UiNodeSetters.setMeasurePolicy);
                SearchUrlUtils.composeSideEffect(composer, locals, UiNodeSetters.setLocals);
                SearchUrlUtils.composeSideEffect(composer, keyHash, UiNodeSetters.setKeyHash);
                SearchUrlUtils.composeEffect(composer, UiNodeSetters.onReuse);
                SearchUrlUtils.composeSideEffect(composer, modifier, UiNodeSetters.setModifier);
                // Example: label "Volume: " and target "40" give the text "Volume: 40".
                String text = prefix + suffix;
                composerInstance.startReplaceGroup(1879268907);
                // The non-short-circuit | makes both changed() calls run on every recomposition.
                // Each call reads a slot, so skipping one would shift the slots read after it.
                boolean changed = composerInstance.changed(detailState) | composerInstance.changed(actionState);
                Object rememberedValue = composerInstance.rememberedValue();
                // The semantics lambda is rebuilt when either state object differs from the last
                // composition, or on first composition.
                if (changed || rememberedValue == empty) {
                    SemanticsLambda semanticsLambda = new SemanticsLambda((byte) 1);
                    rememberedValue = semanticsLambda;
                    semanticsLambda.primary = detailState;
                    semanticsLambda.secondary = actionState;
                    Logger6.log();
                    composerInstance.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                composerInstance.end(false);
                Modifier textModifier = AudioLogger.modifierWith(root, function1);
                TextStyleSpec style = TextStyles.body;
                // The colour comes from the action state's current ColorValue. enabled picks
                // SizeSpec.selected over SizeSpec.unselected.
                TextComposables.text(text, textModifier, ((ColorValue) actionState.getValue()).value, 0L, enabled ? SizeSpec.selected : SizeSpec.unselected, null, 0L, null, 0L, 0, false, 1,
                        0, null, style, composer, 0, 12607488, 114616);
                composerInstance.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
