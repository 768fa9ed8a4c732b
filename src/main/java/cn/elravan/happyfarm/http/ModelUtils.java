/*
 * Turns each server call into a keyed map and posts it. Every method builds a fresh HashMap from
 * its arguments, converts it to a request body at once, and returns the matching ApiService
 * Observable. All but the last method use RetrofitClient for both the service and the body;
 * getYSToken uses PsyRetrofitClient for both. No field or state is shared between calls, and no
 * response is read here, so callers parse the ResponseBody themselves. Overloads of addStudentPic,
 * setWatchOptions, zyHappyFarmAlipaySignature and zyHappyFarmWechatPayFirstSignature share one
 * path and differ only in the keys they put.
 */
package cn.elravan.happyfarm.http;

import cn.elravan.happyfarm.ui.activity.device.bean.OnOffBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.RequestLoginBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 接口调用。Each method puts its arguments into a Map under the names the server reads (the values
 * the callers actually pass) and posts it through ApiService; RetrofitClient.getRequestBodyFromMap
 * adds the auth fields. Callers wrap the result in RetrofitClient.ApiSubscribe.
 */
public class ModelUtils {

    //孩子头像 (添加孩子)
    public static Observable<ResponseBody> addStudentPic(int schoolId, int studentId, String cosUrl, String ossKey) {
        // A new map per call means two requests built at the same time never share keys; this
        // overload names the child by school_id plus student_id, while the overload below posts to
        // the same path with children_id instead.
        Map<String, Object> params = new HashMap<>();
        params.put("school_id", schoolId);
        params.put("student_id", studentId);
        // Both upload references go in as given; a null String is kept as a key with a null value,
        // because HashMap accepts null values.
        params.put("cos_url", cosUrl);
        params.put("oss_key", ossKey);
        // getRequestBodyFromMap runs here, before the Observable is returned, so the map is read
        // once and then dropped; with Retrofit's Rx Observable the request itself goes out only
        // when the caller subscribes.
        return RetrofitClient.getApiServiceInstance().addStudentPic(RetrofitClient.getRequestBodyFromMap(params));
    }

    //孩子头像 (视频电话)
    public static Observable<ResponseBody> addStudentPic(int childrenId, String cosUrl, String ossKey) {
        Map<String, Object> params = new HashMap<>();
        // Same path as the overload above, but the child is named only by children_id; this body
        // has no school_id or student_id key, so the two overloads cannot be swapped without
        // changing which keys reach the server.
        params.put("children_id", childrenId);
        params.put("cos_url", cosUrl);
        params.put("oss_key", ossKey);
        return RetrofitClient.getApiServiceInstance().addStudentPic(RetrofitClient.getRequestBodyFromMap(params));
    }

    //腕表绑定状态
    public static Observable<ResponseBody> bindingStatus(int childrenId) {
        // The int is autoboxed, so the map holds an Integer such as 42 under children_id, not the
        // text "42".
        Map<String, Object> params = new HashMap<>();
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().bindingStatus(RetrofitClient.getRequestBodyFromMap(params));
    }

    //绑定腕表
    public static Observable<ResponseBody> bindingWatch(int deviceId, String account, String caregiver, String caregiverRelationship, String token) {
        Map<String, Object> params = new HashMap<>();
        // device_id is the only number; account, caregiver, caregiver_relationship and token are
        // Strings. All five keys are put on every call, so an empty or null argument still appears
        // in the body under its key.
        params.put("device_id", deviceId);
        params.put("account", account);
        params.put("caregiver", caregiver);
        params.put("caregiver_relationship", caregiverRelationship);
        params.put("token", token);
        return RetrofitClient.getApiServiceInstance().bindingWatch(RetrofitClient.getRequestBodyFromMap(params));
    }

    //删除亲情号码
    public static Observable<ResponseBody> deleteWatchAddressBook(int childrenId, String phoneNum) {
        Map<String, Object> params = new HashMap<>();
        // The entry to remove is named by the phone_num text together with the child, not by a
        // numeric id, so the caller must pass the number in the same form in which it was stored.
        params.put("children_id", childrenId);
        params.put("phone_num", phoneNum);
        return RetrofitClient.getApiServiceInstance().deleteWatchAddressBook(RetrofitClient.getRequestBodyFromMap(params));
    }

