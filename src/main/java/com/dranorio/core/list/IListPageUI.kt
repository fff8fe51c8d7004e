/*
 * Extends the list screen contract with paged results and loading more.
 */
package com.dranorio.core.list

import com.dranorio.core.bean.ApiPage

interface IListPageUI<T> : IListUI<T> {
    fun showPageUI(rst: ApiPage<T>?, errMsg: String?)
    fun loadMore()
}
