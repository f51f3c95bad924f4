// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): how a record changed.
package com.yandex.datasync.internal.model;

public enum RecordChangeType {
    INSERT,
    UPDATE,
    DELETE,
    SET
}
