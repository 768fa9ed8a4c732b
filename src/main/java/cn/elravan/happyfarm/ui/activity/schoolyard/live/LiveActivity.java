/*
 * Shows a live-stream web page in a WebView and keeps the screen on while it is open. The page
 * address comes from the "live_url" intent extra. It loads only when both that address and the
 * stored "access_token_pb" value are non-empty. initView first configures the WebView settings,
 * then installs the two client classes and a JavaScript bridge named "native", and only then loads
 * the page. The lifecycle overrides pause and resume that same WebView, and finally blank and
 * destroy it. The back key steps through the WebView's history before it closes the screen.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityLiveBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.LiveBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.XiaoELoginBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp.LiveContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp.LiveImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;

/**
 * <pre>
 *     desc   : 直播界面
 * </pre>
 */
public class LiveActivity extends BaseActivity<LiveImp> implements LiveContract.View, View.OnClickListener {

    /**
     * Null until getLayoutView inflates the layout; every other method here reaches the title bar
     * and the WebView through it.
     */
    ActivityLiveBinding binding;

    private int delayMillis = 1000 * 60 * 100;
    /**
     * Chooses the back-key behaviour in onKeyDown: 1 steps back through the WebView history first,
     * and any other value closes the screen at once.
     */
    private int screenType = 1;
    /**
     * Stays null when the activity was started without an intent or without the extra, in which
     * case initView loads nothing.
     */
    private String webPageUrl;
    /**
     * Kept so onStart and onStop can switch JavaScript on and off; it is null until webViewSetting
     * runs, which the null checks in those methods allow for.
     */
    private WebSettings mWebSettings;

    @Override
    protected View getLayoutView() {
        binding = ActivityLiveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Asks the dependency graph to fill the inherited presenter field through
        // LiveActivity_MembersInjector.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Gives the filler view at the top of the title bar the status-bar height, so the title
        // sits below the status bar; the cast requires the filler's parent to be a LinearLayout.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        params.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(params);
        binding.layoutTitle.tvTitleName.setText("直播讲座");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        //屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        if (intent != null) {
            webPageUrl = intent.getStringExtra("live_url");
        }
        //实例化WebSettings
        webViewSetting();
        //2.WebViewClient :处理网页请求
        binding.webLive.setWebViewClient(new MyWebViewClient());
        //WebChromeClient:处理js支持,loading进度条等功能
        binding.webLive.setWebChromeClient(new MyWebChromeClient());

        //HTML与Android交互
        webViewWithJS();
        // Both checks must pass: an empty URL or a missing token leaves the WebView blank, and no
        // message is shown.
        if (!TextUtils.isEmpty(webPageUrl) && !TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
            binding.webLive.loadUrl(webPageUrl);
        }
    }

    private void webViewSetting() {
        // The mixed-content setting only exists from API 21, hence the version check;
        // compatibility mode lets an HTTPS page pull in some HTTP resources.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            binding.webLive.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //5.0以上开启混合模式加载
        }
        mWebSettings = binding.webLive.getSettings();
        mWebSettings.setJavaScriptEnabled(true); // 支持javascript
        mWebSettings.setUseWideViewPort(true); // 将图片调整到适合WebView的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebSettings.setSupportZoom(false);         //不支持缩放，默认为true
        mWebSettings.setBuiltInZoomControls(false);    //设置内置的缩放控件,false表示WebView不支持屏幕缩放
        mWebSettings.setDisplayZoomControls(true);  //显示原生的缩放控件
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 提高渲染的优先级
        mWebSettings.setBlockNetworkImage(false); // 设置图片是否最后加载
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //默认缓存模式
        mWebSettings.setAllowFileAccess(true); // 设置可以访问文件
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式

        mWebSettings.setGeolocationEnabled(true); // 要地理定位

        mWebSettings.setDomStorageEnabled(true); //要HTML5, 设置支持DOMstorage API
        mWebSettings.setDatabaseEnabled(true); //设置支持数据库
        mWebSettings.setAppCacheEnabled(true); //要HTML5, 设置支持应用缓存
    }

    // HTML与Android交互
    private void webViewWithJS() {

        //html调用java中的代码
        binding.webLive.addJavascriptInterface(new Object() {

            // Only methods carrying this annotation can be called from page script, through the
            // object registered under the name "native".
            @JavascriptInterface
            public void goToPay(final String s) {
                //H5支付
            }

            @JavascriptInterface
            public void goToPage(final String s) {
                //跳转
            }

        }, "native");
    }


    /**
     * Turns JavaScript back on each time the screen becomes visible again, undoing the switch-off
     * in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mWebSettings != null) {
            mWebSettings.setJavaScriptEnabled(true);
        }
    }

    /**
     * resumeTimers undoes pauseTimers from onPause; those timers are shared by every WebView in
     * the process, so without this call none of them would run scripts again.
     */
    @Override
    protected void onResume() {
        if (binding.webLive != null) {
            binding.webLive.onResume();
            binding.webLive.resumeTimers();
        }
        super.onResume();
    }

    /**
     * Switches JavaScript off while the screen is hidden; onStart turns it back on.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mWebSettings != null) {
            mWebSettings.setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.webLive != null) {
            binding.webLive.pauseTimers();  //小心这个！！！暂停整个WebView所有布局、解析、JS。
            binding.webLive.onPause();      //暂停当前的渲染过程(这个不影响JS)。
        }
    }

    @Override
    protected void onDestroy() {
        // Replaces the current page, including any stream that is playing, with an empty document
        // and clears the history before destroy; destroy comes last because the WebView cannot be
        // used after it.
        if (binding.webLive != null) {
            //清空的网页
            binding.webLive.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //清除当前webView访问的历史记录
            binding.webLive.clearHistory();
            //释放资源
            binding.webLive.destroy();

        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true in both branches so the system does not also apply its own back handling;
        // other keys fall through to the default.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监听到返回键
            if (screenType == 1) {
                if (binding.webLive != null && binding.webLive.canGoBack()) { //返回上一页面
                    binding.webLive.goBack();
                } else { //退出H5界面
                    finish();
                }
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public class MyWebViewClient extends WebViewClient {
        /**
         * Older API levels call this overload: each link is reloaded in this same WebView, and
         * returning true keeps the system from handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;//拦截URL
        }

        /**
         * Newer API levels call this overload; its default implementation forwards the URL to the
         * string overload above, so both paths end in the same loadUrl.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //Android回调开始加载方法
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //Android回调成功加载方法
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            //加载资源回调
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
         * Cancelling instead of calling proceed rejects the connection, so content from a host
         * whose certificate fails is not shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时停止加载
            handler.cancel();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        //核心观点是，WebViewClient负责处理和界面显示无关的东西，例如页面收否开始加载、结束加载、加载过程中出现错误等等；而WebChromeClient负责处理和页面显示相关的东西，例如显示加载进度、JS警告框、JS输入框、页面图标、页面标题（title）等等。
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    }

    /**
     * Only the title bar's back button uses this listener, so a click on it closes the screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }

    //***************************************************直播相关************************************************
    @Override
    public void downloadXiaoETongTokenSuccess(LiveBean.Data data) {

    }

    @Override
    public void downloadXiaoETongTokenFailed(LiveBean bean) {

    }

    @Override
    public void requestXiaoETongUrlSuccess(XiaoELoginBean.Data data) {

    }

    @Override
    public void requestXiaoETongUrlFailed(XiaoELoginBean bean) {

    }


}
