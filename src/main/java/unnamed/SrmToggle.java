/*
 * Keeps an observable on/off state that starts false and exposes both its flow and its current
 * value; SRM availability is answered separately by asking Prefs for the "srm" key.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class SrmToggle
{
  public final kotlinx.coroutines.flow.MutableStateFlow enabled;
  
  public SrmToggle()
  {
    Boolean localBoolean = Boolean.FALSE;
    this.enabled = StateFlowKt.MutableStateFlow(localBoolean);
  }
  
  public static boolean isSrmAvailable()
  {
    return Prefs.hasPref("srm");
  }
  
  public final kotlinx.coroutines.flow.MutableStateFlow getEnabledFlow()
  {
    return this.enabled;
  }
  
  public final boolean isEnabled()
  {
    // Reads the flow's current value, so it reflects any value set through getEnabledFlow.
    return ((Boolean)this.enabled.getValue()).booleanValue();
  }
}
