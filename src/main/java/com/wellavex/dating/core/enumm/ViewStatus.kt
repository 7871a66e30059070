package com.wellavex.dating.core.enumm

/**
 * Published through OriginLoadingStatusViewModel.status, which starts at LOADING.
 */
enum class ViewStatus {
    LOADING,//初始化加载中
    REFRESH,//刷新中
    EMPTY,//加载完成，但是结果为空
    SHOW_CONTENT,//显示内容
    IDEL,//闲置
    /**
     * 加载更多，没有更多逻辑
     */
    NO_MORE_DATA,
    REFRESH_ERROR,//刷新错误
    LOAD_MORE_FAILED,//加载更多失败
    LOAD_RESPONSE_ERROR,//加载请求回来的数据错误，非200
    LOAD_SERVER_ERROR,//加载请求出错，错误
}
