package ru.yandex.aon.library.common.data.network.models

/**
 * The JSON object of the checksum of an offline database update (OfflineUpdateResponse.checksum).
 * The app reads none of its keys, so parsing keeps none.
 */
class OfflineChecksumResponse
