package unnamed;

/** A float property of an object that an animation reads and writes by progress. */
public abstract class FloatPropertyBase {
    public abstract void setProgress(Object target, float value);

    public abstract float getProgress(Object target);
}
