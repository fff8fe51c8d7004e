/*
 * Exception whose message is errorMsg; it is built from a code and text, with a default text when
 * the text is null, or from an Error entry plus a cause's message.
 */
package com.dranorio.core.network

class AppException : Exception {
    var errorMsg: String? = null //错误消息

    var errCode = 0 //错误码

    var errorLog: String? = null //错误日志

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: errorMsg

    }

    constructor(error: Error, e: Throwable?) {
        errCode = error.getKey()
        errorMsg = error.getValue()
        errorLog = e?.message
    }

    override val message: String?
        get() = errorMsg
}
