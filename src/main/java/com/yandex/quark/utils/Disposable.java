package com.yandex.quark.utils;

/**
 * A subscription or resource that is released with dispose().
 */
public interface Disposable {
    void dispose();
}
