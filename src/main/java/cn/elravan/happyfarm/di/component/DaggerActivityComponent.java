/*
 * Wires presenter-style Imp objects into the app's activities. A caller gets a Builder, gives it
 * an ActivityModule and an ApplicationComponent, and calls build. The constructor then runs
 * initialize and initialize2, which create one Provider per Imp type and one MembersInjector per
 * activity type, each injector reading one of those providers. After that, each inject overload
 * hands an activity to its stored injector, and the three getters return the activity context, the
 * application context and the Activity through their providers. Every field is assigned only
 * during construction and only read afterwards, so a built component keeps a fixed graph.
 */
package cn.elravan.happyfarm.di.component;

import android.app.Activity;
import android.content.Context;

import cn.elravan.happyfarm.browse_pic.BrowsePictureActivity;
import cn.elravan.happyfarm.browse_pic.BrowsePictureActivity_MembersInjector;
import cn.elravan.happyfarm.browse_pic.mvp.BrowsePictureImp;
import cn.elravan.happyfarm.browse_pic.mvp.BrowsePictureImp_Factory;
import cn.elravan.happyfarm.di.module.ActivityModule;
import cn.elravan.happyfarm.di.module.ActivityModule_ProviderActivityContextFactory;
import cn.elravan.happyfarm.di.module.ActivityModule_ProviderActivityFactory;
import cn.elravan.happyfarm.ui.activity.accompany.mvp.ClassVideoPlayingImp;
import cn.elravan.happyfarm.ui.activity.accompany.mvp.ClassVideoPlayingImp_Factory;
import cn.elravan.happyfarm.ui.activity.accompany.note.NoteDetailActivity;
import cn.elravan.happyfarm.ui.activity.accompany.note.NoteDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.note.NoteListActivity;
import cn.elravan.happyfarm.ui.activity.accompany.note.NoteListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.note.mvp.NoteDetailImp;
import cn.elravan.happyfarm.ui.activity.accompany.note.mvp.NoteDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.accompany.note.mvp.NoteListImp;
import cn.elravan.happyfarm.ui.activity.accompany.note.mvp.NoteListImp_Factory;
import cn.elravan.happyfarm.ui.activity.accompany.play.CoursePlayingActivity;
import cn.elravan.happyfarm.ui.activity.accompany.play.CoursePlayingActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.play.mvp.CoursePlayingImp;
import cn.elravan.happyfarm.ui.activity.accompany.play.mvp.CoursePlayingImp_Factory;
import cn.elravan.happyfarm.ui.activity.accompany.search.SpecialSearchActivity;
import cn.elravan.happyfarm.ui.activity.accompany.search.SpecialSearchActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.search.mvp.SpecialSearchImp;
import cn.elravan.happyfarm.ui.activity.accompany.search.mvp.SpecialSearchImp_Factory;
import cn.elravan.happyfarm.ui.activity.accompany.special.SpecialColumnActivity;
import cn.elravan.happyfarm.ui.activity.accompany.special.SpecialColumnActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.special.mvp.SpecialColumnImp;
import cn.elravan.happyfarm.ui.activity.accompany.special.mvp.SpecialColumnImp_Factory;
import cn.elravan.happyfarm.ui.activity.device.AddDeviceActivity;
import cn.elravan.happyfarm.ui.activity.device.AddDeviceActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.AddFenceActivity;
import cn.elravan.happyfarm.ui.activity.device.AddFenceActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.DeviceActivity;
import cn.elravan.happyfarm.ui.activity.device.DeviceActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.DeviceControlActivity;
import cn.elravan.happyfarm.ui.activity.device.DeviceControlActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.ElectronicFenceListActivity;
import cn.elravan.happyfarm.ui.activity.device.ElectronicFenceListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.FamilyNumActivity;
import cn.elravan.happyfarm.ui.activity.device.FamilyNumActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.FamilyNumSettingActivity;
import cn.elravan.happyfarm.ui.activity.device.FamilyNumSettingActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.FootPrintActivity;
import cn.elravan.happyfarm.ui.activity.device.FootPrintActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.SearchPoiActivity;
import cn.elravan.happyfarm.ui.activity.device.SearchPoiActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.mvp.AddDeviceImp;
import cn.elravan.happyfarm.ui.activity.device.mvp.AddDeviceImp_Factory;
import cn.elravan.happyfarm.ui.activity.device.mvp.AddFenceImp;
import cn.elravan.happyfarm.ui.activity.device.mvp.AddFenceImp_Factory;
import cn.elravan.happyfarm.ui.activity.device.mvp.DeviceControlImp;
import cn.elravan.happyfarm.ui.activity.device.mvp.DeviceControlImp_Factory;
import cn.elravan.happyfarm.ui.activity.device.mvp.DeviceImp;
import cn.elravan.happyfarm.ui.activity.device.mvp.DeviceImp_Factory;
import cn.elravan.happyfarm.ui.activity.device.mvp.ElectronicFenceListImp;
import cn.elravan.happyfarm.ui.activity.device.mvp.ElectronicFenceListImp_Factory;
import cn.elravan.happyfarm.ui.activity.device.mvp.FamilyNumImp;
import cn.elravan.happyfarm.ui.activity.device.mvp.FamilyNumImp_Factory;
import cn.elravan.happyfarm.ui.activity.device.mvp.FamilyNumSetImp;
import cn.elravan.happyfarm.ui.activity.device.mvp.FamilyNumSetImp_Factory;
import cn.elravan.happyfarm.ui.activity.device.mvp.FootPrintImp;
import cn.elravan.happyfarm.ui.activity.device.mvp.FootPrintImp_Factory;
import cn.elravan.happyfarm.ui.activity.device.mvp.SearchPoiImp;
import cn.elravan.happyfarm.ui.activity.device.mvp.SearchPoiImp_Factory;
import cn.elravan.happyfarm.ui.activity.main.CommonTextActivity;
import cn.elravan.happyfarm.ui.activity.main.CommonTextActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.main.LoginActivity;
import cn.elravan.happyfarm.ui.activity.main.LoginActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.main.MainActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.main.SelectStudentActivity;
import cn.elravan.happyfarm.ui.activity.main.SelectStudentActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.main.SplashActivity;
import cn.elravan.happyfarm.ui.activity.main.SplashActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.main.mvp.MainImp;
import cn.elravan.happyfarm.ui.activity.main.mvp.MainImp_Factory;
import cn.elravan.happyfarm.ui.activity.main.mvp.SelectLoginRoleImp;
import cn.elravan.happyfarm.ui.activity.main.mvp.SelectLoginRoleImp_Factory;
import cn.elravan.happyfarm.ui.activity.main.mvp.SplashImp;
import cn.elravan.happyfarm.ui.activity.main.mvp.SplashImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.about.AboutActivity;
import cn.elravan.happyfarm.ui.activity.mine.about.AboutActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.about.AboutImp;
import cn.elravan.happyfarm.ui.activity.mine.about.AboutImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.account.AccountSettingActivity;
import cn.elravan.happyfarm.ui.activity.mine.account.AccountSettingActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.account.AccountSettingImp;
import cn.elravan.happyfarm.ui.activity.mine.account.AccountSettingImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.changename.ChangeUserNameActivity;
import cn.elravan.happyfarm.ui.activity.mine.changename.ChangeUserNameActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.changename.ChangeUsernameImp;
import cn.elravan.happyfarm.ui.activity.mine.changename.ChangeUsernameImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.changephone.ChangePhoneActivity;
import cn.elravan.happyfarm.ui.activity.mine.changephone.ChangePhoneActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.changephone.ChangePhoneImp;
import cn.elravan.happyfarm.ui.activity.mine.changephone.ChangePhoneImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.collect.MyCollectActivity;
import cn.elravan.happyfarm.ui.activity.mine.collect.MyCollectActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.collect.MyCollectImp;
import cn.elravan.happyfarm.ui.activity.mine.collect.MyCollectImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberImp;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.notice.NoticeDetailActivity;
import cn.elravan.happyfarm.ui.activity.mine.notice.NoticeDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.notice.NoticeListActivity;
import cn.elravan.happyfarm.ui.activity.mine.notice.NoticeListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.notice.mvp.NoticeDetailImp;
import cn.elravan.happyfarm.ui.activity.mine.notice.mvp.NoticeDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.notice.mvp.NoticeListImp;
import cn.elravan.happyfarm.ui.activity.mine.notice.mvp.NoticeListImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.order.MyOrderActivity;
import cn.elravan.happyfarm.ui.activity.mine.order.MyOrderActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.order.MyOrderImp;
import cn.elravan.happyfarm.ui.activity.mine.order.MyOrderImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.point.MyPointsActivity;
import cn.elravan.happyfarm.ui.activity.mine.point.MyPointsActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.point.MyPointsImp;
import cn.elravan.happyfarm.ui.activity.mine.point.MyPointsImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.student.AddChildrenActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.AddChildrenActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.student.ChangeStudentActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.ChangeStudentActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.student.SelectClassActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.SelectClassActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.student.SelectSchoolActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.SelectSchoolActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.AddChildrenImp;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.AddChildrenImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.ChangeStudentImp;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.ChangeStudentImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.SelectClassImp;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.SelectClassImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.SelectSchoolImp;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.SelectSchoolImp_Factory;
import cn.elravan.happyfarm.ui.activity.mine.videophone.VideoPhoneActivity;
import cn.elravan.happyfarm.ui.activity.mine.videophone.VideoPhoneActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.videophone.VideoPhoneImp;
import cn.elravan.happyfarm.ui.activity.mine.videophone.VideoPhoneImp_Factory;
import cn.elravan.happyfarm.ui.activity.player.AudioPlayerActivity;
import cn.elravan.happyfarm.ui.activity.player.AudioPlayerActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.player.AudioPlayerImp;
import cn.elravan.happyfarm.ui.activity.player.AudioPlayerImp_Factory;
import cn.elravan.happyfarm.ui.activity.player.VedioPlayerActivity;
import cn.elravan.happyfarm.ui.activity.player.VedioPlayerActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.player.VedioPlayerImp;
import cn.elravan.happyfarm.ui.activity.player.VedioPlayerImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.ClassDynamicActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.ClassDynamicActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.mvp.ClassDynamicImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.mvp.ClassDynamicImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.DailyDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.DailyDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.mvp.DailyDetailImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.mvp.DailyDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.SchoolyardDynamicActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.SchoolyardDynamicActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.SchoolyardDynamicDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.SchoolyardDynamicDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp.DynamicDetailImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp.DynamicDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp.DynamicImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp.DynamicImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.ExamDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.ExamDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.ExamListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.ExamListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp.ExamDetailImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp.ExamDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp.ExamListImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp.ExamListImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp.ExceptRecDetailImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp.ExceptRecDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp.ExceptRecListImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp.ExceptRecListImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.AskForLeaveActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.AskForLeaveActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.LeaveNoteActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.LeaveNoteActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.AskForLeaveImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.AskForLeaveImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.LeaveNoteImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.LeaveNoteImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp.LiveImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp.LiveImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp.LiveListImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp.LiveListImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailBoxActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailBoxActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailBoxImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailBoxImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailDetailImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailListImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailListImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.SchoolyardNoticeActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.SchoolyardNoticeActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.SchoolyardNoticeDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.SchoolyardNoticeDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp.NoticeImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp.NoticeImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyEvaActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyEvaActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyEvaDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyEvaDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyTestActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyTestActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyTestPayActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyTestPayActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyEvaDetailImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyEvaDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyListImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyListImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyTestImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyTestImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsylEvaImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsylEvaImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.TeacherArticleActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.TeacherArticleActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.TeacherDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.TeacherDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.TeacherListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.TeacherListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherArticleImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherArticleImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherDetailImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherListImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherListImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestRankingActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestRankingActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestResultActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestResultActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestDetailImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestRankingImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestRankingImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestResultImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestResultImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.AddPersonActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.AddPersonActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyPersonListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyPersonListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyPlanListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyPlanListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyTestResultActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyTestResultActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyTestWebActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyTestWebActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.UserPlanListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.UserPlanListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.AddPersonImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.AddPersonImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.PsyPersonListImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.PsyPersonListImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.PsyPlanListImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.PsyPlanListImp_Factory;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.UserPlanListImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.UserPlanListImp_Factory;
import cn.elravan.happyfarm.ui.activity.shopping.address.AddAddressActivity;
import cn.elravan.happyfarm.ui.activity.shopping.address.AddAddressActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.address.AddressListActivity;
import cn.elravan.happyfarm.ui.activity.shopping.address.AddressListActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.address.mvp.AddAddressImp;
import cn.elravan.happyfarm.ui.activity.shopping.address.mvp.AddAddressImp_Factory;
import cn.elravan.happyfarm.ui.activity.shopping.address.mvp.AddressListImp;
import cn.elravan.happyfarm.ui.activity.shopping.address.mvp.AddressListImp_Factory;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsSearchActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsSearchActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.goods.mvp.ShoppingGoodsDetailImp;
import cn.elravan.happyfarm.ui.activity.shopping.goods.mvp.ShoppingGoodsDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.shopping.goods.mvp.ShoppingGoodsSearchImp;
import cn.elravan.happyfarm.ui.activity.shopping.goods.mvp.ShoppingGoodsSearchImp_Factory;
import cn.elravan.happyfarm.ui.activity.shopping.order.OrderConfirmActivity;
import cn.elravan.happyfarm.ui.activity.shopping.order.OrderConfirmActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.order.OrderDetailActivity;
import cn.elravan.happyfarm.ui.activity.shopping.order.OrderDetailActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.order.ReservationResultActivity;
import cn.elravan.happyfarm.ui.activity.shopping.order.ReservationResultActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.PaymentImp;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.PaymentImp_Factory;
import cn.elravan.happyfarm.ui.activity.shopping.order.mvp.OrderDetailImp;
import cn.elravan.happyfarm.ui.activity.shopping.order.mvp.OrderDetailImp_Factory;
import cn.elravan.happyfarm.ui.activity.shopping.order.mvp.ReservationResultImp;
import cn.elravan.happyfarm.ui.activity.shopping.order.mvp.ReservationResultImp_Factory;
import cn.elravan.happyfarm.ui.activity.web.WebViewActivity;
import cn.elravan.happyfarm.ui.activity.web.WebViewActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.web.WebViewImp;
import cn.elravan.happyfarm.ui.activity.web.WebViewImp_Factory;
import cn.elravan.happyfarm.ui.fragment.schoolyard.VideoPlayActivity;
import cn.elravan.happyfarm.ui.fragment.schoolyard.VideoPlayActivity_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.VideoPlayImp;
import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.VideoPlayImp_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding the providers and injectors as private fields, and
 * instances come only from Builder.build. The unchecked suppression covers the generic Provider
 * and MembersInjector assignments, and initialize and initialize2 repeat it at method level.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Context from ActivityModule, wrapped in DoubleCheck so the module method runs at most once per
   * component. getActivityContext is its only reader; no injector in this class takes it.
   */
  private Provider<Context> providerActivityContextProvider;

  /**
   * Application Context fetched from the ApplicationComponent on every get(), with no caching in
   * between. getApplicationContext is its only reader.
   */
  private Provider<Context> getApplicationProvider;

  /**
   * Activity from ActivityModule, cached per component in the same way as the context provider. It
   * is read only by getActivity.
   */
  private Provider<Activity> providerActivityProvider;

  /**
   * Read by two injectors: SplashActivity's, built right after it in initialize, and
   * CommonTextActivity's, built in initialize2. That second reader is why this field must already
   * be set before initialize2 runs.
   */
  private Provider<SplashImp> splashImpProvider;

  /**
   * The injector behind inject(SplashActivity). It is assigned in initialize directly after
   * splashImpProvider, which it receives.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Its only reader is MainActivity's injector, assigned on the statement after it in initialize.
   */
  private Provider<MainImp> mainImpProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<VedioPlayerImp> vedioPlayerImpProvider;

  private MembersInjector<VedioPlayerActivity> vedioPlayerActivityMembersInjector;

  private Provider<AudioPlayerImp> audioPlayerImpProvider;

  private MembersInjector<AudioPlayerActivity> audioPlayerActivityMembersInjector;

  private Provider<LeaveNoteImp> leaveNoteImpProvider;

  private MembersInjector<LeaveNoteActivity> leaveNoteActivityMembersInjector;

  private Provider<AskForLeaveImp> askForLeaveImpProvider;

  private MembersInjector<AskForLeaveActivity> askForLeaveActivityMembersInjector;

  private Provider<DailyDetailImp> dailyDetailImpProvider;

  private MembersInjector<DailyDetailActivity> dailyDetailActivityMembersInjector;

  private Provider<TestDetailImp> testDetailImpProvider;

  private MembersInjector<TestDetailActivity> testDetailActivityMembersInjector;

  private Provider<TestResultImp> testResultImpProvider;

  private MembersInjector<TestResultActivity> testResultActivityMembersInjector;

  private Provider<TestRankingImp> testRankingImpProvider;

  private MembersInjector<TestRankingActivity> testRankingActivityMembersInjector;

  private Provider<ExamListImp> examListImpProvider;

  private MembersInjector<ExamListActivity> examListActivityMembersInjector;

  private Provider<ExamDetailImp> examDetailImpProvider;

  private MembersInjector<ExamDetailActivity> examDetailActivityMembersInjector;

  private Provider<ExceptRecListImp> exceptRecListImpProvider;

  private MembersInjector<ExceptRecListActivity> exceptRecListActivityMembersInjector;

  private Provider<ExceptRecDetailImp> exceptRecDetailImpProvider;

  private MembersInjector<ExceptRecDetailActivity> exceptRecDetailActivityMembersInjector;

  /**
   * Its only reader is LiveActivity's injector. The live list screen has its own LiveListImp
   * provider below and does not share this one.
   */
  private Provider<LiveImp> liveImpProvider;

  private MembersInjector<LiveActivity> liveActivityMembersInjector;

  private Provider<LiveListImp> liveListImpProvider;

  private MembersInjector<LiveListActivity> liveListActivityMembersInjector;

  private Provider<PsyListImp> psyListImpProvider;

  private MembersInjector<PsyListActivity> psyListActivityMembersInjector;

  private Provider<PsyTestImp> psyTestImpProvider;

  private MembersInjector<PsyTestActivity> psyTestActivityMembersInjector;

  /**
   * PaymentImp comes from the shopping order bean package, yet the first injector wired to it is
   * PsyTestPayActivity's. OrderConfirmActivity's injector in initialize2 reads this same provider,
   * so any change in how a PaymentImp is supplied reaches both screens.
   */
  private Provider<PaymentImp> paymentImpProvider;

  /**
   * Wired to paymentImpProvider rather than to a provider named after this activity.
   */
  private MembersInjector<PsyTestPayActivity> psyTestPayActivityMembersInjector;

  /**
   * Read only by PsyEvaActivity's injector. The Imp and activity names differ, so tracing this
   * screen means looking for psylEvaImpProvider.
   */
  private Provider<PsylEvaImp> psylEvaImpProvider;

  private MembersInjector<PsyEvaActivity> psyEvaActivityMembersInjector;

  private Provider<PsyEvaDetailImp> psyEvaDetailImpProvider;

  private MembersInjector<PsyEvaDetailActivity> psyEvaDetailActivityMembersInjector;

  private Provider<PsyPersonListImp> psyPersonListImpProvider;

  private MembersInjector<PsyPersonListActivity> psyPersonListActivityMembersInjector;

  private Provider<AddPersonImp> addPersonImpProvider;

  private MembersInjector<AddPersonActivity> addPersonActivityMembersInjector;

  private Provider<PsyPlanListImp> psyPlanListImpProvider;

  private MembersInjector<PsyPlanListActivity> psyPlanListActivityMembersInjector;

  /**
   * The most widely shared provider in this class. The UserPlanListActivity, PsyTestWebActivity
   * and PsyTestResultActivity injectors all read it, so changing how UserPlanListImp is supplied
   * affects all three screens.
   */
  private Provider<UserPlanListImp> userPlanListImpProvider;

  private MembersInjector<UserPlanListActivity> userPlanListActivityMembersInjector;

  /**
   * No field holds a provider of its own for this activity; the injector is built on
   * userPlanListImpProvider.
   */
  private MembersInjector<PsyTestWebActivity> psyTestWebActivityMembersInjector;

  /**
   * Like the web test injector above, it is built on userPlanListImpProvider and so receives
   * UserPlanListImp objects.
   */
  private MembersInjector<PsyTestResultActivity> psyTestResultActivityMembersInjector;

  /**
   * First of the device group. Each provider in that group is read only by the injector assigned
   * immediately after it.
   */
  private Provider<DeviceImp> deviceImpProvider;

  private MembersInjector<DeviceActivity> deviceActivityMembersInjector;

  private Provider<AddDeviceImp> addDeviceImpProvider;

  private MembersInjector<AddDeviceActivity> addDeviceActivityMembersInjector;

  private Provider<FootPrintImp> footPrintImpProvider;

  private MembersInjector<FootPrintActivity> footPrintActivityMembersInjector;

  private Provider<FamilyNumImp> familyNumImpProvider;

  private MembersInjector<FamilyNumActivity> familyNumActivityMembersInjector;

  private Provider<FamilyNumSetImp> familyNumSetImpProvider;

  private MembersInjector<FamilyNumSettingActivity> familyNumSettingActivityMembersInjector;

  private Provider<DeviceControlImp> deviceControlImpProvider;

  private MembersInjector<DeviceControlActivity> deviceControlActivityMembersInjector;

  private Provider<ElectronicFenceListImp> electronicFenceListImpProvider;

  private MembersInjector<ElectronicFenceListActivity>
      electronicFenceListActivityMembersInjector;

  private Provider<AddFenceImp> addFenceImpProvider;

  private MembersInjector<AddFenceActivity> addFenceActivityMembersInjector;

  private Provider<SearchPoiImp> searchPoiImpProvider;

  private MembersInjector<SearchPoiActivity> searchPoiActivityMembersInjector;

  private Provider<SpecialColumnImp> specialColumnImpProvider;

  private MembersInjector<SpecialColumnActivity> specialColumnActivityMembersInjector;

  private Provider<SpecialSearchImp> specialSearchImpProvider;

  private MembersInjector<SpecialSearchActivity> specialSearchActivityMembersInjector;

  private Provider<ChangeUsernameImp> changeUsernameImpProvider;

  private MembersInjector<ChangeUserNameActivity> changeUserNameActivityMembersInjector;

  /**
   * Shared by SelectStudentActivity, which sits in the main activity package, and
   * ChangeStudentActivity from the student package. Both injectors are built from this field in
   * initialize.
   */
  private Provider<ChangeStudentImp> changeStudentImpProvider;

  /**
   * Draws on changeStudentImpProvider. No field in this class holds a separate provider for the
   * select-student screen.
   */
  private MembersInjector<SelectStudentActivity> selectStudentActivityMembersInjector;

  private MembersInjector<ChangeStudentActivity> changeStudentActivityMembersInjector;

  private Provider<AddChildrenImp> addChildrenImpProvider;

  private MembersInjector<AddChildrenActivity> addChildrenActivityMembersInjector;

  private Provider<SelectSchoolImp> selectSchoolImpProvider;

  private MembersInjector<SelectSchoolActivity> selectSchoolActivityMembersInjector;

  private Provider<SelectClassImp> selectClassImpProvider;

  private MembersInjector<SelectClassActivity> selectClassActivityMembersInjector;

  private Provider<MyCollectImp> myCollectImpProvider;

  private MembersInjector<MyCollectActivity> myCollectActivityMembersInjector;

  private Provider<MyPointsImp> myPointsImpProvider;

  private MembersInjector<MyPointsActivity> myPointsActivityMembersInjector;

  private Provider<MyOrderImp> myOrderImpProvider;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private Provider<MemberImp> memberImpProvider;

  private MembersInjector<MemberActivity> memberActivityMembersInjector;

  private Provider<AccountSettingImp> accountSettingImpProvider;

  private MembersInjector<AccountSettingActivity> accountSettingActivityMembersInjector;

  private Provider<VideoPhoneImp> videoPhoneImpProvider;

  private MembersInjector<VideoPhoneActivity> videoPhoneActivityMembersInjector;

  private Provider<AboutImp> aboutImpProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  /**
   * Built on splashImpProvider, since no field holds an Imp provider specific to this activity.
   */
  private MembersInjector<CommonTextActivity> commonTextActivityMembersInjector;

  private Provider<NoticeListImp> noticeListImpProvider;

  private MembersInjector<NoticeListActivity> noticeListActivityMembersInjector;

  /**
   * Holds the NoticeDetailImp imported from the mine notice package. The schoolyard class with the
   * same simple name has its own field further down.
   */
  private Provider<NoticeDetailImp> noticeDetailImpProvider;

  private MembersInjector<NoticeDetailActivity> noticeDetailActivityMembersInjector;

  private Provider<MailListImp> mailListImpProvider;

  private MembersInjector<MailListActivity> mailListActivityMembersInjector;

  private Provider<MailBoxImp> mailBoxImpProvider;

  private MembersInjector<MailBoxActivity> mailBoxActivityMembersInjector;

  private Provider<MailDetailImp> mailDetailImpProvider;

  private MembersInjector<MailDetailActivity> mailDetailActivityMembersInjector;

  private Provider<TeacherListImp> teacherListImpProvider;

  private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

  private Provider<TeacherArticleImp> teacherArticleImpProvider;

  private MembersInjector<TeacherArticleActivity> teacherArticleActivityMembersInjector;

  private Provider<TeacherDetailImp> teacherDetailImpProvider;

  private MembersInjector<TeacherDetailActivity> teacherDetailActivityMembersInjector;

  private Provider<DynamicImp> dynamicImpProvider;

  private MembersInjector<SchoolyardDynamicActivity> schoolyardDynamicActivityMembersInjector;

  private Provider<DynamicDetailImp> dynamicDetailImpProvider;

  private MembersInjector<SchoolyardDynamicDetailActivity>
      schoolyardDynamicDetailActivityMembersInjector;

  private Provider<NoticeImp> noticeImpProvider;

  private MembersInjector<SchoolyardNoticeActivity> schoolyardNoticeActivityMembersInjector;

  /**
   * Written with its full package because the simple name NoticeDetailImp already refers to the
   * mine notice import. The two providers are independent and no injector reads both.
   */
  private Provider<cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp.NoticeDetailImp>
      schoolyardNoticeDetailImpProvider;

  /**
   * Reads the fully qualified schoolyard provider above, not noticeDetailImpProvider.
   */
  private MembersInjector<SchoolyardNoticeDetailActivity>
      schoolyardNoticeDetailActivityMembersInjector;

  private Provider<ClassDynamicImp> classDynamicImpProvider;

  private MembersInjector<ClassDynamicActivity> classDynamicActivityMembersInjector;

  private Provider<BrowsePictureImp> browsePictureImpProvider;

  private MembersInjector<BrowsePictureActivity> browsePictureActivityMembersInjector;

  /**
   * Its only reader is VideoPlayActivity's injector. The activity lives under the fragment
   * schoolyard package but is wired the same way as the others.
   */
  private Provider<VideoPlayImp> videoPlayImpProvider;

  private MembersInjector<VideoPlayActivity> videoPlayActivityMembersInjector;

  private Provider<ShoppingGoodsSearchImp> shoppingGoodsSearchImpProvider;

  private MembersInjector<ShoppingGoodsSearchActivity> shoppingGoodsSearchActivityMembersInjector;

  private Provider<ShoppingGoodsDetailImp> shoppingGoodsDetailImpProvider;

  private MembersInjector<ShoppingGoodsDetailActivity> shoppingGoodsDetailActivityMembersInjector;

  /**
   * Reads paymentImpProvider, the same provider PsyTestPayActivity's injector uses, and has no
   * provider field of its own.
   */
  private MembersInjector<OrderConfirmActivity> orderConfirmActivityMembersInjector;

  private Provider<OrderDetailImp> orderDetailImpProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private Provider<ReservationResultImp> reservationResultImpProvider;

  private MembersInjector<ReservationResultActivity> reservationResultActivityMembersInjector;

  private Provider<AddressListImp> addressListImpProvider;

  private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

  private Provider<AddAddressImp> addAddressImpProvider;

  private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;

  private Provider<NoteListImp> noteListImpProvider;

  private MembersInjector<NoteListActivity> noteListActivityMembersInjector;

  private Provider<NoteDetailImp> noteDetailImpProvider;

  private MembersInjector<NoteDetailActivity> noteDetailActivityMembersInjector;

  /**
   * Its only reader is LoginActivity's injector, so the login screen is injected from
   * SelectLoginRoleImp.
   */
  private Provider<SelectLoginRoleImp> selectLoginRoleImpProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Its only reader is CourseVideoPlayingActivity's injector. The Imp and activity names differ,
   * so the pairing is visible only in initialize2.
   */
  private Provider<ClassVideoPlayingImp> classVideoPlayingImpProvider;

  private MembersInjector<CourseVideoPlayingActivity> courseVideoPlayingActivityMembersInjector;

  private Provider<CoursePlayingImp> coursePlayingImpProvider;

  private MembersInjector<CoursePlayingActivity> coursePlayingActivityMembersInjector;

  private Provider<ChangePhoneImp> changePhoneImpProvider;

  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

  /**
   * Last provider field. Its only reader is WebViewActivity's injector, the final assignment in
   * initialize2.
   */
  private Provider<WebViewImp> webViewImpProvider;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  /**
   * Private so that Builder.build is the only caller, which guarantees that both builder fields
   * are non-null before initialize reads them.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    // Must run after initialize because it passes splashImpProvider and paymentImpProvider, which
    // only initialize assigns. Reversing the two calls would hand null to
    // CommonTextActivity_MembersInjector.create and OrderConfirmActivity_MembersInjector.create.
    // Apart from those two fields the methods share nothing, and initialize2 never reads builder.
    initialize2(builder);
  }

  /**
   * Returns a fresh, empty Builder on each call. Builders share nothing, so components built from
   * separate builders have separate provider caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the three context providers first, then each Imp provider followed by the injector
   * that reads it. A field must be assigned before any statement that passes it, because its value
   * is read at that moment and a later assignment would never reach the injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck calls the module factory lazily on the first get() and returns the stored value
    // afterwards. The module's context method therefore runs at most once for this component,
    // however often getActivityContext is called.
    this.providerActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProviderActivityContextFactory.create(
                builder.activityModule));

    // Not wrapped in DoubleCheck. The wrapper class forwards every get() to getApplication and
    // throws NullPointerException if that returns null, so each call asks the ApplicationComponent
    // again.
    this.getApplicationProvider =
        new ApplicationComponentGetApplicationProvider(builder.applicationComponent);

    // Cached the same way as the context provider: the first getActivity call triggers the
    // module's activity method, and later calls reuse that object.
    this.providerActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProviderActivityFactory.create(builder.activityModule));

    // Every Imp factory in this class gets MembersInjectors.noOp(), an injector that does nothing,
    // so no code here injects fields into an Imp. The provider is also not wrapped in DoubleCheck,
    // so this class adds no caching and each get() goes straight to the factory.
    this.splashImpProvider = SplashImp_Factory.create(MembersInjectors.<SplashImp>noOp());

    // Receives the provider, not an Imp instance. The injector stored here is the one
    // inject(SplashActivity) later hands the activity to.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashImpProvider);

    // Same pattern as the splash pair: the provider comes first, then the injector that reads it.
    this.mainImpProvider = MainImp_Factory.create(MembersInjectors.<MainImp>noOp());

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainImpProvider);

    this.vedioPlayerImpProvider = VedioPlayerImp_Factory.create(MembersInjectors.<VedioPlayerImp>noOp());

    this.vedioPlayerActivityMembersInjector =
        VedioPlayerActivity_MembersInjector.create(vedioPlayerImpProvider);

    this.audioPlayerImpProvider = AudioPlayerImp_Factory.create(MembersInjectors.<AudioPlayerImp>noOp());

    this.audioPlayerActivityMembersInjector =
        AudioPlayerActivity_MembersInjector.create(audioPlayerImpProvider);

    this.leaveNoteImpProvider = LeaveNoteImp_Factory.create(MembersInjectors.<LeaveNoteImp>noOp());

    this.leaveNoteActivityMembersInjector =
        LeaveNoteActivity_MembersInjector.create(leaveNoteImpProvider);

    this.askForLeaveImpProvider =
        AskForLeaveImp_Factory.create(MembersInjectors.<AskForLeaveImp>noOp());

    this.askForLeaveActivityMembersInjector =
        AskForLeaveActivity_MembersInjector.create(askForLeaveImpProvider);

    this.dailyDetailImpProvider =
        DailyDetailImp_Factory.create(MembersInjectors.<DailyDetailImp>noOp());

    this.dailyDetailActivityMembersInjector =
        DailyDetailActivity_MembersInjector.create(dailyDetailImpProvider);

    this.testDetailImpProvider = TestDetailImp_Factory.create(MembersInjectors.<TestDetailImp>noOp());

    this.testDetailActivityMembersInjector =
        TestDetailActivity_MembersInjector.create(testDetailImpProvider);

    this.testResultImpProvider = TestResultImp_Factory.create(MembersInjectors.<TestResultImp>noOp());

    this.testResultActivityMembersInjector =
        TestResultActivity_MembersInjector.create(testResultImpProvider);

    this.testRankingImpProvider =
        TestRankingImp_Factory.create(MembersInjectors.<TestRankingImp>noOp());

    this.testRankingActivityMembersInjector =
        TestRankingActivity_MembersInjector.create(testRankingImpProvider);

    this.examListImpProvider = ExamListImp_Factory.create(MembersInjectors.<ExamListImp>noOp());

    this.examListActivityMembersInjector =
        ExamListActivity_MembersInjector.create(examListImpProvider);

    this.examDetailImpProvider =
        ExamDetailImp_Factory.create(MembersInjectors.<ExamDetailImp>noOp());

    this.examDetailActivityMembersInjector =
        ExamDetailActivity_MembersInjector.create(examDetailImpProvider);

    this.exceptRecListImpProvider =
        ExceptRecListImp_Factory.create(MembersInjectors.<ExceptRecListImp>noOp());

    this.exceptRecListActivityMembersInjector =
        ExceptRecListActivity_MembersInjector.create(exceptRecListImpProvider);

    this.exceptRecDetailImpProvider =
        ExceptRecDetailImp_Factory.create(MembersInjectors.<ExceptRecDetailImp>noOp());

    // Reads exceptRecDetailImpProvider, assigned on the previous statement, so these two must stay
    // in this order.
    this.exceptRecDetailActivityMembersInjector =
        ExceptRecDetailActivity_MembersInjector.create(
            exceptRecDetailImpProvider);

    this.liveImpProvider = LiveImp_Factory.create(MembersInjectors.<LiveImp>noOp());

    this.liveActivityMembersInjector =
        LiveActivity_MembersInjector.create(liveImpProvider);

    this.liveListImpProvider = LiveListImp_Factory.create(MembersInjectors.<LiveListImp>noOp());

    this.liveListActivityMembersInjector =
        LiveListActivity_MembersInjector.create(liveListImpProvider);

    this.psyListImpProvider = PsyListImp_Factory.create(MembersInjectors.<PsyListImp>noOp());

    this.psyListActivityMembersInjector =
        PsyListActivity_MembersInjector.create(psyListImpProvider);

    this.psyTestImpProvider = PsyTestImp_Factory.create(MembersInjectors.<PsyTestImp>noOp());

    this.psyTestActivityMembersInjector =
        PsyTestActivity_MembersInjector.create(psyTestImpProvider);

    // Assigned in initialize because initialize2 reuses it for OrderConfirmActivity.
    // PsyTestPayActivity's injector on the next statement is its first reader.
    this.paymentImpProvider = PaymentImp_Factory.create(MembersInjectors.<PaymentImp>noOp());

    // Wired to PaymentImp rather than to an Imp named after the psy test pay screen.
    this.psyTestPayActivityMembersInjector =
        PsyTestPayActivity_MembersInjector.create(paymentImpProvider);

    // Read only by PsyEvaActivity's injector on the next statement; no other injector takes it.
    this.psylEvaImpProvider = PsylEvaImp_Factory.create(MembersInjectors.<PsylEvaImp>noOp());

    this.psyEvaActivityMembersInjector =
        PsyEvaActivity_MembersInjector.create(psylEvaImpProvider);

    this.psyEvaDetailImpProvider =
        PsyEvaDetailImp_Factory.create(MembersInjectors.<PsyEvaDetailImp>noOp());

    this.psyEvaDetailActivityMembersInjector =
        PsyEvaDetailActivity_MembersInjector.create(psyEvaDetailImpProvider);

    this.psyPersonListImpProvider =
        PsyPersonListImp_Factory.create(MembersInjectors.<PsyPersonListImp>noOp());

    this.psyPersonListActivityMembersInjector =
        PsyPersonListActivity_MembersInjector.create(psyPersonListImpProvider);

    this.addPersonImpProvider = AddPersonImp_Factory.create(MembersInjectors.<AddPersonImp>noOp());

    this.addPersonActivityMembersInjector =
        AddPersonActivity_MembersInjector.create(addPersonImpProvider);

    this.psyPlanListImpProvider =
        PsyPlanListImp_Factory.create(MembersInjectors.<PsyPlanListImp>noOp());

    this.psyPlanListActivityMembersInjector =
        PsyPlanListActivity_MembersInjector.create(psyPlanListImpProvider);

    // Must stay ahead of the three injector assignments that follow, because each of them reads
    // it. Moving it below them would pass null to each create call.
    this.userPlanListImpProvider =
        UserPlanListImp_Factory.create(MembersInjectors.<UserPlanListImp>noOp());

    this.userPlanListActivityMembersInjector =
        UserPlanListActivity_MembersInjector.create(userPlanListImpProvider);

    // Takes userPlanListImpProvider, so PsyTestWebActivity is injected with a UserPlanListImp.
    this.psyTestWebActivityMembersInjector =
        PsyTestWebActivity_MembersInjector.create(userPlanListImpProvider);

    // Same provider again; after this statement userPlanListImpProvider has three injectors
    // reading it.
    this.psyTestResultActivityMembersInjector =
        PsyTestResultActivity_MembersInjector.create(userPlanListImpProvider);

    // Start of the device group, which runs through SearchPoiImp. Each provider in it feeds
    // exactly one injector, the one assigned right after it.
    this.deviceImpProvider = DeviceImp_Factory.create(MembersInjectors.<DeviceImp>noOp());

    this.deviceActivityMembersInjector =
        DeviceActivity_MembersInjector.create(deviceImpProvider);

    this.addDeviceImpProvider = AddDeviceImp_Factory.create(MembersInjectors.<AddDeviceImp>noOp());

    this.addDeviceActivityMembersInjector =
        AddDeviceActivity_MembersInjector.create(addDeviceImpProvider);

    this.footPrintImpProvider = FootPrintImp_Factory.create(MembersInjectors.<FootPrintImp>noOp());

    this.footPrintActivityMembersInjector =
        FootPrintActivity_MembersInjector.create(footPrintImpProvider);

    this.familyNumImpProvider = FamilyNumImp_Factory.create(MembersInjectors.<FamilyNumImp>noOp());

    this.familyNumActivityMembersInjector =
        FamilyNumActivity_MembersInjector.create(familyNumImpProvider);

    this.familyNumSetImpProvider =
        FamilyNumSetImp_Factory.create(MembersInjectors.<FamilyNumSetImp>noOp());

    // FamilyNumSettingActivity is paired with familyNumSetImpProvider, the provider assigned just
    // above, and not with familyNumImpProvider.
    this.familyNumSettingActivityMembersInjector =
        FamilyNumSettingActivity_MembersInjector.create(
            familyNumSetImpProvider);

    this.deviceControlImpProvider =
        DeviceControlImp_Factory.create(MembersInjectors.<DeviceControlImp>noOp());

    this.deviceControlActivityMembersInjector =
        DeviceControlActivity_MembersInjector.create(deviceControlImpProvider);

    this.electronicFenceListImpProvider =
        ElectronicFenceListImp_Factory.create(MembersInjectors.<ElectronicFenceListImp>noOp());

    this.electronicFenceListActivityMembersInjector =
        ElectronicFenceListActivity_MembersInjector.create(
            electronicFenceListImpProvider);

    this.addFenceImpProvider = AddFenceImp_Factory.create(MembersInjectors.<AddFenceImp>noOp());

    this.addFenceActivityMembersInjector =
        AddFenceActivity_MembersInjector.create(addFenceImpProvider);

    this.searchPoiImpProvider = SearchPoiImp_Factory.create(MembersInjectors.<SearchPoiImp>noOp());

    this.searchPoiActivityMembersInjector =
        SearchPoiActivity_MembersInjector.create(searchPoiImpProvider);

    this.specialColumnImpProvider =
        SpecialColumnImp_Factory.create(MembersInjectors.<SpecialColumnImp>noOp());

    this.specialColumnActivityMembersInjector =
        SpecialColumnActivity_MembersInjector.create(specialColumnImpProvider);

    this.specialSearchImpProvider =
        SpecialSearchImp_Factory.create(MembersInjectors.<SpecialSearchImp>noOp());

    this.specialSearchActivityMembersInjector =
        SpecialSearchActivity_MembersInjector.create(specialSearchImpProvider);

    // ChangeUsernameImp's only reader is ChangeUserNameActivity's injector on the next statement.
    this.changeUsernameImpProvider =
        ChangeUsernameImp_Factory.create(MembersInjectors.<ChangeUsernameImp>noOp());

    this.changeUserNameActivityMembersInjector =
        ChangeUserNameActivity_MembersInjector.create(
            changeUsernameImpProvider);

    // Assigned before both injectors that read it, SelectStudentActivity's and
    // ChangeStudentActivity's, which follow directly.
    this.changeStudentImpProvider =
        ChangeStudentImp_Factory.create(MembersInjectors.<ChangeStudentImp>noOp());

    // SelectStudentActivity is injected from ChangeStudentImp, because this class has no
    // select-student Imp provider.
    this.selectStudentActivityMembersInjector =
        SelectStudentActivity_MembersInjector.create(changeStudentImpProvider);

    // Second reader of changeStudentImpProvider. Both student screens are now wired to the same
    // provider.
    this.changeStudentActivityMembersInjector =
        ChangeStudentActivity_MembersInjector.create(changeStudentImpProvider);

    this.addChildrenImpProvider =
        AddChildrenImp_Factory.create(MembersInjectors.<AddChildrenImp>noOp());

    this.addChildrenActivityMembersInjector =
        AddChildrenActivity_MembersInjector.create(addChildrenImpProvider);

    this.selectSchoolImpProvider =
        SelectSchoolImp_Factory.create(MembersInjectors.<SelectSchoolImp>noOp());

    this.selectSchoolActivityMembersInjector =
        SelectSchoolActivity_MembersInjector.create(selectSchoolImpProvider);

    this.selectClassImpProvider =
        SelectClassImp_Factory.create(MembersInjectors.<SelectClassImp>noOp());

    this.selectClassActivityMembersInjector =
        SelectClassActivity_MembersInjector.create(selectClassImpProvider);

    this.myCollectImpProvider = MyCollectImp_Factory.create(MembersInjectors.<MyCollectImp>noOp());

    this.myCollectActivityMembersInjector =
        MyCollectActivity_MembersInjector.create(myCollectImpProvider);

    this.myPointsImpProvider = MyPointsImp_Factory.create(MembersInjectors.<MyPointsImp>noOp());

    this.myPointsActivityMembersInjector =
        MyPointsActivity_MembersInjector.create(myPointsImpProvider);

    this.myOrderImpProvider = MyOrderImp_Factory.create(MembersInjectors.<MyOrderImp>noOp());

    this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(myOrderImpProvider);

    this.memberImpProvider = MemberImp_Factory.create(MembersInjectors.<MemberImp>noOp());

    this.memberActivityMembersInjector =
        MemberActivity_MembersInjector.create(memberImpProvider);

    this.accountSettingImpProvider =
        AccountSettingImp_Factory.create(MembersInjectors.<AccountSettingImp>noOp());

    this.accountSettingActivityMembersInjector =
        AccountSettingActivity_MembersInjector.create(accountSettingImpProvider);

    this.videoPhoneImpProvider =
        VideoPhoneImp_Factory.create(MembersInjectors.<VideoPhoneImp>noOp());

    // Last statement of initialize. Both fields that initialize2 borrows from here,
    // splashImpProvider and paymentImpProvider, are set by this point.
    this.videoPhoneActivityMembersInjector =
        VideoPhoneActivity_MembersInjector.create(videoPhoneImpProvider);
  }

  /**
   * Second half of construction. Apart from the two providers taken from initialize, every
   * provider it uses is assigned inside it, each just before the injector that reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    this.aboutImpProvider = AboutImp_Factory.create(MembersInjectors.<AboutImp>noOp());

    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(aboutImpProvider);

    // Reuses splashImpProvider from initialize instead of a provider of its own, so
    // CommonTextActivity receives a SplashImp.
    this.commonTextActivityMembersInjector =
        CommonTextActivity_MembersInjector.create(splashImpProvider);

    this.noticeListImpProvider = NoticeListImp_Factory.create(MembersInjectors.<NoticeListImp>noOp());

    this.noticeListActivityMembersInjector =
        NoticeListActivity_MembersInjector.create(noticeListImpProvider);

    // The unqualified NoticeDetailImp_Factory resolves through the import to the mine notice
    // package. Its provider feeds NoticeDetailActivity only.
    this.noticeDetailImpProvider =
        NoticeDetailImp_Factory.create(MembersInjectors.<NoticeDetailImp>noOp());

    this.noticeDetailActivityMembersInjector =
        NoticeDetailActivity_MembersInjector.create(noticeDetailImpProvider);

    this.mailListImpProvider = MailListImp_Factory.create(MembersInjectors.<MailListImp>noOp());

    this.mailListActivityMembersInjector =
        MailListActivity_MembersInjector.create(mailListImpProvider);

    this.mailBoxImpProvider = MailBoxImp_Factory.create(MembersInjectors.<MailBoxImp>noOp());

    this.mailBoxActivityMembersInjector =
        MailBoxActivity_MembersInjector.create(mailBoxImpProvider);

    this.mailDetailImpProvider =
        MailDetailImp_Factory.create(MembersInjectors.<MailDetailImp>noOp());

    this.mailDetailActivityMembersInjector =
        MailDetailActivity_MembersInjector.create(mailDetailImpProvider);

    this.teacherListImpProvider =
        TeacherListImp_Factory.create(MembersInjectors.<TeacherListImp>noOp());

    this.teacherListActivityMembersInjector =
        TeacherListActivity_MembersInjector.create(teacherListImpProvider);

    this.teacherArticleImpProvider =
        TeacherArticleImp_Factory.create(MembersInjectors.<TeacherArticleImp>noOp());

    this.teacherArticleActivityMembersInjector =
        TeacherArticleActivity_MembersInjector.create(teacherArticleImpProvider);

    this.teacherDetailImpProvider =
        TeacherDetailImp_Factory.create(MembersInjectors.<TeacherDetailImp>noOp());

    this.teacherDetailActivityMembersInjector =
        TeacherDetailActivity_MembersInjector.create(teacherDetailImpProvider);

    // DynamicImp backs SchoolyardDynamicActivity. The detail screen uses the separate
    // DynamicDetailImp assigned below.
    this.dynamicImpProvider = DynamicImp_Factory.create(MembersInjectors.<DynamicImp>noOp());

    this.schoolyardDynamicActivityMembersInjector =
        SchoolyardDynamicActivity_MembersInjector.create(dynamicImpProvider);

    this.dynamicDetailImpProvider =
        DynamicDetailImp_Factory.create(MembersInjectors.<DynamicDetailImp>noOp());

    this.schoolyardDynamicDetailActivityMembersInjector =
        SchoolyardDynamicDetailActivity_MembersInjector.create(
            dynamicDetailImpProvider);

    // NoticeImp backs the schoolyard notice list screen and is a different class from the mine
    // package's NoticeListImp assigned above.
    this.noticeImpProvider = NoticeImp_Factory.create(MembersInjectors.<NoticeImp>noOp());

    this.schoolyardNoticeActivityMembersInjector =
        SchoolyardNoticeActivity_MembersInjector.create(noticeImpProvider);

    // The factory and the noOp type argument both name the full schoolyard package, so they cannot
    // bind to the imported mine NoticeDetailImp that the simple name would select.
    this.schoolyardNoticeDetailImpProvider =
        cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp.NoticeDetailImp_Factory.create(
            MembersInjectors.<cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp.NoticeDetailImp>noOp());

    // Reads the schoolyard provider just assigned, so the two notice detail screens never share an
    // Imp provider.
    this.schoolyardNoticeDetailActivityMembersInjector =
        SchoolyardNoticeDetailActivity_MembersInjector.create(
            schoolyardNoticeDetailImpProvider);

    this.classDynamicImpProvider =
        ClassDynamicImp_Factory.create(MembersInjectors.<ClassDynamicImp>noOp());

    this.classDynamicActivityMembersInjector =
        ClassDynamicActivity_MembersInjector.create(classDynamicImpProvider);

    this.browsePictureImpProvider =
        BrowsePictureImp_Factory.create(MembersInjectors.<BrowsePictureImp>noOp());

    this.browsePictureActivityMembersInjector =
        BrowsePictureActivity_MembersInjector.create(browsePictureImpProvider);

    this.videoPlayImpProvider = VideoPlayImp_Factory.create(MembersInjectors.<VideoPlayImp>noOp());

    this.videoPlayActivityMembersInjector =
        VideoPlayActivity_MembersInjector.create(videoPlayImpProvider);

    this.shoppingGoodsSearchImpProvider =
        ShoppingGoodsSearchImp_Factory.create(MembersInjectors.<ShoppingGoodsSearchImp>noOp());

    this.shoppingGoodsSearchActivityMembersInjector =
        ShoppingGoodsSearchActivity_MembersInjector.create(
            shoppingGoodsSearchImpProvider);

    this.shoppingGoodsDetailImpProvider =
        ShoppingGoodsDetailImp_Factory.create(MembersInjectors.<ShoppingGoodsDetailImp>noOp());

    this.shoppingGoodsDetailActivityMembersInjector =
        ShoppingGoodsDetailActivity_MembersInjector.create(
            shoppingGoodsDetailImpProvider);

    // Second reader of paymentImpProvider, which was set in initialize, so OrderConfirmActivity
    // and PsyTestPayActivity are injected from the same provider.
    this.orderConfirmActivityMembersInjector =
        OrderConfirmActivity_MembersInjector.create(paymentImpProvider);

    this.orderDetailImpProvider =
        OrderDetailImp_Factory.create(MembersInjectors.<OrderDetailImp>noOp());

    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(orderDetailImpProvider);

    this.reservationResultImpProvider =
        ReservationResultImp_Factory.create(MembersInjectors.<ReservationResultImp>noOp());

    this.reservationResultActivityMembersInjector =
        ReservationResultActivity_MembersInjector.create(
            reservationResultImpProvider);

    this.addressListImpProvider =
        AddressListImp_Factory.create(MembersInjectors.<AddressListImp>noOp());

    this.addressListActivityMembersInjector =
        AddressListActivity_MembersInjector.create(addressListImpProvider);

    this.addAddressImpProvider = AddAddressImp_Factory.create(MembersInjectors.<AddAddressImp>noOp());

    this.addAddressActivityMembersInjector =
        AddAddressActivity_MembersInjector.create(addAddressImpProvider);

    this.noteListImpProvider = NoteListImp_Factory.create(MembersInjectors.<NoteListImp>noOp());

    this.noteListActivityMembersInjector =
        NoteListActivity_MembersInjector.create(noteListImpProvider);

    this.noteDetailImpProvider = NoteDetailImp_Factory.create(MembersInjectors.<NoteDetailImp>noOp());

    this.noteDetailActivityMembersInjector =
        NoteDetailActivity_MembersInjector.create(noteDetailImpProvider);

    // SelectLoginRoleImp backs LoginActivity; no Imp named after login is wired in this class.
    this.selectLoginRoleImpProvider =
        SelectLoginRoleImp_Factory.create(MembersInjectors.<SelectLoginRoleImp>noOp());

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(selectLoginRoleImpProvider);

    // ClassVideoPlayingImp backs CourseVideoPlayingActivity. CoursePlayingActivity uses the
    // separate CoursePlayingImp assigned below.
    this.classVideoPlayingImpProvider =
        ClassVideoPlayingImp_Factory.create(MembersInjectors.<ClassVideoPlayingImp>noOp());

    this.courseVideoPlayingActivityMembersInjector =
        CourseVideoPlayingActivity_MembersInjector.create(
            classVideoPlayingImpProvider);

    this.coursePlayingImpProvider =
        CoursePlayingImp_Factory.create(MembersInjectors.<CoursePlayingImp>noOp());

    this.coursePlayingActivityMembersInjector =
        CoursePlayingActivity_MembersInjector.create(coursePlayingImpProvider);

    this.changePhoneImpProvider = ChangePhoneImp_Factory.create(MembersInjectors.<ChangePhoneImp>noOp());

    this.changePhoneActivityMembersInjector =
        ChangePhoneActivity_MembersInjector.create(changePhoneImpProvider);

    this.webViewImpProvider = WebViewImp_Factory.create(MembersInjectors.<WebViewImp>noOp());

    // Last assignment. After it every injector field is non-null, which each inject method relies
    // on.
    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(webViewImpProvider);
  }

  @Override
  public Context getActivityContext() {
    // Example: two calls on one component return the same Context. A second component built from
    // the same Builder gets a new DoubleCheck, so the module method runs once more for that
    // component.
    return providerActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // Asks the ApplicationComponent on each call and never returns null; a null application raises
    // NullPointerException with the message set in the wrapper class.
    return getApplicationProvider.get();
  }

  @Override
  public Activity getActivity() {
    // The first call gets the Activity from the module and caches it, and later calls on this
    // component return that same Activity.
    return providerActivityProvider.get();
  }

  /**
   * Each inject overload is chosen by the argument's compile-time type, so the declared type of
   * the variable passed in, not its runtime class, decides which injector runs.
   */
  @Override
  public void inject(SplashActivity activity) {
    // Only forwards the activity; any work on it happens inside the injector built from
    // splashImpProvider.
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VedioPlayerActivity activity) {
    vedioPlayerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AudioPlayerActivity activity) {
    audioPlayerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LeaveNoteActivity activity) {
    leaveNoteActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AskForLeaveActivity activity) {
    askForLeaveActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DailyDetailActivity activity) {
    dailyDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TestDetailActivity activity) {
    testDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TestResultActivity activity) {
    testResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TestRankingActivity activity) {
    testRankingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExamListActivity activity) {
    examListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExamDetailActivity activity) {
    examDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExceptRecListActivity activity) {
    exceptRecListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExceptRecDetailActivity activity) {
    exceptRecDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LiveActivity activity) {
    liveActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LiveListActivity activity) {
    liveListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PsyListActivity activity) {
    psyListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PsyTestActivity activity) {
    psyTestActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PsyTestPayActivity activity) {
    // Runs the injector built on paymentImpProvider, shared with OrderConfirmActivity.
    psyTestPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PsyEvaActivity activity) {
    psyEvaActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PsyEvaDetailActivity activity) {
    psyEvaDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PsyPersonListActivity activity) {
    psyPersonListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddPersonActivity activity) {
    addPersonActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PsyPlanListActivity activity) {
    psyPlanListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserPlanListActivity activity) {
    userPlanListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PsyTestWebActivity activity) {
    // Runs the injector built on userPlanListImpProvider, so this screen receives a
    // UserPlanListImp.
    psyTestWebActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PsyTestResultActivity activity) {
    // Also backed by userPlanListImpProvider, the third screen wired to it.
    psyTestResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DeviceActivity activity) {
    deviceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddDeviceActivity activity) {
    addDeviceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FootPrintActivity activity) {
    footPrintActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FamilyNumActivity activity) {
    familyNumActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FamilyNumSettingActivity activity) {
    familyNumSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DeviceControlActivity activity) {
    deviceControlActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ElectronicFenceListActivity activity) {
    electronicFenceListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddFenceActivity activity) {
    addFenceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchPoiActivity activity) {
    searchPoiActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpecialColumnActivity activity) {
    specialColumnActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpecialSearchActivity activity) {
    specialSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangeUserNameActivity activity) {
    changeUserNameActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectStudentActivity activity) {
    // Injected from changeStudentImpProvider, shared with ChangeStudentActivity.
    selectStudentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangeStudentActivity activity) {
    changeStudentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddChildrenActivity activity) {
    addChildrenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectSchoolActivity activity) {
    selectSchoolActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectClassActivity activity) {
    selectClassActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCollectActivity activity) {
    myCollectActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyPointsActivity activity) {
    myPointsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyOrderActivity activity) {
    myOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MemberActivity activity) {
    memberActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountSettingActivity activity) {
    accountSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoPhoneActivity activity) {
    videoPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommonTextActivity activity) {
    // The injector behind this overload draws on splashImpProvider, the same provider
    // SplashActivity uses.
    commonTextActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoticeListActivity activity) {
    noticeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoticeDetailActivity activity) {
    // Uses the mine notice package's NoticeDetailImp; the schoolyard detail screen has a separate
    // overload and provider.
    noticeDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MailListActivity activity) {
    mailListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MailBoxActivity activity) {
    mailBoxActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MailDetailActivity activity) {
    mailDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeacherListActivity activity) {
    teacherListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeacherArticleActivity activity) {
    teacherArticleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeacherDetailActivity activity) {
    teacherDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SchoolyardDynamicActivity activity) {
    schoolyardDynamicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SchoolyardDynamicDetailActivity activity) {
    schoolyardDynamicDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SchoolyardNoticeActivity activity) {
    schoolyardNoticeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SchoolyardNoticeDetailActivity activity) {
    // Backed by the fully qualified schoolyard NoticeDetailImp provider, not the one used by
    // NoticeDetailActivity.
    schoolyardNoticeDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClassDynamicActivity activity) {
    classDynamicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BrowsePictureActivity activity) {
    browsePictureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoPlayActivity activity) {
    videoPlayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShoppingGoodsSearchActivity activity) {
    shoppingGoodsSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShoppingGoodsDetailActivity activity) {
    shoppingGoodsDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderConfirmActivity activity) {
    // Its injector reads paymentImpProvider, the same provider PsyTestPayActivity uses.
    orderConfirmActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReservationResultActivity activity) {
    reservationResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddressListActivity activity) {
    addressListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddAddressActivity activity) {
    addAddressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoteListActivity activity) {
    noteListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoteDetailActivity activity) {
    noteDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Backed by selectLoginRoleImpProvider.
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseVideoPlayingActivity activity) {
    // Backed by classVideoPlayingImpProvider, not coursePlayingImpProvider.
    courseVideoPlayingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CoursePlayingActivity activity) {
    coursePlayingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    changePhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    // Like every overload here, it depends on initialize2 having run, which the constructor
    // guarantees before any caller can hold the component.
    webViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Adapts ApplicationComponent.getApplication into the Provider of Context that the component's
   * fields use. It keeps only the component reference and asks it again on every get().
   */
  private static class ApplicationComponentGetApplicationProvider implements Provider<Context> {
    /**
     * Set once in the constructor and never reassigned. Builder.build has already refused a
     * missing component, so the reference is non-null whenever initialize constructs this wrapper.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Does no null check of its own and relies on Builder having rejected null earlier.
     */
    ApplicationComponentGetApplicationProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Turns a null application into an immediate NullPointerException with this message, rather
      // than letting null reach a caller of getApplicationContext.
      return Preconditions.checkNotNull(
          applicationComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two dependencies the component needs. Setters reject null with
   * NullPointerException at once, and build rejects an unset dependency with
   * IllegalStateException. The builder keeps its values after build, so build can be called again
   * to make another independent component.
   */
  public static final class Builder {
    /**
     * Required. initialize reads it to create the module-backed context and activity providers.
     */
    private ActivityModule activityModule;

    /**
     * Required. initialize wraps it in ApplicationComponentGetApplicationProvider.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Returns the interface type. Each call builds a new component with its own DoubleCheck
     * caches, though every such component shares the module and ApplicationComponent instances
     * this Builder holds.
     */
    public ActivityComponent build() {
      // Example: if activityModule was never set, the message is the canonical class name followed
      // by must be set, giving cn.elravan.happyfarm.di.module.ActivityModule must be set.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Checked second, so when neither dependency is set only the ActivityModule error is
      // reported. Setting the module and calling build again then brings this one up.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The new component reads both fields during construction and keeps no reference to this
      // Builder, so setter calls made afterwards do not affect it.
      return new DaggerActivityComponent(this);
    }

    /**
     * Calling it again replaces the earlier module for later build calls; it returns this for
     * chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, before build, so the field is always
      // either unset or non-null.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same contract as activityModule: required, replaceable before build, and chainable.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here, so build never sees a null component
      // reference.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
