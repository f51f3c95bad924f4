// Replaces the maker's search library (ru.yandex.searchlib, no registry serves it): the service that keeps the search notification.
package ru.yandex.searchlib.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NotificationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
