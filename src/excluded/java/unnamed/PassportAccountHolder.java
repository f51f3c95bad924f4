/*
 * Keeps at most one account lookup pending. A signed-in user that differs from the last one starts
 * a lookup, which first cancels the previous request and detaches its callback. Clearing the user
 * drops the cached account and notifies each observer of the accounts holder.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.yandex.auth.browser.api.account.PassportAccountInfo;
import com.yandex.auth.browser.api.java.PassportAccountsProviderJava;

import java.util.concurrent.CompletableFuture;

/**
 * Tracks the signed-in user and loads their passport account information.
 */
public final class PassportAccountHolder implements SignedInUserObserver {
    public String signedInUser;
    public RequestSpec currentRequest;
    public ClientBuilder accountsHolder;
    public PassportAccountInfo accountInfo;
    public AccountLoader accountsProvider;

    /**
     * Any earlier request is cancelled first, and the new request is stored before its future is
     * started.
     */
    public final void fetchAccount(String name) {
        RequestSpec previousRequest = currentRequest;
        // Nulling the callback means the old result handler has nothing to report to, even if its
        // future still completes.
        if (previousRequest != null) {
            ((CancellableAccountRequest) previousRequest.request).cancel();
            ((AccountCallbackHolder) previousRequest.callbackHolder).callback = null;
        }

        AccountLoader accountsProvider = this.accountsProvider;
        TaskRunnable10 callback = new TaskRunnable10((byte) 26);
        callback.payload = this;
        Logger6.mark();
        RequestSpec request = new RequestSpec((byte) 10);
        CancellableAccountRequest accountRequest = new CancellableAccountRequest(accountsProvider, null);
        request.request = accountRequest;
        AccountCallbackHolder callbackHolder = new AccountCallbackHolder(callback);
        request.callbackHolder = callbackHolder;
        Logger6.mark();
        // Stored before the lookup starts, so a newer call to fetchAccount can cancel this one.
        currentRequest = request;

        ClientBuilder accountsHolder = this.accountsHolder;
        CompletableFuture future = ((PassportAccountsProviderJava) accountsHolder.passportProvider).getAccountByName((Lifecycle) accountsHolder.lifecycle, name);
        AccountResultHandler resultHandler = new AccountResultHandler((byte) 0);
        resultHandler.callbackHolder = callbackHolder;
        resultHandler.request = accountRequest;
        Logger6.mark();
        // The result handler gets this call's own callback holder and request, so the outcome is
        // reported only through them.
        future.whenComplete(resultHandler);
    }

    @Override
    public final void onUserSignedIn(String user) {
        // Repeating the current user triggers no new lookup; user must be non-null, since equals
        // is called on it.
        if (user.equals(signedInUser)) {
            return;
        }
        signedInUser = user;
        fetchAccount(user);
    }

    @Override
    public final void onClearSignedInUser() {
        // Resetting signedInUser lets the next sign-in of the same user fetch again.
        signedInUser = null;
        accountInfo = null;

        ItemList6 list = (ItemList6) accountsHolder.observers;
        // Each observer gets onAccountCleared through its delegate, in the list's iteration order.
        ItemIterator iterator = StringFormat.iterate(list, list);

        while (iterator.hasNext()) {
            ((ReferenceHolder2) iterator.next()).delegate.onAccountCleared();
        }
    }
}
