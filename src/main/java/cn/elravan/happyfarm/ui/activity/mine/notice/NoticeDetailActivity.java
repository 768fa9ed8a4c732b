/*
 * Shows a score notice for the current child. initData sizes the status bar, reads notice_id and
 * configures the X5 WebView. initView builds two three-column score grids and requests the notice
 * with the child id and notice id, so initData must run first for the id to be set. The success
 * callback fills the student header, the HTML body, both grids, and the principal and teacher
 * sections, hiding each section that is absent. Clicks close the page, play the principal video,
 * or open MemberActivity.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityNoticeDetailBinding;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.activity.mine.notice.adapter.NoticeScoreAdapter;
import cn.elravan.happyfarm.ui.activity.mine.notice.bean.ScoreNoticeDetailBean;
import cn.elravan.happyfarm.ui.activity.mine.notice.mvp.NoticeDetailContract;
import cn.elravan.happyfarm.ui.activity.mine.notice.mvp.NoticeDetailImp;
import cn.elravan.happyfarm.ui.fragment.schoolyard.VideoPlayActivity;
import cn.elravan.happyfarm.utils.CommonUtil;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetailActivity extends BaseActivity<NoticeDetailImp> implements NoticeDetailContract.View, View.OnClickListener {

    ActivityNoticeDetailBinding binding;

    /**
     * Stays 0 when the intent is null or has no notice_id extra.
     */
    private int noticeId;
    private int childId;

    /**
     * This same list object is handed to the adapter. The success callback refills it in place
     * with clear and addAll, then notifies the adapter.
     */
    List<ScoreNoticeDetailBean.Data.ScoreInfo> scoreInfos = new ArrayList<>();
    NoticeScoreAdapter noticeScoreAdapter;

    List<ScoreNoticeDetailBean.Data.ScoreInfo> specialScoreInfos = new ArrayList<>();
    NoticeScoreAdapter specialNoticeScoreAdapter;

    /**
     * Null until master_info arrives. Until then, clicks on the video card do nothing.
     */
    private String videoUrl;
    private String webPageUrl;

    @Override
    protected View getLayoutView() {
        binding = ActivityNoticeDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        //适配沉浸式状态栏
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams paramTitle = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        paramTitle.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(paramTitle);

        binding.layoutTitle.tvTitleName.setText("通知书");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        Intent intent = getIntent();
        if(null != intent){
            noticeId = intent.getIntExtra("notice_id",0);
        }
        // The settings and clients are in place before the success callback loads any HTML into
        // the view.
        initWebViewSettings();
    }

    @Override
    protected void initView() {
        childId = MMKVUtils.getInt("current_children_id", 0);
        scoreInfos.clear();
        // Three columns per row, so for example 7 scores fill rows of 3, 3 and 1.
        binding.rvTestScore.setLayoutManager(new GridLayoutManager(this, 3));
        noticeScoreAdapter = new NoticeScoreAdapter(this, scoreInfos);
        binding.rvTestScore.setAdapter(noticeScoreAdapter);

        specialScoreInfos.clear();
        binding.rvSpecialTestScore.setLayoutManager(new GridLayoutManager(this, 3));
        specialNoticeScoreAdapter = new NoticeScoreAdapter(this, specialScoreInfos);
        binding.rvSpecialTestScore.setAdapter(specialNoticeScoreAdapter);

        // This request uses noticeId from initData and childId read just above. A missing MMKV
        // value sends 0.
        if(null != mPresenter){
            mPresenter.getScoreNoticeDetail(childId,noticeId);
        }
        binding.rlXzSp.setOnClickListener(this);
        binding.btnGotoMember.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if(vId == R.id.btn_left){
            finish();
        }else if(vId == R.id.rl_xz_sp){
            // Null or empty URLs are skipped, so tapping before the data loads has no effect.
            if(!TextUtils.isEmpty(videoUrl)){
                VideoPlayActivity.startPage(getContext(),videoUrl,videoUrl);
            }
        }else if(vId == R.id.btn_goto_member){
            Intent mIntent = new Intent();
            mIntent.setClass(this,MemberActivity.class);
            // Opens the member page with request code 1002. This page does not reload itself
            // afterwards.
            startActivityForResult(mIntent,1002);
        }
    }

    /**
     * 获取通知详情数据成功
     * @param data
     */
    @Override
    public void getScoreNoticeDetailSuccess(ScoreNoticeDetailBean.Data data) {
        if(null != data){
            if(null != data.getStudent_info()){
                GlideUtils.loadImageUrl(data.getStudent_info().getStudent_head_img(),binding.ivStudentPic, R.drawable.ic_avatar_default);
                binding.tvStudentName.setText(data.getStudent_info().getStudent_name());
                // The school and class names are joined with no separator, for example "North
                // School" + "Class 2" gives "North SchoolClass 2".
                binding.tvStudentClass.setText(data.getStudent_info().getSchool_name()+data.getStudent_info().getClass_name());
            }
            if(!TextUtils.isEmpty(data.getSchool_notice_content())){
                // The HTML string is loaded with a null base URL as UTF-8 text/html. The client's
                // onPageFinished resizes the view again once the page has finished loading.
                binding.wvNoticeContent.loadDataWithBaseURL(null,data.getSchool_notice_content(),"text/html","UTF-8",null);
                ViewGroup.LayoutParams layoutParams = binding.wvNoticeContent.getLayoutParams();
                // The reported content height goes through CommonUtil.dp2px before becoming the
                // layout height.
                layoutParams.height = CommonUtil.dp2px(getContext(),binding.wvNoticeContent.getContentHeight());
                binding.wvNoticeContent.setLayoutParams(layoutParams);
            }
            // A null or empty list only hides the title. The list is not cleared, so the grid
            // keeps any earlier items.
            if((null != data.getScore_info()) && (data.getScore_info().size() > 0)){
                binding.ivTestScoreTitle.setVisibility(View.VISIBLE);
                scoreInfos.clear();
                scoreInfos.addAll(data.getScore_info());
                noticeScoreAdapter.notifyDataSetChanged();
            }else{
                binding.ivTestScoreTitle.setVisibility(View.GONE);
            }
            if((null != data.getSpecial_score_info()) && (data.getSpecial_score_info().size() > 0)){
                binding.ivSpecialTestScoreTitle.setVisibility(View.VISIBLE);
                specialScoreInfos.clear();
                specialScoreInfos.addAll(data.getSpecial_score_info());
                specialNoticeScoreAdapter.notifyDataSetChanged();
            }else{
                binding.ivSpecialTestScoreTitle.setVisibility(View.GONE);
            }
            // The principal block is the only place that sets videoUrl. When master_info is
            // absent, an earlier videoUrl is kept.
            if(null != data.getMaster_info()){
                binding.llXzjy.setVisibility(View.VISIBLE);
                binding.tvPresidentName.setText(data.getMaster_info().getName());
                binding.tvPresidentDesc.setText(data.getMaster_info().getMotto());
                // The content text is always cleared here. Only the name, motto, avatar and video
                // fields come from master_info.
                binding.tvPresidentContent.setText("");
                GlideUtils.loadImageUrl(data.getMaster_info().getHead_img(),binding.ivPresidentHeadPic, R.drawable.ic_avatar_default);
                videoUrl = data.getMaster_info().getVideo_url();
                GlideUtils.loadImageUrl(data.getMaster_info().getVideo_img(),binding.ivPresidentVideoCover, R.drawable.ic_course_default1);
            }else{
                binding.llXzjy.setVisibility(View.GONE);
            }
            //关联老师
            if(null != data.getTeacher_info()){
                binding.llSsxy.setVisibility(View.VISIBLE);
                binding.tvTeacherName.setText(data.getTeacher_info().getName());
                // A null motto leaves the text empty.
                binding.tvTeacherDesc.setText(data.getTeacher_info().getMotto());
                binding.tvTeacherSaidContent.setText(data.getTeacher_info().getTeacher_comment());
                GlideUtils.loadImageUrl(data.getTeacher_info().getHead_img(),binding.ivTeacherHeadPic, R.drawable.ic_avatar_default);
            }else{
                binding.llSsxy.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取通知详情数据失败
     * @param bean
     */
    @Override
    public void getScoreNoticeDetailFailed(ScoreNoticeDetailBean bean) {
        // The toast text comes from MyUtils.getErrorMsg for the bean's error code.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings settings = binding.wvNoticeContent.getSettings();
        // Wide viewport off with overview mode on makes the HTML lay out at the view's own width.
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        //设置是否支持js
        settings.setJavaScriptEnabled(true);
        // Mixed-content mode exists only from API 21. The value is taken from the platform
        // android.webkit constant and passed to the X5 settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许混合内容，http脚本除外
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        settings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes, an 8 MiB app-cache limit.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setDatabaseEnabled(true);
        // The database and the app cache share one web_cache directory under the app's internal
        // files dir.
        String dbPath = getContext().getFilesDir().getAbsolutePath() + "/web_cache";
        settings.setDatabasePath(dbPath);
        settings.setAppCachePath(dbPath);
        settings.setAppCacheEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setBlockNetworkImage(false);

        //去掉滚动条
        binding.wvNoticeContent.setHorizontalScrollBarEnabled(false);
        binding.wvNoticeContent.setVerticalScrollBarEnabled(false);
        // The field client is already set here, because instance field initializers run during
        // construction, before any lifecycle call.
        binding.wvNoticeContent.setDrawingCacheEnabled(true);
        binding.wvNoticeContent.setWebChromeClient(getX5WebChromeClient());
        binding.wvNoticeContent.setWebViewClient(client);
    }

    /**
     * WebViewClient
     */
    private WebViewClient client = new WebViewClient() {
        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        // Belongs to this one client instance and is never reset, so at most one reload happens
        // per activity.
        private boolean reloadedForHeight;

        @Override
        public void onPageFinished(WebView view, String url) {
            //判断是否有内容，重新确定WebView高度
            int webViewContentHeight = view.getContentHeight();
            // A height of 0 means no content was measured. The page is reloaded once, and this
            // callback then runs again for the reloaded page.
            if(webViewContentHeight > 0){
                //设置WebView高度
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Converts the measured content height through dp2px, the same conversion the
                // success callback uses.
                layoutParams.height = CommonUtil.dp2px(getContext(),webViewContentHeight);
                view.setLayoutParams(layoutParams);
            }else if(!reloadedForHeight){
                reloadedForHeight = true;
                view.reload();
            }
            // The superclass callback runs on every path, including after a reload is started.
            super.onPageFinished(view, url);
        }
    };


    /**
     * Each call returns a new client. onJsAlert is its only override, so other JavaScript dialogs
     * keep the default behaviour.
     */
    private WebChromeClient getX5WebChromeClient() {
        return new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // JavaScript alerts are shown in a non-cancellable dialog that needs an OK tap.
                // The alert is confirmed to the page when OK is tapped.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Alert");
                // In onJsAlert the second string is the alert message. The first string is not
                // shown.
                builder.setMessage(s1);
                builder.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    jsResult.confirm();
                    dialogInterface.dismiss();
                });
                builder.setCancelable(false);
                builder.create().show();
                // Returning true tells the WebView the alert is handled, so it does not show its
                // own dialog and waits for confirm.
                return true;
            }

        };
    }




    /**
     * Adds nothing beyond the superclass. The WebView is not destroyed explicitly here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page directly instead of stepping back through WebView history. Other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
