package com.yandex.browser.server_configs;

import unnamed.ListenerList;

/**
 * The registrar of one server config name: its native handle, the listeners of that name, and
 * the last value received for it (hasValue tells whether one has come yet).
 */
public final class ServerConfigsManager$ConfigRegistrar {
    public ListenerList listeners;
    public String name;
    public long nativePointer;
    public boolean hasValue;
    public Object value;
}
