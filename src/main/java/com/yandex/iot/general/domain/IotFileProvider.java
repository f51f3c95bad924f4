/*
 * A FileProvider subclass that holds a shared PercentEncoder and a volatile storage directory
 * string, whose writes are visible to all threads.
 */
package com.yandex.iot.general.domain;

import androidx.core.content.FileProvider;

import unnamed.PercentEncoder;

public final class IotFileProvider extends FileProvider {

    public static final PercentEncoder ENCODER = new PercentEncoder((byte) 29);
    public static volatile String storageDirectory;

    public IotFileProvider() {
        super(0);
    }
}
