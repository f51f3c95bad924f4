package unnamed;

public abstract class NeuroQuestionExperiment {
   public static final FeatureFlag neuroQuestionFlag;

   static {
      // The flag defaults to off. It is named and registered before its state is assigned.
      FeatureFlag flag = new FeatureFlag("neuro_question_in_video_panel", false);
      flag.setName("NeuroQuestionInVideoPanel");
      flag.register();
      flag.state = FeatureState2.ENABLED_ON_PHONES_IN_CANARY_BROTEAM;
      neuroQuestionFlag = flag;
   }
}
