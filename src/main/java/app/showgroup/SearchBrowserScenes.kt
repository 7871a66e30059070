package app.showgroup

import com.wellavex.dating.mobile.ui.fillinfo.entry.ScenesType

/**
 * 搜索页浏览场景
 */
class SearchBrowserScenes : Scenes(ScenesType.SearchBrowserScenes)
