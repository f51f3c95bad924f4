/*
 * Fetches one named cookie through a CookieHelper, passing itself as callback: success resolves
 * the inherited result with the cookie, error rejects it with a generic Throwable.
 */
package unnamed;

import org.chromium.chrome.browser.yandex.cookie_helper.CookieHelper;

public final class CookieFetchCallback extends PendingCookieRequest implements CookieResultCallback
{
    public String cookieName;

    @Override
    public final void onError()
    {
        Throwable e = new Throwable("Failed to get cookie for unknown reason");
        result.reject(e);
    }

    @Override
    public final void fetchCookie(CookieHelper cookieHelper)
    {
        cookieHelper.getCookie(cookieName, this);

    }

    @Override
    public final void onSuccess(String cookie)
    {
        result.resolve(cookie);
    }
}
