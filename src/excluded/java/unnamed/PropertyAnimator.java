/*
 * A ValueAnimator that moves a float across the indices of a list of items, from 0 to size minus
 * 1, and interpolates item state through an evaluator the constructor picks. There are two
 * constructors, one for each kind of target view, and the kind byte they set decides which
 * comparison helper rescale uses. Each constructor copies the first item's state into a base
 * snapshot, takes start and end copies of that base, and adds an update listener that holds this
 * animator. Static helpers create related builder, timer and stamp objects with their initial
 * values.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class PropertyAnimator extends ValueAnimator {

   public final List items;
   public final List frames;
   /**
    * Holds one float per item, set to that item's own index, so with three items the animated
    * value runs through {0, 1, 2}.
    */
   public final float[] progress;
   public final Object baseState;
   public final Object startState;
   public final Object endState;

   /**
    * Starts empty in both constructors, while frames keeps the list that was passed in as the
    * pending argument.
    */
   public final ArrayList pending;

   /**
    * fromIndex, toIndex and frameIndex all start at -1 in both constructors.
    */
   public int fromIndex;
   public int toIndex;
   /**
    * Starts false whatever reversed argument is passed, because that argument only chooses the
    * evaluator.
    */
   public boolean reversed;
   public int frameIndex;

   /**
    * The factor that rescale last applied, starting at 1.0, so the next rescale can divide it back
    * out of the duration.
    */
   public float scale;
   public final View target;

   /**
    * Set to 0 by the amy constructor and 1 by the bmy constructor.
    */
   public final byte kind;

   public PropertyAnimator(amy data, ArrayList items, ArrayList pending, boolean reversed, long duration) {
       super();
       this.kind = 0;
       this.fromIndex = -1;
       this.toIndex = -1;
       this.reversed = false;
       this.frameIndex = -1;
       this.scale = 1.0f;
       this.target = data;
       this.items = items;
       this.progress = new float[items.size()];
       for (int i = 0; i < this.progress.length; i++) {
           this.progress[i] = i;
       }
       this.setFloatValues(this.progress);
       this.setEvaluator(reversed ? new hmy(this) : new n8c(this));
       // items must not be empty, or get(0) throws IndexOutOfBoundsException.
       AnimatorConfig first = ((dmy) this.items.get(0)).a;
       // Throws NullPointerException if the first item's state is null, before any copy is made.
       first.getClass();
       this.baseState = new AnimatorConfig(first);
       this.startState = new AnimatorConfig((AnimatorConfig) this.baseState);
       this.endState = new AnimatorConfig((AnimatorConfig) this.baseState);
       ((AnimatorConfig) this.baseState).J();
       this.frames = pending;
       this.pending = new ArrayList();
       i91 listener = new i91((byte) 12);
       listener.b = this;
       Logger6.a();
       this.addUpdateListener(listener);
       // A null interpolator gives linear interpolation, so progress across the indices advances
       // evenly over time.
       this.setInterpolator(null);
       // A zero or negative duration leaves ValueAnimator's default duration in place.
       if (duration > 0L) {
           super.setDuration(duration);
       }
   }

   public PropertyAnimator(bmy axisData, ArrayList items, ArrayList pending, boolean reversed, long duration) {
       super();
       this.kind = 1;
       this.fromIndex = -1;
       this.toIndex = -1;
       this.reversed = false;
       this.frameIndex = -1;
       this.scale = 1.0f;
       this.target = axisData;
       this.items = items;
       this.progress = new float[items.size()];
       for (int i = 0; i < this.progress.length; i++) {
           this.progress[i] = i;
       }
       this.setFloatValues(this.progress);
       this.setEvaluator(reversed ? new imy(this) : new n8c(this, (byte) 0));
       AnimationHost first = ((emy) this.items.get(0)).a;
       this.baseState = EnumHelpers.copyOf(first, first);
       this.startState = new AnimationHost((AnimationHost) this.baseState);
       this.endState = new AnimationHost((AnimationHost) this.baseState);
       ((AnimationHost) this.baseState).b();
       this.frames = pending;
       this.pending = new ArrayList();
       i91 listener = new i91((byte) 13);
       listener.b = this;
       Logger6.a();
       this.addUpdateListener(listener);
       this.setInterpolator(null);
       if (duration > 0L) {
           super.setDuration(duration);
       }
   }

    public static AppCoordinator createBuilder(amy amy)
    {
        AppCoordinator appCoordinator = new AppCoordinator(0, 0);
        appCoordinator.payload = new ArrayList(2);
        appCoordinator.cache = new ArrayList();
        appCoordinator.owner = amy;
        Logger6.a();
        return appCoordinator;
    }
    
    public static ConfigHolder29 createTimedBuilder(bmy axisData)
    {
        ConfigHolder29 holder = new ConfigHolder29((byte) 27);
        holder.secondary = new ArrayList(2);
        holder.tertiary = new ArrayList();
        holder.primary = axisData;
        Logger6.a();
        return holder;
    }
    
    public static i44 createTimer() {
        i44 startTime = new i44((byte) 14);
        startTime.offset = -1L;
        return startTime;
    }

    public static gmy createStamp() {
        gmy frame = new gmy();
        frame.a = -1.0f;
        frame.b = -1L;
        return frame;
    }

    /**
     * Multiplies the current duration by the new factor over the old one: at 300 ms and scale 1.0,
     * rescale(2.0) gives 600 ms, and a later rescale(0.5) gives 150 ms. Nothing changes when the
     * helper reports the two factors as matching.
     */
    public final void rescale(float scale) {
        switch (kind) {
            case 0:
            {
                if (!Collections2.Y(scale, this.scale)) {
                    super.setDuration(
                        (long) (
                            ((float)this.getDuration()) * scale / this.scale
                        )
                    );
                    this.scale = scale;
                }
                break;
            }
            default:
            {
                if (!ProbeLookup.A(scale, this.scale)) {
                    super.setDuration(
                        (long) (
                            ((float) this.getDuration()) * scale / this.scale
                        )
                    );
                    this.scale = scale;
                }
            }
        }
    }

    @Override
    public final ValueAnimator setDuration(long duration) {
        switch (kind) {
            case 0:
            {
                super.setDuration(duration);
                break;
            }
            default:
            {
                super.setDuration(duration);
            }
        }
        return this;
    }
}
