/*
 * Declares six named scene constants; @Keep tells code-shrinking tools to retain them under these
 * names.
 */
package com.wellavex.dating.mobile.ui.fillinfo.entry

import androidx.annotation.Keep

@Keep
enum class ScenesType {
    LikeClickScenes,  //喜欢
    MatchCountScenes, //匹配次数
    MatchBrowserScenes,
    SearchCountScenes, //搜索次数
    SearchBrowserScenes, //搜索浏览
    BrowserUserScrollScenes, //滚动用户
}
