/*
 * Shows a list of campus news items for the currently selected child. The list is first filled
 * from a locally cached JSON copy, then the presenter is asked to download a fresh list, which is
 * shown and written back to the cache. Downloads are requested in initView, on every onResume, and
 * when an EventBus update event of the recent-notice type arrives. dynamicLists backs the adapter,
 * so setRequestData empties and refills it in place before notifying. Tapping a row opens the
 * detail screen, and leaving through the title back button or the back key sets result 1001.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivitySchoolyardDynamicBinding;
import cn.elravan.happyfarm.entity.UpdateDataEvent;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.adapter.SchoolyardDynamicListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.bean.SchoolyardDynamicBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp.DynamicContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp.DynamicImp;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.GsonTools;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import com.lusfold.androidkeyvaluestore.KVStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 校园动态
 */
public class SchoolyardDynamicActivity extends BaseActivity<DynamicImp> implements DynamicContract.View, View.OnClickListener, SchoolyardDynamicListAdapter.OnRecyclerViewItemClickListener {

    private ActivitySchoolyardDynamicBinding binding;

    /**
     * This same instance is handed to the adapter, so it must be changed in place with clear and
     * addAll; reassigning it would leave the adapter showing the old list.
     */
    private List<SchoolyardDynamicBean.Data.DynamicList> dynamicLists = new ArrayList<>();
    private SchoolyardDynamicListAdapter schoolyardDynamicListAdapter;

    private int childrenId;

    @Override
    protected View getLayoutView() {
        binding = ActivitySchoolyardDynamicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }


    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so update events also arrive while the
        // activity is paused.
        EventBus.getDefault().register(this);

        int height = ScreenUtil.getStatusBarHeight(getContext());
        // The filler view is sized to the status bar height so the title bar sits below it; the
        // cast needs the filler's layout params to be LinearLayout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = height;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("校园动态");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // Read here; onResume and the update event both reread the current child id.
        childrenId = MMKVUtils.getInt("current_children_id", 0);

        binding.noData.layoutNoData.setVisibility(View.GONE);

        binding.rvSchoolDynamic.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        schoolyardDynamicListAdapter = new SchoolyardDynamicListAdapter(getContext(), dynamicLists);
        binding.rvSchoolDynamic.setAdapter(schoolyardDynamicListAdapter);
        schoolyardDynamicListAdapter.setOnRecyclerViewItemClickListener(this);

        // Cached data is shown first so the list is not empty while the download runs; a later
        // successful download replaces it.
        getCacheData();

        // mPresenter comes from injection; the null check skips the download when none was
        // supplied.
        if (mPresenter != null) {
            mPresenter.downloadCampusNewsList(childrenId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDataEvent(UpdateDataEvent event) {

        if(event == null){
            return;
        }

        if (event.isUpdate()) {
            int type = event.getUpdate_type();

            // Only the recent-notice type triggers a reload; other types and events whose isUpdate
            // is false are ignored.
            if (type == AppUtils.EVENT_UPDATE_RECENT_NOTICE){
                if (mPresenter != null){
                    int child_id = MMKVUtils.getInt("current_children_id", 0);
                    mPresenter.downloadCampusNewsList(child_id);
                }
            }
        }
    }

    private void getCacheData() {
        // Reads the list stored under the key that downloadCampusNewsSuccess writes; an empty
        // value or a null parse result leaves the list unchanged.
        String data = KVStore.getInstance().get("school_dynamic_list");
        if (!TextUtils.isEmpty(data)) {
            SchoolyardDynamicBean.Data response = GsonTools.changeGsonToBean(data, SchoolyardDynamicBean.Data.class);
            if (response != null) {
                setRequestData(response);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        if (mPresenter != null) {
            mPresenter.downloadCampusNewsList(childrenId);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                setResult(1001);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The activity is finished here, and the key event is still passed on to the default
        // handling afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1001);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(int position) {
        if (dynamicLists != null && dynamicLists.size() > 0) {
            // Positions outside the current list are ignored; the detail screen receives the
            // item's id, title and read flag.
            if (position < dynamicLists.size() && position >= 0) {
                SchoolyardDynamicBean.Data.DynamicList dynamicList = dynamicLists.get(position);
                Intent intent = new Intent(getContext(), SchoolyardDynamicDetailActivity.class);
                intent.putExtra("news_id", dynamicList.getId());
                intent.putExtra("title", dynamicList.getTitle());
                intent.putExtra("is_read_school_dynamic",dynamicList.isRead_result());
                startActivity(intent);
            }
        }
    }

    private void setRequestData(SchoolyardDynamicBean.Data response) {

        if (response != null) {
            dynamicLists.clear();

            List<SchoolyardDynamicBean.Data.DynamicList> list = response.getCampus_news_list();
            // A null or empty list shows the no-data view and hides the RecyclerView; the adapter
            // is still notified, so old rows are cleared.
            if (list != null && list.size() > 0) {
                dynamicLists.addAll(list);
                binding.noData.layoutNoData.setVisibility(View.GONE);
                binding.rvSchoolDynamic.setVisibility(View.VISIBLE);
            }else{
                binding.noData.layoutNoData.setVisibility(View.VISIBLE);
                binding.rvSchoolDynamic.setVisibility(View.GONE);
            }
            schoolyardDynamicListAdapter.notifyDataSetChanged();
        } else {
            // A null response only shows the no-data view and leaves the current rows as they
            // were.
            binding.noData.layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void downloadCampusNewsSuccess(SchoolyardDynamicBean.Data data) {
        // Null data is ignored, so the rows on screen and the cache both stay as they were.
        if (data != null) {
            setRequestData(data);
            String string = GsonTools.createGsonString(data);
            AppUtils.getInstance().setCacheData("school_dynamic_list", string);
        }
    }

    @Override
    public void downloadCampusNewsFailed(SchoolyardDynamicBean response) {
        // Shows a short toast with the message mapped from the error code; the rows already on
        // screen are kept.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(response.getError_code()));
    }
}
