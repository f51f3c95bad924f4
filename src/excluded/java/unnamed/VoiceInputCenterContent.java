/*
 * Composes the center of a voice input panel inside a width-measuring scope. It sizes an animated
 * button from the available width and fades an indicator in and out with visible. It swaps between
 * two content slots keyed on visible. It then lays out a padded group holding a keyboard action, a
 * spacer weighted 1 and a keyboard row shown only while not visible. All inputs are public fields
 * copied into locals at the start of invoke, and the composer is cast to b0n for the calls that
 * follow.
 */
package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class VoiceInputCenterContent implements ComposableFunction3 {
   public float bottomPadding;
   public boolean extraPadding;
   public SyncSource density;
   public VoiceInputColors colors;
   public Function0 onClick;
   public boolean active;
   public boolean expanded;
   public boolean visible;
   public ComposableLambdaImpl primaryContent;
   public ComposableLambdaImpl secondaryContent;
   public Function1 onAction;
   public VoiceInputState state;
   public boolean optionEnabled;
   public boolean secondaryOptionEnabled;

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      WidthScope scope = (WidthScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      boolean active = this.active;
      VoiceInputColors colors = this.colors;
      SyncSource density = this.density;
      float bottomPadding = this.bottomPadding;
      boolean extraPadding = this.extraPadding;
      b0n skippingComposer;
      // When bits 1 and 2 of changed (mask 6) are zero, they are filled with 4 or 2 from
      // composer.f(scope). The body is skipped only when changed & 0x13 equals 18 and B() returns
      // true, in which case U() runs instead. For example, changed 16 with f false becomes 18,
      // which matches.
      if ((((changed & 6) == 0 ? changed | (((b0n)composer).f(scope) ? 4 : 2) : changed) & 0x13) == 18
            && (skippingComposer = (b0n)composer).B()) {
         skippingComposer.U();
      } else {
         float onboardingSize = VoiceInputKt.OnboardingSize;
         WidthScopeImpl scopeImpl = (WidthScopeImpl)scope;
         // For example, maxWidth 360, bottomPadding 16 and extraPadding true give 360 - 16 - 10 -
         // 48 = 286.
         float contentWidth = scopeImpl.maxWidth() - bottomPadding - (extraPadding ? 10.0F : 0.0F) - 48.0F;
         // With extraPadding set, this is half the full width, 180 in the example above. Otherwise
         // it is half of OnboardingSize plus contentWidth.
         float halfWidth = (extraPadding ? scopeImpl.maxWidth() : onboardingSize + contentWidth) / 2.0F;
         // With a scaled indicator size of 40 in the example, preferred is 40 + 180 + 4 = 224.
         // That is below the 360 limit, so height becomes 224.
         FloatHolder preferred = FloatHolder.of(density.scale(VoiceInputTokens.DEFAULT.sizes.indicatorSize) + halfWidth + 4.0F);
         FloatHolder limit = FloatHolder.of(scopeImpl.maxWidth());
         // the smaller of the preferred height and the available width
         float height = (preferred.compareTo(limit) > 0 ? limit : preferred).value;
         float maxWidth = scopeImpl.maxWidth();
         CenterLayout layout = new CenterLayout();
         layout.width = maxWidth;
         layout.height = height;
         layout.contentWidth = contentWidth;
         layout.extraPadding = extraPadding;
         Logger6.mark();
         // The converted height is passed as both dimensions of the animated button.
         float size = density.convert(height);
         long secondaryColor = colors.secondaryColor;
         long primaryColor = colors.primaryColor;
         SizeElement fillModifier = kpa0.c;
         Function0 onClick = this.onClick;
         b0n composerImpl = (b0n)composer;
         composerImpl.a0(-1634112317);
         boolean activeChanged = composerImpl.g(active);
         Object remembered = composerImpl.O();
         EmptySentinel empty = EmptyValueType.EMPTY;
         // A new BooleanSupplier2 is built only when active changed or nothing is remembered yet.
         // With an unchanged active, the same supplier object survives recompositions.
         if (activeChanged || remembered == empty) {
            BooleanSupplier2 supplier = new BooleanSupplier2();
            remembered = supplier;
            supplier.value = active;
            Logger6.mark();
            composerImpl.k0(remembered);
         }

         Function0 activeSupplier = (Function0)remembered;
         composerImpl.q(false);
         CommonUiUtils.AnimatedSizeBox(onClick, activeSupplier, this.expanded, size, size, secondaryColor, primaryColor, fillModifier, true, null, composerImpl, 113246208);
         // The indicator fades in over 250 and out over 350. The keyboard row below reuses the
         // same timings.
         EnterSpec enter = EnterExitTransitionKt.fadeIn(AnimationSpecs.tween(250, 0, null, 6), 0.0f);
         ExitSpec exit = EnterExitTransitionKt.fadeOut(AnimationSpecs.tween(350, 0, null, 6), 0.0f);
         boolean visible = this.visible;
         IndicatorContent indicator = new IndicatorContent((byte)0);
         indicator.colors = colors;
         Logger6.mark();
         FilterInput.show(visible, fillModifier, enter, exit, null, QuarkUtils.rememberValue(-2116756155, indicator, composerImpl), composerImpl, 200112, 16);
         Boolean visibleKey = this.visible;
         composerImpl.a0(-1634082136);
         Object rememberedKey = composerImpl.O();
         // The key function is remembered with no key, so it is created once and kept for this
         // call site.
         if (rememberedKey == empty) {
            rememberedKey = new ContentKeyLambda((byte)25);
            composerImpl.k0(rememberedKey);
         }

         Function1 contentKey = (Function1)rememberedKey;
         composerImpl.q(false);
         ComposableLambdaImpl primaryContent = this.primaryContent;
         ComposableLambdaImpl secondaryContent = this.secondaryContent;
         CenterContentSlot slot = new CenterContentSlot((byte)1);
         slot.first = primaryContent;
         slot.second = secondaryContent;
         slot.layout = layout;
         Logger6.mark();
         ContentScheme.animatedContent(visibleKey, fillModifier, contentKey, null, "VoiceInputCenterContentTransition", null, QuarkUtils.rememberValue(-1317955088, slot, composerImpl), composerImpl, 1597872, 40);
         // Three sides get 10, and the fourth gets bottomPadding plus the same extra 10 that was
         // subtracted from contentWidth.
         Modifier padded = SharedUtils2.paddingEachSide(fillModifier, 10.0F, 10.0F, 10.0F, bottomPadding + (extraPadding ? 10.0F : 0.0F));
         boolean rowActive = this.active;
         boolean rowVisible = this.visible;
         Function1 onAction = this.onAction;
         VoiceInputState state = this.state;
         boolean optionEnabled = this.optionEnabled;
         boolean secondaryOptionEnabled = this.secondaryOptionEnabled;
         ColumnPolicy policy = ConstraintsUtils.rememberValues(BlendModeMapper.DEFAULT, MonotonicClock.DEFAULT, composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.T);
         LocalMap locals = composerImpl.m();
         Modifier materialized = EnumDescriptors.materialize(composerImpl, padded);
         NodeReceiver.companion.getClass();
         ProviderFactory3 factory = NodeOps.create;
         composerImpl.e0();
         if (composerImpl.S) {
            composerImpl.l(factory);
         } else {
            composerImpl.n0();
         }

         SearchUrlUtils.set(composerImpl, policy, NodeOps.setPolicy);
         SearchUrlUtils.set(composerImpl, locals, NodeOps.setLocals);
         SearchUrlUtils.set(composerImpl, hashCode, NodeOps.setHash);
         SearchUrlUtils.apply(composerImpl, NodeOps.attach);
         SearchUrlUtils.set(composerImpl, materialized, NodeOps.setModifier);
         EmptyModifier root = EmptyModifier.INSTANCE;
         float weight = 1.0F;
         VoiceInputKt.ShowKeyboardAction(rowActive, rowVisible, onAction, kpa0.d(root, 1.0F), composerImpl, 3072);
         // weight is the constant 1, so this check never fails and clampedWeight is always 1.
         if (!(1.0F > 0.0)) {
            Preconditions3.failIllegalArgument("invalid weight; must be greater than zero");
            throw null;
         }

         float clampedWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
         SpacerKt.Spacer(new WeightElement(true, clampedWeight), composerImpl, 0);
         EnterSpec rowEnter = EnterExitTransitionKt.fadeIn(AnimationSpecs.tween(250, 0, null, 6), 0.0f);
         ExitSpec rowExit = EnterExitTransitionKt.fadeOut(AnimationSpecs.tween(350, 0, null, 6), 0.0f);
         KeyboardRowContent keyboardRow = new KeyboardRowContent();
         keyboardRow.active = rowActive;
         keyboardRow.state = state;
         keyboardRow.optionEnabled = optionEnabled;
         keyboardRow.secondaryOptionEnabled = secondaryOptionEnabled;
         keyboardRow.visible = rowVisible;
         keyboardRow.onAction = onAction;
         Logger6.mark();
         // The keyboard row is passed !rowVisible, so it shows exactly when the indicator and the
         // visible-keyed content are hidden.
         FilterInput.showInColumn(!rowVisible, null, rowEnter, rowExit, null, QuarkUtils.rememberValue(1685689147, keyboardRow, composerImpl), composerImpl, 1600518, 18);
         composerImpl.q(true);
      }

      // invoke returns Unit whether or not the body was skipped.
      return Unit.INSTANCE;
   }
}
