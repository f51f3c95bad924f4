/*
 * Turns an animator resource into data per property. Each ObjectAnimator's value holders and
 * timing are stored under its property name. createAnimator later builds a fresh animator for any
 * target from cloned holders and that timing. Loading runs from load through loadFromResource to
 * fromAnimators, and a missing attribute, a zero resource id, an inflation failure or any child
 * that is not an ObjectAnimator gives null. Equality and hashing use only the timings.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Property;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/**
 * Набор значений свойств анимаций и их таймингов.
 */
public final class AnimatorSpec {

    /**
     * Maps a property name to its Timing; a later animator for the same property overwrites the
     * earlier entry.
     */
    public SimpleArrayMap timings;
    /**
     * Maps a property name to its PropertyValuesHolder array, kept as loaded and cloned on each
     * use.
     */
    public SimpleArrayMap propertyValues;

    /**
     * Создать коллекцию из файла анимации
     * или возвращает null при неудаче.
     */
    public static AnimatorSpec load(Context context, TypedArray array, int attr) {
        // A zero resource id counts as absent, since 0 is the default getResourceId returns here.
        if (array.hasValue(attr)) {
            final int res = array.getResourceId(attr, 0);
            if (res != 0) {
                return AnimatorSpec.loadFromResource(context, res);
            }
        }
        return null;
    }

    /**
     * Создать коллекцию из файла анимации
     * или возвращает null при неудаче.
     */
    public static AnimatorSpec loadFromResource(Context context, int res) {
        try {
            final Animator animator = AnimatorInflater.loadAnimator(context, res);
            // A set contributes only its direct children, so a nested set among them fails the
            // ObjectAnimator check. A single animator is wrapped in a one-element list so that
            // both paths go through fromAnimators.
            if (animator instanceof AnimatorSet) {
                return AnimatorSpec.fromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                final ArrayList<Animator> fallback = new ArrayList<>();
                fallback.add(animator);
                return fromAnimators(fallback);
            }
        } catch (Exception x) {
            // ignored
        }
        // Reached when inflation throws, and when it returns null.
        return null;
    }

    /**
     * Создать коллекцию по списку.
     */
    public static AnimatorSpec fromAnimators(ArrayList<Animator> animators) {
        final AnimatorSpec spec = new AnimatorSpec();
        spec.timings = new SimpleArrayMap(0);
        spec.propertyValues = new SimpleArrayMap(0);

        Logger6.mark();

        // One animator that is not an ObjectAnimator stops the whole load and throws away the
        // entries already collected.
        for (int i = 0; i < animators.size(); i++) {
            final Animator animator = animators.get(i);
            if (animator instanceof ObjectAnimator) {
                final ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                spec.putHolders(objectAnimator.getPropertyName(), objectAnimator.getValues());
                final String propertyName = objectAnimator.getPropertyName();
                final long startDelay = objectAnimator.getStartDelay();
                final long duration = objectAnimator.getDuration();
                final TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // Defaults are set first and then overwritten from the animator, so the stored
                // repeat values always come from the resource.
                final Timing timing = new Timing();
                timing.repeatCount = 0;
                timing.repeatMode = ValueAnimator.RESTART;
                timing.startDelay = startDelay;
                timing.duration = duration;
                timing.interpolator = interpolator;
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                spec.timings.put(propertyName, timing);
            } else {
                ParcelReadFailure.reportInvalid(animator, "Animator must be an ObjectAnimator: ");
                return null;
            }
        }

        return spec;
    }

    /**
     * Создать анимацию свойства по сохраненным значениям и таймингу.
     */
    public final ObjectAnimator createAnimator(String propertyName, Object target, Property property) {
        // Holders are cloned so that setProperty and the running animation change only this
        // animator's copies, and the stored holders stay reusable for later calls.
        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
                this.cloneHolders(propertyName));
        animator.setProperty(property);
        // propertyName must have been loaded. Otherwise getTiming reports it and returns null, and
        // apply on that null throws.
        this.getTiming(propertyName).apply(animator);
        return animator;
    }

    public final PropertyValuesHolder[] cloneHolders(String propertyName) {
        if (hasProperty(propertyName)) {
            final PropertyValuesHolder[] holders = (PropertyValuesHolder[])
                    this.propertyValues.get(propertyName);
            final PropertyValuesHolder[] clones = new PropertyValuesHolder[holders.length];
            for (int i = 0; i < holders.length; i++) {
                clones[i] = holders[i].clone();
            }
            return clones;
        } else {
            ErrorReporter3.reportMissing();
            return null;
        }
    }

    /**
     * Looks only at the value holders; the timings map is not checked.
     */
    public final boolean hasProperty(String propertyName) {
        return this.propertyValues.get(propertyName) != null;
    }

    public final void putHolders(String propertyName, PropertyValuesHolder[] holders) {
        this.propertyValues.put(propertyName, holders);
    }

    public final Timing getTiming(String key) {
        final SimpleArrayMap timings = this.timings;
        if (timings.get(key) != null) {
            return (Timing) timings.get(key);
        }
        ErrorReporter3.reportMissing();
        return null;
    }

    // Анимации сравниваются только по их таймингам

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        return !(!(o instanceof AnimatorSpec)) && this.timings.equals(((AnimatorSpec) o).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("\n").append(AnimatorSpec.class.getName()).append("{");
        sb.append(Integer.toHexString(System.identityHashCode(this)))
                .append(" timings: ").append(timings).append("}\n");
        return sb.toString();
    }
}
