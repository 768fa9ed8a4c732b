/*
 * Search screen for courses. Each change to the input text sends the non-empty text to the
 * presenter, and the success callback replaces three result lists (lessons, expert advice, live
 * lectures) and rebuilds the results RecyclerView for the selected one of three tabs. On start the
 * screen requests the keyboard after a short delay and fetches hot-word tags, which stay visible
 * until text is entered; tapping a tag fills the box and searches. Tab taps set selectPosition and
 * rebuild the result adapter, item taps open a detail screen with the item's fields as extras, and
 * a nonzero score in a result shows a coin image that giftHandler animates up and out.
 */
package cn.elravan.happyfarm.ui.activity.accompany.search;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivitySpecialSearchBinding;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.accompany.search.adapter.AdviceListAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.search.adapter.LessonListAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.search.adapter.LiveListAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.search.bean.HotWordsBean;
import cn.elravan.happyfarm.ui.activity.accompany.search.bean.SearchCourseListBean;
import cn.elravan.happyfarm.ui.activity.accompany.search.mvp.SpecialSearchContract;
import cn.elravan.happyfarm.ui.activity.accompany.search.mvp.SpecialSearchImp;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.LessonList;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.adapter.TitleListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.bean.TitleBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.AdviceList;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LiveList;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SpecialSearchActivity extends BaseActivity<SpecialSearchImp> implements SpecialSearchContract.View, View.OnClickListener, TitleListAdapter.OnTitleItemClickListener, LessonListAdapter.OnLessonItemClickListener, AdviceListAdapter.OnExpertItemClickListener, LiveListAdapter.OnLiveItemClickListener {

    /**
     * Set in getLayoutView; every other method reads views through it, so it must be inflated
     * before initView runs.
     */
    ActivitySpecialSearchBinding binding;

    /**
     * Replaced by reference when hot words arrive; the tag click listener reads words from this
     * field by position.
     */
    private List<String> hotWords = new ArrayList<>();;

    /**
     * These three lists are swapped for new objects on each search result, so an adapter built
     * earlier keeps the old list until initRecycleView runs again.
     */
    private List<LiveList> liveLists = new ArrayList<>();
    private List<AdviceList> adviceLists = new ArrayList<>();
    private List<LessonList> lessonLists = new ArrayList<>();

    /**
     * Order must match the cases in initRecycleView: index 0 uses the lesson adapter, 1 the advice
     * adapter, 2 the live adapter.
     */
    private String[] tabTitle = {"课程学习","专家支招","直播讲座"};

    private List<TitleBean> titleList = new ArrayList<>();

    /**
     * Index of the selected tab, 0 at start, read by initRecycleView to pick the adapter.
     */
    private int selectPosition=0;

    private TitleListAdapter titleListAdapter;

    private LessonListAdapter lessonListAdapter;

    private AdviceListAdapter adviceListAdapter;

    private LiveListAdapter liveListAdapter;

    @Override
    protected View getLayoutView() {
        binding = ActivitySpecialSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the Dagger component; the presenter calls below are still
        // guarded for null.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {

    }

    InputMethodManager inputMethodManager;
    @Override
    protected void initView() {
        //设置输入法显示
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard request runs 200 ms later on the Timer's own thread, and the task cancels
        // its Timer so that thread ends after this single run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(binding.etInputContent, 0);
                timer.cancel();
            }
        }, 200);

        binding.llClearInput.setOnClickListener(this);

        if (mPresenter != null) {
            //下载热搜标签
            mPresenter.downloadSearchHotWordList(1);
        }

        // Results and tabs stay hidden until the first non-empty text comes in.
        binding.rvSearchResult.setVisibility(View.GONE);
        binding.rvSearchResultType.setVisibility(View.GONE);

        // Each tab is built with the current selectPosition, which is 0 here.
        for (int i = 0; i < tabTitle.length; i++) {
            titleList.add(new TitleBean(tabTitle[i],selectPosition));
        }

        // Horizontal list so the three tabs sit in one row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSearchResultType.setLayoutManager(manager);
        titleListAdapter = new TitleListAdapter(this,titleList);
        binding.rvSearchResultType.setAdapter(titleListAdapter);
        titleListAdapter.setOnRecyclerviewItemClickListener(this);

        binding.etInputContent.requestFocus();
        //EditText监听搜索键
        binding.etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, because searching already happens on
                // each text change; returning true consumes the action, and any other action gets
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (getCurrentFocus() != null) {
                        inputMethodManager.hideSoftInputFromWindow(SpecialSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A request goes out on every change, so typing "abc" sends "a", then "ab", then
                // "abc".
                if (s.toString().length() > 0) {
                    //显示搜索类型标签和不同类型课程列表
                    binding.llSearchHotWords.setVisibility(View.GONE);
                    binding.rvSearchResultType.setVisibility(View.VISIBLE);
                    binding.rvSearchResult.setVisibility(View.VISIBLE);

                    if (mPresenter != null) {
                        mPresenter.uploadSearchCourseList(s.toString());
                    }
                } else {
                    //隐藏搜索类型标签和不同类型课程列表
                    binding.llSearchHotWords.setVisibility(View.VISIBLE);
                    binding.rvSearchResultType.setVisibility(View.GONE);
                    binding.rvSearchResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the clear button is registered with this listener.
        switch (v.getId()) {
            //点击后取消当前界面
            case R.id.ll_clear_input:
                // With text present, a tap clears it and restores the hot-word view; with the box
                // already empty, the same tap closes the screen.
                if (TextUtils.isEmpty(binding.etInputContent.getText().toString())){
                    finish();
                }else {
                    binding.etInputContent.setText("");
                    binding.llSearchHotWords.setVisibility(View.VISIBLE);
                    binding.rvSearchResultType.setVisibility(View.GONE);
                    binding.rvSearchResult.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onTitleItemClick(int position) {
        // Rebuilds the whole tab list rather than changing one flag, then makes a fresh result
        // adapter for the chosen tab. A tap with no position (-1) is ignored.
        if (position < 0) {
            return;
        }
        selectPosition = position;
        titleList.clear();
        for (int i = 0; i < tabTitle.length; i++) {
            titleList.add(new TitleBean(tabTitle[i],selectPosition));
        }
        titleListAdapter.notifyDataSetChanged();

        initRecycleView();
    }

    /**
     * Each call installs a new layout manager and a new adapter over the current list objects; a
     * selectPosition outside 0 to 2 leaves the previous adapter in place.
     */
    public void initRecycleView(){

        binding.rvSearchResult.setLayoutManager(new CustomLinearLayoutManager(SpecialSearchActivity.this));

        switch (selectPosition) {
            case 0:
                lessonListAdapter = new LessonListAdapter(getContext(), lessonLists);
                binding.rvSearchResult.setAdapter(lessonListAdapter);
                lessonListAdapter.setOnLessonItemClickListener(this);
                break;

            case 1:

                adviceListAdapter = new AdviceListAdapter(getContext(), adviceLists);
                binding.rvSearchResult.setAdapter(adviceListAdapter);
                adviceListAdapter.setOnRecyclerviewItemClickListener(this);

                break;

            case 2:

                liveListAdapter = new LiveListAdapter(getContext(), liveLists);
                binding.rvSearchResult.setAdapter(liveListAdapter);
                liveListAdapter.setOnLiveItemClickListener(this);

                break;

        }

    }

    @Override
    public void onLessonItemClick(int position) {
        // The bounds check ignores stale positions, for example a tap reported for a row that a
        // newer, shorter result list no longer has.
        if (lessonLists != null && position >= 0 && lessonLists.size() > position) {
            LessonList courseDataList = lessonLists.get(position);
            Intent intent = new Intent();
            intent.setClass(this, CourseVideoPlayingActivity.class);
            // Lessons and live lectures open the same player screen; the video_type extra, 2 here
            // and 1 for live, is how that screen tells them apart.
            intent.putExtra("video_type", 2);
            intent.putExtra("course_id",courseDataList.getLesson_id()); //跳转到课程学习
            startActivity(intent);
        }
    }

    @Override
    public void onExpertItemClick(int position) {
        if (adviceLists != null && position >= 0 && adviceLists.size()>position){
            AdviceList adviceList = adviceLists.get(position);
            Intent intent = new Intent();
            intent.setClass(this, ExceptRecDetailActivity.class);
            intent.putExtra("id", adviceList.getAdvice_id());
            intent.putExtra("question", adviceList.getTitle());
            intent.putExtra("des", adviceList.getQuestion());
            intent.putExtra("answer", adviceList.getAnswer());
            intent.putExtra("author", adviceList.getAuthor());
            // The label list travels as a string ArrayList extra alongside the advice's text
            // fields.
            intent.putStringArrayListExtra("label", adviceList.getLabel());
            startActivity(intent);
        }
    }

    @Override
    public void onLiveItemClick(int position) {
        if (liveLists != null && position >= 0 && liveLists.size() > position) {
            LiveList liveList = liveLists.get(position);
            Intent intent = new Intent();
            intent.setClass(this, CourseVideoPlayingActivity.class);
            intent.putExtra("video_type", 1);
            intent.putExtra("course_id",liveList.getId()); //跳转到直播讲座
            startActivity(intent);
        }
    }


    @Override
    public void downloadSearchHotWordListSuccess(HotWordsBean.Data data) {
        // The old list object is emptied first, then the field is pointed at the list from the
        // response.
        hotWords.clear();
        hotWords = data.getHot_word_list();
        // Each word becomes a TextView inflated from item_tag inside the flow layout.
        TagAdapter adapter_ = new TagAdapter<String>(hotWords){

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag, parent, false);
                tv.setText(s);
                return tv;
            }
        };

        binding.tflHotWords.setAdapter(adapter_);
        //点击事件
        binding.tflHotWords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mPresenter != null) {
                    mPresenter.uploadSearchCourseList(hotWords.get(position));
                }
                // setText also fires the text watcher, which hides the tags and shows the result
                // views.
                binding.etInputContent.setText(hotWords.get(position));
                // Returning false leaves the tag layout's own click handling in place.
                return false;
            }
        });

    }

    @Override
    public void downloadSearchHotWordListFailed(HotWordsBean bean) {
        // The toast text is looked up from the response's error code rather than taken from the
        // response.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadSearchCourseListSuccess(SearchCourseListBean.Data data) {
        // A null payload changes nothing, so the previous results stay on screen.
        if (data != null) {
            lessonLists.clear();
            adviceLists.clear();
            liveLists.clear();
            // The new lists replace the cleared ones by reference; a list the response omits
            // becomes an empty one. initRecycleView runs afterwards so the adapters wrap the new
            // lists.
            lessonLists = data.getLesson_list() != null ? data.getLesson_list() : new ArrayList<>();
            adviceLists = data.getAdvice_list() != null ? data.getAdvice_list() : new ArrayList<>();
            liveLists = data.getLive_list() != null ? data.getLive_list() : new ArrayList<>();

            initRecycleView();

            // A score of 0 means no coin is shown; any other value starts the coin image and
            // animation.
            if (data.getScore_value() != 0){
                CoinAnim(data.getScore_value());
            }


        }


    }

    @Override
    public void uploadSearchCourseListFailed(SearchCourseListBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));

    }

    /**
     * Chooses the coin image by the stored is_member flag and the score, then posts a message that
     * starts the animation.
     */
    private void CoinAnim(int score) {

        // Members have images for 2, 4 and 40, others for 1, 2 and 20; for example score 2 shows
        // image_add_coin12 for a member and image_add_coin2 otherwise, and a score matching no
        // case keeps whatever image the view already had.
        if (MMKVUtils.getBoolean("is_member",false) == true) {
            switch (score) {
                case 2:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin12);
                    break;
                case 4:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin22);
                    break;
                case 40:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin202);
                    break;
            }
        }else {
            switch (score) {
                case 1:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin1);
                    break;
                case 2:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin2);
                    break;
                case 20:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin20);
                    break;
            }
        }

        Log.e("sunnn","score = "+ score);
        binding.ivScore.setVisibility(View.VISIBLE);
        // The animation starts from a message with what = 1 to giftHandler, which handles it on
        // the looper the handler was created on.
        Message message = new Message();
        message.what = 1;
        giftHandler.sendMessage(message);

    }

    /**
     * Handles only what == 1; any other message is passed to the superclass and nothing else.
     */
    public Handler giftHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Moves the image 140 pixels upward over 2000 ms while the alpha animation fades
                // it from 1 to 0 over the same time.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -140);
                translateAnimation.setDuration(2000);

                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                alphaAnimation.setDuration(2000);
                // Keeps the end state of the fade, so the image stays transparent after the
                // animation finishes.
                alphaAnimation.setFillAfter(true);

                // false gives each child animation its own interpolator instead of a shared one.
                set = new AnimationSet(false);
                set.addAnimation(translateAnimation);
                set.addAnimation(alphaAnimation);

                binding.ivScore.startAnimation(set);
                binding.ivScore.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Holds the most recently built animation set; each coin message replaces it.
     */
    AnimationSet set;

}
