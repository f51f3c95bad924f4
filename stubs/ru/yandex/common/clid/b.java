// Replaces the maker's clid library (ru.yandex.common.clid): the connection that carries changed preferences to
// another app's clid service: the client that opened it, the app's package and the intent it bound with.
package ru.yandex.common.clid;

import android.content.Intent;

public class b extends c {
    public final Object client;
    public final String packageName;
    public final Intent intent;

    public b(Object client, String packageName, Intent intent) {
        this.client = client;
        this.packageName = packageName;
        this.intent = intent;
    }
}
