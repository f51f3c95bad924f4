/*
 * Wraps Android MediaController.TransportControls in BaseTransportControls and adds no behaviour
 * of its own.
 */
package unnamed;

import android.media.session.MediaController;

public final class TransportControlsWrapper extends BaseTransportControls {
    public TransportControlsWrapper(MediaController.TransportControls transportControls) {
        super(transportControls);
    }
}
