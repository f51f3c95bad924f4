package ru.yandex.searchplugin.datasync.net;

import unnamed.SyncRequest;

/** The request that carries a group of settings to DataSync. */
public final class DataSyncRequest implements SyncRequest {
}
