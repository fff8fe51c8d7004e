package com.dranorio.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranorio.core.network.AppException
import com.dranorio.core.network.BaseResponse
import com.dranorio.core.network.Error
import com.dranorio.core.network.FuseService
import com.dranorio.core.network.OnlineService
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parseException
import com.dranorio.core.state.parseResult
import com.zy.parent.utils.DataUtils
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * ViewModel基类: the services of the server whose address DataUtils.getHttpUrl() holds, and the
 * requests that post their results to a LiveData as ResultState.
 */
open class BaseViewModel : ViewModel() {

    /** Login, code and version calls: no Authorization header. */
    val baseService: FuseService
        get() = create(FuseService::class.java, false)

    /** User calls: the stored token goes as the Authorization header. */
    val tokenService: FuseService
        get() = create(FuseService::class.java, true)

    val onlineService: OnlineService
        get() = create(OnlineService::class.java, true)

    /**
     * Runs block in viewModelScope and posts its result: loading first when isShowDialog, then
     * success or error; extra is set as the state's flag.
     */
    fun <T> request(
        block: suspend () -> BaseResponse<T>?,
        resultState: MutableLiveData<ResultState<T>>,
        isShowDialog: Boolean = false,
        loadingMessage: String? = "请求网络中...",
        extra: String? = null
    ) {
        viewModelScope.launch {
            runCatching {
                if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
                block()
            }.onSuccess {
                if (it == null) resultState.parseException(AppException(Error.UNKNOWN, null), extra)
                else resultState.parseResult(it, extra)
            }.onFailure {
                resultState.parseException(it, extra)
            }
        }
    }

    /** The raw form: the result is posted as success without a success check. */
    fun <T> requestT(block: suspend () -> T?, resultState: MutableLiveData<ResultState<T>>) {
        viewModelScope.launch {
            runCatching {
                block()
            }.onSuccess {
                if (it == null) resultState.parseException(AppException(Error.UNKNOWN, null))
                else resultState.parseResult(it)
            }.onFailure {
                resultState.parseException(it)
            }
        }
    }

    private fun <S> create(service: Class<S>, withToken: Boolean): S {
        // The address is read on each request: the version check may change it.
        return Retrofit.Builder()
            .baseUrl(DataUtils.getHttpUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(if (withToken) tokenClient else plainClient)
            .build()
            .create(service)
    }

    companion object {
        /** One client for the calls without a token and one that adds the token stored at the time. */
        private val plainClient by lazy { client(false) }
        private val tokenClient by lazy { client(true) }

        private fun client(withToken: Boolean): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                val token = DataUtils.getFuseToken()
                if (withToken && !token.isNullOrEmpty()) builder.addHeader("Authorization", token)
                chain.proceed(builder.build())
            }
            .build()
    }
}
