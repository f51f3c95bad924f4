package unnamed;

public final class SrmToggle
{
  public final ErrorNotifier enabled;
  
  public SrmToggle()
  {
    Boolean localBoolean = Boolean.FALSE;
    // Starts false. isEnabled unboxes the current value, so the flow must never hold null.
    this.enabled = ApplicationUtils.wrapNullable(localBoolean);
  }
  
  public static boolean isSrmAvailable()
  {
    return ApplicationUtils.hasFlag("srm");
  }
  
  public final ErrorNotifier getEnabledFlow()
  {
    return this.enabled;
  }
  
  public final boolean isEnabled()
  {
    return ((Boolean)this.enabled.getValue()).booleanValue();
  }
}
