package com.yandex.suggest.helpers;

/**
 * Supplies a value on each call, such as a setting that the suggest views read when they need it.
 */
public interface Provider {
    Object get();
}
