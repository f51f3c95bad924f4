/*
 * When the remote binder dies, posts a task carrying the holder's client onto that same client;
 * requireNonNull fails fast when no client is set.
 */
package unnamed;

import android.os.IBinder;

import java.util.Objects;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public ListHolder4 mHolder;

    @Override
    public final void binderDied() {
        ServiceClient client = this.mHolder.client;
        Objects.requireNonNull(client);
        BinderLambdas task = new BinderLambdas((byte) 13);
        task.first = client;
        Logger6.trace();
        client.post(task);
    }
}
