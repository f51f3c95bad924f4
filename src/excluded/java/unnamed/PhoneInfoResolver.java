/*
 * Resolves caller info for a phone number in three stages. It first uses a cached result when
 * online search is enabled, then local info, then a remote search the calling thread waits on. The
 * first two stages discard results whose category is UNKNOWN, and local results are also discarded
 * when c() is true. The remote stage blocks for at most three seconds and returns null on timeout
 * or interrupt.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ru.yandex.aon.library.common.domain.models.PhoneNumber;
import ru.yandex.aon.library.common.domain.models.UserCallSource;
import ru.yandex.aon.library.search.domain.models.info.InfoModel;

public final class PhoneInfoResolver {
    public PhoneInfoRepository repository;
    public OnlineSearchToggle onlineSearch;
    public ContactsChecker contactsChecker;

    public final InfoModel resolveInfo(PhoneNumber phoneNumber, String str) {
        PhoneInfoRepository repository = this.repository;
        InfoModel cached = null;
        if (this.onlineSearch.isEnabled()) {
            cached = repository.getCachedInfo(phoneNumber, str);
            if (cached == null || cached.g == CallerCategory.UNKNOWN) {
                cached = null;
            }
        }
        if (cached != null) {
            return cached;
        }
        InfoModel local = repository.getLocalInfo(phoneNumber);
        if (local == null || local.g == CallerCategory.UNKNOWN || local.c()) {
            local = null;
        }
        if (local != null) {
            return local;
        }
        // The contact status is passed along to the remote search request.
        Boolean isContact = this.contactsChecker.isContact(phoneNumber);
        FallbackInfoLookup fallback = new FallbackInfoLookup((byte) 7);
        fallback.first = this;
        fallback.second = phoneNumber;
        Logger6.mark();
        // The remote search reports back through callbacks; wait for it for a limited time.
        CountDownLatch latch = new CountDownLatch(1);
        // Both callbacks receive the same holder and latch, and the error callback also receives
        // the fallback lookup built above.
        ResultHolder holder = new ResultHolder(0);
        LatchedResultCallback onResult = new LatchedResultCallback((byte) 22);
        onResult.first = holder;
        onResult.second = latch;
        Logger6.mark();
        LatchedErrorCallback onError = new LatchedErrorCallback((byte) 6);
        onError.second = holder;
        onError.first = fallback;
        onError.third = latch;
        Logger6.mark();
        try {
            UserCallSource source = UserCallSource.PHONE;
            SearchMode mode = SearchMode.LIGHT;
            SearchCallback callback = new SearchCallback();
            callback.resolver = this;
            callback.onResult = onResult;
            callback.onError = onError;
            Logger6.mark();
            repository.search(phoneNumber, source, isContact, str, false, true, mode, callback);
        } catch (Throwable e) {
            // A synchronous throw from search goes to the same error callback as a reported
            // failure.
            onError.invoke(e);
        }
        Object result = null;
        try {
            // The holder is read only if the latch reached zero within 3 seconds. Otherwise result
            // stays null.
            if (latch.await(3L, TimeUnit.SECONDS)) {
                result = holder.value;
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption. The method
            // then returns null.
            Thread.currentThread().interrupt();
        }
        return (InfoModel) result;
    }
}
