/*
 * Retrofit interface for account, profile, notice and version-check calls; Retrofit builds each
 * HTTP request from the annotations. Every method is a suspend function, so it must be called from
 * a coroutine. Every reply except login is an ApiResponse, judged successful by code 200; login
 * returns a UserToken, which is its own BaseResponse and exposes getTokenStr.
 */
package com.dranorio.core.network

import com.alibaba.fastjson.JSONObject
import com.dranorio.core.bean.ApiResponse
import com.dranorio.core.bean.UserToken
import com.dranorio.core.bean.Version
import com.zy.parent.bean.NewsNumber
import com.zy.parent.bean.UserInfo
import com.zy.parent.bean.WechatInfo

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * part of the base URL.
 */
interface FuseService {

    @FormUrlEncoded
    @POST("/uaa/oauth/token")
    suspend fun login(
        @Field(value = "username") username: String?,
        @Field(value = "password") psw: String?,
        @Field(value = "client_id") client: String?,
        @Field(value = "client_secret") secret: String?,
        @Field(value = "grant_type") grant: String?,
        @Field(value = "User-Agent") userAgent: String?,
        @Field(value = "id") wx_id: String?,
        @Field(value = "unionId") union_id: String?

    ): UserToken?


    @GET("/center/app/center/getLoginUserInfo")
    suspend  fun getUser(): ApiResponse<UserInfo>?

    @PUT("/center/app/center/saveUserInfo")
    suspend fun saveUserInfo(@Body json: JSONObject?): ApiResponse<String>?

    @GET("/uaa/app/message")
    suspend fun getCode(@Query("mobile") phone: String?): ApiResponse<String>?

    @POST("/center/app/center/checkUserMobile")
    suspend fun checkUserMobile(@Body json: JSONObject?): ApiResponse<String>?

    @PUT("/center/app/center/updateUserMobile")
    suspend fun updateUserMobile(@Body json: JSONObject?): ApiResponse<String>?

    @GET("/center/app/center/getWeChatInfo")
    suspend fun getWechatInfo(): ApiResponse<WechatInfo>?

    @GET("/notice/app/getRecipientNoticeNumber")
    suspend fun getRecipientNoticeNumbers(
        @Query("userId") userId: Int,
        @Query("recipientType") type: Int,
        @Query("onlineId") siteId: String?,
    ): ApiResponse<List<NewsNumber>>?

    @GET("/notice/app/readAllNotices")
    suspend fun readAllNotices(
        @Query("yoyoUserId") userId: Int,
        @Query("onlineId") siteId: String?,
        @Query("type") type: Int,
    ): ApiResponse<String>?

    @POST("/yoyo/device/checkVersion")
    suspend fun checkVersion(@Body params: HashMap<String, String>): ApiResponse<Version>?
}
