package app.showgroup

import com.wellavex.dating.mobile.ui.fillinfo.entry.ScenesType

/**
 * 匹配页面浏览用户
 */
class MatchBrowserScenes : Scenes(ScenesType.MatchBrowserScenes)
