/*
 * Base for classes that reach a media controller through its transport controls, kept in one final
 * field set at construction.
 */
package unnamed;

import android.media.session.MediaController;

/**
 * Wraps a media controller's transport controls.
 */
public abstract class BaseTransportControls {
    public final MediaController.TransportControls transportControls;

    public BaseTransportControls(MediaController.TransportControls transportControls) {
        this.transportControls = transportControls;
    }
}
