// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): receives the search widgets' events.
package ru.yandex.searchlib.widget.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WidgetExtEventsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
