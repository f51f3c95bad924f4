/*
 * Applies a gradient shader to a TextView's paint after layout, because the gradient size uses the
 * view's measured height. The constructor chosen fixes the variant. One takes GradientColors and
 * caps the width at the content width. The other takes GradientSpec and measures width through
 * TextWidthHelper. Both variants remove the listener on the first layout change, so the shader is
 * set once, and then invalidate the view so it redraws.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

public final class TextShaderLayoutListener implements View.OnLayoutChangeListener {
   public final byte type;
   public final Object shaderParams;
   public final TextView textView;
   public final long shaderKey;

   public TextShaderLayoutListener(TextView textView, long shaderKey, GradientColors shaderParams) {
      this.type = 0;
      this.textView = textView;
      this.shaderKey = shaderKey;
      this.shaderParams = shaderParams;
   }

   public TextShaderLayoutListener(TextView textView, long shaderKey, GradientSpec shaderParams, TextWidthHelper widthHelper) {
      this.type = 1;
      this.textView = textView;
      this.shaderKey = shaderKey;
      this.shaderParams = shaderParams;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      byte type = this.type;
      Object shaderParams = this.shaderParams;
      long shaderKey = this.shaderKey;
      TextView textView = this.textView;
      switch (type) {
         case 0: {
            // The listener is removed first, so later layouts do not rebuild the shader.
            view.removeOnLayoutChangeListener(this);
            Paint paint = textView.getPaint();
            int mode = GradientConfig.mode;
            GradientColors colors = (GradientColors)shaderParams;
            // Width is the smaller of the content width and the measured text width, so the
            // gradient never stretches past either. Height is the view height minus vertical
            // padding: for example, 48 px with 8 px top and bottom gives 32.
            paint.setShader(TextGradients.create(shaderKey, colors.start, colors.end, Math.min(AliceUtils.getContentWidth(textView), (int)textView.getPaint().measureText(textView.getText().toString())), textView.getHeight() - textView.getPaddingBottom() - textView.getPaddingTop()));
            textView.invalidate();
            return;
         }
         default: {
            view.removeOnLayoutChangeListener(this);
            Paint paint = textView.getPaint();
            int mode = GradientConfig.mode;
            GradientSpec spec = (GradientSpec)shaderParams;
            // Height is derived the same way as in the other variant. Only the width source and
            // the gradient factory differ.
            paint.setShader(GradientFactory.createGradient(shaderKey, spec.start, spec.end, TextWidthHelper.measureWidth(textView), textView.getHeight() - textView.getPaddingBottom() - textView.getPaddingTop()));
            textView.invalidate();
            return;
         }
      }
   }
}
