// Replaces the maker's DataSync client (com.yandex.datasync, no registry serves it): the type of a field's value.
package com.yandex.datasync;

public enum Datatype {
    BINARY,
    STRING,
    DOUBLE,
    DATETIME,
    INTEGER,
    BOOLEAN,
    NAN,
    NINF,
    INF,
    NULL,
    LIST
}
