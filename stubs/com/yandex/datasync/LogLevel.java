// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): how much the client logs.
package com.yandex.datasync;

public enum LogLevel {
    NONE,
    DEBUG,
    ERROR
}
