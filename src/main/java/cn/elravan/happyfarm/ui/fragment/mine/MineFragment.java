/*
 * Shows the parent's "mine" screen: the current child and parent profile, a points count, a member
 * banner, and a three-column grid of feature tiles that open other activities or a call dialog.
 * Display values come from MMKV keys, so initView and onHiddenChanged can redraw from the cache
 * through showUserInfo without a network call. Fresh data is fetched through the injected
 * presenter's downloadParentMessage when a mine-type UpdateDataEvent arrives or any activity
 * started for result returns. downloadParentMessageSuccess then writes the result back to MMKV,
 * updates the gating fields, redraws the header and rebuilds the tile list. Tile clicks read those
 * fields (childrenId, classRoom, teacherName, the notice flags) to decide whether to navigate or
 * show a toast.
 */
package cn.elravan.happyfarm.ui.fragment.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseFragment;
import cn.elravan.happyfarm.databinding.FragmentMineBinding;
import cn.elravan.happyfarm.entity.UpdateDataEvent;
import cn.elravan.happyfarm.ui.activity.mine.about.AboutActivity;
import cn.elravan.happyfarm.ui.activity.mine.account.AccountSettingActivity;
import cn.elravan.happyfarm.ui.activity.mine.collect.MyCollectActivity;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.activity.mine.notice.NoticeListActivity;
import cn.elravan.happyfarm.ui.activity.mine.order.MyOrderActivity;
import cn.elravan.happyfarm.ui.activity.mine.point.MyPointsActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.ChangeStudentActivity;
import cn.elravan.happyfarm.ui.activity.mine.videophone.VideoPhoneActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.LeaveNoteActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailListActivity;
import cn.elravan.happyfarm.ui.fragment.mine.adapter.MineTitleAdapter;
import cn.elravan.happyfarm.ui.fragment.mine.bean.MineTitleBean;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;
import cn.elravan.happyfarm.ui.fragment.mine.mvp.MineContract;
import cn.elravan.happyfarm.ui.fragment.mine.mvp.MineImp;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CommonSimpleRemindDialog;
import cn.elravan.happyfarm.widget.OpenMembershipDialog;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MineImp> implements MineContract.View, View.OnClickListener, MineTitleAdapter.OnTitleItemClickListener {
    /**
     * Valid only between getContentLayoutView and onDestroyView, which sets it back to null.
     */
    private FragmentMineBinding binding;
    private String childrenName;
    /**
     * Reread from the "current_children_id" key before each display or download. Zero or less
     * means no child is bound, which hides the sex icon and blocks tiles 4, 5 and 6.
     */
    private int childrenId;
    MineTitleAdapter mineTitleAdapter;
    /**
     * Phone number used by the contact tile; stays empty until a download succeeds.
     */
    private String contactUs = "";
    /**
     * Together with teacherName, decides whether the leave tile may open.
     */
    private String classRoom = "";
    private String teacherName;
    /**
     * Controls whether the tile at index 3 (type 4) is listed. It is false until a download sets
     * it, so the first build leaves that tile out.
     */
    private boolean isAvailableVideoPhone = false;
    /**
     * These three notice values are overwritten only when the response carries score notice info;
     * otherwise earlier values are kept.
     */
    private boolean isNoticeAvailable = false;
    private boolean isMember = false;
    private boolean memberScoreNotice = false;
    private String noticeUrl = "";

    /**
     * Parallel to titleRes: index i pairs type titleType[i] with icon titleRes[i].
     * onTitleItemClick switches on the type, so both arrays must keep the same length and order.
     */
    private int[] titleType = {1, 2, 3, 4, 5, 6, 7, 8, 9};
    private int[] titleRes = {R.drawable.ic_acc_setting,
            R.drawable.ic_collect,
            R.drawable.ic_mine_order,
            R.drawable.ic_mine_video,
            R.drawable.ic_mine_leave,
            R.drawable.ic_mine_mailbox,
            R.drawable.ic_mine_note,
            R.drawable.ic_about,
            R.drawable.ic_contact_us};
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place so the adapter keeps
     * seeing the same list object.
     */
    private List<MineTitleBean> titleBeans = new ArrayList<>();

    @Override
    protected View getContentLayoutView(ViewGroup parent) {
        binding = FragmentMineBinding.inflate(getLayoutInflater(), parent, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime rather than its view's, and matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDataEvent(UpdateDataEvent event) {
        // Only an update flagged true with type EVENT_UPDATE_MINE_MSG triggers a reload; every
        // other type is ignored.
        if (event != null && event.isUpdate()) {
            switch (event.getUpdate_type()) {
                case AppUtils.EVENT_UPDATE_MINE_MSG:
                    if (mPresenter != null) {
                        // Reread because the current child may have been switched elsewhere before
                        // the event was posted.
                        childrenId = MMKVUtils.getInt("current_children_id", 0);
                        mPresenter.downloadParentMessage(childrenId);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initView(View view) {
        // initView can run again when the view is recreated; without clearing, the tiles would be
        // appended twice.
        titleBeans.clear();
        for (int i = 0; i < titleType.length; i++) {
            MineTitleBean bean = new MineTitleBean(titleType[i], titleRes[i]);
            // Index 3 is added only when video phone is available. With it false, for example, the
            // grid holds 8 tiles of types 1, 2, 3, 5, 6, 7, 8, 9, and every position after 2
            // shifts down by one. Clicks therefore look up the type from the bean, not from the
            // position.
            if (i != 3) {
                titleBeans.add(bean);
            } else {
                if (isAvailableVideoPhone) {
                    titleBeans.add(bean);
                }
            }
        }
        binding.rvMineTitle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mineTitleAdapter = new MineTitleAdapter(getContext(), titleBeans);
        binding.rvMineTitle.setAdapter(mineTitleAdapter);
        mineTitleAdapter.setOnRecyclerviewItemClickListener(this);

        binding.btnChange.setOnClickListener(this);
        binding.llUserPoints.setOnClickListener(this);
        binding.llMember.setOnClickListener(this);
        // Fills the header from cached values so the screen has content before any download.
        showUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // With show/hide fragment switching the view is not rebuilt, so the cached profile is
        // redrawn each time the fragment becomes visible again.
        if (!hidden) {
            showUserInfo();
        }
    }

    private void showUserInfo() {
        // The default of 1 selects the boy icon when no sex has been stored.
        int sex = MMKVUtils.getInt("current_class_sex", 1);
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        childrenName = MMKVUtils.getString("current_children_name", "");
        if (TextUtils.isEmpty(childrenName)) {
            binding.tvUserName.setVisibility(View.GONE);
        } else {
            binding.tvUserName.setVisibility(View.VISIBLE);
            binding.tvUserName.setText(childrenName);
        }
        if (childrenId <= 0) {
            binding.ivUserSex.setVisibility(View.GONE);
        } else {
            binding.ivUserSex.setVisibility(View.VISIBLE);
        }
        binding.ivUserSex.setImageResource(sex == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
        // changPhoneNumber returns an empty string for numbers of 10 characters or fewer, which
        // leaves just the "Tel " prefix.
        binding.tvStuNum.setText("Tel " + changPhoneNumber(MMKVUtils.getString("current_parent_phone", "")));
        binding.tvUserPoints.setText(MMKVUtils.getInt("current_parent_score", 0) + "");
        // Without a parent nickname the masked phone is shown. With one, a label prefix is added
        // only when a child is bound.
        if (TextUtils.isEmpty(MMKVUtils.getString("current_parent_name", ""))) {
            binding.tvUserCon.setText(changPhoneNumber(MMKVUtils.getString("current_parent_phone", "")));
        } else {
            if (childrenId <= 0){
                binding.tvUserCon.setText(MMKVUtils.getString("current_parent_name", ""));
            } else {
                binding.tvUserCon.setText("家长  " + MMKVUtils.getString("current_parent_name", ""));
            }
        }
        GlideUtils.loadImageUrl(MMKVUtils.getString("current_parent_avatar", ""), binding.ivUserAvatar, R.drawable.ic_avatar_default);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // All three header actions are started for result so that onActivityResult reloads the
        // profile when the user comes back.
        switch (v.getId()) {
            case R.id.btn_change:
                intent.setClass(getActivity(), ChangeStudentActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_member:
                intent.setClass(getActivity(), MemberActivity.class);
                startActivityForResult(intent, 1002);
                break;
            case R.id.ll_user_points:
                intent.setClass(getActivity(), MyPointsActivity.class);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked. Returning from any activity started for
        // result, whether cancelled or not, rereads the child id and reloads.
        super.onActivityResult(requestCode, resultCode, data);
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        if (mPresenter != null) {
            mPresenter.downloadParentMessage(childrenId);
        }
    }

    private void callTeacherPhone(String phone) {
        // The left button just closes the dialog; the right button closes it and then asks for the
        // call permission.
        CommonSimpleRemindDialog dialog = new CommonSimpleRemindDialog(getActivity(), "联系我们", phone, "我再想想", "拨打电话");
        dialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                checkAndRequestCallPhonePermission(phone);
            }
        });
        dialog.show();
    }

    private void checkAndRequestCallPhonePermission(String phone) {
        // SoulPermission requests CALL_PHONE if it is not already held. On grant, ACTION_CALL
        // places the call straight away; on denial, only a toast is shown.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CALL_PHONE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.getInstance().showShortToast(getContext(), "未获取到拨打电话权限");
            }
        });
    }

    @Override
    public void downloadParentMessageSuccess(ParentMsgBean.Data data) {
        // A null payload is ignored, with no toast and no change.
        if (data != null) {
            childrenName = data.getStudent_name();
            int sex = data.getStudent_sex();
            // Values are written to MMKV first and read back below, so the header shows the same
            // values showUserInfo will later show from the cache.
            MMKVUtils.putString("current_children_name", childrenName);
            MMKVUtils.putString("current_parent_avatar", data.getParent_head_img());
            MMKVUtils.putInt("current_class_sex", sex);
            MMKVUtils.putString("current_parent_phone", data.getParent_tel());
            MMKVUtils.putInt("current_parent_score", data.getParent_score());
            MMKVUtils.putString("current_parent_name", data.getParent_nickname());

            // When member info is absent, the non-member text is shown but isMember and the stored
            // "is_member" flag are left as they were.
            if (data.getMember_info() != null) {
                isMember = data.getMember_info().isMember_status();
                MMKVUtils.putBoolean("is_member", isMember);
                if (data.getMember_info().isMember_status()) {
                    binding.tvMemberDes.setText("有效期至：" + data.getMember_info().getEnd_time() + " 尊享超值权益");
                } else {
                    binding.tvMemberDes.setText("年度会员新升级 尊享超值会员权益");
                }
            } else {
                binding.tvMemberDes.setText("年度会员新升级 尊享超值会员权益");
            }

            if (data.getScore_notice_info() != null) {
                isNoticeAvailable = data.getScore_notice_info().isNotice_available();
                noticeUrl = data.getScore_notice_info().getUrl();
                memberScoreNotice = data.getScore_notice_info().isMember_score_notice();
            }

            classRoom = data.getClass_name();
            teacherName = data.getHead_teacher();

            GlideUtils.loadImageUrl(MMKVUtils.getString("current_parent_avatar", ""), binding.ivUserAvatar, R.drawable.ic_avatar_default);
            childrenName = MMKVUtils.getString("current_children_name", "");
            if (TextUtils.isEmpty(childrenName)) {
                binding.tvUserName.setVisibility(View.GONE);
            } else {
                binding.tvUserName.setVisibility(View.VISIBLE);
                binding.tvUserName.setText(childrenName);
            }

            // Uses the childrenId field set before the request was made, not a value from the
            // response.
            if (childrenId <= 0) {
                binding.ivUserSex.setVisibility(View.GONE);
            } else {
                binding.ivUserSex.setVisibility(View.VISIBLE);
            }

            // Checks the nickname from the response, while the displayed text is read back from
            // MMKV.
            if (TextUtils.isEmpty(data.getParent_nickname())) {
                binding.tvUserCon.setText(changPhoneNumber(MMKVUtils.getString("current_parent_phone", "")));
            } else {
                if (childrenId <= 0){
                    binding.tvUserCon.setText(MMKVUtils.getString("current_parent_name", ""));
                } else {
                    binding.tvUserCon.setText("家长  " + MMKVUtils.getString("current_parent_name", ""));
                }
            }
            binding.ivUserSex.setImageResource(sex == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
            binding.tvStuNum.setText("Tel " + changPhoneNumber(MMKVUtils.getString("current_parent_phone", "")));
            binding.tvUserPoints.setText(MMKVUtils.getInt("current_parent_score", 0) + "");
            contactUs = data.getContact_us();

            // Rebuilds the tiles with the same rule as initView, now using the downloaded video
            // phone flag.
            isAvailableVideoPhone = data.isAvailable_video_phone();
            titleBeans.clear();
            for (int i = 0; i < titleType.length; i++) {
                MineTitleBean bean = new MineTitleBean(titleType[i], titleRes[i]);
                if (i != 3) {
                    titleBeans.add(bean);
                } else {
                    if (isAvailableVideoPhone) {
                        titleBeans.add(bean);
                    }
                }
            }
            // The list was changed in place, so the adapter must be told to redraw everything.
            mineTitleAdapter.notifyDataSetChanged();

            MMKVUtils.putString("school_logo", data.getSchool_logo());
            // An empty school name is replaced by a fixed default before being stored.
            if (TextUtils.isEmpty(data.getSchool_name())) {
                MMKVUtils.putString("school_name", "陪伴学院");
            } else {
                MMKVUtils.putString("school_name", data.getSchool_name());
            }
        }
    }

    @Override
    public void downloadParentMessageFailed(ParentMsgBean msg) {
        // The message shown is looked up from the response's error code by MyUtils.getErrorMsg.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(msg.getError_code()));
    }

    /**
     * 隐藏手机号中间四位
     */
    public static String changPhoneNumber(String phoneNumber) {
        StringBuffer sb = new StringBuffer();

        // Needs at least 11 characters, and only the first 11 are used. For example, "13812345678"
        // gives "138" + "****" + "5678" = "138****5678", while anything of length 10 or less
        // yields "".
        if (phoneNumber.length() > 10) {
            sb.append(phoneNumber.substring(0, 3));
            String str = phoneNumber.substring(3, 7);
            // Replacing str with "****" always yields exactly four asterisks, whatever the middle
            // digits are.
            sb.append(str.replace(str, "****"));
            sb.append(phoneNumber.substring(7, 11));
            return sb.toString();
        }
        return "";
    }

    @Override
    public void onTitleItemClick(int position) {
        // Ignores positions outside the current list, whose size is 8 or 9 depending on the video
        // phone flag.
        if (titleBeans != null && position >= 0 && titleBeans.size() > position) {
            MineTitleBean bean = titleBeans.get(position);
            Intent intent = new Intent();
            switch (bean.getType()) {
                case 1:
                    intent.setClass(getActivity(), AccountSettingActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    intent.setClass(getActivity(), MyCollectActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent.setClass(getActivity(), MyOrderActivity.class);
                    startActivity(intent);
                    break;
                case 4:
                    // The video phone and mail tiles both require a bound child, meaning
                    // childrenId above zero.
                    if (childrenId <= 0) {
                        ToastUtils.getInstance().showShortToast(getContext(), "添加孩子后使用");
                        return;
                    }
                    intent.setClass(getActivity(), VideoPhoneActivity.class);
                    startActivity(intent);
                    break;
                case 5:
                    if (childrenId <= 0) {
                        ToastUtils.getInstance().showShortToast(getActivity(), "请联系老师绑定孩子后进入");
                        return;
                    }
                    // Checks run in order: no child, then no class and no teacher, then class
                    // without teacher. A teacher with an empty class name passes and opens the
                    // leave screen.
                    if (TextUtils.isEmpty(classRoom) && TextUtils.isEmpty(teacherName)) {
                        ToastUtils.getInstance().showShortToast(getActivity(), "请联系老师加入班级后进入");
                        return;
                    }
                    if (!TextUtils.isEmpty(classRoom) && TextUtils.isEmpty(teacherName)) {
                        ToastUtils.getInstance().showShortToast(getActivity(), "待班级绑定老师后进入");
                        return;
                    }
                    intent.setClass(getActivity(), LeaveNoteActivity.class);
                    startActivity(intent);
                    break;
                case 6:
                    if (childrenId <= 0) {
                        ToastUtils.getInstance().showShortToast(getContext(), "添加孩子后使用");
                        return;
                    }
                    intent.setClass(getActivity(), MailListActivity.class);
                    startActivity(intent);
                    break;
                case 7:
                    // Unavailable notices only show a toast. Available ones open directly unless
                    // they are member-only, in which case the cached "is_member" flag decides
                    // between opening the list and offering membership.
                    if (isNoticeAvailable) {
                        isMember = MMKVUtils.getBoolean("is_member", false);
                        if (memberScoreNotice) {
                            if (!isMember) {
                                OpenMembershipDialog dialog = new OpenMembershipDialog(getContext(), "电子通知书为会员尊享功能，开通陪伴年度会员立即查看", "", "取消", "立即开通");
                                dialog.setOnCommonSimpleRemindDialogListener(new OpenMembershipDialog.OnCommonSimpleRemindDialogListener() {
                                    @Override
                                    public void onLeftClick() {

                                    }

                                    @Override
                                    public void onRightClick() {
                                        Intent intent1 = new Intent();
                                        intent1.setClass(getActivity(), MemberActivity.class);
                                        // Started for result with code 1003, so returning from the
                                        // membership screen triggers a reload through
                                        // onActivityResult.
                                        startActivityForResult(intent1, 1003);
                                    }
                                });
                                dialog.show();
                            } else {
                                intent.setClass(getActivity(), NoticeListActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            intent.setClass(getActivity(), NoticeListActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.getInstance().showShortToast(getContext(), "待期末考试后开通");
                    }
                    break;
                case 8:
                    intent.setClass(getActivity(), AboutActivity.class);
                    startActivity(intent);
                    break;
                case 9:
                    // contactUs is empty until a download succeeds, and that empty string is what
                    // gets passed to the dialog and then to the tel: URI.
                    callTeacherPhone(contactUs);
                    break;
            }
        }
    }
}
