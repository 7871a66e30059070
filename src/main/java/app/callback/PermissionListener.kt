package app.callback

/**
 * The outcome of a runtime permission check or request (OriginActivity).
 */
interface PermissionListener {
    fun onGranted()

    fun onDenied(list: List<String>)

    /**
     * Below API 23: permissions were granted at install time.
     */
    fun onLowVersion()
}
