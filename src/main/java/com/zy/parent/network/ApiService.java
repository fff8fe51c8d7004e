/*
 * Declares the Retrofit endpoints that HttpsRequest.provideClientApi turns into a working
 * implementation. Each method returns an RxJava Observable that sends its HTTP request only when
 * it is subscribed. The fastjson converter parses every response into a JSONObject, so callers
 * read fields themselves. Paths that start with a slash are resolved against the host root of the
 * base URL. @Query arguments become URL query parameters, and a null object value drops the
 * parameter. @Body arguments are serialized by fastjson, and @Field arguments are form-encoded.
 */
package com.zy.parent.network;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 接口api
 */
public interface ApiService {

    //获取家长信息
    @GET("/garden/app/parent/getParentInfo")
    Observable<JSONObject> getParentInfo();

    /**
     * Overloads the no-argument getParentInfo by parameter list only, and Java picks the version
     * from whether a JSONObject is passed. This version posts a fastjson-serialized body instead
     * of issuing a GET. Its relative path is the literal text url with no leading slash. Retrofit
     * therefore resolves it against the base URL's directory: a base ending in /api/ gives
     * .../api/url. The slash-prefixed paths elsewhere drop the base path instead. Both overloads
     * return Observable<JSONObject>, so the result type does not tell them apart.
     */
    @POST("url")
    Observable<JSONObject> getParentInfo(@Body JSONObject jsonObject);

    @FormUrlEncoded
    @POST("/uaa/oauth/token")
    Observable<JSONObject> getLogin(@Field("username") String mobile, @Field("password") String passWord, @Field("client_id") String id, @Field("client_secret") String password, @Field("grant_type") String password_type, @Field("User-Agent") String User_Agent);

    /**
     * Sends the mobile number as a URL-encoded query parameter on a GET under the same /uaa prefix
     * as the token request above. Because mobile is a String, passing null makes Retrofit omit the
     * parameter instead of sending it empty. Like every method here it returns the raw JSON body.
     * This interface does not tie the call to getLogin in any way, so any order between the two
     * calls is up to the caller.
     */
    @GET("/uaa/app/message")
    Observable<JSONObject> getMessage(@Query("mobile") String mobile);

    //根据班级获取宠物情况
    @POST("/yoyo/petApp/getClassInfo")
    Observable<JSONObject> getClassInfo(@Body JSONObject jsonObject);

    //积分榜和红花榜
    @POST("/yoyo/petApp/getClassClickGood")
    Observable<JSONObject> getClassClickGood(@Body JSONObject jsonObject);

    //获取金币信息
    @POST("/yoyo/petApp/getGoldInfo")
    Observable<JSONObject> getGoldInfo(@Body JSONObject jsonObject);

    //展示留言
    @GET("/growth/app/message/showMessage")
    Observable<JSONObject> showMessage(@Query("text") String text, @Query("studentId") int id);

    //微信一日报
    @GET("/yoyo/wechat/studentOneDay")
    Observable<JSONObject> studentOneDay(@Query("reportData") String reportData, @Query("studentId") int id);

    //查看宠物
    @POST("/yoyo/pet/getStudentPetInfo")
    Observable<JSONObject> getStudentPetInfo(@Body JSONObject jsonObject);

    //宠物展示
    @POST("/yoyo/pet/getPetList")
    Observable<JSONObject> getPetList();

    //赠送宠物
    @POST("/yoyo/pet/updateStudentPetPointInfo")
    Observable<JSONObject> updateStudentPetPointInfo(@Body JSONObject jsonObject);

    //孩子体温查询
    @POST("/yoyo/temperature/getRecordByStudentId")
    Observable<JSONObject> getRecordByStudentId(@Body JSONObject jsonObject);

    //根据学生id获取相应的信息
    @GET("/garden/app/student/getStudentById")
    Observable<JSONObject> getStudentById(@Query("stuId") String str);

    //修改学生信息
    @PUT("/garden/app/student")
    Observable<JSONObject> eidtStudent(@Body JSONObject jsonObject);

    //获取考评属性
    @POST("/yoyo/prop/getPropDataList")
    Observable<JSONObject> getPropDataList(@Body JSONObject jsonObject);

    //获取体温配置
    @GET("/yoyo/temperature/getTemperatureInstall")
    Observable<JSONObject> getTemperatureInstall(@Query("companyId") int companyId, @Query("date") String date);

