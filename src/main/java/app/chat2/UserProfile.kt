/*
 * Holds a user's display nickname, icon URL and premium flag, set at construction.
 */
package app.chat2

class UserProfile(icon_url: String, nick: String, premium: Boolean) {
    var nick = ""

    var iconUrl = ""

    var premium = false

    init {
        this.iconUrl = icon_url
        this.nick = nick
        this.premium = premium
    }
}
