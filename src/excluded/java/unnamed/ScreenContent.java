/*
 * Composes a screen from the captured fields each time the composer calls it with a Composer and
 * an Integer of changed bits. It builds one layout node whose modifier carries a pointer handler
 * tied to visibilityState and scrollConfig. It then renders the input area from the current
 * valueFlow value, followed by either a list or PushTracker content, chosen by showSheet.
 * Callbacks are cached in composer slots and rebuilt only when their captured inputs change. All
 * fields must be set before the first call, because invoke reads them straight into locals.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body taking (Composer, changed flags). Captured fields are read into locals before
 * composing.
 */
public final class ScreenContent implements Function2 {
    /**
     * Its value is cast to Boolean when the input area is rendered, so it must hold a Boolean. A
     * change to this holder also rebuilds the pointer handler.
     */
    public MutableState visibilityState;
    public ScrollConfig scrollConfig;
    /**
     * Must hold an InputValue. It is read twice per composition: once for rendering and once as
     * the movable group key.
     */
    public MutableState valueFlow;
    public Function0 onDismiss;
    public ColorSet colors;
    public ShapeSpec shape;
    /**
     * True selects the list branch and false selects the PushTracker branch.
     */
    public boolean showSheet;
    public Function1 onChange;
    public Function1 onSelect;
    public Function0 onReset;
    public Function1 onTap;
    public Function1 onLongPress;
    public Function1 onDrag;
    /**
     * These two configs are read only in the showSheet branch, where they feed the list builder.
     */
    public FeatureConfig menuItems;
    public FeatureConfig footerItems;

