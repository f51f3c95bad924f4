/*
 * Refreshes the holder on every result. The result is cast to Integer for kind 0 and to Boolean
 * otherwise, and the value itself is not used.
 */
package unnamed;

public final class ResultCallback10 implements ResultListener6 {
    public AdTitleViewHolder holder;
    public final byte kind;

    public ResultCallback10(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            default: {
                // A result that is not a Boolean fails this cast before refresh is reached.
                Boolean value = (Boolean) result;
                holder.refresh();
                return;
            }
            case 0: {
                Integer value = (Integer) result;
                holder.refresh();
                return;
            }
        }
    }
}
