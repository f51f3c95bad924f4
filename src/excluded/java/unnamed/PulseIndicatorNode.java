/*
 * Modifier node that draws a translucent overlay over its content for pressed, hovered or focused
 * states, and starts an indicator action when attached.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class PulseIndicatorNode extends Modifier.Node implements ViewEventListener {
  public IndicatorState indicatorState;
  public boolean pressed;
  public boolean hovered;
  public boolean focused;

  @Override
  public final void onEvent(NodeDrawScope scope) {
    // The content is drawn first so that the overlay covers it.
    scope.drawContent();
    CanvasScope canvas = scope.canvas;
    // Pressed takes precedence: it draws the stronger 0.3 overlay and returns, so no second
    // overlay is drawn over it.
    if (this.pressed) {
      CanvasScope.drawRect(scope, ColorValue.withAlpha(0.3F, ColorValue.BASE), 0L, canvas.getSize(), 0.0f, null, 0, 122);
      return;
    }
    if (!this.hovered && !this.focused) {
      return;
    }
    // The lighter 0.1 overlay appears when hovered or focused but not pressed.
    CanvasScope.drawRect(scope, ColorValue.withAlpha(0.1F, ColorValue.BASE), 0L, canvas.getSize(), 0.0f, null, 0, 122);
  }

  @Override
  public final void onAttached() {
    // The indicator action starts each time the node is attached.
    kotlinx.coroutines.BuildersKt.launch$default(getScope(), null, null, new IndicatorAction(this, null, (byte) 18), 3, null);
  }
}