    //获取孩子健康记录
    @POST("/yoyo/rank/getStudentHealthRecord")
    Observable<JSONObject> getStudentHealthRecord(@Body JSONObject jsonObject);

    //获取学生晨检信息
    @POST("/attendance/morningCheckApp/getStudentMorningCheckInfo")
    Observable<JSONObject> getStudentMorningCheckInfo(@Body JSONObject jsonObject);

    //修改家长手机号
    @GET("/garden/app/parent/updateParentMobile")
    Observable<JSONObject> updateTeacherMobile(@Query("parentId") int parentId, @Query("mobile") String mobile, @Query("code") String code);

    //校验家长手机号
    @GET("/garden/app/parent/checkParentMobile")
    Observable<JSONObject> checkTeacherMobile(@Query("parentId") int parentId, @Query("mobile") String mobile, @Query("code") String code);

    //获取任务信息
    @GET("/growth/app/userTask/getTaskInfosById")
    Observable<JSONObject> getTaskInfosById(@Query("correctPage") int correctPage, @Query("pageSize") int pageSize, @Query("userTaskId") long userTaskId, @Query("studentId") int studentId, @Query("classId") int classId);

    //获取孩子一天的任务
    @GET("/growth/app/userTask/getTaskDayListAndNum")
    Observable<JSONObject> getTaskDayListAndNum(@Query("correctPage") int correctPage, @Query("pageSize") int pageSize, @Query("userTaskId") long userTaskId, @Query("checkDate") String checkDate, @Query("studentId") int studentId, @Query("classId") int classId);

    //获取一天任务的信息
    @GET("/growth/app/userTask/getUserTaskInfoByIdForParent")
    Observable<JSONObject> getUserTaskInfoById(@Query("userTaskId") long userTaskId, @Query("studentId") int studentId);

    /**
     * Writes the toolsOrder value using a POST that carries everything in the query string and
     * declares no body. For a bodyless POST, Retrofit sends an empty request body. The GET on the
     * same path below reads from that path with the same two keys, classIdOrStudentId and typeId.
     * Both keys are primitive ints, so they are always sent, and passing 0 sends the literal value
     * 0. A null toolsOrder string is left out of the URL entirely.
     */
    @POST("/growth/app/toolsOrder")
    Observable<JSONObject> toolsOrder(@Query("toolsOrder") String toolsOrder, @Query("classIdOrStudentId") int classIdOrStudentId, @Query("typeId") int typeId);

    /**
     * Uses the same path and the same two key parameters as the POST above, but with GET and no
     * toolsOrder value. Both keys are primitive ints, so neither can be omitted; passing 0 sends
     * classIdOrStudentId=0 rather than dropping the parameter. The request itself carries nothing
     * that says whether classIdOrStudentId holds a class id or a student id, apart from what
     * typeId accompanies it.
     */
    @GET("/growth/app/toolsOrder")
    Observable<JSONObject> getToolsOrder(@Query("classIdOrStudentId") int classIdOrStudentId, @Query("typeId") int typeId);

    //获取学生的信息
    @GET("/growth/app/taskReport/getTaskInfoById")
    Observable<JSONObject> getTaskInfoById(@Query("TaskInfoId") int taskInfoId, @Query("studentId") int studentId);


    //获取学生评分
    @GET("/growth/app/taskReport/getStudentCheckInfo")
    Observable<JSONObject> getStudentCheckInfo(@Query("taskReportId") long taskReportId, @Query("studentId") int studentId);


    //获取任务报告列表
    @GET("/growth/app/taskReport/getTaskReportList")
    Observable<JSONObject> getTaskReportList(@Query("taskName") String taskName, @Query("correctPage") int correctPage,
                                             @Query("pageSize") int pageSize, @Query("isFinish") int isFinish,
                                             @Query("studentId") long studentId, @Query("grade") int grade, @Query("taskResource") String taskResource);

    //任务活动上的点赞
    @GET("/growth/app/taskReport/clickLike")
    Observable<JSONObject> clickLike(@Query("taskReportId") long taskReportId, @Query("likerId") int likerId, @Query("likerType") int likerType);

    //一天任务的评分
    @POST("/growth/app/taskReport")
    Observable<JSONObject> taskReport(@Body JSONObject jsonObject);

    //删除一天任务的评分
    @DELETE("/growth/app/taskReport")
    Observable<JSONObject> deleteTaskReport(@Query("taskInfoId") long taskInfoId);

