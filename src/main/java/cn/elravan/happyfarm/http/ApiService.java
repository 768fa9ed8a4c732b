package cn.elravan.happyfarm.http;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口定义。Every call is a POST of the JSON body built by RetrofitClient.getRequestBodyFromMap
 * (the callers' values plus access_token, access_token_original, timestamp, version, mobile_type);
 * the path is the method name under HttpConstant.BASE_URL ("parent/..."). ModelUtils is the only user.
 */
public interface ApiService {

    //孩子头像 (添加孩子)
    @POST("parent/addStudentPic")
    Observable<ResponseBody> addStudentPic(@Body RequestBody body);

    //腕表绑定状态
    @POST("parent/bindingStatus")
    Observable<ResponseBody> bindingStatus(@Body RequestBody body);

    //绑定腕表
    @POST("parent/bindingWatch")
    Observable<ResponseBody> bindingWatch(@Body RequestBody body);

    //删除亲情号码
    @POST("parent/deleteWatchAddressBook")
    Observable<ResponseBody> deleteWatchAddressBook(@Body RequestBody body);

    //腕表设置详情
    @POST("parent/deviceControlDetail")
    Observable<ResponseBody> deviceControlDetail(@Body RequestBody body);

    //关于我们
    @POST("parent/downloadAboutUsContent")
    Observable<ResponseBody> downloadAboutUsContent(@Body RequestBody body);

    //活动(到店)商品详情
    @POST("parent/downloadActivityDetail")
    Observable<ResponseBody> downloadActivityDetail(@Body RequestBody body);

    //收货地址列表
    @POST("parent/downloadAddressList")
    Observable<ResponseBody> downloadAddressList(@Body RequestBody body);

    //专家支招详情
    @POST("parent/downloadAdviceListDetail")
    Observable<ResponseBody> downloadAdviceListDetail(@Body RequestBody body);

    //OSS 临时凭证
    @POST("parent/downloadAliyunOssToken")
    Observable<ResponseBody> downloadAliyunOssToken(@Body RequestBody body);

    //首页
    @POST("parent/downloadCampusFirstPage")
    Observable<ResponseBody> downloadCampusFirstPage(@Body RequestBody body);

    //校园动态详情
    @POST("parent/downloadCampusNewsDetail")
    Observable<ResponseBody> downloadCampusNewsDetail(@Body RequestBody body);

    //获取校园动态列表
    @POST("parent/downloadCampusNewsList")
    Observable<ResponseBody> downloadCampusNewsList(@Body RequestBody body);

    //班级动态列表
    @POST("parent/downloadClassNewsList")
    Observable<ResponseBody> downloadClassNewsList(@Body RequestBody body);

    //陪伴页 banner
    @POST("parent/downloadCourseBannerList")
    Observable<ResponseBody> downloadCourseBannerList(@Body RequestBody body);

    //专栏课程
    @POST("parent/downloadCourseBlockLessonList")
    Observable<ResponseBody> downloadCourseBlockLessonList(@Body RequestBody body);

    //陪伴页版块
    @POST("parent/downloadCourseBlockList")
    Observable<ResponseBody> downloadCourseBlockList(@Body RequestBody body);

    //专栏/分类专家支招
    @POST("parent/downloadCourseBlockProfessionAdviceList")
    Observable<ResponseBody> downloadCourseBlockProfessionAdviceList(@Body RequestBody body);

    //课程详情
    @POST("parent/downloadCourseLessonDetail")
    Observable<ResponseBody> downloadCourseLessonDetail(@Body RequestBody body);

    //每日一课详情
    @POST("parent/downloadDailyCourseDetail")
    Observable<ResponseBody> downloadDailyCourseDetail(@Body RequestBody body);

    //每日答题班级排名
    @POST("parent/downloadDailyQuestionClassRank")
    Observable<ResponseBody> downloadDailyQuestionClassRank(@Body RequestBody body);

    //每日答题题目
    @POST("parent/downloadDailyQuestionList")
    Observable<ResponseBody> downloadDailyQuestionList(@Body RequestBody body);

    //每日答题结果
    @POST("parent/downloadDailyQuestionResult")
    Observable<ResponseBody> downloadDailyQuestionResult(@Body RequestBody body);

    //商品详情
    @POST("parent/downloadGoodsDetail")
    Observable<ResponseBody> downloadGoodsDetail(@Body RequestBody body);

    //年级班级列表
    @POST("parent/downloadGradeAndClassList")
    Observable<ResponseBody> downloadGradeAndClassList(@Body RequestBody body);

    //按身份证号查学生
    @POST("parent/downloadIdCodeStudentDetail")
    Observable<ResponseBody> downloadIdCodeStudentDetail(@Body RequestBody body);

    //按 id 查学生
    @POST("parent/downloadIdStudentDetail")
    Observable<ResponseBody> downloadIdStudentDetail(@Body RequestBody body);

    //直播(回放)详情
    @POST("parent/downloadLiveDetail")
    Observable<ResponseBody> downloadLiveDetail(@Body RequestBody body);

    //直播列表
    @POST("parent/downloadLiveList")
    Observable<ResponseBody> downloadLiveList(@Body RequestBody body);

    //校长信箱详情
    @POST("parent/downloadMasterMailDetail")
    Observable<ResponseBody> downloadMasterMailDetail(@Body RequestBody body);

    //校长信箱列表
    @POST("parent/downloadMasterMailList")
    Observable<ResponseBody> downloadMasterMailList(@Body RequestBody body);

    //测评列表
    @POST("parent/downloadMentalTestList")
    Observable<ResponseBody> downloadMentalTestList(@Body RequestBody body);

    //订单详情
    @POST("parent/downloadMyOrderDetail")
    Observable<ResponseBody> downloadMyOrderDetail(@Body RequestBody body);

    //家长端消息
    @POST("parent/downloadParentMessage")
    Observable<ResponseBody> downloadParentMessage(@Body RequestBody body);

    //我的订单
    @POST("parent/downloadPaymentList")
    Observable<ResponseBody> downloadPaymentList(@Body RequestBody body);

    //学校列表
    @POST("parent/downloadSchoolList")
    Observable<ResponseBody> downloadSchoolList(@Body RequestBody body);

    //教师详情
    @POST("parent/downloadSchoolTeacherDetail")
    Observable<ResponseBody> downloadSchoolTeacherDetail(@Body RequestBody body);

    //师资展示
    @POST("parent/downloadSchoolTeacherList")
    Observable<ResponseBody> downloadSchoolTeacherList(@Body RequestBody body);

    //搜索热词 (1 课程, 2 商品)
    @POST("parent/downloadSearchHotWordList")
    Observable<ResponseBody> downloadSearchHotWordList(@Body RequestBody body);

    //成绩详情
    @POST("parent/downloadStudentExamDetail")
    Observable<ResponseBody> downloadStudentExamDetail(@Body RequestBody body);

    //考试列表
    @POST("parent/downloadStudentExamList")
    Observable<ResponseBody> downloadStudentExamList(@Body RequestBody body);

    //测评记录
    @POST("parent/downloadStudentMentalTestlist")
    Observable<ResponseBody> downloadStudentMentalTestlist(@Body RequestBody body);

    //名师文章详情
    @POST("parent/downloadTeacherArticleDetail")
    Observable<ResponseBody> downloadTeacherArticleDetail(@Body RequestBody body);

    //名师文章
    @POST("parent/downloadTeacherArticleList")
    Observable<ResponseBody> downloadTeacherArticleList(@Body RequestBody body);

    //名师访谈
    @POST("parent/downloadTeacherInterviewList")
    Observable<ResponseBody> downloadTeacherInterviewList(@Body RequestBody body);

    //测评人员列表
    @POST("parent/downloadUserList")
    Observable<ResponseBody> downloadUserList(@Body RequestBody body);

    //腕表首页
    @POST("parent/downloadWatchHomePage")
    Observable<ResponseBody> downloadWatchHomePage(@Body RequestBody body);

    //直播 token
    @POST("parent/downloadXiaoETongToken")
    Observable<ResponseBody> downloadXiaoETongToken(@Body RequestBody body);

    //名师课(按年级、科目)
    @POST("parent/famousTeacherAllTeacherCourse")
    Observable<ResponseBody> famousTeacherAllTeacherCourse(@Body RequestBody body);

    //名师课详情
    @POST("parent/famousTeacherCourseDetail")
    Observable<ResponseBody> famousTeacherCourseDetail(@Body RequestBody body);

    //年级科目列表
    @POST("parent/famousTeacherGradeCourseList")
    Observable<ResponseBody> famousTeacherGradeCourseList(@Body RequestBody body);

    //名师课(本年级)
    @POST("parent/famousTeacherStudentAllTeacherCourse")
    Observable<ResponseBody> famousTeacherStudentAllTeacherCourse(@Body RequestBody body);

    //名师课学习记录
    @POST("parent/famousTeacherStudyRecord")
    Observable<ResponseBody> famousTeacherStudyRecord(@Body RequestBody body);

    //查找腕表
    @POST("parent/findDevice")
    Observable<ResponseBody> findDevice(@Body RequestBody body);

    //绑定的孩子
    @POST("parent/getBindChildrenList")
    Observable<ResponseBody> getBindChildrenList(@Body RequestBody body);

    //我的收藏
    @POST("parent/getCollectionCourseList")
    Observable<ResponseBody> getCollectionCourseList(@Body RequestBody body);

    //电子围栏列表
    @POST("parent/getElectricFence")
    Observable<ResponseBody> getElectricFence(@Body RequestBody body);

    //足迹
    @POST("parent/getLocationRecord")
    Observable<ResponseBody> getLocationRecord(@Body RequestBody body);

    //校园通知详情
    @POST("parent/getSchoolNoticesDetail")
    Observable<ResponseBody> getSchoolNoticesDetail(@Body RequestBody body);

    //校园通知列表
    @POST("parent/getSchoolNoticesList")
    Observable<ResponseBody> getSchoolNoticesList(@Body RequestBody body);

    //电子通知书详情
    @POST("parent/getScoreNoticeDetail")
    Observable<ResponseBody> getScoreNoticeDetail(@Body RequestBody body);

    //电子通知书列表
    @POST("parent/getScoreNoticeList")
    Observable<ResponseBody> getScoreNoticeList(@Body RequestBody body);

    //商城首页
    @POST("parent/getShoppingList")
    Observable<ResponseBody> getShoppingList(@Body RequestBody body);

    //腕表领取/咨询地址
    @POST("parent/getWatchAddress")
    Observable<ResponseBody> getWatchAddress(@Body RequestBody body);

    //亲情号码
    @POST("parent/getWatchAddressBook")
    Observable<ResponseBody> getWatchAddressBook(@Body RequestBody body);

    //直播登录地址
    @POST("parent/requestXiaoETongUrl")
    Observable<ResponseBody> requestXiaoETongUrl(@Body RequestBody body);

    //预定腕表
    @POST("parent/scheduleWatch")
    Observable<ResponseBody> scheduleWatch(@Body RequestBody body);

    //发送验证码
    @POST("parent/sendMessageCode")
    Observable<ResponseBody> sendMessageCode(@Body RequestBody body);

    //添加/删除(radius 0)电子围栏
    @POST("parent/setElectricFence")
    Observable<ResponseBody> setElectricFence(@Body RequestBody body);

    //添加/修改亲情号码
    @POST("parent/setWatchAddressBook")
    Observable<ResponseBody> setWatchAddressBook(@Body RequestBody body);

    //腕表开关设置
    @POST("parent/setWatchOptions")
    Observable<ResponseBody> setWatchOptions(@Body RequestBody body);

    //视频电话状态
    @POST("parent/studentInfo")
    Observable<ResponseBody> studentInfo(@Body RequestBody body);

    //今日积分榜
    @POST("parent/todayScoreRank")
    Observable<ResponseBody> todayScoreRank(@Body RequestBody body);

    //添加测评人
    @POST("parent/uploadAddTestUser")
    Observable<ResponseBody> uploadAddTestUser(@Body RequestBody body);

    //有效学习
    @POST("parent/uploadAudioOrVideoValidStudy")
    Observable<ResponseBody> uploadAudioOrVideoValidStudy(@Body RequestBody body);

    //校园动态评论
    @POST("parent/uploadCampusNewsComment")
    Observable<ResponseBody> uploadCampusNewsComment(@Body RequestBody body);

    //校园动态点赞
    @POST("parent/uploadCampusNewsThumbUp")
    Observable<ResponseBody> uploadCampusNewsThumbUp(@Body RequestBody body);

    //校园通知评论
    @POST("parent/uploadCampusNoticeComment")
    Observable<ResponseBody> uploadCampusNoticeComment(@Body RequestBody body);

    //校园通知点赞
    @POST("parent/uploadCampusNoticeThumbUp")
    Observable<ResponseBody> uploadCampusNoticeThumbUp(@Body RequestBody body);

    //删除地址
    @POST("parent/uploadCancelAddress")
    Observable<ResponseBody> uploadCancelAddress(@Body RequestBody body);

    //班级动态评论
    @POST("parent/uploadClassNewsComment")
    Observable<ResponseBody> uploadClassNewsComment(@Body RequestBody body);

    //班级动态点赞
    @POST("parent/uploadClassNewsThumbUp")
    Observable<ResponseBody> uploadClassNewsThumbUp(@Body RequestBody body);

    //收藏/取消收藏
    @POST("parent/uploadCourseLessonCollect")
    Observable<ResponseBody> uploadCourseLessonCollect(@Body RequestBody body);

    //课程学习
    @POST("parent/uploadCourseLessonStudy")
    Observable<ResponseBody> uploadCourseLessonStudy(@Body RequestBody body);

    //新建地址
    @POST("parent/uploadCreateAddress")
    Observable<ResponseBody> uploadCreateAddress(@Body RequestBody body);

    //添加孩子
    @POST("parent/uploadCreateStudent")
    Observable<ResponseBody> uploadCreateStudent(@Body RequestBody body);

    //提交每日答题
    @POST("parent/uploadDailyQuestionResult")
    Observable<ResponseBody> uploadDailyQuestionResult(@Body RequestBody body);

    //删除校园动态评论
    @POST("parent/uploadDeleteCampusNewsComment")
    Observable<ResponseBody> uploadDeleteCampusNewsComment(@Body RequestBody body);

    //删除校园通知评论
    @POST("parent/uploadDeleteCampusNoticeComment")
    Observable<ResponseBody> uploadDeleteCampusNoticeComment(@Body RequestBody body);

    //删除专家支招评论
    @POST("parent/uploadDeleteProfessionAdviceComment")
    Observable<ResponseBody> uploadDeleteProfessionAdviceComment(@Body RequestBody body);

    //删除名师文章评论
    @POST("parent/uploadDeleteTeacherArticleComment")
    Observable<ResponseBody> uploadDeleteTeacherArticleComment(@Body RequestBody body);

    //删除课程评论
    @POST("parent/uploadDeleteVideoAndCourseComment")
    Observable<ResponseBody> uploadDeleteVideoAndCourseComment(@Body RequestBody body);

    //分享统计
    @POST("parent/uploadH5Share")
    Observable<ResponseBody> uploadH5Share(@Body RequestBody body);

    //访谈学习
    @POST("parent/uploadInterviewStudy")
    Observable<ResponseBody> uploadInterviewStudy(@Body RequestBody body);

    //预约直播
    @POST("parent/uploadLiveBook")
    Observable<ResponseBody> uploadLiveBook(@Body RequestBody body);

    //给校长留言
    @POST("parent/uploadMasterMailQuestion")
    Observable<ResponseBody> uploadMasterMailQuestion(@Body RequestBody body);

    //推送 device token
    @POST("parent/uploadMobileToken")
    Observable<ResponseBody> uploadMobileToken(@Body RequestBody body);

    //确认收货
    @POST("parent/uploadOrderReceiveGoods")
    Observable<ResponseBody> uploadOrderReceiveGoods(@Body RequestBody body);

    //更换手机号
    @POST("parent/uploadParentChangePhone")
    Observable<ResponseBody> uploadParentChangePhone(@Body RequestBody body);

    //模块访问统计
    @POST("parent/uploadParentDataStatistic")
    Observable<ResponseBody> uploadParentDataStatistic(@Body RequestBody body);

    //专家支招评论
    @POST("parent/uploadProfessionAdviceComment")
    Observable<ResponseBody> uploadProfessionAdviceComment(@Body RequestBody body);

    //专家支招点赞
    @POST("parent/uploadProfessionAdviceThumbUp")
    Observable<ResponseBody> uploadProfessionAdviceThumbUp(@Body RequestBody body);

    //搜索商品
    @POST("parent/uploadSearchActivityList")
    Observable<ResponseBody> uploadSearchActivityList(@Body RequestBody body);

    //搜索课程
    @POST("parent/uploadSearchCourseList")
    Observable<ResponseBody> uploadSearchCourseList(@Body RequestBody body);

    //名师文章评论
    @POST("parent/uploadTeacherArticleComment")
    Observable<ResponseBody> uploadTeacherArticleComment(@Body RequestBody body);

    //名师文章点赞
    @POST("parent/uploadTeacherArticleThumbUp")
    Observable<ResponseBody> uploadTeacherArticleThumbUp(@Body RequestBody body);

    //修改地址
    @POST("parent/uploadUpdateAddress")
    Observable<ResponseBody> uploadUpdateAddress(@Body RequestBody body);

    //修改家长头像
    @POST("parent/uploadUpdateParentHeadimg")
    Observable<ResponseBody> uploadUpdateParentHeadimg(@Body RequestBody body);

    //修改昵称
    @POST("parent/uploadUpdateParentNickname")
    Observable<ResponseBody> uploadUpdateParentNickname(@Body RequestBody body);

    //注销账号
    @POST("parent/uploadUserLogout")
    Observable<ResponseBody> uploadUserLogout(@Body RequestBody body);

    //课程评论
    @POST("parent/uploadVideoAndCourseComment")
    Observable<ResponseBody> uploadVideoAndCourseComment(@Body RequestBody body);

    //家长登录
    @POST("parent/userLoginForParent")
    Observable<ResponseBody> userLoginForParent(@Body RequestBody body);

    //本周积分榜
    @POST("parent/weeklyScoreRank")
    Observable<ResponseBody> weeklyScoreRank(@Body RequestBody body);

    //昨日班级活跃度
    @POST("parent/yesterdayClassActive")
    Observable<ResponseBody> yesterdayClassActive(@Body RequestBody body);

    //支付宝签名 (视频电话)
    @POST("parent/zyHappyFarmAlipaySignature")
    Observable<ResponseBody> zyHappyFarmAlipaySignature(@Body RequestBody body);

    //支付结果查询
    @POST("parent/zyHappyFarmPayOrderCheckResult")
    Observable<ResponseBody> zyHappyFarmPayOrderCheckResult(@Body RequestBody body);

    //微信统一下单 (视频电话)
    @POST("parent/zyHappyFarmWechatPayFirstSignature")
    Observable<ResponseBody> zyHappyFarmWechatPayFirstSignature(@Body RequestBody body);

    //微信支付参数
    @POST("parent/zyHappyFarmWechatPaySecondSignature")
    Observable<ResponseBody> zyHappyFarmWechatPaySecondSignature(@Body RequestBody body);

    //请假列表
    @POST("parent/downloadLeaveNoteList")
    Observable<ResponseBody> downloadLeaveNoteList(@Body RequestBody body);

    //撤销请假
    @POST("parent/cancelLeaveNote")
    Observable<ResponseBody> cancelLeaveNote(@Body RequestBody body);

    //提交请假
    @POST("parent/uploadLeaveNoteDetail")
    Observable<ResponseBody> uploadLeaveNoteDetail(@Body RequestBody body);

    //修改请假
    @POST("parent/updateLeaveNoteDetail")
    Observable<ResponseBody> updateLeaveNoteDetail(@Body RequestBody body);
}
