/*
 * Screen for editing the parent's nickname. It pre-fills the field with the name stored under
 * current_parent_name, raises the soft keyboard, and on confirm checks the entry locally before
 * asking the injected presenter to upload it. The presenter answers through
 * uploadUpdateParentNicknameSuccess, which stores the userName captured in onClick, broadcasts a
 * refresh event for other screens and closes. initData and initView both read binding, which only
 * getLayoutView assigns.
 */
package cn.elravan.happyfarm.ui.activity.mine.changename;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityChangeUserNameBinding;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description: 更改账号昵称
 */
public class ChangeUserNameActivity extends BaseActivity<ChangeUsernameImp> implements ChangeUsernameContract.View,View.OnClickListener {

    /**
     * View binding for this layout; every method after getLayoutView reads it.
     */
    ActivityChangeUserNameBinding binding;
    private InputMethodManager inputMethodManager;
    /**
     * Name taken from the field on the last valid confirm click; the success callback stores this
     * value, not the field's current text.
     */
    private String userName;

    @Override
    protected View getLayoutView() {
        binding = ActivityChangeUserNameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Sizes the status-bar filler in the title bar to the real status bar height so the title
        // sits below it; the cast assumes the filler's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("账号昵称");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        //显示弹出键盘
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A one-shot Timer delays the keyboard request by 200 ms, giving the field time to be laid
        // out and focused; the task cancels its own timer after its single run so the timer thread
        // ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(binding.etUsername, 0);
                timer.cancel();
            }
        }, 200);

        binding.btnConfirm.setOnClickListener(this);

        //当前昵称
        binding.etUsername.setText(MMKVUtils.getString("current_parent_name", ""));
        // Focus is requested so the delayed showSoftInput has a focused target.
        binding.etUsername.requestFocus();
        binding.etUsername.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed, hiding the keyboard and returning true; any
                // other action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏键盘
                    if(getCurrentFocus()!=null){
                        inputMethodManager.hideSoftInputFromWindow(ChangeUserNameActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_confirm: //确定按钮
                userName = binding.etUsername.getText().toString();
                // Checks run in order, empty text first and then length; the first failure shows a
                // toast and returns before anything is sent.
                if(TextUtils.isEmpty(userName)){
                    ToastUtils.getInstance().showShortToast(this, "昵称不能为空");
                    return;
                }
                // String.length counts UTF-16 units, so an 11-character name is rejected and a
                // character outside the Basic Multilingual Plane counts as two toward the limit of
                // 10.
                int length = userName.length();
                if(length > 10){  //超过10个字符
                    ToastUtils.getInstance().showShortToast(this, "昵称不能超过10个字符");
                    return;
                }
                // mPresenter is filled by injection; when it is null the click does nothing
                // further.
                if(mPresenter != null){
                    mPresenter.uploadUpdateParentNickname(userName);
                }
                break;
        }
    }

    @Override
    public void uploadUpdateParentNicknameSuccess() {
        ToastUtils.getInstance().showShortToast(this, "昵称修改成功");
        // Written under the same key initView reads, so reopening the screen shows the new name.
        MMKVUtils.putString("current_parent_name", userName);
        //通知其他页面更新数据
        AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_MINE_MSG);

        finish();
    }

    @Override
    public void uploadUpdateParentNicknameFail(BaseBean baseBean) {

    }
}
