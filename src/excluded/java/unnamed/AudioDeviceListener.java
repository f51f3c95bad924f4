/*
 * Reacts to audio devices being added or removed in one of two modes fixed by the constructor.
 * Mode 0 holds a DialogState and recomputes its route from its context, audio attributes and
 * selected device. Any other mode calls a DeviceChangeCallback stored in target.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;

public final class AudioDeviceListener
extends AudioDeviceCallback {
    public final byte mode;
    /**
     * Holds a DialogState in mode 0 and a DeviceChangeCallback otherwise; the no-argument
     * constructor leaves it null, so the caller must set it before any device callback arrives.
     */
    public Object target;

    public AudioDeviceListener(DialogState dialogState) {
        super();
        this.mode = 0;
        this.target = dialogState;
    }

    public AudioDeviceListener() {
        super();
        this.mode = 1;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArray) {
        switch (this.mode) {
            case 0: {
                DialogState dialogState = (DialogState) this.target;
                dialogState.setRoute(AudioRouteResolver.resolve((Context) dialogState.context, (AudioAttributes) dialogState.audioParams, (SharedStateHolder2) dialogState.selectedDevice));
                return;
            }
            default: {
                ((DeviceChangeCallback) this.target).invoke();
                return;
            }
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArray) {
        switch (this.mode) {
            case 0: {
                DialogState dialogState = (DialogState) this.target;
                // If the removed devices include the selected one, the selection is cleared first,
                // so the new route is resolved without it.
                if (TimeUtils.containsDevice(audioDeviceInfoArray, (SharedStateHolder2) dialogState.selectedDevice)) {
                    dialogState.selectedDevice = null;
                }
                dialogState.setRoute(AudioRouteResolver.resolve((Context) dialogState.context, (AudioAttributes) dialogState.audioParams, (SharedStateHolder2) dialogState.selectedDevice));
                return;
            }
            default: {
                ((DeviceChangeCallback) this.target).invoke();
                return;
            }
        }
    }
}
