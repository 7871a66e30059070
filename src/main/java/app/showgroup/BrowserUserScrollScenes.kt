package app.showgroup

import com.wellavex.dating.mobile.ui.fillinfo.entry.ScenesType

/**
 * 浏览用户滑动场景
 */
class BrowserUserScrollScenes : Scenes(ScenesType.BrowserUserScrollScenes)
