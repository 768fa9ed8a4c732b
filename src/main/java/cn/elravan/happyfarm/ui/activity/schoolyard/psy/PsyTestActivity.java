/*
 * Shows a psychological test web page in a WebView and bridges it to native screens. getLayoutView
 * creates the binding that initView and initData both use; initView sets the WebView settings,
 * clients and the JavaScript object named "native", and initData sizes the status bar filler, sets
 * the title, appends the stored access token and current child id to the given URL and loads it.
 * The page calls native.goToPage(json) to open the main, course video or goods detail screen, and
 * native.goToPay(json) to open the payment screen with request code 1000. When a result code of
 * 1001 comes back, onActivityResult calls the page's paysuccessed() function. Links on the
 * starting page's host stay in the WebView, while other links go to whatever app handles them.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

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
import android.webkit.ValueCallback;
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
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean.PayListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyTestContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyTestImp;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.BannerList;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.GsonTools;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ThreadUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

/**
 * 心理测评Activity类
 */

public class PsyTestActivity extends BaseActivity<PsyTestImp> implements PsyTestContract.View, View.OnClickListener {
    /**
     * Log tag used when no app can open an outside link; its text differs from the class name.
     */
    private static final String TAG = "PsyEvaDetailActivity";
    /**
     * Set in getLayoutView; every view in this screen is reached through it, so it must exist
     * before initView or initData runs.
     */
    ActivityPsyEvaDetailBinding binding;
    private WebSettings mWebSettings;
    /**
     * Holds the full URL with its query, and its host is the one shouldOverrideUrlLoading keeps
     * inside the WebView.
     */
    private String webPageUrl;
    private int testId;


    /***************************************************activity基础方法********************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityPsyEvaDetailBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the activity component, which is why initView still checks it
        // for null.
        mActivityComponent.inject(this);

    }

    @Override
    protected void initData() {
        //处理状态栏
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The cast requires the status bar filler's parent to be a LinearLayout; giving the filler
        // the status bar height pushes the title bar below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Missing values fall back to an empty token and child id 0, which are still appended.
            String accessToken = MMKVUtils.getString("access_token_pb", "");
            int studentId = MMKVUtils.getInt("current_children_id", 0);
            webPageUrl = intent.getStringExtra("url");
            webPageUrl = webPageUrl + "?" + "accessToken=" + accessToken + "&" + "studentId=" + studentId;

            String titleName = intent.getStringExtra("title");
            if (titleName != null && titleName.length() > 0) {
                binding.layoutTitle.tvTitleName.setText(titleName);
            } else {
                // An empty text is set explicitly so no placeholder text from the layout stays
                // visible.
                binding.layoutTitle.tvTitleName.setText("");
            }

            // Nothing is loaded when there is no intent.
            binding.webView.loadUrl(webPageUrl);
        }
    }

    @Override
    protected void initView() {
        if (mPresenter != null) {
            // Records a statistic labelled with this page's name, only when a presenter was
            // injected.
            mPresenter.uploadParentDataStatistic("心理测评");
        }
        // Settings, both clients and the JavaScript bridge are put in place here, and the page
        // must be loaded after them so the first load already uses them.
        webViewSetting();
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebChromeClient());
        webViewWithJS();
    }

    /**
     * 配置WebView一些参数
     */
    private void webViewSetting() {
        //此处为系统变量,根据版本设置是否http和https同时显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP sub-resources; this mode exists only from API 21,
            // hence the check.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings = binding.webView.getSettings();
        // 支持JS
        mWebSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(true);
        //设置缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持文件访问
        mWebSettings.setAllowFileAccess(true);
        // 支持通过JS打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        mWebSettings.setDefaultTextEncodingName("utf-8");
        // 授权地理位置
        mWebSettings.setGeolocationEnabled(true);
    }

