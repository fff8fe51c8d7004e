/*
 * Keeps one message-count integer in DataUtil's store, either set directly or summed from a list.
 */
package com.dranorio.core.util

import com.zy.parent.bean.NewsNumber

object NewsUtil {
    private const val DATA_NEWS_COUNT = "data_news_count"

    fun getMsgCount() = DataUtil.getInt(DATA_NEWS_COUNT)

    fun putMsgCount(value: Int) = DataUtil.putInt(DATA_NEWS_COUNT, value)

    /**
     * A null list stores 0; typeNumbers 2 and 3 store 5.
     */
    fun putMsgCount(datas: List<NewsNumber>?) {
        var count = 0
        datas?.forEach { count += it.typeNumber }
        DataUtil.putInt(DATA_NEWS_COUNT, count)
    }
}
