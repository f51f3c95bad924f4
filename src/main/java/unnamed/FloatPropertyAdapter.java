/*
 * Float property whose getter and setter ignore the target object and work on holder.value
 * instead.
 */
package unnamed;

public final class FloatPropertyAdapter extends FloatPropertyBase {
    public FloatHolder holder;

    @Override
    public final void setProgress(Object o, float value) {
        this.holder.value = value;
    }

    @Override
    public final float getProgress(Object o) {
        return this.holder.value;
    }
}
