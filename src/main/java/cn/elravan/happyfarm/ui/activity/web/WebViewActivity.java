/*
 * Full-screen page that shows one URL in a WebView under a title bar, started through startPage
 * with the title and URL as intent extras. initData reads those extras and sizes a status-bar
 * spacer, initView configures the WebView and attaches its clients and a JavaScript bridge, and
 * onResume loads the URL once there is a stored access token and no page is shown yet. Lifecycle
 * methods pause and resume the WebView's timers and switch JavaScript on and off, and onDestroy
 * blanks and destroys it. The back key and the title's left button step back through WebView
 * history before leaving.
 */
package cn.elravan.happyfarm.ui.activity.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import cn.elravan.happyfarm.databinding.ActivityWebViewBinding;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;

public class WebViewActivity extends BaseActivity<WebViewImp> implements WebViewContract.View, View.OnClickListener {

    private static final String TAG = "WebViewActivity";
    private static final int REQUEST_PAY_CODE = 1003;

    /**
     * Set by webViewSetting so that onStart and onStop can switch JavaScript; it stays null until
     * that runs, hence their null checks.
     */
    private WebSettings mWebSettings;
    /**
     * URL from the launching intent; onResume loads it only while the WebView has no current URL.
     */
    private String webPageUrl;
    private ActivityWebViewBinding binding;

    /**
     * Does nothing when context is null; the extra keys must match the ones initData reads,
     * title_name and web_page_url.
     */
    public static void startPage(Context context, String title, String url){
        if (context == null){
            return;
        }
        Intent pageIntent = new Intent(context, WebViewActivity.class);
        pageIntent.putExtra("title_name", title);
        pageIntent.putExtra("web_page_url",url);
        context.startActivity(pageIntent);
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * The binding is created and stored here, and every other method that touches binding relies
     * on this having run first.
     */
    @Override
    protected View getLayoutView() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        // The spacer's height is set to the status-bar height so the title bar sits below it; the
        // cast requires the spacer's layout params to be LinearLayout params.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        // Cleared first so the title stays blank when there is no intent.
        binding.layoutTitle.tvTitleName.setText("");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        Intent pageIntent = getIntent();
        // A missing URL extra leaves webPageUrl null, and onResume then loads nothing.
        if (pageIntent != null){
            webPageUrl = pageIntent.getStringExtra("web_page_url");
            String pageTitleName = pageIntent.getStringExtra("title_name");
            Log.e("devlog","webPageUrl is:" + webPageUrl);
            binding.layoutTitle.tvTitleName.setText(pageTitleName);
        }
    }

    @Override
    protected void initView() {
        webViewSetting();

        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebChromeClient());

        webViewWithJS();
    }

    /**
     * Receives page-load progress but ignores it.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }

    private void webViewSetting() {
        // Mixed-content mode exists only from Lollipop on, so older versions keep their default
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings = binding.webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        mWebSettings.setSupportZoom(false); //不支持缩放
        mWebSettings.setBuiltInZoomControls(false);//是否支持放大操作缩小操作，设置显示缩放按钮，还是使用手势缩放
        mWebSettings.setDisplayZoomControls(true);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        mWebSettings.setBlockNetworkImage(false);// 可根据业务需求自己设置是否禁用图片加载

        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存模式设定
        mWebSettings.setAllowFileAccess(true);//是否允许访问文件
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        mWebSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式

        mWebSettings.setGeolocationEnabled(true);//启用地理定位
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
    }

    private void webViewWithJS() {
        binding.webView.addJavascriptInterface(new Object(){
            @JavascriptInterface
            public void goToPage(String pageInfo){

            }

            @JavascriptInterface
            public void goToPay(String payInfo){

            }
        }, "native");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Turns JavaScript back on whenever the activity becomes visible, undoing onStop.
        if (mWebSettings != null){
            mWebSettings.setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        if (binding.webView != null){
            binding.webView.onResume();
            binding.webView.resumeTimers(); //恢复所有webView的布局、解析和JavaScript的计时器
        }
        super.onResume();
        // Loads only when a URL was given and the WebView shows nothing yet, so returning to the
        // screen does not reload the page. The load also waits for a non-empty access_token_pb
        // value from MMKVUtils; without one the page stays blank and the check repeats on each
        // resume.
        if (!TextUtils.isEmpty(webPageUrl) && binding.webView.getUrl() == null) {
            String accessToken = MMKVUtils.getString("access_token_pb", "");
            if (!TextUtils.isEmpty(accessToken)) {
                binding.webView.loadUrl(webPageUrl);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Turns JavaScript off while the activity is hidden; onStart turns it back on.
        if (mWebSettings != null){
            mWebSettings.setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers acts on every WebView in the process, not only this one, so another WebView
        // screen shown afterwards depends on its own resumeTimers call.
        if (binding.webView != null){
            binding.webView.pauseTimers(); //onPause事件中真正的暂停WebView中Js解析等各种服务,防止在不需要WebView可见的时候也消耗资源，比如切换新的Activity时
            binding.webView.onPause();  //暂停WebView的动画、地理定位等处理
        }
    }

    @Override
    protected void onDestroy() {
        // Blanks the page and clears history before destroy(); after destroy() the WebView must
        // not be used again, so this runs last, before super.onDestroy.
        if (binding.webView != null){
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory(); //清除历史记录
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks WebView history; only when there is none does the key fall through to
        // the default handling, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (binding.webView != null) && binding.webView.canGoBack()) {
            binding.webView.goBack(); //返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // The title's left button mirrors the back key: step back in history if possible,
        // otherwise finish.
        if (view.getId() == R.id.btn_left){
            if (binding.webView.canGoBack()){
                binding.webView.goBack();
            }else {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class MyWebViewClient extends WebViewClient {
        /**
         * Loads each link the page follows in this same WebView rather than handing it to another
         * app; returning true tells WebView that the load has been handled here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url); //使用当前的WebView加载网页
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

        /**
         * Any certificate error cancels the load, so pages with invalid certificates are not
         * shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); // 拒绝无效证书
        }
    }
}
