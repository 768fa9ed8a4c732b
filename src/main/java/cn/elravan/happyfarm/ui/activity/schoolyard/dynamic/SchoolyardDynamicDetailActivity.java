/*
 * Shows one campus news item: initView reads the news id from the intent and asks the presenter
 * for its details, and the presenter answers through the DynamicDetailContract.View callbacks
 * below. A detail_type of 0 shows the title, time and an image-and-text list natively; any other
 * value hides that block and loads detail_url in the WebView, whose settings, script bridge and
 * lifecycle pausing are handled here. Thumb-up, comment and delete requests go to the presenter,
 * guarded by pending flags that the success, failure and throwable callbacks clear. Posting a
 * comment triggers a re-download with isUpdate set, so only the comment list is replaced.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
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
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.bean.DynamicDetailBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp.DynamicDetailContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp.DynamicDetailImp;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 校园动态详情
 */
public class SchoolyardDynamicDetailActivity extends BaseActivity<DynamicDetailImp> implements DynamicDetailContract.View,View.OnClickListener, ShareUtils.OnShareHandleResultListener, ImageAndTextListAdapter.OnImageAndTxtItemClickListener, CommentListAdapter.OnRecyclerViewItemClickListener {
  //校园公告内容
  private ActivitySchoolNoticeDetailBinding binding;
  /**
   * childrenId is read from MMKV and newsId from the intent, both defaulting to 0; every detail,
   * thumb-up and comment request uses them.
   */
  private int childrenId, newsId;
  private String title;
  /**
   * Set only when the server picks web display; onResume, the error retry and sharing all read it,
   * and it stays null in native mode, so no page loads there.
   */
  private String webPageUrl;
  /**
   * The same list instance is given to imageAndTextListAdapter; it is only cleared and refilled,
   * never replaced, so the adapter keeps seeing the current content.
   */
  private List<ContentShowBean> contentList = new ArrayList<>();
  private ImageAndTextListAdapter imageAndTextListAdapter;
  //评论列表
  private InputMethodManager inputMethodManager;
  /**
   * isThumbUp comes from the server and blocks any further thumb-up tap; isThumbUpPending blocks
   * taps while a request is in flight.
   */
  private boolean isThumbUp = false;
  private boolean isThumbUpPending = false;
  private int thumbUpCount = 0;
  /**
   * The same instance is handed to commentListAdapter, so every change must go through clear,
   * addAll or remove followed by notifyDataSetChanged.
   */
  List<NoticeCommentBean> noticeCommentBeans = new ArrayList<>();
  CommentListAdapter commentListAdapter;
  private NoticeCommentBean newNoticeCommentBean = null;
  /**
   * Index of the comment whose delete request is in flight; the delete success callback removes
   * the entry at this index.
   */
  private int selectPosition = 0;
  /**
   * True while a comment delete request is in flight; further delete taps are ignored until it
   * returns.
   */
  private boolean isDeleting = false;
  private int screenType = 1;
  //校园公告展示方式
  private int detailType = 0;
  /**
   * When true, the next detail success refreshes only the comments and leaves header, content, web
   * view and thumb state untouched; that callback then resets it to false.
   */
  private boolean isUpdate = false;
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

