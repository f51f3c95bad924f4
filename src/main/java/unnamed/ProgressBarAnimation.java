package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

public final class ProgressBarAnimation extends Animation {
    /**
     * Held weakly so the animation does not keep the bar alive. Once the bar is collected, each
     * frame does nothing.
     */
    public WeakReference progressBarRef;
    public int fromProgress;
    public int toProgress;

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        ProgressBar pb = (ProgressBar)this.progressBarRef.get();
        if (pb != null) {
            super.applyTransformation(interpolatedTime, transformation);
            // Linear interpolation, rounded. For example, from 20 to 80 at time 0.5 gives 50.
            pb.setProgress(Math.round(((float)(this.toProgress - this.fromProgress)) * interpolatedTime + ((float)this.fromProgress)));
        }
    }
}
