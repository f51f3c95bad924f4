/*
 * Pushes emitted flow values into a panel controller, with the fixed id choosing the target. Id 0
 * sets primaryEnabled, id 1 sets secondaryEnabled, and any other id reads a PanelState, sets
 * primaryVisible and sends an event.
 */
package unnamed;

import kotlin.Unit;

public final class StateFlowCollector2 implements FlowCollector2 {
  /**
   * Must be assigned before the first emit, since every branch dereferences it.
   */
  public PanelStateController panel;
  public final byte id;

  public StateFlowCollector2(byte id) {
    this.id = id;
  }

  @Override // unnamed.FlowCollector2
  public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
    switch (this.id) {
      case 0:
        {
          // For ids 0 and 1 the value must be a Boolean, or the cast throws.
          Boolean bool = (Boolean) value;
          this.panel.primaryEnabled.set(null, bool);
          return Unit.INSTANCE;
        }
      case 1:
        {
          Boolean bool2 = (Boolean) value;
          this.panel.secondaryEnabled.set(null, bool2);
          return Unit.INSTANCE;
        }
      default:
        {
          // For id 2 or any other id, the value must be a PanelState or null.
          PanelState panelState = (PanelState) value;
          PanelStateController panelStateController = this.panel;
          // A null state counts as not visible. An event is sent after every state, including
          // unchanged ones.
          panelStateController.primaryVisible.set(null, panelState != null && panelState.visible);
          Unit unit = Unit.INSTANCE;
          panelStateController.primaryEvents.send(unit);
          return unit;
        }
    }
  }
}
