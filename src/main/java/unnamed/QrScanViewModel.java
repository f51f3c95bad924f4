package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The QR scanner screen's model: the commands that it loads go to the camera in order. */
public final class QrScanViewModel extends ViewModel {
    public final MutableSharedFlow<CameraCommand> commands = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    /** Passes the command on to the camera. */
    public void load(CameraCommand command) {
        commands.tryEmit(command);
    }
}
