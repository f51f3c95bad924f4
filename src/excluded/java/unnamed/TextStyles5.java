package unnamed;

public abstract class TextStyles5 {
   public static final CacheKey4 lambda1;
   public static final CacheKey4 lambda2;
   public static final CacheKey4 lambda3;
   public static final CacheKey4 lambda4;
   public static final CacheKey4 lambda5;
   public static final CacheKey4 lambda6;
   public static final CacheKey4 lambda7;

   static {
      ComposableLambdas content1 = ComposableLambdas.lambda1;
      lambda1 = new CacheKey4(-215348896, content1, false);
      ComposableLambdas content2 = ComposableLambdas.lambda2;
      lambda2 = new CacheKey4(-678148585, content2, false);
      ComposableLambdas content3 = ComposableLambdas.lambda3;
      lambda3 = new CacheKey4(1177009769, content3, false);
      ComposableLambdas content4 = ComposableLambdas.lambda4;
      lambda4 = new CacheKey4(796469792, content4, false);
      ComposableLambdas content5 = ComposableLambdas.lambda5;
      lambda5 = new CacheKey4(-1665147417, content5, false);
      ComposableLambdas content6 = ComposableLambdas.lambda6;
      lambda6 = new CacheKey4(464164639, content6, false);
      ComposableLambdas content7 = ComposableLambdas.lambda7;
      lambda7 = new CacheKey4(398849806, content7, false);
   }
}
