package app.http

/**
 * The raw answer body the API callbacks receive.
 */
typealias HttpResponse = okhttp3.ResponseBody
