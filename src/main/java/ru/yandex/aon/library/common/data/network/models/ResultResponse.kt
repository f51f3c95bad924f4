package ru.yandex.aon.library.common.data.network.models

/**
 * The JSON object of the result of a caller-info request (InfoResponse.result).
 * The app reads none of its keys, so parsing keeps none.
 */
class ResultResponse
