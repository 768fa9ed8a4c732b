/*
 * Lists the electronic fences of the child whose id is stored under "current_children_id". The
 * list always ends with a placeholder item used to add a fence. initView shows only that
 * placeholder; each onResume asks the presenter for the fences, and getElectricFenceSuccess
 * refills the same list and notifies the adapter. Tapping an item opens AddFenceActivity, in add
 * mode for the last item and in edit mode with the fence's details for the others.
 */
package cn.elravan.happyfarm.ui.activity.device;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityElectronicFenceListBinding;
import cn.elravan.happyfarm.ui.activity.device.adapter.FenceListAdapter;
import cn.elravan.happyfarm.ui.activity.device.bean.EceltronicFenceListBean;
import cn.elravan.happyfarm.ui.activity.device.mvp.ElectronicFenceListContract;
import cn.elravan.happyfarm.ui.activity.device.mvp.ElectronicFenceListImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ElectronicFenceListActivity
    extends BaseActivity<ElectronicFenceListImp>
    implements ElectronicFenceListContract.View,
        View.OnClickListener,
        FenceListAdapter.OnRecyclerViewItemClickListener {
  ActivityElectronicFenceListBinding binding;
  private FenceListAdapter fenceListAdapter;
  private int childrenId;
  /**
   * Shared with fenceListAdapter by reference, so it is cleared and refilled in place rather than
   * replaced.
   */
  private List<EceltronicFenceListBean.Data.FenceList> fenceLists = new ArrayList<>();

  @Override
  protected View getLayoutView() {
    binding = ActivityElectronicFenceListBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initData() {
    int stateHeight = ScreenUtil.getStatusBarHeight(getContext());
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
    layoutParams.height = stateHeight;
    binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
    binding.layoutTitle.tvTitleName.setText("电子围栏");
    binding.layoutTitle.btnLeft.setOnClickListener(this);
    childrenId = MMKVUtils.getInt("current_children_id", 0);
  }

  @Override
  protected void initView() {
    // Seeds the list with the add item so the screen has an entry before the first fetch returns.
    fenceLists.clear();
    fenceLists.add(new EceltronicFenceListBean.Data.FenceList("添加围栏"));
    binding.rvElectFenceList.setLayoutManager(new CustomLinearLayoutManager(this));
    fenceListAdapter = new FenceListAdapter(this, fenceLists);
    binding.rvElectFenceList.setAdapter(fenceListAdapter);
    fenceListAdapter.setOnRecyclerViewItemClickListener(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mPresenter != null) {
      mPresenter.getElectricFence(childrenId);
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

  @Override
  public void getElectricFenceSuccess(EceltronicFenceListBean.Data data) {
    if (data != null) {
      fenceLists.clear();
      // A null fence_list still leaves a list holding only the add item.
      if (data.getFence_list() != null) {
        fenceLists.addAll(data.getFence_list());
      }
      // The add item is appended last, and onItemClick relies on that position.
      fenceLists.add(new EceltronicFenceListBean.Data.FenceList("添加围栏"));
      fenceListAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void getElectricFenceFail(EceltronicFenceListBean eceltronicFenceListBean) {}

  @Override
  public void onItemClick(int position) {
    // Ignores positions outside the list.
    if (fenceLists != null && position >= 0 && fenceLists.size() > position) {
      EceltronicFenceListBean.Data.FenceList fenceList = fenceLists.get(position);
      Intent intent = new Intent();
      intent.setClass(this, AddFenceActivity.class);
      // Example: with two fences the list has three items. Position 2 opens AddFenceActivity with
      // in_type 0 and no fence data; positions 0 and 1 pass in_type 1 with name, address,
      // fence_id, lat and lon.
      if (fenceLists.size() - 1 == position) {
        intent.putExtra("in_type", 0);
      } else {
        intent.putExtra("in_type", 1);
        intent.putExtra("name", fenceList.getName());
        intent.putExtra("address", fenceList.getAddress());
        intent.putExtra("fence_id", fenceList.getFence_id());
        intent.putExtra("lat", fenceList.getLat());
        intent.putExtra("lon", fenceList.getLon());
      }
      startActivity(intent);
    }
  }
}
