/*
 * Retrofit interface for meeting, message, favourite, chat-group and statistics calls, each a
 * suspend function returning a nullable ApiResponse whose code 200 marks success. Meeting and
 * message lists come back as ApiPage, so a caller pages with pageNo and pageSize and asks for more
 * while isMoreEnable is true. Many calls post a HashMap body whose keys the caller supplies, and
 * path templates such as {meetingId} are filled from the matching @Path argument.
 */
package com.dranorio.core.network

import com.google.gson.JsonObject
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.bean.ApiResponse
import com.dranorio.teaching.bean.Meeting
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.bean.MeetingDoc
import com.dranorio.teaching.bean.MeetingDocPage
import com.dranorio.teaching.bean.MeetingFavor
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingJoin
import com.dranorio.teaching.bean.MeetingReport
import com.dranorio.teaching.bean.MeetingToken
import com.dranorio.teaching.bean.MeetingUser
import com.dranorio.teaching.bean.NewsInfo

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OnlineService {

    /**
     * Page number and size travel as strings while platform is an Int; if the reply holds pageNo 2
     * and totalPage 3, isMoreEnable is true and the next call passes page "3", and once pageNo
     * reaches totalPage no further page is requested.
     */
    @GET("osg/app/meeting/listPage")
    suspend fun getMeetings(
        @Query("title") keywords: String,
        @Query("type") openType: String,
        @Query("isMeeting") meetingType: String,
        @Query("platform") platform: Int,
        @Query("pageNo") page: String?,
        @Query("pageSize") pageSize: String?,
    ): ApiResponse<ApiPage<Meeting>>?

    @GET("osg/app/meeting/{meetingId}/host")
    suspend fun getRoomAnchor(@Path("meetingId") id: String): ApiResponse<MeetingAnchor>?

    @GET("osg/agora/key/osgV2")
    suspend fun getAgoraInfo(
        @Query("channel") roomId: String,
        @Query("account") uId: String,
        @Query("role") role: String
    ): ApiResponse<MeetingAgora>?

    @GET("osg/app/meeting/materials")
    suspend fun getRoomDocPage(@Query("meetingId") id: String): ApiResponse<MeetingDocPage>?

    @GET("osg/app/meeting/materials/{materialId}")
    suspend fun getRoomDoc(@Path("materialId") id: String): ApiResponse<MeetingDoc>?

    @GET("osg/app/noticeMessage/getNoticeMessageByType")
    suspend fun getNewsPage(
        @Query("type") type: String?,
        @Query("pageNo") page: String?,
        @Query("pageSize") pageSize: String?,
    ): ApiResponse<ApiPage<NewsInfo>>?

    @GET("osg/app/noticeMessage/getIsExistUnread")
    suspend fun getUnReadMessageCount(): ApiResponse<Int>?

    @GET("osg/app/noticeMessage/updateReadById")
    suspend fun readMessage(@Query("noticeId") id: String?): ApiResponse<String>?

    @GET("osg/app/noticeMessage/isAllRead")
    suspend fun readMessages(): ApiResponse<String>?

    @DELETE("osg/app/noticeMessage/deleteNotice")
    suspend fun removeMessage(@Query("msgId") id: String?): ApiResponse<String>?

    @GET("osg/app/user/getCollectMeeting")
    suspend fun getMeetingFavors(@Query("userId") userId: String?): ApiResponse<MeetingFavor>?

    @POST("osg/app/meetingAdvance/{meetingId}/advance")
    suspend fun addMeetingFavor(@Path("meetingId") id: String): ApiResponse<String>?

    @POST("osg/app/meetingAdvance/{meetingId}/cancelAdvance")
    suspend fun removeMeetingFavor(@Path("meetingId") id: String): ApiResponse<String>?

    @POST("osg/app/rongcloud/queryGroupUser")
    suspend fun getRoomGroup(@Body params: HashMap<String, String>): ApiResponse<MeetingGroup>?

    @POST("osg/app/rongcloud/queryUserInfo")
    suspend fun getRoomGroupUser(@Body params: HashMap<String, String>): ApiResponse<MeetingUser>?

    @POST("osg/app/rongcloud/getToken")
    suspend fun getRoomToken(@Body params: HashMap<String, String>): ApiResponse<MeetingToken>?

    @POST("osg/app/rongcloud/groupCreateAndJoin")
    suspend fun joinRoomGroup(@Body params: HashMap<String, String>): ApiResponse<MeetingGroup>?

    @POST("osg/app/meeting/join")
    suspend fun joinMeeting(@Body params: HashMap<String, String>): ApiResponse<MeetingJoin>?

    @POST("osg/app/meeting/quickJoin")
    suspend fun quickJoinMeeting(@Body params: HashMap<String, String>): ApiResponse<MeetingJoin>?

    @POST("osg/app/meeting/join/stats")
    suspend fun reportRoomJoinStats(@Body params: HashMap<String, String>): ApiResponse<MeetingReport>?

    @POST("osg/app/meeting/host/stats")
    suspend fun reportRoomSpeakStats(@Body params: HashMap<String, String>): ApiResponse<MeetingReport>?

    @POST("osg/app/meeting/{meetingId}/leave/temp")
    suspend fun feignExitRoom(
        @Path("meetingId") id: String,
        @Body params: HashMap<String, String>
    ): ApiResponse<JsonObject>?

    @POST("osg/app/meeting/{meetingId}/end")
    suspend fun finishRoom(
        @Path("meetingId") id: String,
        @Query("attendance") onlineCount: Int,
    ): ApiResponse<JsonObject>?
}
