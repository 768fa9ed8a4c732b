/*
 * Shows a full-screen text page whose title and body are chosen by the integer extra "from_where":
 * 1 loads the privacy_policy.txt asset, 2 loads user_protocol.txt, and any other value leaves the
 * title and body as the layout defines them. initData sizes the status-bar filler and wires the
 * back button, initView reads the extra and fills the text view, and a click on the back button
 * closes the page.
 */
package cn.elravan.happyfarm.ui.activity.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.SimpleBaseActivity;
import cn.elravan.happyfarm.databinding.ActivityCommonTextBinding;
import cn.elravan.happyfarm.ui.activity.main.mvp.SplashContract;
import cn.elravan.happyfarm.ui.activity.main.mvp.SplashImp;
import cn.elravan.happyfarm.utils.SaveFileUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;

public class CommonTextActivity extends SimpleBaseActivity<SplashImp> implements SplashContract.View, View.OnClickListener {


    ActivityCommonTextBinding binding;

    private String content;

    private int from_where;

    @Override
    protected View getLayoutView() {
        binding = ActivityCommonTextBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {

        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        // The filler takes the system status bar's height so the title bar is drawn below the
        // status bar.
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.btnLeft.setOnClickListener(this);

    }

    @Override
    protected void initView() {

        // A missing extra defaults to 0, which matches neither branch, so content stays null.
        from_where = getIntent().getIntExtra("from_where",0);
        if(from_where==1){
            binding.layoutTitle.tvTitleName.setText("隐私政策");
            content = SaveFileUtils.readAssetsTxt(getContext(), "privacy_policy.txt");
        }else if(from_where==2){
            binding.layoutTitle.tvTitleName.setText("用户协议");
            content = SaveFileUtils.readAssetsTxt(getContext(), "user_protocol.txt");
        }

        // Skips setText when the asset read gave null or empty text, leaving the layout's own
        // text.
        if(!TextUtils.isEmpty(content)){
            binding.tvContent.setText(content);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
        }
    }

}
