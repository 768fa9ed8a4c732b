/*
 * Shows one course column. The block id taken from the launching intent drives two presenter
 * requests on each resume: one for the column's lessons and one for expert advice. Two tab headers
 * switch between those lists. The lesson reply is rebuilt into a part, chapter and lesson tree
 * when all three are present, into a part and lesson tree when chapters are absent, or shown as a
 * flat lesson list otherwise. Item clicks read back from the same lists to open the video player
 * or the advice detail screen.
 */
package cn.elravan.happyfarm.ui.activity.accompany.special;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivitySpecialColumnBinding;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.accompany.special.adapter.GrowerColumnPartAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.special.adapter.GrowthColumnClassAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.BlockAdviceListBean;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.BlockLessonListBean;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.ChapterList;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.LessonList;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.PartList;
import cn.elravan.happyfarm.ui.activity.accompany.special.mvp.SpecialColumnContract;
import cn.elravan.happyfarm.ui.activity.accompany.special.mvp.SpecialColumnImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.ExpertRecAdapter;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.AdviceList;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 类注释:【专栏】
 */

public class SpecialColumnActivity extends BaseActivity<SpecialColumnImp> implements SpecialColumnContract.View , View.OnClickListener,
        ExpertRecAdapter.OnExpertItemClickListener, GrowerColumnPartAdapter.OnRecyclerViewItemClickListener, GrowthColumnClassAdapter.OnGrowthClassItemClickListener {
    /**
     * Set by getLayoutView; initData, initView and every callback reach views through it, so they
     * rely on it being set first.
     */
    ActivitySpecialColumnBinding binding;
    //专家推荐
    private ExpertRecAdapter expertRecAdapter;


    // MARK: 专栏
    // MARK: 具体内容
    GrowerColumnPartAdapter growerColumnPartAdapter;
    //课程列表
    GrowthColumnClassAdapter growthColumnClassAdapter;

    /**
     * Column id read from the block_id extra; it stays 0 when the intent or the extra is missing
     * and is sent unchanged to both requests.
     */
    private int blockId = 0;

    /**
     * Backing list held by expertRecAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<AdviceList> troubleLists = new ArrayList<>();

    // MARK: 专栏课程具体内容
    List<PartList> partLists = new ArrayList<>();  //栏目Part-位置0
    /**
     * partLists holds the rebuilt tree given to the part adapter, and click handlers read from it.
     * partBeans, chapterBeans and lessonLists are pointed at the lists of each new reply.
     */
    List<PartList> partBeans = new ArrayList<>();  //栏目Part-位置0
    List<ChapterList> chapterBeans = new ArrayList<>(); //栏目Chapter-位置1
    /**
     * lessonLists also backs the flat lesson adapter, and onGrowthClassItemClick indexes into it.
     */
    List<LessonList> lessonLists = new ArrayList<>(); // 课影集列表-位置2

    @Override
    protected View getLayoutView() {
        binding = ActivitySpecialColumnBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Sets mPresenter; onResume sends no request while it is still null.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // The status bar filler in the title layout takes the real status bar height so the title
        // content starts just below it.
        int statusbarHeight1 = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        linearParams.height = statusbarHeight1;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);

        binding.layoutTitle.tvTitleName.setText("");
        binding.layoutTitle.btnLeft.setOnClickListener(this);


        Intent intent = getIntent();
        if (intent != null) {
            blockId = intent.getIntExtra("block_id",0);
        }

    }

    @Override
    protected void initView() {
        // Shown before any request. Every success and failure callback hides it, so the first
        // reply to arrive closes it.
        ProgressDialogUtils.showSimpleDialog(getContext());

        binding.llSpecialClassTitle.setOnClickListener(this);
        binding.llSpecialExpertTitle.setOnClickListener(this);

        initRvClass();
        initRvExpert();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests go out on every resume, so coming back from the player or detail screen
        // reloads both lists. The reply handlers clear old data first so items are not duplicated.
        if (mPresenter != null) {
            //专栏详情
            mPresenter.downloadCourseBlockLessonList(blockId);
            //专家建议列表
            mPresenter.downloadCourseBlockProfessionAdviceList(blockId);
        }
    }

    /**
     * 类注释：初始化【课程】列表
     */
    public void initRvClass() {
        // Starts with the empty partLists; the lesson reply later swaps in a new adapter instead
        // of notifying this one.
        binding.rvSpecialClass.setLayoutManager(new CustomLinearLayoutManager(this));
        growerColumnPartAdapter = new GrowerColumnPartAdapter(this, partLists);
        binding.rvSpecialClass.setAdapter(growerColumnPartAdapter);
        growerColumnPartAdapter.setOnRecyclerViewItemClickListener(this);
    }

    /**
     * 类注释：初始化【专家推荐】列表
     */
    public void initRvExpert() {
        // Cleared before the adapter is built, so the list stays empty until the advice reply
        // fills it.
        troubleLists.clear();
        binding.rvSpecialColumnExpert.setLayoutManager(new CustomLinearLayoutManager(this));
        binding.rvSpecialColumnExpert.setNestedScrollingEnabled(false);
        expertRecAdapter = new ExpertRecAdapter(this, troubleLists,2);
        binding.rvSpecialColumnExpert.setAdapter(expertRecAdapter);
        expertRecAdapter.setOnRecyclerviewItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left: //后退
                finish();
                break;
            // The two tab headers mirror each other. The chosen tab's panel becomes visible, its
            // label turns to the highlight color at size 16 and shows its underline. The other tab
            // turns grey at size 13, and its underline is made invisible but still holds its
            // space.
            case R.id.ll_special_class_title:
                binding.llSpecialClass.setVisibility(View.VISIBLE);
                binding.llSpecialExpert.setVisibility(View.GONE);

                binding.tvSpecialClass.setTextColor(getResources().getColor(R.color.color_FFB43E));
                binding.tvSpecialClass.setTextSize(16);
                binding.tvSpecialClassLine.setVisibility(View.VISIBLE);
                binding.tvSpecialExpert.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvSpecialExpert.setTextSize(13);
                binding.tvSpecialExpertLine.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_special_expert_title:
                binding.llSpecialClass.setVisibility(View.GONE);
                binding.llSpecialExpert.setVisibility(View.VISIBLE);

                binding.tvSpecialExpert.setTextColor(getResources().getColor(R.color.color_FFB43E));
                binding.tvSpecialExpert.setTextSize(16);
                binding.tvSpecialExpertLine.setVisibility(View.VISIBLE);
                binding.tvSpecialClass.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvSpecialClass.setTextSize(13);
                binding.tvSpecialClassLine.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onExpertItemClick(int position) {  //【专家推荐】列表
        // Position is checked against the current list, which a later reply may have cleared and
        // refilled. The chosen advice is passed field by field, with its labels as a string array
        // list.
        if (troubleLists != null && position >= 0 && troubleLists.size() > position) {
            AdviceList troubleList = troubleLists.get(position);

            Intent intent = new Intent();
            intent.setClass(this, ExceptRecDetailActivity.class);
            intent.putExtra("id", troubleList.getAdvice_id());
            intent.putExtra("question", troubleList.getTitle());
            intent.putExtra("des", troubleList.getQuestion());
            intent.putExtra("answer", troubleList.getAnswer());
            intent.putExtra("author", troubleList.getAuthor());
            ArrayList<String> label = troubleList.getLabel();
            intent.putStringArrayListExtra("label", label);
            startActivity(intent);

        }
    }

    /********************************【专栏课影集】*********************************/


    /**
     * 专栏课影集列表 回调
     */
    @Override
    public void downloadCourseBlockLessonListSuccess(BlockLessonListBean.Data data) {
        // Hidden before the null check, so a reply without data still closes the dialog.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {
            // MARK: 清空数据
            if (partBeans != null) partBeans.clear();
            if (chapterBeans != null) chapterBeans.clear();
            if (lessonLists != null) lessonLists.clear();
            partLists.clear();
            // MARK: 赋值
            partBeans = data.getPart_list();  //Part
            chapterBeans = data.getChapter_list();  //Chapter
            lessonLists = data.getLesson_list();  //Lesson
            // MARK: 专栏信息
            binding.tvSpecialColumnName.setText(data.getName());//专栏标题
            binding.tvSpecialColumnDes.setText(data.getDescription());//专栏简介

            // MARK: 【part + chapter + lesson】
            if (((lessonLists != null) && lessonLists.size() > 0) && chapterBeans != null && chapterBeans.size() > 0 && partBeans != null && partBeans.size() > 0) {
                // MARK: 【part + chapter + lesson】
                for (int i = 0; i < partBeans.size(); i++) {
                    PartList partBean = partBeans.get(i);
                    int part_id = partBean.getPart_id();//栏目ID
                    // A new PartList is built instead of reusing the reply object, so the tree
                    // exists only in partLists.
                    PartList partList = new PartList(partBean.getName(),partBean.getInfo(),part_id);//设置：栏目名称,栏目info,栏目ID
                    // MARK: 【chapter】
                    List<ChapterList> chapter_list = new ArrayList<>();
                    for (int j = 0; j < chapterBeans.size(); j++) {
                        ChapterList chapterBean = chapterBeans.get(j);
                        if (chapterBean.getPart_id() == part_id) {
                            int chapter_id = chapterBean.getChapter_id();
                            //创建chapter列表
                            ChapterList chapterList = new ChapterList(chapterBean.getName(),chapterBean.getOrder(),chapterBean.getPart_id(),chapterBean.getChapter_id());
                            // MARK: 【lesson】
                            List<LessonList> lesson_list = new ArrayList<>();
                            // A lesson whose chapter id is 1 or more but matches no chapter of any
                            // part ends up in no list and is not shown.
                            for (int k = 0; k < lessonLists.size(); k++) {
                                LessonList lessonList = lessonLists.get(k);
                                if (lessonList.getChapter_id() == chapter_id) {
                                    lesson_list.add(lessonList);
                                }
                            }
                            chapterList.setLesson_list(lesson_list);
                            chapter_list.add(chapterList);
                        }
                    }
                    partList.setChapter_list(chapter_list);//传递给part
                    // MARK: 【lesson】
                    List<LessonList> lesson_list = new ArrayList<>();
                    for (int j = 0; j < lessonLists.size(); j++) {
                        LessonList lessonList = lessonLists.get(j);
                        // Lessons that belong to a chapter are left out here so they are not shown
                        // twice.
                        if ((lessonList.getPart_id() == part_id) && (lessonList.getChapter_id() < 1)) {
                            lesson_list.add(lessonList);
                        }
                    }
                    partList.setLesson_list(lesson_list);
                    partLists.add(partList);
                }
                //课程条目
                binding.rvSpecialClass.setLayoutManager(new CustomLinearLayoutManager(getContext()));
                growerColumnPartAdapter = new GrowerColumnPartAdapter(getContext(), partLists);
                binding.rvSpecialClass.setAdapter(growerColumnPartAdapter);
                growerColumnPartAdapter.setOnRecyclerViewItemClickListener(this);
                return;
            }

            // MARK: 【part + lesson】
            if (((lessonLists != null) && lessonLists.size() > 0) && partBeans != null && partBeans.size() > 0 && (chapterBeans == null || chapterBeans.size() == 0)) {
                for (int i = 0; i < partBeans.size(); i++) {
                    PartList partBean = partBeans.get(i);
                    int part_id = partBean.getPart_id();//栏目ID
                    PartList partList = new PartList(partBean.getName(),partBean.getInfo(),part_id);//设置：栏目名称,栏目info,栏目ID
                    // MARK: 【lesson】
                    List<LessonList> list = new ArrayList<>();
                    for (int j = 0; j < lessonLists.size(); j++) {
                        LessonList lesson = lessonLists.get(j);
                        if (lesson.getPart_id() == part_id) {
                            list.add(lesson);
                        }
                    }
                    partList.setLesson_list(list);
                    partLists.add(partList);
                }
                //课程条目
                binding.rvSpecialClass.setLayoutManager(new CustomLinearLayoutManager(getContext()));
                growerColumnPartAdapter = new GrowerColumnPartAdapter(getContext(), partLists);
                binding.rvSpecialClass.setAdapter(growerColumnPartAdapter);
                growerColumnPartAdapter.setOnRecyclerViewItemClickListener(this);
                return;
            }

            // MARK: 【lesson】
            if (lessonLists != null) {
                //课程条目
                binding.rvSpecialClass.setLayoutManager(new CustomLinearLayoutManager(getContext()));
                growthColumnClassAdapter = new GrowthColumnClassAdapter(getContext(), lessonLists);
                binding.rvSpecialClass.setAdapter(growthColumnClassAdapter);
                growthColumnClassAdapter.setOnGrowthItemClickListener(this);
            }

        }
    }

    /**
     * 专栏课影集列表 回调
     */
    @Override
    public void downloadCourseBlockLessonListFailed(BlockLessonListBean blockLessonListBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // Shows the message MyUtils gives for the reply's error code; the lessons already on
        // screen stay as they are.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(blockLessonListBean.getError_code()));
    }


    /********************************【专家推荐】*********************************/

    /**
     * 专家推荐 回调
     */
    @Override
    public void downloadCourseBlockProfessionAdviceListSuccess(BlockAdviceListBean.Data data) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {
            // Cleared and refilled in place so expertRecAdapter, which holds this same list, shows
            // the change after the notify call. A null advice list leaves it empty.
            troubleLists.clear();

            if (data.getAdvice_list() != null) {
                troubleLists.addAll(data.getAdvice_list());
            }
            expertRecAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 专家推荐 回调
     */
    @Override
    public void downloadCourseBlockProfessionAdviceListFailed(BlockAdviceListBean blockAdviceListBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // As on the lesson failure path, the advice already shown is left unchanged.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(blockAdviceListBean.getError_code()));
    }

    /********************************【课程Adapter】***********************************/

    @Override
    public void onItemClick(int partListPosition, int chapterListPosition, int lessonListPosition) {
        // MARK: 跳转专栏课影集
        if ((partLists != null) && partLists.size() > partListPosition) {
            // Three positions from the part adapter locate a lesson inside a chapter of a part.
            // Each level's size is checked before indexing, so a position past a list that changed
            // after rebuilding opens nothing. The lesson id is sent as course_id.
            PartList partList = partLists.get(partListPosition);
            List<ChapterList> chapter_list = partList.getChapter_list();
            if ((chapter_list != null) && chapter_list.size() > chapterListPosition) {
                ChapterList chapterList = chapter_list.get(chapterListPosition);
                List<LessonList> lesson_list = chapterList.getLesson_list();
                if ((lesson_list != null) && lesson_list.size() > lessonListPosition) {
                    LessonList lessonList = lesson_list.get(lessonListPosition);
                    Intent intent = new Intent();
                    intent.setClass(this, CourseVideoPlayingActivity.class);
                    intent.putExtra("video_type", 2);// 专栏课影集
                    intent.putExtra("course_id", lessonList.getLesson_id());
                    startActivity(intent);
                }
            }
        }
    }


    @Override
    public void onItemClick(int partListPosition, int lessonListPosition) {
        // MARK: 跳转专栏课影集
        if ((partLists != null) && partLists.size() > partListPosition) {
            // Two-position variant for lessons held directly on a part: chapterless lessons from
            // the first branch, or all lessons from the second.
            PartList partList = partLists.get(partListPosition);
            List<LessonList> lesson_list = partList.getLesson_list();
            if ((lesson_list != null) && lesson_list.size() > lessonListPosition) {
                LessonList lessonList = lesson_list.get(lessonListPosition);
                Intent intent = new Intent();
                intent.setClass(this, CourseVideoPlayingActivity.class);
                intent.putExtra("video_type", 2);// 专栏课影集
                intent.putExtra("course_id", lessonList.getLesson_id());
                startActivity(intent);
            }
        }
    }


    @Override
    public void onGrowthClassItemClick(int position) {
        // The position here indexes lessonLists itself, the same list the flat adapter was given.
        if ((lessonLists != null) && position >= 0 && lessonLists.size() > position) {
            LessonList lessonList = lessonLists.get(position);
            Intent intent = new Intent();
            intent.setClass(this, CourseVideoPlayingActivity.class);
            intent.putExtra("video_type", 2);// 专栏课影集
            intent.putExtra("course_id", lessonList.getLesson_id());
            startActivity(intent);
        }
    }

}
