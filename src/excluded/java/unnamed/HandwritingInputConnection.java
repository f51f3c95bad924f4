/*
 * Forwards the two handwriting-gesture calls of InputConnection to the connection held in field b
 * of n3y. When b is null, the perform call does nothing and the preview call reports false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnection extends n3y {
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        InputConnection inputConnection = this.b;
        if (inputConnection != null) {
            // With a null connection the consumer is never invoked, so a caller waiting on a
            // result code gets none.
            inputConnection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnection inputConnection = this.b;
        // The && short-circuits, so a null connection reports the preview as not handled instead
        // of throwing.
        return inputConnection != null && inputConnection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }

    public HandwritingInputConnection(InputConnection inputConnection, DispatchingFunction13 dispatchingFunction13) {
        super(inputConnection, dispatchingFunction13);
    }
}
