package com.lanrito.casa.services

/**
 * Holds the app's one websocket client while a user is logged in.
 */
object WebSocketServiceHolder {
    @JvmField
    var service: WebSocketService? = null

    fun service() = service
    fun getService() = service
    fun getWebsocketService() = service
    fun getWebSocketService() = service
    fun getBoundService() = service
}
