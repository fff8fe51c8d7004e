package com.dranorio.core.network

import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * Maps what a request threw to the AppException its observers show. An HTTP error keeps its
 * status code, so that a 401 logs the user out.
 */
object ExceptionHandle {

    fun handleException(e: Throwable): AppException {
        return when (e) {
            is AppException -> e
            is HttpException -> AppException(e.code(), Error.NETWORK_ERROR.getValue(), e.message())
            is JsonParseException, is JSONException, is ParseException, is com.alibaba.fastjson.JSONException ->
                AppException(Error.PARSE_ERROR, e)
            is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
            is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
            is SSLException -> AppException(Error.SSL_ERROR, e)
            is CancellationException -> AppException(Error.CANCEL, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
