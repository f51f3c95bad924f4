/*
 * Maps animation progress to an eased value by one of three curves picked by the type byte: 0
 * reads a sampled table, 1 is an elastic ease-out and any other type a quintic ease-out. All three
 * return 0 at input 0 and 1 at input 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class CurveInterpolator implements Interpolator {
   /**
    * Samples run from 0 at the first index to 1 at the last; case 0 reads up to index 200, so the
    * table must hold at least 201 values.
    */
   public static final float[] easeTable = new float[]{0.0F, 0.0005F, 0.002F, 0.0045F, 0.0078F, 0.0119F, 0.0168F, 0.0224F, 0.0286F, 0.0355F, 0.0429F, 0.0508F, 0.0592F, 0.0681F, 0.0774F, 0.087F, 0.0969F, 0.1072F, 0.1177F, 0.1285F, 0.1395F, 0.1507F, 0.1621F, 0.1736F, 0.1853F, 0.197F, 0.2089F, 0.2208F, 0.2328F, 0.2448F, 0.2569F, 0.2689F, 0.281F, 0.293F, 0.305F, 0.317F, 0.3289F, 0.3408F, 0.3526F, 0.3644F, 0.376F, 0.3876F, 0.3991F, 0.4105F, 0.4218F, 0.433F, 0.444F, 0.455F, 0.4658F, 0.4765F, 0.4871F, 0.4975F, 0.5078F, 0.518F, 0.528F, 0.5379F, 0.5477F, 0.5573F, 0.5668F, 0.5761F, 0.5853F, 0.5944F, 0.6033F, 0.612F, 0.6206F, 0.6291F, 0.6374F, 0.6456F, 0.6537F, 0.6616F, 0.6693F, 0.677F, 0.6845F, 0.6918F, 0.699F, 0.7061F, 0.713F, 0.7199F, 0.7265F, 0.7331F, 0.7395F, 0.7458F, 0.752F, 0.758F, 0.764F, 0.7698F, 0.7755F, 0.781F, 0.7865F, 0.7918F, 0.7971F, 0.8022F, 0.8072F, 0.8121F, 0.8169F, 0.8216F, 0.8262F, 0.8307F, 0.8351F, 0.8394F, 0.8436F, 0.8477F, 0.8517F, 0.8557F, 0.8595F, 0.8633F, 0.8669F, 0.8705F, 0.874F, 0.8775F, 0.8808F, 0.8841F, 0.8873F, 0.8904F, 0.8934F, 0.8964F, 0.8993F, 0.9022F, 0.9049F, 0.9076F, 0.9103F, 0.9129F, 0.9154F, 0.9178F, 0.9202F, 0.9226F, 0.9249F, 0.9271F, 0.9293F, 0.9314F, 0.9335F, 0.9355F, 0.9375F, 0.9394F, 0.9413F, 0.9431F, 0.9449F, 0.9466F, 0.9483F, 0.95F, 0.9516F, 0.9532F, 0.9547F, 0.9562F, 0.9576F, 0.9591F, 0.9605F, 0.9618F, 0.9631F, 0.9644F, 0.9657F, 0.9669F, 0.9681F, 0.9692F, 0.9703F, 0.9714F, 0.9725F, 0.9736F, 0.9746F, 0.9756F, 0.9765F, 0.9775F, 0.9784F, 0.9793F, 0.9802F, 0.981F, 0.9818F, 0.9826F, 0.9834F, 0.9842F, 0.9849F, 0.9856F, 0.9863F, 0.987F, 0.9877F, 0.9883F, 0.989F, 0.9896F, 0.9902F, 0.9908F, 0.9913F, 0.9919F, 0.9924F, 0.993F, 0.9935F, 0.994F, 0.9944F, 0.9949F, 0.9954F, 0.9958F, 0.9963F, 0.9967F, 0.9971F, 0.9975F, 0.9979F, 0.9983F, 0.9986F, 0.999F, 0.9993F, 0.9997F, 1.0F};
   public final byte type;

   public CurveInterpolator(byte type) {
      this.type = type;
   }

   @Override
   public final float getInterpolation(float input) {
      float result = 0.0F;
      switch(this.type) {
      case 0:
         // Ease curve sampled at 0.005 steps, linearly interpolated between neighbouring samples
         if (!(input <= 0.0F)) {
            if (input >= 1.0F) {
               result = 1.0F;
            } else {
               // For input 0.5 this gives index 100, blending samples 100 and 101; the clamp keeps
               // index+1 within 200 if 200*input rounds up to 200.
               int index = (int) (200.0F * input);
               if (index > 199) {
                  index = 199;
               }
               float fraction = StringFormat.clampLerp(index, 0.005F, input, 0.005F);
               float start = easeTable[index];
               index++;
               result = StringFormat.interpolate(easeTable[index], start, fraction, start);
            }
         }
         return result;
      case 1:
         // Elastic ease-out
         if (input != 0.0F && input != 1.0F) {
            // asin(1)*0.1/π is 0.05, a quarter of the 0.2 period, so the sine starts at its lowest
            // point and output starts at 0; at input 0.5 the decay 2^-5 is 0.03125 and the sine is
            // 1, giving 1.03125, an overshoot above 1.
            double shift = Math.asin(1.0D) * 0.03183098861837907D;
            double decay = Math.pow(2.0D, -10.0F * input) * 1.0D;
            input = (float) (Math.sin((input - shift) * 6.283185307179586D / 0.2D) * decay + 1.0D);
         }
         return input;
      default: {
         // Computes (input-1)^5+1; input 0.5 gives (-0.5)^5+1 = 0.96875.
         float shifted = input - 1.0F;
         return shifted * shifted * shifted * shifted * shifted + 1.0F;
      }
      }
   }
}
