package ru.yandex.aon.library.common.data.network.models

/**
 * The JSON object of the phone assistant's settings (PhoneAssistantSettingsResponse.result).
 * The app reads none of its keys, so parsing keeps none.
 */
class SettingsResultResponse
