/*
 * Shows one campus notice, either as a native title, time and image-and-text list or as a web page
 * in a WebView, chosen by the detail type the presenter returns, with read and like counts and a
 * comment list below. initView asks the presenter for the detail, and
 * getSchoolNoticesDetailSuccess fills the views. Like, comment and delete taps go to the
 * presenter, and their success callbacks update local state. Flags set before a request and
 * cleared in the success, failure or throwable callbacks block repeated taps. A bottom popup
 * shares either a built share URL or the web page URL.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.browse_pic.util.HoldImageUtil;
import cn.elravan.happyfarm.databinding.ActivitySchoolNoticeDetailBinding;
import cn.elravan.happyfarm.entity.ShareInfoBean;
import cn.elravan.happyfarm.http.HttpConstant;
import cn.elravan.happyfarm.ui.activity.schoolyard.adapter.ImageAndTextListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.ContentShowBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.NoticeCommentBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.adapter.CommentListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.bean.NoticeDetailBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp.NoticeDetailContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp.NoticeDetailImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.PopupWindowsUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ShareUtils;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.BottomSharePopupWindow;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园公告详情
 */
public class SchoolyardNoticeDetailActivity extends BaseActivity<NoticeDetailImp> implements NoticeDetailContract.View, View.OnClickListener , ShareUtils.OnShareHandleResultListener
        , ImageAndTextListAdapter.OnImageAndTxtItemClickListener ,CommentListAdapter.OnRecyclerViewItemClickListener{
    /**
     * Created in getLayoutView; every view access below goes through it, so it must not be touched
     * before that call.
     */
    private ActivitySchoolNoticeDetailBinding binding;

    /**
     * Handed to the comment popup so it can show and hide the soft keyboard.
     */
    private InputMethodManager inputMethodManager; //软件盘管理器
    /**
     * Starts as the intent extra, is replaced by the server title for native notices, and becomes
     * the share title.
     */
    private String title;
    /**
     * Stays null until the web-page branch runs webViewSetting, so the onStart and onStop
     * JavaScript toggles do nothing for native notices.
     */
    private WebSettings mWebSettings;

    @Override
    protected View getLayoutView() {
        binding = ActivitySchoolNoticeDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Sizes the status-bar filler to the real status-bar height so the title bar sits below it,
     * and wires the back and share buttons.
     */
    @Override
    protected void initData() {
        //沉浸式适配
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_share);
        binding.layoutTitle.btnRight1.setOnClickListener(this);
        binding.layoutTitle.ivRight1.setOnClickListener(this);
    }

    /**
     * Both default to 0 when the stored child or the intent extra is missing, and every detail and
     * like request sends these values.
     */
    private int childrenId;
    private int noticeId;
    /**
     * This list is the adapter's backing list, so it is only cleared and refilled in place and
     * then followed by notifyDataSetChanged.
     */
    private List<ContentShowBean> contentList = new ArrayList<>();
    private ImageAndTextListAdapter imageAndTextListAdapter;
    /**
     * The detail request goes out before the adapters below exist, and
     * getSchoolNoticesDetailSuccess uses both adapters, so the result must not arrive
     * synchronously inside this call.
     */
    @Override
    protected void initView() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        childrenId = MMKVUtils.getInt("current_children_id", 0);
        Intent intent = getIntent();
        if (intent != null) {
            noticeId = intent.getIntExtra("notice_id", 0);
            title = intent.getStringExtra("title");
            if (mPresenter != null) {
                mPresenter.getSchoolNoticesDetail(childrenId, noticeId);
            }
        }

        binding.llThumbNum.setOnClickListener(this);
        binding.llComment.setOnClickListener(this);

        contentList.clear();
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        imageAndTextListAdapter = new ImageAndTextListAdapter(getContext(), contentList);
        binding.recyclerView.setAdapter(imageAndTextListAdapter);
        imageAndTextListAdapter.setOnImageAndTxtItemClickListener(this);

        noticeCommentBeans.clear();
        binding.rvCommentList.setLayoutManager(new CustomLinearLayoutManager(this));
        commentListAdapter = new CommentListAdapter(this,noticeCommentBeans);
        binding.rvCommentList.setAdapter(commentListAdapter);
        commentListAdapter.setOnRecyclerViewItemClickListener(this);
    }

    /**
     * isThumbUp comes from the server or a successful like; isThumbUpPending is set while a like
     * request is in flight; together they allow at most one like per notice.
     */
    private boolean isThumbUp = false;
    private boolean isThumbUpPending = false;
    /**
     * Kept locally so a successful like can show count plus one without fetching the detail again.
     */
    private int thumbUpCount = 0;
    List<NoticeCommentBean> noticeCommentBeans = new ArrayList<>();
    CommentListAdapter commentListAdapter;
    /**
     * Built from the cached parent avatar and name plus the current time when a comment is
     * submitted.
     */
    private NoticeCommentBean newNoticeCommentBean = null;
    /**
     * Index of the comment whose delete request is in flight;
     * uploadDeleteCampusNoticeCommentSuccess removes that row.
     */
    private int selectPosition = 0;
    /**
     * True while a comment delete request is in flight; further delete taps are ignored until it
     * returns.
     */
    private boolean isDeleting = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right1:
            case R.id.iv_right1: //分享
                handleShare();
                break;
            case R.id.ll_thumb_num: //点赞
                // Two quick taps send only one request, because the first sets isThumbUpPending
                // before the second arrives.
                if (mPresenter != null && !isThumbUp && !isThumbUpPending) {
                    isThumbUpPending = true;
                    mPresenter.uploadCampusNoticeThumbUp(noticeId);
                }
                break;
            case R.id.ll_comment: //评论
                // On confirm, the text is uploaded; its success callback fetches the detail again
                // with isUpdate set, so only the comment list is refreshed.
                PopupWindowsUtils.getInstance().CommentPopupWindows(this, inputMethodManager, binding.llSchoolNoticeDetail,
                        new PopupWindowsUtils.CommentInterface() {
                            @Override
                            public void CommentInterfaceYes(String content) {
                                newNoticeCommentBean = new NoticeCommentBean(MMKVUtils.getString("current_parent_avatar", ""),
                                        MMKVUtils.getString("current_parent_name", ""), true, content,
                                        MyUtils.getNowTime());
                                if (mPresenter != null) {
                                    mPresenter.uploadCampusNoticeComment(noticeId,content);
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
    public void onImageItemClick(int position, ImageView imageView) {
        // Only type 2 entries, the images, open the viewer, and positions outside the list are
        // ignored.
        if (contentList != null && contentList.size() > 0) {
            if (position >= 0 && position < contentList.size()) {
                ContentShowBean contentShowBean = contentList.get(position);
                if (contentShowBean.getType() == 2){ //图片
                    HoldImageUtil.showImage(getContext(), contentShowBean.getContent(), imageView);
                }
            }
        }
    }

    /**
     * Tapping a comment asks to delete it by comment id; the row stays until the server confirms,
     * and taps made meanwhile are dropped by isDeleting.
     */
    @Override
    public void onItemClick(int position) {
        if (!isDeleting && noticeCommentBeans != null && position >= 0 && noticeCommentBeans.size() > position){
            NoticeCommentBean commentBean = noticeCommentBeans.get(position);
            selectPosition = position;
            if (mPresenter != null) {
                isDeleting = true;
                mPresenter.uploadDeleteCampusNoticeComment(commentBean.getComment_id());
            }
        }
    }

    /**
     * 评论后只更新评论列表的标志位
     */
    private boolean isUpdate = false;
    /**
     * When isUpdate is true, after a new comment, the header, web view, counts and like state are
     * left alone and only the comments are replaced; the flag is then reset, so the next response
     * updates everything again.
     */
    @Override
    public void getSchoolNoticesDetailSuccess(NoticeDetailBean.Data data) {
        if (data != null) {
            if (!isUpdate) {
                detailType = data.getDetail_type();
                // Type 0 shows the native list on the background drawable; any other value hides
                // it and loads the detail URL in the WebView on white.
                if (data.getDetail_type() == 0) {
                    binding.llSchoolNoticeDetail.setBackgroundResource(R.drawable.bg);
                    binding.llNoticeDetail.setVisibility(View.VISIBLE);
                    binding.webNotice.setVisibility(View.GONE);
                    title = data.getTitle();
                    binding.tvNoticeTitle.setText(data.getTitle());
                    binding.tvNoticeTime.setText(data.getCreate_time());
                    contentList.clear();
                    if (data.getCampus_news_detail_list() != null) {
                        contentList.addAll(data.getCampus_news_detail_list());
                    }
                    imageAndTextListAdapter.notifyDataSetChanged();
                } else {
                    binding.llSchoolNoticeDetail.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                    binding.llNoticeDetail.setVisibility(View.GONE);
                    binding.webNotice.setVisibility(View.VISIBLE);
                    webPageUrl = data.getDetail_url();
                    webViewSetting();
                    binding.webNotice.setWebViewClient(new MyWebViewClient());
                    binding.webNotice.setWebChromeClient(new MyWebChromeClient());
                    webViewWithJS();
                    // A placeholder page shows first; the real URL loads only when both the URL
                    // and the stored access token are non-empty, otherwise the placeholder stays.
                    binding.webNotice.loadDataWithBaseURL(null, "加载中...", "text/html", "UTF-8", null);
                    // 已登录时加载页面
                    if (!TextUtils.isEmpty(webPageUrl) && !TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
                        binding.webNotice.loadUrl(webPageUrl);
                    }
                }
                binding.tvReadingCount.setText(data.getRead_count() + "");
                thumbUpCount = data.getThumb_up_count();
                binding.tvThumbCount.setText(thumbUpCount + "");

                // The icon follows the server's like state, so a notice the user has already liked
                // opens with the filled icon and further like taps are ignored.
                isThumbUp = data.isIs_thumb_up();
                if (isThumbUp) {
                    binding.ivThumb.setImageResource(R.drawable.ic_thumb);
                } else {
                    binding.ivThumb.setImageResource(R.drawable.ic_unthumb);
                }
            }

            // The whole comment list is swapped for the server copy, which also shows the comment
            // just posted.
            noticeCommentBeans.clear();
            if (data.getComment_list() != null) {
                noticeCommentBeans.addAll(data.getComment_list());
            }
            commentListAdapter.notifyDataSetChanged();
            isUpdate = false;
        }
    }

    @Override
    public void getSchoolNoticesDetailFailed(NoticeDetailBean bean) {
        // Shows the error message for the returned error code.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    /**
     * For example, a count of 5 becomes 6; clearing the pending flag while isThumbUp is true still
     * blocks further likes.
     */
    @Override
    public void uploadCampusNoticeThumbUpSuccess() {
        ToastUtils.getInstance().showShortToast(this, "点赞成功");
        thumbUpCount +=1;
        binding.tvThumbCount.setText(thumbUpCount + "");
        isThumbUp = true;
        isThumbUpPending = false;
        binding.ivThumb.setImageResource(R.drawable.ic_thumb);
    }

    /**
     * Sets isUpdate before the new request so the next detail response refreshes only the
     * comments.
     */
    @Override
    public void uploadCampusNoticeCommentSuccess() {
        ToastUtils.getInstance().showShortToast(this, "评论成功");
        isUpdate = true;
        if (mPresenter != null) {
            mPresenter.getSchoolNoticesDetail(childrenId, noticeId);
        }
    }

    /**
     * The row is removed locally instead of fetching again; with 3 comments and selectPosition 1,
     * the second one goes and 2 remain. If the list has since shrunk below that index, nothing is
     * removed.
     */
    @Override
    public void uploadDeleteCampusNoticeCommentSuccess() {
        ToastUtils.getInstance().showShortToast(this, "删除成功");
        isDeleting = false;
        if (noticeCommentBeans != null && noticeCommentBeans.size() > selectPosition) {
            noticeCommentBeans.remove(selectPosition);
            selectPosition = 0;
            commentListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears both in-flight flags so like and delete taps are accepted again.
     */
    @Override
    public void uploadCampusNoticeThumbUpFailed(BaseBean bean) {
        isThumbUpPending = false;
        isDeleting = false;
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void showThrowable(Throwable e) {
        // Any request error clears both in-flight flags, so the like button and comment deletion
        // are not left blocked.
        super.showThrowable(e);
        isThumbUpPending = false;
        isDeleting = false;
    }

    /**
     * WebView 设置
     */
    private void webViewSetting(){
        // android 5.0以上默认不支持Mixed Content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, which API 21 and
            // later block by default.
            binding.webNotice.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Kept in a field so onStart and onStop can switch JavaScript on and off later.
        mWebSettings = binding.webNotice.getSettings();
        // 让WebView能够执行javaScript
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 缩放操作
        mWebSettings.setSupportZoom(false); //不支持缩放
        mWebSettings.setBuiltInZoomControls(false);//设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings.setDisplayZoomControls(true);//显示原生的缩放控件

        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setBlockNetworkImage(false); //是否阻塞加载网络图片 协议http or https
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置 缓存模式
        mWebSettings.setAllowFileAccess(false); // 不允许访问本地文件
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        mWebSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        mWebSettings.setGeolocationEnabled(true);

        // 开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        // 开启 database storage API功能
        mWebSettings.setDatabaseEnabled(true);
        // 开启 Application Caches 功能
        mWebSettings.setAppCacheEnabled(true);
    }

    /**
     * 和 JS 交互
     */
    private void webViewWithJS() {
        // Pages reach this object under the name native, through goToPage and goToPay.
        binding.webNotice.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void goToPage(String module) {
            }

            @JavascriptInterface
            public void goToPay(String payInfo) {
            }
        }, "native");
    }

    /**
     * Turns back on the JavaScript that onStop turned off.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mWebSettings != null) {
            mWebSettings.setJavaScriptEnabled(true);
        }
    }

    /**
     * 返回当前页面时让上次加载的url重新加载
     */
    @Override
    protected void onResume() {
        // Resumes the WebView and its timers, which onPause paused.
        if (binding.webNotice != null) {
            binding.webNotice.onResume();
            binding.webNotice.resumeTimers();
        }
        super.onResume();
        // Runs on every return to the screen, so the web page is loaded again from its URL; native
        // notices never set webPageUrl and skip this.
        if (!TextUtils.isEmpty(webPageUrl) && !TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
            binding.webNotice.loadUrl(webPageUrl);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // JavaScript is off while the screen is hidden and comes back in onStart.
        if (mWebSettings != null) {
            mWebSettings.setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.webNotice != null) {
            // pauseTimers affects all WebViews in the process, and onResume resumes them.
            binding.webNotice.pauseTimers();
            binding.webNotice.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Loads blank content and clears history before destroy, and does all this before
        // super.onDestroy.
        if (binding.webNotice != null) {
            binding.webNotice.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webNotice.clearHistory();
            binding.webNotice.destroy();
        }
        super.onDestroy();
    }

    /**
     * WebView类处理WEB结果是控制WEB显示，WebChromeClient主要用来辅助WEB处理图片输入，javascript对话框，页面title是什么，进度等
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

    }

    /**
     * 主要处理跳转、处理消息等各种事件的回调。
     *  有时候控制web如何显示，两者一起配合才能体现一个完整的WEBVIEW
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link the page follows loads in this same WebView, which builds the back
            // history that onKeyDown walks; the request-based overload below defers to the
            // superclass.
            view.loadUrl(url); //手动加载URL
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时取消加载
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Null unless the web-page branch ran; onResume reloads it and handleShare shares it for
     * non-native notices.
     */
    private String webPageUrl;
    /**
     * Never changed here, so the back key always checks the WebView history first.
     */
    private int screenType = 1;
    /**
     * Set from the detail response; 0 means a native notice, and handleShare uses it to pick the
     * share URL.
     */
    private int detailType = 0;

    /**
     * 返回键拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the WebView has earlier pages, back goes to the previous one. Otherwise the default
        // handling runs; for native notices the WebView never navigates, so back leaves the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && screenType == 1) { // 点击返回按钮的时候判断有没有上一页
            if (binding.webNotice != null && binding.webNotice.canGoBack()) { // 如果有上一个页面,则退回到上一个页面
                binding.webNotice.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理分享点击操作
     */
    private void handleShare() {
        // Popup position 0 shares to WeChat friends, 1 to WeChat Moments, and any other position
        // shares nothing; both need the WeChat package to be installed.
        BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(), "分享");
        sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sharePopupWindow.dismiss();
                ShareInfoBean bean = new ShareInfoBean();
                String schoolName = MMKVUtils.getString("school_name", "");
                MMKVUtils.getString("school_logo", "");
                bean.setTitle(title);
                bean.setDesc(schoolName + "邀请您给校园动态点赞评论");
                bean.setThumb("");
                if (detailType == 0) {
                    // For notice id 42 this gives BASE_SHARE_URL followed by
                    // campusNotice.html?detailType=1&detailId=42.
                    bean.setWebUrl(HttpConstant.BASE_SHARE_URL + "campusNotice.html?detailType=1&detailId=" + noticeId);
                } else {
                    bean.setWebUrl(webPageUrl);
                }
                switch (position) {
                    case 0:
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            // 微信好友
                            ShareUtils.getInstance().shareWebPage(SchoolyardNoticeDetailActivity.this, SHARE_MEDIA.WEIXIN, bean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                    case 1:
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            // 微信朋友圈
                            ShareUtils.getInstance().shareWebPage(SchoolyardNoticeDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, bean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                    default:
                        break;
                }

                // Registered after each share attempt so onShareResult can show the success toast.
                ShareUtils.getInstance().setOnShareHandleResultListener(SchoolyardNoticeDetailActivity.this);
            }
        });
        sharePopupWindow.showPopupWindow();
    }

    @Override
    public void onShareResult() {
        ToastUtils.getInstance().showShortToast(SchoolyardNoticeDetailActivity.this, "分享成功!");
    }
}
