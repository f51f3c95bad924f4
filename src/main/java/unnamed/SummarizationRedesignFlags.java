/*
 * Holds one BooleanFlag built once in the static initializer, prepared and then given its default
 * state; isEnabled delegates to it.
 */
package unnamed;

public abstract class SummarizationRedesignFlags {
   public static final BooleanFlag flag;

   static {
      BooleanFlag newFlag = new BooleanFlag("alice_summarization_redesign");
      newFlag.prepare();
      newFlag.defaultState = FeatureState2.ENABLED_IN_ABRO_CANARY_BROTEAM;
      flag = newFlag;
   }

   public static final boolean isEnabled() {
      return flag.isEnabled();
   }
}
