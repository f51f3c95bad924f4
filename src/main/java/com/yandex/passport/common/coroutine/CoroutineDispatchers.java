package com.yandex.passport.common.coroutine;

/** The dispatchers that the account library's coroutines run on, handed to its caches and use cases. */
public interface CoroutineDispatchers {
}
