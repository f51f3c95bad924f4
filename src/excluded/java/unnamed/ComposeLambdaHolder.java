/*
 * Compose content lambda with two behaviours, chosen by the kind byte fixed at construction. Kind
 * 0 lays out a voice input area for an input state. Any other kind renders a text field bound to a
 * string and a callback. Both read their data from the public content, contentSlot and durationMs
 * fields, so these must hold the types each kind casts them to before the composer invokes the
 * lambda. Each kind first merges the argument's change bits, then either skips its whole group
 * when the composer allows it or emits nodes and calls the child renderers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ComposeLambdaHolder implements kotlin.jvm.functions.Function3 {
    /**
     * Kind 0 casts this to the renderer used for the processing state; other kinds cast it to the
     * text field's interactions.
     */
    public Object contentSlot;
    /**
     * Kind 0 reads layout metrics (height, compact, processingBottom, expandedBottom) from here;
     * other kinds read the field's text string.
     */
    public Object content;
    public final byte kind;
    /**
     * Kind 0 hands this to the indicator and message renderers; other kinds pass it to
     * createColors in two argument positions.
     */
    public long durationMs;

    public ComposeLambdaHolder(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                InputState inputState = (InputState) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                // When the caller left the first parameter's bits (mask 6) unset, the composer
                // decides: 4 marks the state changed, 2 unchanged. Bit 8 selects changedInstance
                // over changed.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(inputState) : ((ComposerImpl) composer).changedInstance(inputState)) ? 4 : 2;
                }
                ComposerImpl skippingComposer;
                // The group is skipped only when (flags & 0x13) equals 18 and the composer is
                // skipping. Flags 0x12 pass the test, while a changed state, for example flags
                // 0x14, gives 0x10 and recomposes.
                if ((intValue & 0x13) == 18 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    FillModifier fillModifier = Colors.fillModifier;
                    BoxAlignment boxAlignment = Alignments.boxAlignment;
                    InputLayoutMetrics metrics = (InputLayoutMetrics) this.content;
                    float height = metrics.height;
                    ContentRenderer renderer = (ContentRenderer) this.contentSlot;
                    long durationMs = this.durationMs;
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The key hash and the composition local map are captured before the node
                    // starts, and are written into the node below.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    ScopeRef scopeRef = composerImpl.getCurrentCompositionLocalMap();
                    Modifier currentCompositionLocalScope = EnumDescriptors.createModifier(composer, fillModifier);
                    UiNodes.companion.getClass();
                    ProviderFactory3 providerFactory3 = ComposeNodes.constructor;
                    // The outer box fills the available space. Its node is created on first
                    // insertion and reused afterwards, then the measure policy, locals, compound
                    // key and modifier are written to it, in that order.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(providerFactory3);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                    NodeUpdater.set(composer, maybeCachedBoxMeasurePolicy, setMeasurePolicy);
                    NodeSetter setDensity = ComposeNodes.setDensity;
                    NodeUpdater.set(composer, scopeRef, setDensity);
                    Integer compoundKey = hashCode;
                    NodeSetter setCompoundKey = ComposeNodes.setCompoundKey;
                    NodeUpdater.set(composer, compoundKey, setCompoundKey);
                    KeyHashSetter keyHashSetter = ComposeNodes.keyHashSetter;
                    NodeUpdater.applyKeyHash(composer, keyHashSetter);
                    NodeSetter setModifier = ComposeNodes.setModifier;
                    NodeUpdater.set(composer, currentCompositionLocalScope, setModifier);
                    composerImpl.startReplaceGroup(917132083);
                    // An idle state emits the outer box with no child, so nothing is shown inside
                    // it.
                    if (!inputState.equals(IdleState.INSTANCE)) {
                        boolean listening = inputState instanceof ListeningState;
                        // Vertical bounds and horizontal padding of the content box for the current state.
                        ValueTriple insets;
                        // Listening is tested first, so a listening state spans the full height
                        // whether or not the metrics are compact.
                        if (listening) {
                            insets = new ValueTriple(FloatHolder.of(0.0F), FloatHolder.of(height), FloatHolder.of(VoiceInputDimens.listeningPadding));
                        } else {
                            boolean compact = metrics.compact;
                            float topInset = VoiceInputDimens.topInset;
                            // Compact processing runs from topInset to processingBottom with the
                            // processing padding. Any other compact state spans 0 to height with
                            // padding 10. Non-compact pulls both edges in by 12: for example,
                            // topInset 8 and expandedBottom 100 give bounds 20 to 88.
                            if (compact && inputState instanceof ProcessingState) {
                                insets = new ValueTriple(FloatHolder.of(topInset), FloatHolder.of(metrics.processingBottom), FloatHolder.of(VoiceInputDimens.processingPadding));
                            } else if (compact) {
                                insets = new ValueTriple(FloatHolder.of(0.0F), FloatHolder.of(height), FloatHolder.of(10.0F));
                            } else {
                                insets = new ValueTriple(FloatHolder.of(topInset + 12.0F), FloatHolder.of(metrics.expandedBottom - 12.0F), FloatHolder.of(10.0F));
                            }
                        }
                        float floatValue = ((FloatHolder) insets.first).value;
                        float floatValue2 = ((FloatHolder) insets.second).value;
                        float floatValue3 = ((FloatHolder) insets.third).value;
                        BoxAlignment contentAlignment = Alignments.contentAlignment;
                        BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        // The modifier is aligned at contentAlignment, its top is inset by the
                        // first value, it takes full width, and its height is bottom minus top
                        // clamped at 0 (top 20, bottom 10 gives 0). The third value then goes to
                        // applyOffset.
                        Modifier layoutParamTag2 = SharedUtils2.applyOffset(Colors.withHeight(Colors.withWidth(VoiceReaderSupport.insetModifierWithDefaults(boxScope.align(emptyModifier, contentAlignment), 0.0f, floatValue, 1), 1.0f),
                                ((FloatHolder) RangesKt.coerceAtLeast(FloatHolder.of(floatValue2 - floatValue), FloatHolder.of(0.0F))).value), floatValue3, 0.0f, 2);
                        // The inner box repeats the outer node sequence with its own key hash and
                        // the positioned modifier, reusing the same setters and node factory.
                        MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                        ScopeRef scopeRef2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier currentCompositionLocalScope2 = EnumDescriptors.createModifier(composer, layoutParamTag2);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(providerFactory3);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composer, maybeCachedBoxMeasurePolicy2, setMeasurePolicy);
                        NodeUpdater.set(composer, scopeRef2, setDensity);
                        NodeUpdater.set(composer, hashCode2, setCompoundKey);
                        NodeUpdater.applyKeyHash(composer, keyHashSetter);
                        NodeUpdater.set(composer, currentCompositionLocalScope2, setModifier);
                        // Processing is checked before listening. Each branch opens a replace
                        // group with its own key, so the slots of the three children are kept
                        // apart.
                        if (inputState instanceof ProcessingState) {
                            composerImpl.startReplaceGroup(-1713136549);
                            // Passing 0 as flags gives the renderer no change information about
                            // the state.
                            renderer.invoke(inputState, composer, Integer.valueOf(0));
                            composerImpl.q(false);
                        } else if (listening) {
                            composerImpl.startReplaceGroup(-1713132753);
                            // The level comes from the listening state itself, and fillModifier is
                            // passed as the indicator's modifier.
                            VoiceIndicator.show(384, durationMs, composer, fillModifier, ((ListeningState) inputState).level);
                            composerImpl.q(false);
                        } else {
                            composerImpl.startReplaceGroup(-1713123208);
                            // Forwards the state's change bits (mask 0xe) and ORs in 0x180, the
                            // same value as the 384 given to the indicator.
                            VoiceInputMessage.render(inputState, durationMs, ResourceUtils2.withTestTag(emptyModifier, "voice_input_message"), composer, intValue & 0xe | 0x180);
                            composerImpl.q(false);
                        }
                        composerImpl.q(true);
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2 defaultTextFieldCallback = (Function2) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue3 = ((Number) arg3).intValue();
                if ((intValue3 & 6) == 0) {
                    // The callback is compared by instance only. The skip test that follows is the
                    // same one kind 0 uses.
                    intValue3 |= ((ComposerImpl) composer2).changedInstance(defaultTextFieldCallback) ? 4 : 2;
                }
                ComposerImpl skippingComposer2;
                if ((intValue3 & 0x13) == 18 && (skippingComposer2 = (ComposerImpl) composer2).getSkipping()) {
                    skippingComposer2.skipToGroupEnd();
                } else {
                    EmptyProvider2 textField = EmptyProvider2.DEFAULT;
                    FieldStyle fieldStyle = DpiDetector.valueCodec;
                    // Zero padding on all four sides.
                    FieldPadding textFieldPadding = new FieldPadding(0.0f, 0.0f, 0.0f, 0.0f);
                    long j = ColorValue.baseColor;
                    long durationMs = this.durationMs;
                    // The base colour fills most colour slots, while durationMs goes into two
                    // positions and the remaining ones get 0.
                    FieldColors colors = CookieStorage.createColors(0L, 0L, j, j, j, durationMs, j, j, durationMs, 0L, composer2, 2147468943);
                    // content must be a String and contentSlot an InputInteractions. The shift by
                    // 3 with mask 0x70 moves the callback's change bits from bits 1–3 to bits 4–6,
                    // where it is passed as the second argument.
                    textField.renderTextField((String) this.content, defaultTextFieldCallback, true, false, fieldStyle, (InputInteractions) this.contentSlot, false, null, null, null, colors, textFieldPadding,
                            null, composer2, intValue3 << 3 & 0x70 | 0x36d80, 12582912, 81856);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
