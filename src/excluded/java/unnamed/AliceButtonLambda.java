/*
 * Draws the island's Alice button as a five-argument composable callback. Kind 0 builds a status
 * chip whose icon, colour, transition and optional animated content follow the island's current
 * event. Every other kind builds a fixed highlighted pill with an icon and a label. Both branches
 * take the same arguments: expanded flag, text, click callback, Composer and change flags. Each
 * branch folds every argument's change bits into the flags, then either calls only U or builds its
 * UI. Kind 0 keeps its event and expansion state in composer slots, starts coroutines keyed on the
 * event and animation, and hands everything to IslandUiKt.statusChip.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AliceButtonLambda implements ParallelFlowMarker {
    /**
     * Chooses the branch of invoke: 0 for the event-driven chip, any other value for the
     * highlighted pill.
     */
    public final byte kind;
    /**
     * Read by kind 0 for its event, colours and bottom-bar check, with no null check, so it must
     * be assigned before invoke runs that kind.
     */
    public IslandState item;

    public AliceButtonLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Each slot read from the composer is compared with this sentinel: a slot equal to it gets
        // a freshly built value stored with k0, and any other slot is reused as it is.
        EmptyMarker emptySlot = ComposerEmptySlot.emptySlot;
        switch (this.kind) {
            case 0: {
                IslandState islandState = this.item;
                Boolean expanded = (Boolean) obj;
                boolean booleanValue = expanded;
                String str = (String) obj2;
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj4;
                int intValue = (Integer) obj5;
                int i2;
                // Each argument owns a group of bits in the flags (6, 48 and 384 here); a group
                // the caller left clear is filled from the composer check, giving 4 or 2, 32 or
                // 16, and 256 or 128. For example, flags 0 with checks true, false, false give 4 |
                // 16 | 128 = 148.
                if ((intValue & 6) == 0) {
                    i2 = intValue | (((b0n) composer).g(booleanValue) ? 4 : 2);
                } else {
                    i2 = intValue;
                }
                if ((intValue & 48) == 0) {
                    i2 |= ((b0n) composer).f(str) ? 32 : 16;
                }
                int i3 = i2;
                if ((intValue & 384) == 0) {
                    i3 = i2 | (((b0n) composer).h(function0) ? 256 : 128);
                }
                b0n composerImpl = (b0n) composer;
                // The second argument to R is false only when i3 & 1171 equals 1170, that is bits
                // 2, 16, 128 and 1024 set and bit 1 clear; for 148 the masked value is 144, so it
                // is true. When R returns false, only U runs and nothing below is built.
                if (!composerImpl.R(i3 & 1, (i3 & 1171) != 1170)) {
                    composerImpl.U();
                } else {
                    // All three tests must hold: the island feature, the familiarIcons parameter
                    // "use_in_island_bottom_bar" (default false), and a BottomBarEvent; the result
                    // later overrides the colour and goes to statusChip.
                    boolean inBottomBar = IslandFeatures.isEnabled()
                            && AppUtils2.getBooleanParam(FeatureFlags.familiarIcons, "use_in_island_bottom_bar", false)
                            && islandState.event instanceof BottomBarEvent;
                    ComposableContent content = null;
                    int rotationIcon;
                    // The expanded-and-active case wins over the event type; otherwise each event
                    // class has its own drawable, and an event of any other class reports
                    // noWhenBranchMatched and makes invoke return null instead of Unit.
                    if (booleanValue && AliceStatus.isActive()) {
                        rotationIcon = 2131234845;
                    } else {
                        Event event = islandState.event;
                        if (event instanceof DefaultEvent) {
                            rotationIcon = 2131234846;
                        } else if (event instanceof AlternateEvent) {
                            rotationIcon = 2131234849;
                        } else if (event instanceof ExtendedEvent) {
                            rotationIcon = 2131234860;
                        } else {
                            if (!(event instanceof BottomBarEvent)) {
                                ErrorReporter3.noWhenBranchMatched();
                                return null;
                            }
                            rotationIcon = 2131234843;
                        }
                    }
                    // The first slot wraps the event seen when it was built and the second wraps
                    // the expanded flag of that pass; both are built only when their slot equals
                    // emptySlot.
                    Object L = composerImpl.O();
                    if (L == emptySlot) {
                        L = androidx.compose.runtime.a.i(islandState.event);
                        composerImpl.k0(L);
                    }
                    AdRenderContext adRenderContext = (AdRenderContext) L;
                    Object L2 = composerImpl.O();
                    if (L2 == emptySlot) {
                        L2 = androidx.compose.runtime.a.i(expanded);
                        composerImpl.k0(L2);
                    }
                    AdRenderContext adRenderContext2 = (AdRenderContext) L2;
                    // A transition from the stored event toward the current one is asked for only
                    // when the chip is collapsed now and the stored flag reads false; in every
                    // other case NoTransition is used.
                    ButtonTransition transition = !booleanValue && !((Boolean) adRenderContext2.getValue()).booleanValue()
                            ? ((Event) adRenderContext.getValue()).transitionFrom(islandState.event) : NoTransition.INSTANCE;
                    // The non-short-circuit | makes f run on islandState every pass; the updater
                    // is rebuilt when f returns true, when the flag's bit group equals 4, or when
                    // the slot is empty.
                    boolean g = composerImpl.f(islandState) | (i3 & 14) == 4;
                    Object L3 = composerImpl.O();
                    if (g || L3 == emptySlot) {
                        AliceStateUpdater updater = new AliceStateUpdater();
                        L3 = updater;
                        updater.item = islandState;
                        updater.expanded = booleanValue;
                        updater.eventState = adRenderContext;
                        updater.seenState = adRenderContext2;
                        LambdaMarker.mark();
                        composerImpl.k0(L3);
                    }
                    IntentHelper.requestRemeasure((Function0) L3, composerImpl);
                    Event currentEvent = islandState.event;
                    IslandColors colors = islandState.colors;
                    String a = currentEvent.getKey();
                    // TaskLambda kind 17 is rebuilt only when f returns true for the island state
                    // or the slot is empty, and rememberCoroutineFn keys it on currentEvent.
                    boolean f = composerImpl.f(islandState);
                    Object L4 = composerImpl.O();
                    if (f || L4 == emptySlot) {
                        L4 = new TaskLambda(islandState, null, (byte) 17);
                        composerImpl.k0(L4);
                    }
                    IntentHelper.rememberCoroutineFn(composerImpl, currentEvent, (Function2) L4);
                    AliceAnimation animation = currentEvent.getAnimation();
                    long color;
                    // With no animation the background comes straight from the colour resources,
                    // using the expanded or the collapsed one.
                    if (animation == null) {
                        composerImpl.a0(1216620401);
                        color = AppUtils2.colorResource(composerImpl, booleanValue ? colors.expandedBackgroundRes : colors.backgroundRes);
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(-939301150);
                        // Ordinals 0 and 1 pick the two raw animation resources; any other ordinal
                        // reports noWhenBranchMatched and makes invoke return null.
                        int ordinal = animation.variant.ordinal();
                        int rawRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                ErrorReporter3.noWhenBranchMatched();
                                return null;
                            }
                            rawRes = 2132017153;
                        } else {
                            rawRes = 2132017154;
                        }
                        CompositionResult compositionResult = CompositionLoader.remember(CompositionSpec.raw(rawRes), composerImpl);
                        AnimationComposition composition = compositionResult.getValue();
                        // Playback is scaled to fit animation.duration: a composition lasting 2000
                        // with animation.duration 1000 gives a speed of 2.0; while the composition
                        // value is still null, the speed is 1.0.
                        float animationSpeed = composition != null ? composition.getDuration() / animation.duration : 1.0f;
                        composerImpl.Y(1216642430, animation.key);
                        AnimationPlayback animationState = ComposeUtils.rememberAnimationState(compositionResult.getValue(), false, true, false, animationSpeed, 0, composerImpl, 986);
                        float progress = animationState.getProgress();
                        Object L5 = composerImpl.O();
                        // This Boolean holder starts at FALSE and is shared by both
                        // BranchingSuspendLambda instances built below (kinds 18 and 19).
                        if (L5 == emptySlot) {
                            L5 = androidx.compose.runtime.a.i(Boolean.FALSE);
                            composerImpl.k0(L5);
                        }
                        AdRenderContext adRenderContext3 = (AdRenderContext) L5;
                        AnimationComposition value = compositionResult.getValue();
                        // Kind 18 is keyed on the loaded composition and kind 19 on the playing
                        // flag; each is rebuilt when f returns true for any of its three inputs or
                        // its slot is empty.
                        boolean g2 = composerImpl.f(compositionResult) | composerImpl.f(islandState) | composerImpl.f(animation);
                        Object L6 = composerImpl.O();
                        if (g2 || L6 == emptySlot) {
                            L6 = new BranchingSuspendLambda(compositionResult, islandState, animation, adRenderContext3, null, (byte) 18);
                            composerImpl.k0(L6);
                        }
                        IntentHelper.rememberCoroutineFn(composerImpl, value, (Function2) L6);
                        Boolean playing = animationState.isPlaying();
                        boolean g3 = composerImpl.f(animationState) | composerImpl.f(islandState) | composerImpl.f(animation);
                        Object L7 = composerImpl.O();
                        if (g3 || L7 == emptySlot) {
                            L7 = new BranchingSuspendLambda(animationState, islandState, animation, adRenderContext3, null, (byte) 19);
                            composerImpl.k0(L7);
                        }
                        IntentHelper.rememberCoroutineFn(composerImpl, playing, (Function2) L7);
                        // The icon content captures the current progress; only this branch sets
                        // content, so the no-animation path passes null to statusChip.
                        AliceIconContent iconContent = new AliceIconContent();
                        iconContent.item = islandState;
                        iconContent.animation = animation;
                        iconContent.composition = compositionResult;
                        iconContent.progress = progress;
                        LambdaMarker.mark();
                        content = QuarkUtils.rememberValue(182329663, iconContent, composerImpl);
                        // Here the colour follows the animation progress through lerpColor instead
                        // of a fixed background resource.
                        color = BrowserUtils.lerpColor(progress, colors, composerImpl);
                        composerImpl.q(false);
                        composerImpl.q(false);
                    }
                    // The event key is appended to the prefix, so a key "k" gives the tag
                    // "island_alice_button__k".
                    String tag = "island_alice_button__".concat(a);
                    // In the bottom bar, the bottom-bar background replaces whatever colour the
                    // animated or static path chose.
                    if (inBottomBar) {
                        composerImpl.a0(-936199414);
                        color = AppUtils2.colorResource(composerImpl, colors.bottomBarBackgroundRes);
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(-936104740);
                        composerImpl.q(false);
                    }
                    // The computed flags move each argument's bit group to its position among
                    // statusChip's arguments: text bits shift by 3 into 896 (third argument), flag
                    // bits by 9 into 7168 (fourth), and callback bits by 12 into 3670016
                    // (seventh). For example, 16 becomes 128, 4 becomes 2048 and 128 becomes
                    // 524288.
                    IslandUiKt.statusChip(rotationIcon, 2132088532, str, booleanValue, tag, color, function0, false, inBottomBar, false, 0.0f, 7.5f, 7.5f,
                            transition, content, composerImpl, (i3 << 3) & 896 | (i3 << 9) & 7168 | (i3 << 12) & 3670016, 432, 1664);
                }
                return Unit.INSTANCE;
            }
            default: {
                IslandState islandState = this.item;
                boolean booleanValue = (Boolean) obj;
                String str = (String) obj2;
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj4;
                int intValue = (Integer) obj5;
                int i2;
                if ((intValue & 6) == 0) {
                    i2 = intValue | (((b0n) composer).g(booleanValue) ? 4 : 2);
                } else {
                    i2 = intValue;
                }
                if ((intValue & 48) == 0) {
                    i2 |= ((b0n) composer).f(str) ? 32 : 16;
                }
                // Unlike kind 0, all three groups are folded into one variable; the same 1171/1170
                // test then decides whether anything is built.
                if ((intValue & 384) == 0) {
                    i2 |= ((b0n) composer).h(function0) ? 256 : 128;
                }
                b0n composerImpl = (b0n) composer;
                if (!composerImpl.R(i2 & 1, (i2 & 1171) != 1170)) {
                    composerImpl.U();
                } else {
                    // One interaction source is kept in a slot and shared by clickable and
                    // collectIsPressed, so a press dims both the icon and the label to 0.66 alpha.
                    Object L = composerImpl.O();
                    if (L == emptySlot) {
                        L = ModifierUtils.createInteractionSource();
                        composerImpl.k0(L);
                    }
                    InteractionTracker interactions = (InteractionTracker) L;
                    float alpha;
                    if ((Boolean) PressTracking.collectIsPressed(interactions, composerImpl, 6).getValue()) {
                        alpha = 0.66f;
                    } else {
                        alpha = 1.0f;
                    }
                    long backgroundColor = AppUtils2.colorResource(composerImpl, 2131101213);
                    long contentColor = AppUtils2.colorResource(composerImpl, 2131101248);
                    String description = StringRes.get(composerImpl, booleanValue ? 2132088538 : 2132088537);
                    EmptyModifier root = EmptyModifier.INSTANCE;
                    // The outer modifier is 54 high, calls function0 on click through the shared
                    // interaction source, and carries a fixed test tag.
                    Modifier modifier = TestTags.testTag(AppUtils2.clickable(Sizes.height(root, 54.0f), interactions, null, false, null, null, function0,
                            28), "island_alice_button__highlighted");
                    // (i2 & 112) == 32 holds when the text's check came back true; together with
                    // f(description), it decides whether the setter putting description and str
                    // into semantics is rebuilt.
                    boolean z1 = (i2 & 112) == 32 | composerImpl.f(description);
                    Object L2 = composerImpl.O();
                    if (z1 || L2 == emptySlot) {
                        ContentDescriptionSetter setter = new ContentDescriptionSetter((byte) 0);
                        L2 = setter;
                        setter.description = description;
                        setter.tooltip = str;
                        LambdaMarker.mark();
                        composerImpl.k0(L2);
                    }
                    // Semantics come before the padding of 4 and 3, and the box centres its single
                    // child.
                    Modifier modifier1 = Paddings.padding(SemanticsUtils.semantics(modifier, (Function1) L2), 4.0f, 3.0f);
                    LayoutPolicy boxPolicy = BoxLayouts.rememberPolicy(Alignments.center, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    LocalValues locals = composerImpl.m();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier1);
                    NodeConstructor nodeConstructor = NodeSetters.constructor;
                    // Emission order: e0, then l(nodeConstructor) or n0 depending on S, then
                    // policy, locals, hash and materialized modifier through NodeSetters; the row
                    // below repeats this with NodeUpdates.updateHash.
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.n0();
                    }
                    NodeSetter setPolicy = NodeSetters.setPolicy;
                    Updaters.set(composerImpl, boxPolicy, setPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    Updaters.set(composerImpl, locals, setLocals);
                    Integer hash = hashCode;
                    NodeSetter setHash = NodeSetters.setHash;
                    Updaters.set(composerImpl, hash, setHash);
                    HashApplier applyHash = NodeSetters.applyHash;
                    Updaters.apply(composerImpl, applyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updaters.set(composerImpl, materialized, setModifier);
                    Modifier modifier3 = Sizes.height(root, 48.0f);
                    // floatToRawIntBits(0.0f) is 0, so the high half of the offset is zero; the
                    // 0xffffffffL mask keeps the low int from sign-extending over the high half.
                    OutlineShape shape = IslandUiKt.pillRadius;
                    // Shadow offset packed as (x = 0, y = 12)
                    long offset = (long) Float.floatToRawIntBits(0.0f) << 32
                            | Float.floatToRawIntBits(12.0f) & 0xffffffffL;
                    // The inner pill is 48 high: shadow 40 in backgroundColor, alpha 0.8, clipped
                    // to pillRadius, filled with backgroundColor, then padded by 20.
                    Modifier modifier4 = Paddings.paddingDefault(ModifierUtils.background(Clips.clip(IntentHelper.alpha(Shadows.shadow(modifier3, shape,
                            new ShadowSpec(40.0f, backgroundColor, 0.0f, offset, 0.5f, 32, 0)), 0.8f), shape), backgroundColor, Clips.rectangle), 20.0f, 0.0f, 2);
                    // The row places icon and label 4 apart and centres them on both axes.
                    RowPolicy rowPolicy = RowLayouts.rememberPolicy(ComposeCompat.spacedBy(4.0f, Alignments.centerHorizontally), Alignments.centerVertically, composerImpl, 54);
                    int hashCode1 = Long.hashCode(composerImpl.T);
                    LocalValues locals1 = composerImpl.m();
                    Modifier materialized1 = ModifierMaterializer.materialize(composerImpl, modifier4);
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.n0();
                    }
                    Updaters.set(composerImpl, rowPolicy, setPolicy);
                    Updaters.set(composerImpl, locals1, setLocals);
                    NodeUpdates.updateHash(hashCode1, composerImpl, setHash, composerImpl, applyHash);
                    Updaters.set(composerImpl, materialized1, setModifier);
                    Modifier modifier6 = IntentHelper.alpha(Sizes.size(root, 16.0f), alpha);
                    ColorFilter filter;
                    // API 29 and later builds the tint with a blend-mode filter, and older
                    // versions use PorterDuffColorFilter; both use contentColor and mode 5, which
                    // TintFilter also records.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorFilters.prepare();
                        filter = ColorFilters.blendModeFilter(BaseUrlUtils2.toArgb(contentColor), ComposeCompat.blendMode(5));
                    } else {
                        int argb = BaseUrlUtils2.toArgb(contentColor);
                        PorterDuff.Mode mode = ComposeCompat.porterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    TintFilter tint = new TintFilter();
                    tint.filter = filter;
                    tint.color = contentColor;
                    tint.blendMode = 5;
                    LambdaMarker.mark();
                    // The icon is 16 square and fades with the same press alpha as the label.
                    Images.image(PainterResources_androidKt.painterResource(2131234844, composerImpl, 0), null, modifier6, null, null, 0.0f, tint, composerImpl, 56, 56);
                    Modifier modifier7 = IntentHelper.alpha(VoiceReaderSupport.padding(root, 0.0f, IslandUiKt.unsetValue, 1), alpha);
                    TextAppearance labelStyle = IslandUiKt.labelStyle;
                    Texts.text(StringRes.get(composerImpl, 2132088531), modifier7, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                            null, labelStyle, composerImpl, 0, 12607488, 114680);
                    composerImpl.q(true);
                    composerImpl.q(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
