/*
 * Wraps request outcomes for LiveData observers. The parseResult and parseException extensions
 * turn a BaseResponse, a plain value or a Throwable into a Success or Error state on a
 * MutableLiveData. parse then sends a state to the success, error and loading callbacks. A flag
 * set on a state travels with it to observers. parse also posts a logout event whenever an error
 * carries code 401, after the error callback runs.
 */
package com.dranorio.core.state

import androidx.lifecycle.MutableLiveData

import com.hy.frame.util.LogUtil
import com.dranorio.core.network.AppException
import com.dranorio.core.network.BaseResponse
import com.dranorio.core.network.Error
import com.dranorio.core.network.ExceptionHandle
import com.dranorio.teaching.util.LiveEventBusUtil

/**
 * The state of a request: loading, its data, or its error; flag carries the id the request was for.
 */
sealed class ResultState<out T> {
    /**
     * Mutable and set after construction. Only the BaseResponse overload of parseResult and
     * parseException set it, so states from the plain-value overload keep null.
     */
    var flag: String? = null

    class Loading(val loadingMessage: String?) : ResultState<Nothing>()
    class Success<out T>(val data: T) : ResultState<T>()
    class Error(val error: AppException) : ResultState<Nothing>()

    companion object {
        fun onAppLoading(loadingMessage: String?): ResultState<Nothing> = Loading(loadingMessage)
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun onAppError(error: AppException): ResultState<Nothing> = Error(error)
    }
}

fun <T> MutableLiveData<ResultState<T>>.parseResult(
    result: BaseResponse<T>,
    flag: String? = null
) {
    // The flag is applied before the assignment, so observers see it on the first emission.
    value = if (result.isSuccess()) {
        ResultState.onAppSuccess(result.getResponseData())
    } else {
        ResultState.onAppError(
            AppException(
                result.getResponseCode(),
                result.getResponseMsg()
            )
        )
    }.apply {
        this.flag = flag
    }
}

fun <T> MutableLiveData<ResultState<T>>.parseResult(result: T) {
    value = ResultState.onAppSuccess(result)
}

fun <T> MutableLiveData<ResultState<T>>.parseException(
    e: Throwable,
    flag: String? = null,
) {
    val mAppException = ExceptionHandle.handleException(e)
    // When the mapped code equals Error.CANCEL's key, nothing is posted and observers keep their
    // previous state.
    if (mAppException.errCode == Error.CANCEL.getKey())
        return
    value = ResultState.onAppError(mAppException).apply {
        this.flag = flag
    }
}

fun <T> ResultState<out T>.parse(
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: ((isLoading: Boolean, loadingMessage: String?) ->
    Unit)? = null,
) {
    when (this) {
        is ResultState.Loading -> {//是否显示加载框
            onLoading?.invoke(true, loadingMessage)
        }
        is ResultState.Success -> {
            // Loading is reported as finished before the success or error handling runs.
            onLoading?.invoke(false, null)
            onSuccess(data)
        }
        is ResultState.Error -> {
            onLoading?.invoke(false, null)
            onError?.invoke(error)
            // The logout event is posted for 401 even when no onError was supplied.
            if (error.errCode == 401){
                LogUtil.d("登录信息过期，需要重新登录")
                LiveEventBusUtil.logout.post(LiveEventBusUtil.LogoutEvent(true))
            }
        }
    }
}
