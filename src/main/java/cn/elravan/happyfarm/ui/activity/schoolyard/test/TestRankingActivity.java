/*
 * Shows the class ranking for the current child. initView reads the stored child id and asks the
 * presenter for the ranking. The success callback builds a list with the user's own entry first,
 * followed by the server's rank list, and binds it to a new RankListAdapter. Failures show a
 * toast, and the title back button just finishes.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test;

import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityTestRankingBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.adapter.RankListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.bean.RankListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestRankingContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestRankingImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 本班排名界面
 */
public class TestRankingActivity extends BaseActivity<TestRankingImp> implements TestRankingContract.View, View.OnClickListener {

    ActivityTestRankingBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivityTestRankingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(TestRankingActivity.this);
    }

    @Override
    protected void initData() {
        // Sizes the status bar filler so the title sits below the bar; the cast requires a
        // LinearLayout parent.
        int statusHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        statusParams.height = statusHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(statusParams);

        binding.layoutTitle.tvTitleName.setText("本班排名");
        binding.layoutTitle.btnLeft.setOnClickListener(this);


    }

    RankListAdapter rankListAdapter;
    List<RankListBean.Data.RankBean> rankBeans = new ArrayList<>();
    /**
     * Child id read from MMKV under "current_children_id"; it is 0 when nothing is stored.
     */
    private int childrenId;

    @Override
    protected void initView() {
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        // With no presenter no request is made and the list stays empty.
        if (mPresenter != null) {
            mPresenter.downloadDailyQuestionClassRank(childrenId);
        }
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
    public void downloadDailyQuestionClassRankSuccess(RankListBean.Data data) {
        // Null data leaves the list and adapter unchanged.
        if (data != null) {
            rankBeans.clear();

            // The user's own rank, nickname, right rate and time form an extra first row, with
            // "我的排名:" before the nickname. A server list of 10 entries therefore shows as 11 rows.
            RankListBean.Data.RankBean extraRankBean = new RankListBean.Data.RankBean(
                    data.getUser_rank(),
                    "我的排名:" + data.getUser_nickname(),
                    data.getUser_right_rate(),
                    data.getUser_create_time());
            rankBeans.add(extraRankBean);

            if (data.getRank_list() != null) {
                rankBeans.addAll(data.getRank_list());
            }

            // A new layout manager and adapter are set on each success, replacing any earlier
            // ones.
            binding.rvRank.setLayoutManager(new CustomLinearLayoutManager(this));
            rankListAdapter = new RankListAdapter(this, rankBeans);
            binding.rvRank.setAdapter(rankListAdapter);
        }
    }

    @Override
    public void downloadDailyQuestionClassRankFailed(RankListBean baseBean) {
        // Shows a toast with the message for the server's error code.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }
}
