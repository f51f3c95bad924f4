package com.yandex.suggest.network

import com.yandex.searchlib.network2.Logger

/**
 * The suggest SDK's network logger: writes to the Android log.
 */
class LoggerImpl : Logger {

    fun i(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }

    companion object {
        private const val TAG = "[SL:Network]"

        fun log(message: String) {
            android.util.Log.d(TAG, message)
        }
    }
}
