/*
 * Screen that shows the about-us text. It inflates its layout through view binding, has its
 * presenter injected, sizes the title bar's status-bar filler and asks the presenter for the
 * content, which comes back through downloadAboutSuccess.
 */
package cn.elravan.happyfarm.ui.activity.mine.about;

import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityAboutBinding;
import cn.elravan.happyfarm.utils.ScreenUtil;

public class AboutActivity extends BaseActivity<AboutImp> implements AboutContract.View, View.OnClickListener {
    /**
     * Null until getLayoutView runs; initData and downloadAboutSuccess both dereference it.
     */
    ActivityAboutBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(AboutActivity.this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The cast requires the filler's parent to be a LinearLayout. The filler's height becomes
        // the status bar height, so the title sits below the bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        params.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(params);
        binding.layoutTitle.tvTitleName.setText("关于我们");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // With no injected presenter, no download starts and the text stays as laid out.
        if (mPresenter == null) {
            return;
        }
        mPresenter.downloadAboutUsContent();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void downloadAboutSuccess(AboutBean.Data content) {
        // A null data part leaves the text unchanged.
        if (content != null) {
            binding.tvAbout001.setText(content.getContent());
        }
    }

    @Override
    public void downloadAboutFail(AboutBean result) {

    }
}
