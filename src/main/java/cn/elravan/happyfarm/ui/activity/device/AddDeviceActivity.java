/*
 * Two-step bind screen. The first button checks that the device number parses as an int and swaps
 * the number panel for the child panel. The second button checks three text fields and asks the
 * injected presenter to bind. The presenter answers through bindingWatchSuccess or
 * bindingWatchFail. The activity result starts at 1101 and changes to 1100 only in
 * bindingWatchSuccess.
 */
package cn.elravan.happyfarm.ui.activity.device;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityAddDeviceBinding;
import cn.elravan.happyfarm.ui.activity.device.bean.AddDeviceBean;
import cn.elravan.happyfarm.ui.activity.device.mvp.AddDeviceContract;
import cn.elravan.happyfarm.ui.activity.device.mvp.AddDeviceImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

/**
 * 绑定新设备: step 1 takes the device number, step 2 the child's data, then the watch is bound.
 * DeviceActivity (request 10) gets result 1100 when bound and 1101 otherwise.
 */
public class AddDeviceActivity extends BaseActivity<AddDeviceImp> implements AddDeviceContract.View, View.OnClickListener {

    /**
     * Set in getLayoutView, which must run before initData and initView read views from it.
     */
    ActivityAddDeviceBinding binding;

    /**
     * Carried from step one to step two; stays 0 until step one passes.
     */
    private int deviceId;

    @Override
    protected View getLayoutView() {
        binding = ActivityAddDeviceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Supplies mPresenter, which onClick still checks for null before binding.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Used as the filler height so the title sits below the status bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The filler takes the status bar height so the title sits below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("绑定新设备");
        // The back arrow is handled by the btn_left case in onClick.
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Until the watch is bound, every way out reports "not bound".
        setResult(1101);

        // Step one shows first; the child panel appears only after a valid number.
        binding.llInputDeviceNum.setVisibility(View.VISIBLE);
        binding.llInputChildrenMsg.setVisibility(View.GONE);
        binding.btnBindNow.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                setResult(1101);
                finish();
                break;
            case R.id.btn_bind_now: { // 第一步：设备号
                // The input is trimmed, so an entry of only spaces counts as empty and gets the
                // empty toast.
                String deviceNum = binding.etDeviceNum.getText().toString().trim();
                if (TextUtils.isEmpty(deviceNum)) {
                    ToastUtils.getInstance().showShortToast(this, "设备号不能为空");
                    return;
                }
                // Only whole numbers in int range pass: "0012" becomes 12 and "-5" is accepted,
                // while "12a" or 3000000000 throw and show the format toast.
                try {
                    deviceId = Integer.parseInt(deviceNum);
                } catch (NumberFormatException e) {
                    ToastUtils.getInstance().showShortToast(this, "设备号格式不正确");
                    return;
                }
                // Reached only after deviceId holds a parsed value, so step two always has an id
                // to send.
                binding.llInputDeviceNum.setVisibility(View.GONE);
                binding.llInputChildrenMsg.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.btn_confirm: { // 第二步：孩子信息
                // Fields are checked in order name, ID number, phone. The first empty one shows
                // its toast and stops. No format check is done here.
                String childrenName = binding.etChildrenName.getText().toString().trim();
                if (TextUtils.isEmpty(childrenName)) {
                    ToastUtils.getInstance().showShortToast(this, "孩子姓名不能为空");
                    return;
                }
                String childrenIdNum = binding.etChildrenIdNum.getText().toString().trim();
                if (TextUtils.isEmpty(childrenIdNum)) {
                    ToastUtils.getInstance().showShortToast(this, "身份证号不能为空");
                    return;
                }
                String devicePhoneNum = binding.etDevicePhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(devicePhoneNum)) {
                    ToastUtils.getInstance().showShortToast(this, "腕表电话不能为空");
                    return;
                }
                if (mPresenter != null) {
                    // account is the watch's phone number (the server keeps it as the watch's
                    // tel); the child's name and ID number fill the caregiver fields; token is the
                    // login token.
                    mPresenter.bindingWatch(deviceId, devicePhoneNum, childrenName, childrenIdNum,
                            MMKVUtils.getString("access_token_pb", ""));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the key, so a back press that closes the screen
        // reports not bound.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1101);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void bindingWatchSuccess(AddDeviceBean.Data data) {
        ToastUtils.getInstance().showShortToast(this, "绑定成功");
        // Set before finish so DeviceActivity receives 1100 instead of the 1101 set earlier.
        setResult(1100);
        finish();
    }

    @Override
    public void bindingWatchFail(AddDeviceBean bean) {
        // The screen stays open so the data can be corrected; leaving it reports 1101.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
        setResult(1101);
    }
}
