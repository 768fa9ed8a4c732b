/*
 * Shows the assessment plans for the token passed in as psy_token and opens a chosen plan in
 * PsyTestWebActivity. The list is fetched once from initView with a direct OkHttp GET, not through
 * the presenter. The parsed records replace the adapter's shared list on the main thread. The
 * title bar's right button opens UserPlanListActivity with the same token.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityPsyPlanListBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.adapter.PlanListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.GetPlanListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.PsyPlanListContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.PsyPlanListImp;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PsyPlanListActivity extends BaseActivity<PsyPlanListImp> implements PsyPlanListContract.View, View.OnClickListener, PlanListAdapter.OnRecyclerViewItemClickListener {

    ActivityPsyPlanListBinding binding;
    PlanListAdapter planListAdapter;

    /**
     * Read from the launching intent; it is also forwarded to UserPlanListActivity and appended to
     * each plan URL.
     */
    private String psyToken;
    /**
     * Page number and page size sent with the request; this class never changes them, so only the
     * first page of 10 is requested.
     */
    private int current=1;
    private int size = 10;
    /**
     * The adapter holds this same list, so it is cleared and refilled, not reassigned.
     */
    private List<GetPlanListBean.Data.Records> records = new ArrayList<>();

    @Override
    protected View getLayoutView() {
        binding = ActivityPsyPlanListBinding.inflate(getLayoutInflater());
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
        layoutParams.height=statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("选择测评量表");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvRight.setText("测评档案");
        binding.layoutTitle.tvRight.setOnClickListener(this);

        Intent intent = this.getIntent();
        if(intent!=null){
            this.psyToken = intent.getStringExtra("psy_token");
        }
    }

    @Override
    protected void initView() {

        records.clear();
        binding.rvPlanList.setLayoutManager(new CustomLinearLayoutManager(this));
        planListAdapter = new PlanListAdapter(this,records);
        binding.rvPlanList.setAdapter(planListAdapter);
        planListAdapter.setOnRecyclerViewItemClickListener(this);

        // The fetch uses psyToken, so it depends on initData having read the intent first.
        downloadExpressMessage(this.psyToken);
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        switch (viewId){
            case R.id.btn_left:{
                this.finish();
                break;
            }
            case R.id.tv_right:{
                Intent intent = new Intent();
                intent.setClass(this,UserPlanListActivity.class);
                intent.putExtra("psy_token",this.psyToken);
                startActivity(intent);
                break;
            }
        }
    }

    public void downloadExpressMessage(String access_token){
        // The base URL comes from the happyfarm.psy_plan_url system property, with a built-in
        // default when the property is unset.
        String baseUrl = System.getProperty("happyfarm.psy_plan_url", "https://user.assess-partner.example/");
        // Example: token "abc" with current 1 and size 10 gives
        // "...plan?access_token=abc&state=1&current=1&size=10"; state=1 is always sent.
        String action = "/assessment/user/plan?access_token="+access_token+"&state=1&current="+current+"&size="+size;
        String url = baseUrl + action;

        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // A new client is built for each call, and enqueue runs the request on OkHttp's background
        // threads, so both callbacks run off the main thread.
        final OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.getInstance().showLongToast(PsyPlanListActivity.this,"请求失败");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as text and parsed with Gson; any parse or access error
                // is caught and only printed.
                String strResponse = response.body().string();
                Log.e("sunnn", "strResponse is:" + strResponse);
                try {
                    Gson gson = new Gson();
                    GetPlanListBean data = gson.fromJson(strResponse, GetPlanListBean.class);
                    // Only code 200 updates the list. Codes 400, 401, 403 and 411 each show their
                    // own toast, and any other code does nothing.
                    if(data.getCode() == 200){
                        // Records are replaced inside runOnUiThread because the adapter and its
                        // list belong to the UI.
                        PsyPlanListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(data!=null){
                                    records.clear();
                                    records.addAll(data.getData().getRecords());
                                    planListAdapter.notifyDataSetChanged();
                                }
                            }
                        });

                    }else if(data.getCode() == 400){
                        ToastUtils.getInstance().showLongToast(PsyPlanListActivity.this,"请求失败");

                    }else if(data.getCode() == 401){
                        ToastUtils.getInstance().showLongToast(PsyPlanListActivity.this,"未携带token");

                    }else if(data.getCode() == 403){
                        ToastUtils.getInstance().showLongToast(PsyPlanListActivity.this,"服务器拒绝请求");

                    }else if(data.getCode() == 411){
                        ToastUtils.getInstance().showLongToast(PsyPlanListActivity.this,"token已失效");

                    }


                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onItemClick(int position) {
        // The bounds check ignores taps whose position is outside the current records.
        if(this.records!=null && position >= 0 && this.records.size()>position){
            GetPlanListBean.Data.Records record = this.records.get(position);

            // Builds the web URL from the same base, adding the plan id and the token as query
            // parameters; for example, plan id 5 and token abc end in planId=5&access_token=abc.
            String  planUrl = " " + System.getProperty("happyfarm.psy_plan_url", "https://user.assess-partner.example/") + "#/pages/assess/plan/info/index?status=external&cp=hngrjy&planId="+record.getPlanId()+"&access_token="+this.psyToken;

            Intent intent = new Intent();
            intent.setClass(this, PsyTestWebActivity.class);
            intent.putExtra("url",planUrl);

            // The plan name is passed as the web screen's title.
            intent.putExtra("title",record.getPlanName());
            startActivity(intent);
        }
    }
}
