// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; a consumer of service intents.
package io.appmetrica.analytics.impl;

import android.content.Intent;

public interface B1 {
    void a(Intent intent);
}
