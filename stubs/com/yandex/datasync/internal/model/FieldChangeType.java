// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): how a field changed.
package com.yandex.datasync.internal.model;

public enum FieldChangeType {
    SET,
    DELETE,
    LIST_ITEM_SET,
    LIST_ITEM_DELETE,
    LIST_ITEM_MOVE,
    LIST_ITEM_INSERT
}
