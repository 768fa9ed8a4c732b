/*
 * Shows an assessment's result page in a WebView under a title bar padded below the status bar,
 * with a back button that closes the screen. initData stores the URL from the launching Intent and
 * initView then configures the WebView and loads it, so initData must run first. The lifecycle
 * overrides keep the WebView's rendering and timers in step with the activity and tear it down on
 * destroy.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityPsyTestResultBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.UserPlanListContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.UserPlanListImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;

/**
 * Shows an assessment's result page in a WebView. The page URL arrives as the "url" intent extra,
 * as for PsyTestWebActivity.
 */
public class PsyTestResultActivity extends BaseActivity<UserPlanListImp> implements UserPlanListContract.View, View.OnClickListener {
    /**
     * Created in getLayoutView; every other method reaches the views through it, so it must be
     * inflated before initData and initView run.
     */
    ActivityPsyTestResultBinding binding;
    private WebSettings mWebSettings;
    /**
     * Set only from the "url" extra; stays null when there is no Intent or no extra, and then
     * nothing is loaded.
     */
    private String webPageUrl;

    @Override
    protected View getLayoutView() {
        binding = ActivityPsyTestResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The filler takes the status bar height so the title bar sits below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("测评结果");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        // getIntent() is checked before reading; getStringExtra returns null when "url" is absent.
        Intent intent = getIntent();
        if (intent != null) {
            webPageUrl = intent.getStringExtra("url");
        }
    }

    @Override
    protected void initView() {
        // Settings are applied before the client is set and before loadUrl, so the first load
        // already runs with JavaScript and DOM storage on.
        webViewSetting();
        // The custom client overrides only certificate-error handling; everything else keeps
        // WebViewClient's default behaviour.
        binding.webPsyResult.setWebViewClient(new MyWebViewClient());
        // As in PsyTestWebActivity, the page loads only with a URL and a stored "access_token_pb".
        if (!TextUtils.isEmpty(webPageUrl) && !TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
            binding.webPsyResult.loadUrl(webPageUrl);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left button is routed here, and it closes the activity.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    public class MyWebViewClient extends WebViewClient {
        /**
         * Any certificate error cancels the load.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }

    private void webViewSetting() {
        // setMixedContentMode exists from API 21; compatibility mode lets an HTTPS page still load
        // some HTTP content such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webPsyResult.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The same settings object as above, kept in mWebSettings for the remaining calls.
        mWebSettings = binding.webPsyResult.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // With overview mode, the page is laid out at its viewport width and then zoomed out to
        // fit the screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(false); //不支持放大缩小
        // Zoom support is off, so built-in controls are switched off too and no pinch or zoom
        // buttons appear.
        mWebSettings.setBuiltInZoomControls(false);
        // LOAD_DEFAULT uses a cached copy while it is valid, otherwise the network.
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setDomStorageEnabled(true); //缓存
        mWebSettings.setDatabaseEnabled(true);
    }

    @Override
    protected void onResume() {
        // Resumes the WebView before the activity; resumeTimers and pauseTimers act on every
        // WebView in the process, not only this one.
        if (binding.webPsyResult != null) {
            binding.webPsyResult.onResume();
            binding.webPsyResult.resumeTimers();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Mirrors onResume in reverse: the activity pauses first, then the timers and the WebView.
        super.onPause();
        if (binding.webPsyResult != null) {
            binding.webPsyResult.pauseTimers();
            binding.webPsyResult.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding.webPsyResult != null) {
            // Loading an empty page first stops the current page's scripts and media; history is
            // then cleared and the WebView destroyed before the activity's own onDestroy.
            binding.webPsyResult.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webPsyResult.clearHistory();
            binding.webPsyResult.destroy();
        }
        super.onDestroy();
    }
}
