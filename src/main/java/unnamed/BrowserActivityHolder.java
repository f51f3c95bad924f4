/*
 * Mutable holder for a main browser activity reference, null until assigned.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

public final class BrowserActivityHolder {
    public YandexBrowserMainActivity activity;
}
