/*
 * Composable body, invoked with a composer and a change mask, that lays out a full-width box with
 * vertical padding and puts one icon in it, offset from the top by topPadding. It skips itself
 * when the mask shows unchanged inputs and the composer allows skipping. Otherwise it emits a
 * layout node, sets its measure policy, locals, key hash, view configuration and modifier, then
 * draws the icon with a remembered properties function.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenContent implements Function2 {
   public float topPadding;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // A mask whose low two bits equal 2 marks inputs as unchanged, so the whole group can be
      // skipped when the composer is in skipping mode.
      if ((changed & 3) == 2) {
         ComposerState skipState = (ComposerState)composer;
         if (skipState.isSkipping()) {
            skipState.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      BaseModifier base = BaseModifier.INSTANCE;
      Modifier container = SharedUtils2.paddingVertical(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 20.0F, 1);
      float padding = this.topPadding;
      LayoutPolicy policy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.contentAlignment, false);
      ComposerState state = (ComposerState)composer;
      int keyHash = Long.hashCode(state.compositeKeyHash);
      LocalsMap locals = state.currentLocals();
      Modifier materialized = EnumDescriptors.materialize(composer, container);
      NodeReceiver.COMPANION.getClass();
      ProviderFactory3 constructor = ComposeNodes.Constructor;
      state.startReusableNode();
      // A new node is created only while the composer is inserting; on recomposition the existing
      // node is reused instead.
      if (state.inserting) {
         state.createNode(constructor);
      } else {
         state.useNode();
      }

      SearchUrlUtils.composeSideEffect(composer, policy, ComposeNodes.SetMeasurePolicy);
      SearchUrlUtils.composeSideEffect(composer, locals, ComposeNodes.SetDensity);
      SearchUrlUtils.composeSideEffect(composer, keyHash, ComposeNodes.SetLayoutDirection);
      SearchUrlUtils.composeEffect(composer, ComposeNodes.SetViewConfiguration);
      SearchUrlUtils.composeSideEffect(composer, materialized, ComposeNodes.SetModifier);
      Modifier offsetModifier = SizeModifiers.offsetTop(base, padding);
      state.startGroup(-644877286);
      // The properties function is created once and kept in the composition. The default sentinel
      // means nothing has been remembered yet, so later recompositions reuse the same ClickHandler
      // instead of building a new one.
      Object remembered = state.rememberedValue();
      if (remembered == ConfigHolder10.DEFAULT_CONFIG) {
         remembered = new ClickHandler((byte)5);
         state.updateRememberedValue(remembered);
      }

      Function1 properties = (Function1)remembered;
      state.endGroup(false);
      Modifier iconModifier = PropertyModifiers.withProperties(offsetModifier, false, properties);
      AudioLogger.showIcon(PainterResources_androidKt.painterResource(2131820560, composer, 0), StringRes.stringResource(composer, 2132089419), iconModifier, null, ColorConstants.Unspecified, 0.0F, null, composer, 24584, 104);
      // Closes the reusable node started above; the start and end calls must stay balanced or the
      // composition's group structure breaks.
      state.endGroup(true);
      return Unit.INSTANCE;
   }
}
