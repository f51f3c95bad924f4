// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): the kind of a sync error.
package com.yandex.datasync;

public enum ErrorType {
    UNKNOWN
}
