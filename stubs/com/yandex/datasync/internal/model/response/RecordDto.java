// Replaces the maker's DataSync client (com.yandex.datasync).
package com.yandex.datasync.internal.model.response;

public class RecordDto {
}
