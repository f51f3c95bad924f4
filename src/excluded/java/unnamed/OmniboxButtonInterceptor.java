/*
 * Implements the omnibox action-button click interceptor and exposes a presenter field for callers
 * to set.
 */
package unnamed;

import com.yandex.suggest.omnibox.OmniboxActionButtonClickInterceptor;

public final class OmniboxButtonInterceptor implements OmniboxActionButtonClickInterceptor {
    public DeferredDeeplinkMonitor presenter;
}
