/*
 * Compose UI for a collapsed assistant item in an island-style bottom bar, written directly
 * against the composer's group, slot and node calls. renderAliceStateBar picks an item from the
 * chip state, keeps its progress values in remembered float states, and emits a full-width box
 * that hosts renderAliceCollapsedItem. That row places a weighted spacer, then the rounded card
 * from renderAliceCollapsedCard (which draws renderAliceIconLabel), then the weighted actions box
 * from renderAliceCollapsedActions. Each function opens a group, uses a per-parameter change mask
 * to decide whether to run or skip, and registers a restart block holding its arguments. Parents
 * pass shifted slices of their own mask to children, so arguments already known to be unchanged
 * are not compared again.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holder for the bar's composable functions; every member is static.
 */
public abstract class AliceIslandBottomBar {
    /**
     * A 22 dp value that renderAliceCollapsedCard passes to both its background and its clip; the
     * icons themselves are drawn at 24 dp.
     */
    public static final DpValue iconSize = DpFactory.dp(22.0F);

    /**
     * Maps the chip state to a collapsed item, drives two progress values and emits the bar
     * container. The int argument is the caller's change mask: bit 0 is a force flag, and each
     * parameter has three bits starting at bit 1. Here each slot is OR-ed in from fresh
     * comparisons (4 different, 2 same), except the modifier, whose slot is hard-set to 24576
     * (0b011 at bit 13) so it never counts as changed. elevation is used as a multiplier for
     * progress.
     */
    public static final void renderAliceStateBar(ChipState state, AliceCallbacks actions, IslandStyle colors, float elevation, Modifier modifier, boolean enabled, Composer composer, int i) {
        CollapsedItem item;
        ComposerImpl composer2 = (ComposerImpl) composer;
        // Opens this function's restart group under a fixed key; it is closed either in the
        // no-item branch or at the shared ending.
        composer2.startGroup(-803720339);
        // Worked case: with all five compared arguments unchanged and bit 0 of i clear, the mask
        // is 2|16|128|1024|24576|65536 = 91282. Masking with 74899 keeps bit 0 and the low bit of
        // each slot and gives 74898, so the body is skipped. An argument reported as different
        // clears its slot's low bit, and the result no longer equals 74898.
        int hashCode = i | (composer2.changedObject(state) ? 4 : 2) | (composer2.changedObject(actions) ? 32 : 16) | (composer2.changedInt(colors.ordinal()) ? 256 : 128) | (composer2.changedFloat(elevation) ? 2048 : 1024) | 24576 | (composer2.changedBoolean(enabled) ? 131072 : 65536);
        if (composer2.shouldExecute(hashCode & 1, (74899 & hashCode) != 74898)) {
            // Each known state subclass yields a CollapsedItem made of an icon resource, a label
            // resource, a click function bound to the matching callback on actions, and the item
            // type. The none state yields null; any other subtype fails an assertion and the
            // function returns at once.
            if (state instanceof AliceNoneState) {
                item = null;
            } else if (state instanceof AliceFindCheaperState) {
                item = new CollapsedItem(2131234850, 2132088528, new DispatchFunction0(0, actions, AliceCallbacks.class, "onAliceFindCheaperCollapsedClick", "onAliceFindCheaperCollapsedClick()V", 0, (byte) 20), AliceItemType.FindCheaper);
            } else if (state instanceof AliceSolverState) {
                item = new CollapsedItem(2131234846, 2132088529, new DispatchFunction0(0, actions, AliceCallbacks.class, "onAliceSolverCollapsedClick", "onAliceSolverCollapsedClick()V", 0, (byte) 21), AliceItemType.Solver);
            } else if (state instanceof AliceSummarizationState) {
                item = new CollapsedItem(2131234861, 2132088530, new DispatchFunction0(0, actions, AliceCallbacks.class, "onAliceSummarizationCollapsedClick", "onAliceSummarizationCollapsedClick()V", 0, (byte) 22), AliceItemType.Summarization);
            } else {
                Assertions.fail();
                return;
            }
            // With no item nothing is emitted: the group is closed here and a restart block with
            // the arguments is registered so the runtime can re-run this function, then it returns
            // before the shared ending below.
            if (item == null) {
                ScopeHolder endRestartGroup = composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    ComposableInvoker3 updateBlock = new ComposableInvoker3();
                    updateBlock.state = state;
                    updateBlock.shape = actions;
                    updateBlock.colors = colors;
                    updateBlock.elevation = elevation;
                    updateBlock.enabled = enabled;
                    Logger8.logCapture();
                    endRestartGroup.updateBlock = updateBlock;
                    return;
                }
                return;
            }
            // The item's click function is held in a state object and read back only when the item
            // is rendered.
            ValueProvider6 onClickState = androidx.compose.runtime.a.k(item.onClick, composer2);
            Object nextSlot = composer2.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmptySlot.EMPTY;
            if (nextSlot == emptyMarker) {
                // Remembered with no key: it starts at 0 when elevation is at least 1 and at 1
                // otherwise, and afterwards it is handed only to ProgressEffect. Example:
                // elevation 0.4 gives 1, so the first progress is 0.4; elevation 1.5 gives 0, so
                // progress starts at 0.
                nextSlot = AdErrorReporter.createFloatState(elevation >= 1.0f ? 0.0f : 1.0f);
                composer2.updateRememberedValue(nextSlot);
            }
            FloatStateHolder state2 = (FloatStateHolder) nextSlot;
            Object nextSlot2 = composer2.rememberedValue();
            if (nextSlot2 == emptyMarker) {
                // Also remembered with no key, so visible reflects elevation at the first
                // composition only; later elevation values do not update it.
                nextSlot2 = Boolean.valueOf(elevation < 1.0f);
                composer2.updateRememberedValue(nextSlot2);
            }
            boolean visible = ((Boolean) nextSlot2).booleanValue();
            Unit unitResult = Unit.INSTANCE;
            // ProgressEffect is rebuilt only when the float state object changes, which does not
            // happen after the first composition because that slot is never replaced.
            boolean changed = composer2.changedRef(state2);
            Object nextSlot3 = composer2.rememberedValue();
            if (changed || nextSlot3 == emptyMarker) {
                nextSlot3 = new ProgressEffect(state2, null, (byte) 0);
                composer2.updateRememberedValue(nextSlot3);
            }
            // Started with Unit as its key, which never differs between compositions.
            IntentHelper.rememberCoroutineFn(composer2, unitResult, (Function2) nextSlot3);
            // Current progress is the remembered factor times elevation; for example, factor 0.5
            // and elevation 0.8 give 0.4.
            float progress = ((Number) state2.getValue()).floatValue() * elevation;
            Object nextSlot4 = composer2.rememberedValue();
            if (nextSlot4 == emptyMarker) {
                // A second float state, starting at 0 and handed to ProgressLaunch; its current
                // value, not progress itself, is what the item receives as its progress.
                nextSlot4 = AdErrorReporter.createFloatState(0.0f);
                composer2.updateRememberedValue(nextSlot4);
            }
            FloatStateHolder state3 = (FloatStateHolder) nextSlot4;
            // The launch block is rebuilt when progress changes; when the mask marks actions (bits
            // 4-6 equal to 32), state (bits 1-3 equal to 4) or enabled (bits 16-18 equal to
            // 131072) as different; or when state3 is a new object.
            boolean changed2 = composer2.changedFloat(progress) | ((hashCode & 112) == 32) | ((hashCode & 14) == 4) | ((458752 & hashCode) == 131072) | composer2.changedRef(state3);
            Object nextSlot5 = composer2.rememberedValue();
            if (changed2 || nextSlot5 == emptyMarker) {
                nextSlot5 = new ProgressLaunch(enabled, progress, actions, state, state3, null);
                composer2.updateRememberedValue(nextSlot5);
            }
            // The key is whether progress has reached 1.0, so it only changes when that threshold
            // is crossed; progress moving from 0.2 to 0.7 leaves it false.
            IntentHelper.rememberCoroutineFn(composer2, ((double) progress) >= 1.0d, (Function2) nextSlot5);
            float elevation2 = ((Number) state3.getValue()).floatValue();
            // Content and background colors are resolved from the style's resource references on
            // each composition.
            long currentContentColor = NodeFeatureColors.getResourceColor(composer2, colors.contentColor);
            Object nextSlot6 = composer2.rememberedValue();
            if (nextSlot6 == emptyMarker) {
                // A channel remembered once serves as the interaction signal. The same object is
                // passed down to the card's clickable, and rememberBooleanState turns it into the
                // boolean given to the item as enabled.
                nextSlot6 = AsyncHelpers.createChannel();
                composer2.updateRememberedValue(nextSlot6);
            }
            SlotState itemInteractionSignal = (SlotState) nextSlot6;
            ValueProvider6 animationVisible = ViewUtils5.rememberBooleanState(itemInteractionSignal, composer2, 6);
            long primaryBackground = NodeFeatureColors.getResourceColor(composer2, colors.backgroundColor);
            // Bar height comes from a dimension resource converted through pxToDp; the box spans
            // the full width at that height.
            float pxToDp = AppUtils7.pxToDp(composer2, 2131167284);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierFillMaxWidth = Colors.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), pxToDp);
            boolean changed3 = composer2.changedFloat(progress);
            Object nextSlot7 = composer2.rememberedValue();
            // ProgressModifier captures progress and the first-composition visible flag, and it is
            // recreated only when progress changes.
            if (changed3 || nextSlot7 == emptyMarker) {
                ProgressModifier progressModifier2 = new ProgressModifier();
                progressModifier2.progress = progress;
                progressModifier2.visible = visible;
                Logger8.logCapture();
                composer2.updateRememberedValue(progressModifier2);
                nextSlot7 = progressModifier2;
            }
            Modifier modifierProgress = AuthCookieInserter.applyModifier(modifierFillMaxWidth, (Function1) nextSlot7);
            // Box node emission starts a reusable node, then either creates it on first insertion
            // or reuses the existing one. It then sets the measure policy, density locals and
            // composite key hash, runs the update hook and sets the materialized modifier. The
            // same sequence recurs in every function here and is closed by endNode.
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(MonotonicClock.boxAlignment, false);
            int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
            Density density = composer2.getDensity();
            Modifier modifierMaterialize = EnumDescriptors.materialize(composer2, modifierProgress);
            NodeReceiver.instance.getClass();
            ProviderFactory3 nodeConstructor = NodeConstants.nodeFactory;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ScanUtils.composeSideEffect(composer2, measurePolicy, NodeConstants.setMeasurePolicy);
            ScanUtils.composeSideEffect(composer2, density, NodeConstants.setLocals);
            ScanUtils.composeSideEffect(composer2, hashCode2, NodeConstants.setKeyHash);
            ScanUtils.composeEffect(composer2, NodeConstants.nodeUpdate);
            ScanUtils.composeSideEffect(composer2, modifierMaterialize, NodeConstants.setModifier);
            boolean visible2 = ((Boolean) animationVisible.getValue()).booleanValue();
            // The click function is read from its state here, at render time.
            Function0 nextSlot8 = (Function0) onClickState.getValue();
            // From here the modifier variable holds the empty companion, and that is the value the
            // restart block stores below.
            modifier = modifierCompanion;
            // Child mask: 12582912 marks itemInteractionSignal (bits 22-24) as static. State moves
            // from bits 1-3 to 4-6 via <<3, colors stays at bits 7-9, and actions moves from bits
            // 4-6 to 28-30 via <<24. Item's slot is left 0, so the child compares it itself. For
            // example, state marked different (4) becomes 32 in the child.
            renderAliceCollapsedItem(item, state, colors, visible2, elevation2, currentContentColor, primaryBackground, itemInteractionSignal, nextSlot8, actions, composer2, 12582912 | (hashCode << 3 & 112) | (hashCode & 896) | (hashCode << 24 & 1879048192));
            // Closes the box opened above, after the collapsed item has been emitted inside it.
            composer2.endNode(true);
        } else {
            // Nothing changed: the composer skips to the end of this group and keeps the nodes
            // emitted earlier.
            composer2.skipToGroupEnd();
        }
        // Stores the arguments so the runtime can call this function again for this scope; it is
        // set only when endRestartGroup returns a scope.
        ScopeHolder endRestartGroup2 = composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            StateBarUpdate updateBlock2 = new StateBarUpdate();
            updateBlock2.state = state;
            updateBlock2.actions = actions;
            updateBlock2.style = colors;
            updateBlock2.progress = elevation;
            updateBlock2.modifier = modifier;
            updateBlock2.enabled = enabled;
            Logger8.logCapture();
            endRestartGroup2.updateBlock = updateBlock2;
        }
    }

    /**
     * Row for one collapsed item: a weighted spacer, the card, then the weighted actions area. The
     * whole row is clickable through a handler bound to actions and state. Parameters take mask
     * slots 0-9 in order, from item at bits 1-3 to actions at bits 28-30.
     */
    public static final void renderAliceCollapsedItem(CollapsedItem item, ChipState state, IslandStyle colors, boolean enabled, float progress, long currentContentColor, long primaryBackground, SlotState itemInteractionSignal, Function0 onClick, AliceCallbacks actions, Composer composer, int i) {
        AliceCollapsedType type;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startGroup(-1037205445);
        int flags;
        // A slot is compared only when the caller left its two lower bits clear (i & 6 for slot 0,
        // i & 48 for slot 1, and so on), meaning the caller did not know whether it changed.
        // Otherwise the caller's bits are kept as given.
        if ((i & 6) == 0) {
            flags = (composer2.changedObject(item) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer2.changedObject(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer2.changedInt(colors.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composer2.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            flags |= composer2.changedFloat(progress) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            flags |= composer2.changedLong(currentContentColor) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            flags |= composer2.changedLong(primaryBackground) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            flags |= composer2.changedObject(itemInteractionSignal) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            flags |= composer2.changedRef(onClick) ? 67108864 : 33554432;
        }
        // The check for actions uses bits 28-29; when bit 30 is set, actions is compared with
        // changedRef instead of changedObject.
        int hashCode = (i & 805306368) == 0
                ? flags | (((i & 1073741824) == 0 ? composer2.changedObject(actions) : composer2.changedRef(actions)) ? 536870912 : 268435456)
                : flags;
        // 306783379 keeps bit 0 and the low bit of each of the ten slots. The body runs unless
        // every slot is marked same or static and the force bit is clear.
        if (composer2.shouldExecute(hashCode & 1, (306783379 & hashCode) != 306783378)) {
            // Ordinal 0 maps to FindCheaper, 1 to Solver and 2 to Summarization, so reordering
            // AliceItemType's constants changes this mapping. Any other ordinal fails an assertion
            // and returns.
            int iOrdinal = item.type.ordinal();
            if (iOrdinal == 0) {
                type = AliceCollapsedType.FindCheaper;
            } else if (iOrdinal == 1) {
                type = AliceCollapsedType.Solver;
            } else if (iOrdinal != 2) {
                Assertions.fail();
                return;
            } else {
                type = AliceCollapsedType.Summarization;
            }
            Object nextSlot = composer2.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmptySlot.EMPTY;
            if (nextSlot == emptyMarker) {
                // A separate interaction channel for the row's own clickable, distinct from the
                // itemInteractionSignal that goes to the card.
                nextSlot = AsyncHelpers.createChannel();
                composer2.updateRememberedValue(nextSlot);
            }
            SlotState itemSignal = (SlotState) nextSlot;
            Modifier modifierFillMaxHeight = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 1.0f);
            // actionsBits isolates the slot for actions; 536870912 is bit 29, the 'different'
            // value for that slot.
            int actionsBits = hashCode & 1879048192;
            // The row's click handler is rebuilt when actions is marked different (or, with bit 30
            // set, is a new reference) or when state is marked different (bits 4-6 equal to 32).
            boolean changed = (actionsBits == 536870912 || ((hashCode & 1073741824) != 0 && composer2.changedRef(actions))) | ((hashCode & 112) == 32);
            Object nextSlot2 = composer2.rememberedValue();
            if (changed || nextSlot2 == emptyMarker) {
                TaskRunner10 clickHandler = new TaskRunner10((byte) 8);
                clickHandler.firstArg = actions;
                clickHandler.secondArg = state;
                Logger8.logCapture();
                composer2.updateRememberedValue(clickHandler);
                nextSlot2 = clickHandler;
            }
            // The row fills its parent in both directions, and a click anywhere on it runs the
            // TaskRunner10 handler holding actions and state.
            Modifier modifierClickable = NodeFeatureColors.applyClickableWithDefaults(modifierFillMaxHeight, itemSignal, null, false, null, null, (Function0) nextSlot2, 28);
            VerticalAlignmentType alignmentType = MonotonicClock.rowVerticalAlignment;
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(ListUtils.rowArrangement, alignmentType, composer2, 48);
            int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
            Density density = composer2.getDensity();
            Modifier modifierMaterialize = EnumDescriptors.materialize(composer2, modifierClickable);
            NodeReceiver.instance.getClass();
            ProviderFactory3 nodeConstructor = NodeConstants.nodeFactory;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ScanUtils.composeSideEffect(composer2, rowMeasurePolicy, NodeConstants.setMeasurePolicy);
            ScanUtils.composeSideEffect(composer2, density, NodeConstants.setLocals);
            ScanUtils.composeSideEffect(composer2, hashCode2, NodeConstants.setKeyHash);
            ScanUtils.composeEffect(composer2, NodeConstants.nodeUpdate);
            ScanUtils.composeSideEffect(composer2, modifierMaterialize, NodeConstants.setModifier);
            // The weight check on the constant 1.0 always passes and the clamp to Float.MAX_VALUE
            // has no effect. The spacer takes weight 1 with fill enabled, balancing the weighted
            // actions box on the other side of the card.
            if (!(1.0f > 0.0f)) {
                Preconditions3.failIllegalArgument("invalid weight; must be greater than zero");
                throw null;
            }
            SpacerKt.Spacer(new LayoutWeightModifier(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f), composer2, 0);
            // Child mask for the card: the card has no state parameter, so every slot after item
            // is shifted right by one slot (3 bits). Colors moves from bits 7-9 to 4-6, enabled
            // from 10-12 to 7-9, and so on up to onClick from 25-27 to 22-24, while item's bits
            // 1-3 stay in place. styleBits is reused below as the mask for the actions call.
            int shifted = hashCode >> 3;
            int styleBits = shifted & 112;
            renderAliceCollapsedCard(item, colors, enabled, progress, currentContentColor, primaryBackground, itemInteractionSignal, onClick, null, composer2, (hashCode & 14) | styleBits | (shifted & 896) | (shifted & 7168) | (57344 & shifted) | (458752 & shifted) | (3670016 & shifted) | (shifted & 29360128));
            // The hide and settings callbacks are bound functions on actions that take the
            // collapse type. Each is rebuilt only when actions is marked different or, with bit 30
            // set, is a new reference.
            boolean changed2 = actionsBits == 536870912 || ((hashCode & 1073741824) != 0 && composer2.changedRef(actions));
            Object nextSlot3 = composer2.rememberedValue();
            if (changed2 || nextSlot3 == emptyMarker) {
                nextSlot3 = new ReceiverDispatcher(1, actions, AliceCallbacks.class, "onAliceCollapsedHideFor24Hours", "onAliceCollapsedHideFor24Hours(Lcom/yandex/lib/islandbottombar/IslandBottomBarAliceClosableCollapseType;)V", 0, (byte) 17);
                composer2.updateRememberedValue(nextSlot3);
            }
            Function1 onHide = (Function1) ((BoundFunction) nextSlot3);
            boolean changed3 = actionsBits == 536870912 || ((hashCode & 1073741824) != 0 && composer2.changedRef(actions));
            Object nextSlot4 = composer2.rememberedValue();
            if (changed3 || nextSlot4 == emptyMarker) {
                nextSlot4 = new ReceiverDispatcher(1, actions, AliceCallbacks.class, "onAliceCollapsedOpenSettingsClick", "onAliceCollapsedOpenSettingsClick(Lcom/yandex/lib/islandbottombar/IslandBottomBarAliceClosableCollapseType;)V", 0, (byte) 18);
                composer2.updateRememberedValue(nextSlot4);
            }
            Function1 onSettings = (Function1) ((BoundFunction) nextSlot4);
            // The actions box also gets weight 1 with fill, plus 16 dp as its first padding
            // argument.
            float f = 1.0f;
            if (!(f > 0.0f)) {
                Preconditions3.failIllegalArgument("invalid weight; must be greater than zero");
                throw null;
            }
            // styleBits holds colors in bits 4-6, which is the colors slot in
            // renderAliceCollapsedActions; type's slot is left 0, so that function compares it.
            renderAliceCollapsedActions(type, colors, onHide, onSettings, PaddingModifiers.paddingWithDefaults(new LayoutWeightModifier(true, f > Float.MAX_VALUE ? Float.MAX_VALUE : f), 16.0f, 0.0f, 0.0f, 0.0f, 14), composer2, styleBits);
            composer2.endNode(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeHolder endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original mask i rather than the computed one, so a
            // re-run redoes the comparisons.
            CollapsedItemUpdate updateBlock = new CollapsedItemUpdate((byte) 0);
            updateBlock.item = item;
            updateBlock.state = state;
            updateBlock.style = colors;
            updateBlock.enabled = enabled;
            updateBlock.progress = progress;
            updateBlock.colorA = currentContentColor;
            updateBlock.colorB = primaryBackground;
            updateBlock.slot = itemInteractionSignal;
            updateBlock.onClick = onClick;
            updateBlock.actions = actions;
            updateBlock.changed = i;
            Logger8.logCapture();
            endRestartGroup.updateBlock = updateBlock;
        }
    }

    /**
     * Actions area: an outer box holding a clickable 24 dp icon, whose click handler is bound to a
     * remembered settings-opened state, followed by toggleSection. toggleSection receives that
     * state's value and three callbacks. Mask slots: type 0, colors 1, the two callbacks 2 and 3,
     * modifier 4.
     */
    public static final void renderAliceCollapsedActions(AliceCollapsedType type, IslandStyle colors, Function1 onFirstClick, Function1 onSecondClick, Modifier modifier, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startGroup(-1401616435);
        int hashCode;
        if ((i & 6) == 0) {
            hashCode = (composer2.changedInt(type.ordinal()) ? 4 : 2) | i;
        } else {
            hashCode = i;
        }
        if ((i & 48) == 0) {
            hashCode |= composer2.changedInt(colors.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            hashCode |= composer2.changedRef(onFirstClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            hashCode |= composer2.changedRef(onSecondClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            hashCode |= composer2.changedObject(modifier) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the low bit of the five slots; when all five are marked same or
        // static, the masked value is 9362 and the body is skipped.
        if (composer2.shouldExecute(hashCode & 1, (hashCode & 9363) != 9362)) {
            Object nextSlot = composer2.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmptySlot.EMPTY;
            if (nextSlot == emptyMarker) {
                // The settings-opened flag starts false and is remembered with no key, so it keeps
                // its value across recompositions of this function.
                nextSlot = androidx.compose.runtime.a.i(Boolean.FALSE);
                composer2.updateRememberedValue(nextSlot);
            }
            AdRenderContext isSettingsOpenedState = (AdRenderContext) nextSlot;
            Object nextSlot2 = composer2.rememberedValue();
            if (nextSlot2 == emptyMarker) {
                nextSlot2 = AsyncHelpers.createChannel();
                composer2.updateRememberedValue(nextSlot2);
            }
            SlotState interactionSource = (SlotState) nextSlot2;
            // The content-description text is looked up on each composition and fed into the
            // semantics block below.
            String stringResource = CommonUtils2.getStringResource(composer2, 2132084497);
            int typeBits = hashCode & 14;
            // ActionState pairs onFirstClick with the type and is rebuilt when either is marked
            // different (onFirstClick bits 7-9 equal to 256, type bits 1-3 equal to 4). The second
            // ActionState does the same for onSecondClick, using bits 10-12 equal to 2048.
            boolean changed = (hashCode & 896) == 256 | (typeBits == 4);
            Object nextSlot3 = composer2.rememberedValue();
            if (changed || nextSlot3 == emptyMarker) {
                ActionState actionState = new ActionState((byte) 0);
                actionState.callback = onFirstClick;
                actionState.type = type;
                Logger8.logCapture();
                composer2.updateRememberedValue(actionState);
                nextSlot3 = actionState;
            }
            // Each ActionState is wrapped in a state object; the button-one and button-two
            // handlers passed to toggleSection are bound to these two states.
            AdRenderContext actionOneClickedState = androidx.compose.runtime.a.k((Function0) nextSlot3, composer2);
            boolean changed2 = (hashCode & 7168) == 2048 | (typeBits == 4);
            Object nextSlot4 = composer2.rememberedValue();
            if (changed2 || nextSlot4 == emptyMarker) {
                ActionState actionState2 = new ActionState((byte) 1);
                actionState2.callback = onSecondClick;
                actionState2.type = type;
                Logger8.logCapture();
                composer2.updateRememberedValue(actionState2);
                nextSlot4 = actionState2;
            }
            AdRenderContext actionTwoClickedState = androidx.compose.runtime.a.k((Function0) nextSlot4, composer2);
            AlignmentType centerLayout = MonotonicClock.contentAlignment;
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(centerLayout, false);
            int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
            Density density = composer2.getDensity();
            Modifier modifierMaterialize = EnumDescriptors.materialize(composer2, modifier);
            NodeReceiver.instance.getClass();
            ProviderFactory3 nodeConstructor = NodeConstants.nodeFactory;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ScanUtils.composeSideEffect(composer2, policy, NodeConstants.setMeasurePolicy);
            ScanUtils.composeSideEffect(composer2, density, NodeConstants.setLocals);
            ScanUtils.composeSideEffect(composer2, hashCode2, NodeConstants.setKeyHash);
            ScanUtils.composeEffect(composer2, NodeConstants.nodeUpdate);
            ScanUtils.composeSideEffect(composer2, modifierMaterialize, NodeConstants.setModifier);
            // The ripple for the icon button is created on each composition rather than
            // remembered.
            RippleStyle stateRememberRipple = RippleProvider.create(0.0f, 6, 0L, false);
            Object nextSlot5 = composer2.rememberedValue();
            if (nextSlot5 == emptyMarker) {
                StateHolder3 stateHolder32 = new StateHolder3((byte) 2);
                stateHolder32.target = isSettingsOpenedState;
                Logger8.logCapture();
                composer2.updateRememberedValue(stateHolder32);
                nextSlot5 = stateHolder32;
            }
            // Created once and never rebuilt, since the settings-opened state it targets is itself
            // remembered with no key.
            Function0 onClick = (Function0) nextSlot5;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierClickable = NodeFeatureColors.applyClickableWithDefaults(modifierCompanion, interactionSource, stateRememberRipple, false, null, null, onClick, 28);
            boolean changed3 = composer2.changedObject(stringResource);
            Object nextSlot6 = composer2.rememberedValue();
            if (changed3 || nextSlot6 == emptyMarker) {
                AnalyticsEvent2 descriptionSetter = new AnalyticsEvent2((byte) 0);
                descriptionSetter.argument = stringResource;
                Logger8.logCapture();
                composer2.updateRememberedValue(descriptionSetter);
                nextSlot6 = descriptionSetter;
            }
            // The semantics block holding the string is rebuilt only when the looked-up string
            // changes.
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifierClickable, false, (Function1) nextSlot6);
            // Inner box for the clickable, described icon button, nested inside the outer box. It
            // reuses the same node factory and is closed by the first endNode, before
            // toggleSection is emitted into the outer box.
            MeasurePolicy policy2 = BoxPolicies.boxMeasurePolicy(centerLayout, false);
            int hashCode3 = Long.hashCode(composer2.compositeKeyHash);
            Density density2 = composer2.getDensity();
            Modifier modifierMaterialize2 = EnumDescriptors.materialize(composer2, modifierSemantics);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ScanUtils.composeSideEffect(composer2, policy2, NodeConstants.setMeasurePolicy);
            ScanUtils.composeSideEffect(composer2, density2, NodeConstants.setLocals);
            // CollectionHelper performs the key-hash and update-hook steps in one call here.
            CollectionHelper.setCompositeKeyHash(hashCode3, composer2, NodeConstants.setKeyHash, composer2, NodeConstants.nodeUpdate);
            ScanUtils.composeSideEffect(composer2, modifierMaterialize2, NodeConstants.setModifier);
            Modifier modifierSize = Colors.size(modifierCompanion, 24.0f);
            IconPainter painterResource = PainterResources_androidKt.painterResource(2131234847, composer2, 0);
            // The tint comes from the style's icon color. On API 29 and later the filter is built
            // through BlendModeFilters, and below that as a PorterDuffColorFilter, both from the
            // same color bits and mode code 5.
            long primaryBackground = NodeFeatureColors.getResourceColor(composer2, colors.iconColor);
            ColorFilter filter;
            if (Build.VERSION.SDK_INT >= 29) {
                BlendModeFilters.ensureAvailable();
                filter = BlendModeFilters.createFilter(AuthCookieInserter.toIntBits(primaryBackground), ListUtils.toBlendMode(5));
            } else {
                int colorBits = AuthCookieInserter.toIntBits(primaryBackground);
                PorterDuff.Mode mode = ListUtils.toPorterDuffMode(5);
                filter = new PorterDuffColorFilter(colorBits, mode);
            }
            // ColorFilterParams carries the platform filter together with the color and mode code
            // it was built from.
            ColorFilterParams filterParams = new ColorFilterParams();
            filterParams.colorFilter = filter;
            filterParams.color = primaryBackground;
            filterParams.blendMode = 5;
            Logger8.logCapture();
            AdErrorReporter.renderIcon(painterResource, null, modifierSize, null, IconDefaults.DEFAULT, 0.0f, filterParams, composer2, 25016, 40);
            composer2.endNode(true);
            // The current settings-opened value is read here and passed to toggleSection as its
            // first argument.
            boolean showGearIcon = ((Boolean) isSettingsOpenedState.getValue()).booleanValue();
            Object nextSlot7 = composer2.rememberedValue();
            if (nextSlot7 == emptyMarker) {
                StateHolder3 stateHolder33 = new StateHolder3((byte) 3);
                stateHolder33.target = isSettingsOpenedState;
                Logger8.logCapture();
                composer2.updateRememberedValue(stateHolder33);
                nextSlot7 = stateHolder33;
            }
            Function0 onCloseSettings = (Function0) nextSlot7;
            // Each button handler is rebuilt when its wrapped action state is a different object.
            boolean changed4 = composer2.changedObject(actionOneClickedState);
            Object nextSlot8 = composer2.rememberedValue();
            if (changed4 || nextSlot8 == emptyMarker) {
                StateHolder3 stateHolder34 = new StateHolder3((byte) 4);
                stateHolder34.target = actionOneClickedState;
                Logger8.logCapture();
                composer2.updateRememberedValue(stateHolder34);
                nextSlot8 = stateHolder34;
            }
            Function0 onButtonOneClick = (Function0) nextSlot8;
            boolean changed5 = composer2.changedObject(actionTwoClickedState);
            Object nextSlot9 = composer2.rememberedValue();
            if (changed5 || nextSlot9 == emptyMarker) {
                StateHolder3 stateHolder35 = new StateHolder3((byte) 5);
                stateHolder35.target = actionTwoClickedState;
                Logger8.logCapture();
                composer2.updateRememberedValue(stateHolder35);
                nextSlot9 = stateHolder35;
            }
            // Mask for toggleSection: colors' slot (bits 4-6) is passed through, and 384 marks the
            // third argument, onCloseSettings, as static, since it is remembered with no key.
            SearchWidgetUtils.toggleSection(showGearIcon, colors, onCloseSettings, onButtonOneClick, (Function0) nextSlot9, composer2, (hashCode & 112) | 384);
            // Closes the outer box opened at the start of the body.
            composer2.endNode(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeHolder endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Like the other restart blocks, it stores the caller's original mask i.
            CollapsedActionsUpdate updateBlock = new CollapsedActionsUpdate((byte) 2);
            updateBlock.type = type;
            updateBlock.style = colors;
            updateBlock.onAction = onFirstClick;
            updateBlock.onSettings = onSecondClick;
            updateBlock.modifier = modifier;
            updateBlock.changed = i;
            Logger8.logCapture();
            endRestartGroup.updateBlock = updateBlock;
        }
    }

    /**
     * Row of the item's icon, a 6 dp gap and its label. The row is scaled to 0.66 when enabled is
     * true and decorated through drawWithContent with a DrawCircleArgs built from progress and
     * contentColor. Mask slots run from item 0 to modifier 5.
     */
    public static final void renderAliceIconLabel(final CollapsedItem collapsedItem, final IslandStyle islandStyle, final boolean enabled, final float progress, final long contentColor, final Modifier modifier, Composer composer, final int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startGroup(1106177927);
        int hashCode;
        if ((i & 6) == 0) {
            hashCode = (composer2.changedObject(collapsedItem) ? 4 : 2) | i;
        } else {
            hashCode = i;
        }
        if ((i & 48) == 0) {
            hashCode |= composer2.changedInt(islandStyle.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            hashCode |= composer2.changedBoolean(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            hashCode |= composer2.changedFloat(progress) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            hashCode |= composer2.changedLong(contentColor) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            hashCode |= composer2.changedObject(modifier) ? 131072 : 65536;
        }
        // 74899 covers the force bit and six slots; with all six marked same or static, the masked
        // value is 74898 and the body is skipped.
        if (composer2.shouldExecute(hashCode & 1, (hashCode & 74899) != 74898)) {
            // Example: enabled true scales the row to 0.66, false keeps it at 1.0.
            Modifier modifierWithScale = IntentHelper.withScale(modifier, enabled ? 0.66f : 1.0f);
            Object nextSlot = composer2.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmptySlot.EMPTY;
            if (nextSlot == emptyMarker) {
                // The LambdaDispatcher2 instance is created once and never rebuilt.
                nextSlot = new LambdaDispatcher2((byte) 5);
                composer2.updateRememberedValue(nextSlot);
            }
            Modifier modifierApplyModifier = AuthCookieInserter.applyModifier(modifierWithScale, (Function1) nextSlot);
            // Draw arguments are rebuilt when contentColor (bits 13-15 equal to 16384) or progress
            // (bits 10-12 equal to 2048) is marked different; progress is stored in the radius
            // field.
            boolean changed = (hashCode & 57344) == 16384 | ((hashCode & 7168) == 2048);
            Object nextSlot2 = composer2.rememberedValue();
            if (changed || nextSlot2 == emptyMarker) {
                DrawCircleArgs drawCircleArgs = new DrawCircleArgs((byte) 0);
                drawCircleArgs.radius = progress;
                drawCircleArgs.color = contentColor;
                Logger8.logCapture();
                composer2.updateRememberedValue(drawCircleArgs);
                nextSlot2 = drawCircleArgs;
            }
            Modifier modifierDrawWithContent = AdErrorReporter.drawWithContent(modifierApplyModifier, (Function1) nextSlot2);
            VerticalAlignmentType centerAlignment = MonotonicClock.rowVerticalAlignment;
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(ListUtils.rowArrangement, centerAlignment, composer2, 48);
            int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
            Density density = composer2.getDensity();
            Modifier modifierMaterialize = EnumDescriptors.materialize(composer2, modifierDrawWithContent);
            NodeReceiver.instance.getClass();
            ProviderFactory3 nodeConstructor = NodeConstants.nodeFactory;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ScanUtils.composeSideEffect(composer2, rowMeasurePolicy, NodeConstants.setMeasurePolicy);
            ScanUtils.composeSideEffect(composer2, density, NodeConstants.setLocals);
            ScanUtils.composeSideEffect(composer2, hashCode2, NodeConstants.setKeyHash);
            ScanUtils.composeEffect(composer2, NodeConstants.nodeUpdate);
            ScanUtils.composeSideEffect(composer2, modifierMaterialize, NodeConstants.setModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierSize = Colors.size(modifierCompanion, 24.0f);
            // The icon comes from the item's resource and is tinted with the style's content
            // color, using the same filter steps as the settings icon.
            IconPainter painterResource = PainterResources_androidKt.painterResource(collapsedItem.iconRes, composer2, 0);
            long primaryBackground = NodeFeatureColors.getResourceColor(composer2, islandStyle.contentColor);
            ColorFilter filter;
            if (Build.VERSION.SDK_INT >= 29) {
                BlendModeFilters.ensureAvailable();
                filter = BlendModeFilters.createFilter(AuthCookieInserter.toIntBits(primaryBackground), ListUtils.toBlendMode(5));
            } else {
                int colorBits = AuthCookieInserter.toIntBits(primaryBackground);
                PorterDuff.Mode mode = ListUtils.toPorterDuffMode(5);
                filter = new PorterDuffColorFilter(colorBits, mode);
            }
            ColorFilterParams filterParams = new ColorFilterParams();
            filterParams.colorFilter = filter;
            filterParams.color = primaryBackground;
            filterParams.blendMode = 5;
            Logger8.logCapture();
            AdErrorReporter.renderIcon(painterResource, null, modifierSize, null, IconDefaults.DEFAULT, 0.0f, filterParams, composer2, 25016, 40);
            SpacerKt.Spacer(Colors.width(modifierCompanion, 6.0f), composer2, 0);
            // The label is the item's string resource in the style's content color, resolved again
            // here. The contentColor parameter is used only for the draw arguments above.
            TextRenderer.renderText(CommonUtils2.getStringResource(composer2, collapsedItem.labelRes), null, NodeFeatureColors.getResourceColor(composer2, islandStyle.contentColor), ViewUtils5.packIntBits(16), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer2, 24576, 24576, 245738);
            composer2.endNode(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // The restart block records every argument and the original mask.
        ScopeHolder scopeHolderEndRestartGroup = composer2.endRestartGroup();
        if (scopeHolderEndRestartGroup != null) {
            CollapsedIconUpdate updateBlock = new CollapsedIconUpdate();
            updateBlock.item = collapsedItem;
            updateBlock.style = islandStyle;
            updateBlock.enabled = enabled;
            updateBlock.progress = progress;
            updateBlock.color = contentColor;
            updateBlock.modifier = modifier;
            updateBlock.changed = i;
            Logger8.logCapture();
            scopeHolderEndRestartGroup.updateBlock = updateBlock;
        }
    }

    /**
     * Rounded card: a background color with the 22 dp iconSize value, 44 dp height, a clip with
     * iconSize, and a click through the shared interactionSignal and onClick. It also applies
     * semantics with a true flag and contains renderAliceIconLabel.
     */
    public static final void renderAliceCollapsedCard(CollapsedItem collapsedItem, IslandStyle islandStyle, boolean enabled, float progress, long contentColor, long backgroundColor, SlotState interactionSignal, Function0 onClick, Modifier modifier, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startGroup(-836963934);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer2.changedObject(collapsedItem) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer2.changedInt(islandStyle.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer2.changedBoolean(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composer2.changedFloat(progress) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            flags |= composer2.changedLong(contentColor) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            flags |= composer2.changedLong(backgroundColor) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            flags |= composer2.changedObject(interactionSignal) ? 1048576 : 524288;
        }
        // The modifier's slot (bits 25-27) is forced to 100663296, that is 0b011 static, so it
        // never triggers execution. onClick at bits 22-24 is compared by reference unless the
        // caller already decided.
        int hashCode = ((i & 12582912) == 0 ? flags | (composer2.changedRef(onClick) ? 8388608 : 4194304) : flags) | 100663296;
        // 38347923 is bit 0 plus the low bit of all nine slots; when every slot is marked same or
        // static, the masked value is 38347922.
        if (composer2.shouldExecute(hashCode & 1, (38347923 & hashCode) != 38347922)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            DpValue dpValue = iconSize;
            // The modifier chain applies a background with iconSize, a 44 dp height, a clip with
            // iconSize, then the clickable. The clickable reports to interactionSignal, the
            // channel renderAliceStateBar reads to derive the enabled flag.
            Modifier modifierClickable = NodeFeatureColors.applyClickableWithDefaults(ClipModifiers.clip(Colors.height(AsyncHelpers.applyBackground(modifierCompanion, backgroundColor, dpValue), 44.0f), dpValue), interactionSignal, null, false, null, null, onClick, 28);
            Object nextSlot = composer2.rememberedValue();
            if (nextSlot == ComposerEmptySlot.EMPTY) {
                nextSlot = new LambdaDispatcher2((byte) 6);
                composer2.updateRememberedValue(nextSlot);
            }
            // The semantics block with the true flag is created once and never rebuilt.
            Modifier modifierSemanticsWithFlag = SemanticsModifierKt.semantics(modifierClickable, true, (Function1) nextSlot);
            VerticalAlignmentType centerAlignment = MonotonicClock.rowVerticalAlignment;
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(ListUtils.rowArrangement, centerAlignment, composer2, 48);
            int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
            Density density = composer2.getDensity();
            Modifier modifierMaterialize = EnumDescriptors.materialize(composer2, modifierSemanticsWithFlag);
            NodeReceiver.instance.getClass();
            ProviderFactory3 nodeConstructor = NodeConstants.nodeFactory;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ScanUtils.composeSideEffect(composer2, rowMeasurePolicy, NodeConstants.setMeasurePolicy);
            ScanUtils.composeSideEffect(composer2, density, NodeConstants.setLocals);
            ScanUtils.composeSideEffect(composer2, hashCode2, NodeConstants.setKeyHash);
            ScanUtils.composeEffect(composer2, NodeConstants.nodeUpdate);
            ScanUtils.composeSideEffect(composer2, modifierMaterialize, NodeConstants.setModifier);
            // modifier is reassigned to the companion, which is also what the restart block stores
            // when the body runs.
            modifier = modifierCompanion;
            // The label row gets fillMaxHeight with 16 dp padding. Its mask passes slots 0-4
            // unchanged because they sit at the same bit positions, and 196608 (0b011 at bits
            // 16-18) marks the modifier as static.
            renderAliceIconLabel(collapsedItem, islandStyle, enabled, progress, contentColor, PaddingModifiers.paddingWithFlags(SizeKt.fillMaxHeight(modifier, 1.0f), 16.0f, 0.0f, 2), composer2, (hashCode & 14) | 196608 | (hashCode & 112) | (hashCode & 896) | (hashCode & 7168) | (hashCode & 57344));
            composer2.endNode(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // Stores the arguments and the original mask so the runtime can re-run the card for this
        // scope.
        ScopeHolder scopeHolderEndRestartGroup = composer2.endRestartGroup();
        if (scopeHolderEndRestartGroup != null) {
            CollapsedCardUpdate updateBlock = new CollapsedCardUpdate();
            updateBlock.item = collapsedItem;
            updateBlock.style = islandStyle;
            updateBlock.enabled = enabled;
            updateBlock.progress = progress;
            updateBlock.color1 = contentColor;
            updateBlock.color2 = backgroundColor;
            updateBlock.slot = interactionSignal;
            updateBlock.onClick = onClick;
            updateBlock.modifier = modifier;
            updateBlock.changed = i;
            Logger8.logCapture();
            scopeHolderEndRestartGroup.updateBlock = updateBlock;
        }
    }
}