    //修改一天任务的评分
    @PUT("/growth/app/taskReport")
    Observable<JSONObject> editTaskReport(@Body JSONObject taskInfoId);

    //获取个人所有的金币
    @GET("/growth/app/userTask/getUserTaskGold")
    Observable<JSONObject> getUserTaskGold();

    //获取个人一天的任务排行榜
    @GET("/growth/app/userTask/getUserTaskRankById")
    Observable<JSONObject> getUserTaskRankById(@Query("userTaskId") long userTaskId);

    //新增任务
    @POST("/growth/app/userTask")
    Observable<JSONObject> addTask(@Body JSONArray jsonArray);

    //编辑任务
    @PUT("/growth/app/userTask")
    Observable<JSONObject> editTask(@Body JSONArray jsonObjects);

    //删除一天的活动
    @DELETE("/growth/app/userTask")
    Observable<JSONObject> deleteTask(@Query("userTaskId") long userTaskId);

    //查看相册
    @GET("/growth/app/album/parentAlbumHome")
    Observable<JSONObject> parentAlbumHome(@Query("text") String text, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("parentId") int parentId, @Query("studentId") int studentId, @Query("classId") int classId, @Query("userType") int userType);

    //新增相册
    @POST("/growth/app/album/publishAlbum")
    Observable<JSONObject> addPublishAlbum(@Body JSONObject JSONObject);

    //编辑相册
    @POST("/growth/app/album/editAlbum")
    Observable<JSONObject> editAlbum(@Body JSONObject JSONObject);

    //新增整理自成长相册
    @POST("/growth/app/album/putIntoGrowthTrace")
    Observable<JSONObject> putIntoGrowthTrace(@Body JSONObject JSONObject);

    //删除相册
    @GET("/growth/app/album/deleteAlbum")
    Observable<JSONObject> deleteAlbum(@Query("traceId") long traceId);

