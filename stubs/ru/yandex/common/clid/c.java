// Replaces the maker's clid library (ru.yandex.common.clid): a connection to another app's clid service.
package ru.yandex.common.clid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class c implements ServiceConnection {
    public IBinder service;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.service = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
