/*
 * Defines, on class load, a registered boolean flag keyed remove_user_agent_info that is disabled
 * by default and carries the feature name RemoveUserAgentInfo.
 */
package unnamed;

public abstract class RemoveUserAgentInfoFlags
{
  public static final BooleanFlag removeUserAgentInfo;
  
  static
  {
    BooleanFlag localObject = new BooleanFlag("remove_user_agent_info");
    localObject.register();
    localObject.defaultState = FeatureState2.DISABLED;
    localObject.setFeatureName("RemoveUserAgentInfo");
    removeUserAgentInfo = localObject;
  }
}
