/*
 * Composable UI for a voice input screen: a full-size sheet, a box panel with an edit control, an
 * optional onboarding hint and an optional clear button, a row holding a keyboard button and a
 * start/stop or onboarding control, and an animated primary action. Every visible element that
 * takes a click is drawn by VoiceInputButton, a 48 circle that adds a click handler only when
 * given an action and a semantics label only when given a description. Each function opens a
 * restart group, builds a dirty bitmask with one 3-bit slot per parameter, and skips its body when
 * every slot reads unchanged. Callers pre-fill slots in the changed argument so that the callee
 * does not compare those parameters again. Each function ends by handing a restart object that
 * captures its arguments to the scope returned by endRestartGroup.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Static holder for the voice input composables and their shared size and color constants.
 */
public abstract class VoiceInputKt {
    /**
     * Evaluates to 58 (10 + 48).
     */
    public static final float OnboardingSize;
    /**
     * Evaluates to 106 (96 + 10).
     */
    public static final float WideSize;
    /**
     * Evaluates to 58, the same value as OnboardingSize.
     */
    public static final float ButtonSize;
    /**
     * Used as the background color of the edit control's button in the error state.
     */
    public static final long PrimaryColor;
    public static final long ErrorColor;

    static {
        OnboardingSize = 10.0F + 48.0F;
        WideSize = 96.0F + 10.0F;
        ButtonSize = 10.0F + 48.0F;
        PrimaryColor = ColorMath.colorOf(872373603);
        ErrorColor = ColorMath.colorOf(4294925667L);
    }

