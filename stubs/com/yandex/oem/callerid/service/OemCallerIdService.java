// Stand-in for the maker's OEM caller-id service (com.yandex.oem): the phone maker's host binds it; no caller-id
// backend is here, so it offers no binder.
package com.yandex.oem.callerid.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class OemCallerIdService extends Service {
    /** Read by the app before it asks the service's version, so that the class is set up first. */
    public static final int INIT_MARKER = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
