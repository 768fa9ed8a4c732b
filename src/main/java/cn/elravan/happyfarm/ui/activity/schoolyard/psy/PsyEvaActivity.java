/*
 * Shows a child's past assessment reports for one category and opens a chosen report's result
 * page. The category comes from the in_type extra, where 0, 1 and 2 set the title. The child comes
 * from the id stored under current_children_id. Both go to the presenter's
 * downloadStudentMentalTestlist call at the end of initView, and the answer comes back through the
 * success or failed callback. Success swaps in the returned report list with a new adapter, or,
 * when there are no reports, fills the same RecyclerView with the returned detail images instead.
 * Tapping a report starts PsyEvaDetailActivity with its id, name and result URL.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityPsyEvaBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.adapter.PsyEvaListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean.PsyEvaListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyEvaContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsylEvaImp;
import cn.elravan.happyfarm.ui.activity.shopping.goods.adapter.GoodsDetailImageAdapter;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 测评记录
 */

public class PsyEvaActivity extends BaseActivity<PsylEvaImp> implements PsyEvaContract.View, View.OnClickListener, PsyEvaListAdapter.OnRecyclerViewItemClickListener {

    ActivityPsyEvaBinding binding;
    /**
     * Category code from the in_type extra, 0 when absent; values other than 0, 1 and 2 leave the
     * title unchanged but are still sent to the presenter.
     */
    private int inType;

    /**
     * Child whose reports are requested, read once in initView; 0 when nothing is stored under
     * current_children_id.
     */
    private int childrenId;
    private PsyEvaListAdapter psyEvaListAdapter;
    /**
     * Reassigned, not refilled, on a successful download, and onMailItemClick always indexes
     * whatever this field currently refers to.
     */
    private List<PsyEvaListBean.Data.ReportList> reportLists = new ArrayList<>();

    @Override
    protected View getLayoutView() {
        binding = ActivityPsyEvaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // 填充状态栏
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        params.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(params);

        // 左按钮
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        if (intent != null){
            inType = intent.getIntExtra("in_type",0);
            if (inType == 0){
                binding.layoutTitle.tvTitleName.setText("心理测评");
            }else if (inType == 1){
                binding.layoutTitle.tvTitleName.setText("能力测评");
            }else if (inType == 2){
                binding.layoutTitle.tvTitleName.setText("健康测评");
            }
        }
        childrenId = MMKVUtils.getInt("current_children_id",0);

        // Starts with an empty list and an adapter attached, so the view has something bound
        // before the download answers; the same setup is rebuilt when data arrives.
        reportLists.clear();
        binding.rvPsyEva.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        psyEvaListAdapter = new PsyEvaListAdapter(getContext(),reportLists);
        binding.rvPsyEva.setAdapter(psyEvaListAdapter);
        psyEvaListAdapter.setOnRecyclerViewItemClickListener(this);


        // Only request this screen makes; the result comes back through
        // downloadStudentMentalTestlistSuccess or downloadStudentMentalTestlistFailed.
        mPresenter.downloadStudentMentalTestlist(childrenId,inType);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 列表点击事件
     */
    @Override
    public void onMailItemClick(int position) {
        // Rejects positions outside the current list, e.g. with 2 reports both -1 and 2 are
        // ignored, and a null list after a download that returned none.
        if (reportLists != null && position >= 0 && reportLists.size() > position) {
            PsyEvaListBean.Data.ReportList reportList = reportLists.get(position);
            Intent intent = new Intent();
            intent.setClass(this, PsyEvaDetailActivity.class);
            // PsyEvaDetailActivity reads the title and url extras, and url is the page its WebView
            // loads.
            intent.putExtra("id",reportList.getId());
            intent.putExtra("title",reportList.getTest_name());
            intent.putExtra("url",reportList.getResult_url());
            startActivity(intent);
        }
    }

    @Override
    public void downloadStudentMentalTestlistSuccess(PsyEvaListBean.Data data) {
        if (data != null){
            reportLists.clear();
            // Takes the server's list object itself, which may be null; the check below treats
            // null like an empty list.
            reportLists = data.getTest_list();
            // The content area is shown whenever data is non-null; only the no-report panel
            // differs between the two branches.
            binding.llPsyEva.setVisibility(View.VISIBLE);

            if (reportLists != null && reportLists.size() > 0){
                binding.llNoPsyEva.setVisibility(View.GONE);

                // A fresh adapter is built because reportLists now refers to a different list
                // object than the one handed to the adapter in initView.
                binding.rvPsyEva.setLayoutManager(new CustomLinearLayoutManager(getContext()));
                psyEvaListAdapter = new PsyEvaListAdapter(getContext(),reportLists);
                binding.rvPsyEva.setAdapter(psyEvaListAdapter);
                psyEvaListAdapter.setOnRecyclerViewItemClickListener(this);
            }else {

                binding.llNoPsyEva.setVisibility(View.VISIBLE);

                // With no reports, the RecyclerView shows the returned detail images through the
                // goods image adapter, next to the no-report panel.
                List<String> list = data.getMental_test_detail_img();
                GoodsDetailImageAdapter goodsDetailImageAdapter = new GoodsDetailImageAdapter(this, list);
                binding.rvPsyEva.setLayoutManager(new CustomLinearLayoutManager(this));
                binding.rvPsyEva.setAdapter(goodsDetailImageAdapter);
            }

        }else {
            // Null data hides the content area and leaves only the no-report panel.
            binding.llNoPsyEva.setVisibility(View.VISIBLE);
            binding.llPsyEva.setVisibility(View.GONE);
        }
    }

    @Override
    public void downloadStudentMentalTestlistFailed(PsyEvaListBean bean) {
        // The error code is turned into text by MyUtils.getErrorMsg and shown as a short toast,
        // and the list is left as it was.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }
}
