/*
 * Shows one expert question-and-answer record, first filling the header from Intent extras and
 * then, on every resume, asking the presenter for the full detail (rich content list, labels, read
 * and thumb-up counts, comments). Thumb-up, comment and comment-delete requests go through the
 * presenter, and their results come back through the contract callbacks below. Two guard flags,
 * isThumbUpPending and isDeleting, block repeated taps while a request is in flight and are
 * cleared on success or failure. After a comment succeeds, the comment is inserted locally and the
 * detail is fetched again with isUpdate set, so only the comment list is replaced. Any nonzero
 * score in a response plays a floating coin animation posted through a Handler.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseScoreBean;
import cn.elravan.happyfarm.browse_pic.util.HoldImageUtil;
import cn.elravan.happyfarm.databinding.ActivityExceptRecDetailBinding;
import cn.elravan.happyfarm.entity.ShareInfoBean;
import cn.elravan.happyfarm.http.HttpConstant;
import cn.elravan.happyfarm.ui.activity.schoolyard.adapter.ImageAndTextListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.ContentShowBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.NoticeCommentBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.bean.AdviceDetailBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp.ExceptRecDetailContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp.ExceptRecDetailImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.adapter.CommentListAdapter;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.PopupWindowsUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ShareUtils;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.BottomSharePopupWindow;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家支招 -- 问答详情页
 */
