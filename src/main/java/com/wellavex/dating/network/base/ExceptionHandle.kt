package com.wellavex.dating.network.base

/**
 * Errors of the network layer.
 */
object ExceptionHandle {
    /**
     * A 2xx answer without a body: the HTTP code and message.
     */
    class ServerException(val code: Int, message: String) : Exception(message)
}
