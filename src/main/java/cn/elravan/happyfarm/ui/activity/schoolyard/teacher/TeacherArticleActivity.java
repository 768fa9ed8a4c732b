/*
 * Shows one teacher article, fetched by the id passed in the launching intent, either as a native
 * list of text and image blocks or as a web page, with read and like counts and a comment list.
 * initData asks the presenter for the detail, and downloadArticleDetailSuccess picks the layout
 * from detail_type: 0 fills the block adapter, and any other value configures the WebView and
 * loads detail_url only when an access token is stored. Liking and deleting go through the
 * presenter, and isThumbUpPending and isDeleting block repeat taps until a later callback clears
 * them. After a comment is posted the detail is fetched again with isUpdate set, so only the
 * comment list is replaced.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher;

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
import cn.elravan.happyfarm.databinding.ActivityTeacherArticleBinding;
import cn.elravan.happyfarm.entity.ShareInfoBean;
import cn.elravan.happyfarm.http.HttpConstant;
import cn.elravan.happyfarm.ui.activity.schoolyard.adapter.ImageAndTextListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.ContentShowBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.NoticeCommentBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.adapter.CommentListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.ArticleDetailBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherArticleContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherArticleImp;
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

public class TeacherArticleActivity extends BaseActivity<TeacherArticleImp>
    implements TeacherArticleContract.View, View.OnClickListener,
    ShareUtils.OnShareHandleResultListener, ImageAndTextListAdapter.OnImageAndTxtItemClickListener,
    CommentListAdapter.OnRecyclerViewItemClickListener {

  /**
   * Null until getLayoutView inflates it; every view below is reached through it.
   */
  ActivityTeacherArticleBinding binding;
  private InputMethodManager inputMethodManager;
  /**
   * Blocks for imageAndTextListAdapter; it is cleared and refilled in place and followed by
   * notifyDataSetChanged, never reassigned.
   */
  private List<ContentShowBean> contentList = new ArrayList<>();
  ImageAndTextListAdapter imageAndTextListAdapter;
  /**
   * Like state from the server or a successful like; once true, taps on the like button do
   * nothing.
   */
  private boolean isThumbUp = false;
  /**
   * Set when a like request is sent and cleared by its success, its failure or a throwable, so a
   * double tap sends one request.
   */
  private boolean isThumbUpPending = false;
  /**
   * Kept locally: a successful like adds one (e.g. 12 becomes 13) instead of fetching the detail
   * again.
   */
  private int thumbUpCount = 0;
  List<NoticeCommentBean> noticeCommentBeans = new ArrayList<>();
  CommentListAdapter commentListAdapter;
  /**
   * From the intent extra "id", 0 when missing; used for the detail, like, comment and delete
   * requests and the native share link.
   */
  private int articleId;
  /**
   * Title from the intent, shown before the detail arrives and used as the share title.
   */
  private String question;
  /**
   * Index of the comment whose delete is in flight; the success callback removes this row.
   */
  private int selectPosition = 0;
  /**
   * True while a comment delete request is in flight; further delete taps are ignored until it
   * returns.
   */
  private boolean isDeleting = false;
  private int childrenId;
  /**
   * The back key walks WebView history only while this is 1, its initial value.
   */
  private int screenType = 1;
  /**
   * Set only for non-zero detail types; onResume reloads it when non-empty and a token is stored,
   * and sharing uses it in that case.
   */
  private String webPageUrl;
  /**
   * Null until webViewSetting runs, so the onStart and onStop JavaScript toggles do nothing for
   * native articles.
   */
  private WebSettings mWebSettings;
  /**
   * 0 means the native block layout, any other value the web page; also chooses the share link.
   */
  private int detailType = 0;
  private String title;

  /**
   * True between a successful comment post and the refetch; makes downloadArticleDetailSuccess
   * skip the body and counts and only replace comments, then it is reset.
   */
  private boolean isUpdate = false;

  @Override protected View getLayoutView() {
    binding = ActivityTeacherArticleBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override protected void initInjector() {
    mActivityComponent.inject(this);
  }

  /**
   * Pads the status-bar spacer to the real status bar height, wires the title buttons, then starts
   * the detail request; with no intent no request is made.
   */
  @Override protected void initData() {
    int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
    linearLayoutParams.height = statusBarHeight;
    binding.layoutTitle.llStatusBarFill.setLayoutParams(linearLayoutParams);
    binding.layoutTitle.tvTitleName.setText("名师文章");
    binding.layoutTitle.btnLeft.setOnClickListener(this);
    binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_share);
    binding.layoutTitle.ivRight1.setOnClickListener(this);
    //获取文章数据
    Intent intent = getIntent();
    if (intent != null) {
      articleId = intent.getIntExtra("id", 0);
      question = intent.getStringExtra("question");
      // Shows the intent title at once; native articles later replace it with the server title.
      binding.tvNoticeTitle.setText(question);
      if (mPresenter != null) {
        mPresenter.downloadTeacherArticleDetail(articleId);
      }
    }
  }

  /**
   * Builds both adapters over the field lists and registers this activity as their click listener;
   * the detail callback only refills these lists and notifies the adapters.
   */
  @Override protected void initView() {
    inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    childrenId = MMKVUtils.getInt("current_children_id", 0);
    binding.llThumbNum.setOnClickListener(this);
    binding.llComment.setOnClickListener(this);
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

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_left:
        finish();
        break;
      case R.id.ll_thumb_num:
        // Sends a like only when not already liked and no like request is pending.
        if (mPresenter != null && !isThumbUp && !isThumbUpPending) {
          isThumbUpPending = true;
          mPresenter.uploadTeacherArticleThumbUp(articleId);
        }
        break;
      case R.id.ll_comment:
        // The popup's confirm path posts the comment; its success triggers a refetch of the
        // detail.
        PopupWindowsUtils.getInstance()
            .CommentPopupWindows(this, inputMethodManager, binding.llTeacherArticle,
                new PopupWindowsUtils.CommentInterface() {
                  @Override public void CommentInterfaceYes(String comment) {
                    if (mPresenter != null) {
                      mPresenter.uploadTeacherArticleComment(articleId, comment);
                    }
                  }

                  @Override public void CommentInterfaceNo() {

                  }
                });
        break;
      case R.id.iv_right1:
        handleShare();
        break;
    }
  }

  /**
   * Opens the image viewer only for blocks of type 2, passing the block content as the image;
   * out-of-range positions and other types are ignored.
   */
  @Override public void onImageItemClick(int position, ImageView imageView) {
    if (contentList != null && contentList.size() > 0) {
      if (position < 0 || position >= contentList.size()) {
        return;
      }
      ContentShowBean bean = contentList.get(position);
      if (bean.getType() == 2) {
        HoldImageUtil.showImage(getContext(), bean.getContent(), imageView);
      }
    }
  }

  /**
   * Any tap on a comment starts deleting it by comment_id; e.g. with three comments a tap on row 1
   * stores 1, and success removes index 1. Ignored while a delete is in flight or when the index
   * is out of range.
   */
  @Override public void onItemClick(int selectPosition) {
    if (!isDeleting && noticeCommentBeans != null && selectPosition >= 0 && noticeCommentBeans.size() > selectPosition) {
      NoticeCommentBean bean = noticeCommentBeans.get(selectPosition);
      this.selectPosition = selectPosition;
      if (mPresenter != null) {
        isDeleting = true;
        mPresenter.uploadDeleteTeacherArticleComment(bean.getComment_id());
      }
    }
  }

  @Override public void downloadArticleDetailSuccess(ArticleDetailBean.Data data) {
    if (data != null) {
      // Skipped on the refetch after a comment, so body, counts and like state stay as they are.
      if (!isUpdate) {
        detailType = data.getDetail_type();
        if (data.getDetail_type() == 0) {
          binding.llTeacherArticle.setBackgroundResource(R.drawable.bg);
          binding.llNoticeDetail.setVisibility(View.VISIBLE);
          binding.webNotice.setVisibility(View.GONE);
          title = data.getTitle();
          binding.tvNoticeTitle.setText(data.getTitle());
          binding.tvNoticeTime.setText(data.getCreate_time());
          contentList.clear();
          if (data.getArticle_detail_list() != null) {
            contentList.addAll(data.getArticle_detail_list());
          }
          imageAndTextListAdapter.notifyDataSetChanged();
        } else {
          binding.llTeacherArticle.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
          binding.llNoticeDetail.setVisibility(View.GONE);
          binding.webNotice.setVisibility(View.VISIBLE);
          webPageUrl = data.getDetail_url();
          // Settings, clients and the JavaScript bridge are applied before the page is loaded.
          webViewSetting();
          binding.webNotice.setWebViewClient(new MyWebViewClient());
          binding.webNotice.setWebChromeClient(new MyWebChromeClient());
          webViewWithJS();
          if (!TextUtils.isEmpty(webPageUrl)) {
            String access_token = MMKVUtils.getString("access_token_pb", "");
            // The page is loaded only when a token is stored under "access_token_pb"; the token
            // itself is not passed to loadUrl.
            if (!TextUtils.isEmpty(access_token)) {
              binding.webNotice.loadUrl(webPageUrl);
            }
          }
        }

        binding.tvReadingCount.setText("" + data.getRead_count());
        thumbUpCount = data.getThumb_up_count();
        binding.tvThumbCount.setText("" + thumbUpCount);
        // Drives both the icon and the gate in onClick that blocks further likes.
        isThumbUp = data.isIs_thumb_up();
        if (isThumbUp) {
          binding.ivThumb.setImageResource(R.drawable.ic_thumb);
        } else {
          binding.ivThumb.setImageResource(R.drawable.ic_unthumb);
        }
      }
      // The comment list is replaced on every successful fetch, including the refetch after
      // commenting.
      noticeCommentBeans.clear();
      if (data.getComment_list() != null) {
        noticeCommentBeans.addAll(data.getComment_list());
      }
      commentListAdapter.notifyDataSetChanged();
      // Reset so the next fetch, if not after a comment, redraws everything.
      isUpdate = false;
    }
  }

  /**
   * The error code is turned into a message by MyUtils and shown as a toast.
   */
  @Override public void downloadArticleDetailFail(ArticleDetailBean bean) {
    ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
  }

  /**
   * Updates count, icon and state locally without a refetch, and clears the pending flag.
   */
  @Override public void uploadCampusNoticeThumbUpSuccess() {
    ToastUtils.getInstance().showShortToast(this, "点赞成功");
    thumbUpCount++;
    binding.tvThumbCount.setText("" + thumbUpCount);
    isThumbUp = true;
    isThumbUpPending = false;
    binding.ivThumb.setImageResource(R.drawable.ic_thumb);
  }

  /**
   * Refetches with isUpdate set, so only the comment list changes; read and like counts shown stay
   * unchanged.
   */
  @Override public void uploadCampusNoticeCommentSuccess() {
    ToastUtils.getInstance().showShortToast(this, "评论成功");
    isUpdate = true;
    if (mPresenter != null) {
      mPresenter.downloadTeacherArticleDetail(articleId);
    }
  }

  /**
   * Removes the remembered row locally without a refetch and resets the index to 0; if the list
   * has meanwhile shrunk to that index or below, the size check skips the removal.
   */
  @Override public void uploadDeleteCampusNoticeCommentSuccess() {
    ToastUtils.getInstance().showShortToast(this, "删除成功");
    isDeleting = false;
    if (noticeCommentBeans != null && noticeCommentBeans.size() > selectPosition) {
      noticeCommentBeans.remove(selectPosition);
      selectPosition = 0;
      commentListAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Clears both in-flight flags so a later like or delete tap can send again.
   */
  @Override public void uploadCampusNoticeThumbUpFailed(BaseBean bean) {
    isDeleting = false;
    isThumbUpPending = false;
    ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
  }

  /**
   * After the base handling, clears both in-flight flags so the buttons work again.
   */
  @Override public void showThrowable(Throwable e) {
    super.showThrowable(e);
    isDeleting = false;
    isThumbUpPending = false;
  }

  /**
   * Configures the WebView settings and keeps them in mWebSettings so onStart and onStop can
   * toggle JavaScript.
   */
  private void webViewSetting() {
    // setMixedContentMode exists only from Lollipop on, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      binding.webNotice.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    mWebSettings = binding.webNotice.getSettings();
    //需要js交互打开
    mWebSettings.setJavaScriptEnabled(true);
    //将图片调整到适合webView的大小
    mWebSettings.setUseWideViewPort(true);
    //适应内容大小
    mWebSettings.setLoadWithOverviewMode(true);
    // 禁止放大放小
    mWebSettings.setSupportZoom(false);
    mWebSettings.setBuiltInZoomControls(false);
    mWebSettings.setDisplayZoomControls(true);
    //设置WebView的加载优先级
    mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    mWebSettings.setBlockNetworkImage(false);//解决图片不显示
    //设置缓存
    mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    // Pages cannot read file URLs.
    mWebSettings.setAllowFileAccess(false);
    //设置允许JS弹窗
    mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    mWebSettings.setLoadsImagesAutomatically(true);
    mWebSettings.setDefaultTextEncodingName("utf-8");
    mWebSettings.setGeolocationEnabled(true);
    mWebSettings.setDomStorageEnabled(true);
    mWebSettings.setDatabaseEnabled(true);
    mWebSettings.setAppCacheEnabled(true);
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
    }
  }

  private void webViewWithJS() {
    binding.webNotice.addJavascriptInterface(new Object() {
      @JavascriptInterface public void goToPay(String data) {

      }

      @JavascriptInterface public void goToPage(String data) {

      }
    }, "native");
  }

  /**
   * Turns JavaScript back on after onStop turned it off.
   */
  @Override protected void onStart() {
    super.onStart();
    if (mWebSettings != null) {
      mWebSettings.setJavaScriptEnabled(true);
    }
  }

  /**
   * The WebView is resumed before super, and the page is reloaded on each resume when a URL and a
   * token are present, so returning to the screen refreshes it.
   */
  @Override protected void onResume() {
    if (binding.webNotice != null) {
      binding.webNotice.onResume();
      binding.webNotice.resumeTimers();
    }
    super.onResume();
    if (!TextUtils.isEmpty(webPageUrl)) {
      String access_token = MMKVUtils.getString("access_token_pb", "");
      if (!TextUtils.isEmpty(access_token)) {
        binding.webNotice.loadUrl(webPageUrl);
      }
    }
  }

  /**
   * Turns JavaScript off while the activity is not visible; onStart restores it.
   */
  @Override protected void onStop() {
    super.onStop();
    if (mWebSettings != null) {
      mWebSettings.setJavaScriptEnabled(false);
    }
  }

  /**
   * pauseTimers pauses JavaScript timers for every WebView in the process, matched by resumeTimers
   * in onResume.
   */
  @Override protected void onPause() {
    super.onPause();
    if (binding.webNotice != null) {
      binding.webNotice.pauseTimers();
      binding.webNotice.onPause();
    }
  }

  /**
   * Loads an empty page, clears history and destroys the WebView before super, so nothing keeps
   * running after the activity ends.
   */
  @Override protected void onDestroy() {

    if (binding.webNotice != null) {
      binding.webNotice.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
      binding.webNotice.clearHistory();
      binding.webNotice.destroy();
    }
    super.onDestroy();
  }

  /**
   * The back key first steps back through WebView history; with no history, as for native articles
   * whose WebView never loads, the normal back handling finishes the activity.
   */
  @Override public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (screenType == 1) {
        // 如果有上一个网页
        if (binding.webNotice != null) {
          if (binding.webNotice.canGoBack()) {
            // 返回上一个网页
            binding.webNotice.goBack();
            return true;
          }
        }
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  public class MyWebChromeClient extends WebChromeClient {
    @Override public void onProgressChanged(WebView view, int newProgress) {
    }
  }

  public class MyWebViewClient extends WebViewClient {

    /**
     * Loads every clicked link in this WebView and returns true so no other app opens it.
     */
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      view.loadUrl(url);
      return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // The default request overload forwards the URL to the string overload above, so newer
      // devices get the same in-view loading.
      return super.shouldOverrideUrlLoading(view, request);
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }

    @Override public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
    }

    @Override public void onLoadResource(WebView view, String url) {
      super.onLoadResource(view, url);
    }

    @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
    }

    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      handler.cancel();// 证书无效时不继续加载
    }
  }

  /**
   * 处理分享功能
   */
  private void handleShare() {
    // A new popup is built on each share tap.
    BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(), "分享");
    sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
      @Override public void onItemClick(int position) {
        sharePopupWindow.dismiss();
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.setTitle(question);
        shareInfoBean.setDesc("学校通知");
        shareInfoBean.setThumb("");
        // Native articles share a server page keyed by id, e.g. id 42 gives BASE_SHARE_URL +
        // "teacherArticle.html?articleId=42"; web articles share their own page URL.
        if (detailType == 0) {
          shareInfoBean.setWebUrl(HttpConstant.BASE_SHARE_URL + "teacherArticle.html?articleId=" + articleId);
        } else {
          shareInfoBean.setWebUrl(webPageUrl);
        }
        // Position 0 shares to SHARE_MEDIA.WEIXIN and 1 to WEIXIN_CIRCLE, both after checking the
        // same package is installed; other positions share nothing.
        switch (position) {
          case 0:
            if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
              ShareUtils.getInstance().shareWebPage(TeacherArticleActivity.this, SHARE_MEDIA.WEIXIN, shareInfoBean);
            } else {
              ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
            }
            break;
          case 1:
            if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
              ShareUtils.getInstance().shareWebPage(TeacherArticleActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareInfoBean);
            } else {
              ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
            }
            break;
        }
        // The result listener is set after the share call, on every item tap.
        ShareUtils.getInstance().setOnShareHandleResultListener(TeacherArticleActivity.this);
      }
    });
    sharePopupWindow.showPopupWindow();
  }

  @Override public void onShareResult() {
    ToastUtils.getInstance().showShortToast(this, "分享成功!");
  }
}
