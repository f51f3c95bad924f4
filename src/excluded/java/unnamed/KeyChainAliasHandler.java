/*
 * Accepts only the first alias passed to alias: it sets aliasSent, then posts a task carrying this
 * handler and that alias through PostTask.d with argument 7, and any later call returns at once.
 */
package unnamed;

import android.content.Context;
import android.security.KeyChainAliasCallback;

import org.chromium.base.task.PostTask;

public final class KeyChainAliasHandler implements KeyChainAliasCallback {

    public long startTime;
    public Context context;
    public boolean aliasSent;

    @Override
    public final void alias(String alias) {
        if (aliasSent) {
            return;
        }

        aliasSent = true;

        TaskRunnable2 runnable = new TaskRunnable2((byte) 1);
        runnable.target = this;
        runnable.argument = alias;
        Logger6.log();
        PostTask.d(runnable, 7);
    }
}
