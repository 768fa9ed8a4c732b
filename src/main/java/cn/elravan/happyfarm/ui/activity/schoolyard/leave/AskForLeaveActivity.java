/*
 * Lets the user fill in and send a leave request for the child stored under "current_children_id",
 * either as a new request or as an edit of one passed in through the intent. initData reads
 * "leave_id" and, when it is not -1, the serialized "leave_info". initView then either asks the
 * presenter for the child's student, class and teacher names or fills every field from leaveInfo.
 * Chosen times and the chosen type are kept in fields as well as shown in views. On submit,
 * onClick checks the shown texts one by one before calling the presenter's upload method for a new
 * request or its update method for an edit. The presenter answers through the success and failed
 * callbacks at the end, and a successful save closes the screen.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityAskForLeaveBinding;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.ChildrenBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean.LeaveNoteListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean.LeaveParam;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean.LeaveTypeBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.datepicker.CustomDatePicker;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.AskForLeaveContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.AskForLeaveImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.OnDialogWithValueListener;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.utils.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AskForLeaveActivity extends BaseActivity<AskForLeaveImp> implements AskForLeaveContract.View, View.OnClickListener {
    /**
     * Inflated in getLayoutView; initData and initView both read views through it, so they rely on
     * getLayoutView having run first.
     */
    ActivityAskForLeaveBinding binding;
    /**
     * Picker shared by both time rows. initDatePicker builds the first one, and the start and end
     * cases may replace it with a new picker bounded by the other chosen time.
     */
    private CustomDatePicker customDatePicker;
    private List<ChildrenBean.Data.ChildrenList> childrenListList = new ArrayList<>();
    /**
     * 1 while the start time is being picked, 2 for the end time; every picker callback reads it
     * to decide which field and view get the chosen time.
     */
    private int timeType = 1;
    /**
     * Read from storage in initData and again in initView before it is sent to the presenter.
     */
    private int childrenId = 3;
    private boolean isSelfFlag = true;
    /**
     * -1 means a new request; any other value is the id of the request being edited, and on submit
     * it selects updateLeaveNoteDetail instead of uploadLeaveNoteDetail.
     */
    private int leaveId = -1;
    /**
     * 1 for the my-self option, with the guardian fields hidden and not checked; 2 for the other
     * option, which makes the guardian name and phone required.
     */
    private int leaveWay = 1;
    /**
     * The request being edited; it is only read when leaveId is not -1.
     */
    private LeaveNoteListBean.Data.LeaveList leaveInfo = null;
    /**
     * Chosen times without the ":00" that the views append. Each one bounds the picker opened for
     * the other row: the end limits the start picker from above, and the start limits the end
     * picker from below.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Leave type id sent to the presenter; it is set from leaveInfo when editing, or from the type
     * dialog's selection.
     */
    private int type;
    /**
     * Time at which initDatePicker ran, formatted yyyy-MM-dd HH:mm; it is the lower bound for
     * start picks and the position a picker opens at when its row is still unset.
     */
    private String currentTime;
    private LeaveParam param;
    @Override
    protected View getLayoutView() {
        binding = ActivityAskForLeaveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Asks the activity component to inject this screen's members, which is where mPresenter
        // is expected to come from; every presenter call below is guarded by a null check.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        /* 获取手机状态栏高度 */
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Sizes the spacer at the top of the title layout to the status bar height.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        linearParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);// 使设置好的布局参数应用到控件中
        binding.layoutTitle.tvTitleName.setText("\u8bf7\u5047\u7533\u8bf7");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        // Falls back to 0 when no child id has been stored.
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        Intent intent = getIntent();
        if (null != intent) {
            // -1 is both the default and the value LeaveNoteActivity sends for a new request, so a
            // missing extra also means a new request.
            leaveId = intent.getIntExtra("leave_id", -1);
            if (leaveId != -1) {
                // Only read in edit mode; initView uses leaveInfo without a null check whenever
                // leaveId is not -1, so it relies on the extra being present.
                leaveInfo = (LeaveNoteListBean.Data.LeaveList) intent.getSerializableExtra("leave_info");
            }
        }
    }

    @Override
    protected void initView() {
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        // New request: the student, teacher and class names arrive later in
        // downloadParentMessageSuccess.
        if (leaveId == -1) {
            if (null != mPresenter) {
                mPresenter.downloadParentMessage(childrenId);
            }
        } else {
            // Edit mode: the fields are filled from the passed-in request, and type, leaveWay and
            // startTime are copied, so a submit with no changes sends the same values back.
            binding.tvLeaveStudentName.setText(leaveInfo.getChildren_name());
            binding.tvLeaveTeacherName.setText(leaveInfo.getTeacher_name());
            binding.tvLeaveClassName.setText(leaveInfo.getClass_name());
            // Leave types 1 and 2 each get their own label; any other value falls through to the
            // third label.
            if (leaveInfo.getLeave_type() == 1) {
                binding.tvLeaveType.setText("\u4e8b\u5047");
            } else if (leaveInfo.getLeave_type() == 2) {
                binding.tvLeaveType.setText("\u75c5\u5047");
            } else {
                binding.tvLeaveType.setText("\u5176\u4ed6");
            }
            type = leaveInfo.getLeave_type();
            leaveWay = leaveInfo.getLeave_way();
            binding.etAskForLeaveContent.setText(leaveInfo.getLeave_reason());
            binding.tvLeaveStartTime.setText(leaveInfo.getStart_time());
            // Only startTime is copied, not endTime. The end row is therefore bounded by the
            // stored start right away, while the start row keeps using the picker already in
            // customDatePicker until an end time is picked.
            startTime = leaveInfo.getStart_time();
            binding.tvLeaveEndTime.setText(leaveInfo.getEnd_time());
            // leave_way 1 checks the first option and hides the guardian section; 2 checks the
            // other option and shows the stored guardian name and phone; any other value leaves
            // both as the layout set them.
            if (leaveInfo.getLeave_way() == 1) {
                binding.rbLeaveJsWayMySelf.setChecked(true);
                binding.rbLeaveJsWayOther.setChecked(false);
                binding.llLeaveGuardianMessage.setVisibility(View.GONE);
            } else if (leaveInfo.getLeave_way() == 2) {
                binding.rbLeaveJsWayMySelf.setChecked(false);
                binding.rbLeaveJsWayOther.setChecked(true);
                binding.llLeaveGuardianMessage.setVisibility(View.VISIBLE);
                binding.etLeaveGuardianName.setText(leaveInfo.getLeave_way_parent_name());
                binding.etLeaveGuardianPhone.setText(leaveInfo.getLeave_way_parent_tel());
            }
        }

        binding.llAskLeaveType.setOnClickListener(this);

        binding.rgLeaveJsWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
            }
        });
        binding.llStarTime.setOnClickListener(this);

        binding.llEndTime.setOnClickListener(this);
        binding.btnLeaveSubmit.setOnClickListener(this);
        // The two options are handled through onClick, not through the group's checked-change
        // listener, so leaveWay and the icons change only there.
        binding.rbLeaveJsWayMySelf.setOnClickListener(this);
        binding.rbLeaveJsWayOther.setOnClickListener(this);
        // Sets currentTime and builds the first picker, both of which the time rows need on their
        // first tap.
        initDatePicker();
    }

    /**
     * One click handler for the back button, the type row, both time rows, the two pick-up options
     * and submit, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_leave_js_way_my_self:
                binding.llLeaveGuardianMessage.setVisibility(View.GONE);
                leaveWay = 1;
                // The icons are swapped by hand together with leaveWay, so the shown choice
                // matches the value that will be sent.
                binding.rbLeaveJsWayMySelf.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_check, 0, 0, 0);
                binding.rbLeaveJsWayOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_uncheck, 0, 0, 0);
                break;
            case R.id.rb_leave_js_way_other:
                binding.llLeaveGuardianMessage.setVisibility(View.VISIBLE);
                leaveWay = 2;
                binding.rbLeaveJsWayOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_check, 0, 0, 0);
                binding.rbLeaveJsWayMySelf.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_uncheck, 0, 0, 0);
                break;
            case R.id.btn_leave_submit:
                // Submit checks fields in this order and stops at the first failure with a toast.
                // On a new request the three name fields stay empty until
                // downloadParentMessageSuccess fills them, so an earlier submit stops here.
                if (TextUtils.isEmpty(binding.tvLeaveStudentName.getText().toString())) {
                    ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, "\u8bf7\u5047\u4eba\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvLeaveClassName.getText().toString())) {
                    ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, "\u73ed\u7ea7\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvLeaveTeacherName.getText().toString())) {
                    ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, "\u73ed\u4e3b\u4efb\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                // The type, start and end checks also reject one fixed literal text, so a view
                // still showing that text counts as unset.
                if (TextUtils.isEmpty(binding.tvLeaveType.getText().toString())||"\u8bf7\u9009\u62e9".equals(binding.tvLeaveType.getText().toString())) {
                    ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, "\u8bf7\u9009\u62e9\u8bf7\u5047\u7c7b\u578b");
                    return;
                }

                if (TextUtils.isEmpty(binding.etAskForLeaveContent.getText().toString())) {
                    ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, "\u8bf7\u5047\u4e8b\u7531\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                String content = binding.etAskForLeaveContent.getText().toString();
                // The times sent are read from the views, so they carry the ":00" seconds added by
                // the picker callbacks, unlike the startTime and endTime fields.
                if (TextUtils.isEmpty(binding.tvLeaveStartTime.getText().toString())||"\u8bf7\u9009\u62e9".equals(binding.tvLeaveStartTime.getText().toString())) {
                    ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, "\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
                    return;
                }
                String leaveStartTime = binding.tvLeaveStartTime.getText().toString();
                if (TextUtils.isEmpty(binding.tvLeaveEndTime.getText().toString())||"\u8bf7\u9009\u62e9".equals(binding.tvLeaveEndTime.getText().toString())) {
                    ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, "\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4");
                    return;
                }
                String leaveEndTime = binding.tvLeaveEndTime.getText().toString();
                // Guardian name and phone are only checked for option 2, but both texts are sent
                // on every submit, including anything typed before switching back to option 1.
                if (leaveWay == 2) {
                    if (TextUtils.isEmpty(binding.etLeaveGuardianName.getText().toString())||"\u8bf7\u9009\u62e9".equals(binding.tvLeaveTeacherName.getText().toString())) {
                        ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, "\u8bf7\u586b\u5199\u63a5\u9001\u4eba\u59d3\u540d");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.etLeaveGuardianPhone.getText().toString())||"\u8bf7\u9009\u62e9".equals(binding.tvLeaveTeacherName.getText().toString())) {
                        ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, "\u8bf7\u586b\u5199\u63a5\u9001\u4eba\u7535\u8bdd");
                        return;
                    }
                }
                // leaveId chooses the call: -1 uploads a new request, and any other value updates
                // that request by id.
                if (null != mPresenter) {
                    if (leaveId == -1) {
                        mPresenter.uploadLeaveNoteDetail(childrenId, leaveStartTime, leaveEndTime, leaveWay, binding.etLeaveGuardianName.getText().toString(), binding.etLeaveGuardianPhone.getText().toString(), type, content);
                    } else {
                        mPresenter.updateLeaveNoteDetail(childrenId, leaveId, leaveStartTime, leaveEndTime, leaveWay, binding.etLeaveGuardianName.getText().toString(), binding.etLeaveGuardianPhone.getText().toString(), type, content);
                    }
                }
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_star_time:
                // Ignores the tap when ViewUtil.isFastClick reports it.
                if (ViewUtil.isFastClick()) {
                    return;
                }
                // Set before the picker opens so its callback writes to the start field and view.
                timeType = 1;
                // Once an end time exists, a new picker is built with a range from currentTime to
                // endTime, so a start later than the chosen end cannot be picked.
                if (!TextUtils.isEmpty(endTime)) {
                    customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // 根据 timeType 写入开始时间或结束时间
                            if (timeType == 1) {
                                startTime = time;
                                binding.tvLeaveStartTime.setText(time + ":00");
                            } else {
                                endTime = time;
                                binding.tvLeaveEndTime.setText(time + ":00");
                            }
                        }
                    }, currentTime, endTime);
                }
                // Opens at currentTime while no start is shown yet, otherwise at the shown start.
                if (TextUtils.isEmpty(binding.tvLeaveStartTime.getText().toString())||"\u8bf7\u9009\u62e9".equals(binding.tvLeaveStartTime.getText().toString())) {
                    customDatePicker.show(currentTime);
                } else {
                    customDatePicker.show(binding.tvLeaveStartTime.getText().toString());
                }
                break;
            case R.id.ll_end_time:
                if (ViewUtil.isFastClick()) {
                    return;
                }
                // Set before the picker opens so its callback writes to the end field and view.
                timeType = 2;
                // Once a start time exists, the end picker runs from startTime to a fixed upper
                // bound, so an end earlier than the start cannot be picked.
                if (!TextUtils.isEmpty(startTime)) {
                    customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // 根据 timeType 写入开始时间或结束时间
                            if (timeType == 1) {
                                startTime = time;
                                binding.tvLeaveStartTime.setText(time + ":00");
                            } else {
                                endTime = time;
                                binding.tvLeaveEndTime.setText(time + ":00");
                            }
                        }
                    }, startTime, "2029-12-31 00:00");
                }
                // Opens at currentTime while no end is shown yet, otherwise at the shown end.
                if (TextUtils.isEmpty(binding.tvLeaveEndTime.getText().toString())||"\u8bf7\u9009\u62e9".equals(binding.tvLeaveEndTime.getText().toString())) {
                    customDatePicker.show(currentTime);
                } else {
                    customDatePicker.show(binding.tvLeaveEndTime.getText().toString());
                }
                break;
            case R.id.ll_ask_leave_type:
                selectType();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the first picker, with a range from now to a fixed upper bound. Its callback writes a
     * pick to the start or end field according to timeType and shows it with ":00" appended, so a
     * pick of 09:30 is shown as 09:30:00.
     */
    private void initDatePicker() {
        // 当前时间作为可选起点
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        currentTime = sdf.format(date);

        // The lambda parameter shadows the startTime field, which is why the field is written
        // through this.startTime and this.endTime.
        customDatePicker = new CustomDatePicker(this, startTime -> {
            // 根据 timeType 写入开始时间或结束时间
            if (timeType == 1) {
                this.startTime = startTime;
                binding.tvLeaveStartTime.setText(startTime + ":00");
            } else {
                this.endTime = startTime;
                binding.tvLeaveEndTime.setText(startTime + ":00");
            }
        }, currentTime, "2029-12-31 00:00");
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true);
    }

    /**
     * 选择请假类型
     */
    private void selectType() {
        // Opens the type dialog at the bottom, passing it the currently shown text. On confirm,
        // the chosen name is shown and its id is stored in type; a null result or a cancel changes
        // nothing.
        NiceDialogSelectType.newInstance(binding.tvLeaveType.getText().toString())
                .setOnDialogWithValueListener(new OnDialogWithValueListener() {
                    @Override
                    public void onSure(Object o) {
                        LeaveTypeBean data = (LeaveTypeBean) o;
                        if (null != data) {
                            binding.tvLeaveType.setText(data.getName());
                            type = data.getId();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setGravity(Gravity.BOTTOM).setDimAmount(0.4f).setHeight(300).show(getSupportFragmentManager());
    }


    @Override
    public void updateLeaveNoteDetailSuccess() {
        // After the toast the screen closes; LeaveNoteActivity reloads its list in onResume when
        // it comes back to the front.
        ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, "\u8bf7\u5047\u6210\u529f");
        finish();
    }

    @Override
    public void updateLeaveNoteDetailFailed(BaseBean baseBean) {
        // MyUtils.getErrorMsg turns the error code into the message; the screen stays open so the
        // user can submit again.
        ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    @Override
    public void downloadParentMessageSuccess(ParentMsgBean.Data data) {
        // Null data leaves the name fields empty, so a later submit stops at its first check;
        // otherwise the membership status is also stored under "is_member".
        if (null != data) {
            binding.tvLeaveStudentName.setText(data.getStudent_name());
            binding.tvLeaveTeacherName.setText(data.getHead_teacher());
            binding.tvLeaveClassName.setText(data.getClass_name());
            MMKVUtils.putBoolean("is_member", data.getMember_info().isMember_status());
        }
    }

    @Override
    public void downloadParentMessageFailed(ParentMsgBean baseBean) {
        // The error code is shown as a toast, and the name fields stay as they were.
        ToastUtils.getInstance().showShortToast(AskForLeaveActivity.this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }
}
