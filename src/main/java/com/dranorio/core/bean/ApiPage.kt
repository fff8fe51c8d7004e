/*
 * One page of results; more exist while totalPage exceeds pageNo.
 */
package com.dranorio.core.bean

data class ApiPage<T>(val pageNo: Int, val pageSize: Int, val totalPage: Int, val count: Int, val list: List<T>?) {
    val isMoreEnable: Boolean
        get() = totalPage > pageNo
}
