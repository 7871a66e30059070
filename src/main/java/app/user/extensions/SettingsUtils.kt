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

    /**
     * Puts the member-only filters (height, the two member switches and the choice lists) back to
     * "any", for users who may not use them.
     */
    fun restrictFilter(bean: FilterSettingBean) {
        bean.minHeight = FilterSettingBean.DEFAULT_MIN_HEIGHT
        bean.maxHeight = FilterSettingBean.DEFAULT_MAX_HEIGHT
        bean.premium = false
        bean.college = false
        bean.language = ""
        bean.education = 0
        bean.ethnicity = 0
        bean.smoking = 0
        bean.drinking = 0
        bean.relationshipStatus = 0
        bean.matchRelationShip = ""
    }

    /**
     * How many filters differ from "any" (the discover badge): age range, location, height and each
     * other set field count one each.
     */
    fun getFilterCount(bean: FilterSettingBean): Int {
        return listOf(
            bean.minAge != FilterSettingBean.DEFAULT_MIN_AGE || bean.maxAge != FilterSettingBean.DEFAULT_MAX_AGE,
            bean.countryId != null, hasHeightFilter(bean), bean.premium, bean.photoOnly, bean.college,
            bean.recentActive, bean.newHere, bean.language.isNotEmpty(), bean.ethnicity != 0, bean.education != 0,
            bean.smoking != 0, bean.drinking != 0, bean.relationshipStatus != 0, bean.matchRelationShip.isNotEmpty(),
            bean.distance != 0
        ).count { it }
    }
}