public class ExceptRecDetailActivity extends BaseActivity<ExceptRecDetailImp>  implements ExceptRecDetailContract.View,
        ShareUtils.OnShareHandleResultListener,View.OnClickListener, CommentListAdapter.OnRecyclerViewItemClickListener, ImageAndTextListAdapter.OnImageAndTxtItemClickListener{
    /**
     * Inflated in getLayoutView; every view access in this class goes through it, so it must exist
     * before initData, initView or any callback touches a view.
     */
    ActivityExceptRecDetailBinding binding;

    /**
     * Taken only from the Intent extra and used as the share title; a later detail download
     * updates the title text view but not this field.
     */
    private String question;

    /**
     * Stays 0 when the "id" extra is absent; the same value is sent with every detail, thumb-up
     * and comment request and is put into the share URL.
     */
    private int adviceId = 0;
    /**
     * Can become null, because getStringArrayListExtra and data.getLabel() may return it;
     * initLabels checks for that.
     */
    private ArrayList<String> labels = new ArrayList<>();

    private ImageAndTextListAdapter imageAndTextListAdapter;
    /**
     * The same list object is handed to imageAndTextListAdapter, and the code refills it in place
     * with clear/addAll followed by notifyDataSetChanged.
     */
    private List<ContentShowBean> contentList = new ArrayList<>();

    /**
     * Comes from the server's is_thumb_up; once true, further thumb-up taps are ignored.
     */
    private boolean isThumbUp = false;
    /**
     * Set when a thumb-up request is sent and cleared on success, on the shared failure callback
     * or in showThrowable, so a double tap cannot send two requests.
     */
    private boolean isThumbUpPending = false;
    /**
     * Incremented locally on thumb-up success instead of being fetched again.
     */
    private int thumbUpCount = 0;

    CommentListAdapter commentListAdapter ;
    List<NoticeCommentBean> noticeCommentBeans = new ArrayList<>();
    /**
     * Built from the popup text before the upload, and added to the list only in
     * uploadCommentSuccess.
     */
    private NoticeCommentBean newNoticeCommentBean = null;
    /**
     * Index of the comment whose delete request is pending; reset to 0 after a successful removal.
     */
    private int selectPosition = 0;
    /**
     * True while a comment delete request is in flight; further delete taps are ignored until it
     * returns.
     */
    private boolean isDeleting = false;

    private InputMethodManager inputMethodManager;
    /**
     * True between a comment success and the next detail success, which then skips the header,
     * content, labels and counts and replaces only the comments.
     */
    private boolean isUpdate = false;

    @Override
    protected View getLayoutView() {
        binding = ActivityExceptRecDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sizing the fill view to the status bar height pushes the title bar below the system bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        titleLayoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(titleLayoutParams);
        // 标题
        binding.layoutTitle.tvTitleName.setText("专家支招");
        // 返回按钮
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        // 分享
        binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_share);
        binding.layoutTitle.ivRight1.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 初始化问题内容
        Intent intent = getIntent();
        // Extras fill the header at once, before the network detail arrives in onResume.
        if (null!=intent) {
            adviceId = intent.getIntExtra("id", 0);
            question = intent.getStringExtra("question");
            binding.tvExpertDetailTitle.setText(question);
            String des = intent.getStringExtra("des");
            binding.tvExpertDetailContent.setText(des);

            String author = intent.getStringExtra("author");
            binding.tvMailDetailHeadmasterName.setText("回答专家："+author);
            String answer = intent.getStringExtra("answer");
            binding.tvMailDetailContent.setText(answer);

            // label title
            labels = intent.getStringArrayListExtra("label");
        }
        // Called even when the Intent is null; a null or empty label list leaves the flow layout
        // untouched.
        initLabels();

        // 初始化专家建议内容
        contentList.clear();
        // Both adapters are created once here around the field lists; later updates only mutate
        // those lists.
        binding.rvMailDetailContent.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        imageAndTextListAdapter = new ImageAndTextListAdapter(getContext(),contentList);
        binding.rvMailDetailContent.setAdapter(imageAndTextListAdapter);
        imageAndTextListAdapter.setOnImageAndTxtItemClickListener(this);
        //点赞
        binding.llThumbNum.setOnClickListener(this);
        //评论
        binding.llComment.setOnClickListener(this);
        noticeCommentBeans.clear();
        binding.rvCommentList.setLayoutManager(new CustomLinearLayoutManager(this));
        commentListAdapter = new CommentListAdapter(this, noticeCommentBeans);
        binding.rvCommentList.setAdapter(commentListAdapter);
        commentListAdapter.setOnRecyclerViewItemClickListener(this);
    }

    /**
     * Builds a new TagAdapter on each call; with null or empty labels it does nothing, so any
     * previously shown tags remain.
     */
    public void initLabels() {
        if (null != labels && labels.size() > 0) {
            TagAdapter myTagAdapter = new TagAdapter<String>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag,
                            parent, false);
                    tv.setText(s);
                    return tv;
                }
            };
            binding.tflTroubleType.setAdapter(myTagAdapter);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so counts and comments refresh each time the screen comes back
        // into view.
        if (null != mPresenter) {
            mPresenter.downloadAdviceListDetail(adviceId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // The same result code is set on the hardware back key in onKeyDown.
                setResult(1511);
                finish();
                break;
            case R.id.iv_right1 :
                handleShare();
                break;
            case R.id.ll_thumb_num:
                // A tap is ignored when already liked, when a request is pending, or when there is
                // no presenter.
                if (null != mPresenter && !isThumbUp && !isThumbUpPending) {
                    isThumbUpPending = true;
                    mPresenter.uploadProfessionAdviceThumbUp(adviceId);
                }
                break;
            case R.id.ll_comment:
                PopupWindowsUtils.getInstance().CommentPopupWindows(this,inputMethodManager,
                        binding.llExceptRecDetail,new PopupWindowsUtils.CommentInterface() {
                            @Override
                            public void CommentInterfaceYes(String content) {
                                // Uses the stored avatar and name (empty string if unset), the
                                // flag true and the current time; this local copy is shown until
                                // the refetch replaces the list.
                                newNoticeCommentBean = new NoticeCommentBean(MMKVUtils.getString("current_parent_avatar",""),
                                        MMKVUtils.getString("current_parent_name",""), true,
                                        content, MyUtils.getNowTime());
                                if (null != mPresenter) {
                                    mPresenter.uploadProfessionAdviceComment(adviceId, content);
                                }
                            }

                            @Override
                            public void CommentInterfaceNo() {

                            }
                        });
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(int position) {
        // 删除评论
        if (!isDeleting && null != noticeCommentBeans && position >= 0 && noticeCommentBeans.size() > position) {
            NoticeCommentBean item = noticeCommentBeans.get(position);
            selectPosition = position;
            if (null != mPresenter) {
                // The flag is set only when a request is actually sent, so it cannot stay true
                // without a callback to clear it.
                isDeleting = true;
                mPresenter.uploadDeleteProfessionAdviceComment(item.getComment_id());
            }
        }
    }

    // 下载详情成功的回调
    @Override
    public void downloadAdviceListDetailSuccess(AdviceDetailBean.Data data) {
        if (null != data) {
            if (!isUpdate) { // 评论后刷新时不重新布局
                binding.tvExpertDetailTitle.setText(data.getTitle());
                binding.tvExpertDetailContent.setText(data.getQuestion());
                binding.tvMailDetailHeadmasterName.setText("回答专家："+data.getAuthor());
                binding.tvMailDetailContent.setText(data.getAnswer());
                contentList.clear();
                if (null != data.getAdvice_detail_list()) {
                    contentList.addAll(data.getAdvice_detail_list());
                }
                // The content list is replaced, not appended, so repeated resumes do not duplicate
                // entries.
                imageAndTextListAdapter.notifyDataSetChanged();
                labels = data.getLabel();
                initLabels();

                binding.tvReadingCount.setText(data.getRead_count() + "");
                thumbUpCount = data.getThumb_up_count();
                binding.tvThumbCount.setText(thumbUpCount + "");
                isThumbUp = data.isIs_thumb_up();
                if (isThumbUp) {
                    binding.ivThumb.setImageResource(R.drawable.ic_thumb);
                } else {
                    binding.ivThumb.setImageResource(R.drawable.ic_unthumb);
                }
            }
            // Checked even on the refresh after commenting, so a score attached to the detail
            // response still animates.
            if (data.getScore_value() != 0) {
                CoinAnim(data.getScore_value());
            }
            // Always replaced from the server, which overwrites the locally inserted comment with
            // the server's version.
            noticeCommentBeans.clear();
            if (null != data.getComment_list()) {
                noticeCommentBeans.addAll(data.getComment_list());
            }
            commentListAdapter.notifyDataSetChanged();
            // Reset only when data is non-null; a null response leaves isUpdate set for the next
            // successful download.
            isUpdate = false;
        }
    }

    // 下载详情失败的回调
    @Override
    public void downloadAdviceListDetailFailed(AdviceDetailBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    // 上传点赞成功的回调
    @Override
    public void uploadThumbUpSuccess(BaseScoreBean.Data data) {
        ToastUtils.getInstance().showShortToast(this, "点赞成功");
        // The count is bumped locally, e.g. 7 becomes 8, rather than being refetched.
        thumbUpCount += 1;
        binding.tvThumbCount.setText(thumbUpCount + "");
        isThumbUp = true;
        isThumbUpPending = false;
        binding.ivThumb.setImageResource(R.drawable.ic_thumb);
        if (data.getScore_value() != 0) {
            CoinAnim(data.getScore_value());
        }
    }

    // 上传评论成功的回调
    @Override
    public void uploadCommentSuccess(BaseScoreBean.Data data) {
        ToastUtils.getInstance().showShortToast(this,"评论成功");
        // Inserted at index 0 for immediate feedback; the refetch that follows with isUpdate true
        // replaces the list from the server.
        noticeCommentBeans.add(0,newNoticeCommentBean);
        commentListAdapter.notifyDataSetChanged();
        isUpdate = true;
        if (null != mPresenter) {
            mPresenter.downloadAdviceListDetail(adviceId);
        }
        if (data.getScore_value() != 0) {
            CoinAnim(data.getScore_value());
        }
    }

    // 删除评论成功的回调
    @Override
    public void uploadDeleteCommentSuccess() {
        ToastUtils.getInstance().showShortToast(this, "删除成功");
        isDeleting = false;
        if (null!=noticeCommentBeans) {
            // Removes only if the index is still in range, e.g. if a refresh shrank the list to 2
            // entries while selectPosition is 3, nothing is removed.
            if (noticeCommentBeans.size() > selectPosition) {
                noticeCommentBeans.remove(selectPosition);
                selectPosition = 0;
                commentListAdapter.notifyDataSetChanged();
            }
        }
    }

    // 请求失败的回调
    @Override
    public void uploadProfessionAdviceFailed(BaseScoreBean bean) {
        // Both guards are cleared because this callback does not say which request failed.
        isThumbUpPending = false;
        isDeleting = false;
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void showThrowable(Throwable e) {
        super.showThrowable(e);
        // Mirrors the failure callback so a thrown error also releases the tap guards.
        isThumbUpPending = false;
        isDeleting = false;
    }

    // 分享
    private void handleShare() {
        BottomSharePopupWindow bottomSharePopupWindow = new BottomSharePopupWindow(getContext(),"分享");
        bottomSharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int selectPosition) {
                bottomSharePopupWindow.dismiss();
                ShareInfoBean shareInfoBean = new ShareInfoBean();
                shareInfoBean.setTitle(question);
                shareInfoBean.setDesc("专家支招");
                shareInfoBean.setThumb("");
                // For example, adviceId 42 yields BASE_SHARE_URL +
                // "professionAdviceShare.html?adviceId=42".
                shareInfoBean.setWebUrl(HttpConstant.BASE_SHARE_URL + "professionAdviceShare.html?adviceId=" + adviceId);
                switch (selectPosition) {
                    case 0:
                        // Sharing happens only when the package com.tencent.mm is installed;
                        // otherwise a toast is shown.
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm"))
                            ShareUtils.getInstance().shareWebPage(ExceptRecDetailActivity.this, SHARE_MEDIA.WEIXIN, shareInfoBean);
                        else
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        break;
                    case 1:
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm"))
                            ShareUtils.getInstance().shareWebPage(ExceptRecDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareInfoBean);
                        else
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        break;
                }
                // The result listener is registered after the share call, so onShareResult shows
                // the success toast.
                ShareUtils.getInstance().setOnShareHandleResultListener(ExceptRecDetailActivity.this);
            }
        });
        bottomSharePopupWindow.showPopupWindow();
    }

    @Override
    public void onShareResult() {
        ToastUtils.getInstance().showShortToast(this, "分享成功!");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the same result code as the title back button before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1511);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onImageItemClick(int position, ImageView v) {
        // Guards against an empty list or a stale adapter position before indexing.
        if (null==contentList || contentList.size()<=0 ||
                position < 0 || position>= contentList.size()) {
            return;
        }
        ContentShowBean item = contentList.get(position);
        // Entries of other types are ignored, so only image items open the viewer.
        if (item.getType() == 2) {// 图片
            HoldImageUtil.showImage(getContext(), item.getContent(), v);
        }
    }

    AnimationSet set;
    /**
     * 显示获得积分的动画
     * */
    private void CoinAnim(int score) {
        // The member flag selects the drawable set: members map scores 2, 4 and 40, non-members 1,
        // 2 and 20; any other score keeps whatever image ivScore already had.
        if (MMKVUtils.getBoolean("is_member", false)) {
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
                default:
                    break;
            }
        } else {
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
                default:
                    break;
            }
        }
        Log.e("ScoreAnim","score = "+score);
        binding.ivScore.setVisibility(View.VISIBLE);

        // Posting what=1 defers the animation to the handler instead of starting it inline.
        Message message = new Message();
        message.what = 1;
        giftHandler.sendMessage(message);
    }

    /**
     * The no-argument Handler binds to the creating thread's Looper, which for an activity field
     * is the main thread, so view work here runs on the UI thread.
     */
    public Handler giftHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                // The coin rises 140 px and fades from opaque to transparent over 2000 ms;
                // fillAfter on the alpha keeps it transparent after the run.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -140);
                translateAnimation.setDuration(2000);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(2000);
                alphaAnimation.setFillAfter(true);
                set = new AnimationSet(false);
                set.addAnimation(translateAnimation);
                set.addAnimation(alphaAnimation);
                binding.ivScore.startAnimation(set);
                binding.ivScore.setVisibility(View.GONE);
            }
        }
    };
}
