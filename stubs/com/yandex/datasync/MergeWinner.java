// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): which side wins a merge conflict.
package com.yandex.datasync;

public enum MergeWinner {
    MINE,
    THEIRS
}
