package com.yandex.quark.network

/**
 * Receives the events of one web socket connection.
 */
interface WebSocketListener {
    fun onConnectionOpened()

    fun onTextMessageReceived(message: String)

    fun onByteMessageReceived(data: ByteArray)

    fun onPongMessageReceived()

    fun onConnectionClosed()

    fun onConnectionStateChanged(description: String)

    fun onFailure(error: String)
}
