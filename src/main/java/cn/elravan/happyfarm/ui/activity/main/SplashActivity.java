package cn.elravan.happyfarm.ui.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivitySplashBinding;
import cn.elravan.happyfarm.ui.activity.main.mvp.SplashContract;
import cn.elravan.happyfarm.ui.activity.main.mvp.SplashImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.widget.CommonPrivacyDialog;

/**
 * Launcher. On the first start the privacy dialog asks for consent: agreeing stores it and starts
 * the set-up that APP defers until then, declining leaves the app. Then it goes on to the login
 * screen without a token, to the child selection without a current child, else to the main tabs.
 */
public class SplashActivity extends BaseActivity<SplashImp> implements SplashContract.View {

    private ActivitySplashBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        binding.layoutTitle.btnLeft.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        if (MMKVUtils.getBoolean("agree_user_agreement", false)) {
            goNext();
            return;
        }
        CommonPrivacyDialog dialog = new CommonPrivacyDialog(this);
        dialog.setOnCommonSimpleRemindDialogListener(new CommonPrivacyDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                MMKVUtils.putBoolean("agree_user_agreement", true);
                ((APP) getApplication()).initAfterAgreement();
                goNext();
            }
        });
        dialog.show();
    }

    private void goNext() {
        Intent intent = new Intent();
        if (TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
            intent.setClass(this, LoginActivity.class);
        } else if (MMKVUtils.getInt("current_children_id", 0) == 0) {
            intent.setClass(this, SelectStudentActivity.class);
        } else {
            intent.setClass(this, MainActivity.class);
            intent.putExtra("in_type", 0);
        }
        startActivity(intent);
        finish();
    }
}