  @Override
  protected void initData() {
    //状态栏占位高度
    int currentStatuBarHeight = ScreenUtil.getStatusBarHeight(getContext());
    // Sizes the filler view to the status bar height so the title bar sits below it; the cast
    // requires the filler's parent to be a LinearLayout.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
    layoutParams.height = currentStatuBarHeight;
    binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
    binding.layoutTitle.tvTitleName.setText("");
    binding.layoutTitle.btnLeft.setOnClickListener(this);
    // The first right-hand title button becomes a share button; both the button and its icon open
    // the share popup.
    binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_share);
    binding.layoutTitle.btnRight1.setOnClickListener(this);
    binding.layoutTitle.ivRight1.setOnClickListener(this);
  }

  @Override
  protected void initView() {
    inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    childrenId = MMKVUtils.getInt("current_children_id", 0);
    Intent intent = getIntent();
    if (intent != null) {
      newsId = intent.getIntExtra("news_id", 0);
      title = intent.getStringExtra("title");
      // The detail request is sent only when an intent and a presenter exist; otherwise the screen
      // stays empty.
      if (mPresenter != null)
        mPresenter.downloadCampusNewsDetail(childrenId, newsId);
    }
    binding.llThumbNum.setOnClickListener(this);
    binding.llComment.setOnClickListener(this);
    // Both lists are cleared and then bound to their adapters, so the success callbacks can fill
    // them in place and just notify.
    contentList.clear();
    binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
    imageAndTextListAdapter = new ImageAndTextListAdapter(getContext(), contentList);
    binding.recyclerView.setAdapter(imageAndTextListAdapter);
    imageAndTextListAdapter.setOnImageAndTxtItemClickListener(this);
    noticeCommentBeans.clear();
    binding.rvCommentList.setLayoutManager(new CustomLinearLayoutManager(this));
    commentListAdapter = new CommentListAdapter(this, noticeCommentBeans);
    binding.rvCommentList.setAdapter(commentListAdapter);
    commentListAdapter.setOnRecyclerViewItemClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_left:
        finish();
        break;
      case R.id.btn_right1:
      case R.id.iv_right1:
        handleShare();
        break;
      case R.id.ll_thumb_num:
        // Example: with isThumbUp false and nothing pending, the first tap sets the pending flag
        // and sends one request; a second tap before the answer is ignored.
        if (mPresenter != null && !isThumbUp && !isThumbUpPending) {
          isThumbUpPending = true;
          mPresenter.uploadCampusNewsThumbUp(newsId);
        }
        break;
      case R.id.ll_comment:
        // Opens the comment input popup anchored on the root layout; on confirm the text goes to
        // the presenter, and the list is refreshed later in uploadCampusNewsCommentSuccess.
        PopupWindowsUtils.getInstance().CommentPopupWindows(this, inputMethodManager, binding.llSchoolNoticeDetail,
            new PopupWindowsUtils.CommentInterface() {
              @Override
              public void CommentInterfaceYes(String content) {
                //上传评论内容到服务器
                newNoticeCommentBean = new NoticeCommentBean(MMKVUtils.getString("current_parent_avatar", ""),
                    MMKVUtils.getString("current_parent_name", ""), true, content, MyUtils.getNowTime());
                if (mPresenter != null)
                  mPresenter.uploadCampusNewsComment(newsId, content);
              }

              @Override
              public void CommentInterfaceNo() {

              }
            });
        break;
    }
  }

  @Override
  public void onImageItemClick(int position, ImageView view) {
    if (contentList != null && contentList.size() > 0) {
      if (position >= 0 && position < contentList.size()) {
        ContentShowBean contentShowBean = contentList.get(position);
        // Only entries of type 2 open the image viewer, with their content passed as the image
        // source; taps on other types do nothing.
        if (contentShowBean.getType() == 2) {
          HoldImageUtil.showImage(getContext(), contentShowBean.getContent(), view);
        }
      }
    }
  }

  @Override
  public void onItemClick(int selectPosition) {
    // The bounds check and isDeleting allow one delete at a time, so selectPosition cannot be
    // overwritten before its request returns.
    if (!isDeleting && noticeCommentBeans != null && selectPosition >= 0 && noticeCommentBeans.size() > selectPosition) {
      NoticeCommentBean noticeCommentBean = noticeCommentBeans.get(selectPosition);
      this.selectPosition = selectPosition;
      if (mPresenter != null) {
        isDeleting = true;
        mPresenter.uploadDeleteCampusNewsComment(noticeCommentBean.getComment_id());
      }
    }
  }

  @Override
  public void downloadCampusNewsDetailSuccess(DynamicDetailBean.Data data) {
    if (data != null) {
      if (!isUpdate) {
        detailType = data.getDetail_type();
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
          // Web mode: white background, native block hidden, and the WebView set up before
          // loading; the load needs both a URL and a stored access token.
          binding.llSchoolNoticeDetail.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
          binding.llNoticeDetail.setVisibility(View.GONE);
          binding.webNotice.setVisibility(View.VISIBLE);
          webPageUrl = data.getDetail_url();
          webViewSetting();
          // New clients are installed on each full load, which also gives MyWebViewClient a fresh
          // retry flag.
          binding.webNotice.setWebViewClient(new MyWebViewClient());
          binding.webNotice.setWebChromeClient(new MyWebChromeClient());
          webViewWithJS();
          if (!TextUtils.isEmpty(webPageUrl) && !TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
            binding.webNotice.loadUrl(webPageUrl);
          }
        }
        // thumbUpCount is kept in a field so a later thumb-up can increment it without fetching
        // the details again.
        binding.tvReadingCount.setText("" + data.getRead_count());
        thumbUpCount = data.getThumb_up_count();
        binding.tvThumbCount.setText("" + thumbUpCount);
        isThumbUp = data.isIs_thumb_up();
        if (isThumbUp) {
          binding.ivThumb.setImageResource(R.drawable.ic_thumb);
        } else {
          binding.ivThumb.setImageResource(R.drawable.ic_unthumb);
        }
      }
      //评论
      noticeCommentBeans.clear();
      // Comments are replaced on every success, including the refresh after posting, so a new
      // comment appears in the order the server returns.
      if (data.getComment_list() != null)
        noticeCommentBeans.addAll(data.getComment_list());
      commentListAdapter.notifyDataSetChanged();
      isUpdate = false;
    }
  }

  @Override
  public void downloadCampusNewsDetailFailed(DynamicDetailBean baseBean) {
    ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
  }

  @Override
  public void uploadCampusNewsThumbUpSuccess() {
    ToastUtils.getInstance().showShortToast(this, "点赞成功");
    // The count is incremented locally rather than fetched: a shown count of 5 becomes 6.
    thumbUpCount++;
    binding.tvThumbCount.setText("" + thumbUpCount);
    isThumbUp = true;
    isThumbUpPending = false;
    binding.ivThumb.setImageResource(R.drawable.ic_thumb);
  }

  @Override
  public void uploadCampusNewsCommentSuccess() {
    ToastUtils.getInstance().showShortToast(this, "评论成功");
    // isUpdate makes the re-download below touch only the comment list.
    isUpdate = true;
    if (mPresenter != null)
      //重新刷新列表
      mPresenter.downloadCampusNewsDetail(childrenId, newsId);
  }

  @Override
  public void uploadDeleteCampusNewsCommentSuccess() {
    ToastUtils.getInstance().showShortToast(this, "删除成功");
    isDeleting = false;
    // If the list has shrunk to selectPosition entries or fewer, nothing is removed; the delete
    // flag is already cleared either way.
    if (noticeCommentBeans != null && noticeCommentBeans.size() > selectPosition) {
      noticeCommentBeans.remove(selectPosition);
      selectPosition = 0;
      commentListAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void uploadCampusNewsThumbUpFailed(BaseBean baseBean) {
    // Both pending flags are cleared, so a failed thumb-up or delete can be tried again.
    isThumbUpPending = false;
    isDeleting = false;
    ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
  }

  @Override
  public void showThrowable(Throwable e) {
    super.showThrowable(e);
    // Request errors end up here, so both flags are cleared as well to allow a retry.
    isThumbUpPending = false;
    isDeleting = false;
  }

  private void webViewSetting() {
    // Mixed content compatibility mode, available from Lollipop, lets an HTTPS page load some HTTP
    // sub-resources.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      binding.webNotice.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    mWebSettings = binding.webNotice.getSettings();
    mWebSettings.setJavaScriptEnabled(true);
    // Wide viewport with overview mode lays the page out at its own width and scales it to fit the
    // screen; zoom is turned off.
    mWebSettings.setUseWideViewPort(true);
    mWebSettings.setLoadWithOverviewMode(true);
    mWebSettings.setSupportZoom(false);
    mWebSettings.setBuiltInZoomControls(false);
    mWebSettings.setDisplayZoomControls(true);
    //图片的解析优先级调整为高优先级
    mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    //不阻止加载网络图片
    mWebSettings.setBlockNetworkImage(false);
    //设置缓存模式
    mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    //是否支持文件访问
    mWebSettings.setAllowFileAccess(true);
    //允许javascript自动打开窗口
    mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    //是否加载图片资源，默认为true
    mWebSettings.setLoadsImagesAutomatically(true);
    //定义webview的文本编码
    mWebSettings.setDefaultTextEncodingName("utf-8");
    //开启定位
    mWebSettings.setGeolocationEnabled(true);
    //使用localStorage则必须打开
    mWebSettings.setDomStorageEnabled(true);
    // 使用WebSQL则必须打开
    mWebSettings.setDatabaseEnabled(true);
    //开启缓存
    mWebSettings.setAppCacheEnabled(true);
  }

  private void webViewWithJS() {
    // Exposes an object to page scripts as window.native; both methods are empty, so page calls to
    // them succeed without effect. The annotation is what makes a method callable from JavaScript.
    binding.webNotice.addJavascriptInterface(new Object() {
      @JavascriptInterface     //仍然必不可少
      public void goToPay(String tradeNo) {
      }

      @JavascriptInterface     //仍然必不可少
      public void goToPage(String page) {
      }
    }, "native");
  }

  @Override
  protected void onStart() {
    // JavaScript is switched off in onStop and back on here, so scripts do not run while the
    // screen is hidden.
    super.onStart();
    if (mWebSettings != null)
      mWebSettings.setJavaScriptEnabled(true);
  }

  @Override
  protected void onResume() {
    // Resumes the WebView and its timers before super; onPause reverses these steps.
    if (binding.webNotice != null) {
      binding.webNotice.onResume();
      binding.webNotice.resumeTimers();
    }
    super.onResume();
    // The page is reloaded on every resume when both the URL and the token are set, so returning
    // to the screen shows current content.
    if (!TextUtils.isEmpty(webPageUrl) && !TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
      binding.webNotice.loadUrl(webPageUrl);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (mWebSettings != null)
      mWebSettings.setJavaScriptEnabled(false);
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (binding.webNotice != null) {
      // pauseTimers applies to all WebViews in the process, which is why onResume pairs it with
      // resumeTimers.
      binding.webNotice.pauseTimers();
      binding.webNotice.onPause();
    }
  }

  @Override
  protected void onDestroy() {
    if (binding.webNotice != null) {
      /**
       * 加载空的null,删除所有的webView的内容，关闭音频，视频的播放
       */
      binding.webNotice.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
      //清空历史记录
      binding.webNotice.clearHistory();
      // Destroyed last, after its content and history are cleared, and before super.onDestroy.
      binding.webNotice.destroy();
    }
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back always finishes the activity instead of stepping back through the WebView history.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void handleShare() {
    BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(), "分享");
    sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
      @Override
      public void onItemClick(int position) {
        sharePopupWindow.dismiss();
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        String schoolName = MMKVUtils.getString("school_name", "");
        String schoolLogo = MMKVUtils.getString("school_logo", "");
        Log.e("sunnn", "schoolLogo is :" + schoolLogo);
        // title holds the intent's title until a native-mode detail arrives, then the server's
        // title.
        shareInfoBean.setTitle(title);
        shareInfoBean.setDesc(schoolName + "邀请您给校园动态点赞评论");
        shareInfoBean.setThumb("");
        // Native mode shares a link built from BASE_SHARE_URL with detailType=2 and the news id,
        // e.g. news 42 gives campusNotice.html?detailType=2&detailId=42 under that base; web mode
        // shares webPageUrl as is.
        if (detailType == 0)
          shareInfoBean.setWebUrl(HttpConstant.BASE_SHARE_URL + "campusNotice.html?detailType=2&detailId=" + newsId);
        else
          shareInfoBean.setWebUrl(webPageUrl);
        switch (position) {
          case 0://微信好友
            // Position 0 shares with SHARE_MEDIA.WEIXIN and position 1 with WEIXIN_CIRCLE, each
            // only if the package com.tencent.mm is installed, otherwise a toast; other positions
            // share nothing.
            if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm"))
              ShareUtils.getInstance().shareWebPage(SchoolyardDynamicDetailActivity.this, SHARE_MEDIA.WEIXIN, shareInfoBean);
            else
              ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
            break;
          case 1://朋友圈
            if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm"))
              ShareUtils.getInstance().shareWebPage(SchoolyardDynamicDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareInfoBean);
            else
              ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
            break;
          default:
            break;
        }
        // The listener is registered on every item tap, so this activity's onShareResult receives
        // the share outcome.
        ShareUtils.getInstance().setOnShareHandleResultListener(SchoolyardDynamicDetailActivity.this);
      }
    });
    sharePopupWindow.showPopupWindow();
  }

  @Override
  public void onShareResult() {
    ToastUtils.getInstance().showShortToast(this, "分享成功!");
  }

  public class MyWebViewClient extends WebViewClient {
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

    /**
     * Each client instance has its own flag; since a new client is installed for each full detail
     * load, at most one automatic retry happens per load.
     */
    private boolean reloaded = false;

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      // On the first main-page error, the whole page is loaded again once.
      if (request.isForMainFrame() && !reloaded) {
        reloaded = true;
        view.loadUrl(webPageUrl);
      }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // Any SSL error cancels the load rather than proceeding.
      handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Returning true from this older overload means the WebView does not navigate to those URLs
      // itself.
      return true;
    }
  }

  public class MyWebChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
  }
}
