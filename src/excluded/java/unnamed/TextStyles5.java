/*
 * Wraps seven content objects from ComposableLambdas in Compose ComposableLambdaImpl instances,
 * once, when the class is initialized. The wrappers sit in static final fields, so every reader
 * shares the same seven instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextStyles5 {
   public static final ComposableLambdaImpl lambda1;
   public static final ComposableLambdaImpl lambda2;
   public static final ComposableLambdaImpl lambda3;
   public static final ComposableLambdaImpl lambda4;
   public static final ComposableLambdaImpl lambda5;
   public static final ComposableLambdaImpl lambda6;
   public static final ComposableLambdaImpl lambda7;

   static {
      // Reading ComposableLambdas.lambda1 first initializes that class, so its fields are set
      // before any wrapper here is built.
      ComposableLambdas content1 = ComposableLambdas.lambda1;
      // Each wrapper gets its own fixed integer key, distinct across all seven, and false as its
      // tracked flag.
      lambda1 = new ComposableLambdaImpl(-215348896, false, content1);
      ComposableLambdas content2 = ComposableLambdas.lambda2;
      lambda2 = new ComposableLambdaImpl(-678148585, false, content2);
      ComposableLambdas content3 = ComposableLambdas.lambda3;
      lambda3 = new ComposableLambdaImpl(1177009769, false, content3);
      ComposableLambdas content4 = ComposableLambdas.lambda4;
      lambda4 = new ComposableLambdaImpl(796469792, false, content4);
      ComposableLambdas content5 = ComposableLambdas.lambda5;
      lambda5 = new ComposableLambdaImpl(-1665147417, false, content5);
      ComposableLambdas content6 = ComposableLambdas.lambda6;
      lambda6 = new ComposableLambdaImpl(464164639, false, content6);
      ComposableLambdas content7 = ComposableLambdas.lambda7;
      lambda7 = new ComposableLambdaImpl(398849806, false, content7);
   }
}
