/*
 * Declares the Dagger graph for activity-level injection: it exposes two qualified Context values
 * and the current Activity, and lists one members-injection method per activity class whose
 * @Inject fields it fills. The component depends on ApplicationComponent, whose provision methods
 * supply bindings such as the Application-qualified Context, while ActivityModule supplies the
 * rest. A caller builds one instance from an ApplicationComponent and an ActivityModule, then
 * passes its activity to the matching inject overload. Injected fields stay null until that call
 * returns, so it has to come before any of them is used. Bindings marked @PerActivity are cached
 * for the life of that one component instance.
 */
package cn.elravan.happyfarm.di.component;

import android.app.Activity;
import android.content.Context;

import cn.elravan.happyfarm.browse_pic.BrowsePictureActivity;
import cn.elravan.happyfarm.di.module.ActivityModule;
import cn.elravan.happyfarm.di.scope.ContextLife;
import cn.elravan.happyfarm.di.scope.PerActivity;
import cn.elravan.happyfarm.ui.activity.accompany.note.NoteDetailActivity;
import cn.elravan.happyfarm.ui.activity.accompany.note.NoteListActivity;
import cn.elravan.happyfarm.ui.activity.accompany.play.CoursePlayingActivity;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.accompany.search.SpecialSearchActivity;
import cn.elravan.happyfarm.ui.activity.accompany.special.SpecialColumnActivity;
import cn.elravan.happyfarm.ui.activity.device.AddDeviceActivity;
import cn.elravan.happyfarm.ui.activity.device.AddFenceActivity;
import cn.elravan.happyfarm.ui.activity.device.DeviceActivity;
import cn.elravan.happyfarm.ui.activity.device.DeviceControlActivity;
import cn.elravan.happyfarm.ui.activity.device.ElectronicFenceListActivity;
import cn.elravan.happyfarm.ui.activity.device.FamilyNumActivity;
import cn.elravan.happyfarm.ui.activity.device.FamilyNumSettingActivity;
import cn.elravan.happyfarm.ui.activity.device.FootPrintActivity;
import cn.elravan.happyfarm.ui.activity.device.SearchPoiActivity;
import cn.elravan.happyfarm.ui.activity.main.CommonTextActivity;
import cn.elravan.happyfarm.ui.activity.main.LoginActivity;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.main.SelectStudentActivity;
import cn.elravan.happyfarm.ui.activity.main.SplashActivity;
import cn.elravan.happyfarm.ui.activity.mine.about.AboutActivity;
import cn.elravan.happyfarm.ui.activity.mine.account.AccountSettingActivity;
import cn.elravan.happyfarm.ui.activity.mine.changename.ChangeUserNameActivity;
import cn.elravan.happyfarm.ui.activity.mine.changephone.ChangePhoneActivity;
import cn.elravan.happyfarm.ui.activity.mine.collect.MyCollectActivity;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.activity.mine.notice.NoticeDetailActivity;
import cn.elravan.happyfarm.ui.activity.mine.notice.NoticeListActivity;
import cn.elravan.happyfarm.ui.activity.mine.order.MyOrderActivity;
import cn.elravan.happyfarm.ui.activity.mine.point.MyPointsActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.AddChildrenActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.ChangeStudentActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.SelectClassActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.SelectSchoolActivity;
import cn.elravan.happyfarm.ui.activity.mine.videophone.VideoPhoneActivity;
import cn.elravan.happyfarm.ui.activity.player.AudioPlayerActivity;
import cn.elravan.happyfarm.ui.activity.player.VedioPlayerActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.ClassDynamicActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.DailyDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.SchoolyardDynamicActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.SchoolyardDynamicDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.ExamDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.ExamListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.AskForLeaveActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.LeaveNoteActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailBoxActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.SchoolyardNoticeActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.SchoolyardNoticeDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyEvaActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyEvaDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyTestActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyTestPayActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.TeacherArticleActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.TeacherDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.TeacherListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestRankingActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestResultActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.AddPersonActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyPersonListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyPlanListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyTestResultActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyTestWebActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.UserPlanListActivity;
import cn.elravan.happyfarm.ui.activity.shopping.address.AddAddressActivity;
import cn.elravan.happyfarm.ui.activity.shopping.address.AddressListActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsSearchActivity;
import cn.elravan.happyfarm.ui.activity.shopping.order.OrderConfirmActivity;
import cn.elravan.happyfarm.ui.activity.shopping.order.OrderDetailActivity;
import cn.elravan.happyfarm.ui.activity.shopping.order.ReservationResultActivity;
import cn.elravan.happyfarm.ui.activity.web.WebViewActivity;
import cn.elravan.happyfarm.ui.fragment.schoolyard.VideoPlayActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * The "Application" qualifier matches ApplicationComponent.getApplication(), so this method is
     * satisfied through the component dependency. Removing or changing the qualifier on either
     * side breaks the binding at build time, and a second Application-qualified Context in
     * ActivityModule would be reported as a duplicate binding.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * The "Activity" qualifier keeps this Context apart from the application one.
     * ApplicationComponent exposes no Context with this qualifier, so ActivityModule has to
     * provide it, and Dagger fails the build if neither does.
     */
    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * Unqualified Activity binding. ApplicationComponent offers none, so it also comes from
     * ActivityModule, and any class built by this component can take it as a constructor
     * parameter.
     */
    Activity getActivity();

    /**
     * 将组件依赖注入到MainActivity中
     *
     * @param activityCommon
     */
    void inject(MainActivity activityCommon);

    void inject(ShoppingGoodsSearchActivity activitySearchGoods);

    void inject(DeviceActivity activityDevice);

    void inject(AddAddressActivity activityAddAddress);

    void inject(AddressListActivity activityAddressList);

    void inject(SplashActivity activitySplash);

    void inject(CommonTextActivity activityCommonText);

    void inject(WebViewActivity activityWeb);

    void inject(LoginActivity activityLogin);

    void inject(AddDeviceActivity activityAddDevice);

    void inject(SelectStudentActivity activitySelectStudent);

    void inject(SelectSchoolActivity activitySchool);

    void inject(SelectClassActivity activityClass);

    /**
     * VideoPlayActivity is imported from the fragment package but is injected like the other
     * activities. Dagger looks only at the class, not where it is declared.
     */
    void inject(VideoPlayActivity activityVideoPlay);

    void inject(AddChildrenActivity activityChildren);

    void inject(DeviceControlActivity activityDeviceControl);

    void inject(OrderConfirmActivity activityOrderConfirm);

    void inject(FootPrintActivity activityMap);

    void inject(AboutActivity activityAbout);

    void inject(NoteListActivity activityNoteList);

    void inject(ReservationResultActivity activityReservationResult);

    void inject(SpecialColumnActivity activitySpecial);

    void inject(SpecialSearchActivity activitySearch);

    void inject(MyOrderActivity activityOrder);

    void inject(NoticeListActivity activityNoticeList);

    void inject(NoticeDetailActivity activityNoticeDetail);

    void inject(ShoppingGoodsDetailActivity activityShoppingGoodsDetail);

    void inject(OrderDetailActivity activityOrderDetail);

    void inject(ChangeStudentActivity activityChangeStudent);

    void inject(NoteDetailActivity activityNoteDetail);

    /**
     * BrowsePictureActivity lives outside the ui package tree. Moving or renaming it means
     * updating both the import and this overload together.
     */
    void inject(BrowsePictureActivity activityBrowsePic);

    void inject(MemberActivity activityMember);

    void inject(TestDetailActivity activityTestDetail);

    void inject(PsyTestActivity activityPsyTest);

    void inject(TestResultActivity activityTestResult);

    void inject(PsyEvaActivity activityPsyEva);

    void inject(ElectronicFenceListActivity activityFenceList);

    void inject(TestRankingActivity activityTestRanking);

    void inject(ExceptRecListActivity activityExceptRecList);

    void inject(ExceptRecDetailActivity activityExceptRecDetail);

    void inject(PsyEvaDetailActivity activityPsyEvaDetail);

    void inject(TeacherArticleActivity activityTeacherArticle);

    void inject(LiveListActivity activityLiveList);

    void inject(TeacherListActivity activityTeacherList);

    void inject(TeacherDetailActivity activityTeacherDetail);

    void inject(CoursePlayingActivity activityCoursePlaying);

    void inject(MyCollectActivity activityCollect);

    void inject(PsyTestPayActivity activityPsyTestPay);

    void inject(PsyListActivity activityPsyList);

    void inject(ExamListActivity activityExamList);

    void inject(ExamDetailActivity activityExamDetail);

    void inject(CourseVideoPlayingActivity activityVideoPlaying);

    void inject(PsyPlanListActivity activityPlanList);

    void inject(PsyPersonListActivity activityPersonList);

    void inject(MailListActivity activityMailList);

    void inject(MailBoxActivity activityMailBox);

    void inject(UserPlanListActivity activityUserPlanList);

    void inject(PsyTestWebActivity activityPsyTestWeb);

    void inject(PsyTestResultActivity activityPsyTestResult);

    void inject(AddPersonActivity activityAddPerson);

    /**
     * Parameter names play no part in overload resolution or injection, so the generic names used
     * from here on change nothing. Only the types tell these methods apart, which means two
     * overloads for the same class would not compile.
     */
    void inject(VedioPlayerActivity vedioPlayerActivity);

    void inject(SchoolyardNoticeActivity activity);

    void inject(AskForLeaveActivity activity);

    void inject(LeaveNoteActivity activity);

    void inject(SchoolyardNoticeDetailActivity activity);

    void inject(VideoPhoneActivity activity);

    void inject(ClassDynamicActivity activity);

    void inject(AudioPlayerActivity activity);

    void inject(LiveActivity activity);

    void inject(AccountSettingActivity activity);

    void inject(ChangeUserNameActivity activity);

    void inject(ChangePhoneActivity activity);

    void inject(DailyDetailActivity activity);

    void inject(MailDetailActivity activity);

    void inject(SchoolyardDynamicDetailActivity activity);

    void inject(MyPointsActivity activity);

    void inject(SchoolyardDynamicActivity activity);

    void inject(FamilyNumActivity activity);

    void inject(FamilyNumSettingActivity activity);

    void inject(AddFenceActivity activity);

    void inject(SearchPoiActivity activity);
}
