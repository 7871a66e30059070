package app.user.extensions

import app.model2.FilterSettingBean

/**
 * Reads of a filter as the search and filter requests send them.
 */
object SettingsUtils {

    /**
     * True when either height bound differs from the full range.
     */
    fun hasHeightFilter(bean: FilterSettingBean): Boolean {
        return bean.minHeight != FilterSettingBean.DEFAULT_MIN_HEIGHT || bean.maxHeight != FilterSettingBean.DEFAULT_MAX_HEIGHT
    }

    fun getLanguage(bean: FilterSettingBean): String {
        return bean.language
    }

    /**
     * The wanted relationships, sent as match_relationship.
     */
    fun getExtraFilter(bean: FilterSettingBean): String {
        return bean.matchRelationShip
    }
}
