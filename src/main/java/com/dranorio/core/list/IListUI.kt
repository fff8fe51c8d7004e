/*
 * List screen contract: refresh or load, then show items or an error.
 */
package com.dranorio.core.list

interface IListUI<T> {
    fun refresh()

    fun load()

    fun showUI(rst: List<T>?, errMsg: String?)
}
