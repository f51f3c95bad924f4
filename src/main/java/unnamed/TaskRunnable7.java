package unnamed;

import java.util.ArrayList;

/**
 * Runs one of three actions on the VoiceEngine in owner, chosen by type. 0 notifies every
 * listener, 1 resets the state to DEFAULT_STATE and any other value calls refresh. owner must be
 * set before run.
 */
public final class TaskRunnable7 implements Runnable {

    public final byte type;

    public VoiceEngine owner;

    public TaskRunnable7(byte b) {
        this.type = b;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        VoiceEngine voiceEngine = this.owner;
        switch (b) {
            case 0:
                ArrayList listeners = voiceEngine.getListeners();
                // The list size is read once before the loop, and listeners are notified in list
                // order.
                int size = listeners.size();
                int i = 0;
                while (i < size) {
                    Object next = listeners.get(i);
                    i++;
                    ((VoiceEngineListener) next).onChanged();
                }
                return;
            case 1:
                voiceEngine.setState(VoiceEngine.DEFAULT_STATE);
                return;
            default:
                voiceEngine.refresh();
                return;
        }
    }
}
