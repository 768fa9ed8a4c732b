/*
 * Shows the user's saved point score under a title bar whose top filler matches the status bar
 * height. The binding created in getLayoutView is what initData and initView write into, so it
 * must exist before either one runs.
 */
package cn.elravan.happyfarm.ui.activity.mine.point;

import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityMyPointsBinding;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;

public class MyPointsActivity extends BaseActivity<MyPointsImp> implements MyPointsContract.View, View.OnClickListener {

    ActivityMyPointsBinding binding;
    @Override
    protected View getLayoutView() {
        binding = ActivityMyPointsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int height = ScreenUtil.getStatusBarHeight(getContext());
        //修改高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = height;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("我的积分");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Reads the score saved under this key and shows 0 when none is stored; adding it to an
        // empty string turns 250 into "250".
        binding.tvUserPoints.setText(""+ MMKVUtils.getInt("current_parent_score",0));
        binding.btnUserPoint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // 1000 means the back button and 1500 below means the points button, so the caller
                // can tell from the result code which one closed the screen.
                setResult(1000);
                finish();
                break;
            case R.id.btn_user_point:
                setResult(1500);
                finish();
                break;
            default:
                break;
        }
    }

}
