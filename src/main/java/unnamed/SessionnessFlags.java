/*
 * Defines one boolean feature flag, configured at class load and given a fixed FeatureState2 state
 * before it is stored in the static field.
 */
package unnamed;

public abstract class SessionnessFlags {
   public static final BooleanFlag sessionnessOnResume;

   static {
      BooleanFlag flag = new BooleanFlag("sessionness_on_resume");
      flag.configure();
      flag.state = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
      sessionnessOnResume = flag;
   }
}
