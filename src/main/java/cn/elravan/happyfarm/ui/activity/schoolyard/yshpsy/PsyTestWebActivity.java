/*
 * Shows a web page in a WebView under a title bar, taking its address and heading from the "url"
 * and "title" intent extras. initData reads the extras, and initView configures the WebView,
 * attaches the clients and a script bridge, and then loads the address. onResume loads it instead
 * if it was not loaded yet, and pageLoaded makes sure the load happens only once. Both loads also
 * need a non-empty value stored under "access_token_pb". The lifecycle overrides pause, resume and
 * tear down the WebView, and switch JavaScript off while the screen is stopped.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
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

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityPsyTestWebBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.UserPlanListContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.UserPlanListImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;

public class PsyTestWebActivity extends BaseActivity<UserPlanListImp> implements UserPlanListContract.View, View.OnClickListener {
    ActivityPsyTestWebBinding binding;
    private WebSettings mWebSettings;
    private String webPageUrl;
    private String title;
    /**
     * Set by whichever of initView or onResume loads webPageUrl first, so the other one skips the
     * load.
     */
    private boolean pageLoaded;


    @Override
    protected View getLayoutView() {
        binding = ActivityPsyTestWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // The filler view above the title is sized to the status bar height, so the title row sits
        // just below the status bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("心理测评");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            webPageUrl = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
            // An empty or missing title extra keeps the default heading set above.
            if (!TextUtils.isEmpty(title)) {
                binding.layoutTitle.tvTitleName.setText(title);
            }
        }
    }

    @Override
    protected void initView() {
        // Settings, clients and the script bridge are all set up before loadUrl, so the first page
        // load already runs with them.
        webViewSetting();
        binding.webPsyTest.setWebViewClient(new MyWebViewClient());
        binding.webPsyTest.setWebChromeClient(new MyWebChromeClient());
        webViewWithJS();
        // Without both a URL and a stored token nothing loads here, and onResume repeats the same
        // check later.
        if (!TextUtils.isEmpty(webPageUrl) && !TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
            pageLoaded = true;
            binding.webPsyTest.loadUrl(webPageUrl);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load the link itself instead of handing it to
            // another app.
            return false;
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
         * There is one flag per client instance, and initView installs a single client, so at most
         * one main-frame reload happens per activity. A page that keeps failing therefore does not
         * reload in a loop.
         */
        private boolean reloaded = false;

        /**
         * This overload also fires for failed subresources; only the first main-frame failure
         * reloads the whole page from webPageUrl.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame() && !reloaded) {
                reloaded = true;
                view.loadUrl(webPageUrl);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes the WebView abandon any load whose certificate fails validation
            // instead of showing it.
            handler.cancel();
        }

    }


    private void webViewSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21, hence the version check; this mode lets
            // an HTTPS page load some HTTP resources.
            binding.webPsyTest.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings = binding.webPsyTest.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(false); //不支持放大缩小
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(true);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setBlockNetworkImage(false);
        // LOAD_DEFAULT uses the HTTP cache as the response headers allow.
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setGeolocationEnabled(true); //定位
        mWebSettings.setDomStorageEnabled(true); //缓存
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
    }

    private void webViewWithJS() {
        // Page scripts reach this object under the name "native", and only methods marked
        // @JavascriptInterface can be called from them.
        binding.webPsyTest.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void goToPage(String page) {
            }

            @JavascriptInterface
            public void goToPay(String payParams) {
            }
        }, "native");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mWebSettings != null) {
            // Turned back on here because onStop turns it off; mWebSettings stays null until
            // initView has run.
            mWebSettings.setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        if (binding.webPsyTest != null) {
            // resumeTimers undoes the process-wide pauseTimers from onPause; without it,
            // JavaScript timers in every WebView would stay stopped.
            binding.webPsyTest.onResume();
            binding.webPsyTest.resumeTimers();
        }
        super.onResume();
        // This loads webPageUrl on resume only when it has not been loaded yet, so coming back to
        // the screen keeps in-page state.
        if (!pageLoaded && !TextUtils.isEmpty(webPageUrl) && !TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
            pageLoaded = true;
            binding.webPsyTest.loadUrl(webPageUrl);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWebSettings != null) {
            // Switching scripts off keeps the page from running JavaScript while the screen is not
            // visible.
            mWebSettings.setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.webPsyTest != null) {
            // pauseTimers pauses layout, parsing and JavaScript timers for all WebViews in the
            // process, not just this one.
            binding.webPsyTest.pauseTimers();
            binding.webPsyTest.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        //取消任务，防止内存泄漏
        if (binding.webPsyTest != null) {
            // An empty document is loaded first to stop the current page, then history is cleared
            // and the WebView is destroyed, all before super.onDestroy.
            binding.webPsyTest.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webPsyTest.clearHistory();
            binding.webPsyTest.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen at once rather than stepping back through the WebView's page
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
