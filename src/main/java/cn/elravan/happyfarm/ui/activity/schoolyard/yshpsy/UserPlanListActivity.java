/*
 * Lists a user's assessment records and opens the tapped one in a web screen. initData takes the
 * access token from the "psy_token" extra, and initView binds the adapter to the userRecords list
 * and starts downloadUserPlanList. That method fetches one page of records over HTTP and swaps
 * them into the list on the UI thread. A tap calls onItemClick, which asks downloadPlanToken for a
 * page token for the record's archive id and then starts PsyTestWebActivity with the resulting
 * page URL and the record's name. Both requests are asynchronous OkHttp calls that end in a list
 * update, a new screen or a toast.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityUserPlanListBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.adapter.UserPlanAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.UserPlanListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.UserPlanToken;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.UserPlanListContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.UserPlanListImp;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UserPlanListActivity extends BaseActivity<UserPlanListImp> implements UserPlanListContract.View, View.OnClickListener, UserPlanAdapter.OnRecyclerViewItemClickListener {
    ActivityUserPlanListBinding binding;
    /**
     * Sent as the access_token query parameter of both requests; it is null if the extra is
     * missing.
     */
    private String psyToken;
    private String title;

    UserPlanAdapter userPlanAdapter;
    /**
     * The adapter holds this same list instance, so the list is only cleared and refilled, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<UserPlanListBean.Data.UserRecords> userRecords = new ArrayList<>();
    /**
     * Page number and page size for the list request. Nothing in this class changes them, so every
     * request asks for page 1 with size 10.
     */
    private int current = 1;
    private int size = 10;

    @Override
    protected View getLayoutView() {
        binding = ActivityUserPlanListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("选择测评结果");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            psyToken = intent.getStringExtra("psy_token");
        }
    }

    @Override
    protected void initView() {
        // Cleared before binding, so the adapter starts empty until the first response arrives.
        userRecords.clear();
        binding.rvUserPlanList.setLayoutManager(new CustomLinearLayoutManager(this));
        userPlanAdapter = new UserPlanAdapter(this, userRecords);
        binding.rvUserPlanList.setAdapter(userPlanAdapter);
        // Row taps come back to onItemClick with the adapter position.
        userPlanAdapter.setOnRecyclerViewItemClickListener(this);
        downloadUserPlanList(psyToken);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    public void downloadUserPlanList(String psyToken) {
        // With current=1 and size=10 the query ends in "&current=1&size=10". The token is inserted
        // without URL-encoding.
        String urlSend = System.getProperty("happyfarm.psy_archive_url", "https://user.psy-assessment.example/") + "assessment/user/archive?access_token=" + psyToken + "&current=" + current + "&size=" + size;
        // the access token stays out of the log
        Log.e("UserPlanListActivity", "urlSend current=" + current + "&size=" + size);
        Request request = new Request.Builder()
                .url(urlSend)
                .get()
                .build();
        OkHttpClient client = new OkHttpClient();
        okhttp3.Call call = client.newCall(request);
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, which is why
        // the list update below is posted with runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                ToastUtils.getInstance().showLongToast(UserPlanListActivity.this, "请求失败");
            }
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // string() reads the whole body into memory and can be called only once per
                // response.
                String strResponse = response.body().string();
                Log.e("UserPlanListActivity", "strResponse is:" + strResponse);
                try {
                    Gson gson = new Gson();
                    UserPlanListBean data;
                    // Any exception while parsing the JSON or reading its fields is caught below
                    // and only printed, so no toast appears for it.
                    data = gson.fromJson(strResponse, UserPlanListBean.class);
                    // Codes other than 200, 400, 401, 403 and 411 are ignored and show no message.
                    if (data.getCode() == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (data != null) {
                                    userRecords.clear();
                                    // The fetched page replaces the records shown rather than
                                    // adding to them.
                                    userRecords.addAll(data.getData().getRecords());
                                    userPlanAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    } else if (data.getCode() == 400) {
                        ToastUtils.getInstance().showLongToast(UserPlanListActivity.this, "请求失败");
                    } else if (data.getCode() == 401) {
                        ToastUtils.getInstance().showLongToast(UserPlanListActivity.this, "未携带token");
                    } else if (data.getCode() == 403) {
                        ToastUtils.getInstance().showLongToast(UserPlanListActivity.this, "服务器拒绝请求");
                    } else if (data.getCode() == 411) {
                        ToastUtils.getInstance().showLongToast(UserPlanListActivity.this, "token已失效");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Positions outside the current list are ignored, for example a stale tap after a refresh
        // has made the list shorter.
        if (userRecords != null && position >= 0 && userRecords.size() > position) {
            UserPlanListBean.Data.UserRecords records = userRecords.get(position);
            // Kept in a field; downloadPlanToken copies it for its callback. It always holds the
            // name of the most recently tapped record.
            title = records.getScaleName();
            // The archive id arrives as a string and must be a decimal number that fits a long for
            // Long.parseLong.
            if (!TextUtils.isEmpty(records.getAssessmentArchiveId())) {
                downloadPlanToken(Long.parseLong(records.getAssessmentArchiveId()));
            }
        }
    }

    public void downloadPlanToken(long assessmentArchiveId) {
        String urlSend = System.getProperty("happyfarm.psy_token_url", "https://www.psy-assessment.example/") + "assessment/admin/archive/info/token?access_token=" + psyToken + "&id=" + assessmentArchiveId;
        // Copied now, so a second tap before this response arrives cannot change the title that
        // this request's screen receives.
        final String archiveTitle = title;
        // the access token stays out of the log
        Log.e("downloadPlanToken", "urlSend id=" + assessmentArchiveId);
        Request request = new Request.Builder()
                .url(urlSend)
                .get()
                .build();
        OkHttpClient client = new OkHttpClient();
        okhttp3.Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                ToastUtils.getInstance().showLongToast(UserPlanListActivity.this, "请求失败");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                String strResponse = response.body().string();
                // the response carries a token, so only its length is logged
                Log.e("PlanToken", "strResponse length:" + strResponse.length());
                try {
                    Gson gson = new Gson();
                    UserPlanToken data;
                    data = gson.fromJson(strResponse, UserPlanToken.class);
                    // On success, data.getData() is the page token and goes into the page URL. The
                    // "url" and "title" extras set below are the ones PsyTestWebActivity reads in
                    // initData.
                    if (data.getCode() == 200) {
                        String webUrl = System.getProperty("happyfarm.psy_archive_page_url", "https://qk.psy-assessment.example/") + "assessment-archive/?cp=YOUR_CP_CODE&" + "token=" + data.getData() + "#/archive";
                        Intent intent = new Intent();
                        intent.setClass(UserPlanListActivity.this, PsyTestWebActivity.class);
                        intent.putExtra("url", webUrl);
                        intent.putExtra("title", archiveTitle);
                        startActivity(intent);
                    } else if (data.getCode() == 400) {
                        ToastUtils.getInstance().showLongToast(UserPlanListActivity.this, "请求失败");
                    } else if (data.getCode() == 401) {
                        ToastUtils.getInstance().showLongToast(UserPlanListActivity.this, "未携带token");
                    } else if (data.getCode() == 403) {
                        ToastUtils.getInstance().showLongToast(UserPlanListActivity.this, "服务器拒绝请求");
                    } else if (data.getCode() == 411) {
                        ToastUtils.getInstance().showLongToast(UserPlanListActivity.this, "token已失效");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
