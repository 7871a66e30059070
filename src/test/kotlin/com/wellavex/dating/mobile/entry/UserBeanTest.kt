package com.wellavex.dating.mobile.entry

import app.session.GsonUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The backend's profile JSON maps onto UserBean, and every name callers use for one value reads
 * and writes that one value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserBeanTest {

    @Test
    fun profileJsonFillsEveryNameOfAFieldAndWritesBackUnderTheServerKey() {
        val json = """{"uid":"u7","nick":"Ann","gender":2,"photo":["http://h/1.jpg","http://h/2.jpg"],
            "country":"France","my_match_age_min":25,"my_match_age_max":40,"favorited":true,
            "language":"[1,3]"}"""
        val user = GsonUtils.fromJson(json, UserBean::class.java)!!

        assertEquals(listOf("u7", "u7", "u7", "u7"), listOf(user.userId, user.uid, user.roomId, user.jid))
        assertEquals("Ann", user.name)
        assertEquals("http://h/1.jpg", user.avatarUrl)
        assertEquals("France", user.countryName)
        assertEquals(listOf(25, 40), listOf(user.minAge(), user.ageMax))
        assertEquals(true, user.winked)
        assertEquals(listOf(1, 3), UserBean.parseIndexList(user.language))

        // A chat row stores its room id; the profile key is uid.
        user.roomId = "u9"
        user.myMatchDistance = 50
        val back = JSONObject(GsonUtils.toJson(user))
        assertEquals("u9", back.getString("uid"))
        assertEquals(50, back.getInt("my_match_distance"))
    }
}
