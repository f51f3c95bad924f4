/*
 * On detach, marks the host queue and its queue info detached, then removes itself from the
 * router's observers; new intents are ignored. Both fields must be set before onDetached runs.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class LifecycleObserver2
implements DetachObserver,
NewIntentObserver {
    public QueueHolder host;
    public IntentRouter router;

    @Override
    public final void onDetached() {
        QueueHolder holder = this.host;
        holder.queueInfo.setDetached(true);
        holder.setDetached(true);

        this.router.observers.removeObserver(this);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle) {
    }
}