    //腕表设置详情
    public static Observable<ResponseBody> deviceControlDetail(int childrenId) {
        // Only the child id is sent; the watch itself is not named in the body.
        Map<String, Object> params = new HashMap<>();
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().deviceControlDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //关于我们
    public static Observable<ResponseBody> downloadAboutUsContent() {
        // No arguments: the map stays empty, and the body holds only the fields the body builder
        // adds on its own.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().downloadAboutUsContent(RetrofitClient.getRequestBodyFromMap(params));
    }

    //活动(到店)商品详情
    public static Observable<ResponseBody> downloadActivityDetail(int goodsId) {
        Map<String, Object> params = new HashMap<>();
        // Same goods_id key as downloadGoodsDetail; only the path differs, so calling the wrong
        // one of the two sends the same id to the other endpoint.
        params.put("goods_id", goodsId);
        return RetrofitClient.getApiServiceInstance().downloadActivityDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //收货地址列表
    public static Observable<ResponseBody> downloadAddressList() {
        // Empty map; nothing in this body names a user or a child, so the list requested depends
        // only on the fields the body builder adds.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().downloadAddressList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //专家支招详情
    public static Observable<ResponseBody> downloadAdviceListDetail(int adviceId) {
        Map<String, Object> params = new HashMap<>();
        // advice_id is also the key that uploadProfessionAdviceComment and
        // uploadProfessionAdviceThumbUp send, so one id value serves the detail, comment and
        // thumb-up calls.
        params.put("advice_id", adviceId);
        return RetrofitClient.getApiServiceInstance().downloadAdviceListDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //OSS 临时凭证
    public static Observable<ResponseBody> downloadAliyunOssToken() {
        // Takes no argument; the credential fields added by the body builder are the only input to
        // this request.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().downloadAliyunOssToken(RetrofitClient.getRequestBodyFromMap(params));
    }

    //首页
    public static Observable<ResponseBody> downloadCampusFirstPage(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // The first page is requested per child, so switching the selected child means calling
        // this again with the new children_id.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().downloadCampusFirstPage(RetrofitClient.getRequestBodyFromMap(params));
    }

    //校园动态详情
    public static Observable<ResponseBody> downloadCampusNewsDetail(int childrenId, int newsId) {
        Map<String, Object> params = new HashMap<>();
        // children_id is sent alongside news_id here, unlike uploadCampusNewsComment and
        // uploadCampusNewsThumbUp, which send news_id alone.
        params.put("children_id", childrenId);
        params.put("news_id", newsId);
        return RetrofitClient.getApiServiceInstance().downloadCampusNewsDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //获取校园动态列表
    public static Observable<ResponseBody> downloadCampusNewsList(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().downloadCampusNewsList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //班级动态列表
    public static Observable<ResponseBody> downloadClassNewsList(int childrenId, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Paging goes by page_num and page_size; for example page_num 2 and page_size 10 put the
        // Integers 2 and 10 in the map. Nothing here checks that either value is positive.
        params.put("children_id", childrenId);
        params.put("page_num", pageNum);
        params.put("page_size", pageSize);
        return RetrofitClient.getApiServiceInstance().downloadClassNewsList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //陪伴页 banner
    public static Observable<ResponseBody> downloadCourseBannerList() {
        // Empty map, like downloadCourseBlockList below; neither call names a child.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().downloadCourseBannerList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //专栏课程
    public static Observable<ResponseBody> downloadCourseBlockLessonList(int blockId) {
        Map<String, Object> params = new HashMap<>();
        // Same block_id key as downloadCourseBlockProfessionAdviceList; the two calls differ only
        // by path.
        params.put("block_id", blockId);
        return RetrofitClient.getApiServiceInstance().downloadCourseBlockLessonList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //陪伴页版块
    public static Observable<ResponseBody> downloadCourseBlockList() {
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().downloadCourseBlockList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //专栏/分类专家支招
    public static Observable<ResponseBody> downloadCourseBlockProfessionAdviceList(int blockId) {
        Map<String, Object> params = new HashMap<>();
        // A block id from the same key space as downloadCourseBlockLessonList; only the path
        // chooses advice instead of lessons.
        params.put("block_id", blockId);
        return RetrofitClient.getApiServiceInstance().downloadCourseBlockProfessionAdviceList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //课程详情
    public static Observable<ResponseBody> downloadCourseLessonDetail(int lessonId) {
        Map<String, Object> params = new HashMap<>();
        // lesson_id is also what uploadCourseLessonStudy sends, so the id read from a detail can
        // be posted back unchanged.
        params.put("lesson_id", lessonId);
        return RetrofitClient.getApiServiceInstance().downloadCourseLessonDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //每日一课详情
    public static Observable<ResponseBody> downloadDailyCourseDetail(int courseId) {
        Map<String, Object> params = new HashMap<>();
        // course_id is the key name here, in famousTeacherCourseDetail and in
        // uploadCourseLessonCollect; each posts to a different path, so the path alone decides
        // which kind of course the number refers to.
        params.put("course_id", courseId);
        return RetrofitClient.getApiServiceInstance().downloadDailyCourseDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //每日答题班级排名
    public static Observable<ResponseBody> downloadDailyQuestionClassRank(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Ranking is asked for per child; only children_id is sent.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().downloadDailyQuestionClassRank(RetrofitClient.getRequestBodyFromMap(params));
    }

    //每日答题题目
    public static Observable<ResponseBody> downloadDailyQuestionList() {
        // The question list is requested with an empty map and no child, while the result is
        // fetched per child by the next method and submitted with right_count alone.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().downloadDailyQuestionList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //每日答题结果
    public static Observable<ResponseBody> downloadDailyQuestionResult(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        params.put("children_id", childrenId);
        // children_id selects whose daily result comes back.
        return RetrofitClient.getApiServiceInstance().downloadDailyQuestionResult(RetrofitClient.getRequestBodyFromMap(params));
    }

    //商品详情
    public static Observable<ResponseBody> downloadGoodsDetail(int goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        return RetrofitClient.getApiServiceInstance().downloadGoodsDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //年级班级列表
    public static Observable<ResponseBody> downloadGradeAndClassList(int schoolId) {
        Map<String, Object> params = new HashMap<>();
        // school_id is an int here and in the first addStudentPic overload; classId for
        // uploadCreateStudent is a separate int.
        params.put("school_id", schoolId);
        return RetrofitClient.getApiServiceInstance().downloadGradeAndClassList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //按身份证号查学生
    public static Observable<ResponseBody> downloadIdCodeStudentDetail(String idCode) {
        Map<String, Object> params = new HashMap<>();
        // Kept as a String, so any leading zeros or letters in the identity code reach the body
        // unchanged; an int parameter would lose them.
        params.put("id_code", idCode);
        return RetrofitClient.getApiServiceInstance().downloadIdCodeStudentDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //按 id 查学生
    public static Observable<ResponseBody> downloadIdStudentDetail(int studentId) {
        Map<String, Object> params = new HashMap<>();
        // Looks the student up by the int student_id, the same key the first addStudentPic
        // overload sends.
        params.put("student_id", studentId);
        return RetrofitClient.getApiServiceInstance().downloadIdStudentDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //直播(回放)详情
    public static Observable<ResponseBody> downloadLiveDetail(int liveId) {
        Map<String, Object> params = new HashMap<>();
        // live_id is an int here and in uploadLiveBook, but requestXiaoETongUrl puts it as a
        // String, so the same key carries two value types across calls.
        params.put("live_id", liveId);
        return RetrofitClient.getApiServiceInstance().downloadLiveDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //直播列表
    public static Observable<ResponseBody> downloadLiveList() {
        // Empty map; the list is not filtered by any argument.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().downloadLiveList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //校长信箱详情
    public static Observable<ResponseBody> downloadMasterMailDetail(int childrenId, int mailId) {
        Map<String, Object> params = new HashMap<>();
        // Both ids are sent; mail_id picks the letter, children_id the child it belongs to.
        params.put("children_id", childrenId);
        params.put("mail_id", mailId);
        return RetrofitClient.getApiServiceInstance().downloadMasterMailDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //校长信箱列表
    public static Observable<ResponseBody> downloadMasterMailList(int childrenId) {
        // Only the child id is sent; paging is not part of this request.
        Map<String, Object> params = new HashMap<>();
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().downloadMasterMailList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //测评列表
    public static Observable<ResponseBody> downloadMentalTestList(int cateId) {
        Map<String, Object> params = new HashMap<>();
        // cate_id is the only filter; the list is not tied to a child here.
        params.put("cate_id", cateId);
        return RetrofitClient.getApiServiceInstance().downloadMentalTestList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //订单详情
    public static Observable<ResponseBody> downloadMyOrderDetail(String orderId) {
        Map<String, Object> params = new HashMap<>();
        // order_id is a String here and in uploadOrderReceiveGoods, so an order id is passed as
        // text, unlike the int ids most other calls use.
        params.put("order_id", orderId);
        return RetrofitClient.getApiServiceInstance().downloadMyOrderDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //家长端消息
    public static Observable<ResponseBody> downloadParentMessage(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().downloadParentMessage(RetrofitClient.getRequestBodyFromMap(params));
    }

    //我的订单
    public static Observable<ResponseBody> downloadPaymentList(int payType) {
        Map<String, Object> params = new HashMap<>();
        // The list is filtered only by pay_type; no page or child key is sent.
        params.put("pay_type", payType);
        return RetrofitClient.getApiServiceInstance().downloadPaymentList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //学校列表
    public static Observable<ResponseBody> downloadSchoolList() {
        Map<String, Object> params = new HashMap<>();
        // Empty map: the school list takes no filter.
        return RetrofitClient.getApiServiceInstance().downloadSchoolList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //教师详情
    public static Observable<ResponseBody> downloadSchoolTeacherDetail(int teacherId) {
        Map<String, Object> params = new HashMap<>();
        // teacher_id alone picks the teacher; no child or school key is sent.
        params.put("teacher_id", teacherId);
        return RetrofitClient.getApiServiceInstance().downloadSchoolTeacherDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //师资展示
    public static Observable<ResponseBody> downloadSchoolTeacherList(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // The teacher list is scoped by children_id, while downloadSchoolTeacherDetail needs only
        // teacher_id.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().downloadSchoolTeacherList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //搜索热词 (1 课程, 2 商品)
    public static Observable<ResponseBody> downloadSearchHotWordList(int type) {
        Map<String, Object> params = new HashMap<>();
        // No range check: any int, including 0 or a negative number, is posted unchanged under
        // type.
        params.put("type", type);
        return RetrofitClient.getApiServiceInstance().downloadSearchHotWordList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //成绩详情
    public static Observable<ResponseBody> downloadStudentExamDetail(int childrenId, int testId, String aliasStudentId, String aliasExamId) {
        Map<String, Object> params = new HashMap<>();
        // Four keys are put on every call: the int ids children_id and test_id and the String
        // alias_student_id and alias_exam_id, so an alias left null still appears in the body.
        params.put("children_id", childrenId);
        params.put("test_id", testId);
        params.put("alias_student_id", aliasStudentId);
        params.put("alias_exam_id", aliasExamId);
        return RetrofitClient.getApiServiceInstance().downloadStudentExamDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //考试列表
    public static Observable<ResponseBody> downloadStudentExamList(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Exams are listed per child; the ids needed by downloadStudentExamDetail are not built
        // here.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().downloadStudentExamList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //测评记录
    public static Observable<ResponseBody> downloadStudentMentalTestlist(int childrenId, int inType) {
        Map<String, Object> params = new HashMap<>();
        // in_type also appears in the two famous-teacher course lists; here it goes with
        // children_id.
        params.put("children_id", childrenId);
        params.put("in_type", inType);
        return RetrofitClient.getApiServiceInstance().downloadStudentMentalTestlist(RetrofitClient.getRequestBodyFromMap(params));
    }

    //名师文章详情
    public static Observable<ResponseBody> downloadTeacherArticleDetail(int articleId) {
        Map<String, Object> params = new HashMap<>();
        // article_id is the same key the article comment and thumb-up calls send.
        params.put("article_id", articleId);
        return RetrofitClient.getApiServiceInstance().downloadTeacherArticleDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //名师文章
    public static Observable<ResponseBody> downloadTeacherArticleList(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Articles are listed per child.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().downloadTeacherArticleList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //名师访谈
    public static Observable<ResponseBody> downloadTeacherInterviewList(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Interviews are listed per child; uploadInterviewStudy later sends interview_id without
        // the child.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().downloadTeacherInterviewList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //测评人员列表
    public static Observable<ResponseBody> downloadUserList() {
        // Empty map: the list of people under test takes no argument.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().downloadUserList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //腕表首页
    public static Observable<ResponseBody> downloadWatchHomePage(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // The watch home page is fetched per child, like the other watch calls in this class.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().downloadWatchHomePage(RetrofitClient.getRequestBodyFromMap(params));
    }

    //直播 token
    public static Observable<ResponseBody> downloadXiaoETongToken() {
        // Empty map; the token request carries only the fields added by the body builder.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().downloadXiaoETongToken(RetrofitClient.getRequestBodyFromMap(params));
    }

    //名师课(按年级、科目)
    public static Observable<ResponseBody> famousTeacherAllTeacherCourse(String gradeName, String courseName, int inType, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Grade and subject are sent as names, not ids, while famousTeacherStudentAllTeacherCourse
        // sets the grade through children_id instead; both send the same in_type, page_num and
        // page_size keys.
        params.put("grade_name", gradeName);
        params.put("course_name", courseName);
        params.put("in_type", inType);
        params.put("page_num", pageNum);
        params.put("page_size", pageSize);
        return RetrofitClient.getApiServiceInstance().famousTeacherAllTeacherCourse(RetrofitClient.getRequestBodyFromMap(params));
    }

    //名师课详情
    public static Observable<ResponseBody> famousTeacherCourseDetail(int courseId) {
        Map<String, Object> params = new HashMap<>();
        // course_id alone selects the course.
        params.put("course_id", courseId);
        return RetrofitClient.getApiServiceInstance().famousTeacherCourseDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //年级科目列表
    public static Observable<ResponseBody> famousTeacherGradeCourseList() {
        // Empty map: the grade and subject list takes no filter.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().famousTeacherGradeCourseList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //名师课(本年级)
    public static Observable<ResponseBody> famousTeacherStudentAllTeacherCourse(int childrenId, int inType, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Same paging keys as famousTeacherAllTeacherCourse, with children_id in place of
        // grade_name and course_name.
        params.put("children_id", childrenId);
        params.put("in_type", inType);
        params.put("page_num", pageNum);
        params.put("page_size", pageSize);
        return RetrofitClient.getApiServiceInstance().famousTeacherStudentAllTeacherCourse(RetrofitClient.getRequestBodyFromMap(params));
    }

    //名师课学习记录
    public static Observable<ResponseBody> famousTeacherStudyRecord(int recordType, int courseId) {
        Map<String, Object> params = new HashMap<>();
        // record_type and course_id are both ints and both always sent; nothing here limits
        // record_type to any set of values.
        params.put("record_type", recordType);
        params.put("course_id", courseId);
        return RetrofitClient.getApiServiceInstance().famousTeacherStudyRecord(RetrofitClient.getRequestBodyFromMap(params));
    }

    //查找腕表
    public static Observable<ResponseBody> findDevice(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Only children_id is sent; the watch to look up is not named separately.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().findDevice(RetrofitClient.getRequestBodyFromMap(params));
    }

    //绑定的孩子
    public static Observable<ResponseBody> getBindChildrenList() {
        Map<String, Object> params = new HashMap<>();
        // Empty map; the bound children are not requested by any id.
        return RetrofitClient.getApiServiceInstance().getBindChildrenList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //我的收藏
    public static Observable<ResponseBody> getCollectionCourseList() {
        Map<String, Object> params = new HashMap<>();
        // Empty map, as for the bound children list.
        return RetrofitClient.getApiServiceInstance().getCollectionCourseList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //电子围栏列表
    public static Observable<ResponseBody> getElectricFence(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Fences are listed per child; setElectricFence below changes them.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().getElectricFence(RetrofitClient.getRequestBodyFromMap(params));
    }

    //足迹
    public static Observable<ResponseBody> getLocationRecord(int childrenId, String date) {
        Map<String, Object> params = new HashMap<>();
        params.put("children_id", childrenId);
        // date goes in as the caller's String; its format is not checked or converted here.
        params.put("date", date);
        return RetrofitClient.getApiServiceInstance().getLocationRecord(RetrofitClient.getRequestBodyFromMap(params));
    }

    //校园通知详情
    public static Observable<ResponseBody> getSchoolNoticesDetail(int childrenId, int noticeId) {
        Map<String, Object> params = new HashMap<>();
        // Both ids are put: notice_id picks the notice, children_id the child it is read for.
        params.put("children_id", childrenId);
        params.put("notice_id", noticeId);
        return RetrofitClient.getApiServiceInstance().getSchoolNoticesDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //校园通知列表
    public static Observable<ResponseBody> getSchoolNoticesList(int offset) {
        Map<String, Object> params = new HashMap<>();
        // A single offset int instead of the page_num and page_size pair used elsewhere, and no
        // children_id key is sent.
        params.put("offset", offset);
        return RetrofitClient.getApiServiceInstance().getSchoolNoticesList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //电子通知书详情
    public static Observable<ResponseBody> getScoreNoticeDetail(int childrenId, int noticeId) {
        Map<String, Object> params = new HashMap<>();
        // Same two key names as getSchoolNoticesDetail, children_id and notice_id, but a different
        // path.
        params.put("children_id", childrenId);
        params.put("notice_id", noticeId);
        return RetrofitClient.getApiServiceInstance().getScoreNoticeDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //电子通知书列表
    public static Observable<ResponseBody> getScoreNoticeList(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Only children_id is sent for the list.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().getScoreNoticeList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //商城首页
    public static Observable<ResponseBody> getShoppingList() {
        // Empty map: the shop home page takes no filter.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().getShoppingList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //腕表领取/咨询地址
    public static Observable<ResponseBody> getWatchAddress() {
        Map<String, Object> params = new HashMap<>();
        // Empty map; no child or location is sent.
        return RetrofitClient.getApiServiceInstance().getWatchAddress(RetrofitClient.getRequestBodyFromMap(params));
    }

    //亲情号码
    public static Observable<ResponseBody> getWatchAddressBook(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // The contact numbers are read per child; deleteWatchAddressBook and setWatchAddressBook
        // change the same list.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().getWatchAddressBook(RetrofitClient.getRequestBodyFromMap(params));
    }

    //直播登录地址
    public static Observable<ResponseBody> requestXiaoETongUrl(String liveId, RequestLoginBean loginInfo) {
        Map<String, Object> params = new HashMap<>();
        // liveId is a String here, while downloadLiveDetail and uploadLiveBook take an int for the
        // same key name.
        params.put("live_id", liveId);
        // The whole bean goes in as one map value; its fields are not copied into the top level of
        // this map.
        params.put("login_info", loginInfo);
        return RetrofitClient.getApiServiceInstance().requestXiaoETongUrl(RetrofitClient.getRequestBodyFromMap(params));
    }

    //预定腕表
    public static Observable<ResponseBody> scheduleWatch(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Only children_id is sent for the booking.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().scheduleWatch(RetrofitClient.getRequestBodyFromMap(params));
    }

    //发送验证码
    public static Observable<ResponseBody> sendMessageCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        // The phone number is passed as given; nothing here checks its length or form.
        params.put("phone", phone);
        return RetrofitClient.getApiServiceInstance().sendMessageCode(RetrofitClient.getRequestBodyFromMap(params));
    }

    //添加/删除(radius 0)电子围栏
    public static Observable<ResponseBody> setElectricFence(int childrenId, int radius, String name, String address, float lat, float lon, int fenceId) {
        Map<String, Object> params = new HashMap<>();
        // All seven keys are put on every call, whether the call adds a fence or removes one.
        params.put("children_id", childrenId);
        params.put("radius", radius);
        params.put("name", name);
        params.put("address", address);
        // lat and lon are floats and are boxed to Float; a float near 116 degrees is held in steps
        // of 2^-17, about 7.6e-6 degrees, and one near 40 in steps of 2^-18, so finer decimals
        // from the caller are already lost before the map.
        params.put("lat", lat);
        params.put("lon", lon);
        // fence_id is put for every call; the caller's int decides which fence, if any, it names.
        params.put("fence_id", fenceId);
        return RetrofitClient.getApiServiceInstance().setElectricFence(RetrofitClient.getRequestBodyFromMap(params));
    }

    //添加/修改亲情号码
    public static Observable<ResponseBody> setWatchAddressBook(int childrenId, String name, String phoneNum, boolean priorityStatus) {
        Map<String, Object> params = new HashMap<>();
        // name, phone_num and priority_status go with children_id; the number text is also the key
        // deleteWatchAddressBook uses to remove the entry.
        params.put("children_id", childrenId);
        params.put("name", name);
        params.put("phone_num", phoneNum);
        // Boxed to a Boolean, so the map holds true or false here, not 0 or 1.
        params.put("priority_status", priorityStatus);
        return RetrofitClient.getApiServiceInstance().setWatchAddressBook(RetrofitClient.getRequestBodyFromMap(params));
    }

    //腕表开关设置
    public static Observable<ResponseBody> setWatchOptions(int childrenId, String paramName, int status) {
        Map<String, Object> params = new HashMap<>();
        // The plain switch overload: children_id, param_name and an int status. All three
        // setWatchOptions overloads post to the same path and share children_id and param_name.
        params.put("children_id", childrenId);
        params.put("param_name", paramName);
        params.put("status", status);
        return RetrofitClient.getApiServiceInstance().setWatchOptions(RetrofitClient.getRequestBodyFromMap(params));
    }

    //上课禁用时段
    public static Observable<ResponseBody> setWatchOptions(int childrenId, String paramName, List<OnOffBean> onOffList) {
        Map<String, Object> params = new HashMap<>();
        params.put("children_id", childrenId);
        params.put("param_name", paramName);
        // The list reference itself is put in the map, so the body is built from the caller's list
        // as it stands when getRequestBodyFromMap runs.
        params.put("on_off_list", onOffList);
        return RetrofitClient.getApiServiceInstance().setWatchOptions(RetrofitClient.getRequestBodyFromMap(params));
    }

    //腕表时段设置
    public static Observable<ResponseBody> setWatchOptions(int childrenId, String paramName, int status, String inTime, String outTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("children_id", childrenId);
        params.put("param_name", paramName);
        params.put("status", status);
        // Adds in_time and out_time Strings to the status overload; their format is not checked
        // here.
        params.put("in_time", inTime);
        params.put("out_time", outTime);
        return RetrofitClient.getApiServiceInstance().setWatchOptions(RetrofitClient.getRequestBodyFromMap(params));
    }

    //视频电话状态
    public static Observable<ResponseBody> studentInfo(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Only children_id is sent.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().studentInfo(RetrofitClient.getRequestBodyFromMap(params));
    }

    //今日积分榜
    public static Observable<ResponseBody> todayScoreRank(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Today's ranking is per child, like weeklyScoreRank.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().todayScoreRank(RetrofitClient.getRequestBodyFromMap(params));
    }

    //添加测评人
    public static Observable<ResponseBody> uploadAddTestUser(String name, String idCard, String headImg) {
        Map<String, Object> params = new HashMap<>();
        // Three String keys: name, id_card and head_img; note id_card here where the student
        // lookups use id_code.
        params.put("name", name);
        params.put("id_card", idCard);
        params.put("head_img", headImg);
        return RetrofitClient.getApiServiceInstance().uploadAddTestUser(RetrofitClient.getRequestBodyFromMap(params));
    }

    //有效学习
    public static Observable<ResponseBody> uploadAudioOrVideoValidStudy() {
        // Empty map even though the call reports study; no lesson or child is named in this body.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().uploadAudioOrVideoValidStudy(RetrofitClient.getRequestBodyFromMap(params));
    }

    //校园动态评论
    public static Observable<ResponseBody> uploadCampusNewsComment(int newsId, String comment) {
        Map<String, Object> params = new HashMap<>();
        // news_id and comment only; the child is not sent here, unlike downloadCampusNewsDetail.
        params.put("news_id", newsId);
        params.put("comment", comment);
        return RetrofitClient.getApiServiceInstance().uploadCampusNewsComment(RetrofitClient.getRequestBodyFromMap(params));
    }

    //校园动态点赞
    public static Observable<ResponseBody> uploadCampusNewsThumbUp(int newsId) {
        Map<String, Object> params = new HashMap<>();
        // news_id alone; repeated calls post the same body each time.
        params.put("news_id", newsId);
        return RetrofitClient.getApiServiceInstance().uploadCampusNewsThumbUp(RetrofitClient.getRequestBodyFromMap(params));
    }

    //校园通知评论
    public static Observable<ResponseBody> uploadCampusNoticeComment(int noticeId, String comment) {
        Map<String, Object> params = new HashMap<>();
        // notice_id and comment, the same key pair used for campus news but under notice_id.
        params.put("notice_id", noticeId);
        params.put("comment", comment);
        return RetrofitClient.getApiServiceInstance().uploadCampusNoticeComment(RetrofitClient.getRequestBodyFromMap(params));
    }

    //校园通知点赞
    public static Observable<ResponseBody> uploadCampusNoticeThumbUp(int noticeId) {
        Map<String, Object> params = new HashMap<>();
        // notice_id alone, as in the campus news thumb-up.
        params.put("notice_id", noticeId);
        return RetrofitClient.getApiServiceInstance().uploadCampusNoticeThumbUp(RetrofitClient.getRequestBodyFromMap(params));
    }

    //删除地址
    public static Observable<ResponseBody> uploadCancelAddress(int addressId) {
        Map<String, Object> params = new HashMap<>();
        // The address is removed by its int address_id, the key uploadUpdateAddress also sends.
        params.put("address_id", addressId);
        return RetrofitClient.getApiServiceInstance().uploadCancelAddress(RetrofitClient.getRequestBodyFromMap(params));
    }

    //班级动态评论
    public static Observable<ResponseBody> uploadClassNewsComment(int classNewsId, String commentContent) {
        Map<String, Object> params = new HashMap<>();
        // Class news uses class_news_id and comment_content, not the news_id and comment keys of
        // the campus calls, so the two cannot share a caller's map layout.
        params.put("class_news_id", classNewsId);
        params.put("comment_content", commentContent);
        return RetrofitClient.getApiServiceInstance().uploadClassNewsComment(RetrofitClient.getRequestBodyFromMap(params));
    }

    //班级动态点赞
    public static Observable<ResponseBody> uploadClassNewsThumbUp(int classNewsId) {
        Map<String, Object> params = new HashMap<>();
        // class_news_id alone, matching the comment call above.
        params.put("class_news_id", classNewsId);
        return RetrofitClient.getApiServiceInstance().uploadClassNewsThumbUp(RetrofitClient.getRequestBodyFromMap(params));
    }

    //收藏/取消收藏
    public static Observable<ResponseBody> uploadCourseLessonCollect(int courseId, int collectType) {
        Map<String, Object> params = new HashMap<>();
        // One path for both adding and removing; collect_type is the int that tells the two apart,
        // and course_id names the lesson.
        params.put("course_id", courseId);
        params.put("collect_type", collectType);
        return RetrofitClient.getApiServiceInstance().uploadCourseLessonCollect(RetrofitClient.getRequestBodyFromMap(params));
    }

    //课程学习
    public static Observable<ResponseBody> uploadCourseLessonStudy(int lessonId) {
        Map<String, Object> params = new HashMap<>();
        // lesson_id is the same key downloadCourseLessonDetail sends.
        params.put("lesson_id", lessonId);
        return RetrofitClient.getApiServiceInstance().uploadCourseLessonStudy(RetrofitClient.getRequestBodyFromMap(params));
    }

    //新建地址
    public static Observable<ResponseBody> uploadCreateAddress(String name, String tel, String region, String detailAddress, boolean isFirst) {
        Map<String, Object> params = new HashMap<>();
        // is_first is boxed to a Boolean; the other four keys are Strings.
        params.put("name", name);
        params.put("tel", tel);
        params.put("region", region);
        params.put("detail_address", detailAddress);
        params.put("is_first", isFirst);
        return RetrofitClient.getApiServiceInstance().uploadCreateAddress(RetrofitClient.getRequestBodyFromMap(params));
    }

    //添加孩子
    public static Observable<ResponseBody> uploadCreateStudent(String studentName, String idCode, int classId, String headImg, List<String> telList, String studentIdCode) {
        Map<String, Object> params = new HashMap<>();
        // Six keys: id_code and student_id_code are two separate Strings, class_id is an int, and
        // tel_list is the caller's list reference.
        params.put("student_name", studentName);
        params.put("id_code", idCode);
        params.put("class_id", classId);
        params.put("head_img", headImg);
        params.put("tel_list", telList);
        params.put("student_id_code", studentIdCode);
        return RetrofitClient.getApiServiceInstance().uploadCreateStudent(RetrofitClient.getRequestBodyFromMap(params));
    }

    //提交每日答题
    public static Observable<ResponseBody> uploadDailyQuestionResult(int rightCount) {
        Map<String, Object> params = new HashMap<>();
        // Only the count of right answers is sent; the questions themselves are not included.
        params.put("right_count", rightCount);
        return RetrofitClient.getApiServiceInstance().uploadDailyQuestionResult(RetrofitClient.getRequestBodyFromMap(params));
    }

    //删除校园动态评论
    public static Observable<ResponseBody> uploadDeleteCampusNewsComment(int commentId) {
        Map<String, Object> params = new HashMap<>();
        // comment_id alone; the path decides that it is a campus news comment.
        params.put("comment_id", commentId);
        return RetrofitClient.getApiServiceInstance().uploadDeleteCampusNewsComment(RetrofitClient.getRequestBodyFromMap(params));
    }

    //删除校园通知评论
    public static Observable<ResponseBody> uploadDeleteCampusNoticeComment(int commentId) {
        Map<String, Object> params = new HashMap<>();
        // Same single comment_id key as the other delete calls; only the path differs.
        params.put("comment_id", commentId);
        return RetrofitClient.getApiServiceInstance().uploadDeleteCampusNoticeComment(RetrofitClient.getRequestBodyFromMap(params));
    }

    //删除专家支招评论
    public static Observable<ResponseBody> uploadDeleteProfessionAdviceComment(int commentId) {
        Map<String, Object> params = new HashMap<>();
        // comment_id alone; the path picks the advice comments.
        params.put("comment_id", commentId);
        return RetrofitClient.getApiServiceInstance().uploadDeleteProfessionAdviceComment(RetrofitClient.getRequestBodyFromMap(params));
    }

    //删除名师文章评论
    public static Observable<ResponseBody> uploadDeleteTeacherArticleComment(int commentId) {
        Map<String, Object> params = new HashMap<>();
        // comment_id alone; the path picks the article comments.
        params.put("comment_id", commentId);
        return RetrofitClient.getApiServiceInstance().uploadDeleteTeacherArticleComment(RetrofitClient.getRequestBodyFromMap(params));
    }

    //删除课程评论
    public static Observable<ResponseBody> uploadDeleteVideoAndCourseComment(int commentId, int commentType) {
        Map<String, Object> params = new HashMap<>();
        // Besides comment_id this delete also sends comment_type, the same key
        // uploadVideoAndCourseComment uses when the comment is made.
        params.put("comment_id", commentId);
        params.put("comment_type", commentType);
        return RetrofitClient.getApiServiceInstance().uploadDeleteVideoAndCourseComment(RetrofitClient.getRequestBodyFromMap(params));
    }

    //分享统计
    public static Observable<ResponseBody> uploadH5Share() {
        Map<String, Object> params = new HashMap<>();
        // Empty map; the share being counted is not named in this body.
        return RetrofitClient.getApiServiceInstance().uploadH5Share(RetrofitClient.getRequestBodyFromMap(params));
    }

    //访谈学习
    public static Observable<ResponseBody> uploadInterviewStudy(int interviewId) {
        Map<String, Object> params = new HashMap<>();
        // interview_id alone; no child key is sent.
        params.put("interview_id", interviewId);
        return RetrofitClient.getApiServiceInstance().uploadInterviewStudy(RetrofitClient.getRequestBodyFromMap(params));
    }

    //预约直播
    public static Observable<ResponseBody> uploadLiveBook(int liveId) {
        Map<String, Object> params = new HashMap<>();
        // live_id as an int, unlike the String in requestXiaoETongUrl.
        params.put("live_id", liveId);
        return RetrofitClient.getApiServiceInstance().uploadLiveBook(RetrofitClient.getRequestBodyFromMap(params));
    }

    //给校长留言
    public static Observable<ResponseBody> uploadMasterMailQuestion(int childrenId, String question) {
        Map<String, Object> params = new HashMap<>();
        // The question text goes with children_id; the mail id comes back from the server and is
        // not sent here.
        params.put("children_id", childrenId);
        params.put("question", question);
        return RetrofitClient.getApiServiceInstance().uploadMasterMailQuestion(RetrofitClient.getRequestBodyFromMap(params));
    }

    //推送 device token
    public static Observable<ResponseBody> uploadMobileToken(String deviceToken) {
        Map<String, Object> params = new HashMap<>();
        // The push token is sent as the caller's String.
        params.put("device_token", deviceToken);
        return RetrofitClient.getApiServiceInstance().uploadMobileToken(RetrofitClient.getRequestBodyFromMap(params));
    }

    //确认收货
    public static Observable<ResponseBody> uploadOrderReceiveGoods(String orderId) {
        Map<String, Object> params = new HashMap<>();
        // order_id as a String, the same type as in downloadMyOrderDetail.
        params.put("order_id", orderId);
        return RetrofitClient.getApiServiceInstance().uploadOrderReceiveGoods(RetrofitClient.getRequestBodyFromMap(params));
    }

    //更换手机号
    public static Observable<ResponseBody> uploadParentChangePhone(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        // Same phone and code keys as userLoginForParent, under a different path.
        params.put("phone", phone);
        params.put("code", code);
        return RetrofitClient.getApiServiceInstance().uploadParentChangePhone(RetrofitClient.getRequestBodyFromMap(params));
    }

    //模块访问统计
    public static Observable<ResponseBody> uploadParentDataStatistic(String module) {
        Map<String, Object> params = new HashMap<>();
        // module is free text from the caller; no list of allowed names is checked here.
        params.put("module", module);
        return RetrofitClient.getApiServiceInstance().uploadParentDataStatistic(RetrofitClient.getRequestBodyFromMap(params));
    }

    //专家支招评论
    public static Observable<ResponseBody> uploadProfessionAdviceComment(int adviceId, String comment) {
        Map<String, Object> params = new HashMap<>();
        // advice_id and comment, the pair shared with the article and campus comment calls.
        params.put("advice_id", adviceId);
        params.put("comment", comment);
        return RetrofitClient.getApiServiceInstance().uploadProfessionAdviceComment(RetrofitClient.getRequestBodyFromMap(params));
    }

    //专家支招点赞
    public static Observable<ResponseBody> uploadProfessionAdviceThumbUp(int adviceId) {
        Map<String, Object> params = new HashMap<>();
        // advice_id alone.
        params.put("advice_id", adviceId);
        return RetrofitClient.getApiServiceInstance().uploadProfessionAdviceThumbUp(RetrofitClient.getRequestBodyFromMap(params));
    }

    //搜索商品
    public static Observable<ResponseBody> uploadSearchActivityList(String searchContent) {
        Map<String, Object> params = new HashMap<>();
        // search_content is also the key uploadSearchCourseList sends; only the path decides
        // whether goods or courses are searched.
        params.put("search_content", searchContent);
        return RetrofitClient.getApiServiceInstance().uploadSearchActivityList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //搜索课程
    public static Observable<ResponseBody> uploadSearchCourseList(String searchContent) {
        Map<String, Object> params = new HashMap<>();
        // Same search_content key as uploadSearchActivityList.
        params.put("search_content", searchContent);
        return RetrofitClient.getApiServiceInstance().uploadSearchCourseList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //名师文章评论
    public static Observable<ResponseBody> uploadTeacherArticleComment(int articleId, String comment) {
        Map<String, Object> params = new HashMap<>();
        // article_id and comment.
        params.put("article_id", articleId);
        params.put("comment", comment);
        return RetrofitClient.getApiServiceInstance().uploadTeacherArticleComment(RetrofitClient.getRequestBodyFromMap(params));
    }

    //名师文章点赞
    public static Observable<ResponseBody> uploadTeacherArticleThumbUp(int articleId) {
        Map<String, Object> params = new HashMap<>();
        // article_id alone.
        params.put("article_id", articleId);
        return RetrofitClient.getApiServiceInstance().uploadTeacherArticleThumbUp(RetrofitClient.getRequestBodyFromMap(params));
    }

    //修改地址
    public static Observable<ResponseBody> uploadUpdateAddress(String name, String tel, String region, String detailAddress, boolean isFirst, int addressId) {
        // The same five keys as uploadCreateAddress plus address_id, which picks the address to
        // change; is_first is again a Boolean.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("tel", tel);
        params.put("region", region);
        params.put("detail_address", detailAddress);
        params.put("is_first", isFirst);
        params.put("address_id", addressId);
        return RetrofitClient.getApiServiceInstance().uploadUpdateAddress(RetrofitClient.getRequestBodyFromMap(params));
    }

    //修改家长头像
    public static Observable<ResponseBody> uploadUpdateParentHeadimg(String headImg) {
        Map<String, Object> params = new HashMap<>();
        // head_img is a String, also the key used by uploadAddTestUser and uploadCreateStudent.
        params.put("head_img", headImg);
        return RetrofitClient.getApiServiceInstance().uploadUpdateParentHeadimg(RetrofitClient.getRequestBodyFromMap(params));
    }

    //修改昵称
    public static Observable<ResponseBody> uploadUpdateParentNickname(String nickname) {
        Map<String, Object> params = new HashMap<>();
        // nickname is sent as given; length and content are not checked here.
        params.put("nickname", nickname);
        return RetrofitClient.getApiServiceInstance().uploadUpdateParentNickname(RetrofitClient.getRequestBodyFromMap(params));
    }

    //注销账号
    public static Observable<ResponseBody> uploadUserLogout() {
        // Empty map; the account to close is not named in this body.
        Map<String, Object> params = new HashMap<>();
        return RetrofitClient.getApiServiceInstance().uploadUserLogout(RetrofitClient.getRequestBodyFromMap(params));
    }

    //课程评论
    public static Observable<ResponseBody> uploadVideoAndCourseComment(int commentType, String comment, int courseId) {
        Map<String, Object> params = new HashMap<>();
        // comment_type, comment and course_id are all put on every call; comment_type is the same
        // key the delete call sends.
        params.put("comment_type", commentType);
        params.put("comment", comment);
        params.put("course_id", courseId);
        return RetrofitClient.getApiServiceInstance().uploadVideoAndCourseComment(RetrofitClient.getRequestBodyFromMap(params));
    }

    //家长登录
    public static Observable<ResponseBody> userLoginForParent(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        // phone and code as the caller passes them; nothing here checks the code's length or form.
        params.put("phone", phone);
        params.put("code", code);
        return RetrofitClient.getApiServiceInstance().userLoginForParent(RetrofitClient.getRequestBodyFromMap(params));
    }

    //本周积分榜
    public static Observable<ResponseBody> weeklyScoreRank(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // The weekly ranking is per child.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().weeklyScoreRank(RetrofitClient.getRequestBodyFromMap(params));
    }

    //昨日班级活跃度
    public static Observable<ResponseBody> yesterdayClassActive(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Only children_id is sent.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().yesterdayClassActive(RetrofitClient.getRequestBodyFromMap(params));
    }

    //支付宝签名 (视频电话)
    public static Observable<ResponseBody> zyHappyFarmAlipaySignature(int payType, int payTypeId, int buyCount) {
        // The count overload: pay_type, pay_type_id and buy_count. The list overload below posts
        // to the same path with goods and address keys instead of buy_count.
        Map<String, Object> params = new HashMap<>();
        params.put("pay_type", payType);
        params.put("pay_type_id", payTypeId);
        params.put("buy_count", buyCount);
        return RetrofitClient.getApiServiceInstance().zyHappyFarmAlipaySignature(RetrofitClient.getRequestBodyFromMap(params));
    }

    //支付宝签名
    public static Observable<ResponseBody> zyHappyFarmAlipaySignature(int payType, int payTypeId, List<Integer> goodsType, List<Integer> goodsNum, String name, int addressId, String tel) {
        // Seven keys; goods_type and goods_num go in as the caller's two lists, and their lengths
        // are left to the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("pay_type", payType);
        params.put("pay_type_id", payTypeId);
        params.put("goods_type", goodsType);
        params.put("goods_num", goodsNum);
        params.put("name", name);
        params.put("address_id", addressId);
        params.put("tel", tel);
        return RetrofitClient.getApiServiceInstance().zyHappyFarmAlipaySignature(RetrofitClient.getRequestBodyFromMap(params));
    }

    //支付结果查询
    public static Observable<ResponseBody> zyHappyFarmPayOrderCheckResult(String order) {
        Map<String, Object> params = new HashMap<>();
        // The key is order, not order_id as in the order detail and receive calls.
        params.put("order", order);
        return RetrofitClient.getApiServiceInstance().zyHappyFarmPayOrderCheckResult(RetrofitClient.getRequestBodyFromMap(params));
    }

    //微信统一下单 (视频电话)
    public static Observable<ResponseBody> zyHappyFarmWechatPayFirstSignature(int payType, int payTypeId, int buyCount) {
        // Same keys as the Alipay count overload, under the WeChat path.
        Map<String, Object> params = new HashMap<>();
        params.put("pay_type", payType);
        params.put("pay_type_id", payTypeId);
        params.put("buy_count", buyCount);
        return RetrofitClient.getApiServiceInstance().zyHappyFarmWechatPayFirstSignature(RetrofitClient.getRequestBodyFromMap(params));
    }

    //微信统一下单
    public static Observable<ResponseBody> zyHappyFarmWechatPayFirstSignature(int payType, int payTypeId, List<Integer> goodsType, List<Integer> goodsNum, String name, int addressId, String tel) {
        // Same seven keys as the Alipay list overload; only the path differs.
        Map<String, Object> params = new HashMap<>();
        params.put("pay_type", payType);
        params.put("pay_type_id", payTypeId);
        params.put("goods_type", goodsType);
        params.put("goods_num", goodsNum);
        params.put("name", name);
        params.put("address_id", addressId);
        params.put("tel", tel);
        return RetrofitClient.getApiServiceInstance().zyHappyFarmWechatPayFirstSignature(RetrofitClient.getRequestBodyFromMap(params));
    }

    //微信支付参数
    public static Observable<ResponseBody> zyHappyFarmWechatPaySecondSignature(String prepayId) {
        Map<String, Object> params = new HashMap<>();
        // No response is read in this class, so the caller has to take prepay_id out of a reply
        // itself and pass it in here.
        params.put("prepay_id", prepayId);
        return RetrofitClient.getApiServiceInstance().zyHappyFarmWechatPaySecondSignature(RetrofitClient.getRequestBodyFromMap(params));
    }

    //请假列表
    public static Observable<ResponseBody> downloadLeaveNoteList(int childrenId) {
        Map<String, Object> params = new HashMap<>();
        // Leave notes are listed per child.
        params.put("children_id", childrenId);
        return RetrofitClient.getApiServiceInstance().downloadLeaveNoteList(RetrofitClient.getRequestBodyFromMap(params));
    }

    //撤销请假
    public static Observable<ResponseBody> cancelLeaveNote(int leaveId) {
        Map<String, Object> params = new HashMap<>();
        // leave_id alone picks the note to withdraw.
        params.put("leave_id", leaveId);
        return RetrofitClient.getApiServiceInstance().cancelLeaveNote(RetrofitClient.getRequestBodyFromMap(params));
    }

    //提交请假
    public static Observable<ResponseBody> uploadLeaveNoteDetail(int childrenId, String startTime, String endTime, int leaveWay, String leaveWayParentName, String leaveWayParentTel, int leaveType, String leaveReason) {
        Map<String, Object> params = new HashMap<>();
        // Eight keys, all put on every call: the int children_id, leave_way and leave_type, and
        // five Strings whose time format is not checked here.
        params.put("children_id", childrenId);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        params.put("leave_way", leaveWay);
        params.put("leave_way_parent_name", leaveWayParentName);
        params.put("leave_way_parent_tel", leaveWayParentTel);
        params.put("leave_type", leaveType);
        params.put("leave_reason", leaveReason);
        return RetrofitClient.getApiServiceInstance().uploadLeaveNoteDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //修改请假
    public static Observable<ResponseBody> updateLeaveNoteDetail(int childrenId, int leaveId, String startTime, String endTime, int leaveWay, String leaveWayParentName, String leaveWayParentTel, int leaveType, String leaveReason) {
        // The same eight keys as uploadLeaveNoteDetail plus leave_id, which names the note to
        // change.
        Map<String, Object> params = new HashMap<>();
        params.put("children_id", childrenId);
        params.put("leave_id", leaveId);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        params.put("leave_way", leaveWay);
        params.put("leave_way_parent_name", leaveWayParentName);
        params.put("leave_way_parent_tel", leaveWayParentTel);
        params.put("leave_type", leaveType);
        params.put("leave_reason", leaveReason);
        return RetrofitClient.getApiServiceInstance().updateLeaveNoteDetail(RetrofitClient.getRequestBodyFromMap(params));
    }

    //测评平台 token (PsyApiService, form body of PsyRetrofitClient; the reply is an OAuth-style object, no status)
    public static Observable<ResponseBody> getYSToken(String idCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("id_code", idCode);
        // Both the service and the body builder come from PsyRetrofitClient, so RetrofitClient's
        // body building is not applied to this request.
        return PsyRetrofitClient.getApiServiceInstance().getYSToken(PsyRetrofitClient.getRequestBodyFromMap(params));
    }

}
