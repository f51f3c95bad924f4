/*
 * Builds a Compose overlay for the uninstall-stay screen: a dimmed backdrop, a canvas of falling
 * particles and a bottom-aligned rounded card with a text message. UninstallStayAnimation keeps a
 * float state that starts at 0 and starts two effects. One updates the float; the other, keyed on
 * durationMs, is built from the onDismiss wrapper. It passes the current float and onDismiss to
 * UninstallStayContent, which draws the frame. Both functions register a restarter so they can run
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class UninstallStayOverlayKt {
    /**
     * Corner shape with a radius of 28, used for the card's shadow and its background.
     */
    public static final CornerShape CornerRadius = CornerShapes.rounded(28.0f);
    /**
     * Closed path mirrored about x = 0: it starts at (0, 0.62), and the second cubic retraces the
     * first with the x signs flipped.
     */
    public static final GraphicsPath checkPath;

    static {
        GraphicsPath path = PathUtils2.createPathWrapper();
        path.moveTo(0.0f, 0.62f);
        path.cubicTo(-0.88f, 0.06f, -0.52f, -0.64f, 0.0f, -0.22f);
        path.cubicTo(0.52f, -0.64f, 0.88f, 0.06f, 0.0f, 0.62f);
        path.close();
        checkPath = path;
    }

    public static final void UninstallStayAnimation(final Function0 onDismiss, final Long durationMs, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-1400764008);
        // Bit 4 or 2 marks whether onDismiss changed, and 32 or 16 whether durationMs did. These
        // bits decide when the remembered effects below are rebuilt.
        int dirty = i | (composerImpl.h(onDismiss) ? 4 : 2) | (composerImpl.f(durationMs) ? 32 : 16);
        if (!composerImpl.R(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.U();
        } else {
            Object state = composerImpl.O();
            EmptyValue empty = ConfigHolder10.empty;
            // The float state is created only when the slot holds the shared empty marker, so
            // later runs reuse the same state.
            if (state == empty) {
                state = FloatStates.mutable(0.0f);
                composerImpl.k0(state);
            }
            MutableFloatValue elapsedNanos = (MutableFloatValue) state;
            AppUlrUtils1 adRenderContext = androidx.compose.runtime.a.k(onDismiss, composerImpl);
            Unit unit = Unit.INSTANCE;
            boolean stateChanged = composerImpl.h(elapsedNanos);
            Object effect = composerImpl.O();
            if (stateChanged || effect == empty) {
                // This effect holds the float state and is rebuilt only when h reports a different
                // state object; it is keyed on Unit.
                effect = new KeyboardConfig4(elapsedNanos, null, (byte) 2);
                composerImpl.k0(effect);
            }
            IntentHelper.rememberCoroutineFn(composerImpl, unit, (Function2) effect);
            // (dirty & 112) == 32 holds when durationMs was flagged as changed; that, or a new
            // wrapper, rebuilds the dismiss effect, which is keyed on durationMs.
            boolean dismissChanged = composerImpl.f(adRenderContext) | (dirty & 112) == 32;
            Object dismissEffect = composerImpl.O();
            if (dismissChanged || dismissEffect == empty) {
                dismissEffect = new SuspendLambdas(durationMs, adRenderContext, null, (byte) 25);
                composerImpl.k0(dismissEffect);
            }
            IntentHelper.rememberCoroutineFn(composerImpl, durationMs, (Function2) dismissEffect);
            // Shifting by 3 moves the onDismiss bits into the content's 48 slot: a flag of 4
            // becomes 32. The content then sees i & 48 as nonzero and skips its own check of
            // onDismiss.
            UninstallStayContent(((Number) elapsedNanos.getValue()).floatValue(), onDismiss, composerImpl, (dirty << 3) & 112);
        }
        DisposableItem create = composerImpl.s();
        if (create != null) {
            // The restarter keeps both arguments and is assigned to the block only after the
            // memory fence.
            ComposableRestarter restarter = new ComposableRestarter((byte) 7);
            restarter.first = onDismiss;
            restarter.second = durationMs;
            MemoryFence.publish();
            create.block = restarter;
        }
    }

    public static final void UninstallStayContent(float f, final Function0 onDismiss, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-1822174473);
        int flags;
        // A float argument without flag bits is checked here; a value already in the bits is
        // reused as passed.
        if ((i & 6) == 0) {
            flags = (composerImpl.c(f) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        int dirty = (i & 48) == 0 ? flags | (composerImpl.h(onDismiss) ? 32 : 16) : flags;
        if (!composerImpl.R(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.U();
        } else {
            UninstallSurveyColors colors = (UninstallSurveyColors) composerImpl.j(UiTheme.localColors);
            Object W = composerImpl.O();
            EmptyValue empty = ConfigHolder10.empty;
            if (W == empty) {
                // 56 particles from a fixed seed, cycling through the palette and the shapes.
                RandomSource random = new SeededRandom(104062, 0);
                List colors2 = kotlin.collections.CollectionsKt.listOf(new ChannelKeys[]{ChannelKeys.box(AuthCookieInserter.colorOf(4294921551L)), ChannelKeys.box(AuthCookieInserter.colorOf(4294951973L)),
                        ChannelKeys.box(AuthCookieInserter.colorOf(4282686463L)), ChannelKeys.box(AuthCookieInserter.colorOf(4286340351L)), ChannelKeys.box(AuthCookieInserter.colorOf(4281515645L)),
                        ChannelKeys.box(AuthCookieInserter.colorOf(4294930612L))});
                ArrayList arrayList = new ArrayList(56);
                for (int i2 = 0; i2 < 56; i2++) {
                    // Ranges: startX is 0.05 to 0.95, delay 0 to 0.34, drift -42 to 42, speed 1.2
                    // to 3.4, size 7 to 14, rotation 0 to 360 and spin 0.8 to 3.2.
                    float startX = random.nextFloat() * 0.9f + 0.05f;
                    float delay = random.nextFloat() * 0.34f;
                    float drift = random.nextFloat() * 84.0f - 42.0f;
                    float speed = random.nextFloat() * 2.2f + 1.2f;
                    float size = random.nextFloat() * 7.0f + 7.0f;
                    float rotation = random.nextFloat() * 360.0f;
                    float spin = random.nextFloat() * 2.4f + 0.8f;
                    // Colors and shapes are picked in a repeating cycle by index: with six colors,
                    // particle 7 takes color 1 (7 % 6).
                    long j = ((ChannelKeys) colors2.get(i2 % colors2.size())).value;
                    ShapeEntries shapes = ParticleShape.all;
                    ParticleShape shape = (ParticleShape) shapes.get(i2 % shapes.size());
                    Particle particle = new Particle();
                    particle.startX = startX;
                    particle.delay = delay;
                    particle.drift = drift;
                    particle.speed = speed;
                    particle.size = size;
                    particle.rotation = rotation;
                    particle.spin = spin;
                    particle.color = j;
                    particle.shape = shape;
                    MemoryFence.publish();
                    arrayList.add(particle);
                }
                // The list is built only when the slot is empty, so the particles stay the same
                // across later runs.
                composerImpl.k0(arrayList);
                W = arrayList;
            }
            List list = (List) W;
            BaseModifier base = Colors.base;
            // The root box gets a test tag and passes onDismiss into applyFocusable, then is laid
            // out with start alignment.
            Modifier applyFocusable = AppUtils2.applyFocusable(ResourceUtils2.withTestTag(base, "uninstall_stay_animation_overlay"), false, null, null, onDismiss, 15);
            MeasurePolicy content = BoxLayout.measurePolicy(MonotonicClock.startAlignment, false);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocals iUpdateMarketingAppDialog = composerImpl.m();
            Modifier composeFlags = ComposedModifiers.materialize(composerImpl, applyFocusable);
            ComposerScope.companion.getClass();
            NodeFactory factory = UiNodeOps.factory;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.n0();
            }
            SearchUrlUtils.composeEffect(composerImpl, content, UiNodeOps.setMeasurePolicy);
            SearchUrlUtils.composeEffect(composerImpl, iUpdateMarketingAppDialog, UiNodeOps.setLocalMap);
            Integer integer = hashCode;
            SearchUrlUtils.composeEffect(composerImpl, integer, UiNodeOps.setCompositeKeyHash);
            SearchUrlUtils.runAction(composerImpl, UiNodeOps.compositeKeyHashAction);
            SearchUrlUtils.composeEffect(composerImpl, composeFlags, UiNodeOps.setModifier);
            BoxScopeImpl boxScopeInstance = BoxScopeImpl.INSTANCE;
            Modifier modifier = boxScopeInstance.fillParent();
            Insets kgk0Var = InsetModifiers.defaultInsets;
            // A backdrop box fills the parent inside the default insets and is painted black at
            // 32% alpha.
            BoxLayout.emptyBox(Backgrounds.background(InsetModifiers.padInsets(modifier, kgk0Var), ChannelKeys.withAlpha(0.32f, ChannelKeys.BLACK), Shapes.rectangle), composerImpl, 0);
            Modifier matchParentSizeModifier = InsetModifiers.padInsets(base, kgk0Var);
            // The draw lambda captures the particle list and the current float. It is rebuilt when
            // the list changes or when the flags mark the float as changed ((dirty & 14) == 4);
            // otherwise the cached lambda would keep drawing an old frame.
            boolean r = composerImpl.h(list) | (dirty & 14) == 4;
            Object W2 = composerImpl.O();
            if (r || W2 == empty) {
                DrawLambda drawLambda = new DrawLambda((byte) 11);
                W2 = drawLambda;
                drawLambda.items = list;
                drawLambda.value = f;
                MemoryFence.publish();
                composerImpl.k0(W2);
            }
            DrawCanvas.draw(matchParentSizeModifier, (Function1) W2, composerImpl, 0);
            BoxAlignment bottomAlignment = MonotonicClock.bottomAlignment;
            // Card layout: 16 side padding, 24 bottom padding, width capped at 343 but filling up
            // to it, and aligned to the bottom of the box.
            Modifier sizedModifier = SizeKt.fillMaxWidth(Colors.widthIn(Paddings.sides(InsetModifiers.padInsets(Paddings.symmetric(boxScopeInstance.align(ModifierRoot.INSTANCE, bottomAlignment), 16.0f, 0.0f, 2), kgk0Var), 0.0f, 0.0f,
                    0.0f, 24.0f, 7), 0.0f, 343.0f, 1), 1.0f);
            CornerShape cornerRadius = CornerRadius;
            // The card gets an 8 shadow and the theme background in the rounded shape, with 24
            // horizontal and 20 vertical inner padding.
            Modifier dialogModifier = Paddings.horizontalVertical(Backgrounds.background(Shadows.shadow(sizedModifier, 8.0f, cornerRadius, 0L, 0L, 28), colors.background, cornerRadius), 24.0f, 20.0f);
            MeasurePolicy columnMeasurePolicy = BoxLayout.measurePolicy(MonotonicClock.contentAlignment, false);
            int columnHash = Long.hashCode(composerImpl.T);
            CompositionLocals columnLocalMap = composerImpl.m();
            Modifier columnModifier = ComposedModifiers.materialize(composerImpl, dialogModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.n0();
            }
            SearchUrlUtils.composeEffect(composerImpl, columnMeasurePolicy, UiNodeOps.setMeasurePolicy);
            SearchUrlUtils.composeEffect(composerImpl, columnLocalMap, UiNodeOps.setLocalMap);
            NodeHelpers.applyHash(columnHash, composerImpl, UiNodeOps.setCompositeKeyHash, composerImpl, UiNodeOps.compositeKeyHashAction);
            SearchUrlUtils.composeEffect(composerImpl, columnModifier, UiNodeOps.setModifier);
            // The message comes from the string resource, with the theme text color and the
            // typography's textStyle.
            TextComposables.text(CommonUtils2.getString(composerImpl, R.string.uninstall_stay_animation_text), null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((UiTypography) composerImpl.j(UiTheme.defaultTokens)).textStyle, composerImpl, 0, 0, 131066);
            // These two q(true) calls come after the card and root nodes that were opened above,
            // the inner card first.
            composerImpl.q(true);
            composerImpl.q(true);
        }
        DisposableItem create = composerImpl.s();
        if (create != null) {
            // This restarter keeps the float, onDismiss and the original flags i, so a rerun gets
            // the same inputs.
            ContentRestarter restarter = new ContentRestarter();
            restarter.progress = f;
            restarter.onDismiss = onDismiss;
            restarter.changed = i;
            MemoryFence.publish();
            create.block = restarter;
        }
    }
}
