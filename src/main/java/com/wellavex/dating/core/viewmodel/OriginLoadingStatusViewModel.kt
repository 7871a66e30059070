/*
 * Base view model for paged loading screens: it keeps the request flags, the page cursor and a
 * LiveData load status for observers to read, and restoreState puts all three paging values back
 * in one call without touching status or refreshing.
 */
package com.wellavex.dating.core.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.wellavex.dating.core.enumm.ViewStatus

/**
 *  带加载状态的VM
 */
open class OriginLoadingStatusViewModel : OriginViewModel(), LifecycleObserver {
    open val firstPageIndex = 1
    var isRequesting: Boolean = false//是否正在请求
    var isLoadingEnd: Boolean = false//是否已经没本地数据或网路接口中的数据已经到了最大条数
    var status = MutableLiveData<ViewStatus>()//加载状态

    /**
     * 刷新UI状态
     */
    val refreshing = MutableLiveData(false)
    var loadPageIndex: Int = firstPageIndex//请求页码

    init {
        // setValue runs on the constructing thread, so this view model must be created on the main
        // thread; observers first see LOADING.
        status.value = ViewStatus.LOADING
    }

    /**
     * 恢复请求状态
     */
    fun restoreState(
        isLoadingEnd: Boolean,
        //是否正在请求
        isRequesting: Boolean,
        loadPageIndex: Int
    ) {
        this.isRequesting = isRequesting
        this.isLoadingEnd = isLoadingEnd
        this.loadPageIndex = loadPageIndex
    }

    override fun onCleared() {
        super.onCleared()

    }

}
