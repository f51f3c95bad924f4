/*
 * Animates a point by driving two float keyframe animations, one per axis, with the same progress.
 * setProgress advances both, stores their values in currentPoint and notifies every listener.
 * getPoint then returns that point, except that a per-axis ValueOverride, when set, replaces its
 * coordinate with the override's result for the current keyframe. The base class gets no keyframes
 * of its own, so valueAt and getValue both defer to getPoint.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class PointFAnimator extends KeyframeAnimationBase {
   public final PointF currentPoint = new PointF();
   /**
    * Reused as the return value of getPoint, so every call hands back the same object and callers
    * must copy it to keep a value.
    */
   public final PointF tempPoint = new PointF();
   public ValueOverride xAnimation;
   public final FloatKeyframeAnimation xValue;
   public ValueOverride yAnimation;
   public final FloatKeyframeAnimation yValue;

   public PointFAnimator(FloatKeyframeAnimation xValue, FloatKeyframeAnimation yValue) {
      super(Collections.EMPTY_LIST);
      this.xValue = xValue;
      this.yValue = yValue;
      // Seeds currentPoint from the inherited progress so getPoint has valid coordinates before
      // any outside setProgress call.
      this.setProgress(this.progress);
   }

   @Override
   public Object getValue() {
      return this.getPoint();
   }

   @Override
   public Object valueAt(KeyframeData keyframe, float progress) {
      return this.getPoint();
   }

   @Override
   public void setProgress(float progress) {
      this.xValue.setProgress(progress);
      this.yValue.setProgress(progress);
      float x = ((Float)this.xValue.getValue()).floatValue();
      float y = ((Float)this.yValue.getValue()).floatValue();
      this.currentPoint.set(x, y);

      for(int index = 0; index < this.listeners.size(); ++index) {
         ((AnimationListener)this.listeners.get(index)).onValueChanged();
      }

   }

   public PointF getPoint() {
      ValueOverride animation = this.xAnimation;
      Float overrideX;
      KeyframeData keyframe;
      if(animation != null) {
         // An override applies only when the axis has a current keyframe; otherwise the plain
         // animated coordinate is used.
         keyframe = this.xValue.keyframes.currentKeyframe();
         if(keyframe != null) {
            overrideX = keyframe.endFrame;
            // A keyframe with no end frame passes its start frame as both start and end.
            if(overrideX == null) {
               overrideX = Float.valueOf(keyframe.startFrame);
            }

            overrideX = (Float)animation.resolve(keyframe.startFrame, overrideX.floatValue(), (Float)keyframe.startValue, (Float)keyframe.endValue, this.xValue.linearProgress(), this.xValue.interpolatedProgress(), this.xValue.progress);
         } else {
            overrideX = null;
         }
      } else {
         overrideX = null;
      }

      animation = this.yAnimation;
      Float overrideY;
      if(animation != null) {
         keyframe = this.yValue.keyframes.currentKeyframe();
         if(keyframe != null) {
            overrideY = keyframe.endFrame;
            if(overrideY == null) {
               overrideY = Float.valueOf(keyframe.startFrame);
            }

            overrideY = (Float)animation.resolve(keyframe.startFrame, overrideY.floatValue(), (Float)keyframe.startValue, (Float)keyframe.endValue, this.yValue.linearProgress(), this.yValue.interpolatedProgress(), this.yValue.progress);
         } else {
            overrideY = null;
         }
      } else {
         overrideY = null;
      }

      PointF current = this.currentPoint;
      PointF result = this.tempPoint;
      float x;
      // Example: currentPoint (3, 7) with only an x override returning 10 yields (10, 7).
      if(overrideX == null) {
         x = current.x;
         result.set(x, 0.0F);
      } else {
         result.set(overrideX.floatValue(), 0.0F);
      }

      if(overrideY == null) {
         x = result.x;
         float y = current.y;
         result.set(x, y);
         return result;
      } else {
         x = result.x;
         result.set(x, overrideY.floatValue());
         return result;
      }
   }

   public void setXAnimation(ValueOverride animation) {
      ValueOverride previous = this.xAnimation;
      if(previous != null) {
         previous.getClass();
      }

      this.xAnimation = animation;
   }

   public void setYAnimation(ValueOverride animation) {
      ValueOverride previous = this.yAnimation;
      if(previous != null) {
         previous.getClass();
      }

      this.yAnimation = animation;
   }
}
