/*
 * Tears down a paywall session once, stopping its action task, cancelling its coroutine jobs,
 * logging the end of the session, and freeing the browser view and the subscription. The browser
 * view is lazy, and getState forces it. For that reason destroy checks whether it was ever created
 * before touching it.
 */
package unnamed;

import android.content.Context;

import com.yandex.quark.utils.Disposable;

import kotlinx.coroutines.Job;

public final class PaywallController implements PaywallSession {

    /**
     * Calling this creates the browser view if it does not exist yet.
     */
    public final BrowserView getState() {
        return (BrowserView) this.browserView.getValue();
    }

    public ActionsAdapter actions;
    public WireEnumLookup enumLookup;
    public PaywallParams paywallSource;
    public long startTime;
    public ActionTask actionTask;
    public ViewHolderProvider viewHolderProvider;
    public ApiCardType cardType;
    public String sessionId;

    public FeatureFlags featureFlags;
    public ServiceHolder7 serviceHolder;
    public SessionLogger logger;
    public UsageCounter counter;
    public RetryPolicy retryPolicy;

    public EventSource2 eventSource;
    public EventSource2 secondaryEventSource;
    public PageState pageState;
    public PageLoader loader;
    public CacheProvider cacheProvider;
    public Context context;

    public ConfigHolder32 configHolder;
    public Flow2 flowSource;

    public StateSource stateSource;
    public StateObserver secondaryState;
    public PaywallHandler handler;
    public Navigator navigator;
    public LambdaInvoker invoker;
    public boolean destroyed;
    public Job loadJob;
    public Job observeJob;
    public Disposable subscription;

    public LazyValue browserLazy;
    public Job primaryJob;
    public ErrorNotifier errorNotifier;
    public EventChannel eventChannel;

    public LazyValue browserView;

    @Override
    public final void destroy() {
        // The destroyed flag makes repeated calls return without doing anything.
        if (this.destroyed) {
            return;
        }

        this.destroyed = true;

        {
            var task = this.actionTask;
            // The task is marked inactive before it is closed.
            task.setActive(false);
            task.close();
        }

        {
            // Each job may be null if it was never started, so each is cancelled only when
            // present.
            var loadJob = this.loadJob;
            if (loadJob != null) {
                loadJob.cancel(null);
            }

            var observeJob = this.observeJob;
            if (observeJob != null) {
                observeJob.cancel(null);
            }

            var primaryJob = this.primaryJob;
            if (primaryJob != null) {
                primaryJob.cancel(null);
            }
            this.primaryJob = null;
        }

        this.logger.log(SessionEvent.FINISHED);

        var lazy = this.browserView;
        // Checking isInitialized avoids creating a browser only to destroy it. The RELEASED cache
        // event is sent only when a browser existed.
        if (lazy.isInitialized()) {
            getState().detach();
            getState().destroy();
            this.cacheProvider.dispatch(PaywallCacheEvent.RELEASED);
        }

        // The subscription is disposed last, after the browser has been torn down.
        this.subscription.dispose();
    }
}
