package app.showgroup

import com.wellavex.dating.mobile.ui.fillinfo.entry.ScenesType

/**
 * 点击喜欢场景
 */
class LikeClickScenes : Scenes(ScenesType.LikeClickScenes)
