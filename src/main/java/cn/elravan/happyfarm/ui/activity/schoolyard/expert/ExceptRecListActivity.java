/*
 * Shows a vertical list of expert advice entries under a horizontal row of seven category tabs,
 * and opens a detail screen when an entry is tapped. getLayoutView assigns binding, which initData
 * and initView both use, so it has to run before them. initView wires both recycler views and
 * requests the list with type 0. A tab tap rebuilds the tab beans with the new selected index and
 * asks the presenter for the list type mapped from that tab. The presenter answers through the
 * success or failed callback, and the success callback refills troubleLists in place.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityExceptRecListBinding;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.BlockAdviceListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.adapter.TitleListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.bean.TitleBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp.ExceptRecListContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp.ExceptRecListImp;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.ExpertRecAdapter;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.AdviceList;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Info:专家支招列表
 **/
public class ExceptRecListActivity extends BaseActivity<ExceptRecListImp> implements ExceptRecListContract.View
        , View.OnClickListener, ExpertRecAdapter.OnExpertItemClickListener, TitleListAdapter.OnTitleItemClickListener {
    private ActivityExceptRecListBinding binding;
    /**
     * The same list object is handed to ExpertRecAdapter, so the callbacks clear and refill it
     * rather than replace it; a new list would leave the adapter showing the old rows.
     */
    private List<AdviceList> troubleLists = new ArrayList<>();
    private ExpertRecAdapter expertRecAdapter;
    private TitleListAdapter titleListAdapter;
    /**
     * Seven tab labels. Index 0 is requested with type 0, and any other index i is requested with
     * type 3 + i.
     */
    private String[] tabTitle = {"全部", "学霸养成", "情绪心理", "社会能力", "自我管理",
            "青春期", "家庭关系"};
    private List<TitleBean> titleList = new ArrayList<>();
    /**
     * Index of the highlighted tab. It is copied into every TitleBean so the adapter can compare
     * it with each row's position.
     */
    private int selectPosition = 0;


    @Override
    protected View getLayoutView() {
        binding = ActivityExceptRecListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sizes the filler view to the status bar height so the title bar content starts below the
        // status bar.
        int height = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        params.height = height;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(params);
        binding.layoutTitle.tvTitleName.setText("专家支招");

        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        troubleLists.clear();
        binding.rvExpertList.setLayoutManager(new CustomLinearLayoutManager(this));
        binding.rvExpertList.setNestedScrollingEnabled(false);
        expertRecAdapter = new ExpertRecAdapter(this, troubleLists, 2);
        binding.rvExpertList.setAdapter(expertRecAdapter);
        expertRecAdapter.setOnRecyclerviewItemClickListener(this);

        for (int i = 0; i < tabTitle.length; i++) {
            // Every bean carries the selected index, not a flag of its own; with selectPosition at
            // 0, only row 0 matches and is highlighted.
            titleList.add(new TitleBean(tabTitle[i], selectPosition));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvTabs.setLayoutManager(layoutManager);
        titleListAdapter = new TitleListAdapter(this, titleList);
        binding.rvTabs.setAdapter(titleListAdapter);
        titleListAdapter.setOnRecyclerviewItemClickListener(this);

        // Type 0 matches the initially selected tab 0. The request is skipped if no presenter was
        // injected.
        if (mPresenter != null) mPresenter.downloadCourseBlockProfessionAdviceList(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public void onExpertItemClick(int position) {
        // Rejects positions outside the current list, such as -1 (RecyclerView.NO_POSITION)
        // reported for a holder that is not bound.
        if (troubleLists == null || position < 0 || troubleLists.size() <= position) {
            return;
        }
        AdviceList lists = troubleLists.get(position);
        // The entry's fields travel as extras, so the detail screen receives the question, answer,
        // author and labels directly from this list item.
        Intent intent = new Intent();
        intent.setClass(ExceptRecListActivity.this, ExceptRecDetailActivity.class);
        intent.putExtra("id", lists.getAdvice_id());
        intent.putExtra("question", lists.getTitle());
        intent.putExtra("des", lists.getQuestion());
        intent.putExtra("answer", lists.getAnswer());
        intent.putExtra("author", lists.getAuthor());
        intent.putStringArrayListExtra("label", lists.getLabel());
        startActivity(intent);
    }

    @Override
    public void onTitleItemClick(int position) {
        if (titleList == null || position < 0 || titleList.size() <= position) {
            return;
        }

        // Tapping the tab that is already selected neither redraws nor reloads.
        if (selectPosition != position) {
            selectPosition = position;
            // All beans are rebuilt with the new index, and notifyDataSetChanged rebinds every
            // row, so the old tab loses its highlight and the new one gains it.
            titleList.clear();

            for (int i = 0; i < tabTitle.length; i++) {
                titleList.add(new TitleBean(tabTitle[i], position));
            }
            titleListAdapter.notifyDataSetChanged();

            if (mPresenter != null) {
                // Tab-to-type mapping: tab 0 gives 0, tab 1 gives 3 + 1 = 4, and tab 6 gives 9, so
                // types 1 to 3 are never requested from here.
                if (position == 0)
                    mPresenter.downloadCourseBlockProfessionAdviceList(position);
                else
                    mPresenter.downloadCourseBlockProfessionAdviceList(3 + position);
            }
        }
    }

    @Override
    public void downloadCourseBlockProfessionAdviceListSuccess(BlockAdviceListBean.Data data) {
        // A null data part is ignored and the list stays as it was. A null advice_list clears the
        // list, so the screen shows no rows.
        if (data != null) {
            troubleLists.clear();
            if (data.getAdvice_list() != null) {
                troubleLists.addAll(data.getAdvice_list());
            }
            expertRecAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadCourseBlockProfessionAdviceListFailed(BlockAdviceListBean preListBean) {
        // Shows the message looked up from the bean's error code as a short toast; the current
        // list is left unchanged.
        ToastUtils.getInstance().showShortToast(ExceptRecListActivity.this, MyUtils.getErrorMsg(preListBean.getError_code()));

    }
}
