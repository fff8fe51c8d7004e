package com.dranorio.core.list

/**
 * 分页标识
 */
enum class PageFlag {
    /**
     * This is the resting state, kept apart from the three request kinds below.
     */
    IDLE,

    //重新加载
    LOAD,

    //下拉刷新
    REFRESH,

    //加载更多
    LOAD_MORE
}
