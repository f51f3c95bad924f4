// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): the unit a merge conflict is settled for.
package com.yandex.datasync;

public enum MergeAtomSize {
    VALUE,
    RECORD,
    COLLECTION
}