    //获取自己照片成长自己看
    @GET("/growth/app/growthTrace/getStudentGrowthTrace")
    Observable<JSONObject> getStudentGrowthTrace(@Query("studentId") int studentId, @Query("userId") int userId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //查看详情
    @GET("/growth/app/growthTrace/getTraceDetail")
    Observable<JSONObject> getTraceDetail(@Query("traceId") long traceId, @Query("studentId") int studentId);

    //点赞
    @POST("/growth/app/like/giveLike")
    Observable<JSONObject> giveLike(@Body JSONObject jsonObject);

    //获取所有点赞信息
    @GET("/growth/app/like/getLiker")
    Observable<JSONObject> getLiker(@Query("traceId") long traceId, @Query("type") int type);

    //获取自己所有评论信息
    @GET("/growth/app/comment/showComment")
    Observable<JSONObject> showComment(@Query("traceId") long traceId, @Query("type") int type);

    //上传评论
    @POST("/growth/app/comment/writeComment")
    Observable<JSONObject> writeComment(@Body JSONObject jsonObject);

    //删除自己的评论
    @GET("/growth/app/comment/deleteComment")
    Observable<JSONObject> deleteComment(@Query("traceId") long traceId, @Query("commentId") long commendId, @Query("type") int type);

    //自成长发布
    @POST("/growth/app/growthTrace/publish")
    Observable<JSONObject> publish(@Body JSONObject JSONObject);

    //学生请假页面通过学生ID获取信息
    @GET("/attendance/app/studentLeave/getTeacherInfoByStudentId")
    Observable<JSONObject> getTeacherInfoByStudentId(@Query("studentId") int studentId);

    //提交请假申请
    @POST("/attendance/app/studentLeave/submitApply")
    Observable<JSONObject> submitApply(@Body JSONObject jsonObject);

    //学生请假页面通过学生ID获取签到登记信息
    @GET("/attendance/app/studentLeave/getRecord")
    Observable<JSONObject> getRecord(@Query("studentId") int studentId);

    //学生请假页面通过学生ID获取签到日志信息
    @GET("/attendance/app/studentLeave/getRecordDetail")
    Observable<JSONObject> getRecordDetail(@Query("leaveId") int leaveId);

    //撤销请假
    @GET("/attendance/app/studentLeave/revokeApply")
    Observable<JSONObject> revokeLeaveApply(@Query("id") int id);

    //考勤通过学生id获取日期和出勤次数
    @GET("/attendance/app/student/getOneStudentMonth")
    Observable<JSONObject> getOneStudentMonth(@Query("studentId") int studentId, @Query("queryDate") String queryDate);

    //考勤通过学生id获取日期,出勤次数,请假开始时间,请假结束日期
    @GET("/attendance/app/student/getStudentArriveLeave")
    Observable<JSONObject> getStudentArriveLeave(@Query("studentId") int studentId, @Query("queryDate") String queryDate);


    //二维码签到
    @POST("/attendance/attence/qrCode")
    Observable<JSONObject> qrCode(@Body JSONObject jsonObject);

    //生成通知接口
    @POST("/notice/app/saveNotice")
    Observable<JSONObject> saveNotice(@Body JSONObject jsonObject);

    /**
     * This path and the getWhetherNotice path below have no leading slash, unlike the /notice/app
     * paths further down. Retrofit resolves such a path against the full base URL and keeps any
     * path segments of the base. A leading slash replaces those segments instead. With a base
     * ending in /api/, this request goes to /api/notice/app/selectWhetherNotice, while
     * getRecipientNotice goes to /notice/app/getRecipientNotice. If the base URL has no path, both
     * forms reach the same address. userId and recipientType are primitive ints and are always
     * sent.
     */
    @GET("notice/app/selectWhetherNotice")
    Observable<JSONObject> selectWhetherNotice(@Query("userId") int userId, @Query("recipientType") int recipientType);

    //接收通知接口
    @GET("notice/app/getWhetherNotice")
    Observable<JSONObject> getWhetherNotice(@Query("userId") int userId, @Query("recipientType") int recipientType, @Query("id") int id);

    //接收通知列表
    @GET("/notice/app/getRecipientNotice")
    Observable<JSONObject> getRecipientNotice(@Query("userId") int userId, @Query("type") int type, @Query("recipientType") int recipientType, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //获取学生新通知列表
    @GET("/notice/app/getStudentNewsNotice")
    Observable<JSONObject> getStudentNewsNotice(@Query("title") String title, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("companyId") int companyId, @Query("studentId") int studentId, @Query("type") int type, @Query("state") int state);

    //设置收藏接口
    @GET("/growth/app/resourceInfo/setCollection")
    Observable<JSONObject> setCollection(@Query("parentId") int parentId, @Query("resourceId") long resourceId, @Query("isCollection") long IsCollection);

    //新增接收通知
    @GET("/notice/app/getRecipientNoticeNumber")
    Observable<JSONObject> getRecipientNoticeNumber(@Query("userId") int userId, @Query("recipientType") int recipientType);

    /**
     * Overloads the two-argument getRecipientNoticeNumber on the same GET path, adding onlineId as
     * a third query parameter; Java chooses the overload from the argument count. Because onlineId
     * is a String, passing null makes Retrofit drop it from the URL. A call with null therefore
     * sends exactly the same request as the two-argument version. A non-null value is appended as
     * onlineId after userId and recipientType, in declaration order.
     */
    @GET("/notice/app/getRecipientNoticeNumber")
    Observable<JSONObject> getRecipientNoticeNumber(@Query("userId") int userId, @Query("recipientType") int recipientType, @Query("onlineId") String onlineId);

    //消息已读
    @GET("/notice/app/getReadNotice")
    Observable<JSONObject> getReadNotice(@Query("id") String id);

    //我收藏的资源
    @GET("/growth/app/resourceInfo/getCollectionPage")
    Observable<JSONObject> getCollectionPage(@Query("name") String name, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("parentId") int parentId);

    //资源总搜索
    @GET("/growth/app/resourceInfo/getSearchResourcePage")
    Observable<JSONObject> getSearchResourcePage(@Query("name") String name, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("type") int type);

    //获取栏分
    @GET("/growth/app/resourceInfo/getResourceColumn")
    Observable<JSONObject> getResourceColumn(@Query("type") int type);

    //通过栏目id获取
    @GET("/growth/app/resourceInfo/getResourceByTypeId")
    Observable<JSONObject> getResourceByTypeId(@Query("name") String name, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("parentId") int parentId, @Query("typeId") int typeId);

    //查看通知详情
    @GET("/notice/app/getStudentSeeNotice")
    Observable<JSONObject> getStudentSeeNotice(@Query("noticeId") int noticeId, @Query("studentId") int studentId, @Query("reply") int reply, @Query("replyisMeet") int replyisMeet);

    //导出通知
    @GET("/notice/app/exportHSSFWorkNotice")
    Observable<JSONObject> exportHSSFWorkNotice(@Query("noticeId") int noticeId);

    //通过图片id获取脸谱
    @POST("/v1/app/generatefaceByImg?sign=SIGN_PLACEHOLDER")
    Observable<JSONObject> generatefaceByImg(@Query("schoolId") int schoolId, @Query("cardNum") long tryNum, @Body RequestBody body);

    //修改接收限制
    @PUT("/notice/app/updateNotice")
    Observable<JSONObject> updateNotice(@Body JSONObject jsonObject);

    //查询类型
    @GET("/garden/app/custType/selectType")
    Observable<JSONObject> selectTeacherType();

    //获取留言详情
    @GET("/growth/app/message/getStudentMessageById")
    Observable<JSONObject> getStudentMessageById(@Query("messageId") long messageId);

    //增加浏览次数
    @GET("/growth/app/resourceInfo/setNumberView")
    Observable<JSONObject> setNumberView(@Query("resourceId") long messageId);

    //模板查询
    @GET("/growth/app/modelTask/getModelTaskById")
    Observable<JSONObject> getModelTaskById(@Query("modelTaskId") long messageId);

    //检查版本
    @POST("/yoyo/device/checkVersion")
    Observable<JSONObject> checkVersion(@Body JSONObject jsonObject);

    //获取学期留言
    @GET("/growth/app/message/getSemesterMessageByStudentId")
    Observable<JSONObject> getSemesterMessageByStudentId(@Query("semesterId") long semesterId, @Query("studentId") long studentId);

    //获取月度留言
    @GET("/growth/app/message/getMonthMessageByStudentId")
    Observable<JSONObject> getMonthMessageByStudentId(@Query("date") String date, @Query("studentId") long studentId);

    //获取模板列表
    @GET("/growth/app/modelTask/getModelTaskList")
    Observable<JSONObject> getModelTaskList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("name") String name, @Query("grade") int grade, @Query("type") long lableId, @Query("modelType") int modelType);

    //搜索模板
    @GET("/growth/app/modelTask/getModelTaskList")
    Observable<JSONObject> serchModelTaskList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("name") String name, @Query("modelType") int modelType);

