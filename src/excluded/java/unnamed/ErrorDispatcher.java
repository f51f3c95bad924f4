/*
 * Runnable that hands a stored exception to the AudioRendererEventListener held in the owner's
 * extra field. Kind 0 calls its s method, and any other kind calls m.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class ErrorDispatcher implements Runnable {

    public final byte kind;

    public ErrorDispatcher(byte kind) {
        this.kind = kind;
    }

    public Exception error;

    public AuthFlowHelper owner;

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                AuthFlowHelper outer = this.owner;
                Exception ex = this.error;
                // owner.extra must hold an AudioRendererEventListener, otherwise the cast throws.
                // owner and error must both be set before run.
                AudioRendererEventListener listener = (AudioRendererEventListener) outer.extra;
                int value = TimeUtils.value;
                listener.s(ex);
                return;
            }
            default:
                final AuthFlowHelper outer = this.owner;
                final Exception ex = this.error;
                AudioRendererEventListener listener = (AudioRendererEventListener) outer.extra;
                int value = TimeUtils.value;
                listener.m(ex);
        }
    }
}
