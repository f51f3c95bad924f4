/*
 * Schedules background work over the stored password forms in batches. Each call submits one task
 * per form in the batch, then a chained task that starts the next batch or a final task. Every
 * future is kept so onDestroy, reached through the scope registration, can cancel them all and
 * clear the main-thread handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.yandex.browser.passman.PasswordForm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class PasswordFetchScheduler
implements AppScopeObserver {
    public final CredentialsSource store;
    public final int primaryColor;
    public final int accentColor;
    public final BackgroundExecutor executor;
    public final ArrayList futures;
    public final Handler mainHandler;
    public final Object lock;
    public int pendingCount;

    /**
     * Registering with scope is what routes onDestroy to cancelAll; both colours are resolved once
     * from the host's resources.
     */
    public PasswordFetchScheduler(HostActivity hostActivity, CredentialsSource proxy, ExecutorHolder2 executorHolder2, AppScope scope2) {
        ArrayList arrayList = new ArrayList();
        this.futures = arrayList;
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainHandler = handler;
        this.lock = new Object();
        this.pendingCount = 0;
        this.primaryColor = hostActivity.getResources().getColor(2131100762, null);
        this.accentColor = hostActivity.getResources().getColor(2131100661, null);
        this.store = proxy;
        this.executor = Executors3.background;
        scope2.register(this);
    }

    /**
     * Cancels every stored future with interruption allowed, then removes all pending callbacks
     * and messages from the main-thread handler.
     */
    public final void cancelAll() {
        ArrayList futures = this.futures;
        int size = futures.size();
        int i = 0;
        while (i < size) {
            Object future = futures.get(i);
            i++;
            ((Future) future).cancel(true);
        }
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDestroy() {
        this.cancelAll();
    }

    public final void submitFetch(String string2, UiState pageViews, int n2) {
        List list = this.store.get().forms;
        // Forms are processed in batches of 100; the last task schedules the next batch
        int n4 = n2 + 100;
        ChainedTask chainedTask;
        // A batch continues only when n2 + 100 is below size - 1. With 250 forms, starts 0, 100
        // and 200 give ends 100, 200 and then 250 with the final task. With 101 forms, start 0
        // takes all 101 at once.
        if (n4 < list.size() - 1) {
            DeferredRunnable deferredRunnable = new DeferredRunnable((byte)5);
            deferredRunnable.owner = this;
            deferredRunnable.target = string2;
            deferredRunnable.views = pageViews;
            deferredRunnable.count = n4;
            LambdaMarker.mark();
            chainedTask = new ChainedTask(this, deferredRunnable, n4);
        } else {
            n4 = list.size();
            TaskRunnable10 taskRunnable10 = new TaskRunnable10((byte)5);
            taskRunnable10.payload = pageViews;
            LambdaMarker.mark();
            chainedTask = new ChainedTask(this, taskRunnable10, n4);
        }
        // Each form index from n2 to n4 - 1 gets its own task, capturing the form, target string,
        // views and index.
        while (n2 < n4) {
            PasswordForm form = (PasswordForm) list.get(n2);
            ViewTaskRunnable viewTaskRunnable = new ViewTaskRunnable((byte)2);
            viewTaskRunnable.owner = this;
            viewTaskRunnable.payload = form;
            viewTaskRunnable.target = string2;
            viewTaskRunnable.views = pageViews;
            viewTaskRunnable.count = n2;
            LambdaMarker.mark();
            this.futures.add(this.executor.submit(viewTaskRunnable));
            n2++;
        }
        // The chained task is submitted after all of the batch's form tasks.
        this.futures.add(this.executor.submit(chainedTask));
    }
}
