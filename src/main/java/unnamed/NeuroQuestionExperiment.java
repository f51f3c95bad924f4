/*
 * At class load, registers the boolean flag neuro_question_in_video_panel under the feature name
 * NeuroQuestionInVideoPanel, and sets its state only after registration.
 */
package unnamed;

public abstract class NeuroQuestionExperiment {
   public static final BooleanFlag neuroQuestionFlag;

   static {
      BooleanFlag flag = new BooleanFlag("neuro_question_in_video_panel");
      flag.setFeatureName("NeuroQuestionInVideoPanel");
      flag.register();
      flag.state = FeatureState2.ENABLED_ON_PHONES_IN_CANARY_BROTEAM;
      neuroQuestionFlag = flag;
   }
}
