// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): how a database changed.
package com.yandex.datasync.internal.model;

public enum DatabaseChangeType {
    INSERT,
    UPDATE,
    DELETE
}
