/*
 * Screen for adding or editing one family contact number for the currently selected child, with
 * the in_type intent extra choosing the mode. In add mode the save button checks the name and an
 * 11-character phone field, then asks the presenter to store the entry. In edit mode the fields
 * are prefilled from the intent, and the same button asks the presenter to delete the number.
 * Toggling the priority switch also sends a store request in either mode, as soon as both fields
 * pass the same checks. Presenter callbacks show a toast and close the screen on success, or show
 * an error text looked up from the error code on failure.
 */
package cn.elravan.happyfarm.ui.activity.device;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityFamilyNumSettingBinding;
import cn.elravan.happyfarm.ui.activity.device.mvp.FamilyNumSetContract;
import cn.elravan.happyfarm.ui.activity.device.mvp.FamilyNumSetImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

/**
 * The presenter arrives through initInjector, and every call to it is guarded by a null check, so
 * nothing is sent while it is unset.
 */
public class FamilyNumSettingActivity extends BaseActivity<FamilyNumSetImp> implements FamilyNumSetContract.View, View.OnClickListener {

    ActivityFamilyNumSettingBinding binding;

    /**
     * Child the number belongs to, read from MMKV under current_children_id; it is 0 when that key
     * has never been stored.
     */
    private int childrenId;

    /**
     * Mode from the in_type extra: 0 adds a number and 1 edits or deletes one. Any other value
     * keeps the layout's default title and button, and makes the save button do nothing.
     */
    private int inType;

    /**
     * In edit mode phoneNum starts as the phone extra and is the number the delete request names,
     * unless the switch listener has since replaced it with the field's current text.
     */
    private String relativeName, phoneNum;

    /**
     * Priority flag sent with every store request; in add mode it stays false until the switch is
     * toggled.
     */
    private boolean isPriority;

    @Override
    protected View getLayoutView() {
        binding = ActivityFamilyNumSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Sizes the filler above the title bar to the status bar height so the title is not drawn
        // under it; the cast requires the filler's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams)binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParam.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParam);
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        childrenId = MMKVUtils.getInt("current_children_id", 0);

        Intent intent = getIntent();
        // Without an intent, inType stays 0, but none of the add-mode title, button text or hints
        // are applied.
        if (intent != null) { 
            inType = intent.getIntExtra("in_type", 0);

            if (inType == 0) { // 添加号码
                binding.layoutTitle.tvTitleName.setText("添加号码");
                // 功能按钮背景色
                binding.btnSave.setText("保存");
                binding.btnSave.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);

                binding.etRelativeName.setHint("请输入联系人名称");
                binding.etFamilyPhoneNum.setHint("请输入电话号码");

            } else if (inType == 1) { // 修改号码
                binding.layoutTitle.tvTitleName.setText("修改号码");
                // 功能按钮背景色
                binding.btnSave.setText("删除");
                binding.btnSave.setBackgroundResource(R.drawable.shape_bg_e3e3e3_22_5dp);
                // 姓名
                relativeName = intent.getStringExtra("name");
                // 手机号码
                phoneNum = intent.getStringExtra("phone");
                // 是否优先呼叫
                isPriority = intent.getBooleanExtra("is_priority", false);

                // Prefills the fields with the values being edited; a missing name or phone extra
                // leaves that field empty.
                binding.etRelativeName.setText(relativeName);
                binding.etFamilyPhoneNum.setText(phoneNum);
                binding.swAddressIsFirst.setChecked(isPriority);
            }
        }
    }

    @Override
    protected void initView() {
        binding.btnSave.setOnClickListener(this);
        // Fires on every check change, including programmatic ones, and stores the entry at once
        // if the name and phone pass. Unlike the save button, a failed check returns silently.
        binding.swAddressIsFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is updated before validation, so a later save in add mode uses the new
                // state even when this change sent nothing.
                isPriority = isChecked;

                relativeName = binding.etRelativeName.getText().toString();
                if (TextUtils.isEmpty(relativeName)) { // 联系人姓名为空
                    return;
                }

                phoneNum = binding.etFamilyPhoneNum.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) { // 电话号码为空
                    return;
                }

                // Only the length is checked: 13800000000 (11 characters) passes, while 1380000000
                // (10 characters) is ignored; characters are not otherwise validated.
                if (phoneNum.length() != 11) { // 号码错误
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.setWatchAddressBook(childrenId, relativeName, phoneNum, isPriority);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: {
                finish();
                break;
            }

            case R.id.btn_save: {
                // Edit mode deletes by childrenId and phoneNum only; the edited name field is not
                // sent.
                if (mPresenter != null) {
                    // Add mode checks the name, then the phone's presence, then its length,
                    // stopping with a toast at the first failure. For example, a filled name with
                    // phone 12345 shows the format message and sends nothing.
                    if (inType == 0) {
                        relativeName = binding.etRelativeName.getText().toString();
                        if (TextUtils.isEmpty(relativeName)) { // 联系人姓名为空
                            ToastUtils.getInstance().showShortToast(this, "家长姓名不能为空");
                            return;
                        }

                        phoneNum = binding.etFamilyPhoneNum.getText().toString();
                        if (TextUtils.isEmpty(phoneNum)) { // 电话号码为空
                            ToastUtils.getInstance().showShortToast(this, "家长电话不能为空");
                            return;
                        }

                        if (phoneNum.length() != 11) { // 号码错误
                            ToastUtils.getInstance().showShortToast(this, "电话格式不正确");
                            return;
                        }
                        mPresenter.setWatchAddressBook(childrenId, relativeName, phoneNum, isPriority);
                    } else if (inType == 1) {
                        // 删除号码
                        mPresenter.deleteWatchAddressBook(childrenId, phoneNum);
                    }
                }
                break;
            }
        }
    }

    /**
     * 设置号码簿成功
     */
    @Override
    public void setWatchAddressBookSuccess() {
        // Closing on success returns the user to the previous screen.
        ToastUtils.getInstance().showShortToast(this, "亲情号码添加成功");
        // 销毁本页面
        finish();
    }

    /**
     * 删除号码成功
     */
    @Override
    public void deleteWatchAddressBookSuccess() {
        ToastUtils.getInstance().showShortToast(this, "亲情号码删除成功");
        finish();
    }

    /**
     * 设置号码失败
     */
    @Override
    public void setWatchAddressBookFail(BaseBean baseBean) {
        // Turns the server error code into text with MyUtils.getErrorMsg; the screen stays open so
        // the input can be corrected and resent.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }
}