    private void webViewWithJS() {
        // WebView calls these @JavascriptInterface methods on its own background thread, not the
        // UI thread.
        binding.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void goToPage(final String json) {
                // The bannerList lookup and the activity start are posted to the UI thread.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The JSON's type picks the screen: 1 switches block and opens
                        // MainActivity, 2 opens a course video, 3 and 4 open goods detail with
                        // block_type 1 or 2, and any other type does nothing. For example, type 3
                        // with type id 42 opens goods 42 with block_type 1.
                        BannerList bannerList = GsonTools.changeGsonToBean(json, BannerList.class);
                        Intent intent = new Intent();
                        switch (bannerList.getType()) {
                            case 1:
                                // The block id is stored before the update event is sent, so
                                // handlers that read it see the new value.
                                MMKVUtils.putInt("block_id", bannerList.getType_id());
                                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_BLOCK);
                                intent.setClass(getContext(), MainActivity.class);
                                intent.putExtra("in_type", 0);
                                startActivity(intent);
                                break;
                            case 2:
                                intent.setClass(PsyTestActivity.this, CourseVideoPlayingActivity.class);
                                intent.putExtra("video_type", 2);
                                intent.putExtra("course_id", bannerList.getType_id());
                                startActivity(intent);
                                break;
                            case 3:
                                intent.setClass(PsyTestActivity.this, ShoppingGoodsDetailActivity.class);
                                intent.putExtra("goods_id", bannerList.getType_id());
                                intent.putExtra("block_type", 1);
                                startActivity(intent);
                                break;
                            case 4:
                                intent.setClass(PsyTestActivity.this, ShoppingGoodsDetailActivity.class);
                                intent.putExtra("goods_id", bannerList.getType_id());
                                intent.putExtra("block_type", 2);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }

            @JavascriptInterface
            public void goToPay(String json) {
                Log.e("sunnn", "json is:" + json);
                PayListBean bean = GsonTools.changeGsonToBean(json, PayListBean.class);
                // A pay type id of 0 launches nothing; otherwise the goods name, price, pay type
                // and pay type id are passed to PsyTestPayActivity.
                if (bean.getPay_type_id() != 0) {
                    Intent extraintent = new Intent();
                    extraintent.putExtra("good_name", bean.getGoods_name());
                    extraintent.putExtra("good_price", bean.getPrice());
                    extraintent.putExtra("pay_type", bean.getPay_type());
                    extraintent.putExtra("pay_type_id", bean.getPay_type_id());
                    extraintent.setClass(PsyTestActivity.this, PsyTestPayActivity.class);
                    // Request code 1000 is sent, but onActivityResult checks only the result code.
                    startActivityForResult(extraintent, 1000);
                }
            }
        }, "native");
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //本站的链接由自己处理,其他链接交给浏览器或其他应用软件
            String host = Uri.parse(url).getHost();
            // For example, with a page on host h, a link to h/next loads here, while a link to
            // another host, or a URL with no host, is sent out as ACTION_VIEW.
            if (host != null && host.equals(Uri.parse(webPageUrl).getHost())) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // When no app handles the link it is only logged, and the WebView stays on its
                    // page.
                    Log.e(TAG, "no activity for url: " + url);
                }
            }
            // Returning true means the WebView never navigates by itself; every load goes through
            // the branch above.
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The base implementation forwards to the String overload above, so newer API levels
            // get the same host routing.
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
            // Any certificate error cancels the load, so pages with an invalid certificate are not
            // shown.
            handler.cancel();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
            // A non-empty alert becomes a toast, and confirm runs after it is shown so the page's
            // script continues; an empty alert is confirmed at once.
            if (!TextUtils.isEmpty(message)) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.getInstance().showShortToast(getContext(), message);
                        result.confirm();
                    }
                });
            } else {
                result.confirm();
            }
            // Returning true tells the WebView the alert is handled, so it shows no dialog of its
            // own.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }


    @Override
    protected void onDestroy() {
        if (binding.webView != null) {
            // A blank page is loaded and history cleared before destroy, which must come last
            // because the WebView cannot be used after it.
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always closes the screen instead of moving back through the WebView history.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /********************************************监听事件处理**********************************************************************/

    @Override
    public void onClick(View view) {
        // The left button of the title bar closes the screen.
        if (view.getId() == R.id.btn_left) {
            finish();
        }
    }

    /**
     * 支付完成返回
     *
     * @param requestCode 请求码
     * @param resultCode  响应结果码
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1001 from the payment screen calls the page's paysuccessed() function; its
        // returned value is only logged.
        if (resultCode == 1001) {
            binding.webView.evaluateJavascript("paysuccessed()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Log.e("sunnn", "value = " + value);
                }
            });
        }
    }
}
