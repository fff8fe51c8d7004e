/*
 * Token reply that acts as its own BaseResponse payload: getResponseData returns the object
 * itself, and success means code equals 200.
 */
package com.dranorio.core.bean

import com.dranorio.core.network.BaseResponse

/**
 *
 * access_token   string
 * code   integer
 * expires_in   string
 * msg   string
 * refresh_token   string
 * token_type   string
 */
class UserToken : BaseResponse<UserToken>() {
    var access_token: String? = null
    var refresh_token: String? = null
    var expires_in: String? = null
    var code = 0
    var msg: String? = null

    var token_type: String? = null
    /**
     * Joins token_type and access_token with one space, e.g. type "x" and token "abc" give "x
     * abc"; a null part is skipped, so a null type with token "abc" gives " abc".
     */
    fun getTokenStr(): String {
        val value = StringBuilder()
        token_type?.let {
            value.append(token_type)
        }
        access_token?.let {
            value.append(" ").append(it)
        }
        return value.toString()
    }


    override fun isSuccess(): Boolean {
        return code == 200
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String? {
        return msg
    }

    override fun getResponseData(): UserToken {

        return this
    }

}
