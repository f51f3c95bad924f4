// Stand-in for Huawei's voice wake-up proxy (device service).
package com.huawei.wakeup.proxy.sdk;

public class WakeupProxy {
}
