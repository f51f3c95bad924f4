/*
 * Implements one two-argument function whose behaviour is fixed by the byte passed to the
 * constructor and whose inputs come from five untyped capture slots that the creator fills after
 * construction. Kinds 0, 2, 5, 6, 7 and 8 are Compose content bodies: the first argument is the
 * Composer, the second is the changed-flags integer, and each branch either skips to the group end
 * or emits UI and returns Unit (kind 6 can also throw). Every other kind is a reducer step over
 * (state, action). It runs a child reducer on a sub-state picked by a lens and on an action picked
 * by a mapper, then writes the child's value back and runs the parent reducer. It finally merges
 * child, parent and exit effects into one Combiner. Which slot holds which role differs between
 * kinds, so code that builds an instance must match the casts in that kind's branch.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import ru.yandex.androidkeyboard.speechrecognizer.v3.AgenticVoiceInputView;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Two-argument lambda whose body is picked by {@code kind}: either composable content
 * (composer, changed flags) or a reducer step (state, action) that also runs a nested reducer.
 */
public final class LambdaSwitch implements Function2 {

    /**
     * Chooses the branch of invoke and is final, so one instance always acts as one kind. Values 0
     * to 15 have their own cases. Any other value, negatives included, falls to the default
     * branch, which is the RecognizingState reducer step.
     */
    public final byte kind;
    /**
     * The meaning of each capture slot depends on kind. Kinds 1, 3, 4 and 9 keep the lens here in
     * captureOne and the combined field in captureTwo. Kinds 10 to 15 and the default swap these
     * two, with the field here and the lens in captureTwo.
     */
    public Object captureOne;
    public Object captureTwo;
    public Object captureThree;
    public Object captureFour;
    /**
     * Holds the child reducer for kinds 10 to 15 and the default, but the exit mapper for kinds 1,
     * 3, 4 and 9. For UI kinds its type varies, for example the view in kind 0, a MutableState in
     * kinds 2 and 7, and a composable lambda in kind 5.
     */
    public Object captureFive;

    /**
     * Sets only kind; the capture slots are public and are assigned afterwards. Each slot that a
     * branch dereferences must hold the type that branch casts to before the first invoke, or the
     * call fails with a ClassCastException or NullPointerException. Kind 11 is the case that
     * tolerates a null captureFour.
     */
    public LambdaSwitch(byte kind) {
        this.kind = kind;
    }

