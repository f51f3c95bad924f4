// Stand-in for Huawei's voice wake-up proxy (com.huawei.wakeup.proxy.sdk, a device service; not here): the device has no such service.
package com.huawei.wakeup.proxy.sdk;

import android.content.Context;

public final class WakeupProxy {
    private WakeupProxy() {
    }

    /** Whether the device's wake-up service supports the assistant: never here. */
    public static boolean isSupportAlisa(Context context) {
        return false;
    }
}
