package com.yandex.passport.common.logger;

/** The level of a passport log line. */
public enum LogLevel2 {
    DEBUG,
    ERROR
}
