/*
 * Shows one assessment result as a web page and lets that page open native screens. initData takes
 * the url and title extras. initView configures the WebView, attaches the navigation client and
 * the alert-handling chrome client, and registers a JavaScript object named native. The page
 * itself loads in onResume, only once and only when an access token is stored. Lifecycle callbacks
 * keep the WebView in step: JavaScript is off between onStop and onStart, timers pause and resume
 * with the activity, and onDestroy blanks and destroys the view, while the back key and the
 * title's left button step back through web history before closing.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityPsyEvaDetailBinding;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyEvaDetailContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyEvaDetailImp;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.BannerList;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.GsonTools;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ThreadUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

/**
 * 能力测评--列表--详情--测评结果
 */

public class PsyEvaDetailActivity extends BaseActivity<PsyEvaDetailImp> implements PsyEvaDetailContract.View, View.OnClickListener {

    private static final String TAG = "PsyEvaDetailActivity";

    ActivityPsyEvaDetailBinding binding;

    /**
     * Start page from the url extra; its host also decides which links stay inside the WebView.
     */
    private String webPageUrl;
    /**
     * Kept so onStart and onStop can toggle JavaScript; null until webViewSetting runs.
     */
    private WebSettings mWebSettings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected View getLayoutView() {
        binding = ActivityPsyEvaDetailBinding.inflate(getLayoutInflater());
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

        Intent intent = getIntent();
        if (intent != null) {
            webPageUrl = intent.getStringExtra("url");
            Log.e("sunnn", "webPageUrl is:" + webPageUrl);
            String titleName = intent.getStringExtra("title");
            // A null or empty title clears the title text.
            if (titleName != null && titleName.length() > 0) {
                binding.layoutTitle.tvTitleName.setText(titleName);
            } else {
                binding.layoutTitle.tvTitleName.setText("");
            }

        }

    }

    @Override
    protected void initView() {
        // 初始化webView内核
        webViewSetting();

        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebChromeClient());

        // Registered before any load happens, which matters because WebView exposes an added
        // interface only to pages loaded after the call.
        webViewWithJS();

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void webViewSetting() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, compatibility mode lets an HTTPS page load some HTTP content instead of
            // blocking all of it.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebSettings = binding.webView.getSettings();
        // 设置支持JavaScript
        mWebSettings.setJavaScriptEnabled(true);

        // Honors the page's viewport tag; together with overview mode below, a wide page is shown
        // zoomed out to the screen width.
        mWebSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小 缩放到适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);
        // User zooming is switched off.
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

        }

    }

    private void webViewWithJS() {

        // Page script calls these methods as native.goToPay and native.goToPage; only methods
        // marked with JavascriptInterface are reachable from the page.
        binding.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface   //仍然必不可少
            public void goToPay(String dataStr) {
            }

            //此方法由运行在WebView中的HTML5页面调用，根据传来的数据跳转页面
            @JavascriptInterface   //仍然必不可少
            public void goToPage(final String bannerStr) {

                // Bridge calls arrive on a WebView background thread, so parsing and starting
                // activities are moved to the UI thread.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        //转换成BannerList这个对象，
                        BannerList bannerList = GsonTools.changeGsonToBean(bannerStr, BannerList.class);

                        // A type outside 1 to 4 matches no case, so nothing is started.
                        Intent intent = new Intent();
                        //根据type的不同跳转不同的页面 type的取值范围是[1-4]
                        switch (bannerList.getType()) {

                            case 1:// 首页左上角的模块切换  type_id 定义在SP中

                                // The block id is stored before the update event is sent, so the
                                // new value is already in place when the event goes out.
                                MMKVUtils.putInt("block_id", bannerList.getType_id());
                                //发送更新首页数据事件
                                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_BLOCK);
                                intent.setClass(getContext(), MainActivity.class);
                                intent.putExtra("in_type", 0);
                                startActivity(intent);
                                break;
                            case 2:// 视频详情页

                                intent.setClass(PsyEvaDetailActivity.this, CourseVideoPlayingActivity.class);
                                // video_type 2 together with the course id tells
                                // CourseVideoPlayingActivity which video to play.
                                intent.putExtra("video_type", 2);
                                intent.putExtra("course_id", bannerList.getType_id());
                                startActivity(intent);
                                break;
                            case 3:// 商品详情页

                                intent.setClass(PsyEvaDetailActivity.this, ShoppingGoodsDetailActivity.class);
                                intent.putExtra("goods_id", bannerList.getType_id());
                                // Types 3 and 4 open the same screen and differ only in
                                // block_type: 1 for a goods item, 2 for an activity page.
                                intent.putExtra("block_type", 1);
                                startActivity(intent);
                                break;
                            case 4:// 轮播图为活动（新页面）

                                intent.setClass(PsyEvaDetailActivity.this, ShoppingGoodsDetailActivity.class);
                                intent.putExtra("goods_id", bannerList.getType_id());
                                intent.putExtra("block_type", 2);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        }, "native");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mWebSettings != null) {
            // Re-enables the JavaScript that onStop switched off, so the page runs scripts again
            // when it comes back into view.
            mWebSettings.setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        if (binding.webView != null) {
            // The WebView resumes before super.onResume, and the load check below runs after both.
            binding.webView.onResume();
            // resumeTimers and pauseTimers act on every WebView in the process, not only this one.
            binding.webView.resumeTimers();
        }

        super.onResume();
        // Loads once: getUrl stays null until the first load, so later resumes, e.g. coming back
        // from a screen opened by goToPage, do not reload. An empty url never loads, and an empty
        // access_token_pb on the first resume postpones the load to a later resume after a token
        // is stored.
        if (!TextUtils.isEmpty(webPageUrl) && binding.webView.getUrl() == null && !TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
            binding.webView.loadUrl(webPageUrl);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWebSettings != null) {
            // Keeps scripts from running while the screen is hidden; onStart reverses this.
            mWebSettings.setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.webView != null) {
            binding.webView.pauseTimers();
            binding.webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding.webView != null) {
            // Replaces the page with empty content and drops the history before destroy, so the
            // current page is unloaded first.
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through in-page history first, e.g. after two link hops two presses go back
        // and the third reaches the activity's normal back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // The title's back button follows the same rule as the back key.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }

                break;

            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri target = Uri.parse(url);
            String host = TextUtils.isEmpty(webPageUrl) ? null : Uri.parse(webPageUrl).getHost();
            if (host != null && host.equalsIgnoreCase(target.getHost())) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "no activity for url: " + url);
                }
            }
            return true;

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The base implementation passes the request's URL to the string overload above, so
            // newer API levels take the same path.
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
            // Any certificate error cancels loading of that resource.
            handler.cancel();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        /**
         * Page alert() calls become short toasts instead of dialogs; confirming the result
         * releases the waiting script, and returning true stops WebView from showing its own
         * dialog.
         */
        @Override
        public boolean onJsAlert(WebView view, final String url, final String message, final JsResult result) {
            if (!TextUtils.isEmpty(message)) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.getInstance().showShortToast(PsyEvaDetailActivity.this.getContext(), message);
                        result.confirm();
                    }
                });

            } else {
                // An empty message is confirmed at once without a toast.
                result.confirm();
            }
            return true;
        }
    }

}
