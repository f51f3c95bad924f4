/*
 * Removes a client's death recipient from the service's clients map, keyed by the client's
 * messenger binder, and unlinks it. Both kinds remove the same entry and differ only in which
 * binder is unlinked. Kind 0 uses the binder of the messenger held by the removed recipient; any
 * other kind uses the binder that served as the key. If no recipient was registered, nothing is
 * unlinked.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;

import com.yandex.voicereader.service.VoiceReaderService;

public final class VoiceReaderDeathCleanup implements Runnable {
    public DelegatingWrapper2 clientHolder;
    public StorageDirs serviceHolder;
    public final byte kind;

    public VoiceReaderDeathCleanup(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                IBinder binder = ((Messenger) this.clientHolder.delegate).getBinder();
                ClientDeathRecipient recipient = (ClientDeathRecipient) ((VoiceReaderService) this.serviceHolder.target).clients.remove(binder);
                if (recipient != null) {
                    ((Messenger) recipient.client.delegate).getBinder().unlinkToDeath(recipient, 0);
                }
                return;
            }
            default:
            {
                IBinder binder = ((Messenger) this.clientHolder.delegate).getBinder();
                ClientDeathRecipient recipient = (ClientDeathRecipient) ((VoiceReaderService) this.serviceHolder.target).clients.remove(binder);
                if (recipient != null) {
                    binder.unlinkToDeath(recipient, 0);
                }
                return;
            }
        }
    }
}
