/*
 * Forwards a value to target. Mode 0 passes it to onResult; any other mode casts it to Throwable
 * and passes it to onFailure.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ResultConsumer implements Consumer {

    public final byte mode;
    public PendingResult target;

    public ResultConsumer(byte caseIndex) {
        this.mode = caseIndex;
    }

    @Override
    public final void accept(Object obj) {
        byte modeIndex = this.mode;
        // target must be set before accept is called, since it is read on every call.
        ResultSink sink = this.target;

        switch (modeIndex) {
            case 0:
                sink.onResult(obj);
                break;
            default:
                sink.onFailure((Throwable) obj);
                break;
        }
    }
}