    //获取商品分类
    @GET("/yoyo/goods/getClassify")
    Observable<JSONObject> getClassify();

    //获取商品
    @GET("/yoyo/goods/getGoods")
    Observable<JSONObject> getGoods(@Query("classifyId") int classifyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //获取商品详情
    @GET("/yoyo/goods/getSingleGoods")
    Observable<JSONObject> getSingleGoods(@Query("goodsId") int goodsId);

    //添加地址
    @POST("/yoyo/address/addAddress")
    Observable<JSONObject> addAddress(@Body JSONObject jsonObject);

    //修改地址
    @POST("/yoyo/address/updateAddress")
    Observable<JSONObject> updateAddress(@Body JSONObject jsonObject);

    //删除地址
    @POST("/yoyo/address/deleteAddress")
    Observable<JSONObject> deleteAddress(@Body JSONObject jsonObject);

    //获取地址
    @POST("/yoyo/address/getAddressByCustomer")
    Observable<JSONObject> getAddressByCustomer(@Body JSONObject jsonObject);

    //创建订单
    @POST("/yoyo/market/order/createGoodsOrder")
    Observable<JSONObject> createGoodsOrder(@Body JSONObject jsonObject);

    //添加意见反馈
    @POST("/garden/app/companyUrl/addFeedback")
    Observable<JSONObject> addFeedback(@Body JSONObject jsonObject);

    //获取公司链接
    @GET("/garden/app/companyUrl/getCompanyUrl")
    Observable<JSONObject> getCompanyUrl(@Query("companyId") int companyId);

    //推广轮播图
    @GET("/garden/app/companyUrl/getBannerSpread")
    Observable<JSONObject> getBannerSpread(@Query("type") int type);

    //获取商品订单
    @GET("/yoyo/market/order/getGoodsOrder")
    Observable<JSONObject> getGoodsOrder(@Query("customerId") int customerId, @Query("pageNo") int pageNo);

    //兑换道具
    @POST("/yoyo/prop/exchangeProp")
    Observable<JSONObject> exchangeProp(@Body JSONObject jsonObject);

    //获取学生的金币
    @GET("/yoyo/goldOperation/getStudentGold")
    Observable<JSONObject> getStudentGold(@Query("studentId") int studentId);

    //获取学生的金币流水明细
    @GET("/yoyo/goldOperation/getGoldOperationDetail")
    Observable<JSONObject> getGoldOperationDetail(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("studentId") int studentId);


}
