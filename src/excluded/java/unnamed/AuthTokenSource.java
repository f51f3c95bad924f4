/*
 * Hands out an auth token and starts background work when the first observer subscribes. subscribe
 * launches a coroutine in the held scope and registers a callback with tokenResolver, but only
 * while the subscriber list is empty. It then adds the observer and returns a handle that links
 * this source to that observer. fetchToken reads the token from the account's own token info when
 * the account has one, and otherwise asks the resolver's account.
 */
package unnamed;

import com.yandex.auth.browser.api.account.PassportTokenInfo;

import kotlinx.coroutines.Job;

public final class AuthTokenSource extends AbstractSource {

    public Job job;
    public SubscriptionHandle subscription;
    public final AccountHolder2 account;
    public final CoroutineScopeHolder scope;
    public final TokenResolver tokenResolver;

    public AuthTokenSource(AccountHolder2 account, CoroutineScopeHolder scope, TokenResolver tokenResolver) {
        super((byte) 1);
        this.account = account;
        this.scope = scope;
        this.tokenResolver = tokenResolver;
    }

    @Override
    public final Subscription subscribe(Observer observer) {
        ObserverList subscribers = this.subscribers;
        // Only the first subscriber starts the job and the resolver subscription; later observers
        // just join the list.
        if (subscribers.isEmpty()) {
            WatchBlock watchBlock = new WatchBlock(this, null, (byte) 3);
            this.job = Coroutines.launch(this.scope, null, null, watchBlock, 3);
            TokenCallback callback = new TokenCallback((byte) 10);
            callback.owner = this;
            Logger6.record();
            this.subscription = (SubscriptionHandle) this.tokenResolver.resolve(callback);
        }
        subscribers.add(observer);
        SubscriptionHandle handle = new SubscriptionHandle((byte) 4);
        handle.owner = this;
        handle.observer = observer;
        Logger6.record();
        return handle;
    }

    @Override
    public final String fetchToken() {
        AccountHolder2 account = this.account;
        if (PassportAccounts.hasAccountInfo(account)) {
            PassportTokenInfo tokenInfo = PassportAccounts.extractTokenInfo(account);
            // An account with info but no token info yields null here, with no fallback to the
            // resolver.
            return tokenInfo != null ? tokenInfo.getValue() : null;
        }
        return this.tokenResolver.account.getToken();
    }
}
