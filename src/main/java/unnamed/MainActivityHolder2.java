/*
 * Plain holder pairing a launcher factory with the main activity instance.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

public final class MainActivityHolder2 {

    public ComponentLambdaFactory launcher;

    public YandexBrowserMainActivity activity;
}
