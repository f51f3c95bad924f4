/*
 * Routes each float progress update to target according to kind; target must be of the type that
 * kind casts it to.
 */
package unnamed;

public final class FloatValueConsumer implements FloatValueListener {
    public final byte kind;
    public Object target;

    public FloatValueConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(float value) {
        switch (kind) {
            default:
                ((ProgressTarget)target).onProgress(value);
                break;
            // Kind 2 passes the value, boxed, to a stored function.
            case 2:
                ((FunctionHolder)target).function.invoke(value);
                break;
            // Kind 1 maps the value through the holder, shows it in the owner's valueText and sets
            // maxText to 0.
            case 1: {
                ProgressHolder holder = (ProgressHolder) target;
                ProgressOwnerRef ownerRef = holder.ownerRef;
                float mapped = holder.mapProgress(value);
                ProgressHolder owner = ownerRef.holder;
                owner.valueText.setValue(mapped);
                owner.maxText.setValue(0f);
                break;
            }
            // Kind 0 interpolates the value and then applies it to the animator's target binder.
            case 0: {
                BoundProgressAnimator binder = (BoundProgressAnimator)target;
                ProgressBinder.applyProgress((ProgressBinder) binder.target, binder.interpolate(value));
                break;
            }
        }
    }
}
