package com.yandex.suggest.network

/**
 * The suggest SDK's plain HTTP executor factory; its executors share one network logger.
 */
class SSDKHttpRequestExecutorFactory {
    companion object {
        @JvmField
        val LOGGER: LoggerImpl = LoggerImpl()
    }
}
