/*
 * Composable lambda that takes a content block, the Composer and an int of change flags. It wraps
 * a body built from the title, subtitle, click callback, min-size state and that block in
 * UiUtils2.LoadingBox. The box is styled by the alpha provider, modifier, size, layout object and
 * color fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
  public final AlphaProvider alphaProvider;
  public final LayoutModifier layoutModifier;
  public final float size;

  public final BidiLayout bidiLayout;
  public final long color;
  public final String title;
  public final String subtitle;
  public final Function0 onClick;
  public final MinSizeState minSizeState;

  public ComposeContentWrapper(AlphaProvider alphaProvider, LayoutModifier layoutModifier, float size, BidiLayout bidiLayout, long color, String title, String subtitle, Function0 onClick, MinSizeState minSizeState) {
    super(3);
    this.alphaProvider = alphaProvider;
    this.layoutModifier = layoutModifier;
    this.size = size;
    this.bidiLayout = bidiLayout;
    this.color = color;
    this.title = title;
    this.subtitle = subtitle;
    this.onClick = onClick;
    this.minSizeState = minSizeState;
  }

  @Override
  public final Object invoke(Object block, Object composerArg, Object changedArg) {
    Function2 function = (Function2) block;
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    b0n composerImpl;
    // When bits 0xe of changed are 0, they are filled from composer h(function): 4 if it is true,
    // 2 if it is false. Drawing is skipped only when the result masked with 0x5b equals 18 and B()
    // is true. For example, changed 16 with h false gives 18 and may skip, while changed 0 gives 2
    // and always draws.
    if ((((changed & 0xe) == 0 ? changed | (((b0n) composer).h(function) ? 4 : 2) : changed) & 0x5b) == 18
      && (composerImpl = (b0n) composer).B()) {
      composerImpl.U();
    } else {
      Function0 callback = this.onClick;
      MinSizeState minSizeState = this.minSizeState;
      String title = this.title;
      String subtitle = this.subtitle;
      // The body is rebuilt from the current fields on every pass that does not skip, keyed by a
      // fixed constant.
      androidx.compose.runtime.internal.ComposableLambdaImpl content = QuarkUtils.rememberKeyed(-1376444102, new ComposeContentBody(title, subtitle, callback, minSizeState, function), composer);
      UiUtils2.LoadingBox(alphaProvider, layoutModifier, size, bidiLayout, color, content, composer, 196608);
    }
    return Unit.INSTANCE;
  }
}
