/*
 * Runnable that delivers one stored (Integer, ResultItem) pair to the owner's target, choosing the
 * callback by the type byte fixed at construction. owner and pair must be set before run, which
 * reads them afresh on each call.
 */
package unnamed;

import android.util.Pair;

public final class ResultDispatcher implements Runnable {

    public ResultOwner owner;

    public Pair<Integer, ResultItem> pair;

    public final byte type;

    public ResultDispatcher(byte b) {
        this.type = b;
    }

    @Override
    public final void run() {
        // 0 goes to acceptResult, 1 to acceptError, 2 to acceptCancel; any other byte, for example
        // 7, goes to acceptOther.
        switch (this.type) {
            case 0: {
                // owner.holder.target must be a ResultTarget, or the cast throws.
                ResultOwner owner = this.owner;
                Pair<Integer, ResultItem> pair = this.pair;
                ((ResultTarget) owner.holder.target).acceptResult(pair.first, pair.second);
                return;
            }
            case 1: {
                ResultOwner owner = this.owner;
                Pair<Integer, ResultItem> pair = this.pair;
                ((ResultTarget) owner.holder.target).acceptError(pair.first, pair.second);
                return;
            }
            case 2: {
                ResultOwner owner = this.owner;
                Pair<Integer, ResultItem> pair = this.pair;
                ((ResultTarget) owner.holder.target).acceptCancel(pair.first, pair.second);
                return;
            }
            default: {
                ResultOwner owner = this.owner;
                Pair<Integer, ResultItem> pair = this.pair;
                ((ResultTarget) owner.holder.target).acceptOther(pair.first, pair.second);
                return;
            }
        }
    }
}
