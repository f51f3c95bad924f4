/*
 * Plain mutable pair of the browser main activity and its delegate.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

public final class MainActivityHolder {
    public MainActivityDelegate delegate;
    public YandexBrowserMainActivity activity;
}
