package app.showgroup

import com.wellavex.dating.mobile.ui.fillinfo.entry.ScenesType

/**
 * 匹配次数场景
 */
class MatchCountScenes : Scenes(ScenesType.MatchCountScenes)
