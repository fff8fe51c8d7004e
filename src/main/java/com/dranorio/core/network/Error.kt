/*
 * Fixed client-side error kinds, each pairing a numeric code from 1000 upward with a display
 * message; getKey and getValue return them.
 */
package com.dranorio.core.network

enum class Error constructor(private val code: Int, private val err: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),  //未知错误
    PARSE_ERROR(1001, "解析错误，请稍后再试"),  //解析错误
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),  //网络错误
    SSL_ERROR(1004, "证书出错，请稍后再试"),  //证书出错
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),  //连接超时
    CANCEL(1007, "请求已取消");

    fun getValue(): String? {
        return err
    }

    fun getKey(): Int {
        return code
    }
}