    /**
     * Box panel: the edit control sits at the start-center, the hint arrow at the center and the
     * clear button at the bottom-center. Each user action goes out through onAction.
     */
    public static final void VoiceInputPanel(boolean isRecording, VoiceInputState state, boolean showClear,
            boolean showOnboardingHint, Function1 onAction, Modifier modifier, Composer composer, int changed) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(-731154347);
        // Each parameter takes a 3-bit slot: isRecording uses bits 1-3, state bits 4-6, showClear
        // bits 7-9, showOnboardingHint bits 10-12 and onAction bits 13-15. In each slot, 4 means
        // changed and 2 means unchanged. For example, if only state changed, bit 5 (value 32) is
        // set in place of bit 4.
        int dirty = changed | (runtime.changed(isRecording) ? 4 : 2) | (runtime.changed(state) ? 32 : 16)
                | (runtime.changed(showClear) ? 256 : 128) | (runtime.changed(showOnboardingHint) ? 2048 : 1024)
                | (runtime.changedInstance(onAction) ? 16384 : 8192);
        // The masked value 0x12492 needs bit 0 clear and the low (unchanged) bit set in each of
        // six slots. Only then may the runtime skip the whole body.
        if ((0x12493 & dirty) == 74898 && runtime.skipping()) {
            runtime.skipToGroupEnd();
        } else {
            VoiceColors colors = (VoiceColors) runtime.consume(VoiceTheme.voiceColors);
            // The panel is at least 48 square, so the aligned children share that area.
            Modifier panelModifier = MinSizeKey.squareSize(modifier, 48.0F);
            BoxPolicy policy = LayoutFactory.boxPolicy(MonotonicClock.Center, false);
            int keyHash = Long.hashCode(runtime.compositeKeyHash);
            LocalMap localMap = runtime.currentLocalMap();
            Modifier materialized = EnumDescriptors.materialize(runtime, panelModifier);
            NodeReceiver.Instance.getClass();
            ProviderFactory3 constructor = ComposeNodes.ComposeConstructor;
            // A node is created on first insertion and reused on recomposition. The setters below
            // must run in this order, and the runtime.end(true) at the end of the else branch
            // closes this node.
            runtime.startReusableNode();
            if (runtime.inserting) {
                runtime.createNode(constructor);
            } else {
                runtime.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            // The measure policy, local map, key hash and materialized modifier are pushed into
            // the node each time the body runs.
            NodeUpdater.set(runtime, policy, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodes.SetDensity;
            NodeUpdater.set(runtime, localMap, setDensity);
            Integer keyHashValue = keyHash;
            NodeSetter setLayoutDirection = ComposeNodes.SetLayoutDirection;
            NodeUpdater.set(runtime, keyHashValue, setLayoutDirection);
            NodeAction setViewConfiguration = ComposeNodes.SetViewConfiguration;
            NodeUpdater.apply(runtime, setViewConfiguration);
            NodeSetter setModifier = ComposeNodes.SetModifier;
            NodeUpdater.set(runtime, materialized, setModifier);
            AlignmentBias centerStart = MonotonicClock.CenterStartBias;
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            ModifierCompanion empty = ModifierCompanion.Empty;
            Modifier editModifier = boxScope.align(empty, centerStart);
            // Moves the state slot (bits 4-6) down to EditControl's bits 1-3, and the onAction
            // slot (bits 13-15) down to its bits 4-6. For example, a changed onAction (16384)
            // becomes 32, which EditControl reads as changed. Its modifier slot stays zero, so
            // EditControl compares editModifier itself.
            int shifted = dirty >> 3;
            EditControl(state, onAction, editModifier, runtime, shifted & 0xe | dirty >> 9 & 0x70);
            // The replace group wraps the hint branch so that the group structure stays the same
            // whether or not the hint is shown. The end(false) after the branch closes it on both
            // paths.
            runtime.startReplaceGroup(-2054218430);
            // The onboarding hint is only offered while not recording.
            if (showOnboardingHint && !isRecording) {
                String hint = StringRes.stringResource(runtime, R.string.voice_input_try_message);
                runtime.startReplaceGroup(-2054212082);
                // The interaction tracker is remembered with no key, so it is created once per
                // slot and shared by the clickable box and the inner circle's indication.
                Object remembered = runtime.rememberedValue();
                EmptyMarker emptyMarker = ConfigHolder10.DEFAULT_CONFIG;
                if (remembered == emptyMarker) {
                    remembered = AppUtils3.createChannel();
                    runtime.updateRememberedValue(remembered);
                }
                InteractionTracker interactions = (InteractionTracker) remembered;
                runtime.end(false);
                IndicationStyle indication = (IndicationStyle) runtime.consume(IndicationLocals.LocalIndication);
                AlignmentBias center = MonotonicClock.CenterBias;
                // The hint's touch target is a centered 48 box.
                Modifier hintModifier = MinSizeKey.sizeOf(boxScope.align(empty, center), 48.0F);
                runtime.startReplaceGroup(-2054203509);
                boolean hintChanged = runtime.changed(hint);
                Object rememberedSemantics = runtime.rememberedValue();
                // The semantics block is rebuilt only when the hint string changes or nothing has
                // been remembered yet. Otherwise the stored block is reused.
                if (hintChanged || rememberedSemantics == emptyMarker) {
                    ValueFormatter2 semantics = new ValueFormatter2((byte) 22);
                    rememberedSemantics = semantics;
                    semantics.value = hint;
                    Logger8.log();
                    runtime.updateRememberedValue(rememberedSemantics);
                }
                Function1 semanticsBlock = (Function1) rememberedSemantics;
                runtime.end(false);
                // clearAndSetSemantics replaces the semantics of everything inside the box with
                // the one block that holds the hint text.
                Modifier semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(hintModifier, semanticsBlock);
                ButtonRole role = ButtonRole.fromValue(0);
                runtime.startReplaceGroup(-2054195093);
                // True only when the onAction slot reads changed (16384). Only then is a new click
                // wrapper made.
                int actionChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object rememberedClick = runtime.rememberedValue();
                if (actionChanged != 0 || rememberedClick == emptyMarker) {
                    ClickAction click = new ClickAction((byte) 15);
                    rememberedClick = click;
                    click.onClick = onAction;
                    Logger8.log();
                    runtime.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                runtime.end(false);
                // The box is made clickable with the shared interactions, and the test tag is
                // added on top so tests can find the hint.
                Modifier hintBoxModifier = ResourceUtils2.withTestTag(AppUtils2.applyClickableWithDefaults(
                        semanticsModifier, interactions, null, false, null, role, onClick, 12),
                        "voice_input_show_onboarding");
                // The hint box node goes through the same create-or-reuse sequence as the outer
                // panel and is closed by the second of the two end(true) calls.
                BoxPolicy hintPolicy = LayoutFactory.boxPolicy(center, false);
                int hintKeyHash = Long.hashCode(runtime.compositeKeyHash);
                LocalMap hintLocalMap = runtime.currentLocalMap();
                Modifier hintMaterialized = EnumDescriptors.materialize(runtime, hintBoxModifier);
                runtime.startReusableNode();
                if (runtime.inserting) {
                    runtime.createNode(constructor);
                } else {
                    runtime.useNode();
                }
                NodeUpdater.set(runtime, hintPolicy, setMeasurePolicy);
                NodeUpdater.set(runtime, hintLocalMap, setDensity);
                NodeHashUpdates.updateHash(hintKeyHash, runtime, setLayoutDirection, runtime, setViewConfiguration);
                NodeUpdater.set(runtime, hintMaterialized, setModifier);
                // The inner circle is 32 and gets the contentColor background. It takes indication
                // from the same interactions as the outer clickable, so a press on the 48 box is
                // drawn on this circle.
                Modifier circleModifier = IndicationLocals.applyIndication(AppUtils3.applyBackground(
                        AliceUtils.applyBackgroundShape(MinSizeKey.sizeOf(empty, 32.0F), RoundedShapes.Circle),
                        colors.contentColor, AliceUtils.defaultHolder), interactions, indication);
                BoxPolicy circlePolicy = LayoutFactory.boxPolicy(center, false);
                int circleKeyHash = Long.hashCode(runtime.compositeKeyHash);
                LocalMap circleLocalMap = runtime.currentLocalMap();
                Modifier circleMaterialized = EnumDescriptors.materialize(runtime, circleModifier);
                runtime.startReusableNode();
                if (runtime.inserting) {
                    runtime.createNode(constructor);
                } else {
                    runtime.useNode();
                }
                NodeUpdater.set(runtime, circlePolicy, setMeasurePolicy);
                NodeUpdater.set(runtime, circleLocalMap, setDensity);
                NodeHashUpdates.updateHash(circleKeyHash, runtime, setLayoutDirection, runtime,
                        setViewConfiguration);
                NodeUpdater.set(runtime, circleMaterialized, setModifier);
                // The arrow is drawn tinted with colors.iconTint.
                IconPainter arrowPainter = PainterResources_androidKt.painterResource(R.drawable.ic_voice_input_arrow_up, runtime, 0);
                long iconTint = colors.iconTint;
                ColorFilter filter;
                // BlendModeColorFilter is only available from API 29 on.
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendModeFilters.prepare();
                    filter = BlendModeFilters.createFilter(ColorMath.toArgb(iconTint), ListUtils.toBlendMode(5));
                } else {
                    int argb = ColorMath.toArgb(iconTint);
                    PorterDuff.Mode mode = ListUtils.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                // The tint keeps the chosen filter, the raw color and the same blend mode value 5
                // that built the filter, so all three agree.
                ColorTint tint = new ColorTint();
                tint.filter = filter;
                tint.color = iconTint;
                tint.blendMode = 5;
                Logger8.log();
                // The arrow image has no content description, because the enclosing box already
                // supplies the hint as its semantics.
                ImageComposables.image(arrowPainter, null, MinSizeKey.sizeRect(empty, 8.0F, 20.0F), null, null, 0.0F,
                        tint, runtime, 440, 56);
                // The first end closes the circle node and the second closes the hint box node, in
                // reverse order of opening.
                runtime.end(true);
                runtime.end(true);
            }
            runtime.end(false);
            runtime.startReplaceGroup(-2054159004);
            // The clear button emits CLEAR through onAction. Its label is read from a string
            // resource.
            if (showClear) {
                String clearLabel = StringRes.stringResource(runtime, R.string.voice_input_clear);
                VoiceInputAction clearAction = VoiceInputAction.CLEAR;
                Modifier clearModifier = boxScope.align(empty, MonotonicClock.BottomCenter);
                long clearBackground = colors.contentColor;
                IconContent clearIcon = new IconContent((byte) 3);
                clearIcon.colors = colors;
                Logger8.log();
                // shifted & 0x1c00 moves the onAction slot into VoiceInputButton's bits 10-12.
                // 0x180186 pre-fills the testTag, action and content slots, so the button skips
                // comparing those. Its description, modifier and background are still compared.
                VoiceInputButton("voice_input_clear", clearLabel, clearAction, onAction, clearModifier,
                        clearBackground, QuarkUtils.rememberValue(-955890472, clearIcon, runtime), runtime,
                        shifted & 0x1c00 | 0x180186, 0);
            }
            runtime.end(false);
            // Closes the outer panel node opened before the edit control.
            runtime.end(true);
        }
        // Gets the restart scope. When the result is null, nothing is stored. Otherwise the
        // restart object captures the current arguments so that the runtime can call this function
        // again by itself.
        ComposerScope scope = runtime.endRestartGroup();
        if (scope != null) {
            VoicePanelRestart restart = new VoicePanelRestart((byte) 1);
            restart.isRecording = isRecording;
            restart.state = state;
            restart.showClear = showClear;
            restart.showOnboardingHint = showOnboardingHint;
            restart.onAction = onAction;
            restart.modifier = modifier;
            Logger8.log();
            scope.block = restart;
        }
    }

    /**
     * Circular 48 button. It is clickable only when action is non-null, and it has a semantics
     * label only when contentDescription is non-null. content is drawn centered inside it.
     */
    public static final void VoiceInputButton(String testTag, String contentDescription, VoiceInputAction action,
            Function1 onAction, Modifier modifier, long backgroundColor, ComposableLambdaImpl content, Composer composer,
            int changed, int defaults) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(-49377285);
        int dirty;
        // Where the caller left a slot at zero, the button compares that parameter itself. A
        // non-zero slot from the caller is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (runtime.changed(testTag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= runtime.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= runtime.changed(action) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= runtime.changedInstance(onAction) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults marks the modifier as omitted. In that case its slot is forced to
        // 0x6000 and, if the body runs, the modifier is replaced by Modifier.Empty.
        // ShowKeyboardAction passes null with defaults 16 and relies on this.
        int modifierDefault = defaults & 0x10;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            buttonModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            buttonModifier = modifier;
            dirty |= runtime.changed(modifier) ? 16384 : 8192;
        } else {
            buttonModifier = modifier;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= runtime.changed(backgroundColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= runtime.changedInstance(content) ? 1048576 : 524288;
        }
        // 0x92492 needs bit 0 clear and the unchanged bit set in all seven slots, from testTag up
        // to content.
        if ((dirty & 0x92493) == 599186 && runtime.skipping()) {
            runtime.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.Empty;
            if (modifierDefault != 0) {
                buttonModifier = empty;
            }
            runtime.startReplaceGroup(654244813);
            EmptyMarker emptyMarker = ConfigHolder10.DEFAULT_CONFIG;
            Modifier clickModifier;
            Modifier semanticsModifier;
            // With no action, both click and semantics start from Empty, so the button takes no
            // clicks.
            if (action == null) {
                clickModifier = empty;
                semanticsModifier = clickModifier;
            } else {
                ButtonRole role = ButtonRole.fromValue(0);
                runtime.startReplaceGroup(654249562);
                // A new click wrapper is made when the action slot reads changed (256), the
                // onAction slot reads changed (2048), or nothing has been remembered yet. The
                // wrapper holds onAction and action together.
                int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                Object remembered = runtime.rememberedValue();
                if (invalid != 0 || remembered == emptyMarker) {
                    TaggedInvoker invoker = new TaggedInvoker((byte) 6);
                    remembered = invoker;
                    invoker.first = onAction;
                    invoker.second = action;
                    Logger8.log();
                    runtime.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                runtime.end(false);
                // The remembered onClick and the button role are passed to applyFocusable on an
                // Empty base, and the result is chained after the background.
                clickModifier = AppUtils2.applyFocusable(empty, false, null, role, onClick, 11);
                semanticsModifier = empty;
            }
            runtime.end(false);
            runtime.startReplaceGroup(654252327);
            if (contentDescription != null) {
                runtime.startReplaceGroup(654255510);
                // The description block is rebuilt only when the contentDescription slot reads
                // changed (32) or the slot is empty.
                int invalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = runtime.rememberedValue();
                if (invalid != 0 || remembered == emptyMarker) {
                    ValueFormatter2 semantics = new ValueFormatter2((byte) 23);
                    remembered = semantics;
                    semantics.value = contentDescription;
                    Logger8.log();
                    runtime.updateRememberedValue(remembered);
                }
                Function1 semanticsBlock = (Function1) remembered;
                runtime.end(false);
                // clearAndSetSemantics replaces any child semantics with the description, so
                // content drawn inside cannot add its own labels.
                semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(semanticsModifier, semanticsBlock);
            }
            runtime.end(false);
            // Modifier order: the 48 size, then the circle shape and background color, then
            // semantics, then the click handling, with the test tag applied last around all of
            // them.
            Modifier boxModifier = ResourceUtils2.withTestTag(AppUtils3.applyBackground(
                    AliceUtils.applyBackgroundShape(MinSizeKey.sizeOf(buttonModifier, 48.0F), RoundedShapes.Circle),
                    backgroundColor, AliceUtils.defaultHolder).then(semanticsModifier).then(clickModifier), testTag);
            BoxPolicy policy = LayoutFactory.boxPolicy(MonotonicClock.CenterBias, false);
            int keyHash = Long.hashCode(runtime.compositeKeyHash);
            LocalMap localMap = runtime.currentLocalMap();
            Modifier materialized = EnumDescriptors.materialize(runtime, boxModifier);
            NodeReceiver.Instance.getClass();
            // Takes the content slot (bits 19-20) down to bits 10-11. For example, a changed
            // content (1048576) becomes 2048, and the flags on the content call become 32 | 6 =
            // 38.
            int contentFlags = dirty >> 9 & 0x1c00 | 0x30;
            ProviderFactory3 constructor = ComposeNodes.ComposeConstructor;
            runtime.startReusableNode();
            if (runtime.inserting) {
                runtime.createNode(constructor);
            } else {
                runtime.useNode();
            }
            NodeUpdater.set(runtime, policy, ComposeNodes.SetMeasurePolicy);
            NodeUpdater.set(runtime, localMap, ComposeNodes.SetDensity);
            NodeUpdater.set(runtime, keyHash, ComposeNodes.SetLayoutDirection);
            NodeUpdater.apply(runtime, ComposeNodes.SetViewConfiguration);
            NodeUpdater.set(runtime, materialized, ComposeNodes.SetModifier);
            Integer flags = contentFlags >> 6 & 0x70 | 6;
            // content runs inside the box node with the box scope, and before end(true) closes
            // that node.
            content.invoke(BoxContentScope.INSTANCE, runtime, flags);
            runtime.end(true);
        }
        // The restart stores buttonModifier, which after the body may already be Empty in place of
        // a null default.
        ComposerScope scope = runtime.endRestartGroup();
        if (scope != null) {
            VoiceButtonRestart restart = new VoiceButtonRestart();
            restart.testTag = testTag;
            restart.contentDescription = contentDescription;
            restart.action = action;
            restart.onAction = onAction;
            restart.modifier = buttonModifier;
            restart.backgroundColor = backgroundColor;
            restart.content = content;
            restart.changed = changed;
            restart.defaults = (byte) defaults;
            Logger8.log();
            scope.block = restart;
        }
    }

    /**
     * Chooses the label, action and icon for the panel's edit button from state. HIDDEN draws
     * nothing, and ERROR draws a fixed button with no click action.
     */
    public static final void EditControl(VoiceInputState state, Function1 onAction, Modifier modifier,
            Composer composer, int changed) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(-2044288471);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (runtime.changed(state) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= runtime.changedInstance(onAction) ? 32 : 16;
        }
        // The modifier is compared only when the caller left its slot (bits 7-9) at zero, as the
        // panel does.
        int dirty = (changed & 0x180) == 0 ? dirtyBase | (runtime.changed(modifier) ? 256 : 128) : dirtyBase;
        // 0x92 needs bit 0 clear and the unchanged bit set in the state, onAction and modifier
        // slots.
        if ((dirty & 0x93) == 146 && runtime.skipping()) {
            runtime.skipToGroupEnd();
        } else {
            // HIDDEN emits nothing. Because the function returns early here, it ends the restart
            // group and registers its restart itself, so the later endRestartGroup is never
            // reached twice.
            if (state == VoiceInputState.HIDDEN) {
                ComposerScope scope = runtime.endRestartGroup();
                if (scope != null) {
                    EditControlRestart restart = new EditControlRestart((byte) 1);
                    restart.state = state;
                    restart.onAction = onAction;
                    restart.modifier = modifier;
                    restart.changed = changed;
                    Logger8.log();
                    scope.block = restart;
                    return;
                }
                return;
            }
            // The ERROR branch lives in its own replace group. Both the early return and the
            // fall-through path close that group before going on.
            runtime.startReplaceGroup(-1195082036);
            if (state == VoiceInputState.ERROR) {
                // Because action is null, the error button gets a label and its fixed content but
                // no click handler, even though onAction is passed.
                String errorLabel = StringRes.stringResource(runtime, R.string.voice_input_undo_all);
                ComposableLambdaImpl errorContent = EasingConstants.DEFAULT_CURVE;
                // dirty << 6 moves onAction (bits 4-6) to bits 10-12 and modifier (bits 7-9) to
                // bits 13-15. 0x1b0186 pre-fills the testTag, action, background and content
                // slots, which here hold constants.
                int errorFlags = dirty << 6;
                VoiceInputButton("voice_input_edit_control", errorLabel, null, onAction, modifier,
                        VoiceInputKt.PrimaryColor, errorContent, runtime,
                        errorFlags & 0x1c00 | 0x1b0186 | errorFlags & 0xe000, 0);
                runtime.end(false);
                ComposerScope scope = runtime.endRestartGroup();
                if (scope != null) {
                    EditControlRestart restart = new EditControlRestart((byte) 2);
                    restart.state = state;
                    restart.onAction = onAction;
                    restart.modifier = modifier;
                    restart.changed = changed;
                    Logger8.log();
                    scope.block = restart;
                    return;
                }
                return;
            }
            runtime.end(false);
            // Colors are read only after the HIDDEN and ERROR returns, so those paths never read
            // the composition local.
            VoiceColors colors = (VoiceColors) runtime.consume(VoiceTheme.voiceColors);
            // The rotation target is 180 when state is REDO and 0 otherwise, so moving between
            // states animates the icon's turn rather than jumping.
            ValueProvider6 rotation = AnimationUtils.animateFloat(state == VoiceInputState.REDO ? 180.0F : 0.0F,
                    AliceUtils.createAnimationSpec(180, 0, null, 6), "VoiceInputEditControl", null, runtime, 3120, 20);
            // Ordinals 1 and 2 read the undo and redo strings inside their own groups. Ordinals 0
            // and 3 open and close an empty group and leave label null. Any other ordinal throws.
            int ordinal = state.ordinal();
            String label;
            if (ordinal != 0) {
                int groupKey;
                int stringId;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw HashUtils.illegalOrdinal(-1195053270, runtime, false);
                        }
                        runtime.startReplaceGroup(1608386367);
                        runtime.end(false);
                        label = null;
                    } else {
                        groupKey = -1195047069;
                        stringId = R.string.voice_input_redo;
                        label = EffectUtils.groupedStringResource(runtime, groupKey, stringId, runtime, false);
                    }
                } else {
                    groupKey = -1195051101;
                    stringId = R.string.voice_input_undo;
                    label = EffectUtils.groupedStringResource(runtime, groupKey, stringId, runtime, false);
                }
            } else {
                runtime.startReplaceGroup(1608386367);
                runtime.end(false);
                label = null;
            }
            // Ordinal 1 maps to UNDO and ordinal 2 to REDO. Ordinals 0 and 3 give a null action,
            // which makes the button take no clicks.
            int actionOrdinal = state.ordinal();
            VoiceInputAction action;
            if (actionOrdinal != 0) {
                if (actionOrdinal == 1) {
                    action = VoiceInputAction.UNDO;
                } else if (actionOrdinal == 2) {
                    action = VoiceInputAction.REDO;
                } else {
                    if (actionOrdinal != 3) {
                        Assertions.fail();
                        return;
                    }
                    action = null;
                }
            } else {
                action = null;
            }
            // The icon content holds state, colors and the animated rotation. It is remembered
            // under a fixed key so that the same lambda instance is reused across recompositions.
            long background = colors.contentColor;
            SettingsContentLambda icon = new SettingsContentLambda((byte) 8);
            icon.state = state;
            icon.colors = colors;
            icon.rotation = rotation;
            Logger8.log();
            ComposableLambdaImpl iconContent = QuarkUtils.rememberValue(-52211794, icon, runtime);
            // As in the error call, onAction and modifier move up into the button's slots. Only
            // testTag and content are pre-filled here, so the label, action and background are
            // compared by the button.
            int buttonFlags = dirty << 6;
            VoiceInputButton("voice_input_edit_control", label, action, onAction, modifier, background, iconContent,
                    runtime, buttonFlags & 0x1c00 | 0x180006 | buttonFlags & 0xe000, 0);
        }
        ComposerScope scope = runtime.endRestartGroup();
        if (scope != null) {
            EditControlRestart restart = new EditControlRestart((byte) 0);
            restart.state = state;
            restart.onAction = onAction;
            restart.modifier = modifier;
            restart.changed = changed;
            Logger8.log();
            scope.block = restart;
        }
    }

    /**
     * Animated content keyed on recording, 24 in size and centered. The modifier slot is compared
     * like the others.
     */
    public static final void PrimaryAction(boolean recording, long color, Modifier modifier, Composer composer,
            int changed) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(1426994516);
        int dirty = (runtime.changed(recording) ? 4 : 2) | changed | (runtime.changed(color) ? 32 : 16)
                | (runtime.changed(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && runtime.skipping()) {
            runtime.skipToGroupEnd();
        } else {
            // The animated content is fixed at 24, and recording is the target that switches
            // between the two contents.
            Modifier iconModifier = MinSizeKey.sizeOf(modifier, 24.0F);
            AlignmentBias center = MonotonicClock.CenterBias;
            Boolean target = recording;
            runtime.startReplaceGroup(-573325639);
            // The transition function is remembered with no key, so the first instance is kept for
            // the life of this slot.
            Object remembered = runtime.rememberedValue();
            if (remembered == ConfigHolder10.DEFAULT_CONFIG) {
                remembered = new TaggedMapper((byte) 24);
                runtime.updateRememberedValue(remembered);
            }
            Function1 transition = (Function1) remembered;
            runtime.end(false);
            PrimaryActionContent actionContent = new PrimaryActionContent();
            actionContent.color = color;
            Logger8.log();
            // dirty & 0xe forwards the recording slot as the target's slot. The remaining flag
            // bits are fixed.
            ToggleButton.animatedContent(target, iconModifier, transition, center, "VoiceInputPrimaryAction", null,
                    QuarkUtils.rememberValue(1403099031, actionContent, runtime), runtime, dirty & 0xe | 0x186d80, 32);
        }
        ComposerScope scope = runtime.endRestartGroup();
        if (scope != null) {
            PrimaryActionRestart restart = new PrimaryActionRestart();
            restart.recording = recording;
            restart.color = color;
            restart.modifier = modifier;
            Logger8.log();
            scope.block = restart;
        }
    }

    /**
     * Row that always holds the keyboard button. It is followed either by an onboarding pill (mic
     * icon and text) or by a start/stop button, depending on showOnboarding.
     */
    public static final void ShowKeyboardAction(boolean recording, boolean showOnboarding, Function1 onAction,
            Modifier modifier, Composer composer, int changed) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(461383136);
        // Slots: recording uses bits 1-3, showOnboarding bits 4-6 and onAction bits 7-9. The skip
        // mask 0x493 also checks the unchanged bit of the modifier slot at bit 10.
        int dirty = changed | (runtime.changed(recording) ? 4 : 2) | (runtime.changed(showOnboarding) ? 32 : 16)
                | (runtime.changedInstance(onAction) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && runtime.skipping()) {
            runtime.skipToGroupEnd();
        } else {
            VoiceColors colors = (VoiceColors) runtime.consume(VoiceTheme.voiceColors);
            Modifier rowModifier = MinSizeKey.squareSize(modifier, 48.0F);
            RowArrangement arrangement = ListUtils.defaultArrangement;
            VerticalBias centerVertically = MonotonicClock.CenterVertically;
            // The row uses the default arrangement and centers its children vertically.
            RowPolicy policy = LayoutHelper.rowPolicy(arrangement, centerVertically, runtime, 54);
            int keyHash = Long.hashCode(runtime.compositeKeyHash);
            LocalMap localMap = runtime.currentLocalMap();
            Modifier materialized = EnumDescriptors.materialize(runtime, rowModifier);
            NodeReceiver.Instance.getClass();
            ProviderFactory3 constructor = ComposeNodes.ComposeConstructor;
            runtime.startReusableNode();
            if (runtime.inserting) {
                runtime.createNode(constructor);
            } else {
                runtime.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            NodeUpdater.set(runtime, policy, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodes.SetDensity;
            NodeUpdater.set(runtime, localMap, setDensity);
            Integer keyHashValue = keyHash;
            NodeSetter setLayoutDirection = ComposeNodes.SetLayoutDirection;
            NodeUpdater.set(runtime, keyHashValue, setLayoutDirection);
            NodeAction setViewConfiguration = ComposeNodes.SetViewConfiguration;
            NodeUpdater.apply(runtime, setViewConfiguration);
            NodeSetter setModifier = ComposeNodes.SetModifier;
            NodeUpdater.set(runtime, materialized, setModifier);
            String keyboardLabel = StringRes.stringResource(runtime, R.string.voice_input_show_keyboard);
            VoiceInputAction keyboardAction = VoiceInputAction.SHOW_KEYBOARD;
            long keyboardBackground = colors.contentColor;
            IconContent keyboardIcon = new IconContent((byte) 4);
            keyboardIcon.colors = colors;
            Logger8.log();
            ComposableLambdaImpl keyboardContent = QuarkUtils.rememberValue(-940222135, keyboardIcon, runtime);
            // Shifts the onAction slot from bits 7-9 to the button's bits 10-12. For example, a
            // changed onAction (256) becomes 2048. Both buttons in this row reuse this value.
            int actionFlags = dirty << 3 & 0x1c00;
            // A null modifier with defaults 16 makes VoiceInputButton use Modifier.Empty.
            VoiceInputButton("voice_input_show_keyboard", keyboardLabel, keyboardAction, onAction, null,
                    keyboardBackground, keyboardContent, runtime, actionFlags | 0x180186, 16);
            if (showOnboarding) {
                runtime.startReplaceGroup(461681930);
                ModifierCompanion empty = ModifierCompanion.Empty;
                // The onboarding pill uses colors.primaryColor as its background, a circle shape
                // and a minimum of 48 square.
                Modifier startBackground = AppUtils3.applyBackground(AliceUtils.applyBackgroundShape(
                        MinSizeKey.squareSize(empty, 48.0F), RoundedShapes.Circle), colors.primaryColor,
                        AliceUtils.defaultHolder);
                ButtonRole role = ButtonRole.fromValue(0);
                runtime.startReplaceGroup(-1509120631);
                // The pill's click wrapper is rebuilt only when the onAction slot reads changed
                // (256).
                int actionChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = runtime.rememberedValue();
                if (actionChanged != 0 || remembered == ConfigHolder10.DEFAULT_CONFIG) {
                    ClickAction click = new ClickAction((byte) 14);
                    remembered = click;
                    click.onClick = onAction;
                    Logger8.log();
                    runtime.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                runtime.end(false);
                // The click, then the padding, then the test tag are layered over the background,
                // so the whole padded pill reacts to taps.
                Modifier startModifier = ResourceUtils2.withTestTag(SharedUtils2.paddingWithDefaults(
                        AppUtils2.applyFocusable(startBackground, false, null, role, onClick, 11), 16.0F, 0.0F, 2),
                        "voice_input_onboarding_start");
                // Inside the pill, the icon and the text are spaced 8 apart and centered
                // vertically.
                RowPolicy startPolicy = LayoutHelper.rowPolicy(ListUtils.spacedBy(8.0F), centerVertically, runtime, 54);
                int startKeyHash = Long.hashCode(runtime.compositeKeyHash);
                LocalMap startLocalMap = runtime.currentLocalMap();
                Modifier startMaterialized = EnumDescriptors.materialize(runtime, startModifier);
                runtime.startReusableNode();
                if (runtime.inserting) {
                    runtime.createNode(constructor);
                } else {
                    runtime.useNode();
                }
                NodeUpdater.set(runtime, startPolicy, setMeasurePolicy);
                NodeUpdater.set(runtime, startLocalMap, setDensity);
                NodeHashUpdates.updateHash(startKeyHash, runtime, setLayoutDirection, runtime, setViewConfiguration);
                NodeUpdater.set(runtime, startMaterialized, setModifier);
                // Both the mic icon and the text use colors.errorColor.
                IconPainter micPainter = PainterResources_androidKt.painterResource(R.drawable.ic_voice_input_mic, runtime, 0);
                long tintColor = colors.errorColor;
                ColorFilter filter;
                // BlendModeColorFilter is only available from API 29 on.
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendModeFilters.prepare();
                    filter = BlendModeFilters.createFilter(ColorMath.toArgb(tintColor), ListUtils.toBlendMode(5));
                } else {
                    int argb = ColorMath.toArgb(tintColor);
                    PorterDuff.Mode mode = ListUtils.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                ColorTint tint = new ColorTint();
                tint.filter = filter;
                tint.color = tintColor;
                tint.blendMode = 5;
                Logger8.log();
                ImageComposables.image(micPainter, null, MinSizeKey.sizeOf(empty, 20.0F), null, null, 0.0F, tint,
                        runtime, 440, 56);
                String onboardingText = StringRes.stringResource(runtime, R.string.voice_input_onboarding_text);
                VoiceTextStyle textStyle = new VoiceTextStyle(0L, ViewUtils5.packIntBits(14), null, null, null, null,
                        0L, null, 0, 0, ViewUtils5.packIntBits(20), null, null, 16646141);
                TextComposables.basicText(onboardingText, null, colors.errorColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, textStyle, runtime, 0, 12582912, 131066);
                // end(true) closes the pill node and end(false) closes its replace group.
                runtime.end(true);
                runtime.end(false);
            } else {
                runtime.startReplaceGroup(-1509089959);
                // The label and the emitted action both follow recording: STOP with the stop
                // string while recording, START with the start string otherwise.
                String toggleLabel = StringRes.stringResource(runtime,
                        recording ? R.string.voice_input_stop : R.string.voice_input_start);
                VoiceInputAction toggleAction = recording ? VoiceInputAction.STOP : VoiceInputAction.START;
                long toggleBackground = colors.primaryColor;
                StartStopContent toggleIcon = new StartStopContent((byte) 6);
                toggleIcon.recording = recording;
                toggleIcon.colors = colors;
                Logger8.log();
                // The start/stop button pre-fills only the testTag and content slots (0x180006),
                // so its label and action, which change with recording, are compared by the
                // button.
                VoiceInputButton("voice_input_start_or_stop", toggleLabel, toggleAction, onAction, null,
                        toggleBackground, QuarkUtils.rememberValue(-623486739, toggleIcon, runtime), runtime,
                        actionFlags | 0x180006, 16);
                runtime.end(false);
            }
            // Closes the row node opened at the start of the body.
            runtime.end(true);
        }
        ComposerScope scope = runtime.endRestartGroup();
        if (scope != null) {
            ShowKeyboardRestart restart = new ShowKeyboardRestart((byte) 1);
            restart.recording = recording;
            restart.showOnboarding = showOnboarding;
            restart.onAction = onAction;
            restart.modifier = modifier;
            Logger8.log();
            scope.block = restart;
        }
    }

    /**
     * Full-size sheet with a background that passes every argument, plus the orientation and the
     * sync source read here, into one remembered content lambda.
     */
    public static final void VoiceInputSheet(boolean recording, VoiceInputState state, boolean showClear,
            boolean showOnboardingHint, float level, Function0 onClose, Function1 onAction, Modifier modifier,
            boolean showOnboarding, boolean enabled, ComposableLambdaImpl topContent, ComposableLambdaImpl bottomContent,
            Composer composer, int changed) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.startRestartGroup(383171991);
        // Slots run from recording (bits 1-3) to enabled (bits 28-30), compared against
        // 0x12492492. topContent and bottomContent have no slot in this mask and are compared
        // separately before the skip check.
        boolean topChanged = runtime.changedInstance(topContent);
        boolean bottomChanged = runtime.changedInstance(bottomContent);
        if (((changed | (runtime.changed(recording) ? 4 : 2) | (runtime.changed(state) ? 32 : 16)
                | (runtime.changed(showClear) ? 256 : 128) | (runtime.changed(showOnboardingHint) ? 2048 : 1024)
                | (runtime.changed(level) ? 16384 : 8192) | (runtime.changedInstance(onClose) ? 131072 : 65536)
                | (runtime.changedInstance(onAction) ? 1048576 : 524288)
                | (runtime.changed(modifier) ? 8388608 : 4194304)
                | (runtime.changed(showOnboarding) ? 67108864 : 33554432)
                | (runtime.changed(enabled) ? 536870912 : 268435456)) & 0x12492493) == 306783378
                && !topChanged && !bottomChanged && runtime.skipping()) {
            runtime.skipToGroupEnd();
        } else {
            // The theme colors, the configuration and the sync source are read here once and
            // handed to the inner content, not read again inside it.
            VoiceColors colors = (VoiceColors) runtime.consume(VoiceTheme.voiceColors);
            // Orientation value 2 is landscape.
            boolean landscape = ((Configuration) runtime
                    .consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).orientation == 2;
            SyncSource syncSource = (SyncSource) runtime.consume(CompositionLocalKeys.LocalSyncSource);
            // The caller's modifier comes first and is then filled to the maximum size and given
            // colors.backgroundColor.
            Modifier sheetModifier = AppUtils3.applyBackground(modifier.then(MinSizeKey.fillMax),
                    colors.backgroundColor, AliceUtils.defaultHolder);
            // The content object holds every input. It is remembered under a fixed key so that the
            // same instance can be reused when recomposing.
            VoiceInputCenterContent centerContent = new VoiceInputCenterContent();
            centerContent.level = level;
            centerContent.landscape = landscape;
            centerContent.syncSource = syncSource;
            centerContent.colors = colors;
            centerContent.onClose = onClose;
            centerContent.recording = recording;
            centerContent.showOnboardingHint = showOnboardingHint;
            centerContent.showOnboarding = showOnboarding;
            centerContent.topContent = topContent;
            centerContent.bottomContent = bottomContent;
            centerContent.onAction = onAction;
            centerContent.state = state;
            centerContent.showClear = showClear;
            centerContent.enabled = enabled;
            Logger8.log();
            FilterInput.content(sheetModifier, null, QuarkUtils.rememberValue(164437613, centerContent, runtime),
                    runtime, 3072, 6);
        }
        // The restart object stores all twelve parameters, so the runtime can recompose the sheet
        // with the same arguments.
        ComposerScope scope = runtime.endRestartGroup();
        if (scope != null) {
            VoiceSheetRestart restart = new VoiceSheetRestart();
            restart.recording = recording;
            restart.state = state;
            restart.showClear = showClear;
            restart.showOnboardingHint = showOnboardingHint;
            restart.level = level;
            restart.onClose = onClose;
            restart.onAction = onAction;
            restart.modifier = modifier;
            restart.showOnboarding = showOnboarding;
            restart.enabled = enabled;
            restart.topContent = topContent;
            restart.bottomContent = bottomContent;
            Logger8.log();
            scope.block = restart;
        }
    }
}
