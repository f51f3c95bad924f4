/*
 * A Function1 whose behavior depends on kind. Kind 0 removes a keyboard edit text's scroll
 * listener, clears the primary state, then runs the Function0 held in the secondary state. Any
 * other kind copies a flag from the given bundle into the primary state and forces the secondary
 * state to false when the flag is off.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.yandex.androidkeyboard.base.view.KeyboardEditText;

public final class EditTextStateCallback implements Function1 {

  public final byte kind;
  /**
   * Both states must be assigned before invoke; neither is set by the constructor.
   */
  public MutableState primaryState;
  public MutableState secondaryState;

  public EditTextStateCallback(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object object) {
    switch (this.kind) {
      default: {
        Boolean value =
            (Boolean)
                ((StateBundle) object).get(StateKeys.FLAG);
        primaryState.setValue(value);
        if (!((Boolean) primaryState.getValue())
            .booleanValue()) {
          secondaryState.setValue(
              Boolean.FALSE);
        }
        return Unit.INSTANCE;
      }
      case 0: {
        ((KeyboardEditText) object).setOnScrollChangeListener(null);
        primaryState.setValue(null);
        ((Function0)
                secondaryState.getValue())
            .invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
