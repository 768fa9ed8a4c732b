/*
 * Shows three ranking tabs for the current child: today's class score ranking, this week's class
 * score ranking and yesterday's grade activity ranking. initView reads the child id from MMKV,
 * builds the tab strip and two lists, and then loads the first tab through initScore. A tab tap or
 * an EventBus update event calls initScore again. initScore sets titles and visibility for the
 * selected tab and starts one presenter request; that request's success callback refills a list
 * and redraws its adapter. Tabs 0 and 1 share one list and adapter, so each reply replaces the
 * whole list.
 */
package cn.elravan.happyfarm.ui.fragment.rank;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseFragment;
import cn.elravan.happyfarm.databinding.FragmentRankingBinding;
import cn.elravan.happyfarm.entity.UpdateDataEvent;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.adapter.TitleListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.bean.TitleBean;
import cn.elravan.happyfarm.ui.fragment.rank.adapter.ClassActiveAdapter;
import cn.elravan.happyfarm.ui.fragment.rank.adapter.ScoreRankAdapter;
import cn.elravan.happyfarm.ui.fragment.rank.bean.ClassActiveBean;
import cn.elravan.happyfarm.ui.fragment.rank.bean.ScoreRankBean;
import cn.elravan.happyfarm.ui.fragment.rank.mvp.RankingContract;
import cn.elravan.happyfarm.ui.fragment.rank.mvp.RankingImp;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingFragment extends BaseFragment<RankingImp> implements RankingContract.View, View.OnClickListener, TitleListAdapter.OnTitleItemClickListener {
    /**
     * Set in getContentLayoutView; every other method uses it without a null check, so each must
     * run after the view is created.
     */
    FragmentRankingBinding binding;
    //RecyclerView显示的所有标题的集合
    private String[] tabTitle = {"今日班级积分", "本周班级积分", "昨日年级活跃"};
    private List<TitleBean> titleList = new ArrayList<>();
    /**
     * Reread from MMKV with a default of 0 in initView, onResume and on update events, so each
     * request uses the most recently chosen child.
     */
    private int childrenId;
    //标题适配器
    private TitleListAdapter titleListAdapter;

    /**
     * Index of the tab shown; the score callbacks compare it with their own tab to drop replies
     * that arrive after a switch.
     */
    private int selectPosition = 0;

    /**
     * Shared by tabs 0 and 1 and handed to scoreRankAdapter, so it is changed in place and never
     * reassigned.
     */
    private List<ScoreRankBean.Data.ScoreRank> scoreRankBeans = new ArrayList<>();
    ScoreRankAdapter scoreRankAdapter;
    /**
     * Handed to classActiveAdapter and filled only by tab 2's reply; it too is changed in place
     * only.
     */
    private List<ClassActiveBean.Data.ClassList> classLists = new ArrayList<>();
    ClassActiveAdapter classActiveAdapter;

    @Override
    protected View getContentLayoutView(ViewGroup container) {
        binding = FragmentRankingBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {

        childrenId = MMKVUtils.getInt("current_children_id", 0);
        initRvTitle();
        // Cleared before the adapter is built, so a list left from an earlier view of this same
        // fragment instance is not shown again.
        scoreRankBeans.clear();
        binding.rvClassCoinRank.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        scoreRankAdapter = new ScoreRankAdapter(getContext(), scoreRankBeans);
        binding.rvClassCoinRank.setAdapter(scoreRankAdapter);

        classLists.clear();
        binding.rvGradeCoinRank.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        classActiveAdapter = new ClassActiveAdapter(getContext(), classLists);
        binding.rvGradeCoinRank.setAdapter(classActiveAdapter);

        // The first load runs only when a presenter was injected; initScore checks again before
        // each request.
        if (mPresenter != null) {
            initScore();
        }
    }

    public void initRvTitle() {
        titleList.clear();
        for (int i = 0; i < tabTitle.length; i++) {
            // Every TitleBean receives the same selected index, so rebuilding this list is how the
            // highlighted tab changes, as onTitleItemClick also does.
            titleList.add(new TitleBean(tabTitle[i], selectPosition));
        }
        //创建布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        //RecyclerView设置布局管理器，此处使用线性布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTabs.setLayoutManager(mLayoutManager);
        titleListAdapter = new TitleListAdapter(getContext(), titleList);
        binding.rvTabs.setAdapter(titleListAdapter);
        // Tab taps are routed to onTitleItemClick on this fragment.
        titleListAdapter.setOnRecyclerviewItemClickListener(RankingFragment.this);
    }

    /**
     * Sets the heading and description for selectPosition and chooses which of the class list,
     * rank card and grade block are visible, then sends that tab's request. Any index outside 0 to
     * 2 changes nothing.
     */
    private void initScore() {
        switch (selectPosition) {
            case 0:
                binding.tvRankTitle.setText("今日本班积分排名");
                binding.tvRankDes.setText("学生积分为其所有家长当期获得积分和");
                // The score tabs hide the grade block and show the class list and the card cvRank;
                // tab 2 does the reverse.
                binding.llGradeCoinRank.setVisibility(View.GONE);
                binding.rvClassCoinRank.setVisibility(View.VISIBLE);
                binding.cvRank.setVisibility(View.VISIBLE);
                if (mPresenter != null) {
                    mPresenter.todayScoreRank(childrenId);
                }
                break;
            case 1:
                binding.tvRankTitle.setText("本周本班积分排名");
                binding.tvRankDes.setText("学生积分为其所有家长当期获得积分和");
                binding.llGradeCoinRank.setVisibility(View.GONE);
                binding.rvClassCoinRank.setVisibility(View.VISIBLE);
                binding.cvRank.setVisibility(View.VISIBLE);
                if (mPresenter != null) {
                    mPresenter.weeklyScoreRank(childrenId);
                }
                break;
            case 2:
                binding.tvRankTitle.setText("昨日年级活跃排名");
                binding.tvRankDes.setText("学生每日登录可增加活跃度");
                binding.llGradeCoinRank.setVisibility(View.VISIBLE);
                binding.rvClassCoinRank.setVisibility(View.GONE);
                binding.cvRank.setVisibility(View.GONE);
                if (mPresenter != null) {
                    mPresenter.yesterdayClassActive(childrenId);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy ties the subscription to the
        // fragment's own lifetime rather than its view's.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the id is refreshed; no request is sent here, so the ranking shown changes at the
        // next tab change or update event.
        childrenId = MMKVUtils.getInt("current_children_id", 0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDataEvent(@Nullable UpdateDataEvent event) {
        if (event != null) {
            boolean update = event.isUpdate();
            if (update) {
                if (mPresenter != null) {
                    switch (event.getUpdate_type()) {
                        // 更新排名
                        case AppUtils.EVENT_UPDATE_COIN_MSG:
                            childrenId = MMKVUtils.getInt("current_children_id", 0);
                            initScore();
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onTitleItemClick(int position) {
        // Ignores a negative position (such as -1 during an update), a position past the list, or
        // the tab already selected, so a repeated tap sends no second request.
        if (titleList == null || position < 0 || titleList.size() <= position || selectPosition == position) {
            return;
        }
        selectPosition = position;
        // The title list is rebuilt with the new index and the whole strip is redrawn before the
        // data request goes out.
        titleList.clear();
        for (int i = 0; i < tabTitle.length; i++) {
            titleList.add(new TitleBean(tabTitle[i], position));
        }
        titleListAdapter.notifyDataSetChanged();
        initScore();
    }

    @Override
    public void todayScoreRankSuccess(ScoreRankBean.Data data) {
        // A reply that comes after the user left this tab is dropped: the list and card belong
        // to the tab shown.
        if (data != null && selectPosition == 0) {
            scoreRankBeans.clear();
            // The student card is hidden first and shown only if the current student appears in
            // score_rank, so a student missing from the list gets no card.
            binding.layoutRank.llRankScore.setVisibility(View.GONE);
            ScoreRankBean.Data.ScoreRank student_rank = data.getStudent_rank();
            List<ScoreRankBean.Data.ScoreRank> score_rank = data.getScore_rank();
            // Each ranked entry's id is compared with student_rank's id; on a match the card is
            // filled from student_rank, not from the matched entry.
            for (int i = 0; i < score_rank.size(); i++) {
                if (student_rank.getStudent_id() == score_rank.get(i).getStudent_id()) {
                    binding.layoutRank.llRankScore.setVisibility(View.VISIBLE);
                    binding.layoutRank.tvStuName.setText(student_rank.getName());
                    binding.layoutRank.tvStuScore.setText(student_rank.getScore() + "分");
                    GlideUtils.loadImageUrl(student_rank.getHead_img(), binding.layoutRank.ivStuImage, R.drawable.ic_avatar_default);
                    // Only today's reply hides tvLine; the weekly callback leaves it unchanged.
                    binding.layoutRank.tvLine.setVisibility(View.GONE);
                    if (student_rank.isIs_member()) {
                        binding.layoutRank.ivMemberCrown.setVisibility(View.VISIBLE);
                        binding.layoutRank.tvIsMember.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutRank.ivMemberCrown.setVisibility(View.GONE);
                        binding.layoutRank.tvIsMember.setVisibility(View.INVISIBLE);
                    }
                    // Ranks 1 to 3 show a medal image instead of text. For example, rank 2 shows
                    // ic_rank2, while rank 5, 0 or a negative rank is written as a number in
                    // tvRank.
                    if (student_rank.getRank() < 4 && student_rank.getRank() > 0) {
                        binding.layoutRank.tvRank.setVisibility(View.GONE);
                        binding.layoutRank.ivRank.setVisibility(View.VISIBLE);
                        switch (student_rank.getRank()) {
                            case 1:
                                binding.layoutRank.ivRank.setImageResource(R.drawable.ic_rank1);
                                break;
                            case 2:
                                binding.layoutRank.ivRank.setImageResource(R.drawable.ic_rank2);
                                break;
                            case 3:
                                binding.layoutRank.ivRank.setImageResource(R.drawable.ic_rank3);
                                break;
                        }
                    } else {
                        binding.layoutRank.tvRank.setVisibility(View.VISIBLE);
                        binding.layoutRank.tvRank.setText(student_rank.getRank() + "");
                        binding.layoutRank.ivRank.setVisibility(View.GONE);

                    }


                }
            }
            // The shared list is replaced and redrawn whether or not the student was found.
            scoreRankBeans.addAll(score_rank);
            scoreRankAdapter.notifyDataSetChanged();


        }

    }

    @Override
    public void todayScoreRankFailed(ScoreRankBean data) {
        // Shows a short toast with the message MyUtils maps from the error code; the list keeps
        // its previous content.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(data.getError_code()));
    }

    @Override
    public void weeklyScoreRankSuccess(ScoreRankBean.Data data) {
        // Accepted only while tab 1 is selected, matching the tab check in todayScoreRankSuccess.
        if (data != null && selectPosition == 1) {
            scoreRankBeans.clear();
            binding.layoutRank.llRankScore.setVisibility(View.GONE);

            ScoreRankBean.Data.ScoreRank student_rank = data.getStudent_rank();
            List<ScoreRankBean.Data.ScoreRank> score_rank = data.getScore_rank();
            for (int i = 0; i < score_rank.size(); i++) {
                if (student_rank.getStudent_id() == score_rank.get(i).getStudent_id()) {
                    binding.layoutRank.llRankScore.setVisibility(View.VISIBLE);
                    binding.layoutRank.tvStuName.setText(student_rank.getName());
                    binding.layoutRank.tvStuScore.setText(student_rank.getScore() + "分");
                    GlideUtils.loadImageUrl(student_rank.getHead_img(), binding.layoutRank.ivStuImage, R.drawable.ic_avatar_default);
                    if (student_rank.isIs_member()) {
                        binding.layoutRank.ivMemberCrown.setVisibility(View.VISIBLE);
                        binding.layoutRank.tvIsMember.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutRank.ivMemberCrown.setVisibility(View.GONE);
                        binding.layoutRank.tvIsMember.setVisibility(View.INVISIBLE);
                    }
                    if (student_rank.getRank() < 4 && student_rank.getRank() > 0) {
                        binding.layoutRank.tvRank.setVisibility(View.GONE);
                        binding.layoutRank.ivRank.setVisibility(View.VISIBLE);
                        switch (student_rank.getRank()) {
                            case 1:
                                binding.layoutRank.ivRank.setImageResource(R.drawable.ic_rank1);
                                break;
                            case 2:
                                binding.layoutRank.ivRank.setImageResource(R.drawable.ic_rank2);
                                break;
                            case 3:
                                binding.layoutRank.ivRank.setImageResource(R.drawable.ic_rank3);
                                break;
                        }
                    } else {
                        binding.layoutRank.tvRank.setVisibility(View.VISIBLE);
                        binding.layoutRank.tvRank.setText(student_rank.getRank() + "");
                        binding.layoutRank.ivRank.setVisibility(View.GONE);

                    }


                }
            }
            scoreRankBeans.addAll(score_rank);
            scoreRankAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void weeklyScoreRankFailed(ScoreRankBean data) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(data.getError_code()));
    }

    @Override
    public void yesterdayClassActiveSuccess(ClassActiveBean.Data data) {
        // This reply has no tab check, so it refreshes the grade list even after a switch; the
        // block stays hidden until tab 2 is selected again.
        if (data != null) {
            classLists.clear();
            classLists.addAll(data.getClass_list());
            binding.tvGradeName.setText(data.getGrade_name());
            classActiveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void yesterdayClassActiveFailed(ClassActiveBean data) {
        // Same toast as the score failures; the grade list and name are left as they were.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(data.getError_code()));
    }
}