    /**
     * Always returns Unit, whether the body composes or is skipped. obj must be a ComposerHandle
     * and obj2 an Integer, or the casts fail.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState state = this.visibilityState;
        ScrollConfig scrollConfig = this.scrollConfig;
        MutableState liveDataHolder2 = this.valueFlow;
        Function0 function0 = this.onDismiss;
        ColorSet colorSet = this.colors;
        ShapeSpec shapeSpec = this.shape;
        boolean z = this.showSheet;
        Function1 function1 = this.onChange;
        Function1 function12 = this.onSelect;
        Function0 function02 = this.onReset;
        Function1 function13 = this.onTap;
        Function1 function14 = this.onLongPress;
        Function1 function15 = this.onDrag;
        FeatureConfig featureConfig = this.menuItems;
        FeatureConfig featureConfig2 = this.footerItems;
        Composer $composer = (Composer) obj;
        // Only the low two bits drive the skip check below. For example, 2 gives (0, false), 0
        // gives (0, true) and 1 gives (1, true).
        int $changed = ((Integer) obj2).intValue();
        int $dirty = $changed;
        ComposerHandle composerHandle = (ComposerHandle) $composer;
        // Composes only when the changed bits or the composer require it. Otherwise the whole
        // group is skipped.
        if (composerHandle.shouldExecute($dirty & 1, (($dirty & 3) != 2))) {
            ModifierElement modifierElement = ModifierDefaults.BASE;
            Unit unit = Unit.INSTANCE;

            // state is checked with changed and scrollConfig with changedInstance, and either
            // result invalidates the cached handler.
            boolean invalid$iv = composerHandle.changed(state);
            invalid$iv |= composerHandle.changedInstance(scrollConfig);
            Object it$iv = composerHandle.rememberedValue();
            // DEFAULT_CONFIG marks an empty slot. The handler is rebuilt on the first composition
            // or when state or scrollConfig changes.
            if (invalid$iv || it$iv == ConfigHolder10.DEFAULT_CONFIG) {
                PointerHandler value$iv = new PointerHandler((byte) 3);
                value$iv.scrollConfig = scrollConfig;
                value$iv.state = state;
                Logger6.mark();
                it$iv = value$iv;
                composerHandle.updateRememberedValue(it$iv);
            }
            // The key is the constant Unit, and the remembered handler instance is attached to
            // modifierElement.
            Modifier modifier = PointerInputModifiers.pointerInput(modifierElement, unit, (PointerInputEventHandler) it$iv);

            // Layout policy built from the default arrangement and alignment, remembered through
            // the composer.
            LayoutPolicy density$iv = ConstraintsUtils.rememberValues(BlendModeMapper.DEFAULT_ARRANGEMENT, MonotonicClock.DEFAULT_ALIGNMENT, composerHandle, 0);

            // The compound key hash is a long and is folded to an int before being set on the
            // node.
            int compositeKeyHashCode$iv = Long.hashCode(composerHandle.compoundKeyHash);
            LocalsMap currentCompositionLocalScope$iv = composerHandle.currentLocals();
            Modifier modifierMaterializeOf$iv = EnumDescriptors.materialize(composerHandle, modifier);
            NodeReceiver.COMPANION.getClass();
            ProviderFactory3 compositionLocalMap$iv = NodeSetters.CONSTRUCTOR;
            // Starts the layout node: it is created when inserting and reused on recomposition.
            composerHandle.startNode();
            if (composerHandle.inserting) {
                composerHandle.createNode(compositionLocalMap$iv);
            } else {
                composerHandle.useNode();
            }
            // Policy, locals, key hash and modifier are pushed to the node after it is created or
            // reused.
            SearchUrlUtils.composeSideEffect(composerHandle, density$iv, NodeSetters.SET_POLICY);
            SearchUrlUtils.composeSideEffect(composerHandle, currentCompositionLocalScope$iv, NodeSetters.SET_LOCALS);
            SearchUrlUtils.composeSideEffect(composerHandle, compositeKeyHashCode$iv, NodeSetters.SET_HASH);
            SearchUrlUtils.composeEffect(composerHandle, NodeSetters.APPLY);
            SearchUrlUtils.composeSideEffect(composerHandle, modifierMaterializeOf$iv, NodeSetters.SET_MODIFIER);

            // This remembered scope attaches to ROOT and is separate from the one created in the
            // else branch below.
            ValueProvider2 scope = ItemLookup2.rememberState(composerHandle);
            Modifier info = ItemLookup2.withState(BaseModifiers.ROOT, scope, null, 14);
            // Read once here for rendering. The group key below reads the holder again in the same
            // pass.
            InputValue inputValue = (InputValue) liveDataHolder2.getValue();

            // The update callback depends only on liveDataHolder2, so it is rebuilt only when that
            // holder changes.
            boolean invalid$iv2 = composerHandle.changed(liveDataHolder2);
            // Remembered slots are consumed in call order, so the remember blocks must keep the
            // same order in every composition.
            Object it$iv2 = composerHandle.rememberedValue();
            if (invalid$iv2 || it$iv2 == ConfigHolder10.DEFAULT_CONFIG) {
                StateUpdater value$iv2 = new StateUpdater((byte) 19);
                value$iv2.target = liveDataHolder2;
                Logger6.mark();
                it$iv2 = value$iv2;
                composerHandle.updateRememberedValue(it$iv2);
            }
            Function1 function16 = (Function1) it$iv2;

            // Unlike the updater above, this callback also captures scrollConfig, so a change to
            // either input rebuilds it.
            boolean invalid$iv4 = composerHandle.changed(liveDataHolder2);
            invalid$iv4 |= composerHandle.changedInstance(scrollConfig);
            Object it$iv4 = composerHandle.rememberedValue();
            if (invalid$iv4 || it$iv4 == ConfigHolder10.DEFAULT_CONFIG) {
                ActionDispatcher15 value$iv4 = new ActionDispatcher15((byte) 6);
                value$iv4.receiver = scrollConfig;
                value$iv4.argument = liveDataHolder2;
                Logger6.mark();
                it$iv4 = value$iv4;
                composerHandle.updateRememberedValue(it$iv4);
            }
            // The cast to Boolean fails if visibilityState holds any other type.
            DebugFlags.render(info, inputValue, function16, function0, (Function0) it$iv4, false, (Boolean) state.getValue(), colorSet, shapeSpec, composerHandle, 905969664);
            // Keyed by the current input value, so content below moves with that value instead of
            // being matched by position.
            composerHandle.startMovableGroup(-1195385548, (InputValue) liveDataHolder2.getValue());

            if (z) {
                // Each branch has its own group key, so toggling showSheet replaces the content
                // rather than reusing the other branch's slots.
                composerHandle.startReplaceGroup(1597796241);

                // The two configs are checked with changedInstance, while the six callbacks use
                // changed.
                boolean invalid$iv5 = composerHandle.changedInstance(featureConfig);
                invalid$iv5 |= composerHandle.changedInstance(featureConfig2);
                boolean invalid2$iv = invalid$iv5 | composerHandle.changed(function1);
                boolean invalid3$iv = invalid2$iv | composerHandle.changed(function12);
                boolean invalid4$iv = invalid3$iv | composerHandle.changed(function02);
                boolean invalid5$iv = invalid4$iv | composerHandle.changed(function13);
                boolean invalid6$iv = invalid5$iv | composerHandle.changed(function14);
                boolean invalid7$iv = invalid6$iv | composerHandle.changed(function15);
                Object it$iv5 = composerHandle.rememberedValue();
                // The list builder is rebuilt when any of its eight captured inputs changes.
                if (invalid7$iv || it$iv5 == ConfigHolder10.DEFAULT_CONFIG) {
                    ListContentBuilder value$iv5 = new ListContentBuilder((byte) 6);
                    value$iv5.menuItems = featureConfig;
                    value$iv5.footerItems = featureConfig2;
                    value$iv5.onChange = function1;
                    value$iv5.onSelect = function12;
                    value$iv5.onReset = function02;
                    value$iv5.onTap = function13;
                    value$iv5.onLongPress = function14;
                    value$iv5.onDrag = function15;
                    Logger6.mark();
                    it$iv5 = value$iv5;

                    composerHandle.updateRememberedValue(it$iv5);
                }
                // The only non-default argument here is the remembered list builder, which draws
                // the items.
                ListContent.render(modifierElement, null, null, null, null, null, false, null, (Function1) it$iv5, composerHandle, 6, 510);
                composerHandle.endGroup(false);
            } else {
                composerHandle.startReplaceGroup(1599769422);

                // The remembered state here is created inside this replace group, so it is dropped
                // when showSheet turns true.
                Modifier info2 = ItemLookup2.withState(modifierElement, ItemLookup2.rememberState(composerHandle), null, 14);
                PushTracker.render(info2, composerHandle, 0);
                composerHandle.endGroup(false);
            }
            // The first endGroup closes the movable group. The second closes the layout node.
            composerHandle.endGroup(false);
            composerHandle.endGroup(true);
        } else {
            // Skipping leaves the previously composed node and its remembered values in place.
            composerHandle.skipToGroupEnd();
        }
        // The result carries no data, so callers rely only on the side effects of composing.
        return Unit.INSTANCE;
    }
}
