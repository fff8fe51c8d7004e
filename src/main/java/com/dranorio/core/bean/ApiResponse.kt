/*
 * Wraps a server reply's code, message and data behind BaseResponse; a reply counts as successful
 * only when code equals 200.
 */
package com.dranorio.core.bean

import com.dranorio.core.network.BaseResponse

data class ApiResponse<T>(var code: Int, var msg: String?, var data: T) : BaseResponse<T>() {

    override fun isSuccess(): Boolean {
        return code == 200
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String? {
        return msg
    }


}
