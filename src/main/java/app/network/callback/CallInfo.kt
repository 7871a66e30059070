/*
 * Holds one response envelope's code, message and account status.
 */
package app.network.callback

data class CallInfo(var code: Int, var msg: String, var accountStatus: Int)