    /**
     * Reducer step for {@link ReadyState}: the nested part is reduced first, then the whole state,
     * and the effects of both are merged.
     */
    private final Object combineValues(Object left, Object right) {
        // Slot roles match kinds 10 to 14 and the default. captureTwo is the lens and captureOne
        // the field that maps actions. captureFive is the child reducer, captureThree the parent
        // reducer and captureFour the exit mapper.
        Lens lens = (Lens) captureTwo;
        Combined field = (Combined) captureOne;

        // The child part is reduced only while the incoming state is a ReadyState. For any other
        // state leftValue stays null, so the child reducer is skipped and the method later returns
        // the parent result unchanged.
        ReadyState readyState = left instanceof ReadyState ? (ReadyState) left : null;
        Object leftValue;
        if (readyState != null) {
            leftValue = lens.getter.invoke(readyState);
        } else {
            leftValue = null;
        }

        // The mapper runs for every action, even when the state is not a ReadyState. A null result
        // means the action has nothing for the child, which also skips the child step.
        Object rightValue = field.mapper.invoke(right);
        Combiner combined = null;
        // Both the sub-state and the mapped action must be non-null. Example: a ReadyState with a
        // sub-value and an action the mapper turns into null leaves combined null, so no child
        // value and no child effect exist, though the exit check further down can still fire.
        if (leftValue != null && rightValue != null) {
            combined = ((CallbackAdapter) captureFive).invokeFunction(leftValue, rightValue);
        }

        Object updatedLeft;
        EffectWrapper updateEffect;
        if (combined != null) {
            updatedLeft = combined.value;
            updateEffect = combined.effect;
        } else {
            updatedLeft = null;
            updateEffect = null;
        }

        Object afterUpdate = left;
        // Only a non-null child value inside a ReadyState is written back through setAndApply. If
        // the child's Combiner carries a null value, afterUpdate stays the original state, so the
        // parent never sees a half-applied update.
        if (updatedLeft != null && readyState != null) {
            afterUpdate = lens.setAndApply(readyState, updatedLeft);
        }

        // The parent reducer always runs, with the possibly updated state and the original,
        // unmapped action, so it can react to the same action the child handled.
        Combiner merged = ((CallbackAdapter) captureThree).invokeFunction(afterUpdate, right);
        Object mergedValue = merged.value;
        EffectWrapper mergedEffect = merged.effect;

        // Without a ReadyState on entry no child work happened, so there is nothing to merge and
        // the parent's Combiner is rebuilt with its own value and effect.
        if (readyState == null) {
            return new Combiner(mergedValue, mergedEffect);
        }

        ReadyState mergedReady = mergedValue instanceof ReadyState ? (ReadyState) mergedValue : null;
        EffectWrapper actionEffect = null;
        // The exit effect is made when a sub-value existed before the step and the parent's result
        // is no longer a ReadyState. Its input is the freshest sub-value: the child's updated one
        // if the child produced it, otherwise the value read at the start.
        if (leftValue != null && mergedReady == null) {
            Object actionValue = updatedLeft != null ? updatedLeft : leftValue;
            actionEffect = (EffectWrapper) ((MultiCaseMapper2) captureFour).invoke(actionValue);
        }

        // Starts with no effects. The child effect enters through prependEffects and the exit
        // effect through appendEffects, each first wrapped by a holder that carries the field.
        EffectWrapper sequence = new EffectWrapper(NoEffects.INSTANCE);
        if (updateEffect != null) {
            // Kind 18 wraps the child effect and kind 19 the exit effect here. The other reducer
            // branches use their own pairs, for example 8 and 9 in kind 10, so each wrapped effect
            // names which step and which part produced it.
            ActionHolder2 target = new ActionHolder2((byte) 18);
            target.payload = field;
            Logger6.log();
            sequence.prependEffects(new EffectWrapper[]{updateEffect.wrap(target)});
        }
        if (actionEffect != null) {
            ActionHolder2 tagged = new ActionHolder2((byte) 19);
            tagged.payload = field;
            Logger6.log();
            sequence.appendEffects(new EffectWrapper[]{actionEffect.wrap(tagged)});
        }

        // The merge receives the step effects, the parent effect in a one-element array and the
        // parent's new state. Its Combiner is the result of the whole step.
        Combiner finalResult = EffectUtils.combine(sequence, new EffectWrapper[]{mergedEffect}, mergedValue, sequence);
        return finalResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the exit effect for kinds 1, 3, 4 and 9. It stays null unless the sub-state that
        // existed before the step is gone afterwards.
        EffectWrapper result = null;
        // left and right are the same two arguments, named for the reducer branches where they are
        // the state and the action. The UI branches cast obj and obj2 directly instead.
        Object left = obj;
        Object right = obj2;
        switch (kind) {
            // Composable body for the voice input panel. It collects the controller's UI state and
            // three further flows, converts the view's bottom margin extension from pixels to dp,
            // and renders the panel with callbacks bound to the controller.
            case 0: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                AssistantSessionController controller = (AssistantSessionController) captureOne;
                AgenticVoiceInputView view = (AgenticVoiceInputView) captureFive;
                // This is the Compose skip check on the changed bitmask: the body runs unless the
                // low two bits equal 2 and the composer reports skipping. Example: $changed 6
                // gives 6 & 3 = 2, so a skipping composer jumps to the group end. $changed 1 gives
                // 1, so the body runs.
                if ((($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping())) {
                    // All four collectAsState calls happen before the null check on the UI state.
                    // The same composable calls therefore run in the same order on every pass,
                    // whatever the state holds, and the composer's slot positions depend on that
                    // order.
                    ValueProvider6 uiState = SnapshotStateKt.collectAsState(controller.uiState, $composer, 0);
                    ValueProvider6 isListening = SnapshotStateKt.collectAsState((HandleA) captureTwo, $composer, 0);
                    ValueProvider6 paddingBefore = SnapshotStateKt.collectAsState((HandleA) captureThree, $composer, 0);
                    ValueProvider6 paddingAfter = SnapshotStateKt.collectAsState((HandleA) captureFour, $composer, 0);
                    ChannelKey densityLocal = MinSizeKey.densityLocal;
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    // The density comes from the composition local read through consume, so the
                    // margin that the view reports in pixels can be converted to dp for layout.
                    SyncSource syncSource = (SyncSource) composerImpl.consume(densityLocal);
                    int readBottomMarginExtensionPx = AgenticVoiceInputView.readBottomMarginExtensionPx(view);
                    float screenHeightDp = syncSource.toDp(readBottomMarginExtensionPx);
                    VoiceInputState uiVmType = (VoiceInputState) uiState.getValue();
                    // With no UI state yet nothing is drawn and the body still returns Unit. The
                    // callback groups below are then not entered on this pass.
                    if (uiVmType != null) {
                        PaletteData paletteModel = AgenticVoiceInputView.readPalette(view);
                        boolean listening = ((Boolean) isListening.getValue()).booleanValue();
                        // This replace group caches a callback. rememberedValue reads the slot,
                        // and a new reference bound to the controller's onAction is stored only
                        // when the controller changed or the slot is still empty. Recompositions
                        // with the same controller therefore reuse the same function object, and
                        // the renderer does not see a new lambda each time.
                        composerImpl.startReplaceGroup(-1092913786);
                        boolean changed3 = composerImpl.changed(controller);
                        Object it$iv = composerImpl.rememberedValue();
                        if (changed3 || it$iv == ConfigHolder10.Empty) {
                            ReceiverDispatcher receiverDispatcher = new ReceiverDispatcher(1, controller, AssistantSessionController.class, "onAction", "onAction(Lru/yandex/androidkeyboard/speechrecognizer/v3/ui/VoiceInputUiAction;)V", 0, (byte) 12);
                            Object value = receiverDispatcher;
                            composerImpl.updateRememberedValue(value);
                            it$iv = value;
                        }
                        SettingCallback settingCallback = (SettingCallback) it$iv;
                        composerImpl.endGroup(false);
                        // The onboarding-visible callback is cached the same way, in its own group
                        // with its own key, so the two cached slots never mix.
                        composerImpl.startReplaceGroup(-1092911823);
                        boolean changed4 = composerImpl.changed(controller);
                        Object it$iv2 = composerImpl.rememberedValue();
                        if (changed4 || it$iv2 == ConfigHolder10.Empty) {
                            DispatchFunction0 dispatchFunction0 = new DispatchFunction0(0, controller, AssistantSessionController.class, "onOnboardingVisible", "onOnboardingVisible()V", 0, (byte) 16);
                            Object value2 = dispatchFunction0;
                            composerImpl.updateRememberedValue(value2);
                            it$iv2 = value2;
                        }
                        SettingCallback settingCallback2 = (SettingCallback) it$iv2;
                        composerImpl.endGroup(false);
                        // Both padding values arrive from the flows in captureThree and
                        // captureFour as boxed numbers and are passed on as longs.
                        long longValue = ((Number) paddingBefore.getValue()).longValue();
                        long longValue2 = ((Number) paddingAfter.getValue()).longValue();
                        ColorSet colorSet = ThemeColors.defaultColors;
                        // The renderer receives the state, the dp margin, the palette read from
                        // the view, both cached callbacks, the listening flag and the default
                        // colour set, with a fixed changed mask at the end.
                        VoiceInputRenderer.renderVoiceInput(uiVmType, screenHeightDp, paletteModel, (Function1) settingCallback, longValue, longValue2, colorSet, listening, (Function0) settingCallback2, composerImpl, 1572864);
                    }
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            // Reducer step with the lens in captureOne, the field in captureTwo, the child reducer
            // in captureThree, the parent reducer in captureFour and the exit mapper in
            // captureFive. Unlike kinds 10 to 15, the state is not type-checked; the lens getter
            // alone decides whether a sub-state exists.
            case 1: {
                Lens lens = (Lens) captureOne;
                // A null from the getter means there is no sub-state. The child step is then
                // skipped and the parent's Combiner is returned as is.
                Object sourceValue = lens.getter.invoke(left);
                Combined combinedField = (Combined) captureTwo;
                Object mappedValue = combinedField.mapper.invoke(right);
                Combiner partialResult = null;
                // The child reducer runs only when both the sub-state and the mapped action exist.
                // Example: a present sub-state with an action that maps to null leaves
                // partialResult null, so only the parent runs, and the exit check below still
                // applies.
                if (sourceValue != null && mappedValue != null) {
                    partialResult = ((CallbackAdapter) captureThree).invokeFunction(sourceValue, mappedValue);
                }
                Object nextState = left;
                // Only a non-null child value is written back. If setAndApply returns null, the
                // original state is kept, so the parent never receives null from this step.
                if (partialResult != null && partialResult.value != null) {
                    Object updatedState = lens.setAndApply(left, partialResult.value);
                    if (updatedState != null) {
                        nextState = updatedState;
                    }
                }
                // The parent reducer gets the updated state and the original action, not the
                // mapped one.
                Combiner combiner = ((CallbackAdapter) captureFour).invokeFunction(nextState, right);
                Object newState = combiner.value;
                Object accumulatedEffect = combiner.effect;
                if (sourceValue == null) {
                    return new Combiner(newState, (EffectWrapper) accumulatedEffect);
                } else {
                    // This is the exit check: the sub-state existed at the start, but the parent's
                    // new state yields none through the getter. The exit mapper then receives the
                    // child's new value when there is one, otherwise the value read at the start.
                    if (lens.getter.invoke(newState) == null) {
                        ConfigSelector errorMapper = (ConfigSelector) captureFive;
                        Object errorValue = sourceValue;
                        if (partialResult != null && partialResult.value != null) {
                            errorValue = partialResult.value;
                        }
                        Object action = errorMapper.invoke(errorValue);
                        result = (EffectWrapper) action;
                    }
                    // Collects this step's own effects. The child effect is wrapped with a holder
                    // of kind 5 and added via prependEffects, and the exit effect is wrapped with
                    // kind 6 and added via appendEffects. Each holder carries the combined field.
                    EffectWrapper stepEffect = new EffectWrapper(NoEffects.INSTANCE);
                    if (partialResult != null) {
                        TargetHolder2 tagged = new TargetHolder2((byte) 5);
                        tagged.value = combinedField;
                        Logger6.log();
                        stepEffect.prependEffects(new EffectWrapper[]{partialResult.effect.wrap(tagged)});
                    }
                    if (result != null) {
                        TargetHolder2 tagged = new TargetHolder2((byte) 6);
                        tagged.value = combinedField;
                        Logger6.log();
                        stepEffect.appendEffects(new EffectWrapper[]{result.wrap(tagged)});
                    }
                    // Merges the step effects with the parent's effect and pairs them with the
                    // parent's new state as the returned Combiner.
                    return EffectUtils.combine(stepEffect, new EffectWrapper[]{(EffectWrapper) accumulatedEffect}, newState, stepEffect);
                }
            }
            // Composable body that renders one entry with a title and a description from the first
            // two slots and an active flag, plus a renderer built from captureThree and
            // captureFour.
            case 2: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                EntryTarget entryTarget = (EntryTarget) captureFour;
                Function2 renderHook = (Function2) captureThree;
                if ((($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping())) {
                    String title = (String) captureOne;
                    String description = (String) captureTwo;
                    // The active flag is read through the MutableState in captureFive during
                    // composition, so a change to that state makes this body recompose.
                    boolean isActive = ((Boolean) ((BooleanBox) ((MutableState) captureFive).getValue()).value()).booleanValue();
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    composerImpl.startReplaceGroup(930891962);
                    // The cached delegate is rebuilt when either input changes: changedInstance
                    // compares the function and changed compares the target. The bitwise | makes
                    // both checks run every time, and the composer relies on that because each
                    // check reads its own slot.
                    boolean changed = composerImpl.changedInstance(renderHook) | composerImpl.changed(entryTarget);
                    Object it$iv = composerImpl.rememberedValue();
                    if (changed || it$iv == ConfigHolder10.Empty) {
                        Object value = new DelegateHolder((byte) 11);
                        ((DelegateHolder) value).function2 = renderHook;
                        ((DelegateHolder) value).flag = entryTarget;
                        Logger6.log();
                        composerImpl.updateRememberedValue(value);
                        it$iv = value;
                    }
                    Function1 delegatedRenderer = (Function1) it$iv;
                    composerImpl.endGroup(false);
                    // The delegate cached above becomes the entry's renderer. The null argument
                    // and the trailing masks are passed through unchanged.
                    StatusFactory.renderEntry(title, description, isActive, delegatedRenderer, null, composerImpl, 0, 16);
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            // Same step as kind 1 with the same slot roles. Here captureFive holds a
            // SimStorageFunction as exit mapper and the effect holders use kinds 7 and 8.
            case 3: {
                Lens lens = (Lens) captureOne;
                // Without a sub-state there is no child step and no exit effect, and the step
                // returns the parent's Combiner directly.
                Object sourceValue = lens.getter.invoke(left);
                Combined combinedField = (Combined) captureTwo;
                Object mappedValue = combinedField.mapper.invoke(right);
                Combiner partialResult = null;
                if (sourceValue != null && mappedValue != null) {
                    partialResult = ((CallbackAdapter) captureThree).invokeFunction(sourceValue, mappedValue);
                }
                Object nextState = left;
                // Only a non-null child value is written back. A null from setAndApply leaves the
                // original state in place for the parent.
                if (partialResult != null && partialResult.value != null) {
                    Object updatedState = lens.setAndApply(left, partialResult.value);
                    if (updatedState != null) {
                        nextState = updatedState;
                    }
                }
                Combiner combiner = ((CallbackAdapter) captureFour).invokeFunction(nextState, right);
                Object newState = combiner.value;
                Object accumulatedEffect = combiner.effect;
                if (sourceValue == null) {
                    return new Combiner(newState, (EffectWrapper) accumulatedEffect);
                } else {
                    // The exit mapper runs once the parent step has removed the sub-state. Its
                    // input is the child's updated value in preference to the starting one.
                    if (lens.getter.invoke(newState) == null) {
                        SimStorageFunction errorMapper = (SimStorageFunction) captureFive;
                        Object errorValue = sourceValue;
                        if (partialResult != null && partialResult.value != null) {
                            errorValue = partialResult.value;
                        }
                        Object action = errorMapper.invoke(errorValue);
                        result = (EffectWrapper) action;
                    }
                    // Effects are assembled as in kind 1: the child effect goes in through
                    // prependEffects and the exit effect through appendEffects, each tagged with
                    // the field.
                    EffectWrapper stepEffect = new EffectWrapper(NoEffects.INSTANCE);
                    if (partialResult != null) {
                        TargetHolder2 tagged = new TargetHolder2((byte) 7);
                        tagged.value = combinedField;
                        Logger6.log();
                        stepEffect.prependEffects(new EffectWrapper[]{partialResult.effect.wrap(tagged)});
                    }
                    if (result != null) {
                        TargetHolder2 tagged = new TargetHolder2((byte) 8);
                        tagged.value = combinedField;
                        Logger6.log();
                        stepEffect.appendEffects(new EffectWrapper[]{result.wrap(tagged)});
                    }
                    return EffectUtils.combine(stepEffect, new EffectWrapper[]{(EffectWrapper) accumulatedEffect}, newState, stepEffect);
                }
            }
            // Kind 1's step again, with a DispatchFunction8 exit mapper in captureFive and holder
            // kinds 9 and 10.
            case 4: {
                Lens lens = (Lens) captureOne;
                Object sourceValue = lens.getter.invoke(left);
                Combined combinedField = (Combined) captureTwo;
                Object mappedValue = combinedField.mapper.invoke(right);
                Combiner partialResult = null;
                // Example: a state with sub-state S and an action mapped to A runs the child on
                // (S, A). If the child returns value S2, the parent gets the state with S2 set
                // through the lens.
                if (sourceValue != null && mappedValue != null) {
                    partialResult = ((CallbackAdapter) captureThree).invokeFunction(sourceValue, mappedValue);
                }
                Object nextState = left;
                if (partialResult != null && partialResult.value != null) {
                    Object updatedState = lens.setAndApply(left, partialResult.value);
                    if (updatedState != null) {
                        nextState = updatedState;
                    }
                }
                Combiner combiner = ((CallbackAdapter) captureFour).invokeFunction(nextState, right);
                Object newState = combiner.value;
                Object accumulatedEffect = combiner.effect;
                if (sourceValue == null) {
                    return new Combiner(newState, (EffectWrapper) accumulatedEffect);
                } else {
                    // Continuing the example: if the parent's result no longer has a sub-state,
                    // the exit mapper is called with S2, or with S when the child gave no value.
                    if (lens.getter.invoke(newState) == null) {
                        DispatchFunction8 errorMapper = (DispatchFunction8) captureFive;
                        Object errorValue = sourceValue;
                        if (partialResult != null && partialResult.value != null) {
                            errorValue = partialResult.value;
                        }
                        Object action = errorMapper.invoke(errorValue);
                        result = (EffectWrapper) action;
                    }
                    EffectWrapper stepEffect = new EffectWrapper(NoEffects.INSTANCE);
                    if (partialResult != null) {
                        TargetHolder2 tagged = new TargetHolder2((byte) 9);
                        tagged.value = combinedField;
                        Logger6.log();
                        stepEffect.prependEffects(new EffectWrapper[]{partialResult.effect.wrap(tagged)});
                    }
                    if (result != null) {
                        TargetHolder2 tagged = new TargetHolder2((byte) 10);
                        tagged.value = combinedField;
                        Logger6.log();
                        stepEffect.appendEffects(new EffectWrapper[]{result.wrap(tagged)});
                    }
                    // The returned Combiner pairs the parent's new state with the step effects
                    // merged around the parent's own effect.
                    return EffectUtils.combine(stepEffect, new EffectWrapper[]{(EffectWrapper) accumulatedEffect}, newState, stepEffect);
                }
            }
            // Composable body that passes the five composable lambdas from the capture slots to
            // renderItems, or skips when nothing requires running.
            case 5: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // parametersChanged is true unless the mask's low two bits are 2, and forceFlag is
                // the lowest bit; shouldExecute decides from both. Example: $changed 2 gives false
                // and 0, so the composer may skip. $changed 3 gives true and 1, so the body runs.
                boolean parametersChanged = ($changed & 3) != 2;
                int forceFlag = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    RadioStreamQueue.renderItems((ComposableLambdaImpl) captureOne, (ComposableLambdaImpl) captureTwo, (ComposableLambdaImpl) captureThree, (ComposableLambdaImpl) captureFour, (ComposableLambdaImpl) captureFive, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Composable body that picks a renderer by the runtime type of the model in
            // captureOne.
            case 6: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if ((($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping())) {
                    ScreenModel screenModel = (ScreenModel) captureOne;
                    boolean isSimple = screenModel instanceof ScreenModelSimple;
                    // Each branch opens its own replace group with a distinct key. When the model
                    // switches between the simple and the detailed type, the composer replaces the
                    // old content instead of reusing its slots for the other renderer.
                    if (isSimple) {
                        ComposerImpl composerImpl = (ComposerImpl) $composer;
                        composerImpl.startReplaceGroup(-114901166);
                        FlagTransformFunction flagTransformFunction = (FlagTransformFunction) captureTwo;
                        Modifier modifier = (Modifier) captureThree;
                        // The simple renderer receives only the modifier from captureThree; the
                        // boxed 0 is its changed mask.
                        flagTransformFunction.invoke(modifier, composerImpl, (Integer) 0);
                        composerImpl.endGroup(false);
                    } else {
                        boolean isDetailed = screenModel instanceof ScreenModelDetailed;
                        if (isDetailed) {
                            ComposerImpl composerImpl = (ComposerImpl) $composer;
                            composerImpl.startReplaceGroup(-114898006);
                            ParallelFlowMarker parallelFlowMarker = (ParallelFlowMarker) captureFour;
                            ScreenParams screenParams = (ScreenParams) captureFive;
                            Modifier modifier2 = (Modifier) captureThree;
                            // The detailed renderer receives the model itself, the screen
                            // parameters from captureFive and the same modifier from captureThree.
                            parallelFlowMarker.invoke(screenModel, screenParams, modifier2, composerImpl, (Integer) 0);
                            composerImpl.endGroup(false);
                        } else {
                            ComposerImpl composerImpl = (ComposerImpl) $composer;
                            // Any other model type is not rendered: the error built by
                            // createIllegalState is thrown. A new ScreenModel subtype therefore
                            // needs its own branch here.
                            throw HashUtils.createIllegalState(-114902894, composerImpl, false);
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            // Composable body for the correction settings section. It shows a header group, then
            // online and local toggles separated by a divider, then a punctuation row whose form
            // depends on availability and on the local toggle.
            case 7: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                Map priorityLabels = (Map) captureOne;
                CorrectionItems settingsHost = (CorrectionItems) captureTwo;
                MutableState localCorrectionState = (MutableState) captureFour;
                MutableState autoPunctuationState = (MutableState) captureFive;
                // settingsContext is taken from the host before the skip check, but only its
                // isAvailable result is used, and only inside the body.
                SettingsContext settingsContext = settingsHost.settingsContext;
                if ((($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping())) {
                    String sectionTitle = StringRes.stringResource($composer, 2132088903);
                    // The header group takes its entries from the map in captureOne under the
                    // description key, under a title resolved from a string resource.
                    JsonListParser.renderGroup(sectionTitle, JsonListParser.itemsFor("description", priorityLabels), ViewUtils5.packIntBits(16), ViewUtils5.packIntBits(22), SharedUtils2.padding(SharedUtils2.sizeModifier(EmptyModifier.INSTANCE, 16.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 0.0f, 13), $composer, 28032, 0);
                    String onlineLabel = StringRes.stringResource($composer, 2132088910);
                    String onlineDescription = StringRes.stringResource($composer, 2132088909);
                    // The online toggle reads its value from the MutableState in captureThree.
                    // Local correction reads captureFour and punctuation reads captureFive, so
                    // each toggle recomposes with its own state.
                    boolean onlineEnabled = ((Boolean) ((PreferenceValue) ((MutableState) captureThree).getValue()).current()).booleanValue();
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    // The host's change handlers are cached with the same pattern for each toggle:
                    // a bound reference is rebuilt only when the host changes or the slot is
                    // empty, each in its own keyed group.
                    composerImpl.startReplaceGroup(2117111077);
                    boolean changed = composerImpl.changed(settingsHost);
                    Object it$iv = composerImpl.rememberedValue();
                    if (changed || it$iv == ConfigHolder10.Empty) {
                        ReferenceIntAction referenceIntAction = new ReferenceIntAction(1, settingsHost, CorrectionItems.class, "onOnlineEnabledChange", "onOnlineEnabledChange$preference_release(Z)V", 0, (byte) 19);
                        Object value = referenceIntAction;
                        composerImpl.updateRememberedValue(value);
                        it$iv = value;
                    }
                    SettingCallback settingCallback = (SettingCallback) it$iv;
                    composerImpl.endGroup(false);
                    String key = CorrectionItems.onlineKey;
                    // Each preference takes its items and description items from the same map,
                    // looked up by the preference key and its description key, plus a modifier
                    // derived from the key.
                    List items = JsonListParser.itemsFor(key, priorityLabels);
                    List descriptions = JsonListParser.itemsFor(CorrectionItems.onlineDescriptionKey, priorityLabels);
                    Modifier modifier = JsonListParser.modifierFor(key);
                    JsonListParser.renderPreference(onlineLabel, onlineDescription, onlineEnabled, (Function1) settingCallback, items, modifier, descriptions, false, composerImpl, 0, 128);
                    SurfaceKt.divider(null, composerImpl, 0);
                    String localTitle = StringRes.stringResource(composerImpl, 2132088907);
                    String localDescription = StringRes.stringResource(composerImpl, 2132088906);
                    // The local toggle value is read here and read again from the same state in
                    // the condition below.
                    boolean localEnabled = ((Boolean) ((PreferenceValue) localCorrectionState.getValue()).current()).booleanValue();
                    composerImpl.startReplaceGroup(2117140740);
                    boolean changed2 = composerImpl.changed(settingsHost);
                    Object it$iv2 = composerImpl.rememberedValue();
                    if (changed2 || it$iv2 == ConfigHolder10.Empty) {
                        ReferenceIntAction referenceIntAction2 = new ReferenceIntAction(1, settingsHost, CorrectionItems.class, "onLocalEnabledChange", "onLocalEnabledChange$preference_release(Z)V", 0, (byte) 20);
                        Object value2 = referenceIntAction2;
                        composerImpl.updateRememberedValue(value2);
                        it$iv2 = value2;
                    }
                    SettingCallback settingCallback2 = (SettingCallback) it$iv2;
                    composerImpl.endGroup(false);
                    String key2 = CorrectionItems.localKey;
                    List items2 = JsonListParser.itemsFor(key2, priorityLabels);
                    List descriptions2 = JsonListParser.itemsFor(CorrectionItems.localDescriptionKey, priorityLabels);
                    Modifier modifier2 = JsonListParser.modifierFor(key2);
                    JsonListParser.renderPreference(localTitle, localDescription, localEnabled, (Function1) settingCallback2, items2, modifier2, descriptions2, false, composerImpl, 0, 128);
                    if (settingsContext.isAvailable() && ((Boolean) ((PreferenceValue) localCorrectionState.getValue()).current()).booleanValue()) {
                        // Punctuation toggle is editable only while local correction is on.
                        composerImpl.startReplaceGroup(1207384470);
                        SurfaceKt.divider(null, composerImpl, 0);
                        String punctuationTitle2 = StringRes.stringResource(composerImpl, 2132088911);
                        boolean punctuationEnabled2 = ((Boolean) ((PreferenceValue) autoPunctuationState.getValue()).current()).booleanValue();
                        composerImpl.startReplaceGroup(2117168842);
                        boolean changed5 = composerImpl.changed(settingsHost);
                        Object it$iv3 = composerImpl.rememberedValue();
                        if (changed5 || it$iv3 == ConfigHolder10.Empty) {
                            ReferenceIntAction referenceIntAction3 = new ReferenceIntAction(1, settingsHost, CorrectionItems.class, "onPunctuationEnabledChange", "onPunctuationEnabledChange$preference_release(Z)V", 0, (byte) 21);
                            Object value4 = referenceIntAction3;
                            composerImpl.updateRememberedValue(value4);
                            it$iv3 = value4;
                        }
                        SettingCallback settingCallback3 = (SettingCallback) it$iv3;
                        composerImpl.endGroup(false);
                        Function1 punctuationAction = (Function1) settingCallback3;
                        String key4 = CorrectionItems.punctuationKey;
                        JsonListParser.renderPreference(punctuationTitle2, null, punctuationEnabled2, punctuationAction, JsonListParser.itemsFor(key4, priorityLabels), JsonListParser.modifierFor(key4), null, false, composerImpl, 48, 192);
                        composerImpl.endGroup(false);
                    } else if (settingsContext.isAvailable()) {
                        String key3 = CorrectionItems.punctuationKey;
                        if (JsonListParser.hasItems(key3, priorityLabels)) {
                            composerImpl.startReplaceGroup(1208356010);
                            SurfaceKt.divider(null, composerImpl, 0);
                            String punctuationTitle = StringRes.stringResource(composerImpl, 2132088911);
                            boolean punctuationEnabled = ((Boolean) ((PreferenceValue) autoPunctuationState.getValue()).current()).booleanValue();
                            List items3 = JsonListParser.itemsFor(key3, priorityLabels);
                            Modifier itemModifier = JsonListParser.modifierFor(key3);
                            composerImpl.startReplaceGroup(2117200137);
                            // This TaggedCallback is created once per slot and never rebuilt,
                            // because no input is compared before the slot is read.
                            Object it$iv4 = composerImpl.rememberedValue();
                            if (it$iv4 == ConfigHolder10.Empty) {
                                Object value3 = new TaggedCallback((byte) 11);
                                it$iv4 = value3;
                                composerImpl.updateRememberedValue(it$iv4);
                            }
                            Function1 descAction = (Function1) it$iv4;
                            composerImpl.endGroup(false);
                            JsonListParser.renderPreference(punctuationTitle, null, punctuationEnabled, descAction, items3, itemModifier, null, false, composerImpl, 12586032, 64);
                            composerImpl.endGroup(false);
                        } else {
                            // An empty group with the same key as the final else branch, so every
                            // path that shows no punctuation row leaves the same group structure.
                            composerImpl.startReplaceGroup(1209141147);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        // Same key as the empty group above, so both paths without a row produce
                        // the same empty group.
                        composerImpl.startReplaceGroup(1209141147);
                        composerImpl.endGroup(false);
                    }
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            // Composable body for the sound volume slider. It shows a label, the current value
            // mapped through the navigator, its value range, a formatter, cached drag and reset
            // callbacks, and a plain done callback.
            case 8: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                Function1 onReset = (Function1) captureFive;
                Function1 onDrag = (Function1) captureThree;
                PreferenceFragmentNavigator navigator = (PreferenceFragmentNavigator) captureOne;
                if ((($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping())) {
                    // The fixed test tag lets UI tests find this slider by a constant string.
                    Modifier testModifier = ResourceUtils2.withTestTag(EmptyModifier.INSTANCE, "SOUND_AND_VIBRATION_SOUND_VOLUME_TAP");
                    String label = StringRes.stringResource($composer, 2132088883);
                    PreferenceValue normalizedProgress = (PreferenceValue) ((ValueProvider6) captureTwo).getValue();
                    // The value shown is the progress read from the provider in captureTwo, passed
                    // through the navigator's mapRange.
                    PreferenceValue currentIndex = navigator.mapRange(normalizedProgress, 0.0f);
                    Function1 valueFormatter = navigator.rememberValueFormatter($composer);
                    // The slider's range is the navigator's context field cast to IntRange, so
                    // that field must hold an IntRange for this kind.
                    IntRange valueRange = (IntRange) navigator.context;
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    composerImpl.startReplaceGroup(-321759955);
                    // The drag callback wraps onDrag together with the navigator and is rebuilt
                    // when either changes. The reset callback below does the same for onReset in a
                    // separate group.
                    boolean changed = composerImpl.changedInstance(onDrag) | composerImpl.changed(navigator);
                    Object it$iv = composerImpl.rememberedValue();
                    if (changed || it$iv == ConfigHolder10.Empty) {
                        Object value = new SourceCallback((byte) 3);
                        ((SourceCallback) value).callback = onDrag;
                        ((SourceCallback) value).source = navigator;
                        Logger6.log();
                        composerImpl.updateRememberedValue(value);
                        it$iv = value;
                    }
                    Function1 dragAction = (Function1) it$iv;
                    composerImpl.endGroup(false);
                    // onDone comes from captureFour and is passed straight through without
                    // caching.
                    Function0 onDone = (Function0) captureFour;
                    composerImpl.startReplaceGroup(-321766161);
                    boolean changed2 = composerImpl.changedInstance(onReset) | composerImpl.changed(navigator);
                    Object it$iv2 = composerImpl.rememberedValue();
                    if (changed2 || it$iv2 == ConfigHolder10.Empty) {
                        Object value2 = new SourceCallback((byte) 4);
                        ((SourceCallback) value2).callback = onReset;
                        ((SourceCallback) value2).source = navigator;
                        Logger6.log();
                        composerImpl.updateRememberedValue(value2);
                        it$iv2 = value2;
                    }
                    Function1 resetAction = (Function1) it$iv2;
                    composerImpl.endGroup(false);
                    SliderComponent.render(label, currentIndex, valueRange, dragAction, onDone, testModifier, valueFormatter, null, resetAction, 0, composerImpl, 196608, 640);
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            // Kind 1's step once more, with a ProviderFunction exit mapper in captureFive. Unlike
            // kinds 1, 3 and 4, it wraps effects in ActionHolder2 of kinds 6 and 7 instead of
            // TargetHolder2.
            case 9: {
                Lens lens = (Lens) captureOne;
                Object sourceValue = lens.getter.invoke(left);
                Combined combinedField = (Combined) captureTwo;
                Object mappedValue = combinedField.mapper.invoke(right);
                Combiner partialResult = null;
                if (sourceValue != null && mappedValue != null) {
                    partialResult = ((CallbackAdapter) captureThree).invokeFunction(sourceValue, mappedValue);
                }
                Object nextState = left;
                // The original state is kept when the child gives no value or setAndApply returns
                // null.
                if (partialResult != null && partialResult.value != null) {
                    Object updatedState = lens.setAndApply(left, partialResult.value);
                    if (updatedState != null) {
                        nextState = updatedState;
                    }
                }
                Combiner combiner = ((CallbackAdapter) captureFour).invokeFunction(nextState, right);
                Object newState = combiner.value;
                Object accumulatedEffect = combiner.effect;
                if (sourceValue == null) {
                    return new Combiner(newState, (EffectWrapper) accumulatedEffect);
                } else {
                    // An exit effect is made only when the sub-state existed at the start and is
                    // gone after the parent step.
                    if (lens.getter.invoke(newState) == null) {
                        ProviderFunction errorMapper = (ProviderFunction) captureFive;
                        Object errorValue = sourceValue;
                        if (partialResult != null && partialResult.value != null) {
                            errorValue = partialResult.value;
                        }
                        Object action = errorMapper.invoke(errorValue);
                        result = (EffectWrapper) action;
                    }
                    EffectWrapper stepEffect = new EffectWrapper(NoEffects.INSTANCE);
                    if (partialResult != null) {
                        ActionHolder2 tagged = new ActionHolder2((byte) 6);
                        tagged.payload = combinedField;
                        Logger6.log();
                        stepEffect.prependEffects(new EffectWrapper[]{partialResult.effect.wrap(tagged)});
                    }
                    if (result != null) {
                        ActionHolder2 tagged = new ActionHolder2((byte) 7);
                        tagged.payload = combinedField;
                        Logger6.log();
                        stepEffect.appendEffects(new EffectWrapper[]{result.wrap(tagged)});
                    }
                    // As in the other branches, the result is the parent's new state with the step
                    // effects merged around the parent effect.
                    return EffectUtils.combine(stepEffect, new EffectWrapper[]{(EffectWrapper) accumulatedEffect}, newState, stepEffect);
                }
            }
            // Reducer step scoped to ProcessingState, with the same slot roles as combineValues:
            // the lens in captureTwo, the field in captureOne, the child reducer in captureFive,
            // the parent reducer in captureThree and a ValueMapper exit mapper in captureFour.
            case 10: {
                Lens lens = (Lens) captureTwo;
                Combined combinedField = (Combined) captureOne;

                // Outside a ProcessingState sourceValue is null, so the child is skipped and the
                // parent result is returned directly.
                ProcessingState processingState = left instanceof ProcessingState ? (ProcessingState) left : null;
                Object sourceValue;
                if (processingState != null) {
                    sourceValue = lens.getter.invoke(processingState);
                } else {
                    sourceValue = null;
                }

                Object mappedValue = combinedField.mapper.invoke(right);
                Combiner partialResult = null;
                if (sourceValue != null && mappedValue != null) {
                    partialResult = ((CallbackAdapter) captureFive).invokeFunction(sourceValue, mappedValue);
                }

                Object updatedValue;
                EffectWrapper updateEffect;
                if (partialResult != null) {
                    updatedValue = partialResult.value;
                    updateEffect = partialResult.effect;
                } else {
                    updatedValue = null;
                    updateEffect = null;
                }

                Object nextState = left;
                // setAndApply's result becomes the next state exactly as returned. Unlike kinds 1
                // to 9, there is no check here that keeps the original when it returns null.
                if (updatedValue != null && processingState != null) {
                    nextState = lens.setAndApply(processingState, updatedValue);
                }

                // The parent reducer runs on the updated state with the original action.
                Combiner combiner = ((CallbackAdapter) captureThree).invokeFunction(nextState, right);
                Object newState = combiner.value;
                EffectWrapper accumulatedEffect = combiner.effect;
                if (processingState == null) {
                    return new Combiner(newState, accumulatedEffect);
                }

                // Exit here means the parent's result is no longer a ProcessingState, not that the
                // getter returned null. Example: a ProcessingState with sub-value V whose parent
                // step yields another state type calls the mapper with V, or with the child's
                // updated value.
                ProcessingState resultState = newState instanceof ProcessingState ? (ProcessingState) newState : null;
                EffectWrapper fallbackEffect = null;
                if (sourceValue != null && resultState == null) {
                    Object actionValue = updatedValue != null ? updatedValue : sourceValue;
                    fallbackEffect = (EffectWrapper) ((ValueMapper) captureFour).invoke(actionValue);
                }

                // Holder kinds 8 and 9 tag the child and exit effects of this kind.
                EffectWrapper stepEffect = new EffectWrapper(NoEffects.INSTANCE);
                if (updateEffect != null) {
                    ActionHolder2 tagged = new ActionHolder2((byte) 8);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.prependEffects(new EffectWrapper[]{updateEffect.wrap(tagged)});
                }
                if (fallbackEffect != null) {
                    ActionHolder2 tagged = new ActionHolder2((byte) 9);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.appendEffects(new EffectWrapper[]{fallbackEffect.wrap(tagged)});
                }

                Combiner finalResult = EffectUtils.combine(stepEffect, new EffectWrapper[]{accumulatedEffect}, newState, stepEffect);
                return finalResult;
            }
            // The same type-scoped step for ErrorState. Here the exit factory in captureFour is a
            // plain Function1 that may be null.
            case 11: {
                Lens lens = (Lens) captureTwo;
                Combined combinedField = (Combined) captureOne;

                ErrorState errorState = left instanceof ErrorState ? (ErrorState) left : null;
                Object sourceValue;
                if (errorState != null) {
                    sourceValue = lens.getter.invoke(errorState);
                } else {
                    sourceValue = null;
                }

                Object mappedValue = combinedField.mapper.invoke(right);
                Combiner partialResult = null;
                if (sourceValue != null && mappedValue != null) {
                    partialResult = ((CallbackAdapter) captureFive).invokeFunction(sourceValue, mappedValue);
                }

                Object updatedValue;
                EffectWrapper updateEffect;
                if (partialResult != null) {
                    updatedValue = partialResult.value;
                    updateEffect = partialResult.effect;
                } else {
                    updatedValue = null;
                    updateEffect = null;
                }

                Object nextState = left;
                if (updatedValue != null && errorState != null) {
                    nextState = lens.setAndApply(errorState, updatedValue);
                }

                Combiner combiner = ((CallbackAdapter) captureThree).invokeFunction(nextState, right);
                Object newState = combiner.value;
                EffectWrapper accumulatedEffect = combiner.effect;
                if (errorState == null) {
                    return new Combiner(newState, accumulatedEffect);
                }

                ErrorState resultState = newState instanceof ErrorState ? (ErrorState) newState : null;
                EffectWrapper fallbackEffect = null;
                if (sourceValue != null && resultState == null) {
                    Function1 retryFactory = (Function1) captureFour;
                    // With no factory set, leaving ErrorState produces no exit effect, and only
                    // the child and parent effects are merged.
                    if (retryFactory != null) {
                        Object actionValue = updatedValue != null ? updatedValue : sourceValue;
                        fallbackEffect = (EffectWrapper) retryFactory.invoke(actionValue);
                    }
                }

                EffectWrapper stepEffect = new EffectWrapper(NoEffects.INSTANCE);
                if (updateEffect != null) {
                    // Holder kinds 10 and 11 tag the child and exit effects of this kind.
                    ActionHolder2 tagged = new ActionHolder2((byte) 10);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.prependEffects(new EffectWrapper[]{updateEffect.wrap(tagged)});
                }
                if (fallbackEffect != null) {
                    ActionHolder2 tagged = new ActionHolder2((byte) 11);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.appendEffects(new EffectWrapper[]{fallbackEffect.wrap(tagged)});
                }

                Combiner finalResult = EffectUtils.combine(stepEffect, new EffectWrapper[]{accumulatedEffect}, newState, stepEffect);
                return finalResult;
            }
            // Type-scoped step for LoadedImageState, with a MultiActionLambda exit mapper in
            // captureFour and holder kinds 12 and 13.
            case 12: {
                Lens lens = (Lens) captureTwo;
                Combined combinedField = (Combined) captureOne;

                LoadedImageState loadedState = left instanceof LoadedImageState ? (LoadedImageState) left : null;
                Object sourceValue;
                if (loadedState != null) {
                    sourceValue = lens.getter.invoke(loadedState);
                } else {
                    sourceValue = null;
                }

                Object mappedValue = combinedField.mapper.invoke(right);
                Combiner partialResult = null;
                if (sourceValue != null && mappedValue != null) {
                    partialResult = ((CallbackAdapter) captureFive).invokeFunction(sourceValue, mappedValue);
                }

                Object updatedValue;
                EffectWrapper updateEffect;
                if (partialResult != null) {
                    updatedValue = partialResult.value;
                    updateEffect = partialResult.effect;
                } else {
                    updatedValue = null;
                    updateEffect = null;
                }

                Object nextState = left;
                // A write-back needs both a non-null child value and a LoadedImageState; otherwise
                // the parent receives the original state.
                if (updatedValue != null && loadedState != null) {
                    nextState = lens.setAndApply(loadedState, updatedValue);
                }

                Combiner combiner = ((CallbackAdapter) captureThree).invokeFunction(nextState, right);
                Object newState = combiner.value;
                EffectWrapper accumulatedEffect = combiner.effect;
                if (loadedState == null) {
                    return new Combiner(newState, accumulatedEffect);
                }

                // An exit effect is made when a sub-value existed and the parent's result is not a
                // LoadedImageState.
                LoadedImageState resultState = newState instanceof LoadedImageState ? (LoadedImageState) newState : null;
                EffectWrapper fallbackEffect = null;
                if (sourceValue != null && resultState == null) {
                    Object actionValue = updatedValue != null ? updatedValue : sourceValue;
                    fallbackEffect = (EffectWrapper) ((MultiActionLambda) captureFour).invoke(actionValue);
                }

                EffectWrapper stepEffect = new EffectWrapper(NoEffects.INSTANCE);
                if (updateEffect != null) {
                    ActionHolder2 tagged = new ActionHolder2((byte) 12);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.prependEffects(new EffectWrapper[]{updateEffect.wrap(tagged)});
                }
                if (fallbackEffect != null) {
                    ActionHolder2 tagged = new ActionHolder2((byte) 13);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.appendEffects(new EffectWrapper[]{fallbackEffect.wrap(tagged)});
                }

                Combiner finalResult = EffectUtils.combine(stepEffect, new EffectWrapper[]{accumulatedEffect}, newState, stepEffect);
                return finalResult;
            }
            // Type-scoped step for IdleState, with a DispatchFunction5 exit mapper and holder
            // kinds 14 and 15.
            case 13: {
                Lens lens = (Lens) captureTwo;
                Combined combinedField = (Combined) captureOne;

                IdleState idleState = left instanceof IdleState ? (IdleState) left : null;
                Object sourceValue;
                if (idleState != null) {
                    sourceValue = lens.getter.invoke(idleState);
                } else {
                    sourceValue = null;
                }

                Object mappedValue = combinedField.mapper.invoke(right);
                Combiner partialResult = null;
                // Example: an action whose mapper returns null runs only the parent. If the parent
                // then leaves IdleState, the exit mapper receives the unchanged sub-value read at
                // the start.
                if (sourceValue != null && mappedValue != null) {
                    partialResult = ((CallbackAdapter) captureFive).invokeFunction(sourceValue, mappedValue);
                }

                Object updatedValue;
                EffectWrapper updateEffect;
                if (partialResult != null) {
                    updatedValue = partialResult.value;
                    updateEffect = partialResult.effect;
                } else {
                    updatedValue = null;
                    updateEffect = null;
                }

                Object nextState = left;
                if (updatedValue != null && idleState != null) {
                    nextState = lens.setAndApply(idleState, updatedValue);
                }

                Combiner combiner = ((CallbackAdapter) captureThree).invokeFunction(nextState, right);
                Object newState = combiner.value;
                EffectWrapper accumulatedEffect = combiner.effect;
                if (idleState == null) {
                    return new Combiner(newState, accumulatedEffect);
                }

                IdleState resultState = newState instanceof IdleState ? (IdleState) newState : null;
                EffectWrapper fallbackEffect = null;
                if (sourceValue != null && resultState == null) {
                    Object actionValue = updatedValue != null ? updatedValue : sourceValue;
                    fallbackEffect = (EffectWrapper) ((DispatchFunction5) captureFour).invoke(actionValue);
                }

                EffectWrapper stepEffect = new EffectWrapper(NoEffects.INSTANCE);
                if (updateEffect != null) {
                    ActionHolder2 tagged = new ActionHolder2((byte) 14);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.prependEffects(new EffectWrapper[]{updateEffect.wrap(tagged)});
                }
                if (fallbackEffect != null) {
                    ActionHolder2 tagged = new ActionHolder2((byte) 15);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.appendEffects(new EffectWrapper[]{fallbackEffect.wrap(tagged)});
                }

                Combiner finalResult = EffectUtils.combine(stepEffect, new EffectWrapper[]{accumulatedEffect}, newState, stepEffect);
                return finalResult;
            }
            // Type-scoped step for ComplimentsResults, sharing the DispatchFunction5 exit mapper
            // type with kind 13 but using holder kinds 16 and 17.
            case 14: {
                Lens lens = (Lens) captureTwo;
                Combined combinedField = (Combined) captureOne;

                // Here resultState names the incoming state; newResultState further down is the
                // parent's output that is checked for the exit.
                ComplimentsResults resultState = left instanceof ComplimentsResults ? (ComplimentsResults) left : null;
                Object sourceValue;
                if (resultState != null) {
                    sourceValue = lens.getter.invoke(resultState);
                } else {
                    sourceValue = null;
                }

                Object mappedValue = combinedField.mapper.invoke(right);
                Combiner partialResult = null;
                if (sourceValue != null && mappedValue != null) {
                    partialResult = ((CallbackAdapter) captureFive).invokeFunction(sourceValue, mappedValue);
                }

                Object updatedValue;
                EffectWrapper updateEffect;
                if (partialResult != null) {
                    updatedValue = partialResult.value;
                    updateEffect = partialResult.effect;
                } else {
                    updatedValue = null;
                    updateEffect = null;
                }

                Object nextState = left;
                if (updatedValue != null && resultState != null) {
                    nextState = lens.setAndApply(resultState, updatedValue);
                }

                Combiner combiner = ((CallbackAdapter) captureThree).invokeFunction(nextState, right);
                Object newState = combiner.value;
                EffectWrapper accumulatedEffect = combiner.effect;
                // The parent's Combiner is returned directly when the incoming state is not
                // ComplimentsResults.
                if (resultState == null) {
                    return new Combiner(newState, accumulatedEffect);
                }

                ComplimentsResults newResultState = newState instanceof ComplimentsResults ? (ComplimentsResults) newState : null;
                EffectWrapper fallbackEffect = null;
                if (sourceValue != null && newResultState == null) {
                    Object actionValue = updatedValue != null ? updatedValue : sourceValue;
                    fallbackEffect = (EffectWrapper) ((DispatchFunction5) captureFour).invoke(actionValue);
                }

                EffectWrapper stepEffect = new EffectWrapper(NoEffects.INSTANCE);
                if (updateEffect != null) {
                    ActionHolder2 tagged = new ActionHolder2((byte) 16);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.prependEffects(new EffectWrapper[]{updateEffect.wrap(tagged)});
                }
                if (fallbackEffect != null) {
                    ActionHolder2 tagged = new ActionHolder2((byte) 17);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.appendEffects(new EffectWrapper[]{fallbackEffect.wrap(tagged)});
                }

                Combiner finalResult = EffectUtils.combine(stepEffect, new EffectWrapper[]{accumulatedEffect}, newState, stepEffect);
                return finalResult;
            }
            // Delegates to combineValues, the ReadyState version of the same step, which uses
            // holder kinds 18 and 19.
            case 15: {
                return combineValues(left, right);
            }
            // Any kind above 15 or below 0 lands here: the RecognizingState step, with a
            // TaggedMapper exit mapper in captureFour and holder kinds 20 and 21.
            default: {
                Lens lens = (Lens) captureTwo;
                Combined combinedField = (Combined) captureOne;

                // Only a RecognizingState input takes part in the child step; any other state goes
                // through the parent reducer alone.
                RecognizingState recognizingState = left instanceof RecognizingState ? (RecognizingState) left : null;
                Object sourceValue;
                if (recognizingState != null) {
                    sourceValue = lens.getter.invoke(recognizingState);
                } else {
                    sourceValue = null;
                }

                Object mappedValue = combinedField.mapper.invoke(right);
                Combiner partialResult = null;
                if (sourceValue != null && mappedValue != null) {
                    partialResult = ((CallbackAdapter) captureFive).invokeFunction(sourceValue, mappedValue);
                }

                Object updatedValue;
                EffectWrapper updateEffect;
                if (partialResult != null) {
                    updatedValue = partialResult.value;
                    updateEffect = partialResult.effect;
                } else {
                    updatedValue = null;
                    updateEffect = null;
                }

                Object nextState = left;
                if (updatedValue != null && recognizingState != null) {
                    nextState = lens.setAndApply(recognizingState, updatedValue);
                }

                Combiner combiner = ((CallbackAdapter) captureThree).invokeFunction(nextState, right);
                Object newState = combiner.value;
                EffectWrapper accumulatedEffect = combiner.effect;
                // With no RecognizingState on entry the parent's value and effect are returned
                // without wrapping.
                if (recognizingState == null) {
                    return new Combiner(newState, accumulatedEffect);
                }

                RecognizingState resultState = newState instanceof RecognizingState ? (RecognizingState) newState : null;
                EffectWrapper fallbackEffect = null;
                // The exit mapper runs when a sub-value existed and the parent's state is no
                // longer a RecognizingState, receiving the child's updated value if there is one.
                if (sourceValue != null && resultState == null) {
                    Object actionValue = updatedValue != null ? updatedValue : sourceValue;
                    fallbackEffect = (EffectWrapper) ((TaggedMapper) captureFour).invoke(actionValue);
                }

                EffectWrapper stepEffect = new EffectWrapper(NoEffects.INSTANCE);
                if (updateEffect != null) {
                    ActionHolder2 tagged = new ActionHolder2((byte) 20);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.prependEffects(new EffectWrapper[]{updateEffect.wrap(tagged)});
                }
                if (fallbackEffect != null) {
                    ActionHolder2 tagged = new ActionHolder2((byte) 21);
                    tagged.payload = combinedField;
                    Logger6.log();
                    stepEffect.appendEffects(new EffectWrapper[]{fallbackEffect.wrap(tagged)});
                }

                // The final Combiner pairs the parent's new state with the tagged child and exit
                // effects merged around the parent effect.
                Combiner finalResult = EffectUtils.combine(stepEffect, new EffectWrapper[]{accumulatedEffect}, newState, stepEffect);
                return finalResult;
            }
        }
    }
}
