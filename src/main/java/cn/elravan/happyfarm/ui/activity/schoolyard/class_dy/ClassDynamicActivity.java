/*
 * Shows the class news feed for the child id stored in MMKV, lets the parent like and comment on
 * posts, and plays a coin animation when those actions return points. initView first fills the
 * list from JSON cached in KVStore under "class_dynamic", then asks the presenter for page 1. The
 * presenter answers through the download and upload callbacks here, which update the shared
 * classNewsLists and notify the adapter. currentPage drives paging: 1 replaces the list and
 * re-caches it, a positive next page appends, and -1 stops load-more requests. Like and comment
 * clicks record selectPosition before the request, and the success callbacks patch the item at
 * that index.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.class_dy;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseScoreBean;
import cn.elravan.happyfarm.browse_pic.util.HoldImageUtil;
import cn.elravan.happyfarm.databinding.ActivityClassDynamicBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.adapter.ClassNewsAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.bean.ClassNewsListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.mvp.ClassDynamicContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.mvp.ClassDynamicImp;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.VideoPlayActivity;
import cn.elravan.happyfarm.utils.GsonTools;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import com.lusfold.androidkeyvaluestore.KVStore;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//班级动态
public class ClassDynamicActivity extends BaseActivity<ClassDynamicImp> implements ClassDynamicContract.View, View.OnClickListener, OnRefreshListener, OnLoadMoreListener, ClassNewsAdapter.OnRecyclerviewItemClickListener {

    /**
     * Inflates the view binding and keeps it in the binding field, which every other method here
     * reads its views from.
     */
    @Override
    protected View getLayoutView() {
        binding = ActivityClassDynamicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    ActivityClassDynamicBinding binding;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same list. initView may replace it with the cached list before the adapter
     * is built.
     */
    private List<ClassNewsListBean.Data.ClassNewsList> classNewsLists = new ArrayList<>();

    ClassNewsAdapter classNewsAdapter;

    /**
     * Asks the activity component to inject this activity, which fills mPresenter through
     * ClassDynamicActivity_MembersInjector.
     */
    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    private InputMethodManager inputMethodManager;

    /**
     * Read once in initData and sent with every page request.
     */
    private int childrenId;
    /**
     * 1 means the next response replaces the list, a value above 1 means it is appended, and -1
     * means there is no further page.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private PopupWindow popupWindow;


    /**
     * Sets the status bar filler to the status bar height so the title bar is drawn below it. It
     * also reads the current child id, which defaults to 0 when none is stored.
     */
    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("班级动态");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        childrenId = MMKVUtils.getInt("current_children_id", 0);
    }

    @Override
    protected void initView() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Fills the list from the cache first so posts appear before the network reply, then shows
        // the progress dialog and requests page 1. Every download callback hides the dialog again.
        classNewsLists.clear();
        String classDynamic = KVStore.getInstance().get("class_dynamic");
        if (!TextUtils.isEmpty(classDynamic)) {
            ClassNewsListBean.Data tempBean = GsonTools.changeGsonToBean(classDynamic, ClassNewsListBean.Data.class);
            if (tempBean != null) {
                classNewsLists = tempBean.getClass_news_list();
            }
        }

        //设置布局
        binding.rvClassDynamic.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        classNewsAdapter = new ClassNewsAdapter(ClassDynamicActivity.this, classNewsLists);
        classNewsAdapter.setHasStableIds(true);
        binding.rvClassDynamic.setAdapter(classNewsAdapter);
        classNewsAdapter.setOnRecyclerviewItemClickListener(this);
        ProgressDialogUtils.showSimpleDialog(getContext());
        if (mPresenter != null) {
            mPresenter.downloadClassNewsList(childrenId, currentPage, pageSize);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    AnimationSet set;

    /**
     * Bound to the looper of the thread that creates the activity, so the animation runs on the UI
     * thread. Only message 1 is handled: the score image floats up 140 px while fading out over
     * 2000 ms.
     */
    public Handler giftHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -140);
                translateAnimation.setDuration(2000);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                alphaAnimation.setDuration(2000);
                alphaAnimation.setFillAfter(true);
                set = new AnimationSet(false);
                set.addAnimation(translateAnimation);
                set.addAnimation(alphaAnimation);
                binding.ivScore.startAnimation(set);
                // Set to GONE right after the animation starts, so the next CoinAnim call has to
                // make it visible again.
                binding.ivScore.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The title bar's left button leaves with result code 1001, the same result as the back key.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            setResult(1001);
            finish();
        }
    }

    /**
     * Back also sets result 1001 before finishing, so the caller gets the same code either way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1001);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Caches the child and parent profile in MMKV. current_children_name is read again when a like
     * or comment entry is built locally.
     */
    @Override
    public void downloadParentMessageSuccess(ParentMsgBean.Data data) {
        if (data != null) {
            String student_name = data.getStudent_name();
            int student_sex = data.getStudent_sex();
            MMKVUtils.putString("current_children_name", student_name);//小孩名字；
            MMKVUtils.putString("current_parent_avatar", data.getParent_head_img());
            MMKVUtils.putInt("current_class_sex", student_sex);//小孩性别；
            MMKVUtils.putString("current_parent_phone", data.getParent_tel());
            MMKVUtils.putInt("current_parent_score", data.getParent_score());
            MMKVUtils.putString("current_parent_name", data.getParent_nickname());
        }
    }

    /**
     * Failure callbacks show the message that MyUtils maps from the server error code.
     */
    @Override
    public void downloadParentMessageFailed(ParentMsgBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void downloadClassNewsListSuccess(ClassNewsListBean.Data data) {
        // The progress dialog from initView is dismissed whether or not data came back.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {
            //加载第一页
            if (currentPage == 1) {
                classNewsLists.clear();
                KVStore.getInstance().delete("class_dynamic");
                if (data.getClass_news_list() != null && data.getClass_news_list().size() > 0) {
                    classNewsLists.addAll(data.getClass_news_list());
                    classNewsAdapter.notifyDataSetChanged();
                    binding.rvClassDynamic.setVisibility(View.VISIBLE);
                } else {
                    // An empty first page hides the list.
                    binding.rvClassDynamic.setVisibility(View.GONE);
                }
                //存入班级动态
                ClassNewsListBean.Data tempBean = new ClassNewsListBean.Data();
                tempBean.setClass_news_list(classNewsLists);
                String createGsonString = GsonTools.createGsonString(tempBean);
                KVStore.getInstance().insertOrUpdate("class_dynamic", createGsonString);

            } else {
                // Appended pages are not written to the cache.
                classNewsLists.addAll(data.getClass_news_list());
                classNewsAdapter.notifyDataSetChanged();
            }
            // Example: page 1 reports a next page of 2, so currentPage becomes 2 and the next
            // load-more asks for page 2. If page 2 has no next page, currentPage becomes -1 and
            // onLoadMore sends nothing until a refresh resets it to 1.
            if (data.getPage_info().isHas_next_page()) {
                currentPage = data.getPage_info().getNext_page();
            } else {
                currentPage = -1;
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void downloadClassNewsListFailed(ClassNewsListBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
        ProgressDialogUtils.hintSimpleLoadingDialog();
    }

    /**
     * Only hides the dialog. No toast is shown for this path.
     */
    @Override
    public void downloadClassNewsListError(String errorMsg) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
    }

    /**
     * Adds a local like entry for the parent to the post at selectPosition and marks it liked, so
     * the list updates without a reload. A non-zero score value then plays the coin animation.
     */
    @Override
    public void uploadClassNewsThumbUpSuccess(BaseScoreBean.Data data) {
        ToastUtils.getInstance().showShortToast(this, "点赞成功");
        if (classNewsLists != null && classNewsLists.size() > 0) {
            int parentId = MMKVUtils.getInt("current_parent_id", 0);
            String childern_name = MMKVUtils.getString("current_children_name", "");
            // The display name is the stored child name followed by the parent suffix, and it
            // carries the stored parent id, which defaults to 0.
            ClassNewsListBean.Data.ClassNewsList.ThumbUpBean thumbUpBean = new ClassNewsListBean.Data.ClassNewsList.ThumbUpBean(childern_name + "家长", parentId, 1);
            List<ClassNewsListBean.Data.ClassNewsList.ThumbUpBean> thumb_up_list = classNewsLists.get(selectPosition).getThumb_up_list();
            thumb_up_list.add(thumbUpBean);
            classNewsLists.get(selectPosition).setIs_thumb_up(true);
            classNewsLists.get(selectPosition).setThumb_up_list(thumb_up_list);
            if (classNewsAdapter != null) {
                classNewsAdapter.notifyDataSetChanged();
            }
        }
        if (data.getScore_value() != 0) {
            CoinAnim(data.getScore_value());
        }
    }


    @Override
    public void uploadClassNewsThumbUpFailed(BaseScoreBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    /**
     * Appends the sent text as a local comment to the post at selectPosition, then runs the coin
     * animation when points were returned.
     */
    @Override
    public void uploadClassNewsCommentSuccess(BaseScoreBean.Data data, int position, String content) {
        ToastUtils.getInstance().showShortToast(this, "评论成功");
        if (classNewsLists != null && classNewsLists.size() > 0) {
            int parentId = MMKVUtils.getInt("current_parent_id", 0);
            String childern_name = MMKVUtils.getString("current_children_name", "");
            ClassNewsListBean.Data.ClassNewsList.CommentBean commentBean = new ClassNewsListBean.Data.ClassNewsList.CommentBean(childern_name + "家长", parentId, content, 1);
            List<ClassNewsListBean.Data.ClassNewsList.CommentBean> comment_list = classNewsLists.get(selectPosition).getComment_list();
            comment_list.add(commentBean);
            classNewsLists.get(selectPosition).setComment_list(comment_list);
            if (classNewsAdapter != null) {
                classNewsAdapter.notifyDataSetChanged();
            }

        }

        if (data.getScore_value() != 0) {
            CoinAnim(data.getScore_value());
        }
    }

    @Override
    public void uploadClassNewsCommentFailed(BaseScoreBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    /**
     * Set by onThumbClick and onCommentClick before a request goes out, and read by the matching
     * success callback.
     */
    int selectPosition = 0;

    /**
     * Positions outside the list are ignored. A post that is already liked shows the success toast
     * again and sends no request.
     */
    @Override
    public void onThumbClick(int position) {
        if (classNewsLists != null && position >= 0 && position < classNewsLists.size()) {
            selectPosition = position;
            if (classNewsLists.get(position).isIs_thumb_up()) {
                ToastUtils.getInstance().showShortToast(this, "点赞成功");
            } else {
                if (mPresenter != null) {
                    mPresenter.uploadClassNewsThumbUp(classNewsLists.get(position).getId());
                }
            }

        }
    }

    /**
     * Records the index and opens the comment popup for that post.
     */
    @Override
    public void onCommentClick(int position) {
        if (classNewsLists != null && position >= 0 && position < classNewsLists.size()) {
            selectPosition = position;
            initPopupWindows(position);
        }
    }

    /**
     * Plays the first URL of the post. When that URL is empty it falls back to news_video_img, and
     * when that is empty too nothing happens. The same string is passed as both arguments.
     */
    @Override
    public void onVideoViewClick(int position) {

        if (classNewsLists != null && classNewsLists.size() > 0 && position >= 0 && position < classNewsLists.size()) {
            ClassNewsListBean.Data.ClassNewsList classNewsList = classNewsLists.get(position);
            List<String> news_type_url_list = classNewsList.getNews_type_url_list();
            if (news_type_url_list != null && news_type_url_list.size() > 0) {
                if (!TextUtils.isEmpty(news_type_url_list.get(0))) {
                    VideoPlayActivity.startPage(getContext(), news_type_url_list.get(0), news_type_url_list.get(0));
                } else {
                    if (TextUtils.isEmpty(news_type_url_list.get(0))) {
                        if (TextUtils.isEmpty(classNewsList.getNews_video_img())) {
                            return;
                        }
                        VideoPlayActivity.startPage(getContext(), classNewsList.getNews_video_img(), classNewsList.getNews_video_img());
                    }
                }
            }
        }

    }

    /**
     * picPosition counts from 1. Example: picPosition 3 opens the browser at index 2, and only if
     * the post has at least 3 URLs.
     */
    @Override
    public void onPhotoViewClick(int position, int picPosition, ImageView imageView) {
        if (classNewsLists != null && classNewsLists.size() > 0 && position >= 0 && position < classNewsLists.size()) {
            ClassNewsListBean.Data.ClassNewsList classNewsList = classNewsLists.get(position);
            if (classNewsList.getNews_type_url_list().size() > 0 && picPosition - 1 >= 0 && picPosition - 1 < classNewsList.getNews_type_url_list().size()) {
                HoldImageUtil.startBrowse(getContext(), classNewsList.getNews_type_url_list(), picPosition - 1, imageView);
            }
        }
    }

    /**
     * Builds the comment popup with its keyboard and dims the activity window. A second call while
     * the popup is showing does nothing.
     */
    public void initPopupWindows(int position) {

        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.pop_dynamic_comment, null);
        popupWindow = new PopupWindow(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置背景半透明
        WindowManager.LayoutParams params = ClassDynamicActivity.this.getWindow().getAttributes();
        // Window alpha 0.4 with FLAG_DIM_BEHIND dims the page behind the popup. The dismiss
        // listener sets both back.
        params.alpha = 0.4f;
        ClassDynamicActivity.this.getWindow().
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ClassDynamicActivity.this.getWindow().setAttributes(params);

        //  设置可以获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置弹窗动画
        popupWindow.setAnimationStyle(R.style.Popupwindow);
        //设置弹窗位置
        int[] location = new int[2];
        binding.llClassDynamic.getLocationOnScreen(location);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The y offset is the negative of the container's top on screen. Example: a top at 72 px
        // gives y = -72 from the bottom edge.
        popupWindow.showAtLocation(binding.llClassDynamic, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);

        EditText etPopComment = linearLayout.findViewById(R.id.et_pop_comment);
        etPopComment.requestFocus();
        if (inputMethodManager != null) {
            // Toggles the soft keyboard so it opens for the focused EditText.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        LinearLayout llPopSend = linearLayout.findViewById(R.id.ll_pop_send);
        llPopSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text of 1 to 144 characters is sent, counted as String length in UTF-16 units.
                // Longer or empty text shows a toast instead. In every case the keyboard is hidden
                // and the popup closes.
                String comment = etPopComment.getText().toString();
                if (comment.length() > 0) {
                    if (comment.length() <= 144) {
                        if (mPresenter != null) {
                            // Uses the position captured when the popup was built. The success
                            // callback patches selectPosition instead.
                            mPresenter.uploadClassNewsComment(classNewsLists.get(position).getId(), comment);
                        }
                    } else {
                        ToastUtils.getInstance().showShortToast(ClassDynamicActivity.this, "评论不能超过144个字");
                    }
                } else {
                    ToastUtils.getInstance().showShortToast(ClassDynamicActivity.this, "评论内容不能为空");
                }
                //隐藏键盘
                inputMethodManager.hideSoftInputFromWindow(etPopComment.getWindowToken(), 0);
                popupWindow.dismiss();


            }
        });

        //弹窗消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Restores full window alpha and clears the dim flag, which undoes the settings made
            // when the popup opened.
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ClassDynamicActivity.this.getWindow().getAttributes();
                params.alpha = 1.0f;
                ClassDynamicActivity.this.getWindow().
                        clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ClassDynamicActivity.this.getWindow().setAttributes(params);
            }
        });

    }

    /**
     * Ends the refresh animation at once, resets to page 1 and requests it. The reply then
     * replaces the list and the cache.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            currentPage = 1;
            if (mPresenter != null) {
                mPresenter.downloadClassNewsList(childrenId, currentPage, pageSize);
            }
        }
    }

    /**
     * Keeps the footer animation for 1000 ms. No request is made once currentPage is -1.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(1000);
            if (mPresenter != null) {
                if (currentPage > 0) {
                    mPresenter.downloadClassNewsList(childrenId, currentPage, pageSize);
                }
            }
        }
    }

    /**
     * Chooses the score image from two tables, one for members and one for others. Each table has
     * three values, and any other value keeps the previous image. The method then shows the view
     * and posts message 1 so that giftHandler animates it.
     */
    private void CoinAnim(int value) {
        if (MMKVUtils.getBoolean("is_member", false)) {
            switch (value) {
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
        } else {
            switch (value) {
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
        Log.e("sunnn", "score = " + value);
        binding.ivScore.setVisibility(View.VISIBLE);
        Message message = new Message();
        message.what = 1;
        giftHandler.sendMessage(message);
    }
}
