/*
 * Common contract for response wrappers: success check, payload, code and message.
 */
package com.dranorio.core.network

abstract class BaseResponse<T> {
    public abstract fun isSuccess(): Boolean

    public abstract fun getResponseData(): T

    public abstract fun getResponseCode(): Int

    public abstract fun getResponseMsg(): String?



}
