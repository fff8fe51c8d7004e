/*
 * Builds Retrofit implementations of ApiService on demand: each provideClientApi call creates a
 * new Retrofit and a new OkHttpClient. The int variants use the base URL from Constants.getUrl().
 * They add an Authorization header from DataUtils.getFuseToken() unless type is 0. The String
 * variant targets the given URL without that header. A lazily created singleton exists only to
 * reach the protected client factories.
 */
package com.zy.parent.network;

import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.SharedPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class HttpsRequest {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed object to
     * other threads.
     */
    private volatile static HttpsRequest instance;

    private static HttpsRequest getInstance() {
        if (instance == null) {
            synchronized (HttpsRequest.class) {
                // Second null check: another thread may have created the instance while this one
                // waited for the lock.
                if (instance == null) {
                    instance = new HttpsRequest();
                }
            }
        }
        return instance;
    }

    private HttpsRequest() {
    }

    /**
     * Same as the two-argument overload with a 30-second timeout.
     */
    public static ApiService provideClientApi(int type) {
        return new Retrofit.Builder()
                .baseUrl(Constants.getUrl())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getInstance().getOkHttpClinet(type,30))
                .build()
                .create(ApiService.class);
    }

    public static ApiService provideClientApi(int type,int timeout) {
        return new Retrofit.Builder()
                .baseUrl(Constants.getUrl())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getInstance().getOkHttpClinet(type,timeout))
                .build()
                .create(ApiService.class);
    }
    /**
     * Adds no Authorization or Content-Type header. url must end with / when it has a path, or
     * Retrofit's Builder throws.
     */
    public static ApiService provideClientApi(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getInstance().getOkHttpClinet())
                .build()
                .create(ApiService.class);
    }

    protected OkHttpClient getOkHttpClinet(int type,int timeout) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The timeout applies separately to connect, read and write; 30 lets each phase take up to
        // 30 seconds.
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);

        builder.retryOnConnectionFailure(true);
        builder.addInterceptor(chain -> {
            // The token is read on every request, so a later login is picked up. Type 0 or a null
            // token sends an empty Authorization value.
            Request request = chain.request().newBuilder()
                    //添加请求头信息，服务器进行token有效性验证
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("Authorization", type!=0&&DataUtils.getFuseToken()!=null?DataUtils.getFuseToken():"")
                    .build();
            return chain.proceed(request);
        });
        //打印日志拦截器
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // This hides the token in the logs, but BODY level still logs full request and response
        // bodies.
        logging.redactHeader("Authorization");
        builder.addInterceptor(logging);
        return builder.build();
    }

    protected OkHttpClient getOkHttpClinet() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        int timeout = 30;
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);

        builder.retryOnConnectionFailure(true);
        builder.addInterceptor(chain -> {
            Request request = chain.request().newBuilder()
                    .build();
            return chain.proceed(request);
        });
        //打印日志拦截器
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Unlike the authorized client, this logger redacts no headers.
        builder.addInterceptor(logging);
        return builder.build();
    }
}
