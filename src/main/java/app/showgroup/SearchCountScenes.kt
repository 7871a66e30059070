package app.showgroup

import com.wellavex.dating.mobile.ui.fillinfo.entry.ScenesType

/**
 * 搜索次数场景
 */
class SearchCountScenes : Scenes(ScenesType.SearchCountScenes)
