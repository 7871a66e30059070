/*
 * Answers access questions by combining UserSession's purchase and membership flags with
 * FreeTrailManager's trial state, through one lazily created instance.
 */
package com.wellavex.dating.mobile.manager

import app.task.UserSession

class ConditionManager {

    // 是否可以次用 会员/包月,体验成功
    fun hasAccess() = UserSession.let {
        it.getInstance().isPurchased() || it.getInstance().isMember() || FreeTrailManager.getInstance().isLimitReached()
    }

    // 假如 到截止时间 未成功订阅
    fun needsUpgrade(state: Int) = state > 1 && !UserSession.getInstance().isMember()

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConditionManager() }
        fun getInstance(): ConditionManager = lazyInstance.value
    }
}
