/*
 * Forwards one value to the slider in target. Kind 0 sets the minimum and kind 1 the maximum from
 * a Long; any other kind sets interactivity from a Boolean. target must be assigned before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderPropertySetter implements Function1 {
  public final byte kind;

  public SliderTargetRef target;

  public SliderPropertySetter(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p) {
    byte kind = this.kind;
    var slider = this.target;
    switch (kind) {
      case 0: {
        var length = ((Long) p).longValue();
        slider.setMinValue(length);
        return Unit.INSTANCE;
      }
      case 1: {
        var length = ((Long) p).longValue();
        slider.setMaxValue(length);
        return Unit.INSTANCE;
      }
      default: {
        var interactive = (Boolean) p;
        slider.setInteractive(interactive);
        return Unit.INSTANCE;
      }
    }
  }
}
