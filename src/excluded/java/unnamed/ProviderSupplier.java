/*
 * Supplies a value chosen by kind. Kind 0 calls the two factories held in first and second and
 * returns their items as an unmodifiable two-element list. Any other kind treats first as the main
 * browser activity and returns an incognito ThemeHolder using the incognito toolbar colour.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Supplier;

public final class ProviderSupplier implements Supplier {

    public final byte kind;

    public Object first;
    public Object second;

    public ProviderSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        byte b = kind;
        Object obj = second;
        Object obj2 = first;
        switch (b) {
            case 0:
                return Collections.unmodifiableList(Arrays.asList((ComponentItem) ((ComponentLambdaFactory) obj2).get(), (ComponentItem) ((ClientConfig) obj).get()));
            default:
                // This branch does not read second.
                YandexBrowserMainActivity yandexBrowserMainActivity = (YandexBrowserMainActivity) obj2;
                return new ThemeHolder(IntentHelper.getColorCompat(yandexBrowserMainActivity, R.color.browser_incognito_toolbar_color), TabMode.Incognito);
        }
    }
}
