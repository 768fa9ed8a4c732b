/*
 * Builds and drives the home screen of the schoolyard tab: initView wires the grid, lists and
 * banner to field-held lists, reads the current child id from MMKV and asks the presenter for two
 * payloads, the first-page data and the parent message. The two success callbacks fill shared
 * fields (classRoom, checkStatus, userBehavior, membership and notice flags) and both end in
 * reflshBehavior, so the behavior header reflects whichever payload arrives last. Taps on blocks,
 * list rows, banners and the pop-up are gated on those fields and on the cached is_member flag,
 * then start activities or go through JumpPage. The same reload pair runs on pull-to-refresh, on a
 * change-children EventBus event and on result code 1001.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.BaseFragment;
import cn.elravan.happyfarm.databinding.FragmentSchoolyardBinding;
import cn.elravan.happyfarm.entity.UpdateDataEvent;
import cn.elravan.happyfarm.ui.activity.accompany.note.NoteListActivity;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.device.DeviceActivity;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.activity.mine.notice.NoticeListActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.ChangeStudentActivity;
import cn.elravan.happyfarm.ui.activity.mine.videophone.VideoPhoneActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.ClassDynamicActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.DailyDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.SchoolyardDynamicActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.ExamListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.LeaveNoteActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.SchoolyardNoticeActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyEvaDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.TeacherListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestResultActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;
import cn.elravan.happyfarm.ui.activity.web.WebViewActivity;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.BannerListAdapter;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.DailyListAdapter;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.ExpertRecAdapter;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.GrowthColumnAdapter;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.HomeBlockAdapter;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.LiveLectureAdapter;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner.MyCircleIndicator;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.AdviceList;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.BannerList;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.BlockList;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.CampusFirstPageBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.CourseList;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.DailyCourse;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LiveList;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.PopMessage;
import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.SchoolyardContract;
import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.SchoolyardImp;
import cn.elravan.happyfarm.utils.ActivityCollector;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;
import cn.elravan.happyfarm.widget.HomePageDialog;
import cn.elravan.happyfarm.widget.OpenMembershipDialog;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class SchoolyardFragment extends BaseFragment<SchoolyardImp> implements SchoolyardContract.View,
        View.OnClickListener, OnRefreshListener, LiveLectureAdapter.OnRecyclerviewItemClickListener,
        HomeBlockAdapter.OnHomeBlockClickListener, GrowthColumnAdapter.OnGrowthItemClickListener,
        ExpertRecAdapter.OnExpertItemClickListener, DailyListAdapter.OnDailyItemClickListener, OnBannerListener {

    private static final String TAG = "SchoolyardFragment";

    /**
     * Set in getContentLayoutView and set back to null in onDestroyView, so every view access
     * below is valid only between those two calls.
     */
    private FragmentSchoolyardBinding binding;

    /**
     * These list instances are handed to their adapters in initView and later refilled in place
     * with clear and addAll, followed by notifyDataSetChanged.
     */
    private List<BannerList> bannerLists = new ArrayList<>();
    private List<LiveList> liveLists = new ArrayList<>();
    private List<CourseList> courseLists = new ArrayList<>();
    private List<AdviceList> troubleLists = new ArrayList<>();

    private LiveLectureAdapter liveLectureAdapter;
    private GrowthColumnAdapter growthColumnAdapter;
    private ExpertRecAdapter expertRecAdapter;
    private DailyListAdapter dailyListAdapter;
    /**
     * Index of the last tapped growth-column row, kept so onActivityResult can add one to that
     * row's watch count when result code 1510 comes back.
     */
    int coursePosition = 0;
    /**
     * Index of the last tapped expert-advice row, used the same way for result code 1511 and the
     * read count.
     */
    int advicePosition = 0;

    /**
     * Grid entries; onHomeBlockItemClick and the first-page callback both pick behavior by
     * comparing each entry's block name against fixed strings.
     */
    private List<BlockList> blockLists = new ArrayList<>();
    HomeBlockAdapter homeBlockAdapter;

    /**
     * Replaced by the payload's list on each first-page success rather than refilled, and a new
     * DailyListAdapter is built around it each time.
     */
    private List<DailyCourse> dailyCourses = new ArrayList<>();

    private PopMessage popMessage = null;

    /**
     * Read from the MMKV key current_children_id with default 0; click guards treat any value of 0
     * or below as no bound child.
     */
    private int childrenId;

    /**
     * Written by both success callbacks, so the later of the two decides the value; the
     * class-entry checks test it together with teacherName.
     */
    private String classRoom = "";
    private String teacherName;
    private boolean isCompleteQuestions = false;//当天是否已完成题目

    /**
     * Set only from the first-page payload; the practice entry opens only when it is 1, and
     * reflshBehavior picks the header from it.
     */
    public int checkStatus = 0; //班级审核状态 0 待审  1 通过  2 未通过
    /**
     * Star count shown in the rating bar, set only from the parent-message payload.
     */
    public int userBehavior = 0; //最近行为

    private boolean isNoticeAvailable;//当前是否可查看电子通知书


    /**
     * Rebuilt each time giftHandler handles message 1, so it holds only the most recent coin
     * animation.
     */
    AnimationSet set;
    /**
     * Handler created with the no-argument constructor, so it is bound to the looper of the thread
     * that builds the fragment; CoinAnim sends it message 1 to run the float-up and fade on
     * ivScore.
     */
    public Handler giftHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 1 is the value CoinAnim sends; any other value is ignored.
            if (msg.what == 1) {
                //动画集合
                //位移效果，从当前位置向上移动140
                TranslateAnimation ta = new TranslateAnimation(0.0f, 0.0f, 0.0f, -140f);// 位移
                // Both halves run 2000 ms together: the view moves 140 pixels up while its alpha
                // goes from 1 to 0.
                ta.setDuration(2000);// 设置动画时间
                //渐变效果，这次只改变透明度实现渐隐效果 , 从完全显示(1.0f) - > 透明不显示(0f)
                AlphaAnimation aa = new AlphaAnimation(1.0f, 0f);//渐变
                aa.setDuration(2000);// 设置动画时间
                aa.setFillAfter(true);//保持动画结束时的状态
                //开始动画
                set = new AnimationSet(false);
                set.addAnimation(ta);
                set.addAnimation(aa);
                binding.ivScore.startAnimation(set);
                binding.ivScore.setVisibility(View.GONE);
            }

        }
    };


    /**
     * Index of the last tapped live row; uploadLiveBookSuccess updates that row, so it must still
     * point at the row that sent the booking request.
     */
    private int selectPosition = 0;
    /**
     * Cached membership flag; the gates re-read it from MMKV before use, and
     * downloadParentMessageSuccess writes both this field and the MMKV value.
     */
    private boolean isMember = false;
    /**
     * When true, the electronic notice block also requires membership; when false any user may
     * open it once it is available.
     */
    private boolean memberScoreNotice = false;

    /**
     * Host-supplied callback used with positions 1 and 3; it is called without a null check, so
     * setClickMore must run before the growth title is tapped or JumpPage hits type 4 or 11.
     */
    public ClickMore clickMore;

    public void setClickMore(ClickMore clickMore) {
        this.clickMore = clickMore;
    }

    /**
     * Lets the host react to a request to switch to another page by position.
     */
    public interface ClickMore {
        void clickMore(int position);
    }

    @Override
    protected View getContentLayoutView(ViewGroup container) {
        // Inflated without attaching to the container; the base fragment receives the root view.
        binding = FragmentSchoolyardBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void initInjector() {
        // Injection through the fragment component; every presenter call below still checks
        // mPresenter for null first.
        mFragmentComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events are received for the whole fragment
        // lifetime, not only while the view exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread; only update events of the change-children type reload, and
     * they re-read the child id from MMKV first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDataEvent(UpdateDataEvent event) {
        if (null != event && event.isUpdate()) {
            if (event.getUpdate_type() == AppUtils.EVENT_UPDATE_CHANGE_CHILDREN) {
                childrenId = MMKVUtils.getInt("current_children_id", 0);
                if (null != mPresenter) {
                    mPresenter.downloadCampusFirstPage(childrenId);
                    mPresenter.downloadParentMessage(childrenId);
                }
            }
        }
    }

    /**
     * Shows the loading dialog, which is hidden again by either first-page callback, then wires
     * views and starts the two downloads. Clearing the lists first means a re-created view starts
     * empty before the new payloads arrive.
     */
    @Override
    protected void initView(View view) {
        ProgressDialogUtils.showSimpleDialog(getContext());
        // Placeholder of three stars until reflshBehavior applies the real value.
        binding.ratingBarHomePage.setStar(3);

        binding.ivUserAvatar.setOnClickListener(this);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setEnableLoadMore(false);


        binding.llUserMsg.setOnClickListener(this);
        binding.llPractice.setOnClickListener(this);
        binding.tvGotoTest.setOnClickListener(this);

        blockLists.clear();
        // Four columns per row in the block grid.
        binding.rvBlock.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        homeBlockAdapter = new HomeBlockAdapter(getActivity(), blockLists);
        binding.rvBlock.setAdapter(homeBlockAdapter);
        homeBlockAdapter.setOnRecyclerviewItemClickListener(this);


        liveLists.clear();
        courseLists.clear();
        troubleLists.clear();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The live-lecture list scrolls sideways while the other lists stack vertically.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvLiveLecture.setLayoutManager(layoutManager);
        // Nested scrolling is turned off on the inner lists so scrolling is handled by the outer
        // layout.
        binding.rvLiveLecture.setNestedScrollingEnabled(false);
        liveLectureAdapter = new LiveLectureAdapter(getActivity(), liveLists);
        binding.rvLiveLecture.setAdapter(liveLectureAdapter);
        liveLectureAdapter.setOnRecyclerviewItemClickListener(this);


        binding.rvGrowthColumn.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        binding.rvGrowthColumn.setNestedScrollingEnabled(false);
        growthColumnAdapter = new GrowthColumnAdapter(getActivity(), courseLists);
        binding.rvGrowthColumn.setAdapter(growthColumnAdapter);
        growthColumnAdapter.setOnGrowthItemClickListener(this);

        binding.rvExpertRecruitment.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        binding.rvExpertRecruitment.setNestedScrollingEnabled(false);
        expertRecAdapter = new ExpertRecAdapter(getActivity(), troubleLists, 1);
        binding.rvExpertRecruitment.setAdapter(expertRecAdapter);
        expertRecAdapter.setOnRecyclerviewItemClickListener(this);

        binding.llDailyMore.setOnClickListener(this);
        binding.llLiveLectureTitle.setOnClickListener(this);
        binding.llGrowthColumnTitle.setOnClickListener(this);
        binding.llExpertRecruitmentTitle.setOnClickListener(this);

        // The banner is first built over the still-empty list and rebuilt by initBannerView after
        // each first-page payload.
        initBannerView();
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        if (null != mPresenter) {
            mPresenter.downloadParentMessage(childrenId);
            mPresenter.downloadCampusFirstPage(childrenId);
        }
    }

    private void initBannerView() {
        // The banner adapter wraps bannerLists directly; the true argument turns on endless
        // looping, together with auto-loop every 4000 ms.
        binding.bannerView.setAdapter(new BannerListAdapter(getContext(), bannerLists), true);
        binding.bannerView.setIndicator(new MyCircleIndicator(getActivity()));
        binding.bannerView.setLoopTime(4000);
        binding.bannerView.setBannerGalleryEffect(18, 14);
        binding.bannerView.isAutoLoop(true);
        binding.bannerView.setOnBannerListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * One intent is built up front and used only by the branches that start an activity; the two
     * growth and expert titles have their own paths.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_user_avatar: //选择学生
            case R.id.ll_user_msg:
                intent.setClass(getActivity(), ChangeStudentActivity.class);
                // Launched with request code 1000, but onActivityResult branches only on the
                // result code, so a 1001 result from this screen reloads both payloads.
                startActivityForResult(intent, 1000);
                break;
            case R.id.ll_daily_more: //跳转到作息时间介绍页
                // Opens the detail of the first daily course only; an empty or missing list makes
                // the tap do nothing.
                if (null != dailyCourses && dailyCourses.size() > 0) {
                    intent.setClass(getActivity(), DailyDetailActivity.class);
                    intent.putExtra("course_id", dailyCourses.get(0).getId());
                    startActivity(intent);
                }
                break;
            case R.id.ll_live_lecture_title:
                intent.setClass(getActivity(), LiveListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_growth_column_title:
                clickMore.clickMore(1);
                break;
            case R.id.ll_expert_recruitment_title:
                intent.setClass(getActivity(), ExceptRecListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_goto_test:
            case R.id.ll_practice:
                // Three gates in order: a bound child, a class check status of 1, then the
                // completed flag picks the result screen (in_type 1) or the question screen.
                // Example: childrenId 5 and checkStatus 0 shows the awaiting-review toast and
                // opens nothing.
                if (childrenId > 0) {
                    if (checkStatus == 1) {
                        if (isCompleteQuestions) { //当天已完成随堂练习
                            intent.setClass(getActivity(), TestResultActivity.class);
                            intent.putExtra("in_type", 1);
                        } else {
                            intent.setClass(getActivity(), TestDetailActivity.class);
                        }
                        startActivity(intent);
                    } else {
                        ToastUtils.getInstance().showShortToast(getActivity(), "待老师审核进入班级后进入");
                    }
                } else {
                    ToastUtils.getInstance().showShortToast(getActivity(), "请联系老师绑定孩子后进入");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHomeBlockItemClick(int position) {
        // Bounds check first; then the block name alone chooses the branch, and a name matching
        // none of them does nothing.
        if (null != blockLists && position >= 0 && blockLists.size() > position) {
            BlockList blockList = blockLists.get(position);
            Intent intent = new Intent();
            if (blockList.getBlock_name().equals("校园动态")) {
                if (childrenId <= 0) {
                    ToastUtils.getInstance().showShortToast(getActivity(), "请联系老师绑定孩子后进入");
                    return;
                }
                intent.setClass(getActivity(), SchoolyardDynamicActivity.class);
                startActivityForResult(intent, 1000);
            } else if (blockList.getBlock_name().equals("教师介绍")) {
                if (childrenId <= 0) {
                    ToastUtils.getInstance().showShortToast(getActivity(), "请联系老师绑定孩子后进入");
                    return;
                }
                intent.setClass(getActivity(), TeacherListActivity.class);
                startActivity(intent);
            } else if (blockList.getBlock_name().equals("班级动态")) {
                if (childrenId <= 0) {
                    ToastUtils.getInstance().showShortToast(getActivity(), "请联系老师绑定孩子后进入");
                    return;
                }
                // Treats the child as outside any class only when both the class name and the head
                // teacher are empty.
                if (TextUtils.isEmpty(classRoom) && TextUtils.isEmpty(teacherName)) {
                    ToastUtils.getInstance().showShortToast(getActivity(), "请联系老师加入班级后进入");
                    return;
                }
                intent.setClass(getActivity(), ClassDynamicActivity.class);
                startActivityForResult(intent, 1001);
            } else if (blockList.getBlock_name().equals("成绩查询")) {
                intent.setClass(getActivity(), ExamListActivity.class);
                startActivity(intent);
            } else if (blockList.getBlock_name().equals("在线请假")) {
                if (childrenId <= 0) {
                    ToastUtils.getInstance().showShortToast(getActivity(), "请联系老师绑定孩子后进入");
                    return;
                }
                if (TextUtils.isEmpty(classRoom) && TextUtils.isEmpty(teacherName)) {
                    ToastUtils.getInstance().showShortToast(getActivity(), "请联系老师加入班级后进入");
                    return;
                }
                // Leave requests add one more case: a class name with no head teacher gets its own
                // toast. Example: classRoom set and teacherName empty passes the check above and
                // stops here.
                if (!TextUtils.isEmpty(classRoom) && TextUtils.isEmpty(teacherName)) {
                    ToastUtils.getInstance().showShortToast(getActivity(), "待班级绑定老师后进入");
                    return;
                }
                intent.setClass(getActivity(), LeaveNoteActivity.class);
                startActivity(intent);
            } else if (blockList.getBlock_name().equals("校内名师课")) {
                // Re-read from MMKV because the parent-message callback may have changed the
                // stored flag since the field was last set.
                isMember = MMKVUtils.getBoolean("is_member", false);
                if (isMember) {
                    intent.setClass(getActivity(), NoteListActivity.class);
                    // Both teacher blocks open the same list screen and differ only by in_type, 1
                    // here and 2 for the notes block.
                    intent.putExtra("in_type", 1);
                    startActivity(intent);
                } else {
                    initDialog();
                }
            } else if (blockList.getBlock_name().equals("名师笔记")) {
                isMember = MMKVUtils.getBoolean("is_member", false);
                if (isMember) {
                    intent.setClass(getActivity(), NoteListActivity.class);
                    intent.putExtra("in_type", 2);
                    startActivity(intent);
                } else {
                    initDialog();
                }
            } else if (blockList.getBlock_name().equals("电子通知书")) {
                // Three nested gates: availability from the parent message, then whether the
                // notice is member-only, then membership itself; non-members get a dialog whose
                // confirm opens the membership screen with request code 1003.
                if (isNoticeAvailable) {
                    isMember = MMKVUtils.getBoolean("is_member", false);
                    if (memberScoreNotice) {
                        if (isMember) {
                            intent.setClass(getActivity(), NoticeListActivity.class);
                            startActivity(intent);
                        } else {
                            OpenMembershipDialog dialog = new OpenMembershipDialog(getContext(),
                                    "电子通知书为会员尊享功能，开通陪伴年度会员立即查看", "", "取消", "立即开通");
                            dialog.setOnCommonSimpleRemindDialogListener(new OpenMembershipDialog.OnCommonSimpleRemindDialogListener() {
                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), MemberActivity.class);
                                    startActivityForResult(intent, 1003);
                                }
                            });
                            dialog.show();
                        }
                    } else {
                        intent.setClass(getActivity(), NoticeListActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.getInstance().showShortToast(getContext(), "待期末考试后开通");
                }
            } else if (blockList.getBlock_name().equals("健康测评")) {
                // Each assessment block carries its own open flag from the server; the three
                // blocks share PsyListActivity and differ only by in_type 2, 0 and 1.
                if (blockList.isIs_open()) {
                    intent.setClass(getActivity(), PsyListActivity.class);
                    intent.putExtra("in_type", 2);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(getActivity(), "马上开启，敬请期待");
                }

            } else if (blockList.getBlock_name().equals("心理测评")) {
                if (blockList.isIs_open()) {
                    intent.setClass(getActivity(), PsyListActivity.class);
                    intent.putExtra("in_type", 0);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(getActivity(), "马上开启，敬请期待");
                }
            } else if (blockList.getBlock_name().equals("能力测评")) {
                if (blockList.isIs_open()) {
                    intent.setClass(getActivity(), PsyListActivity.class);
                    intent.putExtra("in_type", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(getActivity(), "马上开启，敬请期待");
                }
            } else if (blockList.getBlock_name().equals("校园通知")) {
                intent.setClass(getActivity(), SchoolyardNoticeActivity.class);
                startActivityForResult(intent, 1000);
            } else if (blockList.getBlock_name().equals("陪伴腕表")) {
                intent.setClass(getActivity(), DeviceActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1001 reloads both payloads for the child id now stored in MMKV, whatever request
        // code started the returning activity.
        if (resultCode == 1001) { //选择切换学生
            if (null != mPresenter) {
                childrenId = MMKVUtils.getInt("current_children_id", 0);
                mPresenter.downloadCampusFirstPage(childrenId);//刷新首页数据
                mPresenter.downloadParentMessage(childrenId);
            }
        } else if (resultCode == 1510) {
            // Adds one to the watch count of the row stored in coursePosition and redraws; the
            // size check skips the update if the list has shrunk since the tap. Example: row 2 at
            // 10 views shows 11.
            if (null != courseLists && courseLists.size() > coursePosition) {
                courseLists.get(coursePosition).setWatch_people_count(
                        courseLists.get(coursePosition).getWatch_people_count() + 1);
                growthColumnAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == 1511) {
            // Same pattern for the advice row in advicePosition and its read count.
            if (null != troubleLists && troubleLists.size() > advicePosition) {
                troubleLists.get(advicePosition).setRead_count(
                        troubleLists.get(advicePosition).getRead_count() + 1);
                expertRecAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void downloadCampusFirstPageSuccess(CampusFirstPageBean.Data data) {
        // Hides the loading dialog first, whether or not the payload is null; a null payload
        // leaves every view as it was.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {
            isCompleteQuestions = data.isIs_complete_questions();
            if (isCompleteQuestions) {
                binding.tvPracticeStatus.setText("每日6点更新 今日已答题");
            } else {
                binding.tvPracticeStatus.setText("每日6点更新 今日未答题");
            }

            // The child info row is shown only when a child id above 0 is bound.
            if (childrenId <= 0) {
                binding.llUserMsg.setVisibility(View.GONE);
            } else {
                binding.llUserMsg.setVisibility(View.VISIBLE);
            }
            if (null != data.getChildren_message()) {
                classRoom = data.getChildren_message().getClass_name();
                if (TextUtils.isEmpty(classRoom)) {
                    binding.tvClassGrade.setVisibility(View.GONE);
                } else {
                    binding.tvClassGrade.setVisibility(View.VISIBLE);
                    binding.tvClassGrade.setText(classRoom);
                }
                MMKVUtils.putString("current_children_name", data.getChildren_message().getName());
                binding.tvUserName.setText(data.getChildren_message().getName());
                checkStatus = data.getChildren_message().getCheck_status();
            }
            // Runs after checkStatus is updated so the header matches this payload; userBehavior
            // may still hold the value from the last parent message.
            reflshBehavior();

            if (null != data.getChildren_message()) {
                GlideUtils.loadAvatarImageUrl(data.getChildren_message().getHead_img(), binding.ivUserAvatar, R.drawable.ic_avatar_default);
            }

            // Refilled in place because homeBlockAdapter holds this list instance; a missing block
            // list leaves the grid empty.
            blockLists.clear();
            if (null != data.getBlock_list())
                blockLists.addAll(data.getBlock_list());

            if (null != blockLists && blockLists.size() > 0) {
                for (int i = 0; i < blockLists.size(); i++) {
                    BlockList blockList = blockLists.get(i);
                    // Three blocks receive a flag from top-level payload fields through
                    // setIs_campus: campus news, campus notice and class news; other blocks keep
                    // what the server sent.
                    if (blockList.getBlock_name().equals("校园动态")) {
                        blockLists.get(i).setIs_campus(data.isIs_campus_news());
                    } else if (blockList.getBlock_name().equals("校园通知")) {
                        blockLists.get(i).setIs_campus(data.isIs_campus_notice());
                    } else if (blockList.getBlock_name().equals("班级动态")) {
                        blockLists.get(i).setIs_campus(data.isIs_class_news());
                    }
                }
            }
            homeBlockAdapter.notifyDataSetChanged();
            // The clear acts on the previous list before the field is pointed at the payload's
            // list, and a fresh adapter and layout manager are attached each time.
            dailyCourses.clear();
            dailyCourses = data.getDaily_course_list();
            dailyListAdapter = new DailyListAdapter(getActivity(), dailyCourses);
            binding.rvDaliyList.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
            binding.rvDaliyList.setAdapter(dailyListAdapter);
            dailyListAdapter.setOnRecyclerviewItemClickListener(this);

            // Banner entries are copied only when at least one exists, then the banner is rebuilt
            // around the refilled list.
            bannerLists.clear();
            if (null != data.getBanner_list() && data.getBanner_list().size() >= 1) {
                bannerLists.addAll(data.getBanner_list());
            }
            initBannerView();

            liveLists.clear();
            if (null != data.getLive_list())
                liveLists.addAll(data.getLive_list());

            courseLists.clear();
            if (null != data.getCourse_list())
                courseLists.addAll(data.getCourse_list());
            troubleLists.clear();
            if (null != data.getAdvice_list())
                troubleLists.addAll(data.getAdvice_list());
            liveLectureAdapter.notifyDataSetChanged();
            growthColumnAdapter.notifyDataSetChanged();
            expertRecAdapter.notifyDataSetChanged();

            popMessage = data.getPop_message();
            // A pop-up is shown only when a message exists and its type is nonzero.
            if (null != popMessage && popMessage.getPop_type() != 0) {
                PopDialog(popMessage);
            }
            // A nonzero score starts the coin animation; CoinAnim picks the image from the score
            // and membership.
            if (data.getScore_value() != 0) {
                CoinAnim(data.getScore_value());
            }

        }
    }


    @Override
    public void downloadCampusFirstPageFailed(CampusFirstPageBean basePayBean) {
        // Hides the loading dialog and shows a toast built from the payload's error code.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(basePayBean.getError_code()));
    }

    @Override
    public void downloadParentMessageSuccess(ParentMsgBean.Data data) {
        if (null != data) {
            // Overwrites classRoom and sets teacherName; both feed the class-entry checks in
            // onHomeBlockItemClick.
            classRoom = data.getClass_name();
            teacherName = data.getHead_teacher();
            GlideUtils.loadImageUrl(data.getSchool_logo(), binding.ivSchoolIcon, R.drawable.ic_school_default);
            MMKVUtils.putString("school_logo", data.getSchool_logo());
            // Membership is stored to MMKV so the other gates, which read MMKV, see the same
            // value.
            if (null != data.getMember_info()) {
                isMember = data.getMember_info().isMember_status();
                MMKVUtils.putBoolean("is_member", isMember);
            }

            // An empty school name falls back to a fixed default, which is both shown and stored
            // under school_name.
            if (TextUtils.isEmpty(data.getSchool_name())) {
                binding.tvSchoolName.setText("陪伴学院");
                MMKVUtils.putString("school_name", "陪伴学院");
            } else {
                binding.tvSchoolName.setText(data.getSchool_name());
                MMKVUtils.putString("school_name", data.getSchool_name());
            }
            userBehavior = data.getStudent_recent_behavior();
            binding.tvUserJob.setText(data.getStudent_job());
            if (null != data.getScore_notice_info()) {
                isNoticeAvailable = data.getScore_notice_info().isNotice_available();
                memberScoreNotice = data.getScore_notice_info().isMember_score_notice();
            }
            reflshBehavior();
        }
    }

    /**
     * Status 1 shows the star bar with the current behavior value; any other status hides it, and
     * the title changes only for 0 and 2, so an unknown status keeps the previous title.
     */
    public void reflshBehavior() {
        if (checkStatus == 1) {
            binding.userBehaviorTitle.setText("最近表现");
            binding.ratingBarHomePage.setVisibility(View.VISIBLE);
            binding.ratingBarHomePage.setStar(userBehavior);
        } else {
            binding.ratingBarHomePage.setVisibility(View.GONE);
            binding.ratingBarHomePage.setStar(userBehavior);
            if (checkStatus == 0) {
                binding.userBehaviorTitle.setText("待班主任审核");
            } else if (checkStatus == 2) {
                binding.userBehaviorTitle.setText("审核失败");
            }
        }

    }

    @Override
    public void downloadParentMessageFailed(ParentMsgBean basePayBean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(basePayBean.getError_code()));
    }

    @Override
    public void uploadLiveBookSuccess() {
        // Marks the row in selectPosition with status 4 and adds one to its booking count; the
        // size check skips the update if the list changed meanwhile.
        ToastUtils.getInstance().showShortToast(getContext(), "已预约 将在直播开始前10分钟推送提醒");
        if (null != liveLists && liveLists.size() > selectPosition) {
            liveLists.get(selectPosition).setStatus(4);
            liveLists.get(selectPosition).setBook_count(
                    liveLists.get(selectPosition).getBook_count() + 1);
            liveLectureAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void uploadLiveBookFailed(BaseBean basePayBean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(basePayBean.getError_code()));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (null != refreshLayout) {
            // The refresh indicator is closed at once rather than when the new data arrives; the
            // loading dialog is not shown on this path.
            refreshLayout.finishRefresh();
        }
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        if (null != mPresenter) {
            mPresenter.downloadCampusFirstPage(childrenId);//刷新首页数据
            mPresenter.downloadParentMessage(childrenId);
        }
    }


    @Override
    public void onDailyItemClick(int position) {
        // Opens the detail of the tapped daily course; an out-of-range position does nothing.
        if (null != dailyCourses && position >= 0 && dailyCourses.size() > position) {
            DailyCourse dailyCourse = dailyCourses.get(position);
            Intent intent = new Intent();
            intent.setClass(getActivity(), DailyDetailActivity.class);
            intent.putExtra("course_id", dailyCourse.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onLiveItemClick(int position) {
        if (null != liveLists && position >= 0 && liveLists.size() > position) {
            LiveList live = liveLists.get(position);
            Intent intent = new Intent();
            // Stored before any branch so uploadLiveBookSuccess knows which row to mark once the
            // booking call succeeds.
            selectPosition = position;
            isMember = MMKVUtils.getBoolean("is_member", false);
            // A member-only live shows the membership dialog to non-members, and its confirm opens
            // the membership screen with request code 1002; other users go on to the status
            // dispatch.
            if (live.isMember_exclusive() && !isMember) {
                OpenMembershipDialog dialog = new OpenMembershipDialog(getContext(), "此次直播为会员尊享内容，开通陪伴年度会员立即查看", "", "取消", "立即开通");
                dialog.setOnCommonSimpleRemindDialogListener(new OpenMembershipDialog.OnCommonSimpleRemindDialogListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), MemberActivity.class);
                        startActivityForResult(intent, 1002);
                    }
                });
                dialog.show();

            } else {

                //                直播流状态：1-预约 2-直播 3-回放 4-已约
                if (live.getStatus() == 1) {
                    if (null != mPresenter) {
                        mPresenter.uploadLiveBook(live.getId());
                    }
                } else if (live.getStatus() == 2) {
                    intent.setClass(getActivity(), LiveActivity.class);
                    intent.putExtra("live_url", live.getLive_url());
                    startActivity(intent);
                } else if (live.getStatus() == 3) {
                    intent.setClass(getActivity(), CourseVideoPlayingActivity.class);
                    intent.putExtra("video_type", 1);
                    intent.putExtra("course_id", live.getId());
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(getActivity(), "已预约 将在直播开始前10分钟推送提醒");
                }
            }

        }
    }


    @Override
    public void onGrowthItemClick(int position) {

        // Records the position before launching so a later 1510 result can update this row's watch
        // count.
        if (null != courseLists && position >= 0 && courseLists.size() > position) {
            CourseList course = courseLists.get(position);
            coursePosition = position;
            Intent intent = new Intent();
            intent.setClass(getActivity(), CourseVideoPlayingActivity.class);
            // video_type 2 here, whereas live replays and JumpPage type 3 use 1 on the same player
            // screen.
            intent.putExtra("video_type", 2);
            intent.putExtra("course_id", course.getId());
            startActivityForResult(intent, 1000); //调转到 成长专栏详情
        }
    }


    @Override
    public void onExpertItemClick(int position) {
        // Passes the row's title, question, answer, author and labels along with its id, and
        // records the position for a 1511 result.
        if (null != troubleLists && position >= 0 && troubleLists.size() > position) {
            AdviceList trouble = troubleLists.get(position);
            advicePosition = position;
            Intent intent = new Intent();
            intent.setClass(getActivity(), ExceptRecDetailActivity.class);
            intent.putExtra("id", trouble.getAdvice_id());
            intent.putExtra("question", trouble.getTitle());
            intent.putExtra("des", trouble.getQuestion());
            intent.putExtra("answer", trouble.getAnswer());
            intent.putExtra("author", trouble.getAuthor());
            intent.putStringArrayListExtra("label", trouble.getLabel());
            startActivityForResult(intent, 1000);
        }
    }


    @Override
    public void OnBannerClick(Object data, int position) {
        // Uses the position argument directly as an index into bannerLists, after a bounds check.
        if (null != bannerLists && bannerLists.size() > position) {
            BannerList bannerList = bannerLists.get(position);
            JumpPage(bannerList.getType(), bannerList.getType_id(), bannerList.getUrl());
        }
    }


    //弹出框
    public void PopDialog(PopMessage popMessage) {
        // Confirm routes the pop-up's type, id and URL through JumpPage, the same router the
        // banner uses; cancel does nothing. Needs getActivity to be non-null to reach the fragment
        // manager.
        HomePageDialog.newInstance(popMessage.getPop_img(), popMessage.getPop_type())
                .setHomePageDialogListener(new HomePageDialog.OnHomePageDialogListener() {
                    @Override
                    public void onSure() {
                        //跳转链接
                        JumpPage(popMessage.getPop_type(), popMessage.getPop_type_id(), popMessage.getPop_url());
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .setDimAmount(0.4f)
                .setOutCancel(false)
                .setMargin(50)
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Shared router for banners and the pop-up: type picks the destination, type_id is passed as
     * that screen's id, and url is read only by types 9, 10, 14 and 15; unknown types do nothing.
     */
    public void JumpPage(int type, int type_id, String url) {
        Intent intent = new Intent();
        switch (type) {
            // Types 1 and 2 open the same goods screen and differ only in block_type, 2 for type 1
            // and 1 for type 2.
            case 1:
                intent.setClass(getActivity(), ShoppingGoodsDetailActivity.class);
                intent.putExtra("goods_id", type_id);
                intent.putExtra("block_type", 2);
                startActivity(intent);
                break;
            case 2:
                intent.setClass(getActivity(), ShoppingGoodsDetailActivity.class);
                intent.putExtra("goods_id", type_id);
                intent.putExtra("block_type", 1);
                startActivity(intent);
                break;
            case 3:
                intent.setClass(getActivity(), CourseVideoPlayingActivity.class);
                intent.putExtra("video_type", 1);
                intent.putExtra("course_id", type_id);
                startActivity(intent);
                break;
            case 4:
                // Switches the host to position 1, stores the block id in MMKV and broadcasts a
                // change-block event so a listener can read that id.
                clickMore.clickMore(1);
                MMKVUtils.putInt("block_id", type_id);
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_BLOCK);
                break;
            case 5:
                intent.setClass(getActivity(), DailyDetailActivity.class);
                intent.putExtra("course_id", type_id);
                startActivity(intent);
                break;
            case 6:
                intent.setClass(getActivity(), CourseVideoPlayingActivity.class);
                intent.putExtra("video_type", 2);
                intent.putExtra("course_id", type_id);
                startActivity(intent);
                break;
            case 7:
                intent.setClass(getActivity(), ExceptRecDetailActivity.class);
                intent.putExtra("id", type_id);
                // Only the id is known here, so the text fields go out as empty strings and the
                // labels as null.
                intent.putExtra("question", "");
                intent.putExtra("des", "");
                intent.putExtra("answer", "");
                intent.putExtra("author", "");
                intent.putStringArrayListExtra("label", null);
                startActivity(intent);
                break;
            case 8:
                intent.setClass(getActivity(), DeviceActivity.class);
                startActivity(intent);
                break;
            case 9:
                // Opens the URL in the in-app web page with an empty title.
                WebViewActivity.startPage(getActivity(), "", url);
                break;
            case 10: //APP下载链接
                downloadApk(url);
                break;
            case 11:
                // Asks the host to switch to position 3.
                clickMore.clickMore(3);
                break;
            case 12: //测试列表
                intent.setClass(getActivity(), PsyListActivity.class);
                intent.putExtra("in_type", type_id);
                startActivity(intent);
                break;
            case 13:
                intent.setClass(getActivity(), ExceptRecListActivity.class);
                startActivity(intent);
                break;
            case 14: //测试详情
                intent.setClass(getActivity(), PsyEvaDetailActivity.class);
                intent.putExtra("id", type_id);
                intent.putExtra("title", "");
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case 15:
                intent.setClass(getActivity(), LiveActivity.class);
                intent.putExtra("live_url", url);
                startActivity(intent);
                break;
            case 16:
                intent.setClass(getActivity(), VideoPhoneActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 下载最新的apk文件进行更新
     */
    private void downloadApk(String download_url) {

        // On Android 6.0 or later, with the app also targeting 6.0 or later, storage write
        // permission is requested at runtime; below that the download starts directly. An empty
        // URL starts nothing on either path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && getActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {


            //----处理运行时权限请求---//
            SoulPermission.getInstance().checkAndRequestPermission("android.permission.WRITE_EXTERNAL_STORAGE", new CheckRequestPermissionListener() {
                @Override
                public void onPermissionOk(Permission permission) {
                    if (!TextUtils.isEmpty(download_url)) {
                        downloadApkAndInstall(download_url);
                    }
                }

                @Override
                public void onPermissionDenied(Permission permission) {
                    // Denial shows a non-cancelable dialog whose positive button opens this app's
                    // system settings page so the permission can be granted by hand.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setIcon(R.mipmap.app_icon);
                    builder.setTitle(R.string.notifyTitle);
                    builder.setMessage(R.string.notifyMsg);
                    builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.setPositiveButton(R.string.setting, (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                    });
                    builder.setCancelable(false);
                    builder.show();
                }
            });

        } else {
            if (!TextUtils.isEmpty(download_url)) {
                downloadApkAndInstall(download_url);
            }
        }
    }

    private void downloadApkAndInstall(String downloadUrl) {
        // Download-only mission to a fixed folder with forced re-download, the downloading and
        // failure dialogs on and the notification off; the force-update callback exits the app
        // through ActivityCollector.
        AllenVersionChecker
                .getInstance()
                .downloadOnly(
                        UIData.create().setDownloadUrl(downloadUrl)
                ).setDownloadAPKPath("/storage/emulated/0/陪伴/apk/")
                .setShowNotification(false)
                .setForceRedownload(true)
                .setDirectDownload(true)
                .setShowDownloadingDialog(true)
                .setShowDownloadFailDialog(true)
                .setForceUpdateListener(new ForceUpdateListener() {
                    @Override
                    public void onShouldForceUpdate() {
                        ActivityCollector.getInstance().exitApp();
                    }
                })
                .executeMission(getContext());
    }

    private void CoinAnim(int score) {
        // Members and non-members have different image sets keyed by score. Example: a member with
        // 4 gets the coin22 image, while a non-member with 4 matches no case and keeps the
        // previous image.
        if (MMKVUtils.getBoolean("is_member", false)) { //会员
            switch (score) {
                case 2:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin12);
                    break;
                case 4:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin22);
                    break;
                case 40:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin202);
                    break;
            }
        } else {
            switch (score) {
                case 1:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin1);
                    break;
                case 2:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin2);
                    break;
                case 20:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin20);
                    break;
            }
        }

        Log.e("sunnn", "score = " + score);
        // The view is made visible and animated even when no case matched.
        binding.ivScore.setVisibility(View.VISIBLE);
        // The animation runs on giftHandler's thread after the current work, not inline here.
        Message message = new Message();
        message.what = 1;
        giftHandler.sendMessage(message);
    }


    /**
     * Generic membership prompt used by the two teacher-content blocks; the left button only
     * closes it and the right one opens the membership screen with request code 1002.
     */
    public void initDialog() {
        OpenMembershipDialog dialog = new OpenMembershipDialog(getContext(), "此内容为会员尊享内容，开通陪伴年度会员立即查看", "", "取消", "立即开通");
        dialog.setOnCommonSimpleRemindDialogListener(new OpenMembershipDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent();
                intent.setClass(getContext(), MemberActivity.class);
                startActivityForResult(intent, 1002);
            }
        });
        dialog.show();
    }


}
