package com.yandex.passport.common.core;

/**
 * The account server environment that a request goes to; no member is read yet.
 */
public final class Environment {
}
