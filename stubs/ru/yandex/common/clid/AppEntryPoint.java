// Replaces the maker's clid library (ru.yandex.common.clid): where the user entered the app (its type, such as
// "bar" or "widget"), carried in an intent's or a bundle's extras.
package ru.yandex.common.clid;

import android.content.Intent;
import android.os.Bundle;

public class AppEntryPoint {
    static final String EXTRA_TYPE = "ru.yandex.common.clid.EXTRA_ENTRY_POINT_TYPE";

    public static final AppEntryPoint BAR = new AppEntryPoint("bar");

    public final String type;

    public AppEntryPoint(String type) {
        this.type = type;
    }

    public static AppEntryPoint fromIntent(Intent intent) {
        return fromBundle(intent.getExtras());
    }

    public static AppEntryPoint fromBundle(Bundle bundle) {
        String type = bundle != null ? bundle.getString(EXTRA_TYPE) : null;
        return type != null ? new AppEntryPoint(type) : null;
    }

    public static void removeFromIntent(Intent intent) {
        intent.removeExtra(EXTRA_TYPE);
    }

    public void saveToBundle(Bundle bundle) {
        bundle.putString(EXTRA_TYPE, type);
    }
}
