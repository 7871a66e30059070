/*
 * Holds a mutable user id and xToken pair that UserSession posts through its credentials LiveData.
 */
package app.task

class Credentials (
    private var userId:String,
    private var xToken:String) {

    fun getUserId(): String {
        return userId
    }

    fun getXToken(): String {
        return xToken
    }
    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setXToken(xToken: String) {
        this.xToken = xToken
    }
}
